package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo
import java.io.Serializable

/**
 * A reply as received; it is Serializable, so every nested entity type must be Serializable too or
 * serializing it fails at runtime.
 */
data class ReplyEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "createdAt")
    val createdAt: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "createdAtTimeStamp")
    val createdAtTimeStamp: Long?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "dislikes")
    val dislikes: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "blinded")
    val blinded: Boolean,
    @mergeTransportInfo(ProtoBufTypeBuilder = "deleted")
    val deleted: Boolean,
    @mergeTransportInfo(ProtoBufTypeBuilder = "id")
    val id: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "likes")
    val likes: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "profit")
    val profit: ProfitEntity?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "reaction")
    val reaction: PostReactionEntity?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "tags")
    val tags: List<PostTagEntity>?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "text")
    val text: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "updatedAt")
    val updatedAt: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "updatedAtTimeStamp")
    val updatedAtTimeStamp: Long?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "user")
    val user: UserEntity,
    @mergeTransportInfo(ProtoBufTypeBuilder = "blocked")
    val blocked: Boolean,
) : Serializable
