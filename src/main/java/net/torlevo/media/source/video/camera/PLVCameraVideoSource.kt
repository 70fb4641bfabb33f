/*
 * Holds one process-wide camera configuration and forwards each change of it to the shared camera
 * backend. setup() stores the starting config; every other change method copies the stored config
 * with one or two fields replaced, stores the copy and passes it to
 * IPLVCamera.instance.onCameraConfigChanged. clear() destroys the backend and drops the config, so
 * setup() must run again before any further change call.
 */
package net.torlevo.media.source.video.camera

import android.view.View
import net.torlevo.media.source.video.camera.impl.IPLVCamera
import net.torlevo.media.source.video.camera.vo.CameraConfig
import net.torlevo.media.source.video.camera.vo.CameraFacing

object PLVCameraVideoSource {

    private var cameraConfig: CameraConfig? = null

    /**
     * Throws IllegalArgumentException when setup() has not run or clear() has reset the config.
     */
    private fun requireConfig() = requireNotNull(cameraConfig) { "Call setup() first" }

    fun changeFacing(facing: CameraFacing) {
        cameraConfig = requireConfig().copy(facing = facing)
        IPLVCamera.instance.onCameraConfigChanged(cameraConfig!!)
    }

    fun changeRenderView(renderView: View?) {
        cameraConfig = requireConfig().copy(renderView = renderView)
        IPLVCamera.instance.onCameraConfigChanged(cameraConfig!!)
    }

    fun changeSize(width: Int, height: Int) {
        cameraConfig = requireConfig().copy(width = width, height = height)
        IPLVCamera.instance.onCameraConfigChanged(cameraConfig!!)
    }

    fun clear() {
        IPLVCamera.instance.destroy()
        cameraConfig = null
    }

    fun closeCamera() {
        cameraConfig = requireConfig().copy(requestOpen = false)
        IPLVCamera.instance.onCameraConfigChanged(cameraConfig!!)
    }

    fun openCamera() {
        cameraConfig = requireConfig().copy(requestOpen = true)
        IPLVCamera.instance.onCameraConfigChanged(cameraConfig!!)
    }

    /**
     * Unlike the change methods, it needs no earlier config and replaces any stored one outright.
     */
    fun setup(cameraConfig: CameraConfig) {
        this.cameraConfig = cameraConfig
        IPLVCamera.instance.onCameraConfigChanged(cameraConfig)
    }
}
