package o

import android.view.View
import com.torlavia.stockplus.ui.detail.info.company.investment.InvestmentCompanyDetailListItem
import realtime.CompanyDetailHeaderBinding

/*
 * The names the investment company rows read their views and values by: a company row shows the
 * company's name, its share (ratio or count, by the header's mode) and its book value; the header
 * row's text switches the mode.
 */

internal val ViewholderInvestmentCompanyDetailItemBinding.nameText get() = textLabel
internal val ViewholderInvestmentCompanyDetailItemBinding.shareText get() = textValue
internal val ViewholderInvestmentCompanyDetailItemBinding.amountText get() = textSubValue
internal val CompanyDetailHeaderBinding.toggleText get() = titleText

/** A company row shows its share as a ratio (true) or as a share count. */
internal val InvestmentCompanyDetailListItem.Item.showsRatio get() = flag
internal val InvestmentCompanyDetailListItem.Item.shareRatio get() = rate
internal val InvestmentCompanyDetailListItem.Item.shareCount get() = firstCount
internal val InvestmentCompanyDetailListItem.Item.investmentAmount get() = secondCount
internal val InvestmentCompanyDetailListItem.Header.showsShareRatio get() = isExpanded

/** The header's mode text: a tap asks for the other mode. */
internal class HeaderToggleClickListener(
    private val owner: InvestmentCompanyDetailViewHolder.Header,
    private val toggleListener: InvestmentCompanyDetailAdapter.Listener,
) : View.OnClickListener {
    override fun onClick(view: View) = InvestmentCompanyDetailViewHolder.Header.onToggleClick(owner, toggleListener)
}
