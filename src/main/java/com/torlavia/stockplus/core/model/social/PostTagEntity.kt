/*
 * Serializable tag record with offset, length, raw type text and optional value and key.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ApiField
import java.io.Serializable

/**
 * typeEnum recomputes on each read; valueOf is case-sensitive, so "mention" falls back to UNKNOWN.
 */
data class PostTagEntity(
    @ApiField("offset") val offset: Int,
    @ApiField("length") val length: Int,
    @ApiField("type") val type: String,
    @ApiField("value") val value: String?,
    @ApiField("key") val key: String?
) : Serializable {
    // Unrecognized tag types map to UNKNOWN
    val typeEnum: PostTagType
        get() = runCatching { PostTagType.valueOf(type) }.getOrElse { PostTagType.UNKNOWN }
}
