/*
 * Models a response whose Data maps string keys to ServiceId entries, each describing a securities
 * firm service. An entry holds a display name, the representative id, button and logo URLs,
 * feature flags for trading, simulated investment, importing and syncing favorite stocks, whether
 * the service is domestic or foreign, and a list of related service ids. The outer class extends
 * BaseResponse.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ResponseField

data class SecurityFirmsServiceId(

    @ResponseField(name = "data") val data: Data
) : BaseResponse() {

    data class Data(
        @ResponseField(name = "service_ids") val serviceIds: Map<String, ServiceId>
    )

    /**
     * Only the holding-favorite sync flag and isForeign are var, so they can be changed after
     * parsing while every other field stays fixed.
     */
    data class ServiceId(
        @ResponseField(name = "representative") val representativeServiceId: String,
        @ResponseField(name = "name") val name: String,
        @ResponseField(name = "select_button_url") val selectButtonUrl: String,
        @ResponseField(name = "button_url") val buttonUrl: String,
        @ResponseField(name = "logo_url") val logoUrl: String,
        @ResponseField(name = "trading_enabled") val isTradingEnabled: Boolean,
        @ResponseField(name = "is_simulated_investment") val isSimulatedInvestment: Boolean,
        @ResponseField(name = "import_favorite_stocks_enabled") val isImportFavoriteStocksEnabled: Boolean,
        @ResponseField(name = "sync_holding_favorite_stocks_enabled") var isSyncHoldingFavoriteStocksEnabled: Boolean,
        @ResponseField(name = "is_domestic") val isDomestic: Boolean,
        @ResponseField(name = "is_foreign") var isForeign: Boolean,
        @ResponseField(name = "service_ids") val serviceIds: List<String>
    )
}
