/*
 * Plain three-constant enum; declaration order fixes the ordinals KOREA 0, USA 1, CRIX 2.
 */
package com.torlavia.stockplus.ui.certification

enum class HoldingAssetSyncTabType {
    KOREA, USA, CRIX
}
