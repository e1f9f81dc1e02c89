/*
 * Carries post search results read from the JSON "posts" array, which may be null.
 */
package com.torlavia.stockplus.network.entities.search

import com.torlavia.stockplus.core.model.social.PostEntityV5
import o.JsonField

data class SearchPostsResponse(
    @field:JsonField(name = "posts")
    val posts: List<PostEntityV5>?
)
