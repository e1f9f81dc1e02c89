/*
 * Carries which kind of master data an update, or failure, concerns, optionally scoped to a
 * country.
 */
package com.torlavia.assetmaster.util

import com.torlavia.stockplus.core.model.master.ExchangeCountry

class MasterDataUpdateEvent(
    val type: MasterDataType,
    val country: ExchangeCountry? = null,
) {
    enum class MasterDataType {
        ALL, FOREX, STOCK,
        Crix, FAIL, FAIL_KOREA, Future, IndexInfo
    }
}
