package com.torlavia.stockplus.core.model.notice

import o.mergeTransportInfo

/**
 * Wraps the list serialized under the "notice_banners" key.
 */
data class NoticeBannerResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "notice_banners") val bannerList: List<NoticeBanner>
)
