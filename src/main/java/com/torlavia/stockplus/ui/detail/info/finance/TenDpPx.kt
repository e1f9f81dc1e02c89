/*
 * Supplies 10 dp converted to pixels via DensityUtils, recomputed on each call.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import common.DimensionUtils as DensityUtils

internal val SECTION_HEADER_TOP_PADDING: () -> Int = { DensityUtils.dpToPx(10.0f) }
