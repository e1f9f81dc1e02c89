package o

import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import realtime.QuantApi
import javax.inject.Inject

/** The public fundamental factors (PER, PBR, ROE, ...) of a stock, from the quant API. */
class FundamentalFactorSource @Inject constructor(
    private val quantApi: QuantApi,
) {
    suspend fun getFundamentalFactors(code: String): List<FundamentalFactorData> =
        quantApi.getPublicFactors(code)
}
