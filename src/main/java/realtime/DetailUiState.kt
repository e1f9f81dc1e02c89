package realtime

import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.detail.DetailTabType

/**
 * The stock detail screen's full state: besides the alarms, the detail info shown, the asset info
 * (with its loading flag) and the selected tab and child tab.
 */
data class DetailUiState(
    val info: Any? = null,
    override val alarms: List<Any> = emptyList(),
    override val isCrix: Boolean = false,
    val assetInfo: AssetInfo? = null,
    val tab: DetailTabType? = null,
    val childTab: DetailChildTab? = null,
) : DetailState {
    data class AssetInfo(val code: String, val isLoading: Boolean = false)
}
