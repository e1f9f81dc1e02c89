package common

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import o.ExpiryChecker

/** Whether the paid service is open to the user: a permission whose expiry is still ahead (o.ExpiryChecker). */
fun PaidServicePermissionData?.isPermitted(): Boolean = ExpiryChecker.isExpiryAfterNow(this)
