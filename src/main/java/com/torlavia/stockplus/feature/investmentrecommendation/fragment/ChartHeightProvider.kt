/*
 * Returns a fixed chart height of 198 converted to pixels.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import common.DimensionUtils

private object ChartHeightProvider : () -> Int {
    override fun invoke(): Int {
        return DimensionUtils.toPixels(value = 198f)
    }
}
