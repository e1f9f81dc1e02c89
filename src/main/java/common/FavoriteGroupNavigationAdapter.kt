package common

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem

/**
 * The favourite group drawer's list: top entries (1003), section headers (1001) and group rows
 * (1002), each row's click handed to [listener]. A group row is dragged by its handle through
 * [itemTouchHelper]; the screen decides whether a move is allowed and calls [moveItem].
 */
class FavoriteGroupNavigationAdapter(
    private val listener: FavoriteGroupNavigationListener,
    private val itemTouchHelper: ItemTouchHelper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<FavoriteGroupNavigationItem> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<FavoriteGroupNavigationItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** The position of the first item matching [predicate], or -1. */
    fun findFirstIndex(predicate: (FavoriteGroupNavigationItem) -> Boolean): Int = items.indexOfFirst(predicate)

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return
        items.add(toPosition, items.removeAt(fromPosition))
        items.forEachIndexed { position, item -> (item as? FavoriteGroupNavigationGroupItem)?.index = position }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(inflater.inflate(R.layout.list_item_navigation_group, parent, false))
            TYPE_GROUP -> GroupViewHolder(inflater.inflate(R.layout.list_item_navigation_child, parent, false))
            else -> TopViewHolder(inflater.inflate(R.layout.list_item_navigation_top, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is FavoriteGroupNavigationTopItem -> (holder as TopViewHolder).bind(item)
            is FavoriteGroupNavigationHeaderItem -> (holder as HeaderViewHolder).bind(item)
            is FavoriteGroupNavigationGroupItem -> (holder as GroupViewHolder).bind(item)
        }
    }

    private fun styleOf(textStyle: Int): Typeface = if (textStyle == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    private inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.navigationTopIcon)
        private val title: TextView = view.findViewById(R.id.navigationTopTitle)

        fun bind(item: FavoriteGroupNavigationTopItem) {
            icon.setImageDrawable(item.iconDrawable)
            title.text = item.title
            title.typeface = styleOf(item.titleStyle)
            itemView.setOnClickListener { listener.onTopItemClick(item) }
        }
    }

    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.navigationHeaderName)
        private val count: TextView = view.findViewById(R.id.navigationHeaderCount)
        private val arrow: ImageView = view.findViewById(R.id.icon_view)

        fun bind(item: FavoriteGroupNavigationHeaderItem) {
            name.text = item.name
            count.text = item.title
            // The arrow points down while the section's groups are shown and up while collapsed.
            arrow.rotation = if (item.isShowing) 0f else 180f
            itemView.setOnClickListener { listener.onHeaderClick(item) }
        }
    }

    private inner class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.navigationGroupName)
        private val count: TextView = view.findViewById(R.id.navigationGroupCount)
        private val sync: View = view.findViewById(R.id.navigationGroupSync)
        private val dragHandle: ImageView = view.findViewById(R.id.icon)

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: FavoriteGroupNavigationGroupItem) {
            name.text = item.name
            name.typeface = styleOf(item.textStyle)
            count.text = item.countText
            sync.visibility = item.syncVisibility
            itemView.isActivated = item.isActivated
            itemView.setOnClickListener { listener.onGroupClick(item) }
            // Touching the handle starts the drag at once, without the long press.
            dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(this)
                }
                false
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 1001
        const val TYPE_GROUP = 1002
        const val TYPE_TOP = 1003
    }
}
