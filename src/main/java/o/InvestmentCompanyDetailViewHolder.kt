/*
 * Holds the rows of an investment list: a header whose toggle switches between share ratio and
 * share count, item rows showing name, holding and amount, and a placeholder. Each bind returns
 * without effect for items of the wrong subtype. The header keeps its last bound item, so its
 * click handler can ask the adapter listener for the opposite mode.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.info.company.investment.InvestmentCompanyDetailListItem
import o.ViewholderInvestmentCompanyDetailItemBinding as InvestmentRowBinding
import realtime.CompanyDetailHeaderBinding as InvestmentHeaderBinding

abstract class InvestmentCompanyDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: InvestmentCompanyDetailListItem)

    class Investment(private val binding: InvestmentRowBinding) : InvestmentCompanyDetailViewHolder(binding.root) {
        override fun bind(item: InvestmentCompanyDetailListItem) {
            if (item !is InvestmentCompanyDetailListItem.Item) {
                return
            }

            binding.nameText.text = item.name
            // In ratio mode the share is formatted with 2 fraction digits and a trailing percent
            // sign. In count mode it is formatted with 0 fraction digits.
            binding.shareText.text = if (item.showsRatio) {
                "${NumberFormatter.format(item.shareRatio, 2)}%"
            } else {
                NumberFormatter.format(item.shareCount, 0)
            }
            // An amount of zero or less is shown as a dash.
            binding.amountText.text = if (item.investmentAmount > 0) {
                NumberFormatter.format(item.investmentAmount, 0)
            } else {
                "-"
            }
        }
    }

    class Header(
        private val binding: InvestmentHeaderBinding,
        toggleListener: InvestmentCompanyDetailAdapter.Listener,
    ) : InvestmentCompanyDetailViewHolder(binding.root) {

        /**
         * Stays null until the first header bind, and until then a toggle click does nothing.
         */
        private var currentItem: InvestmentCompanyDetailListItem.Header? = null

        init {
            binding.toggleText.setOnClickListener(
                HeaderToggleClickListener(
                    this,
                    toggleListener,
                ),
            )
        }

        override fun bind(item: InvestmentCompanyDetailListItem) {
            if (item !is InvestmentCompanyDetailListItem.Header) {
                return
            }

            currentItem = item
            // The label names the mode now shown. The selected state mirrors it, so a ratio header
            // shows as selected.
            binding.toggleText.text = if (item.showsShareRatio) {
                "보유 지분"
            } else {
                "보유 주식 수"
            }
            binding.toggleText.isSelected = item.showsShareRatio
        }

        companion object {
            // Requests the opposite display mode of the currently bound header
            @JvmStatic
            fun onToggleClick(
                owner: Header,
                toggleListener: InvestmentCompanyDetailAdapter.Listener,
            ) {
                owner.currentItem?.let {
                    toggleListener.onToggle(!it.showsShareRatio)
                }
            }
        }
    }

    /**
     * bind is empty, so the row keeps whatever its view already shows.
     */
    class Placeholder(view: View) : InvestmentCompanyDetailViewHolder(view) {
        override fun bind(item: InvestmentCompanyDetailListItem) {
        }
    }
}
