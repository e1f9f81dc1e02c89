/*
 * Supplies ViewPager2 pages: the page count comes from a string array resource, and each position
 * gets a fragment.
 */
package app

import o.ContextProvider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R

class InformationPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    @JvmField
    val pages: Array<String> = ContextProvider.getContext().resources
            .getStringArray(R.array.si_information_pages)

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position 1 gets the second-page fragment; every other position gets
        // InformationPageFragment.
        return if (position == 1) InformationSecondPageFragment() else InformationPageFragment()
    }
}
