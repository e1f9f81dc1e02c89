/*
 * Pages one fragment per country, building each page from the repository's country at that
 * position.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ThemeCountryPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = ThemeCountryRepository.countries().size

    override fun createFragment(position: Int): Fragment {
        // The list is read again on each call, so it must keep the size and order that
        // getItemCount reported.
        val type = ThemeCountryRepository.countries()[position]
        return ThemeCountryFragment.newInstance(type)
    }
}
