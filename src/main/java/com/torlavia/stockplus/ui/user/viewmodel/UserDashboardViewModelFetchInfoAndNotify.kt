/*
 * Fetches info for userId and itemId, reports every result, and emits a Loaded dashboard event
 * only on a primary success.
 */
package com.torlavia.stockplus.ui.user.viewmodel

import common.UserRepository
import common.dashboardItemsOf
import common.report

/**
 * 정보를 조회해 결과를 전달하고, 성공 시 대시보드 이벤트를 보낸다
 */
internal suspend fun UserDashboardViewModel.fetchInfoAndNotify() {
    val result = userRepository
        .fetchInfo(userId, itemId)
    report(resultReporter, result)
    if (result is UserRepository.InfoResult.Success && result.isPrimary) {
        // The item list uses profileState's isPrimary, not the result's flag.
        dashboardEvent.emit(
            UserDashboardViewModel.DashboardEvent.Loaded(
                dashboardItemsOf(profileState.value.isPrimary),
            ),
        )
    }
}
