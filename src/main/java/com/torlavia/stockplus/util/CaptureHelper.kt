/*
 * Saves a bitmap, or a snapshot of a view, as an image file in a given folder and returns the
 * file's path. captureView turns on the view's drawing cache, can crop pixels off the right edge,
 * and passes the bitmap to saveCapture. saveCapture builds a timestamped name and compresses the
 * bitmap on the IO dispatcher. The drawing cache is switched off in a finally block, so it is
 * reset even when saving throws.
 */
package com.torlavia.stockplus.util

import android.graphics.Bitmap
import android.view.View
import com.torlavia.stockplus.KSApp
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDateTime as CurrentTime
import java.time.format.DateTimeFormatter as DateFormatPattern

object CaptureHelper {

    enum class Format {
        JPEG, PNG
    }

    suspend fun saveCapture(
        destinationFolder: File,
        bitmap: Bitmap,
        format: Format
    ): String {

        // The timestamp has millisecond precision, so captures made within the same second still
        // get different names.
        val now = CurrentTime.now().format(DateFormatPattern.ofPattern("yyyy.MM.dd HH:mm:ss.SSS"))

        val fileName = when (format) {
            Format.JPEG -> "capture_$now.jpg"
            Format.PNG -> "capture_$now.png"
        }

        val file = File(destinationFolder, fileName)

        val androidFormat = when (format) {
            Format.JPEG -> Bitmap.CompressFormat.JPEG
            Format.PNG -> Bitmap.CompressFormat.PNG
        }

        return kotlin.run {

            val output = withContext(Dispatchers.IO) {

                // `use` closes the stream even if compress throws; quality 100 is the highest JPEG
                // quality, and PNG output is lossless whatever the quality.
                file.outputStream().use { bitmap.compress(androidFormat, 100, it) }
                file
            }

            // The returned path is the destination folder joined with the generated file name.
            output.path
        }

    }

    /**
     * Saves the view's drawing cache, cutting [removeRightSide] pixels off its right edge.
     */
    @Throws(IOException::class)
    suspend fun captureView(
        folder: File,
        view: View,
        format: Format,
        removeRightSide: Int = 0
    ) = withContext(KSApp.instance().dispatcher) {
        try {

            view.isDrawingCacheEnabled = true

            val bitmap = view.drawingCache.let {
                if (removeRightSide > 0) {
                    // A 1080-pixel-wide cache with removeRightSide 200 gives an 880-wide bitmap
                    // taken from the left edge; a cut equal to or larger than the width makes
                    // createBitmap throw.
                    val cutBitmap = Bitmap.createBitmap(
                        it,
                        0,
                        0,
                        it.width.minus(removeRightSide),
                        it.height
                    )
                    it.recycle()
                    cutBitmap
                } else {
                    it
                }
            }



            saveCapture(folder, bitmap, format)
        } finally {
            // Runs after saveCapture returns or throws, so the view never stays in drawing-cache
            // mode.
            view.isDrawingCacheEnabled = false
        }
    }

}
