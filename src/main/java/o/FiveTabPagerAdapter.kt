/*
 * Supplies the fragments for a ViewPager2, creating a new fragment for each requested position.
 * Positions 0 to 4 map in order to the first through fifth tab fragments. The companion exposes
 * those positions through getters, so callers can select a tab without writing literal numbers.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * ViewPager2 adapter
 *
 * @param fragmentActivity Contains all the platform API functionality that is shared between Activity and the AndroidX FragmentActivity
 */
class FiveTabPagerAdapter(fragmentActivity: FragmentActivity) : BaseFragmentStateAdapter<String>(fragmentActivity) {

    /**
     * The constants are private, so other code reads them only through pageZero() to pageFour().
     */
    companion object {
        private val PAGE_0 = 0
        private val PAGE_1 = 1
        private val PAGE_2 = 2
        private val PAGE_3 = 3
        private val PAGE_4 = 4

        fun pageZero(): Int {
            return PAGE_0
        }

        fun pageOne(): Int {
            return PAGE_1
        }

        fun pageTwo(): Int {
            return PAGE_2
        }

        fun pageThree(): Int {
            return PAGE_3
        }

        fun pageFour(): Int {
            return PAGE_4
        }
    }

    override fun createFragment(position: Int): Fragment {

        // Any other position returns an empty plain Fragment instead of throwing.
        return when (position) {
            PAGE_0 -> {
                FirstTabFragment()
            }
            PAGE_1 -> {
                SecondTabFragment()
            }
            PAGE_2 -> {
                ThirdTabFragment()
            }
            PAGE_3 -> {
                FourthTabFragment()
            }
            PAGE_4 -> {
                FifthTabFragment()
            }
            else -> {
                // 예외 처리
                Fragment()
            }
        }
    }
}
