/*
 * Builds the sheet content of the profile edit screen, showing the warning toggle only when the
 * collected profile has showWarning set. A toggle writes isChecked into the view model's uiState
 * and then calls refresh, while the checkbox reads its state from uiFlow.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import kotlinx.coroutines.flow.update

import realtime.ProfileEditContainer
import realtime.ProfileEditWarning

class ProfileEditContent(
    private val activity: ProfileEditActivity,
) {

    @Composable
    fun Content() {
        ProfileEditContainer(
            sheetContent = {
                val onToggled: (Boolean) -> Unit = remember {
                    { enable: Boolean ->
                        val viewModel = activity.viewModel
                        // If profile is null, the copy keeps it null and the toggled value is
                        // dropped.
                        viewModel.uiState.update { state ->
                            state.copy(
                                profile = state.profile?.copy(
                                    isChecked = enable,
                                ),
                            )
                        }
                        // refresh is called only after the update, so uiState already holds the
                        // new isChecked when it runs.
                        viewModel.refresh()
                    }
                }
                val state by activity.viewModel.uiFlow.collectAsState()
                val profile = state.profile
                if (profile?.showWarning == true) {
                    ProfileEditWarning(
                        checked = state.profile?.isChecked ?: false,
                        onToggled = onToggled,
                    )
                }
            },
        )
    }

}
