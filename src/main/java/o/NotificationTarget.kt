package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.HashtagImageView
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel
import com.torlavia.stockplus.core.model.follow.Hashtag as FollowHashtag

/** A row of the community notification settings list: a followed user or a followed hashtag. */
sealed interface NotificationTarget {

    /**
     * A followed user: [subtitle] names the pushes that are on ("새 글", "매매내역"), [alarmOn] when
     * any is on; [isVerified] marks an authenticated ranker.
     */
    data class User(
        val userKey: String,
        val userId: Long,
        val imageUrl: String?,
        val name: String,
        val isVerified: Boolean,
        val leagues: List<String>,
        val subtitle: String,
        val alarmOn: Boolean,
    ) : NotificationTarget

    /** A followed hashtag with its notification config. */
    data class HashtagMetric(val hashtag: FollowHashtag) : NotificationTarget
}

/** The followed users of the list (the user tab's rows). */
val CommunityNotificationSettingViewModel.UiState.users: List<NotificationTarget.User>
    get() = items.filterIsInstance<CommunityItem.Follow>().map {
        NotificationTarget.User(
            userKey = it.userKey,
            userId = it.id,
            imageUrl = it.avatar,
            name = it.name,
            isVerified = it.isAuthedRanker,
            leagues = it.leagues,
            subtitle = it.pushLabel,
            alarmOn = it.isChecked,
        )
    }

/** The followed hashtags of the list (the hashtag tab's rows). */
val CommunityNotificationSettingViewModel.UiState.hashtags: List<NotificationTarget.HashtagMetric>
    get() = items.filterIsInstance<CommunityItem.Hashtag>().map { NotificationTarget.HashtagMetric(it.hashtag) }

/** The community alarm mode: on, off, or not known yet (the device setting is read later). */
val CommunityNotificationSettingViewModel.UiState.alarmMode: Boolean?
    get() = sharedPush

/** "내 커뮤니티 활동 알림": comments, mentions and likes on the user's own posts. */
val CommunityNotificationSettingViewModel.UiState.postsAlarm: Boolean
    get() = isAlarmOn

/** "팔로우 시 알림 기본 설정": alarms switched on for each new follow. */
val CommunityNotificationSettingViewModel.UiState.chatAlarm: Boolean
    get() = isBellOn

/** Rows left below the first visible one at which the next page is asked for. */
private const val LOAD_MORE_THRESHOLD = 10

/**
 * The list scrolled so that row [firstVisibleIndex] (the header is row 0) is at the top: when
 * fewer than [LOAD_MORE_THRESHOLD] rows of the shown tab are left below it and more pages exist,
 * the next page is fetched.
 */
fun CommunityNotificationSettingViewModel.onScrolled(
    firstVisibleIndex: Int,
    state: CommunityNotificationSettingViewModel.UiState,
) {
    val count = when (state.tab) {
        CommunityNotificationSettingViewModel.Tab.User -> state.users.size
        CommunityNotificationSettingViewModel.Tab.Hashtag -> state.hashtags.size
    }
    if (state.hasMore && count > 0 && firstVisibleIndex >= count - LOAD_MORE_THRESHOLD) {
        fetch()
    }
}

/** A hashtag's round picture: the hashtag icon, or the asset's logo for an asset tag. */
@Composable
fun HashtagIcon(hashtag: FollowHashtag) {
    HashtagImageView(hashtag)
}

/** A user's profile picture from [url]. */
@Composable
fun ProfileImage(modifier: Modifier = Modifier, url: String) {
    app.ProfileImage(modifier = modifier, imageUrl = url.ifEmpty { null })
}

/** The tap target of an icon button ([AppIconButton]). */
fun Modifier.appIconButtonModifier(onClick: () -> Unit): Modifier = AppIconButton(this, onClick)
