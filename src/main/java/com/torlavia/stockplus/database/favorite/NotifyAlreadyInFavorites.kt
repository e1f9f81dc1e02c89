/*
 * Shows one fixed message through the manager and does nothing else.
 */
package com.torlavia.stockplus.database.favorite

suspend fun notifyAlreadyInFavorites(manager: FavoriteAssetRepositoryManager) {
    manager.showMessage(
        "선택하신 종목이 리스트에 이미 있습니다."
    )
}
