package app

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The permissions the app still lacks, and how to get them: [mode] 1 asks for the first time,
 * 2 asks again after a refusal, 3 sends the user to the app's settings because the system no
 * longer asks (a permission asked for before, refused, and without a rationale to show).
 */
class PendingPermissions(activity: Activity, wanted: Array<String>) {

    val permissions: Array<String> = wanted.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }.toTypedArray()

    val mode: Int

    init {
        val asked = activity.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        mode = when {
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> 2
            permissions.any { asked.getBoolean(it, false) } -> 3
            else -> 1
        }
        if (mode != 3 && permissions.isNotEmpty()) {
            asked.edit().apply { permissions.forEach { putBoolean(it, true) } }.apply()
        }
    }

    private companion object {
        const val PREFERENCE_FILE_NAME = "permissions_asked"
    }
}
