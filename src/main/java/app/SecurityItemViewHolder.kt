/*
 * Binds one broker row of a securities list: check box, name text and colour, logo, and the action
 * and verified views. The click listeners are set once, at construction, and read selectedItem.
 * Because bind replaces selectedItem, taps always act on the item most recently bound to this
 * holder. An item that is not a Broker is ignored and leaves the previous binding in place.
 */
package app

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesType

class SecurityItemViewHolder(
    private val binding: SecuritiesItemBinding,
    clickListener: SecuritiesSelectAdapter.OnItemClickListener
) : SecuritiesViewHolder(binding) {
    /**
     * Stays null until the first Broker is bound, and taps before then do nothing.
     */
    private var selectedItem: SecuritiesItem.Broker? = null

    init {
        binding.root.setOnClickListener {
            selectedItem?.let { model ->
                clickListener.onItemClick(model)
            }
        }
        // An action tap is forwarded only for opened brokers, even when the action view is
        // visible.
        binding.actionView.setOnClickListener {
            selectedItem?.let { model ->
                if (model.isOpened) {
                    clickListener.onActionClick(model)
                }
            }
        }
    }

    override fun bind(data: SecuritiesItem) {
        // An early return keeps the views and selectedItem from the previous bind.
        if (data !is SecuritiesItem.Broker) return
        this.selectedItem = data

        binding.checkView.visibility = if (data.tradeType != TradeSecuritiesType.Verified) View.VISIBLE else View.GONE
        binding.checkView.isChecked = data.isChecked
        // There are three cases. A verified broker, or an opened broker that is ready to trade,
        // shows its plain name in g90. An opened broker that is not yet ready gets the
        // prepare-trading suffix in g50. A broker that is not opened gets the prepare-open suffix
        // in g50.
        if (data.tradeType == TradeSecuritiesType.Verified) {
            binding.nameView.text = data.name
            binding.nameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.g90))
        } else if (data.isOpened) {
            if (data.isTradingReady) {
                binding.nameView.text = data.name
                binding.nameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.g90))
            } else {
                binding.nameView.text = data.name + itemView.context.resources.getString(R.string.securities_select_prepare_trading)
                binding.nameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.g50))
            }
        } else {
            binding.nameView.text = data.name + itemView.context.resources.getString(R.string.securities_select_prepare_open)
            binding.nameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.g50))
        }
        // A URL made only of spaces or control characters, such as "  ", becomes null. Any other
        // URL is passed untrimmed, so " a " stays " a ". The default logo serves as both
        // placeholder and error image.
        val iconUrl = data.logoUrl.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
        (Glide.with(itemView.context) as ImageRequests).load(iconUrl).placeholder(R.drawable.logo_default_security).error(R.drawable.logo_default_security).applyTransform().into(binding.logoView)
        binding.actionView.visibility = if (data.isActionVisible) View.VISIBLE else View.GONE

        // This is the mirror of checkView: verified rows show the badge and hide the check box.
        binding.verifiedView.visibility = if (data.tradeType == TradeSecuritiesType.Verified) View.VISIBLE else View.GONE
    }
}
