/*
 * Shows one header row on a theme detail screen, because getItemCount is fixed at one. Each bind
 * passes the view holder the current themeRate, the prices keyed by code, and country. Callers
 * change themeRate (directly or through rate), prices and country, and then must trigger a rebind
 * themselves, because none of these setters notifies the adapter.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.quotation.PricePerformance
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailViewModel

class ThemeDetailTopInfoAdapter(
    var themeRate: ThemeRate = ThemeRate.empty(),
    private val viewModel: ThemeDetailViewModel,
    private val listener: ThemeDetailTopInfoViewHolder.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var country = ThemeCountry.KOREA

    /** The theme's rate for the period (the detail screen's name for [themeRate]). */
    var rate: ThemeRate
        get() = themeRate
        set(value) {
            themeRate = value
        }

    /**
     * Filled in place by callers, since the list reference itself never changes.
     */
    val prices: MutableList<PricePerformance> = ArrayList()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder2 = viewHolder as ThemeDetailTopInfoViewHolder
        val themeRate = themeRate
        val prices2 = prices
        // Rebuilt on every bind. For a duplicate code, associateBy keeps the last entry, and an
        // empty list gives an empty map.
        val linkedHashMap = prices2.associateBy { it.code }
        viewHolder2.bind(themeRate, linkedHashMap, country)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.viewholder_theme_detail_stock_top_info, viewGroup, false)
        return ThemeDetailTopInfoViewHolder(inflate, viewModel, listener)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
