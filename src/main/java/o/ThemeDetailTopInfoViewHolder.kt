package o

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.quotation.PricePerformance
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailViewModel
import common.formatDecimal

/**
 * The theme detail list's header row: the theme's rate for the period, the country's two
 * benchmark indices beside it, and the detailed/simple switches of the stock list.
 */
class ThemeDetailTopInfoViewHolder(
    view: View,
    private val viewModel: ThemeDetailViewModel,
    private val listener: Listener
) : RecyclerView.ViewHolder(view) {

    interface Listener {
        /** The help mark of the header was tapped. */
        fun onHeaderClick()
    }

    private val rateText: TextView = view.findViewById(R.id.text_theme_rate)
    private val leftTitle: TextView = view.findViewById(R.id.text_rate_left_title)
    private val leftValue: TextView = view.findViewById(R.id.text_rate_left_value)
    private val rightTitle: TextView = view.findViewById(R.id.text_rate_right_title)
    private val rightValue: TextView = view.findViewById(R.id.text_rate_right_value)
    private val detailText: TextView = view.findViewById(R.id.text_detail)
    private val simpleText: TextView = view.findViewById(R.id.text_simple)
    private val usaInfo: View = view.findViewById(R.id.text_theme_usa_realtime_info)

    init {
        detailText.setOnClickListener { viewModel.updateDetailed(true) }
        simpleText.setOnClickListener { viewModel.updateDetailed(false) }
        view.findViewById<View>(R.id.image_help).setOnClickListener { listener.onHeaderClick() }
    }

    /** Binds the rate (a fraction, shown as a percentage) and the indices keyed by code. */
    fun bind(themeRate: ThemeRate, prices: Map<String, PricePerformance>, country: ThemeCountry) {
        bindRate(rateText, themeRate.rate)
        // The same two index codes the view model requests for each country.
        val (left, right) = when (country) {
            ThemeCountry.USA -> "US.DJI" to "US.COMP"
            else -> "KRD020020008" to "KRD020040006"
        }
        bindIndex(leftTitle, leftValue, prices[left])
        bindIndex(rightTitle, rightValue, prices[right])
        usaInfo.visibility = if (country == ThemeCountry.USA) View.VISIBLE else View.GONE
        val detailed = viewModel.listState.value?.detailed ?: true
        detailText.isSelected = detailed
        simpleText.isSelected = !detailed
    }

    private fun bindIndex(title: TextView, value: TextView, price: PricePerformance?) {
        title.text = price?.name.orEmpty()
        // The change over the period is taken against the previous close.
        val rate = if (price == null || price.prevClosingPrice == 0.0) 0.0
        else price.changeOf() / price.prevClosingPrice
        bindRate(value, rate)
    }

    private fun PricePerformance.changeOf(): Double = tradePrice - prevClosingPrice

    private fun bindRate(view: TextView, rate: Double) {
        val percent = rate * 100
        view.text = "${if (percent > 0) "+" else ""}${percent.formatDecimal(2)}%"
        val color = when {
            percent > 0 -> R.color.increase
            percent < 0 -> R.color.decrease
            else -> R.color.g90
        }
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }
}
