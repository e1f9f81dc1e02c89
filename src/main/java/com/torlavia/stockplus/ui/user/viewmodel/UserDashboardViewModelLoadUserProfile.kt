/*
 * Loads a user's profile and turns it into dashboard UI state, or routes a failure to snackbar
 * messages and dialogs. The loading flag goes on first, then the profile is fetched. Each failure
 * or blocked-user path returns early. On success the owner flag, spUid and resolved user id are
 * recorded before the main state update, and tab states load only afterwards. Analytics are logged
 * last.
 */
package com.torlavia.stockplus.ui.user.viewmodel

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.user.UserDashboardTab
import common.CountFormatter
import common.ErrorLogger
import common.UserMembershipMapper
import common.buildUserInfo
import common.isOtherTypeErrorException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * 유저 프로필을 조회해 화면 상태를 갱신한다.
 *
 * [initial]이 false이면 읽지 않은 알림 표시를 끈다.
 */
internal suspend fun UserDashboardViewModel.loadUserProfile(
    showErrorDialog: Boolean,
    initial: Boolean,
) {
    _uiState.update { it.copy(isLoading = true) }

    val profileResult = try {
        // A non-empty profile URI takes precedence; otherwise the request goes by user id and
        // passes a null URI.
        if (requestPublicProfileUri.isNotEmpty()) {
            userCommunityRepository.getUserProfile(null, requestPublicProfileUri)
        } else {
            userCommunityRepository.getUserProfile(requestPublicProfileUserId, null)
        }
    } catch (error: Exception) {
        ErrorLogger.log(error)
        // Cancellation returns at once, so isLoading stays true and neither a message nor a dialog
        // is shown.
        if (error is CancellationException) {
            return
        }
        _uiState.update { it.copy(isLoading = false) }

        // An IO failure with showErrorDialog shows only the IO dialog. Without showErrorDialog it
        // falls through to the snackbar path below.
        if (error is IOException && showErrorDialog) {
            _showIOExceptionErrorDialog.setValue(null)
            return
        }

        // Only an HttpException can supply a server message. Every other error, or an empty
        // message, gets the generic network string resource.
        val message = if (error is HttpException) error.isOtherTypeErrorException()?.responseErrorMessage else null
        if (message.isNullOrEmpty()) {
            _snackMessage.showMessageRes(R.string.error_network_social, 0, true)
        } else {
            _snackMessage.showMessage(message, 0, true)
        }

        // The no-user dialog follows the snackbar only when the caller asked for dialogs.
        if (showErrorDialog) {
            _showNoUserDialog.setValue(null)
        }
        return
    }

    // A blocked user gets a fixed message and the no-user dialog, and the profile data never
    // reaches the UI state.
    if (profileResult.user.friendshipStatus?.blocked == true) {
        _uiState.update { it.copy(isLoading = false) }
        _snackMessage.showMessage("차단한 회원입니다.", 0, true)
        _showNoUserDialog.setValue(null)
        return
    }

    // The profile counts as the viewer's own home when both spUid values match. The state update
    // below takes showSettingsMenu from isMyHome rather than from this local value.
    val showSettingsMenu = profileResult.user.spUid == profileResult.viewer.spUid
    setMyHomeFlag(showSettingsMenu)
    setProfileSpUid(profileResult.user.spUid)
    // The requested id is replaced with the resolved user id, so later requests use it.
    requestPublicProfileUserId = profileResult.user.userId

    val customInfoList = UserMembershipMapper.toCustomInfoList(profileResult.user.userMemberships)
    _uiState.update {
        it.copy(
            isLoading = false,
            isLoaded = true,
            showSettingsMenu = isMyHome,
            tabState = it.tabState.copy(
                activatedTabs = buildList {
                    // Post and Badge tabs are always active, and the Ranking tab is added only for
                    // investment rankers.
                    add(UserDashboardTab.Post)
                    add(UserDashboardTab.Badge)
                    if (profileResult.user.isInvestmentRanker) add(UserDashboardTab.Ranking)
                },
            ),
            nick = profileResult.user.nick,
            profileImageUrl = profileResult.user.profileImageUrl.orEmpty(),
            biography = profileResult.user.biography,
            hasUnreadNoti = if (initial) it.hasUnreadNoti else false,
            followerCount = CountFormatter.format(profileResult.user.followerCount.toInt()),
            followingCount = CountFormatter.format(profileResult.user.followingCount.toInt()),
            isFollow = profileResult.user.friendshipStatus?.following ?: false,
            isFollowed = profileResult.user.friendshipStatus?.followedBy ?: false,
            followMenuItems = UserDashboardViewModel.UiState.FollowMenu(
                isInvestmentRanker = profileResult.user.isInvestmentRanker,
                isRankingNotiActivated = profileResult.user.notificationConfig?.rankingPushActivated ?: false,
                isPostNotiActivated = profileResult.user.notificationConfig?.postsPushActivated ?: false,
            ),
            customInfoList = customInfoList,
        )
    }
    // Tab states load only after the profile state is committed and are applied in a separate
    // update.
    val tabUiStateMap = loadTabUiStateMap()

    _uiState.update {
        it.copy(
            tabUiStateMap = tabUiStateMap,
        )
    }

    // Analytics run only when not logged in. When isMyHome is true, the event name becomes
    // 화면진입_마이홈 and the screen name 마이홈.
    if (!isLoggedIn()) {
        val eventName = "화면진입_" + if (isMyHome) "마이홈" else "유저홈"
        analyticsLogger.logEvent(
            eventName = eventName,
            screenName = if (isMyHome) "마이홈" else "유저홈",
            params = mapOf(
                "userInfo" to buildUserInfo(customInfoList, profileResult.user.spUid)
            ),
        )
    }
}
