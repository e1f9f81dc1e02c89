package com.torlavia.stockplus.ui.favorite.group

/**
 * [master] 를 검사해 결과가 true 이면 목록을 다시 불러옵니다.
 */
private suspend fun FavoriteAssetGroupViewModel.checkAssetAndReload(master: Long) {
    // The two trailing arguments are always null here; nothing happens on false.
    if (checker.check(master, null, null)) {
        reload()
    }
}
