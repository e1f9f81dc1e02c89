/*
 * Shows theme items in a bottom-sheet list, with one inflated row layout per item wrapped in a
 * ThemeListViewHolder that receives the adapter's country. ListAdapter diffs each submitted list
 * using the two callbacks below. Rows are matched by key, and a matched row is rebound only when
 * its items are unequal.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry

class ThemeBottomSheetAdapter(private val country: ThemeCountry) :
    ListAdapter<ThemeItem, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ThemeItem>() {

        override fun areItemsTheSame(
            oldItem: ThemeItem,
            newItem: ThemeItem
        ): Boolean {
            // Same key means same row, so a changed title is handled as an update in place rather
            // than a removal plus an insertion.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: ThemeItem,
            newItem: ThemeItem
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {

        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.viewholder_bottomsheet_theme_item, group, false)

        return ThemeListViewHolder(view, country)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only ever creates ThemeListViewHolder, so this cast holds for every view
        // type.
        val themeHolder = holder as ThemeListViewHolder
        // The position is passed along so the holder can show its rank.
        getItem(position)?.let { item ->
            themeHolder.bind(
                position,
                item
            )
        }
    }

}
