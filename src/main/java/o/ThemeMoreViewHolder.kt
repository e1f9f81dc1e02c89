/*
 * Sets up a "more" row in a list: the constructor picks the title text from the given country and
 * sends each tap on the button to the listener.
 */
package o

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry

/**
 * 더보기 버턴
 */
class ThemeMoreViewHolder(
    view: View,
    private val country: ThemeCountry,
    private val listener: ThemeMoreClickListener
) : BaseViewHolder<ThemeMoreBinding>(view) {
    interface ThemeMoreClickListener {
        fun onClick()
    }

    // Title, Button Setting
    init {
        // When the binding is null, nothing is set up.
        _binding?.run {
            // For any country other than KOREA or USA, the title keeps its layout text.
            when (country) {
                ThemeCountry.KOREA -> title.text = view.context.getString(R.string.theme_search_more_korea)
                ThemeCountry.USA -> title.text = view.context.getString(R.string.theme_search_more_usa)
                else -> {} // no-op
            }
            button.setOnClickListener { listener.onClick() }
        }
    }
}
