/*
 * Toggles the current disclosure's bookmark through the view model's bookmark repository, then
 * brings app and screen in line. On success it publishes a bookmark change event, flips
 * isBookmarked in customInfoState and emits a message; on failure it only emits a failure message.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.R
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureViewModel.UiEvent
import kotlinx.coroutines.flow.update

/** Adds or removes the bookmark of the current disclosure and reports the outcome. */
internal suspend fun DetailDisclosureViewModel.toggleBookmark() {
    val repository = bookmarkRepository
    // The current isBookmarked flag, not a repository lookup, decides whether to remove or add.
    if (customInfoState.value.isBookmarked) {
        val succeed = repository.removeBookmark(disclosureId)
        // The event, the state change and the message all follow only a successful call, so on
        // failure the flag stays as it was.
        if (succeed) {
            eventBus.publish(Event.BookmarkChange.BookmarkRemoved(disclosureId))
            customInfoState.update { it.copy(isBookmarked = false) }
            uiEvents.emit(UiEvent.Message(R.string.bookmark_remove))
        } else {
            uiEvents.emit(UiEvent.Message(R.string.bookmark_unregistering_failed))
        }
    } else {
        // A null result means adding failed; the returned Bookmark goes into the added event,
        // while removal sends only the id.
        val bookmark: Bookmark? = repository.addBookmark(disclosureId)
        if (bookmark != null) {
            eventBus.publish(Event.BookmarkChange.BookmarkAdded(bookmark))
            customInfoState.update { it.copy(isBookmarked = true) }
            uiEvents.emit(UiEvent.Message(R.string.bookmark_scrapped))
        } else {
            uiEvents.emit(UiEvent.Message(R.string.bookmark_registering_failed))
        }
    }
}
