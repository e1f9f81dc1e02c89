package o

import com.torlavia.stockplus.network.type.NewsFilterType

/** One page of the stock detail news pager: the asset's code and the list it shows (news or disclosures). */
data class NewsTab(val code: String, val type: NewsFilterType) {
    /** The asset's short code. */
    fun shortCode(): String = code
}
