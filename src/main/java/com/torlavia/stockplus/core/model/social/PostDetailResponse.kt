package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * Wraps a single post under the "data" key, which must be present and non-null.
 */
data class PostDetailResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: PostEntity
)
