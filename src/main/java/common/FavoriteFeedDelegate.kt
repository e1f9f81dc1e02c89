package common

import com.google.gson.Gson
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import javax.inject.Inject
import o.VisibleRect
import o.toPostData

/**
 * The feed under the Upbit holding group: the favourite feed state under the names that page
 * uses, with the feed's rows.
 */
class FavoriteFeedDelegate @Inject constructor(
    private val repository: PostRepository,
) : FavoritePostState(repository) {
    /** Set for the Upbit holding page, whose feed follows its coins. */
    var isUpbitGroup: Boolean = false

    var showNoticeBanner: Boolean
        get() = isNoticeBannerVisible
        set(value) {
            isNoticeBannerVisible = value
        }

    private val gson = Gson()

    /** The feed rows of the selected tab. */
    val items: List<FavoriteAssetGroupListItem>
        get() = if (isNewsSelected) {
            newsItems.map { FavoriteAssetGroupListItem.NewsItem(it, emptyList(), isPinned = false, isRead = false) }
        } else {
            postItems.map { FavoriteAssetGroupListItem.Post(it.toPostData(gson, VisibleRect.Default), false, false) }
        }

    /** Requests the feed of [masters]' assets. */
    suspend fun loadPosts(masters: List<AssetMaster>) {
        loadPostsForAssets(masters.map { master -> object : MasterAsset, AssetMaster by master {} })
    }

    fun resetItems(): Boolean = resetPaging()

    fun selectTab(isNews: Boolean): Boolean = selectNews(isNews)

    fun updateUserState(userId: String, enabled: Boolean): Boolean = updateAuthor(userId, enabled)

    suspend fun updateReaction(postId: Any, type: PostReactionType?, counts: ReactionCountEntity?): Boolean {
        val id = (postId as? Number)?.toLong() ?: postId.toString().toLongOrNull() ?: return false
        return updateReaction(id, type, counts)
    }
}
