/*
 * Sends a RECENTLY_MASTER action log with the given referer through the view model's actionLogApi.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.network.entities.search.ActionLogRequest
import com.torlavia.stockplus.network.entities.search.ActionLogType

/**
 * Fire-and-forget 액션 로그 전송 — 실패는 무시합니다.
 */
private suspend fun FavoriteAssetGroupViewModel.sendRecentlyMasterLog(referer: String) {
    // Any failure is caught and the result discarded, so callers see no exception.
    runCatching {
        actionLogApi.send(ActionLogRequest(
            actionType = ActionLogType.RECENTLY_MASTER,
            referer    = referer,
        ))
    }
}
