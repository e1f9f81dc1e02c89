package com.torlavia.stockplus.feature.aifinder

import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.util.StockPlusBannerHelper

/** The AI finder's banner slot, or null (no banner) when the banner is not allowed for this finder. */
fun AIFinderType.getBannerParams(isBannerAllowed: Boolean): StockPlusBannerHelper.Params? =
    if (isBannerAllowed) StockPlusBannerHelper.Params.AI_FINDER else null
