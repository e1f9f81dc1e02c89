package shared

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Reads from the system whether the user lets the app post notifications. */
class NotificationPermissionRepositoryImpl(private val context: Context) : NotificationPermissionRepository {

    override suspend fun isNotificationAllowed(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
