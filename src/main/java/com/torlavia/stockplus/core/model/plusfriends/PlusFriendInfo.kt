/*
 * Pairs one plus friend with a followed flag and user access token, each FieldName-tagged.
 */
package com.torlavia.stockplus.core.model.plusfriends

import o.FieldName

data class PlusFriendInfo(
    @field:FieldName("plus_friend")
    val plusFriend: PlusFriend,

    @field:FieldName("followed")
    val followed: Boolean,

    @field:FieldName("user_access_token")
    val userAccessToken: String,
)
