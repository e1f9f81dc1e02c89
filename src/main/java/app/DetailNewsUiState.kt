package app

import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState
import o.NewsDataSource.NewsDetailSnapshot as NewsDetailData
import shared.DisclosureCategoryTabs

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
    val chatGpt: ChatGpt? = null,
    // The list states the news view model sets: empty or failed result, a load under way, a list
    // to show from its top, and the disclosure category tabs.
    val isEmpty: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val scrollToTop: Boolean = false,
    val categoryTabs: DisclosureCategoryTabs? = null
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
