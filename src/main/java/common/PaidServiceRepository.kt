package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.lead_investor.PaidServiceLeadInvestorPermissionData
import javax.inject.Inject
import o.StockPlusApi

/** The user's permissions for the paid services, as the server grants them per stock. */
class PaidServiceRepository @Inject constructor(private val api: StockPlusApi) {

    /** The lead investor service's permission for the stock of [shortCode]; the call may throw. */
    suspend fun getLeadInvestorPermission(shortCode: String): StockResponseWrapper<PaidServiceLeadInvestorPermissionData> =
        api.getLeadingInvestorPermission(shortCode).let {
            StockResponseWrapper(it.status, it.title, it.message, it.data, it.code, it.errorCode)
        }

    /** The same permission under the name the investor tab asks for it. */
    suspend fun fetchLeadInvestorPermission(shortCode: String): StockResponseWrapper<PaidServiceLeadInvestorPermissionData> =
        getLeadInvestorPermission(shortCode)
}
