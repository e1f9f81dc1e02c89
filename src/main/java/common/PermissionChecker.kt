package common

import android.content.Context
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import javax.inject.Inject
import o.PermissionRequester

/** Tells view models whether the app holds a runtime permission. */
class PermissionChecker @Inject constructor(
    private val context: Context,
) {
    fun isGranted(permission: AppPermission.Runtime): Boolean = PermissionRequester.isGranted(context, permission)

    companion object {
        /** Whether a paid service is open to the user (its permission has not expired). */
        @JvmStatic
        fun isPermitted(permission: PaidServicePermissionData?): Boolean = permission.isPermitted()
    }
}
