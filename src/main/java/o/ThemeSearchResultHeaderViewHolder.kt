/*
 * Header row of theme search results, showing a flag, a country name, an optional delay notice and
 * a result count. The country views are filled once in init from the ThemeCountry given at
 * construction. setResultCount is called later and updates only the count text.
 */
package o

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry

class ThemeSearchResultHeaderViewHolder(
    itemView: View,
    themeCountry: ThemeCountry
) : BindingViewHolder2<ThemeSearchResultHeaderBinding>(itemView) {

    init {
        // Without a binding the holder stays unconfigured; countries other than KOREA and USA
        // leave the views as inflated.
        binding()?.run {
            when (themeCountry) {
                ThemeCountry.KOREA -> {
                    flagImage.setImageResource(R.drawable.img_search_list_flag_01_kr)
                    countryText.text = itemView.context.getString(R.string.theme_search_result_korea)
                    delayText.isGone = true
                }
                ThemeCountry.USA -> {
                    flagImage.setImageResource(R.drawable.img_search_list_flag_02_us)
                    countryText.text = itemView.context.getString(R.string.theme_search_result_us)
                    delayText.isVisible = true
                    val colorGrey60 = ContextCompat.getColor(itemView.context, R.color.g60)
                    // The same phrase is inserted into theme_home_usa_theme_delay and also passed
                    // to highlight with colour g60.
                    val usDelay15Min = "15분 지연"
                    delayText.text = SpannableString(
                        itemView.context.getString(
                            R.string.theme_home_usa_theme_delay,
                            usDelay15Min
                        )
                    ).highlight(usDelay15Min, colorGrey60)
                }
                else -> Unit
            }
        }
    }

    fun setResultCount(count: Int) {
        // The count is formatted into the string resource and parsed as HTML, so markup in that
        // resource is rendered rather than shown as text.
        binding()?.countText?.text = HtmlCompat.fromHtml(
            itemView.context.getString(
                R.string.theme_search_result_count,
                count
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
