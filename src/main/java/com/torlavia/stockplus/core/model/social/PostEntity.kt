/*
 * Holds one social post as mapped from JSON by the JsonField names. Counters, reaction, replies,
 * tags, text and the blinded flag are var, so they can be changed in place after parsing. Computed
 * properties turn the raw board type, blind type and format strings into enum values, with a
 * fallback when nothing matches, and pick a display string.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonField

/**
 * Only isLegend has a default, so every other field must be passed when building an instance.
 */
data class PostEntity(
    @field:JsonField(name = "createdAt") val createdAt: String,
    @field:JsonField(name = "createdAtTimeStamp") val createdAtTimeStamp: Long,
    @field:JsonField(name = "dislikes") var dislikes: Long,
    @field:JsonField(name = "id") val id: Long,
    @field:JsonField(name = "likes") var likes: Long,
    @field:JsonField(name = "reaction") var reaction: PostReactionEntity?,
    @field:JsonField(name = "replies") var replies: PostReplyInfoEntity?,
    @field:JsonField(name = "blinded") var blinded: Boolean,
    @field:JsonField(name = "tags") var tags: List<PostTagEntity>?,
    @field:JsonField(name = "text") var text: String,
    @field:JsonField(name = "boardType") val boardType: String?,
    @field:JsonField(name = "key") val key: String,
    @field:JsonField(name = "title") val title: String?,
    @field:JsonField(name = "updatedAt") val updatedAt: String,
    @field:JsonField(name = "updatedAtTimeStamp") val updatedAtTimeStamp: Long,
    @field:JsonField(name = "urlInfos") val urlInfos: List<UrlInfoEntity>?,
    @field:JsonField(name = "images") val images: List<ImageEntity>?,
    @field:JsonField(name = "profit") val profit: ProfitEntity?,
    @field:JsonField(name = "sharedProfit") val sharedProfit: ProfitEntity?,
    @field:JsonField(name = "sharedUrl") val sharedUrl: String?,
    @field:JsonField(name = "user") val user: UserEntity,
    @field:JsonField(name = "format") val format: String?,
    @field:JsonField(name = "tag") val tag: String?,
    @field:JsonField(name = "blindType") val blindType: String?,
    @field:JsonField(name = "blocked") val isBlocked: Boolean,
    @field:JsonField(name = "attachmentOrder") val attachmentOrder: List<AttachmentType>?,
    @field:JsonField(name = "originalFormat") val originalFormat: String?,
    @field:JsonField(name = "isLegend") val isLegend: Boolean? = null,
) {

    // valueOf throws on an empty or unknown name, and runCatching turns that into UNKNOWN; the
    // lookup reruns on every access.
    val boardTypeEnum: BoardType
        get() = runCatching { BoardType.valueOf(boardType.orEmpty()) }.getOrDefault(BoardType.UNKNOWN)

    // A missing or unrecognized blindType yields NON.
    val blindTypeEnum: PostBlindType
        get() = runCatching {
            PostBlindType.valueOf(blindType.orEmpty())
        }.getOrDefault(PostBlindType.NON)

    // Unlike the two lookups above, a missing or unmatched originalFormat gives null rather than a
    // default constant.
    val bodyFormatType: PostOriginalFormatType?
        get() = runCatching {
            PostOriginalFormatType.valueOf(originalFormat.orEmpty())
        }.getOrNull()

    // A null or empty title falls back to text: title "" with text "hi" gives "hi". Because text
    // is non-null, the result is never null despite the declared type.
    val titleOrText: String?
        get() = if (title.isNullOrEmpty()) text else title
}
