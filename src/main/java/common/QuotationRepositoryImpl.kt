package common

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.QuotationApi

/**
 * The screens' quotation reads over the quotation API: the latest quotes of the given codes in
 * one request of the recent-securities endpoint (each code its own form field).
 */
class QuotationRepositoryImpl @Inject constructor(
    private val api: QuotationApi,
    private val dispatcher: CoroutineDispatcher,
) : QuotationRepository {

    override suspend fun getQuotes(codes: List<String>): List<RecentSecuritiesMany> = withContext(dispatcher) {
        if (codes.isEmpty()) emptyList() else api.postRecentSecuritiesMany(codes = codes).toList()
    }
}
