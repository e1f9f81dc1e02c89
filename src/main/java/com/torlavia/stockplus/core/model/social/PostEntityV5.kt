/*
 * Holds one social post as a data class whose fields carry their JSON key names through @JsonKey.
 * Most property names match their keys, except textTags, read into tags, and blocked, read into
 * isBlocked. Asset components and hashtags stay untyped Gson JsonArray values. The only computed
 * member turns the nested blind type string into a PostBlindType.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.JsonArray
import o.JsonKey

data class PostEntityV5(
    @JsonKey(name = "assetComponents")
    val assetComponents: JsonArray,
    @JsonKey(name = "attachmentOrder")
    val attachmentOrder: List<AttachmentType>?,
    @JsonKey(name = "createdAt")
    val createdAt: Long,
    @JsonKey(name = "dislikes")
    val dislikes: Long,
    @JsonKey(name = "id")
    val id: Long,
    @JsonKey(name = "likes")
    val likes: Long,
    @JsonKey(name = "reaction")
    val reaction: PostReactionEntity?,
    @JsonKey(name = "blind")
    val blind: Blind?,
    @JsonKey(name = "previewText")
    val previewText: String?,
    @JsonKey(name = "shareholderCertificates")
    val shareholderCertificates: List<ShareholderCertificate>?,
    @JsonKey(name = "attachments")
    val attachments: AttachmentPost?,
    @JsonKey(name = "textTags")
    val tags: List<PostTagEntity>?,
    @JsonKey(name = "title")
    val title: String?,
    @JsonKey(name = "updatedAt")
    val updatedAt: Long,
    @JsonKey(name = "sharedUrl")
    val sharedUrl: String?,
    @JsonKey(name = "author")
    val author: AuthorEntity,
    @JsonKey(name = "format")
    val format: String?,
    @JsonKey(name = "hashtags")
    val hashtags: JsonArray,
    @JsonKey(name = "tag")
    val tag: String?,
    @JsonKey(name = "blocked")
    val isBlocked: Boolean,
    @JsonKey(name = "originalFormat")
    val originalFormat: String?,
    @JsonKey(name = "replyCount")
    val replyCount: Long,
    @JsonKey(name = "views")
    val views: Long?,
    @JsonKey(name = "version")
    val version: Int?
) {
    // Recomputed on each read. A null blind, a null blind type, or a name that matches no
    // PostBlindType constant exactly makes valueOf fail, so runCatching maps every such case to
    // NON.
    val blindTypeEnum: PostBlindType
        get() = blind?.blindType.orEmpty().runCatching {
            PostBlindType.valueOf(this)
        }.getOrElse {
            PostBlindType.NON
        }
}
