/*
 * Copies every edit of the introduction field into the view model's UI state and then runs
 * validation. Only onTextChanged does any work.
 */
package com.torlavia.stockplus.view.activity.more.profile

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update

internal class IntroductionTextWatcher(
    private val activity: ProfileEditActivity
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Empty.
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Empty.
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        with(activity.viewModel) {

            // update replaces the state atomically and reruns the lambda if another writer changed
            // it in between.
            uiState.update {
                // When customInfo is null it stays null, so the typed text is not stored anywhere.
                it.copy(customInfo = it.customInfo?.copy(introduction = charSequence.toString()))
            }

            // Runs after the update so that validation sees the new introduction.
            validate()
        }
    }
}
