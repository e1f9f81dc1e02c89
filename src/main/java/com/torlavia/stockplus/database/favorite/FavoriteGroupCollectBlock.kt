/*
 * Sends changed fields for one favorite group to the server and, on success, applies them locally
 * before handing off to FavoriteGroupUpdateBlock on manager.dispatcher. The request goes through
 * FavoriteGroupSyncBlock inside Fetcher.safeApiCall. On Success the cached group is updated,
 * renamed through the manager and saved to favoriteGroupDao. A Failure shows the server error, and
 * an Error shows a fixed connectivity message.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup

import java.util.HashMap

import kotlinx.coroutines.withContext

import realtime.FavoriteGroupMapper
import o.ApiResult as Outcome
import o.ApiCall as Fetcher

internal class FavoriteGroupCollectBlock(
    private val id: Long,
    private val name: String?,
    private val commissionRate: Float?,
    private val manager: FavoriteAssetRepositoryManager,
    private val requestName: String,
    private val map: HashMap<String, String>,
    private val message: String,
    private val onUpdated: ((FavoriteGroup) -> Unit)?
) {
    suspend fun run() {
        // The sync block's run is passed as a function reference, so the request runs inside
        // safeApiCall, and the when below handles its Success, Failure and Error results.
        val outcome = Fetcher.safeApiCall(
            FavoriteGroupSyncBlock(
                manager = manager,
                id = id,
                map = map
            )::run
        )
        when (outcome) {
            is Outcome.Success -> {
                // success
                val favoriteGroupApiModel = FavoriteAssetManager.findGroup(id) ?: return

                if (name != null) {
                    favoriteGroupApiModel.setName(name)
                }
                if (commissionRate != null) {
                    favoriteGroupApiModel.setCommissionRate(commissionRate)
                }

                name?.run {
                    manager.renameGroup(id, name)
                }

                // This save comes after the setters, so the stored entity carries the new name and
                // rate.
                manager.favoriteGroupDao.update(
                    FavoriteGroupMapper.toEntity(
                        favoriteGroupApiModel
                    )
                )

                // The success text is message, not requestName, which is used only for the failure
                // message.
                withContext(manager.dispatcher) {
                    FavoriteGroupUpdateBlock(
                        name = name,
                        commissionRate = commissionRate,
                        id = id,
                        manager = manager,
                        outcome = outcome,
                        requestName = message,
                        onUpdated = onUpdated,
                        group = favoriteGroupApiModel
                    ).run()
                }
            }
            is Outcome.Failure -> {
                // failure
                manager.showErrorMessage(outcome, requestName)
            }
            is Outcome.Error -> {
                // exception
                manager.showMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
            }
        }
    }
}
