/*
 * Loads the ranking into dashboardState as mapped data or an Empty state; a failed request leaves
 * the state unchanged.
 */
package com.torlavia.stockplus.ui.user.viewmodel

import common.DashboardState

/**
 * 홈 랭킹 API 요청
 */
internal suspend fun UserDashboardViewModel.loadRanking() {
    val response = runCatching {
        userRepository.fetchRanking(userId)
    }.getOrNull() ?: return
    val newValue = if (response.dailyEarning.isEmpty()) {
        // Empty earnings update the state only on the primary dashboard.
        if (isPrimaryDashboard) {
            DashboardState.Empty(urlProvider.fetchUrl())
        } else return
    } else {
        userDashboardMapper(response)
    }

    // Loops until compareAndSet succeeds, overwriting whatever value is current.
    while (true) {
        val oldValue = dashboardState.value
        if (dashboardState.compareAndSet(oldValue, newValue)) {
            break
        }
    }
}
