/*
 * Response nesting a post list, a hasNext flag and a nullable lastKey under data.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ApiField

data class PostsResponse(
    @ApiField("data") val data: Data
) {
    /**
     * lastKey is nullable while hasNext is always present.
     */
    data class Data (
        @ApiField("hasNext") val hasNext: Boolean,
        @ApiField("lastKey") val lastKey: Long?,
        @ApiField("posts") val posts: List<PostEntityV5>
    )
}
