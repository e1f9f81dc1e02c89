package com.torlavia.stockplus.ui.plusfriend.detail

/**
 * 아이콘 크기를 변경합니다.
 */
private suspend fun PlusFriendDetailViewModel.updateIconSize(id: String) =
    plusFriendRepository.updateIconSize(id)
