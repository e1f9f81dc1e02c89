package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieEntry

/** The holdings tab's header: the holdings' shares of the invested amount, largest first. */
class ChartHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var entries: List<PieEntry> = emptyList()
        private set

    fun bind(entries: List<PieEntry>) {
        this.entries = entries.toList()
    }
}
