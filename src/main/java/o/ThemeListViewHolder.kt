/*
 * Shows one theme row with its rank and title, and opens that theme's detail screen when the row
 * is tapped. bind stores the item, and the click handler set in init reads it on each tap, so taps
 * before the first bind do nothing.
 */
package o

import common.AnalyticsLogger

import android.view.View
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import binding.ViewholderBottomsheetThemeItemBinding
import com.torlavia.stockplus.R

class ThemeListViewHolder(view: View, country: ThemeCountry) :
    BaseViewHolder<ViewholderBottomsheetThemeItemBinding>(view) {
    private var item: ThemeItem? = null

    init {
        // If binding is null, no listener is attached and the row cannot be tapped.
        binding?.root?.setOnClickListener { onItemClick(this, view, country) }
    }

    fun bind(position: Int, item: ThemeItem) {
        this.item = item
        binding?.let { b ->
            b.rank.text = (position + 1).toString()
            b.name.text = item.title
        }

    }

    companion object {

        @JvmStatic
        fun onItemClick(
            holder: ThemeListViewHolder,
            view: View,
            country: ThemeCountry
        ) {
            holder.item?.let { item ->
                view.context.startActivity(
                    ThemeDetailActivity.createIntent(
                        view.context,
                        item.key.toLong(),
                        "\uAD00\uC2EC\uC885\uBAA9_\uAD00\uC2EC\uADF8\uB8F9_\uBC14\uD140\uC2DC\uD2B8"
                    )
                )
                // The event is logged only when an item is bound, and only after the activity
                // start has been requested.
                AnalyticsLogger.logEvent(
                    "\uAD00\uC2EC\uC885\uBAA9_\uAD00\uC2EC\uADF8\uB8F9",
                    "상세 토픽 클릭",
                    country.title,
                    "\uD14C\uB9C8\uBCC4\uD1A0\uD53D"
                )
            }
        }
    }
}
