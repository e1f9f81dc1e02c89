package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse

/** The plus-friend list's pages: one list of friends per category, in the order of [list]. */
class PlusFriendPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val list = mutableListOf<PlusFriendsResponse.Data.Category>()

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment =
        PlusFriendListFragment.newInstance(position, list[position].friends)
}
