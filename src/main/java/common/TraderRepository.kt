package common

import javax.inject.Inject
import o.QuotationApi
import o.TraderInfo

/** The exchange's member firms (traders) that the trader tab names by their trader number. */
class TraderRepository @Inject constructor(
    private val quotationApi: QuotationApi,
) {
    /** Every member firm: its number, name and whether it is a foreign firm. */
    suspend fun loadCategories(): List<TraderInfo> = quotationApi.getTraderInfo()
}
