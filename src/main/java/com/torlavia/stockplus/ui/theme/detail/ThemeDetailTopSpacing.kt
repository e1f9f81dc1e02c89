/*
 * Picks the list's top spacing from the adapter item count and the header's stock view type.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.ui.theme.ThemeStockViewType

import common.DimensionUtils
import common.ThemeSpacing

/**
 * 테마 상세 상단 간격
 */
internal class ThemeDetailTopSpacing(private val activity: ThemeDetailActivity) : ThemeSpacing.Provider {

  override fun getTopSpacing(): Int {
    val isEmpty = ThemeDetailActivity.adapterOf(activity).itemCount == 0
    val isSimpleViewType =
      ThemeDetailActivity.viewModelOf(activity).headerState.value?.stockViewType == ThemeStockViewType.SIMPLE
    // Only an empty list in SIMPLE view type gets 30dp; every other case, including a missing
    // header state, gets 20dp.
    return if (isEmpty && isSimpleViewType) DimensionUtils.dp(30f) else DimensionUtils.dp(20f)
  }
}
