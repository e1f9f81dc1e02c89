/*
 * Pages theme entries into a list whose rows are bound with date-group flags computed from each
 * item's neighbours.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import o.DateFormatter as DateUtil

class ThemeDateAdapter(private val listener: ThemeItemViewHolder.Listener) : PagingDataAdapter<ThemeEntity, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ThemeEntity>() {
        /**
         * Both checks use full equality, so any changed field is treated as a different item
         * rather than an updated one.
         */
        override fun areItemsTheSame(
            oldItem: ThemeEntity,
            newItem: ThemeEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ThemeEntity,
            newItem: ThemeEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // For dates 24.03.01, 24.03.01, 24.03.02, row 0 gets true and true, row 1 false and false, and
    // row 2 true and false. An undated first row gets false for the first flag, because null
    // equals null.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val themeHolder = holder as ThemeItemViewHolder
        val item = getItem(position) ?: return
        // Dates are compared as yy.MM.dd strings, so only the day matters; the first row has no
        // previous date and the last row has no next.
        val previousDate = if (position == 0) null else getItem(position - 1)!!.lastModifiedAt?.let {
            DateUtil.format(it, "yy.MM.dd")
        }
        val currentDate = item.lastModifiedAt?.let {
            DateUtil.format(it, "yy.MM.dd")
        }
        val nextDate = if (position == itemCount - 1) null else getItem(position + 1)!!.lastModifiedAt?.let {
            DateUtil.format(
                it,
                "yy.MM.dd"
            )
        }
        // Flags: the date differs from the previous item, and the date matches the next item.
        themeHolder.bind(
            item,
            currentDate != previousDate,
            currentDate == nextDate
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_theme_item, parent, false)

        return ThemeItemViewHolder(view, "테마홈_업데이트순", listener)
    }
}
