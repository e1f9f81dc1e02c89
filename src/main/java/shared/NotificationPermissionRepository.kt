package shared

/** Answers whether the app may post notifications. */
interface NotificationPermissionRepository {
    suspend fun isNotificationAllowed(): Boolean
}
