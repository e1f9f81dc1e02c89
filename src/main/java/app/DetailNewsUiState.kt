package app

import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState

/**
 * With all defaults this is an empty state: no items, no detail data, every flag false.
 */
data class DetailNewsUiState(
    val items: List<DetailNewsItemUiState> = emptyList(),
    val fit: NewsDetailData? = null,
    val isEnabled: Boolean = false,
    val isVisible: Boolean = false,
    val isSelected: Boolean = false,
    val isLocked: Boolean = false,
    val chatGpt: ChatGpt? = null
){
    // Labels differ from the property names.
    override fun toString(): String =
        "isUninstallBlocked(updateCustomInfoIndex=$items, findIgnoreUnknownProperties=$fit, ProtoBufTypeBuilder=$isEnabled, isCompatVectorFromResourcesEnabled=$isVisible, BuiltInFictitiousFunctionClassFactory=$isSelected, UserApiClientshippingAddresses1=$isLocked, isValidPerfMetric=$chatGpt)"

    /**
     * A null chatGpt on the parent leaves this block absent; isShow separately gates visibility
     * when present.
     */
    data class ChatGpt(
        val isShow: Boolean,
        val url: String,
        val screenServiceName: String
    )
}
