package com.torlavia.stockplus.database.favorite

import realtime.Optimization

/**
 * 관심종목 순서 변경 요청
 */
suspend fun FavoriteAssetRepositoryManager.requestFavoriteAssetOrderChange(optimization: Optimization) = realtimeClient.send(optimization)
