/*
 * Holds a reaction's id and its raw type string, and is serializable.
 */
package com.torlavia.stockplus.core.model.social

import java.io.Serializable
import o.JsonKey

data class PostReactionEntity(
    @JsonKey(name = "id")
    val id: Long,
    @JsonKey(name = "type")
    val type: String
) : Serializable {
    /**
     * Matches type against each constant's value on every read, and an unmatched string gives
     * UNKNOWN.
     */
    val typeEnum: PostReactionType
        get() = PostReactionType.entries.find { it.value == type } ?: PostReactionType.UNKNOWN
}
