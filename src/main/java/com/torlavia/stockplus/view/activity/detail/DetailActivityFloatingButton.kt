/*
 * Binds the detail screen's floating button to a click handler built from the given state.
 */
package com.torlavia.stockplus.view.activity.detail

import realtime.runOnClick

internal suspend fun DetailActivity.bindFloatingButton(it: DetailViewModel.FloatingButtonState) {
    binding().floatingButton.runOnClick(DetailActivityFloatingButtonClick(this@DetailActivity, state = it))
}
