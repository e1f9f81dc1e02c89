/*
 * Wraps a single PostEntity under the JSON key "data".
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

data class PostDetailResponse(
    @SerializedName("data")
    val data: PostEntity
)
