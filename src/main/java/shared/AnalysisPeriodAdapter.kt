package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel
import common.SimilarPatternAdapter

/**
 * The chart-analysis screen's list of periods, one row per similar pattern (the periods are built
 * from the patterns in the same order): its similarity, performance and period; a tap selects the
 * pattern in [viewModel].
 */
class AnalysisPeriodAdapter(
    private val viewModel: ChartAnalysisViewModel,
) : ListAdapter<AnalysisPeriod, SimilarPatternAdapter.PatternViewHolder>(object : DiffUtil.ItemCallback<AnalysisPeriod>() {
    override fun areItemsTheSame(oldItem: AnalysisPeriod, newItem: AnalysisPeriod): Boolean = oldItem.index == newItem.index
    override fun areContentsTheSame(oldItem: AnalysisPeriod, newItem: AnalysisPeriod): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarPatternAdapter.PatternViewHolder =
        SimilarPatternAdapter.PatternViewHolder(
            o.ViewholderChartAnalysisPatternBinding.inflate(LayoutInflater.from(parent.context), parent)
        )

    override fun onBindViewHolder(holder: SimilarPatternAdapter.PatternViewHolder, position: Int) {
        val period = getItem(position)
        val pattern = viewModel.patterns.value?.firstOrNull { it.index == period.index }
        holder.binding.title.text = pattern?.similarity ?: period.title
        holder.binding.subtitle.text = pattern?.performance.orEmpty()
        holder.binding.time.text = pattern?.periodWithNewLine ?: period.title
        holder.itemView.isSelected = pattern?.isSelected == true
        holder.itemView.isEnabled = period.isAvailable
        holder.itemView.setOnClickListener { pattern?.let(viewModel::onPatternClick) }
    }
}
