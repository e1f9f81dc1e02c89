/*
 * Carries one topic stock's share name, shortened code and description, each under an annotated
 * JSON name.
 */
package com.torlavia.stockplus.network.entities.v14.topicStock

import o.JsonName as ApiField

data class TopicStockEntity(
    @ApiField("share_name") val shareName: String,
    @ApiField("shorten_code") val shortenCode: String,
    @ApiField("desc") val desc: String,
)
