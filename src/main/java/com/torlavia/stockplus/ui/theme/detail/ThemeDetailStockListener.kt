/*
 * Reacts to taps in the theme stock list. A stock tap opens the detail screen with the whole list,
 * a favorite tap logs an event and opens the favorite group sheet, and the screen name comes from
 * the view model.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.view.activity.detail.DetailActivity

import common.ThemeCountryResolver
import realtime.EventLogger
import common.ThemeStockSection

/**
 * 테마 상세 종목 리스너
 */
internal class ThemeDetailStockListener(
  private val activity: ThemeDetailActivity,
) : ThemeStockSection.Listener {

  override fun onStockClick(entity: ThemeStockEntity) {
    val themeName = ThemeDetailActivity.viewModelOf(activity).theme.value?.name.orEmpty()
    val allStocks = ThemeDetailActivity.viewModelOf(activity).stocks.value.orEmpty().map { it.shortenCode }
    // indexOf returns -1 when the tapped stock is not in the current list, and the range check
    // then rejects it, so nothing opens.
    val index = allStocks.indexOf(entity.shortenCode)
    if (index in allStocks.indices) {
      val intent = DetailActivity.createListIntent(activity, themeName, allStocks, index)
      activity.startActivity(intent)
    }
  }

  override fun onFavoriteClick(entity: ThemeStockEntity) {
    val model = ThemeDetailActivity.viewModelOf(activity)
    // Korea is assumed when no theme is loaded, and its title becomes the logged event label.
    val country = model.theme.value?.let { ThemeCountryResolver.countryOf(it) } ?: ThemeCountry.KOREA
    EventLogger.logEvent(
      "토픽종목",
      "관심종목추가_버튼클릭",
      country.title
    )

    FavoriteGroupBottomSheetDialogFragment
      .newInstance("그룹 선택", model.groupId.toString(), entity.shortenCode)
      .show(activity.supportFragmentManager, "bottom_sheet_favorite_group")
  }

  override fun getScreenName(): String = ThemeDetailActivity.viewModelOf(activity).screenName
}
