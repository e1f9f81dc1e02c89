/*
 * Base pager adapter whose page count comes from items, or from a fallback when items is absent.
 */
package app

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseFragmentPagerAdapter<T>(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var items: List<T>? = null
    var defaultItemCount = 0

    /**
     * A null items gives defaultItemCount, but an empty list gives zero and not the default.
     */
    override fun getItemCount(): Int = items?.count() ?: defaultItemCount
}
