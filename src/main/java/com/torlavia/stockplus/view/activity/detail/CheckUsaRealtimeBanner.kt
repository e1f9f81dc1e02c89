/*
 * Decides whether to show the realtime-ticket bottom sheet: a failed status fetch ends silently, a
 * failed chance fetch counts as no chance, and banners load only when every check passes.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.util.StockPlusBannerHelper

import o.Logger

private suspend fun DetailViewModel.checkUsaRealtimeBanner() {
    val status = runCatching {
        this.usaRealtimeRepository.fetchUsaRealtimeStatus().data
    }.getOrNull() ?: return

    val hasChance = runCatching {
        this.usaRealtimeRepository.fetchUsaRealtimeItemsChance().data.chance
    }.getOrNull() ?: false

    // Reads as (applied && hasItem) || !hasChance.
    if (status.applied && status.hasItem || !hasChance) return

    Logger.log("detail = checkUsaRealtimeCheck = banner true")

    // hiddenUntil is compared in epoch seconds, inclusive.
    if (this.isRealtimeBannerDismissed || this.preferences.realtimeBannerHiddenUntil >= System.currentTimeMillis() / 1000L) return

    val banners = this.bannerRepository.fetchBanners(StockPlusBannerHelper.Params.REALTIME_TICKET_BOTTOMSHEET.value)
    if (!banners.isNullOrEmpty()) {
        this.markRealtimeBannerShown()
        this.realtimeBanners.value = banners.orEmpty()
    }
}
