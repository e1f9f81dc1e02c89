/*
 * Groups display and behaviour settings into one immutable value. Most are booleans, alongside two
 * string options and a nullable commission.
 */
package com.torlavia.stockplus.core.model.sync

import o.FieldName

/**
 * Only the first two flags have defaults, so every other field must be passed when constructing.
 * portfolioCommission may be null but still has no default.
 */
data class SettingSyncConfig(
    @FieldName("favorite_asset_display_extra_info")
    val favoriteAssetDisplayExtraInfo: Boolean = false,
    @FieldName("display_kosdaq_symbol")
    val displayKosdaqSymbol: Boolean = false,
    @FieldName("display_usa_format")
    val displayUsaFormat: String,
    @FieldName("display_holdings")
    val displayHoldings: Boolean,
    @FieldName("display_holdings_avg")
    val displayHoldingsAvg: Boolean,
    @FieldName("display_holdings_ratio")
    val displayHoldingsRatio: Boolean,
    @FieldName("hide_small_unsupported_crpyto")
    val hideSmallUnsupportedCrpyto: Boolean,
    @FieldName("portfolio_commission")
    val portfolioCommission: Double?,
    @FieldName("detail_view_default")
    val detailViewDefault: String,
    @FieldName("hide_easy_order_button")
    val hideEasyOrderButton: Boolean,
    @FieldName("wake_lock")
    val wakeLock: Boolean
)
