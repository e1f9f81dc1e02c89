package common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewholderZendeskRequestFooterBinding
import databinding.ViewholderZendeskRequestItemBinding

/**
 * The support request list: a row per [RequestItem] and, last, the [PreviousRequestsItem] row.
 */
class RequestListAdapter(
    private val listener: RequestClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<Any>()

    /** Replaces the list; items other than [RequestItem] and [PreviousRequestsItem] are left out. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems.filter { it is RequestItem || it is PreviousRequestsItem })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is RequestItem) VIEW_TYPE_REQUEST else VIEW_TYPE_PREVIOUS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_REQUEST) {
            RequestViewHolder(ViewholderZendeskRequestItemBinding.inflate(inflater, parent, false))
        } else {
            PreviousRequestsViewHolder(ViewholderZendeskRequestFooterBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RequestViewHolder -> holder.bind(items[position] as RequestItem)
            is PreviousRequestsViewHolder -> holder.bind(items[position] as PreviousRequestsItem)
        }
    }

    private inner class RequestViewHolder(
        private val binding: ViewholderZendeskRequestItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RequestItem) {
            binding.title.text = item.content
            binding.title.setTextColor(item.color)
            binding.primaryText.text = item.date
            binding.root.setOnClickListener { listener.onRequestClick(item) }
        }
    }

    private inner class PreviousRequestsViewHolder(
        binding: ViewholderZendeskRequestFooterBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val textView: TextView = TextView(binding.root.context).also {
            (binding.root as ViewGroup).addView(it)
        }

        fun bind(item: PreviousRequestsItem) {
            textView.text = item.text
            itemView.setOnClickListener { listener.onPreviousRequestsClick() }
        }
    }

    private companion object {
        const val VIEW_TYPE_REQUEST = 0
        const val VIEW_TYPE_PREVIOUS = 1
    }
}
