package com.torlavia.stockplus.ui.user.viewmodel

/**
 * 주어진 목록을 "simple" 형식으로 조회한다. 실패하면 빈 목록을 돌려준다.
 */
internal suspend fun UserDashboardViewModel.fetchUserSummaries(ids: List<String>) =
    runCatching {
        // Any failure, including cancellation, is caught by runCatching, and an empty list is
        // returned instead.
        userSummaryRepository.getUserSummaries(
            ids,
            style = "simple",
        ).toList()
    }.getOrElse {
        emptyList()
    }
