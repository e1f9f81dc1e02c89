/*
 * RecyclerView holder that binds one PerfMetric into its binding once, at construction.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class MetricViewHolder(val binding: MetricItemBinding, metric: MetricAdapter.PerfMetric) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.bind(metric)
    }
}
