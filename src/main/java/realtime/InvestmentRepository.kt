package realtime

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.investment.InvestmentInformationData
import javax.inject.Inject
import o.StockPlusApi

/** The investment information (popular assets ranking) of the server. */
class InvestmentRepository @Inject constructor(private val api: StockPlusApi) {
    suspend fun fetchInvestmentInformation(): StockResponseWrapper<InvestmentInformationData?> =
        api.getInvestmentInformations()
}
