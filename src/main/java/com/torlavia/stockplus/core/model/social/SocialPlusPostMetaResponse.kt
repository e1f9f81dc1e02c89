package com.torlavia.stockplus.core.model.social

import o.JsonName

/**
 * Post의 meta 정보를 포함한 모델
 */
data class SocialPlusPostMetaResponse(
    @JsonName("data") val data: Data,
) {
    /**
     * @property id Post id
     * @property version Post version
     */
    data class Data(
        @JsonName("id") val id: Long,
        @JsonName("version") val version: Int,
    )
}
