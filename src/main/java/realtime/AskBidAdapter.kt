/*
 * Binds quote rows to inflated row views for a RecyclerView list, where DiffUtil matches rows by
 * id and rebinds a row when any of its fields differ. Each bind sets the view's accessibility
 * description, the value text and the sub text. The value text is colored by the row's change, and
 * the sub text by its ask/bid side.
 */
package realtime

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.AskBidColors
import common.ChangeColors
import o.MarketTrendItemBinding

/** Adapter for binding ASK/BID quote rows to recycled views. */
class AskBidAdapter : ListAdapter<QuoteRow, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<QuoteRow>() {
    override fun areItemsTheSame(oldItem: QuoteRow, newItem: QuoteRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: QuoteRow, newItem: QuoteRow): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MarketTrendItemBinding.inflate(inflater, parent)
        return AskBidViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AskBidViewHolder
        val item = getItem(position)
        with(holder.binding) {
            root.contentDescription = item.description
            // When highlightZeros is set, the leading run of '0' and '.' characters is drawn in
            // the change color at half opacity.
            valueText.text = if (item.highlightZeros) {
                val text = item.text
                val original = text
                val spannable = SpannableString(original)
                // Index of the first character that is neither '0' nor '.', or -1 if there is none
                var idx = 0
                for (ch in original) {
                    if (ch == '0' || ch == '.') idx++ else break
                }
                // A value made only of zeros and dots, such as "0.00", gets no dimming and stays
                // fully colored.
                if (idx == original.length) idx = -1
                if (idx > 0) {
                    // Example: "0.0012" counts '0', '.', '0', '0' and stops at '1', so idx is 4
                    // and characters 0 to 3 are dimmed. The mask drops the resource color's own
                    // alpha so that the span alpha can be set to 0x80.
                    val rgb = ContextCompat.getColor(holder.itemView.context, ChangeColors.colorRes(item.change)) and 0x00FFFFFF
                    spannable.setSpan(ForegroundColorSpan(0x80000000.toInt() or rgb), 0, idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannable
            } else {
                item.text
            }
            changeText.text = item.subText
            // The span above overrides only the leading run, and the rest of the value keeps this
            // full-opacity color.
            val changeColor = ContextCompat.getColor(holder.itemView.context, ChangeColors.colorRes(item.change))
            val askBidColor = AskBidColors.textColor(item.askBid, holder.itemView.context)
            valueText.setTextColor(changeColor)
            changeText.setTextColor(askBidColor)
        }
    }
}
