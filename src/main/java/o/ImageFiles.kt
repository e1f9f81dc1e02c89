/*
 * Copies whatever a Uri points to into a new file in the given directory and returns that file,
 * working on the IO dispatcher. The file name joins a millisecond timestamp with an extension
 * taken from the resolver's MIME type for content Uris, or from the path otherwise. Copy failures
 * are logged, not thrown, so callers get the file even when it is empty or partial. The
 * orientation and re-encoding branch only runs when isCompressed is true.
 */
package o

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import o.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun copyUriToFile(
    uri: Uri, context: Context, directory: File,
): File {
    // Compression of the copied file is currently disabled.
    val isCompressed = false

    return withContext(Dispatchers.IO) {

        // Content Uris carry no reliable file name, so the MIME type reported by the resolver is
        // mapped to an extension; other schemes, such as file, read it from the path's URL form.
        val extension = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT ->
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.contentResolver.getType(uri))

            else -> {
                uri.path?.let { path ->
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
                }
            }
        }?.lowercase(Locale.ROOT)

        // The timestamp is precise to the millisecond, for example temp_2000.01.02
        // 03:04:05.678.jpg.
        val timestamp =
            ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss.SSS"))
        val tempFileName = "temp_$timestamp." + extension
        val tempFile = File(directory, tempFileName)
        // The boolean result is ignored; if the name already exists, FileOutputStream below
        // truncates that file.
        tempFile.createNewFile()

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            outputStream = FileOutputStream(tempFile)
            // The output stream is opened before the input, so the empty file exists even if the
            // Uri cannot be opened.
            inputStream = context.contentResolver.openInputStream(uri)
            // openInputStream can return null, in which case nothing is copied and the file stays
            // empty.
            inputStream?.copyTo(outputStream)
            outputStream.flush()
        } catch (e: Exception) {
            // Any exception ends the copy early but is only logged, and the partly written file is
            // still returned.
            Logger.e(e)
        } finally {
            // Both streams are closed here on success and on failure alike; either may still be
            // null if opening failed.
            inputStream?.close()
            outputStream?.close()
        }

        // With isCompressed fixed to false, this branch always returns the copied file.
        if (!isCompressed) tempFile
        else {
            withContext(Dispatchers.IO) {

                val bmp = BitmapFactory.decodeFile(tempFile.absolutePath)!!
                val rotatedBitmap = withContext(Dispatchers.IO) {
                    val exif = androidx.exifinterface.media.ExifInterface(tempFile.absolutePath)
                    when (exif.getAttributeInt(
                        androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
                        androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL,
                    )) {
                        androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(
                            bmp,
                            90f,
                        )

                        androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(
                            bmp,
                            180f,
                        )

                        androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(
                            bmp,
                            270f,
                        )

                        else -> bmp
                    }
                }
                val imageFormat = when (tempFile.extension.lowercase(Locale.ROOT)) {
                    "png" -> Bitmap.CompressFormat.PNG
                    "gif" -> return@withContext tempFile
                    "webp" -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Bitmap.CompressFormat.WEBP_LOSSLESS
                        } else {
                            @Suppress("DEPRECATION")
                            Bitmap.CompressFormat.WEBP
                        }
                    }

                    else -> Bitmap.CompressFormat.JPEG
                }
                val compressedFileName = "compressed_" + tempFile.name
                val compressedFile = File(directory, compressedFileName)
                val compressedFileReal = withContext(Dispatchers.IO) {
                    compressedFile.createNewFile()

                    var outState: OutputStream? = null
                    try {
                        outState = FileOutputStream(compressedFile)
                        rotatedBitmap.compress(imageFormat, 80, outState)
                        outState.flush()
                    } catch (e: Exception) {
                        Logger.w(e)
                    } finally {
                        outState?.close()
                    }
                    compressedFile
                }
                if (compressedFileReal.length() > tempFile.length()) tempFile else compressedFileReal
            }
        }
    }
}

/**
 * Rotates clockwise by angle through a matrix that createBitmap applies with filtering; for 90 or
 * 270 degrees the width and height swap, so a 400x300 source yields 300x400.
 */
suspend fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
    return withContext(Dispatchers.IO) {
        val matrix = Matrix()
        matrix.postRotate(angle)
        Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
