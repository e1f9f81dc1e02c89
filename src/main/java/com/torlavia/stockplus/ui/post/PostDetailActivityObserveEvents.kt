/*
 * Collects the view model's current event while the activity is at least CREATED and restarts on
 * each return to that state, so the StateFlow's latest event is delivered again after every
 * restart. Tracked logs screen entry, Submit updates the adapter list, the scroll position and the
 * bound post, and Dialog shows a dialog with a callback that finishes the activity.
 */
package com.torlavia.stockplus.ui.post

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import util.Dialogs

internal suspend fun AppCompatActivity.observeEvents(flow: StateFlow<PostDetailViewModel.Event>, debounceMillis: Long, receiver: PostDetailActivity) {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.debounce(debounceMillis).collect { event ->
                when (event) {
                    is PostDetailViewModel.Event.Tracked -> {
                        // A Tracked event with a null id, or a null or empty name, is ignored and
                        // nothing is logged.
                        if (event.id != null && !event.name.isNullOrEmpty()) {
                            // Opened through a deep link
                            val referrer = if (receiver.intent.data != null) {
                                "스킴"
                            } else {
                                receiver.intent.getStringExtra("referrer") ?: ""
                            }
                            receiver.logger().logEvent(
                                "화면진입_투자친구_게시글",
                                receiver.postIdOf(),
                                referrer,
                                if (receiver.viewModel.isCoreIssue()) "핵심이슈체크" else null,
                                itemId = event.id.toString(),
                                itemName = event.name
                            )
                        }
                    }
                    is PostDetailViewModel.Event.Submit -> {
                        // The pending scroll position is consumed once
                        val scrollPosition = event.scrollPosition
                        // Clearing the field matters because a restart redelivers this same event
                        // object, which would otherwise scroll back to the old position.
                        event.scrollPosition = null
                        // The scroll runs in the commit callback, after the new list is applied,
                        // so the target row already exists.
                        receiver.contentAdapter.submitList(event.items) {
                            receiver.scrollToPosition(scrollPosition)
                        }
                        receiver.bindPost(event.post)
                    }
                    is PostDetailViewModel.Event.Dialog -> {
                        // The message may be a string resource id or literal text, and any other
                        // type falls back to a generic network error string.
                        val message = when (val content = event.message) {
                            is Int -> receiver.getString(content)
                            is String -> content
                            else -> receiver.getString(R.string.error_network_social)
                        }
                        Dialogs.show(receiver.supportFragmentManager, event.title, message, event.cancelable) {
                            receiver.finish()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
