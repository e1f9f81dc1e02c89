/*
 * Supplies the detail screen's pager with one new fragment per tab, choosing the fragment type by
 * tab position.
 */
package o

import app.CommunityFragment

import androidx.fragment.app.Fragment

class DetailPagerAdapter(activity: PagerHostActivity) : DetailViewPagerActivity<String>(activity) {

    /**
     * The DetailTab positions are checked in order, and any other position, including one out of
     * range, yields an InfoFragment.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            DetailTab.summaryPosition() -> SummaryFragment()
            DetailTab.chartPosition() -> ChartFragment()
            DetailTab.newsPosition() -> NewsFragment()
            DetailTab.communityPosition() -> CommunityFragment()
            else -> InfoFragment()
        }

}
