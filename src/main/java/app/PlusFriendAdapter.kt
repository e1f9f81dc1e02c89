/*
 * Shows a list of plus friends, one avatar and name per row, whose click handling is passed on to
 * each holder through the shared listener. Each bind loads the avatar with Glide using one
 * circle-crop option object, which is created lazily and then reused for every row.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import o.PlusFriendItemBinding
import o.PlusFriendViewHolder
import com.bumptech.glide.RequestManager as ImageRequestManager

/**
 * The adapter reads `items` directly and never notifies itself, so whoever changes this list must
 * trigger the RecyclerView update.
 */
class PlusFriendAdapter(
    internal val items: MutableList<PlusFriendItem> = mutableListOf<PlusFriendItem>(),
    private val listener: PlusFriendViewHolder.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PlusFriendItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PlusFriendViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds only because onCreateViewHolder always returns a PlusFriendViewHolder.
        val viewHolder = holder as PlusFriendViewHolder
        val item = items[position]
        viewHolder.item = item
        val binding = viewHolder.binding
        // The same placeholder drawable covers both the loading state and a failed load.
        val request = (Glide.with(binding.root.context) as ImageRequestManager).load(item.avatarUrl)
            .placeholder(R.drawable.default_placeholder_circle_s)
            .error(R.drawable.default_placeholder_circle_s)
        // Circle-crop options are created once and shared
        if (ImageOptions.circleCropOptions == null) {
            // This runs only on the first bind. Later rows skip it and reuse the stored options.
            ImageOptions.circleCropOptions = ImageOptions().circleCrop().autoClone()
        }
        request.apply(ImageOptions.circleCropOptions!!)
            .into(binding.avatarImage)
        binding.nameText.text = item.name
    }

    override fun getItemCount(): Int = items.size
}
