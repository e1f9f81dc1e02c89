package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import com.torlavia.stockplus.view.activity.MainViewModel

/**
 * The discover tab scrolled to its end: the main screen loads its floating banner (the main view
 * model's only further content) and returns when it is in the main state.
 */
suspend fun MainViewModel.loadMore() {
    loadBanner().join()
}
