/*
 * Describes a subscribable signal; only summary and description are nullable, and every other
 * field is required.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonName as SerializedKey

data class Signal(
    @field:SerializedKey("key") val key: String,
    @field:SerializedKey("name") val name: String,
    @field:SerializedKey("summary") val summary: String?,
    @field:SerializedKey("description") val description: String?,
    @field:SerializedKey("avatar_url") val avatarUrl: String,
    @field:SerializedKey("plus_friend_service_id") val plusFriendServiceId: String,
    @field:SerializedKey("subscribed_by_me") val subscribedByMe: Boolean
) {
    // No-argument constructor for deserialization
    constructor() : this("", "", null, null, "", "", false)
}
