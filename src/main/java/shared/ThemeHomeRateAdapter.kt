package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateViewModel
import realtime.RateFilterViewHolder

/** The rate tab's header: the period and order filter; a change runs [onChanged] (the list reloads). */
class ThemeHomeRateAdapter(
    private val viewModel: ThemeHomeRateViewModel,
    private val onChanged: () -> Unit,
) : RecyclerView.Adapter<RateFilterViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_theme_home_rate_sort, parent, false)
        return RateFilterViewHolder(view, viewModel, object : RateFilterViewHolder.RateChangeListener {
            override fun onRateChanged() = onChanged()
        })
    }

    override fun onBindViewHolder(holder: RateFilterViewHolder, position: Int) = holder.updateRateSelection()
}
