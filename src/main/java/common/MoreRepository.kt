package common

import com.torlavia.stockplus.core.model.notice.Notice
import com.torlavia.stockplus.model.data.user.Membership
import com.torlavia.stockplus.model.response.UserHomeDashboard
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.StockPlusApi

/**
 * What the More tab loads from the server: the user's home dashboard, the membership, the notice
 * list (the menu's badge source). Each load keeps its last successful result; a failed call keeps
 * the previous value.
 */
@Singleton
class MoreRepository @Inject constructor(private val api: StockPlusApi) {

    private val _dashboard = MutableStateFlow<UserHomeDashboard?>(null)
    val dashboard: StateFlow<UserHomeDashboard?> = _dashboard.asStateFlow()

    private val _membership = MutableStateFlow<Membership?>(null)
    val membership: StateFlow<Membership?> = _membership.asStateFlow()

    private val _notices = MutableStateFlow<List<Notice>>(emptyList())
    val notices: StateFlow<List<Notice>> = _notices.asStateFlow()

    /** The newest notice id, the one the menu's badge compares against; 0 while none is loaded. */
    private val _latestNoticeId = MutableStateFlow(0L)
    val latestNoticeId: StateFlow<Long> = _latestNoticeId.asStateFlow()

    /** Loads everything the tab shows except the per-user dashboard. */
    suspend fun load() {
        refresh()
        loadMenu()
    }

    /** Reads the membership again. */
    suspend fun refresh() {
        runCatching { api.getMembership().data }.getOrNull()?.let { _membership.value = it }
    }

    suspend fun loadUserData(userId: Long) {
        runCatching { api.getUserHomeDashboard(userId).data }.getOrNull()?.let { _dashboard.value = it }
    }

    /** The notice list the menu is built from. */
    suspend fun loadMenu() {
        runCatching { api.getNotice().data?.noticeList }.getOrNull()?.let { _notices.value = it }
    }

    /** The badge source: the newest notice id of the loaded list. */
    suspend fun loadBadges() {
        if (_notices.value.isEmpty()) loadMenu()
        _latestNoticeId.value = _notices.value.firstOrNull()?.id ?: 0L
    }
}
