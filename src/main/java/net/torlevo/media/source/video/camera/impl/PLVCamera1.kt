/*
 * Drives the legacy android.hardware.Camera API from a stream of CameraConfig updates. Each
 * onCameraConfigChanged call runs a fixed chain: choose a camera index by facing, close or open
 * the camera, set preview size, focus and fps, attach the render view, set display orientation,
 * then start the preview. An immutable CameraState, replaced by copy at each step, records what
 * has been applied. Its needUpdateCamera flag tells later steps to reapply even when their own
 * inputs look unchanged. A rotation listener reruns the display-orientation step, and destroy
 * releases the camera and that listener.
 */
package net.torlevo.media.source.video.camera.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.OrientationEventListener
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.WindowManager

import androidx.core.content.ContextCompat

import net.torlevo.media.source.video.camera.impl.helper.PLVCameraHelper
import net.torlevo.media.source.video.camera.vo.CameraConfig
import net.torlevo.media.source.video.camera.vo.CameraFacing
import net.torlevo.media.source.video.camera.vo.CameraState

class PLVCamera1 : IPLVCamera {
    
    private var camera: Camera? = null
    
    private var currentCameraState: CameraState? = null
    
    private var orientationEventListener: OrientationEventListener? = null
    
    private fun checkCameraFacingChanged(newCameraConfig: CameraConfig) {
        // The search is skipped only when an index is already chosen and the facing matches the
        // previously stored config. The first call starts with index -1, so it always searches; if
        // no camera has the requested facing, the state is left as it was.
        if (currentCameraState!!.cameraIndex >= 0 && currentCameraState!!.cameraConfig.facing == newCameraConfig.facing) {
            return
        }
        val numberOfCameras = Camera.getNumberOfCameras()
        for (i in 0 until numberOfCameras) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == newCameraConfig.facing.camera1Facing) {
                currentCameraState =
                    currentCameraState?.copy(
                        cameraId = i.toString(),
                        cameraIndex = i,
                        needUpdateCamera = currentCameraState!!.cameraIndex != i
                    )
                return
            }
        }
    }
    
    private fun checkCameraOpenChanged(newCameraConfig: CameraConfig) {
        // Runs when a new index is pending or the requested open state differs from the current
        // one.
        if (
            !currentCameraState!!.needUpdateCamera &&
            currentCameraState!!.cameraOpening == newCameraConfig.requestOpen
        ) {
            return
        }
        // Any open camera is released first, so a changed index is reopened rather than left on
        // the old device.
        if (currentCameraState!!.cameraOpening) {
            stop()
        }
        // Nothing is opened while no matching camera was found (index -1); opening without CAMERA
        // permission throws SecurityException instead.
        if (newCameraConfig.requestOpen && currentCameraState!!.cameraIndex >= 0) {
            if (ContextCompat.checkSelfPermission(newCameraConfig.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                throw SecurityException("Camera permission is not granted")
            }
            camera = Camera.open(currentCameraState!!.cameraIndex)
            currentCameraState = currentCameraState?.copy(cameraOpening = true)
        }
        // Set even after a close, so checkStartPreview still runs and clears the flag.
        currentCameraState = currentCameraState?.copy(needUpdateCamera = true)
    }
    
    private fun checkCameraParamsChanged(newCameraConfig: CameraConfig) {
        // Reapplied when the flag is set or the requested width or height differs from the stored
        // size.
        if (
            !currentCameraState!!.needUpdateCamera &&
            currentCameraState!!.cameraWidth == newCameraConfig.width &&
            currentCameraState!!.cameraHeight == newCameraConfig.height
        ) {
            return
        }
        camera?.apply {
            val supportedPreviewSizes = parameters.supportedPreviewSizes
            val bestSize = with(PLVCameraHelper) { supportedPreviewSizes.findBestSizeFor(
                newCameraConfig.width,
                newCameraConfig.height
            ) }
            // getParameters hands out a separate Parameters object, so all edits go into this one
            // and are written back together by setParameters.
            val cameraParameters = parameters
            cameraParameters.setPreviewSize(bestSize.width, bestSize.height)
            // Prefer continuous video, then continuous picture, then auto focus; otherwise the first supported mode
            cameraParameters.focusMode = cameraParameters.supportedFocusModes.minByOrNull {
                // Unlisted modes rank Int.MAX_VALUE. For example, with auto and continuous-picture
                // supported, the ranks are 2 and 1, so continuous-picture wins.
                listOf(
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                    Camera.Parameters.FOCUS_MODE_AUTO
                ).indexOf(it).run { if (this < 0) Int.MAX_VALUE else this }
            } ?: cameraParameters.supportedFocusModes[0]
            // Uses the min and max of the last supported fps range.
            cameraParameters.setPreviewFpsRange(
                cameraParameters.supportedPreviewFpsRange.last()[0],
                cameraParameters.supportedPreviewFpsRange.last()[1]
            )
            setParameters(cameraParameters)
            // The flag is carried over unchanged so the render-view and start-preview steps still
            // run.
            currentCameraState = currentCameraState?.copy(
                cameraWidth = bestSize.width,
                cameraHeight = bestSize.height,
                needUpdateCamera = currentCameraState!!.needUpdateCamera
            )
        }
    }
    
    private fun checkCameraRenderViewChanged(newCameraConfig: CameraConfig) {
        // The view is reattached when the flag is set or a different view object is requested.
        if (
            !currentCameraState!!.needUpdateCamera &&
            currentCameraState!!.cameraConfig.renderView == newCameraConfig.renderView
        ) {
            return
        }
        camera?.apply {
            when (val renderView = newCameraConfig.renderView) {
                is SurfaceView -> {
                    setPreviewDisplay(renderView.holder)
                }
                is TextureView -> {
                    setPreviewTexture(renderView.surfaceTexture)
                }
                else -> {
                    throw IllegalArgumentException("Unsupported render view type")
                }
            }
            currentCameraState = currentCameraState?.copy(needUpdateCamera = currentCameraState!!.needUpdateCamera)
        }
    }
    
    /**
     * Runs from the config chain and from the rotation listener; it does nothing while no camera
     * is open.
     */
    internal fun checkDisplayOrientationChanged(newCameraConfig: CameraConfig) {
        if (camera == null) {
            return
        }
        val windowManager = newCameraConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val rotation = display.rotation
        val degrees = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(currentCameraState!!.cameraIndex, cameraInfo)
        // The front camera preview is mirrored, so its rotation is compensated in the opposite direction
        val result = when (newCameraConfig.facing) {
            // Example: a sensor orientation of 270 with the display at 0 gives (360 - 270) % 360 =
            // 90.
            CameraFacing.FRONT -> (360 - (cameraInfo.orientation + degrees) % 360) % 360
            // Example: a sensor orientation of 90 with the display at 90 gives (90 - 90 + 360) %
            // 360 = 0.
            CameraFacing.BACK -> (cameraInfo.orientation - degrees + 360) % 360
        }
        camera!!.setDisplayOrientation(result)
    }
    
    private fun checkStartPreview(newCameraConfig: CameraConfig) {
        // Clearing the flag here makes a repeat call with the same config pass through every step
        // without touching the camera.
        if (!currentCameraState!!.needUpdateCamera) {
            return
        }
        camera ?: run {
            currentCameraState = currentCameraState?.copy(needUpdateCamera = false)
            return
        }
        // Preview starts only when the camera is meant to be open.
        if (newCameraConfig.requestOpen) {
            camera?.startPreview()
        }
        currentCameraState = currentCameraState?.copy(needUpdateCamera = false)
    }
    
    
    /**
     * Any earlier listener is removed first, so at most one is active. crossinline is needed
     * because the lambda is called from inside the listener object.
     */
    private inline fun observeOrientationChanged(context: Context, crossinline onChanged: () -> Unit) {
        stopOrientationObserver()
        orientationEventListener = object : OrientationEventListener(context) {
            
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            
            var lastRotation: Int? = null
            
            override fun onOrientationChanged(orientation: Int) {
                val display = wm.defaultDisplay
                val rotation = display.rotation
                // Sensor events arrive for every small angle change, but onChanged fires only on
                // the first event and when the display rotation value actually changes.
                if (lastRotation == null || lastRotation != rotation) {
                    onChanged()
                    lastRotation = rotation
                }
            }
        }.apply { enable() }
    }
    
    /**
     * Stops the preview before releasing the camera and nulls the reference, so later steps see no
     * camera.
     */
    private fun stop() {
        camera?.stopPreview()
        camera?.release()
        camera = null
        currentCameraState = currentCameraState?.copy(cameraOpening = false)
    }
    
    private fun stopOrientationObserver() {
        orientationEventListener?.disable()
        orientationEventListener = null
    }
    
    override fun destroy() {
        stop()
        stopOrientationObserver()
    }
    
    override fun onCameraConfigChanged(newCameraConfig: CameraConfig) {
        // The first call builds the initial state with no chosen camera (index -1) and registers
        // the rotation listener once.
        if (currentCameraState == null) {
            currentCameraState = CameraState(
                cameraConfig = newCameraConfig,
                cameraId = "",
                cameraIndex = -1,
                cameraWidth = 0,
                cameraHeight = 0,
                cameraOpening = false
            )
            // The callback reads the latest stored config, so later facing changes are seen by
            // the listener; the context stays the first one.
            observeOrientationChanged(newCameraConfig.context) {
                currentCameraState?.cameraConfig?.let { checkDisplayOrientationChanged(it) }
            }
        }
        
        // The order matters: an index must be chosen before opening, the camera must be open
        // before its parameters and view are set, and preview starts last.
        checkCameraFacingChanged(newCameraConfig)
            .also { checkCameraOpenChanged(newCameraConfig) }
            .also { checkCameraParamsChanged(newCameraConfig) }
            .also { checkCameraRenderViewChanged(newCameraConfig) }
            .also { checkDisplayOrientationChanged(newCameraConfig) }
            .also { checkStartPreview(newCameraConfig) }

        // The config is stored only after the chain, so each step compares against the previously
        // applied config.
        currentCameraState = currentCameraState?.copy(cameraConfig = newCameraConfig)
    }
    
}
