/*
 * Binds each BigDecimal item into a ChartView row, using adapter-level settings (chartData,
 * isSimple, useAltType, itemClickListener) that every holder reads at bind time. Changing those
 * settings affects only rows bound afterwards. A row bound while chartData is null gets only the
 * simple flag.
 */
package o

import fcl.garnetec.ChartView

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal

class ChartAdapter : BindingAdapter<BigDecimal>() {

    var chartData: ChartData? = null

    var isSimple = false

    var useAltType = false

    var itemClickListener: ChartView.OnItemClickListener? = null

    /**
     * Every item shares one view type, so createViewHolder always builds a ChartViewHolder.
     */
    override fun getViewType(item: BigDecimal): Int {
        return ViewTypes.DEFAULT
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        // The cast throws ClassCastException if the supplied binding is not a ChartItemBinding.
        return ChartViewHolder(binding as ChartItemBinding)
    }

    /**
     * Inner, so bind reads the adapter's current fields rather than copies.
     */
    inner class ChartViewHolder(private val binding: ChartItemBinding) :
        BindingViewHolder<BigDecimal, ChartItemBinding>(binding) {

        override fun bind(item: BigDecimal) {
            val chartView = binding.chartView
            chartView.setSimple(isSimple)

            // When chartData is null, type, listener and value keep whatever a previous bind of
            // this recycled view set.
            chartData?.let { chartData ->
                chartView.type =
                    if (useAltType) ChartView.Type.SECONDARY else ChartView.Type.PRIMARY
                chartView.setItemClickListener(itemClickListener)
                val value = item.toDouble()
                chartData.prepare()
                chartView.setValue(
                    value, chartData.label, chartData.getColor()
                )
                // Height spec 0 is an UNSPECIFIED spec; the width is the root's current width,
                // which is 0 before the first layout.
                chartView.measure(
                    View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
                    0
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
