/*
 * Composable body for an empty favorite group that hands the empty-state view an
 * AddAssetClickAction built for the given fragment.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.compose.runtime.Composable
import common.EmptyFavoriteGroupView

internal class EmptyViewContent(
    private val fragment: FavoriteAssetGroupFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EmptyFavoriteGroupView(
            onAddAssetClick = AddAssetClickAction(fragment),
        )
    }
}
