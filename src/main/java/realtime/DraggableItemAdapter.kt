/*
 * Builds row holders from the view type and binds list items to them. A divider holder and a
 * header holder get only the listener, while any other type becomes a plain row that also gets the
 * ItemTouchHelper. Both bind paths run the base onBindItem first and then bind the item at that
 * position.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import o.ItemRowBinding

class DraggableItemAdapter(
    private val listener: ItemActionListener,
    private val itemTouchHelper: ItemTouchHelper,
) : BaseItemAdapter() {

    override fun onBindItem(
        holder: ItemViewHolder<*, ListItem>,
        position: Int,
    ) {
        super.onBindItem(holder, position)
        val item = items.get(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder<*, ListItem>
        // Calls the base onBindItem rather than this class's override, then binds. The result
        // matches what onBindItem does.
        super.onBindItem(itemHolder, position)
        val item = items.get(position)
        itemHolder.bind(item)
    }

    override fun createItemHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
        viewType: Int,
    ): ItemViewHolder<*, ListItem> =
        when (viewType) {
            // 1003 and 1001 are matched exactly, and every other value, unknown ones included,
            // falls to the plain row.
            1003 -> {
                val layout = DividerRowBinding.inflate(inflater, group)
                DividerViewHolder(
                    layout,
                    listener,
                )
            }
            1001 -> {
                val layout = HeaderRowBinding.inflate(inflater, group)
                HeaderViewHolder(layout, listener)
            }
            // any other view type is a plain row that also gets the ItemTouchHelper
            else -> {
                val layout = ItemRowBinding.inflate(inflater, group)
                ItemRowViewHolder(
                    layout,
                    listener,
                    itemTouchHelper,
                )
            }
        }
}
