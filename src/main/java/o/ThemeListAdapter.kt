/*
 * Shows paged theme entities in a RecyclerView, diffing rows by key and equality, and binds each
 * one through a ThemeViewHolder that shares one listener.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity

class ThemeListAdapter(
    private val listener: ThemeViewHolder.Listener,
) : PagingDataAdapter<ThemeEntity, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ThemeEntity>() {
    /**
     * Equal keys mark the same row, so a changed entity under that key is redrawn in place instead
     * of removed and reinserted.
     */
    override fun areItemsTheSame(old: ThemeEntity, new: ThemeEntity): Boolean = old.key == new.key

    override fun areContentsTheSame(old: ThemeEntity, new: ThemeEntity): Boolean = old == new
}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ThemeViewHolder.
        val viewHolder = holder as ThemeViewHolder
        // getItem yields null for placeholders not yet loaded, leaving that row unbound until its
        // data arrives.
        getItem(position)?.let {
            viewHolder.bind(it, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.viewholder_theme_item, parent, false)
        // Every holder gets the same fixed string, whatever the viewType.
        return ThemeViewHolder(v, "테마홈_조회순", listener)
    }
}
