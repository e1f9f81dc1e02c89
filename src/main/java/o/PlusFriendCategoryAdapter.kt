/*
 * Pages one fragment per category in a ViewPager2, passing each page its position and that
 * category's friend list.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.PlusFriendListFragment
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendCategoryItem

class PlusFriendCategoryAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

  /**
   * Callers fill this list, and the adapter reads its size and entries directly.
   */
  val items: MutableList<PlusFriendCategoryItem> = mutableListOf()

  override fun getItemCount(): Int = items.size

  override fun createFragment(position: Int): Fragment = PlusFriendListFragment.newInstance(position, items[position].plusFriends)
}
