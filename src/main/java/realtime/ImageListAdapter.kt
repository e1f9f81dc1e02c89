/*
 * Shows images with optional captions and diffs list updates by image URL. Each bind loads the
 * image with Glide and resets the holder's expanded state. For non-empty text it shows the text in
 * full and hands it to ExpandTextRunnable before the next draw, along with the adapter-wide
 * expandable flag. Holders in use are tracked in holders: they are added on create and on bind,
 * and removed when recycled.
 */
package realtime

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreData
import o.ExpandTextRunnable

class ImageListAdapter(
    private val listener: FutureListener,
) :
    ListAdapter<ImageListAdapter.ListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ImageListAdapter.ListItem>() {
        /**
         * A matching URL means the same entry; areContentsTheSame then compares whole ListItems,
         * index included, so an item whose index moved counts as changed.
         */
        override fun areItemsTheSame(oldItem: ImageListAdapter.ListItem, newItem: ImageListAdapter.ListItem) =
            oldItem.data.url == newItem.data.url

        override fun areContentsTheSame(oldItem: ImageListAdapter.ListItem, newItem: ImageListAdapter.ListItem) =
            oldItem == newItem
    }) {

    interface FutureListener {
        fun onBoundsChanged(position: Int, bounds: RectF)
        fun onItemClick(item: ListItem)
        fun onItemLongClick(item: ListItem)
        fun onItemToggled(item: ListItem, isChecked: Boolean)
    }

    // Holds every holder created or bound and not yet recycled, so callers can reach holders currently in
    // use.
    val holders = mutableListOf<ImageViewHolder>()

    data class ListItem(
        private val index: Int,
        val data: ImageMoreData,
    )

    // Read at each bind, so changing it only affects holders bound afterwards.
    var expandable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBinding4.inflate(inflater, parent)
        val helper = ImageViewHolder(binding, listener)
        holders += helper
        return helper
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val helper = holder as ImageViewHolder
        // A recycled holder was removed from the list, so it is added back when reused; the
        // membership check keeps it from appearing twice.
        if (helper !in holders) holders += helper
        val item = getItem(position)
        val expandable = expandable
        helper.item = item
        helper.expandable = expandable
        Glide.with(helper.itemView.context)
            .load(item.data.url)
            .into(helper.binding.image)
        helper.binding.container.visibility = if (item.data.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Holders are reused, so the previous item's expanded state must not carry over.
        helper.expanded = false
        val text = item.data.text
        if (text.isNullOrEmpty().not()) {
            // Hides the icon and lifts the line limit so the runnable added below sees the full,
            // untruncated text on the next pre-draw.
            helper.binding.expandIcon.visibility = View.GONE
            helper.binding.text.maxLines = Int.MAX_VALUE
            helper.binding.text.text = text
            OneShotPreDrawListener.add(helper.binding.text, ExpandTextRunnable(helper.binding.text, helper, expandable))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holders -= (holder as ImageViewHolder)
    }
}
