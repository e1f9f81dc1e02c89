/*
 * Yields one dp converted to pixels, computed afresh on each call.
 */
package com.torlavia.stockplus.ui.favorite.group

import common.DimensionUtils as DisplayUtils

internal object OneDpProvider : () -> Int {
    override fun invoke() = DisplayUtils.dpToPx(1f)
}
