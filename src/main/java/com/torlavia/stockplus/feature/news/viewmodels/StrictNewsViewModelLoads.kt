package com.torlavia.stockplus.feature.news.viewmodels

import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.ui.theme.ThemeCountry
import kotlinx.coroutines.flow.StateFlow

/*
 * The loads the view model's split-out helpers (RefreshCustomInfo, UpdateChannels, SyncNewsState,
 * ...) ask for, run through the view model's own refresh entry points.
 */

/** The indexed call of [StrictNewsViewModel.dispatch], for helpers that pass a non-null array. */
internal fun StrictNewsViewModel.Companion.dispatchCall(args: Array<out Any?>, first: Int, second: Int, hash: Int): Any? =
    dispatch(arrayOf(*args), first, second, hash)

/** Reloads the tab's sections unless the last full refresh is still fresh. */
internal fun StrictNewsViewModel.refreshNewsState() = refresh(false)

/** The tab's custom sections (posts, stocks, news, themes) come with the non-forced refresh. */
internal fun StrictNewsViewModel.loadCustomInfo() = refresh(false)

/** The market sections are reloaded with the rest of the tab, whatever the cache says. */
internal fun StrictNewsViewModel.refreshIndexes() = refresh(true)

/** Reloads the news of the selected group tab and waits for it. */
internal suspend fun StrictNewsViewModel.fetchNews() {
    reloadGroupNews().join()
}

/** Reloads the news tab's banner channels into [StrictNewsViewModel.channelLiveData]. */
internal suspend fun StrictNewsViewModel.loadChannels() {
    runCatching { bannerRepository().getBanners(StockPlusBannerHelper.Params.NEWSTAB_NEWS.value) }
        .onSuccess { channelLiveData().postValue(it) }
}

/** The theme section's state (its country, list and update time). */
internal val StrictNewsViewModel.uiState: StateFlow<StrictNewsViewModel.ThemeUiState>
    get() = themeState

/** Shows the themes of [country]. */
internal fun StrictNewsViewModel.applyCountry(country: ThemeCountry) = selectThemeCountry(country)
