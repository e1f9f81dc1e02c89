/*
 * Pairs a PostBadgeHistoryEntity with a Round that carries roundKey and Long startedAt and endedAt
 * values; every field binds to the JSON key in its ApiField annotation.
 */
package com.torlavia.stockplus.core.model.membership.badge

import com.torlavia.stockplus.core.model.social.PostBadgeHistoryEntity
import o.JsonName as ApiField

data class ProfitKingHistory constructor(
        @field:ApiField(name = "post")
        val post: PostBadgeHistoryEntity,
        @field:ApiField(name = "round")
        val round: Round) {

    data class Round constructor(
            @field:ApiField(name = "endedAt")
            val endedAt: Long,
            @field:ApiField(name = "roundKey")
            val roundKey: String,
            @field:ApiField(name = "startedAt")
            val startedAt: Long)
}
