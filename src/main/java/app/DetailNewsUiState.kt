package app

import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState
import o.NewsDataSource.NewsDetailSnapshot as NewsDetailData
import shared.DisclosureCategoryTabs

/**
 * With all defaults this is an empty state: no items, no category tabs, every flag false.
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
        "isUninstallBlocked(updateCustomInfoIndex=$items, findIgnoreUnknownProperties=$categoryTabs, ProtoBufTypeBuilder=$isEmpty, isCompatVectorFromResourcesEnabled=$isLoading, BuiltInFictitiousFunctionClassFactory=$isError, UserApiClientshippingAddresses1=$scrollToTop, isValidPerfMetric=$chatGpt)"

    /** The list's rows, under the name the news tab reads. */
    val newsItems: List<DetailNewsItemUiState> get() = items

    /** The disclosure category tabs, under the name the news tab reads. */
    val disclosureCategoryInfoUiState: DisclosureCategoryTabs? get() = categoryTabs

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
