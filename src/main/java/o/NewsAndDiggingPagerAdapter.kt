/*
 * Drives a two-page ViewPager2 whose pages follow a fixed list of tab and string-resource pairs,
 * so the page count and each page's fragment come from that list's order.
 */
package o

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment
import com.torlavia.stockplus.ui.newanddigging.NewsAndDiggingTab

class NewsAndDiggingPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    @JvmField
    val tabs = listOf(
        NewsAndDiggingTab.NEWS to R.string.news,
        NewsAndDiggingTab.DIGGING to R.string.discover
    )

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Switching on the tab rather than the raw position keeps each page tied to its tab if the
        // list is reordered; a position outside the list throws from the lookup.
        return when (tabs[position].first) {
            NewsAndDiggingTab.NEWS -> NewsFragment.newInstance()
            NewsAndDiggingTab.DIGGING -> InvestmentRecommendationFragment.newInstance()
        }
    }
}
