/*
 * Wraps EmptyViewContent in AppTheme, giving the empty favorite group screen its themed composable
 * entry.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.compose.runtime.Composable
import common.AppTheme

internal class EmptyViewLambda(
    private val fragment: FavoriteAssetGroupFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme(
            content = EmptyViewContent(fragment),
        )
    }
}
