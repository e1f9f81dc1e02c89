/*
 * Supplies the fragments for a four-page tab pager. Each position from 0 to 3 maps to its own page
 * fragment through the companion constants.
 */
package realtime

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.BaseFragmentPagerAdapter

class TabPagerAdapter(activity : FragmentActivity) : BaseFragmentPagerAdapter<String>(activity) {
    companion object {
        val FIRST_PAGE = 0
        val SECOND_PAGE = 1
        val THIRD_PAGE = 2
        val FOURTH_PAGE = 3
    }

    /**
     * A position outside 0 to 3 gets a plain, empty Fragment instead of an error.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            FIRST_PAGE -> FirstPageFragment()
            SECOND_PAGE -> SecondPageFragment()
            THIRD_PAGE -> ThirdPageFragment()
            FOURTH_PAGE -> FourthPageFragment()
            else -> Fragment()
        }
    }
}
