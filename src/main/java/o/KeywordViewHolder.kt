/*
 * Binds keyword rows of search results. Each row shows the keyword in bold quotes before a fixed
 * label, and the keyword is shortened with an ellipsis when the line would be wider than a limit
 * taken from the screen width. Throttled clicks pass the bound keyword to the action handler.
 */
package o

import common.DimensionUtils as DensityUtils

import o.ContextProvider as AppContext

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class KeywordViewHolder(
    private val holder: ViewHolderF,
    private val actions: SimpleViewDataBinding
) : BaseItemHolder(holder) {
    /**
     * Screen width less 13 and 20 (each doubled) and 40, all converted by toPx.
     */
    private val maxTextWidth = AppContext.get().resources.displayMetrics.widthPixels - DensityUtils.toPx(13f) * 2 - DensityUtils.toPx(20f) * 2 - DensityUtils.toPx(40f)

    init {
        holder.container.setThrottledClickListener {
            holder.boundItem()?.let {
                actions.onKeywordClick(it.keyword)
            }
        }
    }

    override fun bind(item: SearchResultItem) {
        if (item !is SearchResultItem.Keyword) return
        holder.bind(item)
        holder.executePendingBindings()

        var keyword = item.keyword
        val strLength = toHtmlSpanned(keyword).let {
            holder.titleText.paint.measureText(it.toString())
        }
        var endIndex = 0
        if (maxTextWidth < strLength) {
            // Removes trailing characters until the whole rendered line, label included, fits;
            // endIndex stays 0 if none does.
            for (i in 0 until keyword.length) {
                val widthCalc = holder.titleText.paint.measureText(toHtmlSpanned(keyword.substring(0, keyword.length - i)).toString())
                if (maxTextWidth > widthCalc) {
                    endIndex = keyword.length - i
                    break
                }
            }
        }

        // Adds the ellipsis only for a real cut; when endIndex is 0 the keyword is shown whole.
        if (endIndex in 1 until (keyword.length)) {
            keyword = "${keyword.substring(0, endIndex)}..."
        }

        holder.titleText.text = toHtmlSpanned(keyword)
    }

    private fun toHtmlSpanned(keyword: String): Spanned {
        return "<b>\"${keyword}\"</b> 검색하기"
            .replace("(\\r)?\\n".toRegex(), "<br>")
            .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
