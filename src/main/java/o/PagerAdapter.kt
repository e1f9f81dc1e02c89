/*
 * Feeds PermissionActivity's ViewPager2: the page count follows activity.pages, position 0 builds
 * FirstPageFragment, and every other position builds SecondPageFragment.
 */
package o

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(
    private val activity: PermissionActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = activity.pages.size

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> FirstPageFragment()
            else -> SecondPageFragment()
        }
}
