/*
 * Base ViewPager2 adapter that sizes itself from an optional item list, falling back to a fixed
 * count while no list is set.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class PagedFragmentAdapter<T>(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {

    @JvmField
    var items: List<T>? = null

    @JvmField
    var fallbackCount: Int = 0

    override fun getItemCount(): Int {
        return items?.size ?: fallbackCount
    }

    fun getItem(
        index: Int
    ): T? {
        // An unset or empty list yields null; otherwise index must lie within the list or the
        // lookup throws.
        return if (items.isNullOrEmpty()) {
            null
        } else {
            items!![index]
        }
    }
}
