/*
 * Supplies one sort-control row for the theme rate home list. The view holder receives viewModel
 * and the listener when it is created, and bind passes no data, so all row state comes from those
 * two.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateViewModel

class ThemeHomeRateSortAdapter(
    private val viewModel: ThemeHomeRateViewModel,
    private val viewHolderListener: ThemeHomeRateSortViewHolder.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The position argument is ignored, since there is only ever one row.
        val viewHolder2 = viewHolder as ThemeHomeRateSortViewHolder
        viewHolder2.bind()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.viewholder_theme_home_rate_sort, viewGroup, false)
        return ThemeHomeRateSortViewHolder(inflate, viewModel, viewHolderListener)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
