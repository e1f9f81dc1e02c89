package com.torlavia.stockplus.ui.user.badge.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.InvestmentLevelRepository
import app.UserBadgePostHistoryPagingSource
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import common.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The profit-king post history of a user (the signed-in user when the screen names none): pages of
 * UserBadgePostHistoryPagingSource over the history call.
 */
class UserBadgePostHistoryViewModel @Inject constructor(
    private val investmentLevelRepository: InvestmentLevelRepository,
    private val userSession: UserSession,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val pages: Flow<PagingData<Any>> by lazy {
        Pager(PagingConfig(pageSize = o.UserBadgePostHistoryActivity.DEFAULT_COUNT)) { UserBadgePostHistoryPagingSource(this) }
            .flow
            .cachedIn(viewModelScope)
    }

    fun repository(): InvestmentLevelRepository = investmentLevelRepository

    fun flow(): Flow<PagingData<Any>> = pages

    /** The rank the screen shows: the extra of that type the screen was started with (NONE without one). */
    fun profitKingKeyType(): ProfitKingKeyType =
        savedStateHandle.keys().firstNotNullOfOrNull { savedStateHandle.get<Any>(it) as? ProfitKingKeyType }
            ?: ProfitKingKeyType.NONE

    /** The user whose posts are shown: the one the screen names, else the signed-in user. */
    fun spUid(): String = savedStateHandle.get<String>(KEY_USER_ID_EXTRA) ?: userSession.getSpUid()

    /** Whether the history is the signed-in user's own. */
    fun isMine(): Boolean = spUid() == userSession.getSpUid()

    /** The award header's name: the user's nickname the screen was started with (empty without one). */
    fun title(): String = savedStateHandle.get<String>(KEY_USER_NICKNAME_EXTRA).orEmpty()

    companion object {
        private const val KEY_USER_ID_EXTRA = "sp_uid"
        private const val KEY_USER_NICKNAME_EXTRA = "user_nickname"

        /** The view model's state read by the paging source: args[0] is the view model; the award header shows only on the user's own history. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, mask: Int, seed: Int): Any =
            (args[0] as UserBadgePostHistoryViewModel).isMine()
    }
}
