package common

import androidx.fragment.app.DialogFragment
import app.DetailInfoBottomSheet
import o.FinancialDialogs

/**
 * The rows of the diagnosis tab's explanation sheets (DetailInfoBottomSheet), and its two
 * service explanation dialogs (FinancialDialogs).
 */
object IndicatorInfo {
    /** A paragraph of explanation. */
    @JvmStatic
    fun description(text: String): DetailInfoBottomSheet.Item = DetailInfoBottomSheet.Item.Text(text)

    /** An indicator's name with its explanation paragraphs under it. */
    @JvmStatic
    fun indicator(title: String, lines: List<String>): DetailInfoBottomSheet.Item =
        DetailInfoBottomSheet.Item.Group(title, lines.map { DetailInfoBottomSheet.Item.Text(it) })

    /** Why a stock may have no fundamental diagnosis. */
    @JvmStatic
    fun fundamentalInfoDialog(): DialogFragment = FinancialDialogs.fundamentalInfoDialog()

    /** Why a stock may have no lead-investor diagnosis. */
    @JvmStatic
    fun leadInvestorInfoDialog(): DialogFragment = FinancialDialogs.leadInvestorInfoDialog()
}
