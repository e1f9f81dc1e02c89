package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The similar patterns list of the chart-analysis screen; a tap selects the pattern. */
class SimilarPatternAdapter(
    private val listener: OnPatternClickListener
) : ListAdapter<PatternItem, SimilarPatternAdapter.PatternViewHolder>(object : DiffUtil.ItemCallback<PatternItem>() {
    override fun areItemsTheSame(oldItem: PatternItem, newItem: PatternItem): Boolean = oldItem.index == newItem.index
    override fun areContentsTheSame(oldItem: PatternItem, newItem: PatternItem): Boolean = oldItem == newItem
}) {
    interface OnPatternClickListener {
        fun onPatternClick(pattern: PatternItem)
    }

    class PatternViewHolder(val binding: o.ViewholderChartAnalysisPatternBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder =
        PatternViewHolder(o.ViewholderChartAnalysisPatternBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: PatternViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title.text = item.similarity
        holder.binding.subtitle.text = item.performance
        holder.binding.time.text = item.periodWithNewLine
        holder.itemView.isSelected = item.isSelected
        holder.itemView.setOnClickListener { listener.onPatternClick(item) }
    }
}
