/*
 * Turns each one-off view model event into a screen reaction: actions go back to the activity,
 * errors and information open dialogs, and input errors mark the comment text and show a message.
 * It keeps no state; every call works on the activity passed in.
 */
package com.torlavia.stockplus.ui.post

import android.text.Spannable
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import shared.EditorSpans
import shared.showErrorDialog
import shared.showMessage

class PostDetailEventCollector(private val activity: PostDetailActivity) : FlowCollector<PostDetailViewModel.UiEvent> {
    override suspend fun emit(event: PostDetailViewModel.UiEvent) {
        when (event) {
            is PostDetailViewModel.UiEvent.Action -> activity.handleAction(event)
            is PostDetailViewModel.UiEvent.ShowErrorDialog -> activity.apply {
                // A null message falls back to the generic social network error string, while the
                // detail is passed through unchanged.
                showErrorDialog(supportFragmentManager, event.title, event.message
                    ?: getString(R.string.error_network_social), event.detail
                )
            }
            is PostDetailViewModel.UiEvent.InputError -> activity.apply {
                // The highlight is applied only when present, and the cast requires the comment
                // input's text to be a Spannable.
                event.highlight?.let { highlight ->
                    EditorSpans.update(binding.commentInput.text as Spannable, highlight)
                }
                showMessage(event.message ?: getString(R.string.error_network_social))
            }
            is PostDetailViewModel.UiEvent.ShowInformation -> CommonPopupDialogFragment.newInstance(
                activity.getString(R.string.information), event.message
                    ?: "", activity.getString(R.string.close)
            ).show(activity.supportFragmentManager, null)
            // Close, toasts and shared links are handled by the screen's effect collector.
            else -> Unit
        }
    }
}
