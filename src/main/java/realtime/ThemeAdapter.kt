/*
 * Feeds a RecyclerView with one header row followed by one row per theme, so each list position is
 * one past its index in themes. View type 1 builds a top holder from the current country, and type
 * 2 builds an item holder that shares the single listener. Binding fills only item rows and passes
 * true for every theme except the last.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

class ThemeAdapter(
    val themes: MutableList<ThemeEntity> = mutableListOf(),
    private val listener: ThemeItemViewHolder.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Read only when a header holder is created, so a change affects only headers built
     * afterwards.
     */
    var country = ThemeCountry.KOREA
    
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1 // header row
            else -> 2 // theme item row
        }
    }
    
    override fun getItemCount(): Int {
        // An empty list shows no rows, not even the header; three themes give four rows.
        return if (themes.isEmpty()) 0 else themes.size + 1
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_theme_detail_relate_top, parent, false)
                return ThemeTopViewHolder(view, country)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_theme_item, parent, false)
                return ThemeItemViewHolder(view, "함께본테마", listener = listener)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_theme_item, parent, false)
                return ThemeItemViewHolder(view, "함께본테마", listener = listener)
            }
        }
    }
    
    companion object {
        const val SPAN_COUNT = 8
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ThemeItemViewHolder -> {
                // Position 1 binds themes[0]; with three themes, position 3 is the last item and
                // gets false.
                holder.bind(themes[position - 1], position - 1 != themes.size - 1)
            }
            is ThemeTopViewHolder -> {
            }
        }
    }
}
