/*
 * Shows preview items as a list and marks the checked ones. The DiffUtil callback matches rows by
 * id and compares their contents with equals. onCreateViewHolder inflates a binding and passes the
 * shared callbacks to each holder, and onBindViewHolder stores the item on the holder before it
 * fills the views.
 */
package o

import common.ChangeColors as ChangeColor

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * 항목 목록과 선택 표시를 보여주는 어댑터
 */
class WrapPreview(private val callbacks: PreviewViewHolder.Callbacks)
    : ListAdapter<PreviewItem, PreviewViewHolder>(object : DiffUtil.ItemCallback<PreviewItem>() {
    /**
     * Rows with the same id count as the same item, so an edited row is updated in place rather
     * than removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PreviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CategoryItemBinding.inflate(layoutInflater, parent)
        return PreviewViewHolder(binding, callbacks)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val item = getItem(position)
        // The item is set before the views so the holder's callbacks act on the current row.
        holder.item = item

        holder.binding.apply {
            nameView.text = item.name
            codeView.text = item.code
            priceView.text = item.price
            changeView.text = item.rate
            // If status or representative is null, Change.UNKNOWN picks the color.
            changeView.setTextColor(ContextCompat.getColor(holder.itemView.context,
                ChangeColor.colorOf(item.status?.representative?.change ?: Change.UNKNOWN)))
            // The null branch clears the check on recycled rows that were bound to a checked item
            // before.
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, if (item.checked) {
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic16_m_check_bold)
            } else {
                null
            }, null)
        }
    }
}
