package com.torlavia.stockplus.core.model.social

import o.JsonName

/**
 * SocialPlus POST 목록 조회 응답
 */
data class SocialPlusPostsResponse(
    @JsonName("data") val data: Data,
) {
    /**
     * Posts arrive wrapped in a data object, so deserialization must unwrap data before reading
     * the list.
     */
    data class Data(
        @JsonName("posts") val posts: List<PostEntityV5>,
    )
}
