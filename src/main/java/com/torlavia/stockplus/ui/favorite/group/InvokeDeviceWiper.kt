/*
 * Suspends on the view model's deviceWiper wipe call; exceptions reach the caller.
 */
package com.torlavia.stockplus.ui.favorite.group

private suspend fun FavoriteAssetGroupViewModel.invokeDeviceWiper() {
    deviceWiper.wipe()
}
