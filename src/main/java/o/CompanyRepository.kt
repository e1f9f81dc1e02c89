package o

import com.torlavia.stockplus.network.entities.quotation.SalesShareResponse
import com.torlavia.stockplus.network.entities.quotation.StakeResponse
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import javax.inject.Inject
import shared.CompanyInfo

/**
 * The company tab's data from the quotation server: the company profile, its largest
 * shareholders and its sales by product, and the tips of the tab's sections.
 */
class CompanyRepository @Inject constructor(
    private val quotationApi: QuotationApi,
    private val stockPlusApi: StockPlusApi,
) {
    /** The company's profile (summary, description and their dates). */
    suspend fun getCompanyInfo(shortCode: String): CompanyInfo? = quotationApi.getCompanyByTicker(shortCode)

    /** The largest shareholders and their stakes. */
    suspend fun getShareholders(shortCode: String): List<StakeResponse> = quotationApi.getStake(shortCode)

    /** The sales by product; the master's short code when it is known, else the tab's code. */
    suspend fun getSales(shortCode: String, companyData: CompanyData?): List<SalesShareResponse> =
        quotationApi.getSalesShare(companyData?.shortCode ?: shortCode)

    /** The tips of one section ([key]); none when the request gives no data. */
    suspend fun getPlusTips(key: PlusTipSectionEntity.Key): List<PlusTipSectionEntity> =
        stockPlusApi.getPlusTipSections().data.orEmpty().filter { it.sectionKey == key }
}
