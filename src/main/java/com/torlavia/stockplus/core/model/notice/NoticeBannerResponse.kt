/*
 * Gson wrapper that maps the notice_banners JSON array to a list of NoticeBanner.
 */
package com.torlavia.stockplus.core.model.notice

import com.google.gson.annotations.SerializedName

data class NoticeBannerResponse(
    @field:SerializedName("notice_banners") val bannerList: List<NoticeBanner>
)
