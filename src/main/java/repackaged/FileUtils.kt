package repackaged

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files the photo chooser hands to other apps: a file under the cache's "images" folder, shared
 * through the app's FileProvider (authority "<package>.fileprovider"), so the camera app can write
 * into it.
 */
object FileUtils {
    @JvmStatic
    fun createUri(context: Context, fileName: String): Uri {
        val dir = File(context.cacheDir, "images")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
