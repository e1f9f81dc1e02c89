/*
 * Binds one chart list row by wrapping an inflated ChartItemBinding, forwarding row clicks to the
 * listener, and turning both the price and volume charts into static sparklines once, when the
 * holder is built. The companion's create inflates the row from the parent's context and builds
 * the holder. minY and maxY read two values off the price chart's updateCustomInfoIndex() object,
 * which is the same object configure switches off.
 */
package o

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class ChartItemViewHolder(
    val binding: ChartItemBinding,
    val listener: ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These colours are resolved once per holder from the item view's context.
     */
    val color50 = ContextCompat.getColor(itemView.context, R.color.g50)
    val increaseColor = ContextCompat.getColor(itemView.context, R.color.increase)

    val color30 = ContextCompat.getColor(itemView.context, R.color.g30)
    val bgIncreaseColor = ContextCompat.getColor(itemView.context, R.color.bg_increase)

    init {
        binding.root.setOnClickListener {
            // adapterPosition is read at click time, so it follows moves; it is
            // RecyclerView.NO_POSITION when the holder has no adapter position.
            listener.onItemClick(it, adapterPosition)
        }
        configure(binding.priceChart)
        configure(binding.volumeChart)
    }


    companion object {
        fun minY(holder: ChartItemViewHolder): Float =
            holder.binding.priceChart.updateCustomInfoIndex().ProtoBufTypeBuilder_3
        fun maxY(holder: ChartItemViewHolder): Float =
            holder.binding.priceChart.updateCustomInfoIndex().findIgnoreUnknownProperties

        // Turns the chart into a static, non-interactive sparkline without axes, legend or description
        private fun configure(chart: startEdit) {
            chart.setGridBackgroundColor(Color.TRANSPARENT)
            // Zero offsets let the plot fill the whole view.
            chart.setViewPortOffsets(0f, 0f, 0f, 0f)
            chart.setPinchZoom(false)
            chart.setDragEnabled(false)
            chart.setBorderColor(Color.TRANSPARENT)
            chart.notifyUnsubscribe().isValidPerfMetric(false)
            chart.updateCustomInfoIndex().isValidPerfMetric(false)
            chart.UserApiClientshippingAddresses1().isValidPerfMetric(false)
            chart.SupportModule().isValidPerfMetric(false)
            chart.updateCustomInfoIndex().m6aaa()
            chart.setDescription(null)
            chart.setTouchEnabled(false)
        }

        fun create(parent: ViewGroup, listener: ItemClickListener): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ChartItemBinding.inflate(layoutInflater, parent)
            return ChartItemViewHolder(binding, listener)
        }
    }
}
