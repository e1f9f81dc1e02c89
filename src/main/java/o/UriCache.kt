/*
 * Copies the bytes behind a Uri into a new timestamped file in the app cache directory and returns
 * it, taking the extension from the MIME type for content Uris or from the path otherwise.
 */
package o

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun copyUriToCache(
    context: Context, uri: Uri, createEmptyFile: Boolean
): File {
    val uriExtension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
    } else {
        uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
    } ?: ""
    // The name only changes once per second, so two copies with the same extension in one second
    // share a file, and the later one overwrites it.
    val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = sdf.format(Date())
    val fileName = "temp_file_$timestamp.$uriExtension"
    val file = File(context.cacheDir, fileName)
    file.createNewFile()
    var mFileOutputStream: FileOutputStream? = null
    var mInputStream: InputStream? = null
    try {
        mFileOutputStream = FileOutputStream(file)
        mInputStream = context.contentResolver.openInputStream(uri)
        // A null stream skips the copy and leaves the file empty.
        mInputStream?.let { mInputStream ->
            val bytes = ByteArray(8192)
            var read: Int
            while (mInputStream.read(bytes).also { read = it } > 0) {
                mFileOutputStream.write(bytes, 0, read)
            }
        }
        mFileOutputStream.flush()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        mInputStream?.close()
        mFileOutputStream?.close()
    }
    return file
}
