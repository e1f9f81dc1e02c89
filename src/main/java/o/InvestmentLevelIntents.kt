package o

import android.content.Context
import android.content.Intent

/** Where the investment level screens lead: the level history page and the level share post. */
object InvestmentLevelIntents {
    /** The web page of the level history: its address is not in the tree. */
    @JvmStatic
    fun historyUrl(): String =
        throw IllegalStateException("InvestmentLevelIntents.historyUrl: the level history page's address is not in the tree")

    /** The community post form for sharing the level [levelTitle], opened from [referer]. */
    @JvmStatic
    fun investmentLevelPostIntent(context: Context, levelTitle: String?, referer: String): Intent =
        PostNavigation.investmentLevelPostIntent(context, levelTitle, referer)
}
