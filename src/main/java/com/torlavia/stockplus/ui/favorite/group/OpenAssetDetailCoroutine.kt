/*
 * Opens the detail screen for one asset, built from its key and type.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.social.AssetComponent

internal suspend fun openAssetDetail(fragment: FavoriteAssetGroupFragment, component: AssetComponent) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    fragment.startActivity(fragment.getDetailBoardIntentByAssetComponent.createIntent(fragment.requireContext(), component.assetKey, component.typeEnum))
}
