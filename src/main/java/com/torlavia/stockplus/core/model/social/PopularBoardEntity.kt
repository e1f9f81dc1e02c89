package com.torlavia.stockplus.core.model.social

import o.JsonName

/**
 * One page of PostEntityV5 posts, with a hasNext flag and a nullable lastKey read from same-named
 * JSON keys.
 */
data class PopularBoardEntity(
    @field:JsonName("hasNext") val hasNext: Boolean,
    @field:JsonName("lastKey") val lastKey: Long?,
    @field:JsonName("posts") val posts: List<PostEntityV5>,
)
