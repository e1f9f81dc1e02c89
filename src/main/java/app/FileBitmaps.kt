package app

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes bitmap into this file in the given format and quality (0-100; PNG ignores it) and
 * returns the file. Write errors are thrown to the caller.
 */
fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): File {
    FileOutputStream(this).use { out ->
        bitmap.compress(format, quality, out)
        out.flush()
    }
    return this
}
