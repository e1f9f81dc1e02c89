/*
 * Holds a user record and turns its nullable spUid into a non-null string.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ProtoField

data class UserEntity(
    @field:ProtoField("id")
    val id: Long,
    @field:ProtoField("nickname")
    val nickname: String,
    @field:ProtoField("spId")
    val spId: Long,
    @field:ProtoField("spUid")
    private val _spUid: String?,
    @field:ProtoField("spServiceId")
    val serviceId: String?,
    @field:ProtoField("profileUrl")
    val profileUrl: String?
) {
    /**
     * Returns an empty string when _spUid is null.
     */
    val spUid: String
        get() = _spUid ?: ""
}
