package com.torlavia.assetmaster

interface AssetMasterManager {
    // 종목 master 업데이트를 요청하는 메서드입니다.
    fun update(force: Boolean, tag: String)
    fun checkValidKoreaStockAndForceUpdateFavorite()
    fun isInitializing(): Boolean
}
