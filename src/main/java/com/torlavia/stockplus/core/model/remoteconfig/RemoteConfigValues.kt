/*
 * Describes a set of remote configuration values, with each field tied to a JSON key through its
 * JsonName annotation. The no-argument constructors give every field a zero, empty, false, nested
 * default or null starting value. Verification holds SkipBannerConfig. The companion object holds
 * default timing constants and a helper that reads only the field names of a JSON object.
 */
package com.torlavia.stockplus.core.model.remoteconfig

import com.google.gson.stream.JsonReader
import o.JsonName
import o.FieldNameReader

data class RemoteConfigValues(
    @JvmField
    @field:JsonName("transaction_tax2")
    var transactionTax: Float,
    @JvmField
    @field:JsonName("banner_caching_time_min")
    var intervalBannerCache: Int,
    @JvmField
    @field:JsonName("korea_orderbook_loadingview_appear_time_ms")
    var koreaOrderbookLoadingViewAppearTimeMs: Long,
    @JvmField
    @field:JsonName("korea_orderbook_loadingview_period_time_min")
    var koreaOrderbookLoadingViewPeriodTimeMin: Long,
    @JvmField
    @field:JsonName("privacy_url")
    var privacyUrl: String,
    @JvmField
    @field:JsonName("service_term_url")
    var serviceTermUrl: String,
    @JvmField
    @field:JsonName("youthpolicy_url")
    var youthPolicyUrl: String,
    @JvmField
    @field:JsonName("company_info_url")
    var companyInfoUrl: String,
    @JvmField
    @field:JsonName("news_display_policy")
    var newsDisplayPolicyUrl: String, // 뉴스 노출 방침 값
    @JvmField
    @field:JsonName("verification")
    var verification: Verification,
    @JvmField
    @field:JsonName("stocks_detail_default_setting_sheet")
    var stocksDetailDefaultSettingSheet: StockDetailDefaultSettingSheet?
) {
    /**
     * Fills primitives with zero and strings with empty text, builds a default Verification, and
     * leaves the setting sheet null, the only nullable field.
     */
    constructor() : this(
        0.0f,
        0,
        0L,
        0L,
        "",
        "",
        "",
        "",
        "",
        Verification(),
        null
    )

    data class Verification(
        @JvmField
        @field:JsonName("service_opened_and")
        var serviceOpened: Boolean,
        @JvmField
        @field:JsonName("should_show_banner_and")
        var shouldShowBanner: Boolean,
        @JvmField
        @field:JsonName("skip_banner_config")
        var skipBannerConfig: SkipBannerConfig
    ) {
        // Chains to SkipBannerConfig's no-argument constructor, so a default Verification never
        // holds a null skipBannerConfig.
        constructor() : this(
            false,
            false,
            SkipBannerConfig()
        )
    }

    data class SkipBannerConfig(
        @JvmField
        @field:JsonName("text")
        var text: String,
        @JvmField
        @field:JsonName("skip_duration_day")
        var skipDurationDay: Long,
        @JvmField
        @field:JsonName("skip_start_hour")
        var skipStartHour: Int,
        @JvmField
        @field:JsonName("skip_end_hour")
        var skipEndHour: Int,
        @JvmField
        @field:JsonName("skip_weekend")
        var skipWeekend: Boolean
    ) {
        constructor() : this(
            "",
            0L,
            0,
            0,
            false
        )
    }

    /**
     * Uses default parameter values instead of a secondary constructor, and because every
     * parameter has a default, Kotlin also generates a no-argument constructor. Its
     * skipDurationDay reads "duration_days", not "skip_duration_day".
     */
    data class StockDetailDefaultSettingSheet(
        @JvmField
        @field:JsonName("should_show_setting_sheet")
        var shouldShowSettingSheet: Boolean = false,
        @JvmField
        @field:JsonName("duration_days")
        var skipDurationDay: Long = 0L
    )

    companion object {
        const val DEFAULT_KOREA_ORDERBOOK_LOADING_VIEW_APPEAR_TIME_MS = 1000L
        /**
         * 60 × 7 gives 420 minutes.
         */
        const val DEFAULT_KOREA_ORDERBOOK_LOADING_VIEW_PERIOD_TIME_MIN = 60L * 7L

        // Walks every entry of the current JSON object, handing each name to the adapter and skipping its value.
        fun readFieldNames(reader: JsonReader, adapter: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                adapter.readName(reader)
                // Skipping moves the reader past the value, whatever its type, so the next hasNext
                // and readName start at a name.
                reader.skipValue()
            }
            // Succeeds only after the loop has used up every entry.
            reader.endObject()
        }
    }
}
