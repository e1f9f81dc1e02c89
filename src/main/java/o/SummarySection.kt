package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.league.LeagueSummaryItem
import common.DailyEarningSummary

/** The returns tab's summary: the daily earnings header, then one row per league ranking. */
class SummarySection(
    private val callback: UserHomeReturnCallback,
    private val actions: SummaryViewHolder.HelpActions
) : SectionAdapter.Section(
    R.layout.viewholder_holding_summary,
    R.layout.viewholder_user_home_return_summary_header
) {
    var summary: DailyEarningSummary? = null

    val rankings: MutableList<LeagueSummaryItem> = mutableListOf()

    override val contentCount: Int get() = rankings.size

    override fun createItemViewHolder(view: View): RecyclerView.ViewHolder = SectionAdapter.ItemViewHolder(view)

    override fun createHeaderViewHolder(view: View): RecyclerView.ViewHolder = SummaryViewHolder(view, actions)

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun bindHeader(holder: RecyclerView.ViewHolder) {
        (holder as SummaryViewHolder).bind(summary, callback.isPrivateUser)
    }
}
