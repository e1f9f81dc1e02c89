/*
 * Binds each analysis row in a RecyclerView to its text fields and to two charts drawn from the
 * row's price arrays. onBindViewHolder resets both charts, fills the text, and builds six series
 * on one shared x axis, where x is the index into the known prices and then the forecast continues
 * past them. Four series go to chartTitle and three to chartSubtitle, and both charts are
 * refreshed only after every series is attached. The click listener is set last, so it carries the
 * row's current data.
 */
package o

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisStockData
import com.github.mikephil.charting.data.Entry

class AnalysisAdapter(
    private val viewHolderFactory: AnalysisViewHolder.AnalysisViewHolderFactory,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null the list shows no rows, and assigning it does not notify the adapter.
     */
    var items: List<AIChartAnalysisStockData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnalysisViewHolder.create(parent, viewHolderFactory)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder !is AnalysisViewHolder) {
            return
        }

        items?.get(position)?.let { data ->
            with(holder.binding) {
                // Holders are recycled, so each chart gets fresh data before new series are added;
                // otherwise the previous row's lines would stay.
                chartTitle.clear()
                chartTitle.setData(PriceChartData())
                chartSubtitle.clear()
                chartSubtitle.setData(PriceChartData())

                nameText.text = data.name
                // Integer division, so a patternLength of 21 shows 10.
                forecastText.text = "${data.patternLength / 2}\uc77c \ud6c4 \uc608\uc0c1\uc218\uc775"
                averageYieldText.text = "${data.averageYield.formatDecimal(2)}%"
                maxYieldText.text = "${data.maxYield.formatDecimal(2)}%"
                upwardText.text = "${data.upwardProbability.formatNumber()}%"
                // Picks commentDark only when the holder's stored UI mode is night.
                val isDarkMode = holder.uiMode.value == Configuration.UI_MODE_NIGHT_YES
                commentText.text = if (isDarkMode) {
                    HtmlCompat.fromHtml(data.commentDark, 0)
                } else {
                    HtmlCompat.fromHtml(data.comment, 0)
                }

                val originalChart = ChartSeries(null, null).apply {
                    setAxisDependency(ChartAxis.AxisDependency.LEFT)
                    enabled = false

                    setLineWidth(1.5f)
                    setColor(holder.lineColor)
                    apply()
                }
                val futureChart = ChartSeries(null, null).apply {
                    setAxisDependency(ChartAxis.AxisDependency.LEFT)
                    enabled = false

                    setLineWidth(1.5f)
                    setColor(holder.futureColor)
                    apply()
                }
                val virtualChart = ChartSeries(null, null).apply {
                    enabled = false

                    setColor(holder.baseColor)
                    effect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                    apply()
                }
                val lowerChart = ChartSeries(null, null).apply {
                    enabled = false

                    setColor(Color.TRANSPARENT)
                    apply()
                }
                // Invisible lines that only carry the value labels
                val upperChart = ChartSeries(null, null).apply {
                    enabled = false

                    setColor(Color.TRANSPARENT)
                    apply()

                    drawValues = true
                    valueFont = 12
                    setValueTextColor(holder.valueColor)
                    listener = UpperChartListener(holder)
                }
                val referenceChart = ChartSeries(null, null).apply {
                    enabled = false

                    setColor(Color.TRANSPARENT)
                    apply()

                    drawValues = true
                    valueFont = 12
                    setValueTextColor(holder.valueColor)
                    listener = ReferenceChartListener(holder)
                }

                // Known prices sit at x = 0 up to size − 1.
                data.originalPriceArray.forEachIndexed { i, y ->
                    originalChart.addEntry(Entry(i.toFloat(), y.toFloat()))
                }

                // last() throws on an empty originalPriceArray, so every row needs at least one
                // known price.
                val base = data.originalPriceArray.last().toFloat()

                // The forecast continues from the last known price
                futureChart.addEntry(Entry(data.originalPriceArray.size - 1f, base))
                // With 5 known and 3 forecast prices, the forecast gets x = 4 (base), then 5, 6
                // and 7.
                data.futureAveragePriceArray.forEachIndexed { i, y ->
                    futureChart.addEntry(Entry(data.originalPriceArray.size + i.toFloat(), y.toFloat()))
                }

                virtualChart.addEntry(Entry(0f, base))
                // The end x is original size + forecast size − 2, so with 5 and 3 this line runs
                // from 0 to 6 at the base price.
                virtualChart.addEntry(Entry(data.originalPriceArray.size + data.futureAveragePriceArray.size - 2f, base))

                lowerChart.addEntry(Entry(0f, base))
                lowerChart.addEntry(Entry(data.originalPriceArray.size + data.futureAveragePriceArray.size - 2f, base))

                // The labelled lines start at the last known price rather than at x = 0. With the
                // same sizes they span x = 4 to 6.
                upperChart.addEntry(Entry(data.originalPriceArray.size - 1f, base))
                upperChart.addEntry(Entry(data.originalPriceArray.size + data.futureAveragePriceArray.size - 2f, base))

                referenceChart.addEntry(Entry(data.originalPriceArray.size - 1f, base))
                referenceChart.addEntry(Entry(data.originalPriceArray.size + data.futureAveragePriceArray.size - 2f, base))

                (chartTitle.data as PriceChartData).addSeries(originalChart)
                (chartTitle.data as PriceChartData).addSeries(futureChart)
                (chartSubtitle.data as PriceChartData).addSeries(lowerChart)
                (chartSubtitle.data as PriceChartData).addSeries(upperChart)
                (chartSubtitle.data as PriceChartData).addSeries(referenceChart)
                (chartTitle.data as PriceChartData).addSeries(virtualChart)

                // Both charts are redrawn only once, after all their series are in place.
                chartTitle.refresh()
                chartSubtitle.refresh()
                // Replaced on every bind so a click uses this row's data, not a recycled one's.
                root.setOnClickListener(AnalysisItemClickListener(holder, data))
            }
        }
    }
}
