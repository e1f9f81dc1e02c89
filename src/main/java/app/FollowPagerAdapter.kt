/*
 * Feeds a ViewPager2 one fragment per FollowTab entry, in the enum's declaration order, and builds
 * each fragment for the same userId.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.ui.follow.FollowTab
import com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment
import com.torlavia.stockplus.ui.follow.following.FollowingListFragment

class FollowPagerAdapter(
    activity: FragmentActivity,
    private val userId: String
) : FragmentStateAdapter(activity) {
    /**
     * Page positions index this array, so page order follows the declaration order of FollowTab.
     */
    @JvmField
    internal val tabs: Array<FollowTab> = FollowTab.entries.toTypedArray()

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // The when must cover every FollowTab entry, so a new entry will not compile until it gets
        // a branch here.
        return when (tabs[position]) {
            FollowTab.FOLLOWER -> FollowerUserListFragment.newInstance(userId)
            FollowTab.FOLLOWING -> FollowingListFragment.newInstance(userId)
        }
    }
}
