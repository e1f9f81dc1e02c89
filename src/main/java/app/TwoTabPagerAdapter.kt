/*
 * Pager adapter for two pages, where position FIRST_PAGE builds FirstTabFragment and every other
 * position builds SecondTabFragment.
 */
package app

import androidx.fragment.app.Fragment

internal class TwoTabPagerAdapter(activity: PagerHostActivity) : BasePagerAdapter<String>(activity) {
    override fun createFragment(position: Int): Fragment = when (position) {
        FIRST_PAGE -> FirstTabFragment()
        else -> SecondTabFragment()
    }

    companion object {
        val FIRST_PAGE = 0
    }
}
