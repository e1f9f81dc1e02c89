package o

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.permission.AppPermission

/**
 * Tells whether a runtime permission group is granted: every platform permission behind it must
 * be granted.
 */
object RuntimePermissionHelper {
    @JvmStatic
    fun isGranted(context: Context, permission: AppPermission.Runtime): Boolean {
        return permissionsOf(permission).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun permissionsOf(permission: AppPermission.Runtime): Array<String> {
        return when (permission) {
            AppPermission.Runtime.Camera -> arrayOf("android.permission.CAMERA")
            AppPermission.Runtime.Mic -> arrayOf("android.permission.RECORD_AUDIO")
            AppPermission.Runtime.Phone -> arrayOf("android.permission.READ_PHONE_STATE")
            AppPermission.Runtime.Sms -> arrayOf(
                "android.permission.RECEIVE_SMS",
                "android.permission.READ_SMS",
                "android.permission.RECEIVE_MMS"
            )
            AppPermission.Runtime.Album -> if (Build.VERSION.SDK_INT >= 33) {
                arrayOf("android.permission.READ_MEDIA_IMAGES")
            } else {
                arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            }
            AppPermission.Runtime.Notification,
            AppPermission.Runtime.NotificationSuggest -> if (Build.VERSION.SDK_INT >= 33) {
                arrayOf("android.permission.POST_NOTIFICATIONS")
            } else {
                arrayOf()
            }
        }
    }
}
