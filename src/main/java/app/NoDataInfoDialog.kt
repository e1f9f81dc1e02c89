package app

import androidx.fragment.app.DialogFragment
import o.FinancialDialogs

/** The explanation the investor report opens when there were too few trades to name a lead investor. */
object NoDataInfoDialog {
    fun newInstance(): DialogFragment = FinancialDialogs.leadInvestorInfoDialog()
}
