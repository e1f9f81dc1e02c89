/*
 * Wraps the header row binding of a RecyclerView list, hands the adapter's listener to that
 * binding once at construction, and exposes an inflater and chip container.
 */
package app
import realtime.ChartAnalysisNewsAdapter
import o.ChartAnalysisNewsHeaderBinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class ChartAnalysisNewsHeaderViewHolder(
    val binding: ChartAnalysisNewsHeaderBinding,
    val listener: ChartAnalysisNewsAdapter.Listener
) :
    RecyclerView.ViewHolder(binding.root) {

    val layoutInflater = LayoutInflater.from(itemView.context)
    val chipContainer: LinearLayout = binding.container

    init {
        binding.setListener(listener)
    }
}
