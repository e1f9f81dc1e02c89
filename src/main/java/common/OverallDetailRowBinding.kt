package common

import android.view.View
import android.widget.TextView
import com.torlavia.stockplus.R

/**
 * One row of the investor overall table (layout/viewholder_trading_trends_overall_detail_item_child):
 * a figure per investor group, in the order of the table's header.
 */
class OverallDetailRowBinding private constructor(val root: View) {
    val individualText: TextView = root.findViewById(R.id.individual_text)
    val foreignerText: TextView = root.findViewById(R.id.foreigner_text)
    val institutionText: TextView = root.findViewById(R.id.institution_text)
    val financialInvestmentText: TextView = root.findViewById(R.id.financial_investment_text)
    val insuranceText: TextView = root.findViewById(R.id.insurance_text)
    val investmentTrustText: TextView = root.findViewById(R.id.investment_trust_text)
    val privateEquityText: TextView = root.findViewById(R.id.private_equity_text)
    val bankText: TextView = root.findViewById(R.id.bank_text)
    val otherFinanceText: TextView = root.findViewById(R.id.other_finance_text)
    val pensionFundText: TextView = root.findViewById(R.id.pension_fund_text)
    val otherCorporationText: TextView = root.findViewById(R.id.other_corporation_text)
    val otherForeignerText: TextView = root.findViewById(R.id.other_foreigner_text)

    companion object {
        /** The row binding of an inflated row view (an included row of the item layout). */
        @JvmStatic
        fun bind(root: View): OverallDetailRowBinding = OverallDetailRowBinding(root)
    }
}
