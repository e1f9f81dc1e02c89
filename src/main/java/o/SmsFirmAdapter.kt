/*
 * Shows a list of firm entries, each as a logo and name row. ListAdapter diffs each submitted list
 * with the callback below. Holders are created wired to the listener, and binding stores the item
 * on the holder before filling its views.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.SmsFirmViewHolder
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.league.SmsFirmItem
import o.ListItemSmsFirmBinding as SmsFirmItemBinding

class SmsFirmAdapter(
    private val listener: SmsFirmListener
) : ListAdapter<SmsFirmItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<SmsFirmItem>() {
        /**
         * Entries count as the same row when their names match, so two firms with the same name
         * share one identity in diffs.
         */
        override fun areItemsTheSame(oldItem: SmsFirmItem, newItem: SmsFirmItem) = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: SmsFirmItem, newItem: SmsFirmItem) = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SmsFirmViewHolder(
            binding = SmsFirmItemBinding.inflate(inflater, parent),
            callback = listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only creates SmsFirmViewHolder
        // instances.
        val item = getItem(position)
        (holder as SmsFirmViewHolder).item = item

        holder.binding.run {
            // The default security logo shows both while the image loads and if loading fails.
            Glide.with(holder.itemView.context)
                .load(item.logoUrl)
                .placeholder(R.drawable.logo_default_security)
                .error(R.drawable.logo_default_security)
                .into(imageView)

            textView.text = item.name
        }
    }

}
