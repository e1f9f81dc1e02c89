package com.torlavia.stockplus.ui.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.follow.NotificationConfig
import com.torlavia.stockplus.core.model.user.User
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor
import o.RankingRepository
import realtime.SingleLiveEvent
import common.UserRepository
import o.safeApiCall as apiCall
import o.valueOrNull

class UserHomeViewModel @InjectConstructor constructor(
    private val userRepository: UserRepository,
    private val rankingRepository: RankingRepository
) : ViewModel() {

    var userId: Long = 0

    var spUid: String = ""

    var rankingType: String = "ranking"

    val user: MutableLiveData<User?> = MutableLiveData()

    private val _followCount: MutableLiveData<Int> = MutableLiveData(0)
    val followCount: LiveData<Int> = _followCount

    var rankCount = 0

    var hasHymAdvisorProfile = false

    var notificationConfig: NotificationConfig? = null

    /** The alarm settings can't be opened while the follow's notification config is unknown. */
    val isRestricted: Boolean get() = notificationConfig == null

    private val _refresh: SingleLiveEvent<Unit> = SingleLiveEvent()
    val refresh: LiveData<Unit> = _refresh

    /** The screen closes on it: fired when the ranking profile comes back without data. */
    val closeEvent: LiveData<Unit> = _refresh

    /** The screen's name for [user]. */
    val userInfo: LiveData<User?> get() = user

    /** The shown user's key (spUid) that updates are matched against. */
    val rankingKey: String get() = spUid

    /** The investment the screen was opened for; -1 when none. */
    var investmentId: Int = -1

    /** The pager's current tab, shared with the tab fragments. */
    val selectedTab: MutableLiveData<Int> = MutableLiveData(0)

    /** The tabs' names: a repeat tap on a tab republishes its index, and that tab scrolls to the top. */
    val scrollToTopEvent: LiveData<Int> get() = selectedTab

    /** The shown user; the tabs load their data once it arrives. */
    val userData: LiveData<User?> get() = user

    internal var followAvailableCount = 0

    init {
        viewModelScope.launch {
            userRepository.events.collectLatest { event ->
                // Reload the ranking data when an event for the shown user arrives
                val eventSpUid = when (event) {
                    is UserRepository.Event.FollowStateChanged -> event.spUid
                    is UserRepository.Event.NotificationSettingsChanged -> event.spUid
                    else -> null
                }
                if (eventSpUid != null && eventSpUid == spUid) {
                    // The fetch runs in its own child coroutine, so collectLatest does not cancel
                    // it when the next event arrives; several fetches for the same spUid can
                    // overlap.
                    loadHomeData()
                }
            }
        }
    }

    /**
     * Loads the shown user's ranking profile (userId, rankingType) and publishes it on [user];
     * the screen calls it on start and when the user's data is refreshed.
     */
    fun loadHomeData() {
        viewModelScope.launch {
            val result = apiCall {
                rankingRepository.fetchRankingUsers(
                    userId,
                    rankingType
                )
            }.valueOrNull()

            // A missing payload still fires refresh, with a null value, and returns
            // before any state is touched, so the previous user, counts and config
            // stay as they were.
            val data = result?.data ?: run {
                _refresh.value = null
                return@launch
            }
            // spUid is overwritten from the response, so later events match against
            // the returned user's id; a null user sets it to "", which only an event
            // carrying "" would match.
            spUid = data.user?.spUid ?: ""

            followAvailableCount = data.followAvailableCount

            hasHymAdvisorProfile = data.hymAdvisorProfile.isNullOrEmpty().not()

            notificationConfig = data.follow?.let { follow ->
                NotificationConfig(
                    follow.isPostsPushActivated,
                    follow.isRankingPushActivated
                )
            }

            // user is set last, after followAvailableCount, hasHymAdvisorProfile and
            // notificationConfig, so observers of user read those values already
            // updated.
            user.value = data.user
        }
    }
}
