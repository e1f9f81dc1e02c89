/*
 * Pager adapter that builds a new fragment for each tab position and falls back to a default
 * fragment for unknown positions.
 */
package app

import androidx.fragment.app.Fragment

class TabPagerAdapter(
    activity: HostActivity
) : BaseFragmentPagerAdapter<String>(activity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TabIndex.firstTab() -> {
                // Throws if the profile has no current info. A categoryMode of 1 picks the
                // predefined category fragment; any other value picks the regular one.
                if (UserProfileStore.profile().currentInfo()!!
                        .categoryMode == 1
                    ) PredefinedCategoryTabFragment() else CategoryTabFragment()
            }

            TabIndex.secondTab() -> SecondTabFragment()
            TabIndex.thirdTab() -> ThirdTabFragment()
            TabIndex.fourthTab() -> FourthTabFragment()
            else -> DefaultTabFragment()
        }
    }
}
