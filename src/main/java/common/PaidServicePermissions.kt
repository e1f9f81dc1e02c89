package common

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import o.ExpiryChecker

/** Whether the paid service is open to the user: a permission whose expiry is still ahead (o.ExpiryChecker). */
fun PaidServicePermissionData?.isPermitted(): Boolean = ExpiryChecker.isExpiryAfterNow(this)

/** A paid service's permission as the premium screens read it: open or not, and its days-left label. */
object PaidServicePermissions {
    /** Whether the service is open to the user: the permission exists and has not expired. */
    @JvmStatic
    fun hasPermission(data: PaidServicePermissionData?): Boolean = data.isPermitted()

    /** The label of the days left before the permission expires; empty for a subscription. */
    @JvmStatic
    fun getDDay(data: PaidServicePermissionData?): String = ExpiryChecker.expiryLabel(data)
}
