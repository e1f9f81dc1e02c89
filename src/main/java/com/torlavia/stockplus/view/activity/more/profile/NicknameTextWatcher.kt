/*
 * Writes each nickname edit into the view model's UI state and then validates. Only onTextChanged
 * does any work.
 */
package com.torlavia.stockplus.view.activity.more.profile

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update

internal class NicknameTextWatcher(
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

            // A changed nickname also clears the previous check result.
            uiState.update {
                // Any change resets the flag, even one that restores a nickname that was checked
                // before, so the new text has to be checked again.
                it.copy(
                    customInfo = it.customInfo?.copy(nickname = charSequence.toString()),
                    isNicknameChecked = false,
                    nicknameMessage = null
                )
            }

            // Called after the update, so validation sees isNicknameChecked as false and no
            // nickname message.
            validate()
        }
    }
}
