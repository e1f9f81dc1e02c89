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
    // Any non-null blind object marks the post as blind, whatever its contents.
    val isBlind = blind != null
    val title = title
    val text = previewText.orEmpty()
    val format = format
    val likes = likes
    val dislikes = dislikes
    val reaction = reaction?.typeEnum?.toReaction()
    val replyCount = replyCount
    val createdAtTimeStamp = createdAt
    val updatedAtTimeStamp = updatedAt
    // Gson returns null for a null JSON element, so assetComponents can be null here despite the
    // List type.
    val assetComponents = gson.fromJson<List<AssetComponent>>(
        assetComponents,
        object : TypeToken<List<AssetComponent>>() {}.type
    )
    val author = PostData.Author(
        spId = author.spId,
        spUid = author.spUid,
        serviceId = null,
        nickname = author.nickname,
        profileUrl = author.profileUrl,
        memberships = MembershipMapper.toMemberships(author.userMemberships)
    )
    val images = attachments?.images?.map { image ->
        PostData.Image(
            url = image.url,
            width = image.width,
            height = image.height
        )
    }.orEmpty()
    // Unlike images, a missing linkPreviews list stays null rather than becoming empty.
    val urlInfos = attachments?.linkPreviews?.map { preview ->
        PostData.LinkPreview(
            url = preview.url,
            imageLink = preview.imageLink,
            previewImageUrl = preview.siteName,
            title = preview.title,
            linkType = preview.linkType ?: UrlInfoType.PLAIN
        )
    }
    val profitCertificates = attachments?.profitCertificates
    val shareholderCertificates = shareholderCertificates
    val blindType = blindTypeEnum
    val isBlocked = isBlocked
    val attachmentOrder = attachmentOrder
    // A missing version maps to 0. Legacy posts from PostEntity always get 1.
    val version = version?.toInt() ?: 0
    val hashtags = gson.fromJson<List<Map<String, Any?>>>(
        hashtags,
        object : TypeToken<List<Map<String, Any?>>>() {}.type
    )
    // This parses the same assetComponents JSON a second time, as generic maps. An empty array
    // gives null instead of an empty list.
    val finalAssetComponents = this.assetComponents.takeIf { it.size() > 0 }?.let {
        gson.fromJson<List<Map<String, Any?>>>(
            it,
            object : TypeToken<List<Map<String, Any?>>>() {}.type
        )
    }
    return PostData(
        id = id,
        isBlind = isBlind,
        title = title,
        text = text,
        format = format,
        likes = likes,
        dislikes = dislikes,
        reaction = reaction,
        replyCount = replyCount,
        createdAtTimeStamp = createdAtTimeStamp,
        updatedAtTimeStamp = updatedAtTimeStamp,
        assetComponents = assetComponents,
        author = author,
        images = images,
        urlInfos = urlInfos,
        profitCertificates = profitCertificates,
        shareholderCertificates = shareholderCertificates,
        blindType = blindType,
        isBlocked = isBlocked,
        attachmentOrder = attachmentOrder,
        version = version,
        hashtags = hashtags,
        finalAssetComponents = finalAssetComponents,
        rect = visibleRect
    )
}

/**
 * Maps the older post shape. Fields it lacks get fixed defaults: empty asset components, no
 * memberships or hashtags, version 1, and the default visible rect.
 */
fun PostEntity.toPostData(): PostData =
    PostData(
        id = id,
        isBlind = blinded,
        title = title,
        text = text,
        format = format,
        likes = likes,
        dislikes = dislikes,
        reaction = reaction?.typeEnum?.toReaction(),
        replyCount = replies?.count ?: 0,
        createdAtTimeStamp = createdAtTimeStamp,
        updatedAtTimeStamp = updatedAtTimeStamp,
        assetComponents = emptyList(),
        author = PostData.Author(
            spId = user.spId,
            spUid = user.spUid,
            serviceId = user.serviceId,
            nickname = user.nickname,
            profileUrl = user.profileUrl,
            memberships = null
        ),
        images = images?.map { image ->
            PostData.Image(
                url = image.url,
                width = image.width,
                height = image.height
            )
        } ?: emptyList(),
        urlInfos = urlInfos?.map { pref ->
            PostData.LinkPreview(
                url = pref.url,
                imageLink = pref.imageLink,
                previewImageUrl = pref.siteName,
                title = pref.title,
                linkType = pref.linkType ?: UrlInfoType.PLAIN
            )
        },
        profitCertificates = null,
        shareholderCertificates = emptyList(),
        blindType = blindTypeEnum,
        isBlocked = isBlocked,
        attachmentOrder = attachmentOrder,
        version = 1,
        hashtags = null,
        finalAssetComponents = null,
        rect = VisibleRect.Default
    )

/**
 * Replaces the counts and the user's reaction together. A null or UNKNOWN reaction clears the
 * current one.
 */
fun PostData.withReactionCounts(
    reactionCount: ReactionCountEntity,
    reaction: PostReactionType?
): PostData =
    copy(
        likes = reactionCount.likes,
        dislikes = reactionCount.dislikes,
        reaction = reaction?.toReaction()
    )

/**
 * Same as withReactionCounts, but takes the reaction entity. A null entity or a null typeEnum
 * clears the reaction.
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

private fun PostReactionType.toReaction(): PostData.Reaction? =
    when (this) {
        PostReactionType.LIKE -> PostData.Reaction.LIKE
        PostReactionType.DISLIKE -> PostData.Reaction.DISLIKE
        // UNKNOWN means no reaction, so the when stays exhaustive without an else branch.
        PostReactionType.UNKNOWN -> null
    }
