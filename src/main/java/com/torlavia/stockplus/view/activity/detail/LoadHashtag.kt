/*
 * Fetches the hashtag for the detail key, stores it on the model, attempts push registration, then
 * records key and push result in the header state.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.view.activity.detail.DetailViewModel.HashtagInfo
import common.DetailParams
import common.HashtagKeys
import kotlinx.coroutines.flow.update

suspend fun loadHashtag(key: DetailParams, model: DetailViewModel) {
    val hashtagKey = HashtagKeys.keyOf(key)
    // When no hashtag is found, the model and header stay unchanged.
    val info = model.hashtagRepository.fetchHashtag(hashtagKey) ?: return
    model.updateHashtag(HashtagInfo(info.hashtagKey, info.code))
    // A thrown registration error counts as push disabled instead of failing the load.
    val ok = runCatching { model.pushRegistry.register(info.hashtagKey) }.getOrDefault(false)
    model.headerStateFlow.update { it.copy(hashtagKey = info.hashtagKey, pushEnabled = ok) }
}
