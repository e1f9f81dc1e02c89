/*
 * Applies user events to the dashboard state and ignores events for other users. When an enabled
 * settings load lacks its pc or korea flag, the state is refreshed. Otherwise the settings load
 * rewrites the settings and the enabled flag. In both cases the ranking reloads if its tab is
 * selected. Settings changes rewrite only the pc and korea flags. Profile changes overwrite
 * nickname, bio and image, but only when isMine.
 */
package com.torlavia.stockplus.ui.user.viewmodel

import com.torlavia.stockplus.ui.user.UserDashboardTab
import kotlinx.coroutines.flow.update
import realtime.UserEvents

internal suspend fun UserDashboardViewModel.updateDashboardState(
    action: UserEvents.Event,
) {
    when (action) {
        is UserEvents.Event.SettingsLoaded -> {
            if (action.userId != userId) return
            val intent = action.isEnabled
            // Example: isEnabled true with korea null triggers a refresh, while isEnabled false
            // with nulls falls to the else branch and stores false.
            if (intent && (action.korea == null || action.pc == null)) {
                // 설정 값 일부가 없으면 전체 새로고침으로 다시 불러온다
                refresh()
            } else {
                prepareSettingsUpdate()
                _state.update { state ->
                    val codes = state.settings
                    state.copy(
                        settings = if (codes != null) {
                            UserDashboardViewModel.UiState.Settings(
                                mobile = codes.mobile,
                                pc = action.pc ?: false,
                                korea = action.korea ?: false,
                            )
                        } else {
                            null
                        },
                        isEnabled = intent,
                    )
                }
            }
            if (_mobileState.value.tabState.selectedTab == UserDashboardTab.Ranking) {
                reloadRanking()
            }
        }
        is UserEvents.Event.SettingsChanged -> {
            if (action.userId != userId) return
            // Unlike SettingsLoaded, this keeps isEnabled and does not reload the ranking.
            _state.update { state ->
                val codes = state.settings
                state.copy(
                    settings = if (codes != null) {
                        UserDashboardViewModel.UiState.Settings(
                            mobile = codes.mobile,
                            pc = action.pc,
                            korea = action.korea,
                        )
                    } else {
                        null
                    },
                )
            }
        }
        is UserEvents.Event.ProfileChanged -> {
            if (!isMine) return
            _state.update { old ->
                old.copy(
                    nickname = action.nickname,
                    bio = action.bio ?: "",
                    profileImage = action.profileImage,
                )
            }
        }
        else -> Unit
    }
}
