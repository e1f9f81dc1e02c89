/*
 * Resolves a deep-link request stored under the "data" key of the saved state into one
 * RedirectTarget, or marks the redirect finished when nothing can be shown. The init block
 * launches one coroutine that branches on the request type: report and permission requests are
 * resolved in place, while stock holder, post and investment level requests each call a suspend
 * loader that fetches from a repository. Each branch writes the shared state flow with either a
 * target or finished set, and observers read that flow to act on the result.
 */
package com.torlavia.stockplus.ui.deeplink.redirect

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.CrashReporter
import common.Injected as InjectConstructor
import app.InvestmentLevelRepository
import common.InvestmentLevelResourceMapper
import common.PermissionChecker
import common.RedirectTarget
import common.SocialRepository as SocialPostRepository
import common.StockInfoRepository
import retrofit2.HttpException

class DeepLinkRedirectViewModel @InjectConstructor constructor(
    savedStateHandle: SavedStateHandle,
    private val stockInfoRepository: StockInfoRepository,
    private val socialPostRepository: SocialPostRepository,
    private val investmentLevelRepository: InvestmentLevelRepository,
    private val favoriteAssetRepository: FavoriteAssetRepository,
    private val permissionChecker: PermissionChecker,
) : ViewModel() {

    /**
     * Holds either a target to navigate to or finished = true to close without one.
     */
    data class ViewState(
        val target: RedirectTarget? = null,
        val finished: Boolean = false,
    )

    private val _state = MutableStateFlow(ViewState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            when (val data = savedStateHandle.get<DeepLinkInterceptorRequestData>("data")) {
                // No request data at all means there is nothing to redirect to.
                null -> _state.value = ViewState(finished = true)
                is DeepLinkInterceptorRequestData.Report -> when {
                    // A post id wins over a reply id when both are present.
                    data.postId != null -> _state.value = ViewState(
                        target = RedirectTarget.Report.Post(data.postId!!)
                    )
                    data.replyId != null -> _state.value = ViewState(
                        target = RedirectTarget.Report.Reply(data.replyId!!)
                    )
                    else -> _state.value = ViewState(finished = true)
                }
                is DeepLinkInterceptorRequestData.StockHolder ->
                    loadStockHolder(data)
                is DeepLinkInterceptorRequestData.Post ->
                    loadPost(data)
                is DeepLinkInterceptorRequestData.InvestmentLevelUpResult ->
                    loadInvestmentLevel(isEvent = false)
                is DeepLinkInterceptorRequestData.InvestmentLevelEvent ->
                    loadInvestmentLevel(isEvent = true)
                is DeepLinkInterceptorRequestData.RequestRuntimePermission -> {
                    // The update lambda may run more than once under contention, so the permission
                    // check can repeat.
                    _state.update {
                        val isGranted = permissionChecker.isGranted(data.permission)
                        it.copy(
                            target = RedirectTarget.Permission(
                                permission = data.permission,
                                isGranted = isGranted,
                            )
                        )
                    }
                }
            }
        }
    }

    private suspend fun loadStockHolder(data: DeepLinkInterceptorRequestData.StockHolder) {
        // Any failure, including a null data field hitting the !! inside the try, ends the
        // redirect as finished instead of building a target.
        val stockHolderResponse = try {
            stockInfoRepository.fetchStockHolding(data.shortCode).data!!
        } catch (e: Exception) {
            _state.update { it.copy(finished = true) }
            return
        }
        // Only shareholder short codes get the full variant with holdings, event and holder flag;
        // others get just the code and config.
        val nextTarget = if (data.isGeneralShareholderShortCode) {
            RedirectTarget.StockHolder.StockHolderFull(
                stockCode = data.shortCode,
                config = stockHolderResponse.holderConfig,
                holdings = stockHolderResponse.holdingStocks ?: arrayListOf(),
                event = stockHolderResponse.validEvent,
                isHolder = stockHolderResponse.all,
            )
        } else {
            RedirectTarget.StockHolder.StockHolderBasic(
                stockCode = data.shortCode,
                config = stockHolderResponse.holderConfig,
            )
        }
        _state.update { it.copy(target = nextTarget) }
    }

    private suspend fun loadPost(data: DeepLinkInterceptorRequestData.Post) {
        // Errors from getPostMeta are not caught here; only a null response or null data leads to
        // finished.
        val post = socialPostRepository.getPostMeta(data.postId, data.isLegacy)?.data

        if (post != null) {
            _state.update {
                it.copy(
                    target = RedirectTarget.PostVersion(
                        postId = post.id,
                        version = post.version
                    )
                )
            }
        } else {
            _state.update { it.copy(finished = true) }
        }
    }

    private suspend fun loadInvestmentLevel(isEvent: Boolean) {
        val result = try {
            investmentLevelRepository.fetchInvestmentLevel()
        } catch (e: Exception) {
            // A 404 is treated as a missing level and still produces a target, with a null
            // resource.
            if (e is HttpException && e.code() == 404) {
                // 등급이 없으면 404가 리턴된다.
                null
            } else {
                // Other failures are reported before the redirect is closed.
                CrashReporter.recordException(e)
                _state.update { it.copy(finished = true) }
                return
            }
        }

        val resource = result?.let { InvestmentLevelResourceMapper.fromKey(it.key) }
        // With no level, isPrivate defaults to false; with displayToOthers = true it is false, and
        // with false it is true.
        val isPrivate = result?.displayToOthers?.not() ?: false
        // True only when the favorites list is empty.
        val isFirstFavorite = favoriteAssetRepository.getFavoriteAssets().isEmpty()

        _state.update {
            it.copy(
                target = RedirectTarget.InvestmentLevel(
                    resource = resource,
                    isPrivate = isPrivate,
                    isFirstFavorite = isFirstFavorite.not(),
                    isContest = isEvent,
                )
            )
        }
    }
}
