/*
 * Loads the data for the "more" screen's state in two phases, inside a coroutine scope the caller
 * supplies. First it fetches the profile and, if that works, fills the user fields from it and
 * from a dashboard load. Then it runs seven independent loads at once and merges their results
 * into the model's state flow in one update. Each update uses a read-copy-compareAndSet loop, so a
 * change another writer makes to the same flow is not overwritten.
 */
package com.torlavia.stockplus.ui.main.more

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LoadMoreDataCoroutine(private val model: MoreViewModel) {

    suspend fun CoroutineScope.load() {
        // Any failure of the profile fetch becomes null. That skips the profile update but not the
        // later loads.
        val profileData = try {
            model.userApi.fetchProfile()
        } catch (e: Throwable) {
            null
        }

        if (profileData != null) {
            // The dashboard load runs as a child coroutine. Awaiting it twice inside the loop
            // returns the same result, and a null summary gives zero for both counts.
            val summaryInfoDeferred = async { loadDashboard(model, profileData) }
            model.stateFlow.apply {
                while (true) {
                    val oldState = value
                    val newState = oldState.copy(
                        userId = profileData.userId,
                        profileImageUrl = profileData.profileImageUrl ?: "",
                        nick = profileData.nick,
                        usablePoint = summaryInfoDeferred.await()?.usablePoint ?: 0,
                        usingUserItemsCount = summaryInfoDeferred.await()?.usingUserItemsCount ?: 0
                    )
                    // If the value changed since it was read, the copy is rebuilt from the newer
                    // value and tried again.
                    if (compareAndSet(expect = oldState, update = newState)) break
                }
            }
        }

        // These loads start only after the profile phase ends, because the loop above suspends on
        // the dashboard result.
        val membershipDeferred = async { loadMembership(model) }
        val usaRealtimeTypeDeferred = async { loadUsaRealtimeType(model) }
        val topicsDeferred = async { loadTopics(model) }
        val bannersDeferred = async { loadBanners(model) }
        val chatGPTInfoDeferred = async { loadChatGpt(model) }
        val isSwitchOnDeferred = async { loadIsSwitchOn(model) }
        val detectIdDeferred = async { loadFlag(model) }

        // If any load fails, awaitAll throws and nothing from this phase is written.
        awaitAll(
            membershipDeferred,
            usaRealtimeTypeDeferred,
            topicsDeferred,
            bannersDeferred,
            chatGPTInfoDeferred,
            isSwitchOnDeferred,
            detectIdDeferred
        )

        val membership = membershipDeferred.await()
        val banners = bannersDeferred.await()
        val chatGPTInfo = chatGPTInfoDeferred.await()
        val usaRealtimeType = usaRealtimeTypeDeferred.await()
        // A null topics result becomes an empty list. The other null results are stored as they
        // are.
        val topics = topicsDeferred.await() ?: emptyList()
        val isSwitchOn = isSwitchOnDeferred.await()
        val flagId = detectIdDeferred.await()
        val options = model.options(flagId)

        model.stateFlow.apply {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    isLoading = false,
                    level = membership?.level,
                    usaRealtimeType = usaRealtimeType,
                    options = options,
                    topics = topics,
                    banners = banners,
                    isSwitchOn = isSwitchOn,
                    chatGptInfo = chatGPTInfo?.let {
                        MoreViewModel.UiState.ChatGptInfo(
                            text = it.text,
                            isShow = it.isShow,
                            url = it.getUrlWithReferer(),
                            screenServiceName = it.screenServiceName
                        )
                    }
                )
                if (compareAndSet(expect = oldState, update = newState)) break
            }

            // The event is emitted only after the state update has succeeded.
            if (chatGPTInfo != null && chatGPTInfo.needAnimation) {
                model.animationFlow.emit(
                    MoreViewModel.Event.AnimationEvent(chatGPTInfo.text)
                )
            }
        }
    }
}
