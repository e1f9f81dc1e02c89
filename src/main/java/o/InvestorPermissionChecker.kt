package o

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import common.isPermitted

/** Whether the lead investor service is open to the user: a permission that has not expired. */
object InvestorPermissionChecker {
    @JvmStatic
    fun check(data: PaidServicePermissionData?): Boolean = data.isPermitted()
}
