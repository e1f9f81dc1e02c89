/*
 * Applies each profile-edit UI state to the activity: it first shows or hides the progress dialog,
 * then either closes the screen or updates the status text.
 */
package com.torlavia.stockplus.view.activity.more.profile

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import realtime.LoadingDialog
import common.ToastUtil as ToastUtils

/**
 * Renders the debounced edit state while [context] is at least in [minActiveState]:
 * saving progress, closing the screen, or the status message.
 */
@OptIn(FlowPreview::class)
suspend fun ProfileEditActivity.collectUiState(
    context: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<ProfileEditViewModel.UiState>,
    timeoutMillis: Long,
) {
    // Collection is cancelled when the owner drops below minActiveState and restarts from scratch
    // when it returns; this call suspends until the owner is destroyed.
    context.repeatOnLifecycle(minActiveState) {
        // Only the last state of a burst is rendered: with 300 ms, states at 0 and 100 ms yield
        // just the second, at 400 ms.
        flow.debounce(timeoutMillis).collect { state ->
            when (state.isSaving) {
                // The dialog is updated before the branch below, so it is also hidden or shown in
                // a state that finishes the screen.
                true -> LoadingDialog.notifier.showProgress(supportFragmentManager, "저장 중")
                else -> LoadingDialog.notifier.hideProgress(supportFragmentManager)
            }

            when {
                // Checked before isSaved, so a state with both flags closes the screen without the
                // success toast.
                state.isFinished -> finish()
                state.isSaved -> {
                    ToastUtils.showToast(R.string.profile_activity_save_success)
                    finish()
                }
                else -> binding.statusText.apply {
                    // A null or empty message hides the status view.
                    visibility = when (state.message.isNullOrEmpty()) {
                        true -> View.GONE
                        else -> View.VISIBLE
                    }
                    text = state.message
                    setTextColor(
                        ContextCompat.getColor(
                            this@collectUiState,
                            if (state.isHighlighted) R.color.brand else R.color.g50
                        )
                    )
                }
            }
        }
    }
}
