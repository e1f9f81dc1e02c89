/*
 * Renders a user dashboard screen in Jetpack Compose. Root reads the view model's UI state and
 * stacks three areas from top to bottom: a profile row, an optional introduction area and an
 * optional profit-king badge. Every click is passed to a callback supplied by the caller, and Root
 * only reads state, never writes it. ProfileView draws the avatar through ProfileImage and, when
 * detail is enabled, the nickname, level tag and follower/following counts. ProfileImage and
 * DecoTag only rename parameters and forward them to shared components.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.component.MembershipProfileSizeType
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.user.viewmodel.UserDashboardViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import o.TypoText as Text

/**
 * 유저 대시보드 루트 레이아웃.
 * ViewModel 상태를 구독하고 프로필/소개/투자 레벨 영역을 배치.
 */
@Composable
fun Root(
    model: UserDashboardViewModel = viewModel(),
    onIntroductionClick: () -> Unit,
    onDescriptionClick: () -> Unit,
    onFollowerClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onSelfChange: (Boolean) -> Unit,
    onHiddenBadgeClick: () -> Unit,
    onBadgeClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, and each new emission recomposes Root with the latest state.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    // isEditable marks the dashboard as the user's own. It decides whether the empty-description
    // prompt appears and is the value later reported through onSelfChange.
    val isSelf = uiState.isEditable

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The arguments after the named modifier are positional, so their order must match
        // ProfileView's parameters: image URL, nickname, membership info, follower count,
        // following count.
        ProfileView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            uiState.profileImageUrl,
            formatNickname(uiState.nickname),
            uiState.profile,
            uiState.followerCount,
            uiState.followingCount,
            showDetail = uiState.showProfileDetail,
            onFollowerClick = onFollowerClick,
            onFollowingClick = onFollowingClick,
        )

        // Copying to a local lets isNullOrEmpty smart-cast desc to a non-null String for
        // AnnotatedString. A delegated property like uiState cannot be smart-cast.
        val desc = uiState.description
        // There are three outcomes. A non-empty description shows the expandable text. A null or
        // empty description on the user's own dashboard shows the writing prompt. Otherwise
        // nothing is drawn, not even the 16dp spacer.
        if (!desc.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            // Root keeps no expansion state of its own. The expanded flag is read from uiState on
            // each recomposition, and clicks go to onDescriptionClick.
            ExpandableText(
                AnnotatedString(desc),
                AppTypo.Body2,
                colorResource(R.color.g90),
                colorResource(R.color.g50),
                3,
                uiState.descriptionExpanded,
                onDescriptionClick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
            )
        } else if (isSelf) {
            Spacer(modifier = Modifier.height(16.dp))
            // The whole row is one click target, so tapping either the prompt text or the edit
            // icon calls onIntroductionClick.
            Row(
                modifier = Modifier
                    .padding(horizontal = 13.dp)
                    .clickable(onClick = onIntroductionClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    "한 줄 소개를 작성해 보세요.",
                    style = AppTypo.Body2,
                    color = colorResource(id = R.color.g40)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and rely on the prompt text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic16_m_edit),
                    contentDescription = null,
                    tint = colorResource(id = R.color.g40),
                )
            }
        }

        // A local copy allows the null check below to smart-cast the value for the field reads
        // inside.
        val profitKing = uiState.profitKing
        // A null profitKing draws nothing. A non-null one always adds a 16dp gap, then either the
        // full badge or the hidden placeholder, depending on isVisible.
        if (profitKing != null) {
            Spacer(modifier = Modifier.height(16.dp))
            if (profitKing.isVisible) {
                // The first lambda captures isSelf from this composition, so the badge reports
                // whether the dashboard belongs to the viewer rather than calling onSelfChange
                // with a value of its own.
                ProfitKingBadge(
                    profitKing.level,
                    profitKing.progress,
                    profitKing.maxProgress,
                    profitKing.assetAmount,
                    profitKing.profitAmount,
                    profitKing.principalAmount,
                    { onSelfChange(isSelf) },
                    onBadgeClick,
                )
            } else {
                HiddenProfitKingBadge(onHiddenBadgeClick)
            }
        }
    }
}

@Composable
private fun ProfileView(
    modifier: Modifier,
    profileImageUrl: String,
    nickname: String,
    profile: MembershipInfo?,
    followerCount: String,
    followingCount: String,
    showDetail: Boolean,
    onFollowerClick: () -> Unit,
    onFollowingClick: () -> Unit
) {
    // The avatar always uses the HOME size, whatever the caller passes.
    val profileSize = MembershipProfileSizeType.HOME
    // The caller's modifier is extended, not replaced. The 13dp end padding matches the horizontal
    // inset used by the description area in Root.
    Row(
        modifier = modifier.padding(start = 8.dp, end = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each ring color and the badge go through a null-safe chain. A missing profile, level,
        // profitKing or resource id passes null instead of a color or painter.
        ProfileImage(
            sizeType = profileSize,
            imageUrl = profileImageUrl,
            membershipGradientStartColor = profile?.level?.ringColorResId?.let {
                colorResource(
                    it
                )
            },
            membershipGradientEndColor = profile?.level?.ringColorEndResId?.let {
                colorResource(
                    it
                )
            },
            badgeImageResource = profile?.profitKing?.badgeResourceId?.let {
                painterResource(
                    it
                )
            }
        )
        // 닉네임과 팔로워/팔로잉 정보는 showDetail 일 때만 표시
        if (showDetail) {
            Spacer(modifier = Modifier.width(11.dp))

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                    // remember is keyed on nickname, so the newline-to-space replacement reruns
                    // only when the nickname changes. weight(1f, false) lets the name shrink when
                    // the row is tight without stretching to fill it, which keeps room for the
                    // level tag.
                    Text(
                        text = remember(nickname) { nickname.replace("\n", " ") },
                        style = AppTypo.Title5,
                        color = colorResource(R.color.g90),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f, false)
                    )
                    // level is read once into a local so it can be smart-cast. The tag and its
                    // spacers appear only when both profile and level are non-null.
                    val level = profile?.level
                    if (profile != null && level != null) {
                        Spacer(modifier = Modifier.width(4.dp))

                        // profile.isVisible is forwarded as the tag's selected state, and the tag
                        // text and colors all come from the level.
                        DecoTag(
                            modifier = Modifier
                                .height(AppTypo.Title5.lineHeight.dp)
                                .wrapContentSize(),
                            text = level.displayName,
                            textColor = colorResource(level.decoTextColorResId),
                            bgColor = colorResource(level.decoBgColorResId),
                            bgColorEnd = colorResource(level.decoBgColorEndResId),
                            isVisible = profile.isVisible
                        )
                        Spacer(modifier = Modifier.width(23.dp))

                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The label uses two colors. "팔로워 " takes the g50 color from the text style,
                    // and the span turns only the count g90. The whole text is the click target
                    // for onFollowerClick.
                    Text(
                        text = buildAnnotatedString {
                            append("팔로워 ")
                            withStyle(style = SpanStyle(color = colorResource(R.color.g90))) {
                                append(followerCount)
                            }
                        },
                        style = AppTypo.Body2,
                        color = colorResource(R.color.g50),

                        modifier = Modifier.clickable(onClick = onFollowerClick)
                    )
                    // A 4dp g30 circle with 8dp on each side separates the follower and following
                    // labels.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(4.dp)
                            .background(colorResource(R.color.g30), CircleShape)
                    )
                    // Mirrors the follower label: the prefix is g50, the count is g90, and the
                    // whole text calls onFollowingClick.
                    Text(
                        text = buildAnnotatedString {
                            append("팔로잉 ")
                            withStyle(style = SpanStyle(color = colorResource(R.color.g90))) {
                                append(followingCount)
                            }
                        },
                        style = AppTypo.Body2,
                        color = colorResource(R.color.g50),
                        modifier = Modifier.clickable(onClick = onFollowingClick)
                    )
                }
            }
        }
    }
}

/** The profile picture with the membership ring and award badge. */
@Composable
private fun ProfileImage(
    sizeType: MembershipProfileSizeType,
    imageUrl: String,
    membershipGradientStartColor: Color?,
    membershipGradientEndColor: Color?,
    badgeImageResource: Painter?,
) = MembershipProfileImageView(
    sizeType = sizeType,
    imageUrl = imageUrl,
    ringStartColor = membershipGradientStartColor,
    ringEndColor = membershipGradientEndColor,
    badgePainter = badgeImageResource,
)

/** The level tag beside the nickname, faded while the level is not shown to others. */
@Composable
private fun DecoTag(
    modifier: Modifier,
    text: String,
    textColor: Color,
    bgColor: Color,
    bgColorEnd: Color,
    isVisible: Boolean,
) = o.DecoTag(
    text = text,
    textColor = textColor,
    backgroundColor = bgColor,
    backgroundColorEnd = bgColorEnd,
    selected = isVisible,
    modifier = modifier,
)
