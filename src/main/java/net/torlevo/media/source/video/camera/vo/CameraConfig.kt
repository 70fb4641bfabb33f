/*
 * Holds the settings used to open a camera: context, requested size, facing, optional render view
 * and whether opening is requested. The nested Builder starts from the companion defaults (front
 * facing, 1280x720, no view, no open request), and build() requires context() to have been called
 * first.
 */
package net.torlevo.media.source.video.camera.vo

import android.content.Context
import android.view.View

/**
 * Camera Config
 *
 * @see CameraState
 */
data class CameraConfig(
    /**
     * Application Context.
     *
     */
    val context: Context,

    val width: Int,
    val height: Int,

    /**
     * camera facing
     *
     */
    val facing: CameraFacing,

    val renderView: View?,

    val requestOpen: Boolean
) {

    companion object {
        /**
         * Default camera facing.
         */
        val DEFAULT_FACING = CameraFacing.FRONT

        const val DEFAULT_WIDTH = 1280
        const val DEFAULT_HEIGHT = 720
    }

    /**
     * Builder is help to build [CameraConfig].
     *
     */
    class Builder {

        private var context: Context? = null
        private var width = DEFAULT_WIDTH
        private var height = DEFAULT_HEIGHT
        private var facing = DEFAULT_FACING
        private var renderView: View? = null
        private var requestOpen = false

        fun context(context: Context): Builder {
            // Stores the application context rather than the one passed in, so the config does not
            // keep an activity or other short-lived context.
            this.context = context.applicationContext
            return this
        }

        fun size(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun facing(facing: CameraFacing) = apply {
            this.facing = facing
        }

        fun renderView(renderView: View?) = apply {
            this.renderView = renderView
        }

        fun requestOpen(requestOpen: Boolean) = apply {
            this.requestOpen = requestOpen
        }

        /**
         * Throws IllegalArgumentException when context was never set; width and height are passed
         * through unchecked.
         */
        fun build(): CameraConfig {
            return CameraConfig(
                requireNotNull(context),
                width,
                height,
                facing,
                renderView,
                requestOpen
            )
        }
    }
}
