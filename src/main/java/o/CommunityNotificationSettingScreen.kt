/*
 * Shows the community notification settings screen as one lazy list: a header with the mode row,
 * two switch rows, a titled help icon and a two-option tab selector, then either the rows for the
 * selected tab (users or hashtags) or an empty-state message. All displayed data comes from the
 * view model's uiState, and every user action is passed out through callback parameters, so the
 * composables here hold no settings state of their own. Besides rendering, Root links the list
 * position to outside events: an AlarmKind emission scrolls it to the top, and each change of the
 * first visible row is reported back to the view model.
 */
package o

import common.AppTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.TypoText as AppText

@Composable
fun Root(
    viewModel: CommunityNotificationSettingViewModel,
    alarmKindFlow: Flow<AlarmKind>,
    onModeClick: () -> Unit,
    onPostsAlarmToggle: () -> Unit,
    onChatAlarmToggle: () -> Unit,
    onTabSelected: (CommunityNotificationSettingViewModel.Tab) -> Unit,
    onHelpClick: () -> Unit,
    onUserItemClick: (NotificationTarget.User) -> Unit,
    onUserAlarmToggle: (NotificationTarget.User) -> Unit,
    onHashtagClick: (NotificationTarget.HashtagMetric) -> Unit,
    onHashtagAlarmToggle: (NotificationTarget.HashtagMetric) -> Unit,
) {
    // Collected with lifecycle awareness, so updates stop while the lifecycle is below the started
    // state. Because uiState is a delegated property, each read, including those inside the effect
    // lambdas below, fetches the current value rather than a snapshot from the first composition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The header is item 0 of this list, so index 0 means the header is at the top and the first
    // user or hashtag row is index 1.
    val lazyState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Scroll back to the top whenever an alarm kind is emitted
    LaunchedEffect(Unit) {
        // The scroll runs in the composition scope rather than inside the collect block, so the
        // block returns at once and a new emission from collectLatest does not cancel a scroll
        // that is already running.
        alarmKindFlow.collectLatest {
            scope.launch { lazyState.scrollToItem(0) }
        }
    }

    // Keyed on the remembered list state, so the effect starts once and is not restarted on
    // recomposition. snapshotFlow emits only when the index actually changes, for example 0 to 1
    // and not 1 to 1.
    LaunchedEffect(lazyState) {
        snapshotFlow { lazyState.firstVisibleItemIndex }
            .collectLatest {
                // uiState is read at emission time, so the view model receives the state that is
                // current when the scroll happens and not the state from when the effect started.
                viewModel.onScrolled(it, uiState)
            }
    }

    AppTheme {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyState
        ) {
            item {
                HeaderView(
                    uiState.alarmMode,
                    onModeClick,
                    uiState.postsAlarm,
                    onPostsAlarmToggle,
                    uiState.chatAlarm,
                    onChatAlarmToggle,
                    onHelpClick,
                    uiState.tab,
                    onTabSelected,
                )
            }
            // Only the rows of the active tab are added. Switching tabs swaps the whole item set
            // below the header, and the header keeps index 0.
            when (uiState.tab) {
                CommunityNotificationSettingViewModel.Tab.User -> {
                    // An empty list still adds one item, so the list never consists of the header
                    // alone.
                    if (uiState.users.isEmpty()) {
                        item { Empty(uiState.tab) }
                    } else {
                        items(uiState.users) { user ->
                            UserItem(
                                user,
                                onClick = { onUserItemClick(user) },
                                onAlarmToggle = { onUserAlarmToggle(user) }
                            )
                        }
                    }
                }
                CommunityNotificationSettingViewModel.Tab.Hashtag -> {
                    if (uiState.hashtags.isEmpty()) {
                        item { Empty(uiState.tab) }
                    } else {
                        items(uiState.hashtags) { metric ->
                            HashtagItem(
                                metric,
                                onClick = { onHashtagClick(metric) },
                                onAlarmToggle = { onHashtagAlarmToggle(metric) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Row that opens the alarm mode setting. enabled is tri-state: true shows "On", false shows "Off",
 * and null shows an empty label, for example while the mode is not yet known. The whole 48dp row
 * is the click target.
 */
@Composable
private fun ModeItem(
    enabled: Boolean?,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(colorResource(R.color.bg_content))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AppText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 13.dp),
            text = "커뮤니티 알림 모드",
            style = AppTypo.Body1,
            color = colorResource(R.color.g90)
        )
        AppText(
            modifier = Modifier.padding(start = 10.dp),
            text = enabled?.let { if (it) "On" else "Off" } ?: "",
            style = AppTypo.Body2,
            color = colorResource(R.color.g60)
        )
        Icon(
            modifier = Modifier.padding(end = 13.dp),
            painter = painterResource(R.drawable.ic16_m_arrow_right),
            contentDescription = null,
            tint = colorResource(R.color.g40)
        )
    }
}

/**
 * Title and description with a trailing switch. Only the switch reacts to touches. Its new value
 * is ignored and onToggle is called with no argument, so the caller must flip the value and pass
 * it back through checked, otherwise the switch stays where it was.
 */
@Composable
private fun AlarmSettingItem(
    title: String,
    description: String,
    checked: Boolean,
    onToggle: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.bg_content))
            .padding(horizontal = 13.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1f).wrapContentSize(Alignment.CenterStart)
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = title,
                style = AppTypo.Body1,
                color = colorResource(R.color.g90)
            )
            Spacer(Modifier.height(4.dp))
            AppText(
                text = description,
                style = AppTypo.Body3,
                color = colorResource(R.color.g50)
            )
        }
        AppSwitch(
            checked = checked,
            onCheckedChange = { onToggle() }
        )
    }
}

/**
 * Builds one line of the verified badge and league names, with thin vertical dividers between
 * them. For example, verified with leagues A and B gives badge | A | B, verified with no leagues
 * gives the badge alone, and unverified with only A gives A.
 */
@Composable
private fun UserItemLeagueInfo(isVerified: Boolean, leagues: List<String>) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (isVerified) {
            AppText(
                text = "인증랭커",
                fontWeight = FontWeight.Bold,
                style = AppTypo.Body3,
                color = colorResource(R.color.badge_txt_sub)
            )

            // The divider after the badge is drawn only when at least one league follows, so no
            // line is left dangling after the badge.
            if (leagues.isNotEmpty()) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(1.dp)
                        .height(12.dp)
                        .background(colorResource(R.color.line_normal))
                )
            }
        }
        leagues.forEachIndexed { index, league ->
            AppText(
                text = league,
                style = AppTypo.Body3,
                color = colorResource(R.color.g60),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Dividers go only between league names, so n leagues get n - 1 dividers.
            if (index != leagues.lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(1.dp)
                        .height(12.dp)
                        .background(colorResource(R.color.line_normal))
                )
            }
        }
    }
}

/**
 * The filled icon and brand tint mean the alarm is on, and the outline add icon with grey tint
 * means it is off. The ripple is unbounded so it can spread beyond the small icon.
 */
@Composable
private fun AlarmIcon(enabled: Boolean, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before the padding in the chain, so the tap area includes the 8dp vertical
    // and 12dp horizontal padding around the icon. It also consumes the tap, so tapping the icon
    // does not trigger the row's own click.
    Icon(
        painter = painterResource(
            if (enabled) R.drawable.ic24_l_alarm_fill
            else R.drawable.ic24_l_alarm_add
        ),
        contentDescription = null,
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false),
                onClick = onClick
            )
            .background(colorResource(android.R.color.transparent))
            .padding(vertical = 8.dp)
            .padding(horizontal = 12.dp),
        tint = colorResource(if (enabled) R.color.brand else R.color.g40)
    )
}

/**
 * Placeholder shown when the active tab has no entries. The User tab shows the member message, and
 * every other tab value shows the tag message.
 */
@Composable
fun Empty(
    tab: CommunityNotificationSettingViewModel.Tab = CommunityNotificationSettingViewModel.Tab.User,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .height(160.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = if (tab == CommunityNotificationSettingViewModel.Tab.User) {
                "알림 설정 중인 회원이 없습니다."
            } else {
                "알림 설정 중인 태그가 없습니다."
            },
            style = AppTypo.Body1,
            color = colorResource(R.color.g50)
        )
    }
}

/**
 * Row for one followed hashtag: icon, the key prefixed with "#", and the alarm toggle. The row
 * click and the alarm click are separate callbacks.
 */
@Composable
fun HashtagItem(
    metric: NotificationTarget.HashtagMetric,
    onClick: () -> Unit,
    onAlarmToggle: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(start = 13.dp, end = 1.dp)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        HashtagIcon(metric.hashtag)
        Spacer(Modifier.width(12.dp))
        AppText(
            text = "#" + metric.hashtag.hashtagKey,
            style = AppTypo.Body1Short,
            color = colorResource(R.color.g90),
            modifier = Modifier.weight(1f)
        )
        // A missing notification config counts as off, so the outline add icon is shown.
        AlarmIcon(
            enabled = metric.hashtag.notificationConfig?.postsPushActivated ?: false,
            onClick = onAlarmToggle
        )
    }
}

/**
 * Static top part of the list. It has no state of its own and renders the values and callbacks
 * Root passes in, in the fixed order mode, settings switches, list title and tab selector.
 */
@Composable
fun HeaderView(
    alarmEnabled: Boolean?,
    onModeClick: () -> Unit,
    postsAlarm: Boolean,
    postsAlarmToggle: () -> Unit,
    chatAlarm: Boolean,
    chatAlarmToggle: () -> Unit,
    onHelpClick: () -> Unit,
    tab: CommunityNotificationSettingViewModel.Tab,
    onTabChange: (CommunityNotificationSettingViewModel.Tab) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModeItem(
            alarmEnabled,
            onClick = onModeClick
        )
        Divider(
            thickness = 10.dp,
            color = colorResource(R.color.bg_ground)
        )
        // Each switch reflects only the value passed in and forwards taps to its toggle callback.
        // The second one is driven by chatAlarm and chatAlarmToggle.
        AlarmSettingItem(
            title = "내 커뮤니티 활동 알림",
            description = "내 글/댓글, 좋아요, 배지 알림",
            checked = postsAlarm,
            onToggle = postsAlarmToggle
        )
        AlarmSettingItem(
            title = "팔로우 시 알림 기본 설정",
            description = "팔로잉 대상의 새 글, 베스트 글 알림",
            checked = chatAlarm,
            onToggle = chatAlarmToggle
        )

        Divider(
            thickness = 10.dp,
            color = colorResource(R.color.bg_ground)
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AppText(
                text = "알림 목록",
                style = AppTypo.Body2,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold
            )
            Icon(
                painter = painterResource(R.drawable.ic16_m_help),
                contentDescription = null,
                modifier = Modifier
                    .appIconButtonModifier(onClick = onHelpClick)
                    .padding(4.dp),
                tint = colorResource(R.color.g50)
            )
        }

        // The option order must match the index mapping here: index 0 is User and index 1 is
        // Hashtag. On select, index 0 becomes User and any other index becomes Hashtag.
        InvestorTypeSelector(
            modifier = Modifier.padding(horizontal = 13.dp),
            options = listOf("유저", "태그"),
            selectedIndex = when (tab) {
                CommunityNotificationSettingViewModel.Tab.User -> 0
                CommunityNotificationSettingViewModel.Tab.Hashtag -> 1
            },
            onSelect = { index: Int ->
                onTabChange(
                    if (index == 0) CommunityNotificationSettingViewModel.Tab.User
                    else CommunityNotificationSettingViewModel.Tab.Hashtag
                )
            }
        )

        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Row for one followed user: profile image, name with optional league line and subtitle, and the
 * alarm toggle. The spacers at both ends stand in for horizontal padding, so the click ripple
 * still covers the full width.
 */
@Composable
fun UserItem(
    user: NotificationTarget.User,
    onClick: () -> Unit = {},
    onAlarmToggle: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(Modifier.width(13.dp))

        // A null image URL is passed as an empty string, since the url parameter takes a non-null
        // value.
        ProfileImage(
            modifier = Modifier.size(40.dp),
            url = user.imageUrl ?: ""
        )
        Spacer(Modifier.width(12.dp))

        Column(
            modifier = Modifier.weight(1f).wrapContentSize(Alignment.CenterStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Line breaks in the name become spaces, so a name like "a\nb" shows as "a b" on one
            // line. It is remembered per name, so the replacement is done only when the name
            // changes.
            val userNameFormatted = remember(user.name) { user.name.replace("\n", " ") }
            AppText(
                text = userNameFormatted,
                style = AppTypo.Body1,
                color = colorResource(R.color.g90),
            )

            // This check means UserItemLeagueInfo is never called with both an unverified user and
            // an empty league list, which would leave an empty row taking up layout space.
            if (user.isVerified || user.leagues.isNotEmpty()) {
                UserItemLeagueInfo(
                    isVerified = user.isVerified,
                    leagues = user.leagues
                )
            }

            // The subtitle line appears only for non-empty text, is limited to one line, and uses
            // the brand color.
            user.subtitle.let { subtitle ->
                if (subtitle.isNotEmpty()) {
                    AppText(
                        text = subtitle,
                        style = AppTypo.Body3,
                        color = colorResource(R.color.brand),
                        maxLines = 1,
                    )
                }
            }
        }
        // Uses the user's alarmOn flag directly, unlike HashtagItem, which reads its flag from a
        // nullable config.
        AlarmIcon(enabled = user.alarmOn, onClick = onAlarmToggle)
        Spacer(Modifier.width(1.dp))
    }
}
