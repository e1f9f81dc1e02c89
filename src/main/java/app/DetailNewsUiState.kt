package app

import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState
import shared.DisclosureCategoryTabs

/**
 * With all defaults this is an empty state: no items, no category tabs, every flag false.
 */
data class DetailNewsUiState(
    val items: List<DetailNewsItemUiState> = emptyList(),
    val categoryTabs: DisclosureCategoryTabs? = null,
    val isEmpty: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val scrollToTop: Boolean = false,
    val chatGpt: ChatGpt? = null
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
