/*
 * Each entry carries both lens constants, so callers read camera1Facing or camera2Facing for the
 * API in use instead of mapping them separately. Only front and back lenses have entries.
 */
package net.torlevo.media.source.video.camera.vo

import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics

/**
 * Camera facing, with the matching constant of each camera API.
 */
enum class CameraFacing(val camera1Facing: Int, val camera2Facing: Int) {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT, CameraCharacteristics.LENS_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK, CameraCharacteristics.LENS_FACING_BACK)
}
