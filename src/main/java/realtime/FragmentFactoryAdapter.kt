/*
 * Supplies a fixed number of ViewPager2 pages, building each one through a factory lambda that the
 * caller sets.
 */
package realtime

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentFactoryAdapter(    
    activity: FragmentActivity,
    private val pageCount: Int,
) : FragmentStateAdapter(activity) {
    
    /**
     * Must be assigned before the pager first asks for a page, or createFragment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentFactory: (Int) -> Fragment
    
    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment = fragmentFactory(position)
}
