package realtime

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity

/**
 * One row of the theme detail chart's period choices ([ThemeDetailActivity.periods]); tapping a
 * period reports its index to [listener] as the chart interval.
 */
class ChartHeaderAdapter(
    private val listener: ChartClickHandlers.ChartSelect
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The index of the chosen period. */
    var selectedInterval = 0
        private set

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        row.removeAllViews()
        ThemeDetailActivity.periods().forEachIndexed { index, option ->
            val label = TextView(row.context).apply {
                text = option.label
                gravity = Gravity.CENTER
                isSelected = index == selectedInterval
                setOnClickListener {
                    selectedInterval = index
                    listener.onChartViewInterval(index)
                    notifyItemChanged(0)
                }
            }
            row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
