package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import common.PlusFriendHomeItem
import databinding.ViewholderPlusFriendItemBinding
import o.ViewholderPlusFriendHomeHeaderBinding

/**
 * The plus friend home's first row: how many friends the user follows, the followed friends, and
 * the feed/list layout toggle (its choice goes to the adapter's listener as a sort).
 */
class PlusFriendHeaderViewHolder(
    val binding: ViewholderPlusFriendHomeHeaderBinding,
    private val listener: PlusFriendAdapter.ItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    var item: PlusFriendHomeItem.Header? = null

    val friendAdapter = FriendAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = friendAdapter
        // The toggle picks the other layout than the one shown.
        binding.layoutToggle.setOnClickListener {
            item?.let { listener.onSortSelected(PlusFriendHomeItem.SortItem(isFeedType = !it.flag)) }
        }
    }

    /** Shows the layout the feed is in: feed (true) or list. */
    fun setFeedLayout(isFeed: Boolean) {
        binding.layoutToggle.setImageResource(if (isFeed) R.drawable.ic24_l_layout_feed else R.drawable.ic24_l_layout_list)
    }

    /** The followed friends, each as its avatar and name. */
    class FriendAdapter : RecyclerView.Adapter<FriendAdapter.Holder>() {
        private val items = mutableListOf<PlusFriendItem>()

        class Holder(val binding: ViewholderPlusFriendItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun update(friends: List<PlusFriendItem>) {
            items.clear()
            items.addAll(friends)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewholderPlusFriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The row layout is the friends list's full-width row; in this horizontal strip each
                // friend takes only its own width.
                root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val friend = items[position]
            holder.binding.textTitle.text = friend.name
            Glide.with(holder.binding.imageIcon)
                .load(friend.avatarUrl)
                .placeholder(R.drawable.default_placeholder_circle_s)
                .error(R.drawable.default_placeholder_circle_s)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.binding.imageIcon)
        }
    }
}
