package common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel

/**
 * The group edit list: section headers ([ListItemState]) and group rows ([GroupItem]). A group
 * row's delete button toggles its selection (the view model then updates the delete button); its
 * move handle starts a drag on [itemTouchHelper]. Every item's [ListItem.index] follows its row.
 */
class FavoriteGroupModifyAdapter(
    private val viewModel: FavoriteGroupModifyViewModel,
    private val itemTouchHelper: ItemTouchHelper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<ListItem> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(list: List<ListItem>) {
        items.clear()
        items.addAll(list)
        reindex()
        notifyDataSetChanged()
    }

    /** The first row matching [predicate], or -1 when none does. */
    fun findFirstPosition(predicate: (ListItem) -> Boolean): Int = items.indexOfFirst(predicate)

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition !in items.indices || toPosition !in items.indices || fromPosition == toPosition) return
        val item = items.removeAt(fromPosition)
        items.add(toPosition, item)
        reindex()
        notifyItemMoved(fromPosition, toPosition)
    }

    private fun reindex() {
        items.forEachIndexed { position, item -> item.index = position }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ListItem.VIEW_TYPE_HEADER) {
            HeaderHolder(inflater.inflate(R.layout.list_group_favorite_group_modify, parent, false))
        } else {
            GroupHolder(inflater.inflate(R.layout.list_child_favorite_group_modify, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ListItemState -> (holder as? HeaderHolder)?.bind(item)
            is GroupItem -> (holder as? GroupHolder)?.bind(item)
        }
    }

    private inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.textView)
        private val layout: View = view.findViewById(R.id.layout)

        fun bind(state: ListItemState) {
            title.text = if (state.text.isEmpty()) state.title else "${state.title} ${state.text}"
            layout.setOnClickListener {
                if (state.actionVisibility == View.VISIBLE) viewModel.onAddClick(state) else viewModel.onHeaderClick(state)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: CheckedTextView = view.findViewById(R.id.group_name)
        private val deleteButton: View = view.findViewById(R.id.delete_button)
        private val moveButton: View = view.findViewById(R.id.move_button)

        fun bind(item: GroupItem) {
            name.text = item.label
            name.isChecked = item.isSelected
            name.setOnClickListener { viewModel.onGroupClick(item) }
            deleteButton.isSelected = item.isSelected
            deleteButton.setOnClickListener {
                item.isSelected = !item.isSelected
                notifyItemChanged(item.index)
                viewModel.updateDeleteVisibility()
            }
            moveButton.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(this)
                false
            }
        }
    }
}
