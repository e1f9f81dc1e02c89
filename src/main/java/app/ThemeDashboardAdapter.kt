/*
 * Shows ThemeEntity entries in a RecyclerView, one dashboard theme row per entry, with row count
 * taken from the public items list.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import o.ThemeViewHolder

class ThemeDashboardAdapter constructor(private val category: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter never calls a notify method itself, so code that changes this list must do so.
     */
    val items = mutableListOf<ThemeEntity>()

    /**
     * The cast holds because onCreateViewHolder builds only ThemeViewHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ThemeViewHolder).bindEntity(items[i], isAutoTop = false)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.viewholder_theme_item_dashboard, viewGroup, false)
        // Each holder gets the category through a lambda that returns the constructor value.
        return ThemeViewHolder(view, "뉴스/정보", { category })
    }

    override fun getItemCount() = items.size

}
