/*
 * RecyclerView adapter that shows a list of theme entities in dashboard rows. setThemes replaces
 * the whole backing list and redraws everything, and each row is inflated from one layout and
 * bound by ThemeItemViewHolder to its entity.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

class ThemeDashboardAdapter private constructor(private val themes: MutableList<ThemeEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var country: ThemeCountry = ThemeCountry.KOREA

    constructor() : this(mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ThemeItemViewHolder instances.
        val viewHolder = holder as ThemeItemViewHolder
        viewHolder.bind(themes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_theme_item_dashboard,
                parent,
                false
        )
        return ThemeItemViewHolder(view, "종목검색", "종목검색")
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    fun setThemes(newList: List<ThemeEntity>) {
        themes.clear()
        themes.addAll(newList)

        // Refreshes every row, since the new list may differ in both size and content.
        notifyDataSetChanged()
    }
}
