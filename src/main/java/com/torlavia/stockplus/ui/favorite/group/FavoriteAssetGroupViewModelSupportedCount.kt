package com.torlavia.stockplus.ui.favorite.group

// 저장 후 헤더 항목의 위치를 기준으로 목록을 갱신한다.
internal suspend fun FavoriteAssetGroupViewModel.supportedCount() {
    favoriteRepository.updateFavorites(groupTagIndexes)
    val listSize = listItems.size
    val anchorIndex =
        headerState.items.toList().indexOfFirst { it is FavoriteAssetGroupListItem.AnchorItem }
    // anchorIndex is -1 without an anchor item; for example, 10 rows with the anchor at 2 give 12.
    refreshList(listSize + anchorIndex)
}
