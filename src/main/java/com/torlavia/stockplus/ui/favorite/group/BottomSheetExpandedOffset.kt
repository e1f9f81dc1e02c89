/*
 * Computes the expanded offset in pixels as full sheet height minus peek height, for example 400px
 * minus 120px gives 280px.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.R
import o.ContextProvider as ContextHolder

internal object BottomSheetExpandedOffset : () -> Int {
    override fun invoke(): Int {
        return ContextHolder.get().resources.getDimensionPixelSize(R.dimen.favorite_asset_bottomsheet_height) -
                ContextHolder.get().resources.getDimensionPixelSize(R.dimen.favorite_asset_bottomsheet_peek)
    }
}
