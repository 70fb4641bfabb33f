/*
 * Declares the camera backend contract and lazily picks one implementation per process: PLVCamera2
 * on API 21 (Lollipop) and later, PLVCamera1 below that.
 */
package net.torlevo.media.source.video.camera.impl

import android.os.Build
import net.torlevo.media.source.video.camera.vo.CameraConfig

internal interface IPLVCamera {

    companion object {

        val instance: IPLVCamera by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                PLVCamera2()
            } else {
                PLVCamera1()
            }
        }
    }

    fun destroy()

    fun onCameraConfigChanged(newCameraConfig: CameraConfig)
}
