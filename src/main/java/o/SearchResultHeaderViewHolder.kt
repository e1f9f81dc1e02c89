package o

import o.ContextProvider as AppContext

import common.DimensionUtils

import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/**
 * Binds only AiKeyword items; the header and the top margin are fixed at construction, and the
 * keyword is shortened in bind so the whole sentence fits within maxTextWidth.
 */
class SearchResultHeaderViewHolder(
    private val binding: SearchResultBinding,
    private val showHeader: Boolean = false
) : BindingViewHolder(binding) {
    /**
     * Pixel budget for the message text, set in init from the screen width; bind measures
     * candidate strings against it.
     */
    private var maxTextWidth = 0
    init {
        binding.header.visibility = if (showHeader) View.VISIBLE else View.GONE
        if (showHeader) {
            binding.header.text = HtmlCompat.fromHtml("<b>AI 연관 종목·키워드</b>", 0)
        }
        val layoutParams = binding.contentLayout.layoutParams as LinearLayout.LayoutParams
        // The content sits 4dp below a visible header, or 20dp from the top when the header is
        // gone.
        layoutParams.topMargin = if (showHeader) DimensionUtils.dp(4.0f) else DimensionUtils.dp(20.0f)
        binding.contentLayout.layoutParams = layoutParams
        if (maxTextWidth == 0) {
            // Screens wider than 320dp reserve 40dp more beyond the 13dp and 20dp side pairs,
            // narrower ones 10dp; on a 360dp screen that leaves 360-26-40-40 = 254dp.
            if (AppContext.get().resources.displayMetrics.widthPixels > DimensionUtils.dp(320.0f)) {
                maxTextWidth = AppContext.get().resources.displayMetrics.widthPixels - DimensionUtils.dp(13.0f)*2 - DimensionUtils.dp(20.0f)*2 - DimensionUtils.dp(40.0f)
            } else {
                maxTextWidth = AppContext.get().resources.displayMetrics.widthPixels - DimensionUtils.dp(13.0f)*2 - DimensionUtils.dp(20.0f)*2 - DimensionUtils.dp(10.0f)
            }
        }
    }

    override fun bind(item: SearchResultItem) {
        if (item is SearchResultItem.AiKeyword) {
            binding.item = item
            binding.executePendingBindings()

            // Uses the same 320dp test as the width budget, so the icon only appears when its
            // extra space was reserved.
            binding.icon.visibility = if (AppContext.get().resources.displayMetrics.widthPixels > DimensionUtils.dp(320.0f)) View.VISIBLE else View.GONE

            var truncLength = 0

            // get width
            val desiredWidth = binding.content.paint.measureText(buildMessageHtml(item.keyword).toString())

            // shorten the keyword until the whole message fits
            if (maxTextWidth < desiredWidth) {
                // Drops one trailing character per step, starting from the full keyword; the first
                // prefix whose full message measures under the budget sets truncLength. If none
                // fits, truncLength stays 0.
                for (w in item.keyword.indices) {
                    val cutTxt = item.keyword.substring(0, item.keyword.length - w)
                    if (maxTextWidth > binding.content.paint.measureText(buildMessageHtml(cutTxt).toString())) {
                        truncLength = item.keyword.length - w
                        break;
                    }
                }
            }

            // 말줄임
            val finalKeyword = if (truncLength > 0 && truncLength < item.keyword.length) {
                item.keyword.substring(0, truncLength) + "..."
            } else {
                item.keyword
            }

            // 최종
            binding.content.text = buildMessageHtml(finalKeyword)
        }
    }

    companion object {
        /**
         * Line breaks, either \r\n or \n, become <br> before parsing, because fromHtml treats raw
         * newlines as whitespace.
         */
        private fun buildMessageHtml(keyword: String): Spanned {
            return HtmlCompat.fromHtml(
                "AI가 찾은 <b>\"$keyword\"</b> 연관 검색 결과예요."
                    .replace("(\\r)?\\n".toRegex(), "<br>"),
                0
            )
        }
    }
}
