package o

import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import realtime.DetailSummaryCallbacks

/** The clicks of the detail info summary rows, under the names their click listeners call. */
interface DetailInfoEvents {

    /** The summary rows' listener: each click goes to the matching summary callback. */
    interface Listener : DetailSummaryCallbacks.Base {
        fun onChildTabClick(child: DetailInfoChildTab) = onDetailTabClick(child)

        fun onDividendInfoClick() = onDividendHelpClick()

        fun onFinanceInfoClick() = onFinanceHelpClick()

        fun onCompanyInfoClick() = onCompanyHelpClick()

        fun onFinancialTermsClick(financialTerms: FinancialTerms) = onFinancialTermClick(financialTerms)
    }
}
