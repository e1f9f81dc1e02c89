package o

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.ui.user.UserDashboardActivity

/**
 * Binds one ChartItem row; tapping the row opens the dashboard of that chart's user.
 */
class ChartItemViewHolderForUser(val binding: ChartItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be assigned before the row can be tapped, or openChart throws on the uninitialized
     * property.
     */
    lateinit var chart: ChartItem

    init {
        binding.root.setOnClickListener {
            openChart(this)
        }
    }

    companion object {
        @JvmStatic
        fun openChart(holder: ChartItemViewHolderForUser) {
            holder.apply {
                itemView.context.startActivity(
                    UserDashboardActivity.Companion.createIntent(
                        itemView.context,
                        chart.userId
                    )
                )
            }
        }
    }
}
