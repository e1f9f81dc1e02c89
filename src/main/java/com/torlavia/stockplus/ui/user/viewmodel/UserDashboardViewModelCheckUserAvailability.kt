package com.torlavia.stockplus.ui.user.viewmodel

/**
 * 조회할 수 없는 유저이면 유저 없음 안내를 띄운다.
 */
internal suspend fun UserDashboardViewModel.checkUserAvailability() {
    val shouldShowError = userStatusRepository.isUnavailableUser(
        requestPublicProfileUserId,
        requestPublicProfileUri,
    )

    // The dialog is shown only when the repository reports the user as unavailable. Otherwise
    // state is left unchanged.
    if (shouldShowError) _showNoUserDialog.setValue(null)
}
