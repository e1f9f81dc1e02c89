package com.torlavia.stockplus.ui.user.viewmodel

/**
 * 정보 저장 API 요청
 */
internal suspend fun UserDashboardViewModel.requestSaveInfo() {
    // The returned value is discarded; anything thrown reaches the caller.
    userRepository.saveInfo(userId, itemId)
}
