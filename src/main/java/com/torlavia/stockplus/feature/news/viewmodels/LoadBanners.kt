/*
 * Fetches banner channels, chosen by tab type, into the channel live data.
 */
package com.torlavia.stockplus.feature.news.viewmodels

import com.torlavia.stockplus.util.StockPlusBannerHelper

internal suspend fun StrictNewsViewModel.loadBanners() {
    val id = if (tabType() == 1) StockPlusBannerHelper.Params.NEWSTAB_NEWS else StockPlusBannerHelper.Params.LOCK_SCREEN
    // A null fetch result posts an empty list.
    channelLiveData().value = bannerRepository().fetchChannels(id.value) ?: listOf()
}
