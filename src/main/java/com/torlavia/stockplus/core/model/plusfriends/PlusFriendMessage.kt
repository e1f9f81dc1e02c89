/*
 * Holds one message's fields in a mutable data class; every property has a default, so Kotlin also
 * provides a no-argument constructor.
 */
package com.torlavia.stockplus.core.model.plusfriends

import o.JsonName as ApiField

data class PlusFriendMessage(
    @ApiField(name = "message_type") var messageType: String = "",
    @ApiField(name = "body") var body: String = "",
    @ApiField(name = "created_at") var createdAt: String = "",
    @ApiField(name = "image_width") var imageWidth: Int = 0,
    @ApiField(name = "image_height") var imageHeight: Int = 0,
    @ApiField(name = "image_url") var imageUrl: String? = null,
    @ApiField(name = "sender_avatar_url") var senderAvatarUrl: String? = null,
    @ApiField(name = "sender_name") var senderName: String = "",
    @ApiField(name = "sender_is_me") var senderIsMe: Boolean = false,
)
