package common

import androidx.fragment.app.DialogFragment
import o.SearchHelpDialogs

/** The help popups of the stock detail's summary tab and the sections of its help sheets. */
object HelpDialogs {

    fun financeHelpDialog(): DialogFragment = SearchHelpDialogs.financialInfoHelp()

    fun dividendHelpDialog(): DialogFragment = SearchHelpDialogs.dividendInfoHelp()

    /** One titled section of a [HelpBottomSheet], with its lines of description. */
    fun helpSection(title: String, descriptions: List<String>): HelpBottomSheet.Section =
        HelpBottomSheet.Section(title, descriptions)
}
