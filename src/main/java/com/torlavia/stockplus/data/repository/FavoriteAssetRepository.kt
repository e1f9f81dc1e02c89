package com.torlavia.stockplus.data.repository

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import common.FavoriteAsset

interface FavoriteAssetRepository {

    enum class State {
        /**
         * 관심종목을 다운받거나, 저장하지 못한 경우.
         */
        NotInitialized,

        /**
         * 관심종목을 다운받아야 하는지 확인하는 중.
         */
        CheckingTimestamp,

        /**
         * 서버로부터 최신 관심종목 상태를 다운 받는 중.
         */
        DownloadingFromServer,

        /**
         * 로컬 데이터베이스를 갱신하는 중.
         */
        UpdatingDatabase,

        /**
         * 데이터베이스에 관심종목 정보가 최신으로 정상적으로 표시된 경우.
         */
        Ready
    }

    /**
     * Returns the current step of the favorites sync, from NotInitialized through Ready.
     */
    fun state(): State

    fun findGroups(): List<FavoriteGroup>

    /**
     * Every favorite asset of every group, in group order.
     */
    fun getFavoriteAssets(): List<FavoriteAsset>

    /**
     * Groups favorites by page group type; a type with no groups may be absent from the map.
     */
    fun groupsByType(): Map<PageGroupInterface.Type, List<FavoriteGroup>>

    /**
     * 강제 업데이트 여부를 설정한다.
     */
    fun setForceUpdate(isCted: Boolean)

    /**
     * Brings the local favorites up to date with the server; force skips the timestamp check.
     */
    fun syncFavorites(force: Boolean)
}
