package o

import androidx.fragment.app.Fragment

/**
 * Maps a position to the fragment shown for it; any other position gets the default page.
 */
internal object FragmentFactory : (Int) -> Fragment {
    override fun invoke(featureIndex: Int): Fragment = when (featureIndex) {
        1 -> PageOneFragment()
        2 -> PageTwoFragment()
        3 -> PageThreeFragment()
        4 -> PageFourFragment()
        5 -> PageFiveFragment()
        6 -> PageSixFragment()
        7 -> PageSevenFragment()
        8 -> PageEightFragment()
        9 -> PageNineFragment()
        10 -> PageTenFragment()
        11 -> PageElevenFragment()
        12 -> PageTwelveFragment()
        13 -> PageThirteenFragment()
        14 -> PageFourteenFragment()
        else -> DefaultPageFragment()
    }
}
