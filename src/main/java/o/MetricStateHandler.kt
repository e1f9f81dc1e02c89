/*
 * Applies a load State to the list screen. On success it calls clearResults then
 * setRepresentative, and on error it shows a toast. In both cases the status views are updated and
 * loading stops.
 */
package o

import android.view.View
import android.widget.Toast
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailFragmentViewModel

internal class MetricStateHandler(private val outer: MarketTrendListFragment) : (MarketTrendDetailFragmentViewModel.State) -> Unit {
    override fun invoke(metric: MarketTrendDetailFragmentViewModel.State) {
        handle(metric)
    }

    fun handle(metric: MarketTrendDetailFragmentViewModel.State) {
        if (!metric.hasError) {
            MarketTrendListFragment.clearResults(outer)
            MarketTrendListFragment.setRepresentative(outer)
        } else {
            Toast.makeText(outer.requireContext(), "일시적인 문제가 발생하였습니다.", Toast.LENGTH_LONG).show()
        }
        // The warning shows only on an error with no items present, so an error while items remain
        // keeps it GONE.
        MarketTrendListFragment.binding(outer).warningLayout.visibility = if (!MarketTrendListFragment.hasItems(outer) && metric.hasError) View.VISIBLE else View.GONE
        // The empty text needs both success and isEmpty, so an error hides it even when isEmpty is
        // true.
        MarketTrendListFragment.binding(outer).errorText.visibility = if (!metric.hasError && metric.isEmpty) View.VISIBLE else View.GONE
        MarketTrendListFragment.binding(outer).swipeRefresh.isRefreshing = false
        MarketTrendListFragment.binding(outer).loadingView.visibility = View.GONE
    }
}
