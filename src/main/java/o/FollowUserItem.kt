/*
 * Draws one row of a follow list and defines a one-case sealed item type carrying a user, a follow
 * state and an enabled flag. The row shows a membership avatar, the user's nickname with an
 * optional level tag, and a follow toggle button. Tapping the row reports both the user and the
 * membership info through onItemClick, while tapping the button reports only the user through
 * onFollowClick. The row never changes follow state itself: the button label and colours are read
 * again from user.friendshipStatus on every recomposition.
 */
package o

import com.torlavia.stockplus.core.model.follow.FollowUser
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.component.MembershipProfileSizeType
import com.torlavia.stockplus.designsystem.typo.AppTypo

sealed interface FollowUserItem {
    data class Item(val user: FollowUser, val state: FollowState, val enabled: Boolean) : FollowUserItem {
        override fun toString(): String =
            "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$user, isValidPerfMetric=$state, findIgnoreUnknownProperties=$enabled)"
    }
}

/**
 * Both callbacks default to no-ops, so the row is inert unless the caller passes handlers;
 * hideFollowButton drops the trailing button and lets the nickname area take that width.
 */
@Composable
fun FollowUserItem(
    user: FollowUser,
    item: FollowerMembershipInfo,
    hideFollowButton: Boolean = false,
    onItemClick: (user: FollowUser, item: FollowerMembershipInfo) -> Unit = { _, _ -> },
    onFollowClick: (user: FollowUser) -> Unit = {}
) {
    // Either value may be null, and every use below checks for null before reading resource ids
    // from it.
    val investmentLevel = item.investmentLevel
    val profitKing = item.profitKing

    // Modifiers apply outer to inner, so clickable comes before padding and the whole 60dp row,
    // padding included, responds to taps.
    Row(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable { onItemClick(user, item) }
            .background(colorResource(R.color.bg_content))
            .padding(start = 10.dp, end = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With ?.run and ?.let, colorResource and painterResource run only for non-null ids, so a
        // missing level or badge passes null instead of failing the resource lookup.
        MembershipProfileAvatar(
            size = MembershipProfileSizeType.FOLLOW_LIST,
            profileImageUrl = user.profileImageUrl,
            ringGradientStartColor = investmentLevel?.ringColorResId?.run { colorResource(this) },
            ringGradientEndColor = investmentLevel?.ringColorEndResId?.run { colorResource(this) },
            badgeImage = profitKing?.badgeResourceId?.let { painterResource(it) }
        )

        // 닉네임
        Row(
            Modifier
                .padding(start = 9.dp, end = 12.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Newlines become spaces so a name such as "a\nb" shows as "a b" on one ellipsized
            // line. remember keyed on nick redoes the replace only when the nickname changes.
            // weight(1f, false) lets the name shrink to make room for the tag without stretching
            // past its text, so the tag sits right after the name.
            TextComposables(
                text = remember(user.nick) { user.nick.replace("\n", " ") },
                style = AppTypo.Body1Short,
                modifier = Modifier.weight(1f, false),
                color = colorResource(R.color.g90),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Unlike the avatar, the tag reads all of its colour ids without null checks, so this
            // branch needs every deco colour id on the level to be valid.
            if (investmentLevel != null) {
                Box(
                    Modifier.padding(start = 5.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    DecoTag(
                        title = investmentLevel.displayName,
                        textColor = colorResource(investmentLevel.decoTextColorResId),
                        backgroundColor = colorResource(investmentLevel.decoBgColorResId),
                        backgroundColorEnd = colorResource(investmentLevel.decoBgColorEndResId),
                        style = item.decoTagStyle
                    )
                }
            }
        }

        // 팔로우 버튼
        if (!hideFollowButton) {
            // A null friendshipStatus or null following counts as not followed.
            val isFollowed = user.friendshipStatus?.following == true
            // Clip comes before clickable, so the press feedback stays inside the 4dp rounded
            // shape. The followed and unfollowed states swap the g90 colour between text and
            // background.
            TextComposables(
                modifier = Modifier
                    .background(if (isFollowed) colorResource(R.color.g20) else colorResource(R.color.g90), RoundedCornerShape(4.dp))
                    .clip(RoundedCornerShape(4.dp))
                    .height(32.dp)
                    .clickable { onFollowClick(user) }
                    .padding(horizontal = 12.dp)
                    .wrapContentSize(Alignment.Center),
                text = if (isFollowed) "팔로잉" else "팔로우",
                style = AppTypo.Body2,
                color = if (isFollowed) colorResource(R.color.g90) else colorResource(R.color.g00)
            )
        }
    }
}
