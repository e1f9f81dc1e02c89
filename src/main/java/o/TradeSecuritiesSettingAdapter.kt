package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewholderTradeSecurityHeaderBinding
import databinding.ViewholderTradeSecurityItemBinding

/**
 * The rows of a trade securities page: each group's header (view type 0) and its firms (view
 * type 1). Tapping a firm checks it; a firm with a non-face account opens it on a long tap.
 */
class TradeSecuritiesSettingAdapter(
    private val listener: Listener,
) : ListAdapter<ListEntry, RecyclerView.ViewHolder>(ListEntry.EntryDiffCallback()) {

    interface Listener {
        fun onItemChecked(item: ListEntry.Item)
        fun onAccountClick(item: ListEntry.Item)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).index

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            HeaderViewHolder(ViewholderTradeSecurityHeaderBinding.inflate(inflater, parent, false))
        } else {
            FirmViewHolder(ViewholderTradeSecurityItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val entry = getItem(position)) {
            is ListEntry.Header -> (holder as HeaderViewHolder).bind(entry)
            is ListEntry.Item -> (holder as FirmViewHolder).bind(entry)
            // Date rows (DateItem) belong to other lists; this page never holds one.
            else -> Unit
        }
    }

    class HeaderViewHolder(val binding: ViewholderTradeSecurityHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: ListEntry.Header) {
            binding.root.contentDescription = header.type.title
        }
    }

    inner class FirmViewHolder(val binding: ViewholderTradeSecurityItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListEntry.Item) {
            binding.root.contentDescription = item.name
            binding.root.isSelected = item.isChecked
            binding.root.isEnabled = item.isEnabled
            binding.root.setOnClickListener { listener.onItemChecked(item) }
            if (item.isNonFaceAccountSupported && !item.nonFaceAccountScheme.isNullOrEmpty()) {
                binding.root.setOnLongClickListener {
                    listener.onAccountClick(item)
                    true
                }
            } else {
                binding.root.setOnLongClickListener(null)
            }
        }
    }
}
