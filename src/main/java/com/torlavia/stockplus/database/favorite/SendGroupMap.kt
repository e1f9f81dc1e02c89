package com.torlavia.stockplus.database.favorite

import java.util.HashMap

/**
 * 그룹 변경 내용을 맵으로 전송
 */
suspend fun FavoriteAssetRepositoryManager.sendGroupMap(action: String, map: HashMap<String, String>) = realtimeClient.sendMap(
    action = action,
    map = map
)
