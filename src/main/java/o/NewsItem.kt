/*
 * Builds display-ready news list rows from News records. The suspend factory create trims the
 * title, HTML-formats it for notice-type items, formats the publish date, resolves stock codes
 * through the app's stock repository and fills defaults for missing fields. Any failure is
 * reported to Crashlytics and yields null instead of a row. The resulting NewsItem carries a
 * mutable highlight flag, which isRead exposes under another name, plus read-only aliases for the
 * list code.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import app.StockMaster
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.news.News
import com.torlavia.stockplus.view.viewmodel.news.NewsItemException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException

data class NewsItem(
    val news: News,
    val displayTitle: Spanned,
    val publisher: String,
    val dateText: String,
    val visibility: Int,
    val imageUrl: String?,
    val stocks: List<StockMaster>,
    val hasDetail: Boolean,
    val subTitle: String?,
    val id: Long,
    val scheme: String,
    val newsUrl: String,
    val key: String?,
    val type: Int,
    val titleText: String,
    val section: String?,
    private val relatedNewsCount: Int,
) {

    /**
     * Zero or negative counts become null, so a count of 3 stays 3 while 0 means no cluster.
     */
    val relatedNewsCountOrNull: Int? = relatedNewsCount.takeIf { it > 0 }

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; a copied item starts as false.
     */
    var highlighted: Boolean = false

    // The names the news group list (NewsGroupCoordinator, NewsItemListener) reads.
    val newsId: Long get() = id
    val newsType: Int get() = type
    val title: String get() = titleText
    val clusterSize: Int? get() = relatedNewsCountOrNull
    val relatedItems: List<StockMaster> get() = stocks
    val assets: List<StockMaster> get() = stocks
    val url: String get() = newsUrl

    /** The read mark: create() takes it as isHighlighted. */
    var isRead: Boolean
        get() = highlighted
        set(value) {
            // Shares storage with highlighted, so setting either one changes what the other
            // returns.
            highlighted = value
        }

    override fun toString(): String =
        "AbstractCoroutine(unshareCollision=$news, isDecoratedIdentitySupported=$displayTitle, " +
            "ChannelKtcollect1=$publisher, access43200=$dateText, isCompatVectorFromResourcesEnabled=$visibility, " +
            "BuiltInFictitiousFunctionClassFactory=$imageUrl, setRepresentative=$stocks, " +
            "findIgnoreUnknownProperties=$hasDetail, getMaxElevation=$subTitle, " +
            "UserApiClientshippingAddresses2=$id, OverwritingInputMerger=$scheme, TrieNode=$newsUrl, " +
            "UserApiClientshippingAddresses1=$key, setIosMarketParams=$type, setIconSize=$titleText, " +
            "updateCustomInfoIndex=$section, SeparatorsKtinsertEventSeparatorsseparatorState1=$relatedNewsCount)"

    companion object {

        /**
         * Returns null when building fails; codes, when given, replace news.codes as the source of
         * stock codes.
         */
        suspend fun create(
            news: News,
            isHighlighted: Boolean = false,
            codes: List<String>? = null,
        ): NewsItem? {
            try {
                val title = StringBuilder().run {
                    var forUseHtmlFormat = false
                    // 61 is the notice type
                    if (news.type == 61) {
                        forUseHtmlFormat = true
                        // The prefix is HTML markup, which is why forUseHtmlFormat switches the
                        // result to HtmlCompat parsing below.
                        append("""<font color='#999999'><b>${"\uACF5\uC9C0"}</b></font> """)
                    }
                    // Trimmed here for display, while titleText later keeps the untrimmed getTitle
                    // value.
                    append(news.getTitle().trim())

                    if (forUseHtmlFormat) {
                        HtmlCompat.fromHtml(toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        // Only notices are parsed as HTML; other titles stay plain text
                        SpannableString(toString())
                    }
                }

                // An unparseable timestamp leaves the date blank instead of failing the whole
                // item.
                val dateText = try {
                    DateFormatter.format(news.publishedDatetimeTimestamp, false)
                } catch (e: ParseException) {
                    ""
                }

                // Every code is looked up; codes the repository cannot find are dropped before
                // take(4), so at most four found stocks remain.
                val stocks = (codes ?: news.codes)
                    .mapNotNull {
                        KSApp.component().stockRepository()
                            .findStock(it)
                    }
                    .take(4)

                return NewsItem(
                    news = news,
                    displayTitle = title,
                    publisher = news.publisher ?: "",
                    dateText = dateText,
                    visibility = if (news.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE,
                    imageUrl = news.imageUrl,
                    stocks = stocks,
                    hasDetail = news.hasDetail ?: false,
                    subTitle = news.subTitle,
                    id = news.id,
                    scheme = news.scheme ?: "",
                    newsUrl = news.newsUrl,
                    key = news.key,
                    type = news.type,
                    titleText = news.getTitle(),
                    section = news.section ?: "",
                    relatedNewsCount = news.relatedNewsCount,
                ).also {
                    // Notices never take the highlight flag and stay false whatever isHighlighted
                    // is.
                    if (it.news.type != 61) it.highlighted = isHighlighted
                }
            } catch (e: Exception) {
                // Any exception while building, including repository lookups, is reported wrapped
                // with the offending news, and the item is skipped.
                FirebaseCrashlytics.getInstance().recordException(NewsItemException(news))
                return null
            }
        }
    }
}
