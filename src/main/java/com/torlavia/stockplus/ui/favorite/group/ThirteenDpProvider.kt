/*
 * Yields thirteen dp in pixels, recomputed through DimensionUtils on each call.
 */
package com.torlavia.stockplus.ui.favorite.group

import common.DimensionUtils as DisplayUtils

internal object ThirteenDpProvider : () -> Int {
    override fun invoke(): Int = DisplayUtils.dpToPx(13f)
}
