package net.torlevo.media.source.video.camera.vo

/**
 * Camera state
 *
 */
data class CameraState(
    /**
     * Camera Config
     *
     */
    val cameraConfig: CameraConfig,

    /**
     * Current CameraId.
     */
    val cameraId: String,

    /**
     * 当前打开的Camera索引
     */
    val cameraIndex: Int,

    val cameraWidth: Int,
    val cameraHeight: Int,

    /**
     * 是否已经打开
     *
     */
    val cameraOpening: Boolean,

    /**
     * 是否需要更新
     *
     */
    val needUpdateCamera: Boolean = false
)
