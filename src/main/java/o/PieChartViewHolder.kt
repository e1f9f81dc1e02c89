/*
 * Loads pie entries into the bound chart, sets a fixed center caption, then redraws; without a
 * binding, setEntries does nothing.
 */
package o

import android.view.View
import com.github.mikephil.charting.data.PieEntry

class PieChartViewHolder(view: View) : BaseViewHolder<PieChartBinding>(view) {
    fun setEntries(list: List<PieEntry>) {
        bindingOrNull()?.let { binding ->
            binding.chart.setCenterText("보유 비중\n(%)")
            binding.chart.setData(list)
            binding.chart.invalidate()
        }
    }
}
