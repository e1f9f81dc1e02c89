/*
 * Supplies a newly built tab fragment for each of the four pager positions, zero through three, on
 * top of BasePagerAdapter.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class TabPagerAdapter(activity: FragmentActivity) : BasePagerAdapter<String>(activity) {

    companion object {
        const val FIRST_PAGE = 0
        const val SECOND_PAGE = 1
        const val THIRD_PAGE = 2
        const val FOURTH_PAGE = 3
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside zero to three fall to the else branch and get a bare Fragment instead
        // of an error.
        val fragment = when (position) {
            FIRST_PAGE -> FirstTabFragment()
            SECOND_PAGE -> SecondTabFragment()
            THIRD_PAGE -> ThirdTabFragment()
            FOURTH_PAGE -> FourthTabFragment()
            else -> Fragment()
        }
        return fragment
    }
}
