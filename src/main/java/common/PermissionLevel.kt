package common

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData

/**
 * The rank a permission grants: [Int.MAX_VALUE] with a subscription, 1 for an unexpired
 * one-off permission, 0 otherwise.
 */
fun PaidServicePermissionData?.permissionLevel(): Int = when {
    this == null -> 0
    subscription != null -> Int.MAX_VALUE
    isPermitted() -> 1
    else -> 0
}
