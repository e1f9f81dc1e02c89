/*
 * Converts two shapes of post entity into the domain PostData model, and replaces reaction counts
 * on an existing PostData. The V5 mapper decodes the asset-component and hashtag JSON with the
 * Gson it is given and keeps the caller's visible rect. The older mapper has no JSON to decode, so
 * it fills those fields with empty or null defaults and VisibleRect.Default. Every reaction type
 * goes through toReaction, where UNKNOWN becomes no reaction, and decoded JSON objects go through
 * withoutNulls before they are stored as extras or attributes.
 */
package o

import com.torlavia.stockplus.core.model.social.AssetComponent
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostReactionEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.domain.model.PostData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun PostEntityV5.toPostData(gson: Gson, visibleRect: VisibleRect): PostData {
    val id = id
    val isBlind = blind != null
    val title = title
    // Only the preview text becomes the post content, and a missing preview gives an empty string
    // rather than null.
    val text = previewText.orEmpty()
    val format = format
    val likes = likes
    val dislikes = dislikes
    // A missing reaction and a reaction whose type is UNKNOWN both end up as null.
    val reaction = reaction?.typeEnum?.toReaction()
    val replyCount = replyCount
    val createdAtTimeStamp = createdAt
    val updatedAtTimeStamp = updatedAt
    // The result can be null, which is why it passes through orEmpty before it is stored as
    // assets.
    val assetComponents = gson.fromJson<List<AssetComponent>>(
        assetComponents,
        object : TypeToken<List<AssetComponent>>() {}.type
    )
    // The display name falls back to an empty string while nickname itself stays nullable, and no
    // description is available from this entity.
    val author = PostData.Author(
        id = author.id,
        name = author.nickname.orEmpty(),
        nickname = author.nickname,
        imageUrl = author.profileUrl.orEmpty(),
        description = null
    )
    // If either attachments or its image list is missing, the result is an empty list.
    val images = attachments?.images?.map { image ->
        PostData.Image(
            url = image.url,
            width = image.width,
            height = image.height
        )
    }.orEmpty()
    // Unlike images, this stays null rather than empty when there are no attachments or link
    // previews, and a preview without a link type is treated as PLAIN.
    val urlInfos = attachments?.linkPreviews?.map { preview ->
        PostData.UrlInfo(
            url = preview.url,
            image = preview.imageLink,
            name = preview.siteName,
            title = preview.title,
            type = preview.linkType ?: UrlInfoType.PLAIN
        )
    }
    // Profit certificates come from the attachments, while shareholder certificates are read from
    // the post itself.
    val profitCertificates = attachments?.profitCertificates
    val shareholderCertificates = shareholderCertificates
    val blindType = blindTypeEnum
    val isBlocked = isBlocked
    val attachmentOrder = attachmentOrder
    val version = version?.toInt() ?: 0
    val hashtags = gson.fromJson<List<Map<String, Any?>>>(
        hashtags,
        object : TypeToken<List<Map<String, Any?>>>() {}.type
    )
    // The same asset-component JSON is decoded a second time as untyped maps for attributes, but
    // only when it has at least one element, so an empty array gives null attributes rather than
    // an empty list.
    val finalAssetComponents = this.assetComponents.takeIf { it.size() > 0 }?.let {
        gson.fromJson<List<Map<String, Any?>>>(
            it,
            object : TypeToken<List<Map<String, Any?>>>() {}.type
        )
    }
    // Fields this entity does not carry are fixed: share and repost counts are 0, headCount is 1,
    // isPrivate is false and summary is null.
    return PostData(
        id = id,
        hasCustomInfoIndex = false,
        subtitle = title,
        content = text,
        summary = null,
        createdAt = createdAtTimeStamp,
        updatedAt = updatedAtTimeStamp,
        reaction = reaction,
        commentCount = replyCount,
        shareCount = 0L,
        repostCount = 0L,
        assets = assetComponents.orEmpty(),
        author = author,
        images = images,
        urlInfos = urlInfos,
        profitCertificates = profitCertificates,
        shareholderCertificates = shareholderCertificates,
        blindType = blindType,
        isPrivate = false,
        attachmentTypes = attachmentOrder,
        headCount = 1,
        extras = hashtags?.map { it.withoutNulls() },
        attributes = finalAssetComponents?.map { it.withoutNulls() },
        rect = visibleRect,
        isBlocked = isBlocked,
        format = format,
        likes = likes,
        dislikes = dislikes
    )
}

/**
 * Maps the older entity without JSON decoding. The comment count is 0 when replies are missing,
 * profitCertificates and extras are null, shareholderCertificates and assets are empty, and the
 * rect is VisibleRect.Default.
 */
fun PostEntity.toPostData(): PostData =
    PostData(
        id = id,
        hasCustomInfoIndex = false,
        subtitle = title,
        content = text,
        summary = null,
        createdAt = createdAtTimeStamp,
        updatedAt = updatedAtTimeStamp,
        reaction = reaction?.typeEnum?.toReaction(),
        commentCount = replies?.count ?: 0,
        shareCount = 0L,
        repostCount = 0L,
        assets = emptyList(),
        author = PostData.Author(
            id = user.id,
            name = user.nickname.orEmpty(),
            nickname = user.nickname,
            imageUrl = user.profileUrl.orEmpty(),
            description = null
        ),
        images = images?.map { image ->
            PostData.Image(
                url = image.url,
                width = image.width,
                height = image.height
            )
        } ?: emptyList(),
        urlInfos = urlInfos?.map { pref ->
            PostData.UrlInfo(
                url = pref.url,
                image = pref.imageLink,
                name = pref.siteName,
                title = pref.title,
                type = pref.linkType ?: UrlInfoType.PLAIN
            )
        },
        profitCertificates = null,
        shareholderCertificates = emptyList(),
        blindType = blindTypeEnum,
        isPrivate = false,
        attachmentTypes = attachmentOrder,
        headCount = 1,
        extras = null,
        attributes = null,
        rect = VisibleRect.Default,
        isBlocked = isBlocked,
        format = format,
        likes = likes,
        dislikes = dislikes
    )

/**
 * Overwrites likes and dislikes with the counts from the entity, converted to Long. A null or
 * UNKNOWN reaction type clears the reaction, and copy leaves every other field unchanged.
 */
fun PostData.withReactionCounts(
    reactionCount: ReactionCountEntity,
    reaction: PostReactionType?
): PostData =
    copy(
        likes = reactionCount.likes.toLong(),
        dislikes = reactionCount.dislikes.toLong(),
        reaction = reaction?.toReaction()
    )

/**
 * Takes counts that are already Long together with a reaction entity, and clears the reaction when
 * the entity or its type is missing or UNKNOWN.
 */
fun PostData.withReaction(
    likes: Long,
    dislikes: Long,
    reaction: PostReactionEntity?
): PostData =
    copy(
        likes = likes,
        dislikes = dislikes,
        reaction = reaction?.typeEnum?.toReaction()
    )

/**
 * Because this when is an expression over the enum, adding a PostReactionType constant makes it
 * fail to compile until the new constant is mapped.
 */
private fun PostReactionType.toReaction(): PostData.Reaction? =
    when (this) {
        PostReactionType.LIKE -> PostData.Reaction.LIKE
        PostReactionType.DISLIKE -> PostData.Reaction.DISLIKE
        PostReactionType.UNKNOWN -> null
    }

/** A parsed JSON object without its null members, as the post's extras and attributes hold them. */
private fun Map<String, Any?>.withoutNulls(): Map<String, Any> =
    entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
