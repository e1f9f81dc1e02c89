package com.torlavia.stockplus.domain.model

import com.torlavia.stockplus.core.model.social.AssetComponent
import com.torlavia.stockplus.core.model.social.AttachmentType
import com.torlavia.stockplus.core.model.social.PostBlindType
import com.torlavia.stockplus.core.model.social.ProfitCertificate
import com.torlavia.stockplus.core.model.social.ShareholderCertificate
import com.torlavia.stockplus.core.model.social.UrlInfoType
import shared.AuthorExtra
import shared.PostRect

/**
 * Equality and hashCode cover every constructor property, including the mutable createdAt,
 * updatedAt, reaction, commentCount and decorationLevel. Changing one of them while the instance
 * sits in a HashSet or is a HashMap key makes it unfindable there.
 */
data class PostData(
    val id: Long,
    val hasCustomInfoIndex: Boolean,
    val subtitle: String?,
    val content: String,
    val summary: String?,
    var createdAt: Long,
    var updatedAt: Long,
    var reaction: Reaction?,
    var commentCount: Long,
    val shareCount: Long,
    val repostCount: Long,
    val assets: List<AssetComponent>,
    val author: Author,
    val images: List<Image>,
    val urlInfos: List<UrlInfo>?,
    val profitCertificates: List<ProfitCertificate>?,
    val shareholderCertificates: List<ShareholderCertificate>?,
    val blindType: PostBlindType,
    val isPrivate: Boolean,
    val attachmentTypes: List<AttachmentType>?,
    val headCount: Int,
    var decorationLevel: Int = 0,
    val extras: List<Map<String, Any>>?,
    val attributes: List<Map<String, Any>>?,
    val rect: PostRect,
    /** Whether the viewer has blocked the author (the post entity's "blocked"); the lists hide such posts. */
    val isBlocked: Boolean = false,
    /** The text's format as the server sent it (plain, markdown...); null when unknown. */
    val format: String? = null,
    /** The reaction counts (the like and dislike buttons show them). */
    val likes: Long = 0L,
    val dislikes: Long = 0L
) {
    /**
     * Computed once at construction. This is safe because headCount is a val, so it cannot go
     * stale. It is true only for two or more heads, so zero and one both give false.
     */
    val hasMultipleHeads: Boolean = headCount > 1

    /** The post's id under the feed pages' name. */
    val postId: Long get() = id

    /** The post's stock components (the chips under the text), under the feed pages' name. */
    val assetComponents: List<AssetComponent> get() = assets

    /** The hashtags written in the post's text ("#tag"), in order, without the '#'. */
    val hashtags: List<String>
        get() = HASHTAG.findAll(content).map { it.groupValues[1] }.distinct().toList()

    /** [assetComponentLogs] under the favourite group page's name. */
    val assetComponentParams: List<Map<String, Any?>>? get() = assetComponentLogs

    /** The stock components as the click events report them: one map per component. */
    val assetComponentLogs: List<Map<String, Any?>>?
        get() = assets.takeIf { it.isNotEmpty() }?.map {
            mapOf("assetKey" to it.assetKey, "name" to it.name, "type" to it.type, "exchangeCountry" to it.exchangeCountry)
        }

    /**
     * The labels in this string do not match the property names, so search logs by these labels
     * rather than by property names. Every field is printed, including content and author.
     */
    override fun toString(): String =
        "PostData(SeparatorsKtinsertEventSeparatorsseparatorState1=$id, updateCustomInfoIndex=$hasCustomInfoIndex, " +
            "setViewTopMarginAndGravity=$subtitle, getPredefinedCategories=$content, unshareCollision=$summary, " +
            "setRepresentative=$createdAt, UserApiClientshippingAddresses2=$updatedAt, getMaxElevation=$reaction, " +
            "access43200=$commentCount, setIconSize=$shareCount, setSpanStyles=$repostCount, " +
            "ProtoBufTypeBuilder=$assets, indexOfKeyframe=$author, ChannelKtcollect1=$images, " +
            "scheduleImpl=$urlInfos, isDecoratedIdentitySupported=$profitCertificates, " +
            "TrieNode=$shareholderCertificates, UserApiClientshippingAddresses1=$blindType, " +
            "OverwritingInputMerger=$isPrivate, isCompatVectorFromResourcesEnabled=$attachmentTypes, " +
            "m6aaa=$headCount, accessgetDefaultAlphaAndScaleSpringp=$decorationLevel, " +
            "BuiltInFictitiousFunctionClassFactory=$extras, findIgnoreUnknownProperties=$attributes, " +
            "isValidPerfMetric=$rect)"

    /**
     * Width and height are private but still take part in equals, hashCode and toString. Two
     * images with the same url and different sizes are therefore not equal.
     */
    data class Image(
        val url: String,
        private val width: Int,
        private val height: Int
    )

    /**
     * A link card under a post: the linked page's title, description, address, preview image and
     * the site it comes from (its name).
     */
    data class Attachment(
        val title: String,
        val description: String?,
        val url: String,
        val imageUrl: String?,
        val source: String?
    ) {
        /** The card of a link the post carries; a link gives no description. */
        constructor(info: UrlInfo) : this(info.title, null, info.url, info.image, info.name)
    }

    data class UrlInfo(
        val url: String,
        val image: String?,
        val name: String?,
        val title: String,
        val type: UrlInfoType
    )

    enum class Reaction {
        LIKE, DISLIKE
    }

    data class Author(
        val id: Long,
        val name: String,
        val nickname: String?,
        val imageUrl: String,
        val description: String?,
        val extra: AuthorExtra? = null
    ) {
        /** The author's user id under the feed pages' name. */
        val userId: Long get() = id

        /** The author's profile extras, as the feed pages hand them to the user-info event fields. */
        val profile: AuthorExtra? get() = extra

        /**
         * Like PostData's toString, this prints every field under labels that differ from the
         * property names.
         */
        override fun toString(): String =
            "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$id, UserApiClientshippingAddresses1=$name, " +
                "ProtoBufTypeBuilder=$nickname, BuiltInFictitiousFunctionClassFactory=$imageUrl, " +
                "isValidPerfMetric=$description, isCompatVectorFromResourcesEnabled=$extra)"
    }

    private companion object {
        /** A hashtag in a post's text: '#' and the word after it. */
        val HASHTAG = Regex("#([^\\s#]+)")
    }
}
