package common

import android.content.Context
import com.torlavia.stockplus.core.model.permission.AppPermission
import javax.inject.Inject
import o.PermissionRequester

/** Tells view models whether the app holds a runtime permission. */
class PermissionChecker @Inject constructor(
    private val context: Context,
) {
    fun isGranted(permission: AppPermission.Runtime): Boolean = PermissionRequester.isGranted(context, permission)
}
