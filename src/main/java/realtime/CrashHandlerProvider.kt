package realtime

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import o.ResourcesLoaderColorResourcesOverride

/**
 * Providers are created before Application.onCreate, so the crash handler is installed as early as
 * possible in the process. None of the data methods do any work.
 */
class CrashHandlerProvider: ContentProvider() {

    override fun onCreate(): Boolean {
        // Keep the handler already installed, which may be null, so the crash handler can hand
        // the exception on to it rather than replace it.
        val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            ResourcesLoaderColorResourcesOverride(uncaughtExceptionHandler)
        )
        // Returning true reports the provider as loaded.
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
