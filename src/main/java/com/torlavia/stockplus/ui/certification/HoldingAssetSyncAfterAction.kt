/*
 * Plain enum of four constants with no fields or methods, so only identity and ordinal tell them
 * apart.
 */
package com.torlavia.stockplus.ui.certification

enum class HoldingAssetSyncAfterAction {
    Finish,
    FavoriteGroup,
    InvestmentLevelUp,
    InvestmentLevelEvent
}
