package common

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import javax.inject.Inject
import o.QuotationApi

/** [IContractRepository] over the quotation API's many-securities request. */
class ContractRepository @Inject constructor(
    private val api: QuotationApi,
) : IContractRepository {
    override suspend fun getRecentSecurities(codes: List<String>): Array<RecentSecuritiesMany>? =
        if (codes.isEmpty()) emptyArray() else api.postRecentSecuritiesMany(codes = codes)
}
