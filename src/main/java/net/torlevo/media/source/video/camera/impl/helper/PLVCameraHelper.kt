/*
 * Chooses, from a camera's supported sizes, the one that best fits a requested width and height,
 * preferring sizes of nearly the same aspect ratio and then the closest height. Both extensions
 * convert platform sizes to the local Size, call findBestSize, and return the entry at the
 * winner's index.
 */
package net.torlevo.media.source.video.camera.impl.helper

import android.hardware.Camera
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.math.abs

object PLVCameraHelper {

    fun List<Camera.Size>.findBestSizeFor(width: Int, height: Int): Camera.Size {
        val x = map { Size(it.width, it.height) }
        val idx = x.indexOf(findBestSize(Size(width, height), x))
        return this[idx]
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun Array<android.util.Size>.findBestSizeFor(width: Int, height: Int): android.util.Size {
        val x = map { Size(it.width, it.height) }
        val idx = x.indexOf(findBestSize(Size(width, height), x))
        return this[idx]
    }

    fun findBestSize(preferSize: Size, supportSizes: List<Size>): Size {
        val ratio = preferSize.width.toFloat() / preferSize.height
        var diff = Float.MAX_VALUE
        var best: Size? = null
        for (size in supportSizes) {
            val value = size.width.toFloat() / size.height
            // For a 1280x720 request, 960x720 (ratio 1.333) is skipped here while 1920x1080
            // (1.778) stays with height gap 360.
            if (abs(value - ratio) > 0.01) {
                continue
            }
            if (abs(size.height - preferSize.height) < diff) {
                best = size
                diff = abs(size.height - preferSize.height).toFloat()
            }
        }
        if (best == null) {
            diff = Float.MAX_VALUE
            for (size in supportSizes) {
                if (abs(size.height - preferSize.height) < diff) {
                    best = size
                    diff = abs(size.height - preferSize.height).toFloat()
                }
            }
        }

        // Throws when supportSizes is empty, as best stays null.
        return best!!
    }

    data class Size(val width: Int, val height: Int)
}
