/*
 * Turns a view or a whole window into a bitmap and saves it as a timestamped JPEG or PNG file in a
 * cache subfolder, returning the saved file's path. Bitmap work runs on ioDispatcher, and view
 * drawing hops to mainDispatcher. captureWindow first tries PixelCopy and draws the decor view
 * instead if the copy fails. Every capture is saved through saveBitmapToFile, and clearTempFiles
 * empties the same folder in the background.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import com.torlavia.stockplus.core.common.media.MediaManager
import java.io.File
import java.io.IOException
import java.time.LocalDateTime as DateTime
import java.time.format.DateTimeFormatter as DateFormatter
import java.util.Objects
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MediaManagerImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : MediaManager {

    companion object {
        const val CAPTURE_BUFFER_COUNT = 8
    }

    /**
     * Called before every save, so the folder is recreated if something removed it; mkdir creates
     * only this last level under cacheDir.
     */
    override fun getTempDirectory(): File {
        val tempDir = File("${context.cacheDir.path}/media_temp")
        if (!tempDir.exists()) {
            tempDir.mkdir()
        }

        return tempDir
    }

    override fun clearTempFiles() {
        // Launched in the injected scope, so the call returns at once and callers cannot wait for
        // deletion to finish.
        scope.launch(ioDispatcher) {
            val tempDir = getTempDirectory()
            try {
                // listFiles returns null when the folder is not a directory or cannot be read; the
                // safe call then deletes nothing.
                val mediaFiles = tempDir.listFiles()
                mediaFiles?.forEach { file ->
                    file.delete()
                }
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
    }

    @Throws(IOException::class)
    override suspend fun captureView(view: View, format: MediaManager.Format, cropRight: Int): String {
        return withContext(ioDispatcher) {
            // Sized from the view's current layout, so a view not yet measured has zero width or
            // height and createBitmap throws IllegalArgumentException.
            var bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            withContext(mainDispatcher) {
                // View drawing must happen on the main thread, so only this step leaves
                // ioDispatcher.
                view.draw(canvas)
            }

            // Trim cropRight pixels from the right edge
            if (cropRight > 0) {
                // Example: width 1080 and cropRight 80 give a 1000-pixel-wide copy; a cropRight at
                // or above the width leaves no positive width and createBitmap throws.
                val cropBitmap = Bitmap.createBitmap(
                    bitmap,
                    0, 0,
                    bitmap.width - cropRight,
                    bitmap.height
                )
                // The cropped copy is a separate bitmap, so the full-size original can be
                // recycled.
                bitmap.recycle()
                bitmap = cropBitmap
            }

            saveBitmapToFile(getTempDirectory(), bitmap, format)
        }
    }

    override suspend fun captureWindow(window: Window, format: MediaManager.Format): String {
        return withContext(ioDispatcher) {
            val decorView = window.decorView
            val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)

            val location = IntArray(2)
            decorView.getLocationInWindow(location)

            // Suspends until the copy listener fires on the main looper and resumes with the
            // filled bitmap on success or null on any other result.
            val captureSuccess = suspendCancellableCoroutine<Bitmap?> { continuation ->

                PixelCopy.request(
                    window,
                    bitmap,
                    PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            continuation.resume(bitmap)
                        } else {
                            continuation.resume(null)
                        }
                    },
                    Handler(Looper.getMainLooper())
                )
            }

            if (captureSuccess != null) {
                saveBitmapToFile(getTempDirectory(), captureSuccess, format)
            } else {
                // PixelCopy failed: draw the decor view into the bitmap instead
                val canvas = Canvas(bitmap)
                withContext(mainDispatcher) {
                    window.decorView.draw(canvas)
                }
                saveBitmapToFile(getTempDirectory(), bitmap, format)
            }
        }
    }

    private suspend fun saveBitmapToFile(dir: File, bitmap: Bitmap, format: MediaManager.Format): String {
        val now = DateTime.now()
        val formatter = DateFormatter.ofPattern("yyyy.MM.dd HH:mm:ss.SSS")
        Objects.requireNonNull(formatter, "formatter")
        // The pattern is precise to the millisecond, so two captures in the same millisecond
        // produce the same name.
        val timeStamp = formatter.format(now)

        val file = File(
            dir,
            when (format) {
                MediaManager.Format.JPEG -> { "capture_${timeStamp}.jpg" }
                MediaManager.Format.PNG -> { "capture_${timeStamp}.png" }
            }
        )

        val formatType = when (format) {
            MediaManager.Format.JPEG -> {
                Bitmap.CompressFormat.JPEG
            }
            MediaManager.Format.PNG -> {
                Bitmap.CompressFormat.PNG
            }
        }

        // Quality 100 is the maximum for JPEG; Bitmap.compress ignores the quality setting for
        // PNG.
        return file.writeBitmap(bitmap, formatType, 100).path
    }
}
