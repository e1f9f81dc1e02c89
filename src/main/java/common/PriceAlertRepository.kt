package common

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.StockPlusApi

/** Which assets have a price alert set, from the alarms meta of the server. */
class PriceAlertRepository @Inject constructor(private val api: StockPlusApi) {
    private val alertCodes = MutableStateFlow<Set<String>>(emptySet())

    /** Emits the codes with an alert whenever they change. */
    fun alertChanges(): StateFlow<Set<String>> = alertCodes.asStateFlow()

    /** A stock's alert may be kept under its market-prefixed code. */
    fun hasAlert(code: String, marketCode: String?): Boolean {
        val codes = alertCodes.value
        return code in codes || (marketCode != null && "$marketCode:$code" in codes)
    }

    /** Reloads the alert state of [codes]. */
    suspend fun refresh(codes: List<String>) {
        if (codes.isEmpty()) return
        val meta = api.getAlarmsMeta(codes.joinToString(",")).data?.meta ?: return
        val asked = codes.toSet()
        alertCodes.value = alertCodes.value.filterNot { it in asked }.toSet() +
            meta.filter { it.count > 0 }.map { it.assetCode }
    }
}
