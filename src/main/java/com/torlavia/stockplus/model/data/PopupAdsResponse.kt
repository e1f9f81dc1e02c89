/*
 * Models a response carrying a list of popup ads, each with id, title, scheme, display types,
 * content URL and daily impression count.
 */
package com.torlavia.stockplus.model.data

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.FieldName

data class PopupAdsResponse(
    @FieldName("data")
    @JvmField var data: Data = Data(emptyList())
) : BaseResponse() {

    data class Data(
        @FieldName("popup_ads")
        val popupAds: List<PopupAd>
    )

    data class PopupAd(
        @FieldName("id")
        val adId: Long,
        @FieldName("title")
        val title: String,
        @FieldName("scheme")
        val scheme: String,
        @FieldName("impression_type")
        val impressionType: String,
        @FieldName("view_type")
        val viewType: String,
        @FieldName("content_url")
        val contentUrl: String,
        @FieldName("daily_impressions_count")
        val dailyImpressionsCount: Int
    )
}
