/*
 * Keeps the state of a screen that lists either followed users or followed hashtags, plus two
 * account-wide push switches, in one StateFlow of UiState. Selecting a tab resets both paging
 * cursors, cancels pending loads and fetches the first page; fetch then appends the page after the
 * stored cursor until a response carries no cursor. Change requests go to NotificationRepository,
 * and their results are shown through the message sink. A collector started in init patches,
 * removes or reloads rows as the repository reports changes. Call register once to start the first
 * page and the switch read.
 */
package com.torlavia.stockplus.ui.notification.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.follow.NotificationConfig
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.model.response.user.FollowingFollowsResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.StockPlusApi as ApiService
import o.CommunityItem
import o.ErrorMessages
import javax.inject.Inject
import app.Notifier as MessageSink
import o.NotificationRepository
import common.dataOrNull
import o.safeApiCall

/**
 * Every job here runs in viewModelScope, so all of them end when the ViewModel is cleared.
 */
class CommunityNotificationSettingViewModel @Inject constructor(
    private val apiService: ApiService,
    private val userDataManager: UserDataManager,
    private val notificationRepository: NotificationRepository,
    private val messageSink: MessageSink,
) : ViewModel() {

    /**
     * Tab picks which list items holds and which cursor fetch uses; user update handlers act only
     * on User and hashtag removals only on Hashtag.
     */
    enum class Tab { User, Hashtag }

    /**
     * hasMore is true while a tab's first page loads and false once it is done; isEmpty is true
     * only when that first fetch returned null.
     */
    data class UiState(
        val sharedPush: Boolean? = null,
        val hasMore: Boolean = true,
        val isEmpty: Boolean = false,
        val tab: Tab = Tab.User,
        val isAlarmOn: Boolean = false, // 댓글·멘션 알림 수신
        val isBellOn: Boolean = false, // 팔로우 시 알림 자동 켜기
        val items: List<CommunityItem> = emptyList(),
    ) {
        /** The list shown: followed users or followed hashtags. */
        val selectedKind: Tab get() = tab
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * loadJob runs a tab's first page and appendJob the latest next page; selectTab cancels both
     * before it starts a new load.
     */
    private var loadJob: Job? = null
    private var appendJob: Job? = null
    /**
     * Each cursor is set from the last response of its tab. Null means no page follows, because
     * the last page was read, a fetch failed or the tab was just reset, and fetch then does
     * nothing.
     */
    var followingCursor: String? = null
    var hashtagCursor: String? = null

    init {
        viewModelScope.launch {
            // collectLatest drops the handling of an earlier update if a new one arrives while it
            // runs; return@collectLatest ends only the current update, and the collection goes on.
            notificationRepository.observeUpdates().collectLatest { update ->
                when (update) {
                    is NotificationRepository.Update.UserUnfollow -> {
                        if (_uiState.value.tab != Tab.User) return@collectLatest
                        if (!update.all) {
                            val items = _uiState.value.items.toMutableList()
                            if (items.isEmpty()) return@collectLatest
                            val idx = items.indexOfFirst {
                                it is CommunityItem.Follow && it.spUid == update.userId
                            }
                            // indexOfFirst gives -1 when the user isn't listed, which this range
                            // excludes, so an unknown id changes nothing.
                            if (idx in 0..<items.size) {
                                items.removeAt(idx)
                                _uiState.update { s -> s.copy(items = items) }
                            }
                        } else {
                            // With all set, the whole list is fetched again from its first page
                            // instead of one row being removed.
                            reloadCurrentTab()
                        }
                    }

                    is NotificationRepository.Update.UserSettingChange -> {
                        if (_uiState.value.tab != Tab.User) return@collectLatest
                        // Only the matching user's row is replaced. isChecked is true when either
                        // flag is true, so false and true give true with the single-kind label.
                        val items = _uiState.value.items.toMutableList()
                        val idx = items.indexOfFirst {
                            it is CommunityItem.Follow && it.spUid == update.userId
                        }
                        if (idx in 0..<items.size) {
                            val cur = items[idx] as CommunityItem.Follow
                            items[idx] = cur.copy(
                                newPushChecked = update.receiveCommentAndMentionPush,
                                mentionPushChecked = update.autoActivatePushOnFollow,
                                isChecked = update.receiveCommentAndMentionPush || update.autoActivatePushOnFollow,
                                pushLabel = pushLabel(
                                    update.receiveCommentAndMentionPush,
                                    update.autoActivatePushOnFollow
                                )
                            )
                        }
                        _uiState.update { s -> s.copy(items = items) }
                    }

                    is NotificationRepository.Update.HashtagUnfollow -> {
                        if (_uiState.value.tab != Tab.Hashtag) return@collectLatest
                        if (!update.all) {
                            val items = _uiState.value.items.toMutableList()
                            if (items.isEmpty()) return@collectLatest
                            val idx = items.indexOfFirst {
                                it is CommunityItem.Hashtag && it.hashtag.hashtagKey == update.hashtagKey
                            }
                            if (idx in 0..<items.size) {
                                items.removeAt(idx)
                                _uiState.update { s -> s.copy(items = items) }
                            }
                        } else {
                            reloadCurrentTab()
                        }
                    }

                    is NotificationRepository.Update.HashtagSettingChange -> {
                        // Applies on either tab, and a null field keeps the switch's current
                        // value. For example, receiveNewPush = true with receiveMention = null
                        // turns isAlarmOn on and leaves isBellOn.
                        _uiState.update { s ->
                            s.copy(
                                isAlarmOn = update.receiveNewPush ?: s.isAlarmOn,
                                isBellOn = update.receiveMention ?: s.isBellOn,
                            )
                        }
                    }
                }
            }
        }
    }

    var isLoadingMore: Boolean = false

    /** Set on the first resume, so the first-entry requests run once. */
    var isTrackedThroughQuery: Boolean = false

    /** The first load: the current tab's first page and the account's switches. */
    fun register() {
        selectTab(_uiState.value.tab)
        loadUserSettings()
    }

    /** The next page of the current tab, from its cursor; nothing once the last page is read. */
    fun fetch() {
        when (_uiState.value.tab) {
            // With a null cursor nothing is launched, so calls after the last page or during a
            // tab's first load do nothing.
            Tab.User -> followingCursor?.let { appendFollowing(it) }
            Tab.Hashtag -> hashtagCursor?.let { appendHashtags(it) }
        }
    }

    fun onFilterList(kind: Tab) = selectTab(kind)

    fun updateHashtagPushSetting(hashtagKey: String, isOn: Boolean) = updateHashtagPush(hashtagKey, isOn)

    /** Whether the app's own follow notifications are switched off on the device. */
    fun setAppAlarmState(isOff: Boolean) {
        // sharedPush stays null until this runs; isOff = true stores false.
        _uiState.update { it.copy(sharedPush = !isOff) }
    }

    /** The signed-in user's key ("" when signed out). */
    fun getAuthKey(): String = notificationRepository.spUid

    /**
     * loadUserSettings only launches a coroutine, so this returns before the read completes even
     * though it is suspend.
     */
    suspend fun requestUserProfile() = loadUserSettings()

    fun selectTab(tab: Tab) {
        // Clearing both cursors first makes fetch do nothing until the new first page sets one.
        followingCursor = null
        hashtagCursor = null
        loadJob?.cancel()
        appendJob?.cancel()
        loadJob = viewModelScope.launch {
            // The tab and an empty list are published before the request, so the screen switches
            // at once.
            _uiState.update { it.copy(hasMore = true, tab = tab, items = emptyList()) }
            val newList = when (tab) {
                Tab.User -> fetchFollowing(null)
                Tab.Hashtag -> fetchHashtags(null)
            }
            // A null result from a failed request shows an empty list with isEmpty set; a
            // successful list, even an empty one, leaves isEmpty false.
            _uiState.update { it.copy(hasMore = false, isEmpty = newList == null, items = newList ?: emptyList()) }
        }
    }

    private fun reloadCurrentTab() {
        selectTab(_uiState.value.tab)
    }

    /**
     * A null cursor fetches the first page again and appends it to the current items.
     */
    fun appendFollowing(cursor: String?) {
        appendJob = viewModelScope.launch {
            val newItems = fetchFollowing(cursor)
            // A failed page (null) appends nothing, so the list is kept rather than cleared. These
            // jobs are tracked by appendJob, so a tab switch cancels them.
            _uiState.update { it.copy(items = it.items + newItems.orEmpty()) }
        }
    }

    fun appendHashtags(cursor: String?) {
        appendJob = viewModelScope.launch {
            val newItems = fetchHashtags(cursor)
            _uiState.update { it.copy(items = it.items + newItems.orEmpty()) }
        }
    }

    fun loadUserSettings() {
        viewModelScope.launch {
            // A failed read leaves both switches as they are.
            val profileData = runCatching { userDataManager.fetchUserData() }.getOrNull() ?: return@launch
            _uiState.update { s ->
                s.copy(
                    isAlarmOn = profileData.isReceiveCommentAndMentionPush,
                    isBellOn = profileData.autoActivatePushOnFollow == true,
                )
            }
        }
    }

    fun toggleBell() {
        viewModelScope.launch {
            // The value is read when the coroutine starts; the request asks for its opposite and
            // passes null for the other switch. The state is not changed here; isBellOn follows a
            // later loadUserSettings or a HashtagSettingChange update.
            val current = _uiState.value.isBellOn
            val result = notificationRepository.updateNotification(null, !current)
            ErrorMessages.showResult(messageSink, result)
        }
    }

    fun toggleAlarm() {
        viewModelScope.launch {
            val current = _uiState.value.isAlarmOn
            // Same as toggleBell with the roles swapped: the alarm switch is flipped and the bell
            // argument is null.
            val result = notificationRepository.updateNotification(!current, null)
            ErrorMessages.showResult(messageSink, result)
        }
    }

    /**
     * Sets the push kinds of the followed user [userKey]; the row is patched when the repository
     * reports the change.
     */
    fun updateUserPush(userKey: String, rankingPush: Boolean?, postsPush: Boolean?) {
        viewModelScope.launch {
            val result = notificationRepository.setUserNotification(userKey, rankingPush, postsPush)
            ErrorMessages.showResult(messageSink, result)
        }
    }

    fun updateHashtagPush(hashtagKey: String, isOn: Boolean) {
        viewModelScope.launch {
            // Only Success patches the row locally; a Failure shows the message and keeps the row
            // as it was.
            when (val result = notificationRepository.setHashtagNotification(hashtagKey, isOn)) {
                is NotificationRepository.SaveResult.Failure -> {
                    ErrorMessages.showResult(messageSink, result)
                }

                NotificationRepository.SaveResult.Success -> {
                    val items = _uiState.value.items.toMutableList()
                    val idx =
                        items.indexOfFirst { it is CommunityItem.Hashtag && it.hashtag.hashtagKey == hashtagKey }
                    if (idx in 0..<items.size) {
                        val item = items[idx] as CommunityItem.Hashtag
                        // The config is rebuilt with only postsPushActivated; any other
                        // NotificationConfig fields fall back to their defaults.
                        items[idx] = CommunityItem.Hashtag(
                            hashtag = item.hashtag.copy(
                                notificationConfig = NotificationConfig(
                                    postsPushActivated = isOn,
                                )
                            )
                        )
                    }
                    _uiState.update { s -> s.copy(items = items) }
                }
            }
        }
    }

    private suspend fun fetchFollowing(cursor: String?): List<CommunityItem>? {
        // Any failure of the call leaves resp null, which clears followingCursor below and ends
        // paging for this tab.
        val resp: FollowingFollowsResponse? = safeApiCall { apiService.getFollowingFollows(cursor).data }.dataOrNull()
        followingCursor = resp?.cursor
        val list = resp?.follows ?: return null
        return list.map { f ->
            val user = f.followee
            CommunityItem.Follow(
                spUid = user.spUid,
                id = user.id,
                newPushChecked = f.isRankingPushActivated,
                mentionPushChecked = f.isPostsPushActivated,
                avatar = user.iAvatarUrl,
                nick = user.nick,
                isAuthedRanker = user.isRankingParticipated,
                isInvestmentRanker = user.isRankingActivated,
                leagues = user.participatedLeagues
                    ?.mapNotNull { l -> l.userEarning?.let { "${l.shortName} ${it.rank}위" } }
                    ?.take(2)
                    .orEmpty(),
                pushLabel = pushLabel(f.isRankingPushActivated, f.isPostsPushActivated),
                isChecked = f.isRankingPushActivated || f.isPostsPushActivated,
            )
        }
    }

    private suspend fun fetchHashtags(cursor: String?): List<CommunityItem>? {
        // runCatching turns any thrown error into null, which is handled like a missing response
        // and clears hashtagCursor.
        val resp = runCatching {
            notificationRepository.fetchHashtags(cursor)
        }.getOrNull()
        hashtagCursor = resp?.cursor
        val list = resp?.hashtags ?: return null
        return list.map { CommunityItem.Hashtag(it) }
    }

    /**
     * Both flags give the combined label, one flag gives its own label, and neither gives an empty
     * string.
     */
    private fun pushLabel(isRankingPush: Boolean, isPostsPush: Boolean): String {
        return when {
            isRankingPush && isPostsPush -> "새 글+매매내역"
            isRankingPush -> "매매내역"
            isPostsPush -> "새 글"
            else -> ""
        }
    }
}
