/*
 * Keeps the nickname, status and note views in step with profile emissions while the owner is at
 * least in the given lifecycle state. Collection restarts each time that state is reached and is
 * cancelled when it is left.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

import o.TextViewFormatter

internal suspend fun ProfileEditLifecycleCollector(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ProfileEditViewModel.UiState.Profile?>,
    timeoutMillis: Long,
    activity: ProfileEditActivity,
) {
    owner.repeatOnLifecycle(state) {
        // Only the last profile within timeoutMillis of quiet is applied, so rapid emissions cause
        // one update.
        flow.debounce(timeoutMillis).collect { profile ->
            if (activity.binding.nicknameInput.text?.toString() != profile?.name) {
                TextViewFormatter.setTextKeepSelection(activity.binding.nicknameInput, profile?.name)
            }
            // A null profile sets the status text to null.
            activity.binding.statusView.text = profile?.statusMessage
            activity.setNote(profile?.note)
        }
    }
}
