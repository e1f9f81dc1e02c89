package realtime

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ThemeHomeTabFragment

/** The theme home's pages: one theme tab page per country, in the order of [ThemeCountryTabs]. */
class ThemeHomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = ThemeCountryTabs.getCountries().size

    override fun createFragment(position: Int): Fragment =
        ThemeHomeTabFragment.newInstance(ThemeCountryTabs.getCountries()[position])
}
