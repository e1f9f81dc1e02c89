/*
 * Three rooting-check outcomes: ROOTING, UNROOTING and NONE.
 */
package com.torlavia.stockplus.security.dexguard

enum class DexguardRootingDetectType {
    ROOTING,
    UNROOTING,
    NONE
}
