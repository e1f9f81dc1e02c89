package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity

/**
 * The theme home's paged theme rows (rate, update and view count tabs): each page's themes shown
 * by [ThemeViewHolder] under [label], with the date column when [showDate] (the update tab). Items
 * that are not themes take no row content.
 */
open class ThemeHomeThemeListAdapter<T>(
    private val label: String,
    private val keyProvider: ThemeViewHolder.KeyProvider,
    private val periodProvider: ThemeViewHolder.PeriodProvider? = null,
    private val showDate: Boolean = false,
) : PagingDataAdapter<T, ThemeViewHolder>(diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_theme_item, parent, false)
        return ThemeViewHolder(view, label, keyProvider, periodProvider)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val entity = getItem(position) as? ThemeEntity ?: return
        holder.bindEntity(entity, showDate, false)
    }

    companion object {
        /** Themes are the same row when their keys match; other items when they are equal. */
        private fun <T> diff() = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
                if (oldItem is ThemeEntity && newItem is ThemeEntity) oldItem.key == newItem.key else oldItem == newItem

            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
        }
    }
}
