package common

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany

/**
 * Quotation reads used by the screens. Callers split long code lists themselves (the user
 * dashboard asks in chunks of 50).
 */
interface QuotationRepository {

    /** The latest quotes of the given stock codes. */
    suspend fun getQuotes(codes: List<String>): List<RecentSecuritiesMany>
}
