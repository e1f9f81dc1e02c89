/*
 * Maps a tab index to its fragment. Index 1 gives the controller's second-tab fragment, and any
 * other value gives the first. A null fragment throws.
 */
package o

import androidx.fragment.app.Fragment

/**
 * 두 탭의 프래그먼트 제공자.
 */
internal class TabFragmentFactory(private val controller: TabController) : Function1<Int, Fragment> {
    override fun invoke(whenNumber: Int): Fragment {
        return when (whenNumber) {
            1 -> {
                controller.secondTabFragment()!!
            }

            else -> {
                controller.firstTabFragment()!!
            }
        }
    }
}
