/*
 * Models one reply as received in JSON via Gson: the author, the text, the like and dislike
 * counts, optional profit, reaction and tag data, and the blinded, deleted and blocked flags.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so each nested object it holds, such as user or profit, must also be
 * Serializable when non-null, or Java serialization of the reply will fail.
 */
data class ReplyEntity(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("createdAtTimeStamp")
    val createdAtTimeStamp: Long?,
    @SerializedName("dislikes")
    val dislikes: Long,
    @SerializedName("blinded")
    val blinded: Boolean,
    @SerializedName("deleted")
    val deleted: Boolean,
    @SerializedName("id")
    val id: Long,
    @SerializedName("likes")
    val likes: Long,
    @SerializedName("profit")
    val profit: ProfitEntity?,
    @SerializedName("reaction")
    val reaction: PostReactionEntity?,
    @SerializedName("tags")
    val tags: List<PostTagEntity>?,
    @SerializedName("text")
    val text: String,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updatedAtTimeStamp")
    val updatedAtTimeStamp: Long?,
    @SerializedName("user")
    val user: UserEntity,
    @SerializedName("blocked")
    val blocked: Boolean,
) : Serializable
