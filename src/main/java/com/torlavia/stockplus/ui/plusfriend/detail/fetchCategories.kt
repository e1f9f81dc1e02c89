package com.torlavia.stockplus.ui.plusfriend.detail

/**
 * 카테고리 목록을 불러옵니다.
 */
private suspend fun PlusFriendDetailViewModel.fetchCategories(id: String) =
    plusFriendRepository.getCategories(id)
