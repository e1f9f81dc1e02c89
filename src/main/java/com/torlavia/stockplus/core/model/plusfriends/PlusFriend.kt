/*
 * Holds one plus friend record; every property is non-null, and each backing field carries a
 * FieldName tag with a snake_case key, such as service_id for serviceId.
 */
package com.torlavia.stockplus.core.model.plusfriends

import o.FieldName

/**
 * No property has a default, so callers must supply all fourteen values, including the nested
 * admin record, and data-class equality compares every one.
 */
data class PlusFriend(
    @field:FieldName("name")
    val name: String,
    @field:FieldName("service_id")
    val serviceId: String,
    @field:FieldName("description")
    val description: String,
    @field:FieldName("home_url")
    val homeUrl: String,
    @field:FieldName("home_enabled")
    val homeEnabled: Boolean,
    @field:FieldName("featured")
    val featured: Boolean,
    @field:FieldName("children_count")
    val childrenCount: Int,
    @field:FieldName("chat_enabled")
    val chatEnabled: Boolean,
    @field:FieldName("post_tab_enabled")
    val postTabEnabled: Boolean,
    @field:FieldName("message_tab_enabled")
    val messageTabEnabled: Boolean,
    @field:FieldName("call_center_number")
    val callCenterNumber: String,
    @field:FieldName("avatar_url")
    val avatarUrl: String,
    @field:FieldName("cover_url")
    val coverUrl: String,
    @field:FieldName("plus_friend_admin")
    val plusFriendAdmin: PlusFriendAdmin,
)
