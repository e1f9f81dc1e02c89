/*
 * Shows each PlusFriendItem in the mutable items list as a RecyclerView row. Rows are inflated
 * from PlusFriendItemBinding and given the shared transition factory. Binding stores the item on
 * the holder, then fills the name, description, circle-cropped avatar and follow button state.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem

class PlusFriendAdapter(
    val items: MutableList<PlusFriendItem> = mutableListOf(),
    private val transitionFactory: PlusFriendViewHolder.ImageTransitionFactory,
) : RecyclerView.Adapter<PlusFriendViewHolder>() {

    /**
     * The row count reads items directly, so callers must notify the adapter after changing the
     * list.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlusFriendItemBinding.inflate(LayoutInflater.from(parent.context), parent).let {
            PlusFriendViewHolder(it, transitionFactory)
        }

    override fun onBindViewHolder(holder: PlusFriendViewHolder, position: Int) {
        val item = items[position]

        holder.item = item

        holder.binding.also {
            it.nameText.text = item.name

            it.descriptionText.text = item.description

            // The same drawable stands in while the avatar loads and when loading fails.
            Glide.with(holder.itemView.context)
                .load(item.avatarUrl)
                .placeholder(R.drawable.default_placeholder_circle_s)
                .error(R.drawable.default_placeholder_circle_s)
                .apply(RequestOptions.circleCropTransform())
                .into(it.thumbnail)

            // Set on every bind because recycled holders keep the previous row's selected state.
            it.followButton.isSelected = item.isFollowed
        }
    }
}
