/*
 * Turns a DetailSource into a DetailInfo and stores it in the activity view model's
 * detailLiveData. Code and name are parsed independently, and a null raw value or a parse
 * exception leaves that field null without affecting the other.
 */
package o

import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailViewModel
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailFragmentViewModel

internal class DetailInfoObserver(private val outer: MarketTrendListFragment) : (MarketTrendDetailFragmentViewModel.DetailSource) -> Unit {
    override fun invoke(factory: MarketTrendDetailFragmentViewModel.DetailSource) {
        observe(factory)
    }

    fun observe(factory: MarketTrendDetailFragmentViewModel.DetailSource) {
        // The exception is swallowed so one bad field cannot block the update.
        val code = if (factory.rawCode != null) {
            try {
                ValueParser.parseCode(factory.rawCode)
            } catch (e: Exception) {
                null
            }
        } else null

        val name = if (factory.rawName != null) {
            try {
                ValueParser.parseName(factory.rawName)
            } catch (e: Exception) {
                null
            }
        } else null

        MarketTrendListFragment.activityViewModel(outer).detailLiveData.value = MarketTrendDetailViewModel.DetailInfo(code, name, factory.isEmpty)
    }
}
