package common

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany

/** The latest quotes of securities, asked for by code. */
interface IContractRepository {
    suspend fun getRecentSecurities(codes: List<String>): Array<RecentSecuritiesMany>?
}
