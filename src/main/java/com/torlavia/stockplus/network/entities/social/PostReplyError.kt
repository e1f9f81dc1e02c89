/*
 * Lists the field names given under rejectedFields, or null when absent.
 */
package com.torlavia.stockplus.network.entities.social

import o.JsonKey

data class PostReplyError(
    @JsonKey(name = "rejectedFields") val rejectedFields: List<String>?
)
