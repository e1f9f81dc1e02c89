package o

import com.torlavia.stockplus.core.model.permission.AppPermission

/**
 * Tells whether the app currently holds a permission; AppPermissionChecker implements it.
 */
interface PermissionChecker {
    operator fun invoke(permission: AppPermission): Boolean

    /** The same check under the name most callers use. */
    fun isGranted(permission: AppPermission): Boolean = invoke(permission)

    /** The same check under the name the notification sheets use. */
    fun isCheckedPermission(permission: AppPermission): Boolean = invoke(permission)
}
