/*
 * Renders one stock row of a theme's stock list from a ThemeStockEntity: row density by view type,
 * favorite state, price-change rate with matching icon and colors, a mini line chart and optional
 * company figures. The constructor makes the chart's fill and stroke transparent once. bind then
 * sets each part of the row again on every call, so a recycled holder takes the new entity's
 * values. Clicks go back through Listener, whose chartPeriod also decides whether the rate comes
 * from the entity or is computed from trade and base prices.
 */
package o

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity
import com.torlavia.stockplus.ui.theme.ThemeStockViewType
import java.math.BigDecimal
import com.torlavia.stockplus.manager.FavoriteAssetManager
import databinding.ViewholderThemeDetailStockItemBinding as ThemeStockItemBinding

@SuppressLint("SetTextI18n")
class ThemeStockViewHolder(
    view: View,
    private val listener: Listener
) : BaseViewHolder<ThemeStockItemBinding>(view) {
    /**
     * Callbacks supplied by the hosting screen; chartPeriod is read on every bind, so a changed
     * period shows up on the next bind.
     */
    interface Listener {
        fun onStockClick(entity: ThemeStockEntity)
        fun onFavoriteClick(entity: ThemeStockEntity)
        val chartPeriod: String
    }

    /**
     * Keeps the entity it was created for, and bind installs a fresh instance each time, so a
     * favorite click reports the row's current stock.
     */
    private inner class FavoriteClickListener(
        private val entity: ThemeStockEntity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            listener.onFavoriteClick(entity)
        }
    }

    /**
     * Runs once per holder and does nothing if binding is null; bind later changes only the
     * chart's line stroke color.
     */
    init {
        binding?.let { binding ->
            binding.lineChart.run {
                val context = itemView.context
                fillColor = ContextCompat.getColor(context, android.R.color.transparent)
                strokeColor = ContextCompat.getColor(context, android.R.color.transparent)
            }
        }
    }

    /**
     * Called each time the holder is reused; isFirstItem shows the header only above the first
     * row.
     */
    fun bind(
        viewType: ThemeStockViewType,
        entity: ThemeStockEntity,
        isFirstItem: Boolean
    ) {
        binding?.let { binding ->
            val context = itemView.context

            // Any other view type leaves divider, detail area, name style and row height as the
            // last bind left them.
            when (viewType) {
                ThemeStockViewType.DETAIL -> {
                    binding.detailDivider.visibility = View.VISIBLE
                    binding.detailContainer.visibility = View.VISIBLE
                    binding.nameText.setTypeface(null, Typeface.BOLD)
                    binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)

                    // 높이 50
                    val params = binding.itemLayout.layoutParams
                    // The layout params are assigned back so the new height takes effect.
                    params.height =  50f.dp
                    binding.itemLayout.layoutParams = params
                }
                ThemeStockViewType.SIMPLE -> {
                    binding.detailDivider.visibility = View.GONE
                    binding.detailContainer.visibility = View.GONE
                    binding.nameText.setTypeface(null, Typeface.NORMAL)
                    binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                    // 높이 54
                    val params = binding.itemLayout.layoutParams
                    params.height = 54f.dp
                    binding.itemLayout.layoutParams = params
                }
                else -> {}
            }

            // 즐겨찾기 세팅
            run {
                // The button is selected when the favorite manager returns at least one asset for
                // the stock's short code.
                binding.favoriteButton.isSelected = FavoriteAssetManager.findAssetsByCode(entity.shortenCode).size > 0
                binding.favoriteButton.setOnClickListener(FavoriteClickListener(entity))
            }

            binding.nameText.text = entity.displayStockName
            binding.descText.text = entity.desc

            // Rate and chart appear only for a stock that is trading and past its base date;
            // otherwise the chart and icon are hidden and a neutral "- %" is shown.
            if (!entity.isTradingSuspended && entity.isBeyondBaseDate) {

                binding.chartView.visibility = View.VISIBLE
                binding.changeIcon.visibility = View.VISIBLE
                // For the one-day period the entity already carries the rate text and direction;
                // if change is null, icon, text color and line color keep whatever the last bind
                // set.
                if (listener.chartPeriod == "DAY_1") {
                    val change = entity.change

                    change?.let {
                        binding.changeIcon.setImageDrawable(it.getSmallIconDrawable(context))
                        binding.changeIcon.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(context, it.getColorRes())
                        )
                        binding.changeRateText.setTextColor(
                            ContextCompat.getColor(context, it.getColorRes())
                        )
                        binding.lineChart.lineStrokeColor =
                            ContextCompat.getColor(context, it.getColorRes())
                    }

                    binding.changeRateText.text = entity.changeRate

                    entity.change?.let {
                        binding.changeRateText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                it.getColorRes()
                            )
                        )
                    }
                } else {
                    // For every other period the rate is computed from the trade price against the
                    // base price.
                    val current = entity.tradePrice
                    val previous = entity.basePrice

                    // A zero or negative price would make the rate meaningless or divide by zero,
                    // so the row then shows a neutral "- %" with no icon.
                    if (current > 0 && previous > 0) {
                        // Divides to 8 places, scales to percent and rounds half-up to 2 places;
                        // e.g. trade 10500 and base 10000 give 500/10000 = 0.05, so 5.00, while
                        // trade 9500 gives -5.00.
                        val changeValue =
                            BigDecimal(current - previous).divide(BigDecimal(previous), 8, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP)

                        val changeDouble = changeValue.toDouble()
                        // Direction follows the rounded value, so a move that rounds to 0.00
                        // counts as EVEN.
                        val priceChange = when {
                            changeDouble > 0.0 -> {
                                Change.RISE
                            }
                            changeDouble < 0.0 -> {
                                Change.FALL
                            }
                            else -> {
                                Change.EVEN
                            }
                        }
                        priceChange.let {
                            binding.changeIcon.setImageDrawable(it.getSmallIconDrawable(context))
                            binding.changeIcon.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(context, it.getColorRes())
                            )
                            binding.changeRateText.setTextColor(
                                ContextCompat.getColor(
                                    context, it.getColorRes()
                                )
                            )
                            binding.lineChart.lineStrokeColor =
                                ContextCompat.getColor(context, it.getColorRes())
                        }
                        // Only the magnitude is printed because the icon and color carry the sign:
                        // -5.00 shows as "5.00%".
                        binding.changeRateText.text = "${changeValue.abs().toPlainString()}%"
                    } else {
                        binding.changeIcon.visibility = View.GONE
                        binding.changeRateText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                Change.EVEN.getColorRes()
                            )
                        )
                        binding.lineChart.lineStrokeColor =
                            ContextCompat.getColor(context, Change.EVEN.getColorRes())
                        binding.changeRateText.text = "- %"
                    }
                }

                // 테마 기업 미니 차트 seed 주기
                entity.miniChartItems?.let {
                    // Items are turned into candles of opening and trade price before plotting.
                    binding.lineChart.setDataAndRefresh(it)
                } ?: run {
                    // INVISIBLE keeps the chart's space, so the row does not shift when there is
                    // no chart data.
                    binding.chartView.visibility = View.INVISIBLE
                }
            } else {
                // GONE removes the chart space entirely for rows that show no rate.
                binding.chartView.visibility = View.GONE
                binding.changeIcon.visibility = View.GONE
                binding.changeRateText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Change.EVEN.getColorRes()
                    )
                )
                binding.changeRateText.text = "- %"
            }

            // Without company data the market cap, ROE, dividend and PER block is hidden.
            if (entity.company == null) {
                binding.companyInfo.visibility = View.GONE
            } else {
                binding.companyInfo.visibility = View.VISIBLE
                // Market cap is truncated to a Long before formatting and gets the won suffix.
                binding.marketCapText.text = "${MarketCapFormatter.format(entity.marketCap.toLong())}원"
                // ROE and dividend ratio are held as fractions: 0.1234 becomes 12.34 before
                // two-place formatting.
                binding.roeText.text = "${((entity.company!!.roe * 100.0)).formatPercent(2)}%"
                binding.dividendRatioText.text =
                    "${(entity.company!!.dividendRatio * 100.0).formatPercent(2)}%"
                // PER uses one decimal place and no plus sign, followed by the "times" suffix.
                binding.perText.text = "${(entity.company!!.per).formatNumber(1, showPositiveSign = false)}배"
            }

            binding.header.root.visibility = if (isFirstItem) View.VISIBLE else View.GONE
            // Set on every bind so the click reports the entity bound last.
            binding.itemRoot.setOnClickListener { listener.onStockClick(entity) }
        }
    }

    companion object {
        // Reports a click on the stock row to the holder's listener.
        @JvmStatic
        fun onStockClick(holder: ThemeStockViewHolder, entity: ThemeStockEntity) {
            holder.listener.onStockClick(entity)
        }
    }
}

/** The row's mini chart (the binding types the view plainly). */
private val ThemeStockItemBinding.lineChart: LineChartView get() = chartView as LineChartView

/** Plots a stock's mini chart: each item's opening and trade price as one candle. */
private fun LineChartView.setDataAndRefresh(items: List<shared.MiniChartItem>) =
    setDataAndRefresh(items.map { Candle(it.openingPrice, it.tradePrice) })

/** [decimals] places with grouping; a plus sign before positive values when [showPositiveSign]. */
private fun Double.formatNumber(decimals: Int, showPositiveSign: Boolean): String =
    (if (showPositiveSign && this > 0) "+" else "") + formatNumber(this, decimals)
