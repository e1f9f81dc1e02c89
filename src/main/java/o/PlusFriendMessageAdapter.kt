package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import shared.MessageListItem

/**
 * A plus friend's messages, newest first, with a date row after each day's messages. A tap on a
 * message's image opens it ([Listener.onUrlClicked]); binding the oldest row asks for the next
 * page ([onLoadMore]).
 */
class PlusFriendMessageAdapter(
    private val listener: Listener,
    private val onLoadMore: () -> Unit
) : ListAdapter<MessageListItem, PlusFriendMessageAdapter.ViewHolder>(Diff) {

    interface Listener {
        fun onUrlClicked(url: String?)
    }

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is MessageListItem.DateHeader -> TYPE_DATE
        is MessageListItem.Message -> if (item.senderIsMe) TYPE_MINE else TYPE_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = when (viewType) {
            TYPE_DATE -> R.layout.list_message_time_divider_item
            TYPE_MINE -> R.layout.list_my_message_item
            else -> R.layout.list_other_message_item
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is MessageListItem.DateHeader -> holder.timeText?.text = item.createdAt
            is MessageListItem.Message -> {
                holder.bodyText?.text = item.body
                holder.timeText?.text = item.createdAt
                holder.itemView.setOnClickListener(
                    if (item.imageUrl.isNullOrEmpty()) null else View.OnClickListener { listener.onUrlClicked(item.imageUrl) }
                )
            }
        }
        if (position == itemCount - 1) onLoadMore()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bodyText: TextView? = view.findViewById(R.id.body_text)
        val timeText: TextView? = view.findViewById(R.id.time_text)
    }

    private object Diff : DiffUtil.ItemCallback<MessageListItem>() {
        override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = oldItem == newItem
    }

    private companion object {
        const val TYPE_DATE = 0
        const val TYPE_MINE = 1
        const val TYPE_OTHER = 2
    }
}
