/*
 * Gives the theme tab section the title of the selected tab and opens the help dialog for the
 * theme's country.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.ui.theme.ThemeCountry

import common.ThemeCountryResolver
import o.CacheTextLayoutInput as ThemeStockHelpDialogFragment
import common.ThemeTabSection

/**
 * 테마 상세 탭 콜백
 */
internal class ThemeDetailTabCallbacks(private val activity: ThemeDetailActivity) : ThemeTabSection.ThemeTabCallbacks {

  override fun getTabTitle(): String {
    val index = ThemeDetailActivity.bindingOf(activity).tabLayout.selectedTabPosition
    // The selected position indexes tabItems directly, so the tab order must match that list.
    return ThemeDetailActivity.tabItems[index].title
  }

  override fun onHelpClick() {
    // Defaults to Korea before the theme loads.
    val country =
      ThemeDetailActivity.viewModelOf(activity).theme.value?.let { ThemeCountryResolver.countryOf(it) } ?: ThemeCountry.KOREA
    ThemeStockHelpDialogFragment.newInstance(country)
      .show(activity.supportFragmentManager, "theme_stock_items_help")
  }
}
