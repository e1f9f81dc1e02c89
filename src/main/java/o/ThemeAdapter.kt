/*
 * A paging adapter that inflates one theme row layout per holder and binds each loaded
 * ThemeEntity. It passes the same click and selection handlers and a fixed label string to every
 * ThemeViewHolder.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity

class ThemeAdapter(
    private val clickHandler: ThemeViewHolder.ClickHandler,
    private val selectionHandler: ThemeViewHolder.SelectionHandler
) : PagingDataAdapter<ThemeEntity, ThemeViewHolder>(object : DiffUtil.ItemCallback<ThemeEntity>() {
    /**
     * Identity uses full equality, so any changed field makes DiffUtil treat the theme as removed
     * and reinserted rather than updated.
     */
    override fun areItemsTheSame(oldItem: ThemeEntity, newItem: ThemeEntity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ThemeEntity, newItem: ThemeEntity): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_theme_item, parent, false)
        return ThemeViewHolder(view, "테마홈_등락률순", clickHandler, selectionHandler)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and such rows are left
        // unbound.
        getItem(position)?.let {
            holder.bind(it, true)
        }
    }
}
