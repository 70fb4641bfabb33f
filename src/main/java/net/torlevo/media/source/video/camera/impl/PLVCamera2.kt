/*
 * Drives one Camera2 device from a series of CameraConfig values. Each onCameraConfigChanged call
 * compares the new config with the stored CameraState, picks a camera by lens facing and a
 * supported output size, then opens, reopens or stops the device. CameraState is an immutable
 * value replaced through copy. Its needUpdateCamera flag carries a change found by the facing,
 * size or render-view check to the open check, which clears it. openCamera hands the device to
 * onOpened on a dedicated handler thread, which may wait for the view's surface and then starts a
 * repeating preview request.
 */
package net.torlevo.media.source.video.camera.impl

import android.Manifest
import android.content.Context.CAMERA_SERVICE
import android.content.Context.WINDOW_SERVICE
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import kotlin.math.max

import net.torlevo.media.source.video.camera.impl.helper.PLVCameraHelper
import net.torlevo.media.source.video.camera.vo.CameraConfig
import net.torlevo.media.source.video.camera.vo.CameraState

/**
 * Is itself the CameraDevice.StateCallback passed to openCamera, so onOpened, onDisconnected and
 * onError receive the device.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class PLVCamera2 : CameraDevice.StateCallback(), IPLVCamera {

    /**
     * Obtained from the config's context on the first config change and cleared by destroy; every
     * camera lookup assumes it is set.
     */
    private var cameraManager: CameraManager? = null
    /**
     * Started once, on the first config change; its looper backs cameraHandler, so device and
     * session callbacks run on this one thread.
     */
    private var cameraHandlerThread: HandlerThread? = null
    private var cameraHandler: Handler? = null
    /**
     * Null until the first config change and after destroy; changes replace it with a copy, and
     * onOpened reads it on the camera thread.
     */
    private var currentCameraState: CameraState? = null
    /**
     * Set only once a session is configured, so it stays null while the device opens or the
     * surface is pending.
     */
    private var cameraCaptureSession: CameraCaptureSession? = null
    /**
     * Set in onOpened for an accepted device; the surface callbacks start the preview only if it
     * is still set when they fire.
     */
    private var cameraDevice: CameraDevice? = null

    override fun onOpened(camera: CameraDevice) {
        // A camera closed or destroyed while it was opening is released at once, not kept.
        val state = currentCameraState
        if (state == null || state.cameraOpening.not()) {
            camera.close()
            return
        }
        cameraDevice = camera
        val config = state.cameraConfig

        // With no render view the device stays open but no preview session is created.
        config.renderView?.run renderView@{
            // Defer the preview until the render surface exists
            if (this is TextureView && surfaceTexture == null) {
                // Replaces any listener the view already had, and uses whatever device
                // cameraDevice holds when the texture appears, so a device closed in between
                // starts nothing.
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        texture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        cameraDevice?.run { setupCameraPreview(this) }
                    }

                    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                        // Returning true lets the TextureView release the texture itself.
                        return true
                    }

                    override fun onSurfaceTextureSizeChanged(
                        texture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                    }

                    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                    }
                }
                return
            }

            if (this is SurfaceView && holder.surface.isValid.not()) {
                // Adds to the holder's callbacks; surfaceCreated starts the preview the same way
                // as the texture listener.
                holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(holder: SurfaceHolder) {
                        cameraDevice?.run { setupCameraPreview(this) }
                    }

                    override fun surfaceChanged(
                        holder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int
                    ) {
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                    }
                })
                return
            }

            // The surface already exists, so the preview starts at once on the camera thread.
            setupCameraPreview(camera)
        }
    }

    override fun onDisconnected(camera: CameraDevice) {
        // After disconnect or error the device and its session are unusable; dropping both keeps
        // stop() from touching them again, and the camera no longer counts as open, so the next
        // open request opens it again.
        camera.close()
        cameraCaptureSession = null
        cameraDevice = null
        currentCameraState = currentCameraState?.copy(cameraOpening = false)
    }

    override fun onError(camera: CameraDevice, error: Int) {
        // An error is handled exactly like a disconnect; the error code is not used.
        onDisconnected(camera)
    }

    /**
     * The first call also creates the thread, handler, camera manager and a state with no camera
     * chosen (index -1, size 0x0).
     */
    override fun onCameraConfigChanged(newCameraConfig: CameraConfig) {
        if (cameraHandlerThread == null) {
            cameraHandlerThread = HandlerThread("plv-camera2-source").apply {
                start()
            }
        }
        if (cameraHandler == null) {
            cameraHandler = Handler(cameraHandlerThread!!.looper)
        }
        if (currentCameraState == null) {
            cameraManager = newCameraConfig.context.getSystemService(CAMERA_SERVICE) as CameraManager
            currentCameraState = CameraState(
                cameraConfig = newCameraConfig,
                cameraId = "",
                cameraIndex = -1,
                cameraWidth = 0,
                cameraHeight = 0,
                cameraOpening = false,
            )
        }

        // Facing must run first because it sets cameraId, which the size check reads; size and
        // render-view changes set needUpdateCamera, which the open check then consumes, so it runs
        // last.
        checkCameraFacingChanged(newCameraConfig)
        checkCameraSizeChanged(newCameraConfig)
        checkCameraRenderViewChanged(newCameraConfig)
        checkCameraOpenChanged(newCameraConfig)

        // Stored even when a check returned early, so the next call compares against this config.
        currentCameraState = currentCameraState?.copy(
            cameraConfig = newCameraConfig,
        )
    }

    /**
     * After this the next config change starts fresh, with a new thread, manager and state.
     */
    override fun destroy() {
        stop()
        cameraHandler = null
        // quitSafely lets messages already due on the thread run before the looper ends.
        cameraHandlerThread?.quitSafely()
        cameraHandlerThread = null
        currentCameraState = null
        cameraManager = null
    }

    private fun checkCameraFacingChanged(newCameraConfig: CameraConfig) {
        val state = currentCameraState!!
        // A chosen camera is kept while facing is unchanged; on first use cameraIndex is -1, so
        // the lookup runs once.
        if (state.cameraIndex >= 0 && state.cameraConfig.facing == newCameraConfig.facing) {
            return
        }

        // Takes the first id, in the order the manager lists them, whose LENS_FACING equals the
        // requested camera2Facing value.
        val index = cameraManager!!.cameraIdList.indexOfFirst { cameraId ->
            val characteristics = cameraManager!!.getCameraCharacteristics(cameraId)
            val lensDirection = characteristics.get(CameraCharacteristics.LENS_FACING)
            lensDirection == newCameraConfig.facing.camera2Facing
        }
        // If no camera has the requested lens facing, the state keeps its old camera, none on
        // first use, and opening is skipped.
        if (index < 0) {
            return
        }

        val cameraId = cameraManager!!.cameraIdList[index]
        currentCameraState = currentCameraState?.run {
            // A different id asks for a reopen; a reopen already pending is never cleared here.
            val needUpdateCamera = needUpdateCamera || this.cameraId != cameraId
            copy(
                cameraId = cameraId,
                cameraIndex = index,
                needUpdateCamera = needUpdateCamera,
            )
        }
    }

    private fun checkCameraOpenChanged(newCameraConfig: CameraConfig) {
        val state = currentCameraState!!
        // Nothing to do when no reopen is pending and the device's opening state already matches
        // requestOpen.
        if (state.needUpdateCamera.not() && state.cameraOpening == newCameraConfig.requestOpen) {
            return
        }

        // Any change while open closes the device first, so a reopen is stop() followed by a fresh
        // openCamera.
        if (state.cameraOpening) {
            stop()
        }

        // requestOpen with no camera found leaves the device closed, and needUpdateCamera is still
        // cleared below.
        if (newCameraConfig.requestOpen && currentCameraState!!.cameraIndex >= 0) {
            if (ContextCompat.checkSelfPermission(
                    newCameraConfig.context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Thrown before cameraOpening is set, so the state still counts as closed.
                throw SecurityException("Camera permission is not granted")
            }

            // The device arrives later in onOpened on the camera thread, which reads the config
            // from the state: the new config and cameraOpening are stored before that callback.
            currentCameraState = currentCameraState?.copy(
                cameraConfig = newCameraConfig,
                cameraOpening = true,
            )
            cameraManager!!.openCamera(currentCameraState!!.cameraId, this, cameraHandler)
        }

        // Cleared on every path past the early return, whether or not a camera was opened.
        currentCameraState = currentCameraState?.copy(
            needUpdateCamera = false,
        )
    }

    private fun checkCameraRenderViewChanged(newCameraConfig: CameraConfig) {
        val state = currentCameraState!!
        // Compared with ==, so the same view instance never counts as a change.
        if (state.cameraConfig.renderView == newCameraConfig.renderView) {
            return
        }

        // Only flags a reopen; onOpened and setupCameraPreview take the new view from the config
        // stored in the state.
        currentCameraState = currentCameraState?.run {
            val needUpdateCamera = needUpdateCamera ||
                    (cameraConfig.renderView != newCameraConfig.renderView)
            copy(
                needUpdateCamera = needUpdateCamera,
            )
        }
    }

    private fun checkCameraSizeChanged(newCameraConfig: CameraConfig) {
        val state = currentCameraState!!
        // The stored size is the size chosen from supported outputs, so a request for an
        // unsupported size is not equal to it and runs this lookup again on every config change.
        // Without a camera found by the facing lookup there are no sizes to choose from.
        if (state.cameraIndex < 0 || state.cameraWidth == newCameraConfig.width && state.cameraHeight == newCameraConfig.height) {
            return
        }

        val characteristics = cameraManager!!.getCameraCharacteristics(state.cameraId)
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
        // Sizes are those the camera can output to a SurfaceTexture; the helper picks one of them
        // for the requested width and height.
        val sizes = map.getOutputSizes(SurfaceTexture::class.java)
        val size = with(PLVCameraHelper) { sizes.findBestSizeFor(
            newCameraConfig.width,
            newCameraConfig.height,
        ) }
        // A TextureView without a texture yet gets the buffer size later in
        // getSurfaceTextureFitCamera; any other value throws.
        newCameraConfig.renderView.run {
            if (this is SurfaceView) {
                holder.setFixedSize(size.width, size.height)
                return@run
            }

            if (this is TextureView) {
                surfaceTexture?.setDefaultBufferSize(size.width, size.height)
                return@run
            }

            throw IllegalArgumentException("Unsupported render view type")
        }

        currentCameraState = currentCameraState?.run {
            // Only a chosen size that differs from the stored one asks for a reopen, so a changed
            // request that resolves to the same size opens nothing again.
            val needUpdateCamera =
                needUpdateCamera || cameraWidth != size.width || cameraHeight != size.height
            copy(
                cameraWidth = size.width,
                cameraHeight = size.height,
                needUpdateCamera = needUpdateCamera,
            )
        }
    }

    /**
     * Front lens gives sensor minus device angle, back lens sensor plus device angle, kept in
     * 0..359 by +360 and %; e.g. back, sensor 90, device 90: (90 + 90 + 360) % 360 = 180.
     */
    private fun computeRelativeRotation(
        characteristics: CameraCharacteristics,
        deviceOrientationDegrees: Int
    ): Int {
        val sensorOrientationDegrees =
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val sign =
            if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
        return (sensorOrientationDegrees - (deviceOrientationDegrees * sign) + 360) % 360
    }

    /**
     * Takes the last listed range in the device's own order; 30..30 is used when the manager or
     * the key is missing.
     */
    private fun CameraDevice.getFpsRange(): Range<Int> {
        return cameraManager?.run {
            getCameraCharacteristics(this@getFpsRange.id)?.run {
                get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)?.last()
            }
        } ?: Range(30, 30)
    }

    // Scales and rotates the view so the camera frame fills it for the current display rotation
    private fun TextureView.getSurfaceTextureFitCamera(camera: CameraDevice): SurfaceTexture? {
        val state = currentCameraState!!
        val windowManager =
            state.cameraConfig.context.getSystemService(WINDOW_SERVICE) as WindowManager
        // Display rotation constants become degrees; an unknown value counts as 0.
        val rotation = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val lcdSize = Size(width, height)
        val cameraSize = Size(currentCameraState!!.cameraWidth, currentCameraState!!.cameraHeight)

        val characteristics = cameraManager!!.getCameraCharacteristics(camera.id)
        val sensorOrientation =
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // True when the relative rotation is 90 or 270, so the camera frame's width lies along the
        // view's height.
        val swappedDimensions = computeRelativeRotation(characteristics, rotation) % 180 != 0

        val scaleWidth: Float
        val scaleHeight: Float
        // Each scale is a view side over the camera side lying along it. E.g. sensor 90, display
        // 0, view 1080x1920, camera 1920x1080: relative rotation 90, swapped, so scaleWidth =
        // 1080/1080 = 1 and scaleHeight = 1920/1920 = 1.
        if (sensorOrientation == 0) {
            scaleWidth = lcdSize.width / (if (!swappedDimensions) cameraSize.height else cameraSize.width).toFloat()
            scaleHeight = lcdSize.height / (if (!swappedDimensions) cameraSize.width else cameraSize.height).toFloat()
        } else {
            scaleWidth = lcdSize.width / (if (swappedDimensions) cameraSize.height else cameraSize.width).toFloat()
            scaleHeight = lcdSize.height / (if (swappedDimensions) cameraSize.width else cameraSize.height).toFloat()
        }
        // The larger scale makes the frame cover the whole view, cropping the other axis instead
        // of leaving bars.
        val scale = max(scaleWidth, scaleHeight)

        val centerX = lcdSize.width / 2f
        val centerY = lcdSize.height / 2f

        val matrix = Matrix()

        // Factors are relative to the view, which already stretches the buffer to its own size; in
        // the example above both are 1 / 1 * 1 = 1.
        if (swappedDimensions) {
            matrix.setScale(1f / scaleWidth * scale, 1f / scaleHeight * scale, centerX, centerY)
        } else {
            // Unswapped, each axis also takes the view's aspect ratio, height over width for x and
            // width over height for y.
            matrix.setScale(
                lcdSize.height / lcdSize.width.toFloat() / scaleHeight * scale,
                lcdSize.width / lcdSize.height.toFloat() / scaleWidth * scale,
                centerX,
                centerY,
            )
        }
        matrix.postRotate(-rotation.toFloat(), centerX, centerY)

        setTransform(matrix)
        // Null when the view has no texture yet; otherwise the buffer is sized to the camera size
        // before the caller wraps it in a Surface.
        return surfaceTexture?.also { texture ->
            texture.setDefaultBufferSize(cameraSize.width, cameraSize.height)
        }
    }

    /**
     * Reads the render view from the stored config, so it runs only after onOpened accepted the
     * device and the view's surface exists.
     */
    private fun setupCameraPreview(camera: CameraDevice) {
        val state = currentCameraState!!
        val config = state.cameraConfig

        val renderSurface = config.renderView.run {
            if (this is SurfaceView) {
                holder.surface
            } else if (this is TextureView) {
                Surface(getSurfaceTextureFitCamera(camera))
            } else {
                throw IllegalArgumentException("Unsupported render view type")
            }
        }
        val requestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        requestBuilder.addTarget(renderSurface)
        requestBuilder.set(
            CaptureRequest.CONTROL_MODE,
            CameraMetadata.CONTROL_MODE_AUTO
        )
        requestBuilder.set(
            CaptureRequest.CONTROL_AF_MODE,
            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO,
        )
        requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, camera.getFpsRange())
        // One output surface only; the builder is built when the session is ready, and session
        // callbacks run on cameraHandler.
        camera.createCaptureSession(listOf(renderSurface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                cameraCaptureSession = session
                // Repeats until stop() calls stopRepeating; no per-frame callback is registered.
                session.setRepeatingRequest(requestBuilder.build(), null, cameraHandler)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                // A session that failed to configure repeats nothing; closing it is all that is left.
                session.close()
                cameraCaptureSession = null
            }
        }, cameraHandler)
    }

    /**
     * Each step skips a null member, so it works when nothing is open; it runs before a reopen and
     * from destroy.
     */
    private fun stop() {
        cameraCaptureSession?.stopRepeating()
        cameraCaptureSession = null

        cameraDevice?.close()
        cameraDevice = null

        // Setting cameraOpening false here makes a later onOpened for a still pending open close
        // that device.
        currentCameraState = currentCameraState?.copy(
                cameraOpening = false,
            )
    }

}
