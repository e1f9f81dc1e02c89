/*
 * Handles a picked favorite group by reloading the view model's group stocks in a coroutine and
 * closing the picker dialog.
 */
package com.torlavia.stockplus.ui.theme.detail

import androidx.lifecycle.viewModelScope

import common.FavoriteGroupSelectDialog

import kotlinx.coroutines.launch

/**
 * 그룹 선택 핸들러
 */
internal class ThemeDetailGroupSelectedHandler(
  private val activity: ThemeDetailActivity,
  private val dialog: FavoriteGroupSelectDialog,
) : (com.torlavia.stockplus.model.data.favorite.FavoriteGroup) -> Unit {

  override fun invoke(group: com.torlavia.stockplus.model.data.favorite.FavoriteGroup) {
    val viewModel = ThemeDetailActivity.viewModelOf(activity)
    viewModel.viewModelScope.launch {
      viewModel.loadGroupStocks()
    }
    // The dialog is dismissed right after the launch and does not wait for the load to finish.
    dialog.dismiss()
  }
}
