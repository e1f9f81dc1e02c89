/*
 * Publishes the reselected tab's group id to the scroll-to-top view model; selecting or
 * unselecting a tab does nothing.
 */
package com.torlavia.stockplus.view.fragment.main

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.google.android.material.tabs.TabLayout

internal class FavoriteGroupTabListener(
    private val fragment: FavoriteGroupFragment,
) : TabLayout.OnTabSelectedListener {
    
    override fun onTabReselected(tab: TabLayout.Tab) {
        val viewModel = fragment.tabScrollTopViewModel
        // Tab position indexes favoriteGroups directly, so tab order must match that list.
        val groupId = (fragment.favoriteGroups[tab.position] as FavoriteGroup).id
        viewModel.scrollTopGroupId.value = groupId
    }
    
    override fun onTabSelected(tab: TabLayout.Tab) { }
    
    override fun onTabUnselected(tab: TabLayout.Tab) { }
    
}
