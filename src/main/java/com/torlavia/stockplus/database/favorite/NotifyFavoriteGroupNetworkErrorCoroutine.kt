/*
 * Tells an optional callback, with no group, that the network failed, using a fixed message.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup

internal fun notifyFavoriteGroupNetworkErrorCoroutine(callback: ((FavoriteGroup?, String) -> Unit)?) {
    callback?.invoke(
        null,
        "인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요."
    )
}
