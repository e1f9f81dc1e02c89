/*
 * Supplies the three pages of a ViewPager2 hosted by the group fragment: the popular list for the
 * current group, then the Korean and US country lists.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment
import com.torlavia.stockplus.ui.theme.ThemeCountry

import o.ThemeBottomSheetFragment as CountryListFragment

class PagesAdapter internal constructor(private val fragment: FavoriteAssetGroupFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // The second argument is true only when the group's type is RecentSearch.
                BottomSheetPopularFragment.newInstance(fragment.viewModel.groupId, fragment.viewModel.group.type == PageGroupInterface.Type.RecentSearch)
            }
            1 -> {
                CountryListFragment.newInstance(ThemeCountry.KOREA)
            }
            2 -> {
                CountryListFragment.newInstance(ThemeCountry.USA)
            }
            else -> {
                CountryListFragment.newInstance(ThemeCountry.KOREA)
            }
        }
    }
}
