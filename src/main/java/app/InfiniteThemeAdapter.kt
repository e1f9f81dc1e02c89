/*
 * Feeds theme entries to a RecyclerView so they can be scrolled as a loop. The adapter reports a
 * very large item count and folds each adapter position back onto the backing list with a modulo.
 * Every row inflates the same layout and is bound together with the adapter's current country
 * value.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

class InfiniteThemeAdapter(

    private val items: List<ThemeEntity> = ArrayList()

) : RecyclerView.Adapter<ThemeItemViewHolder>() {

    var country = ThemeCountry.KOREA

    // With more than one item the list repeats almost endlessly; the count stays a multiple of the list size.
    override fun getItemCount(): Int {
        val itemCount = items.size
        if (itemCount <= 1) {
            return itemCount
        }

        // With 3 items, Int.MAX_VALUE % 3 is 1, so the count is 2147483646, and position 4 binds
        // item 1.
        return Int.MAX_VALUE - (Int.MAX_VALUE % itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_new_theme_item, parent, false)

        return ThemeItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: ThemeItemViewHolder, position: Int) {
        items[position % items.size].also {
            holder.bind(it, country)
        }
    }
}
