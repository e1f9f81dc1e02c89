package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import realtime.InvestmentFriendModel.InvestmentFriend
import o.TypoText as AppText
import o.AmountFormatter
import o.FavoriteNewsItemDivider
import o.FavoriteNewsSectionTitle

/**
 * 증권가 브리핑 섹션.
 *
 * 타이틀 헤더 아래에 증권가 브리핑 항목을 구분선과 함께 나열한다.
 *
 * @param friends 증권가 브리핑 목록
 * @param onMoreClick 헤더 클릭
 * @param onFriendClick 증권가 브리핑 항목 클릭
 */
@Composable
fun FavoriteNewsInvestmentFriendSection(
    friends: List<InvestmentFriend>,
    onMoreClick: () -> Unit,
    onFriendClick: (InvestmentFriend) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.bg_content))
    ) {
        SectionHeader(
            title = "증권가 브리핑",
            onMoreClick = onMoreClick,
        )
        // Fixed gap between the header and the first item, also shown when the list is empty.
        HeaderSpacer()

        // Separators go only between items, so an empty list draws just the header and a single
        // item draws no separator.
        friends.forEachIndexed { index, friend ->
            if (index > 0) {
                ItemSeparator()
            }
            FriendItem(
                friend = friend,
                onClick = { onFriendClick(friend) },
            )
        }
    }
}

/** 단일 증권가 브리핑 항목 */
@Composable
private fun FriendItem(
    friend: InvestmentFriend,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded area, not just the inner content,
    // responds to taps.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 상단 행: 프로필 이미지 40dp 원형 + 이름/금액 텍스트
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // 프로필 이미지 40dp 원형, 배경색 g10
            ProfileImage(
                friend.avatar,
                null,
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = colorResource(id = R.color.g10),
                        shape = CircleShape
                    )
                    .clip(CircleShape),
            )
            // The 16dp gap puts the name column 56dp from the item's left padding edge, after the
            // 40dp avatar.
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppText(
                    text = friend.name,
                    typo = AppTypo.Body2,
                    color = colorResource(id = R.color.g90),
                )
                // 금액 포맷 적용, 실패 시 빈 문자열
                val formattedAmount = remember(friend.amount) {
                    // Any Throwable from the formatter is caught, so a value it cannot format
                    // shows as an empty line instead of crashing the composition.
                    try {
                        AmountFormatter.format(friend.amount, false)
                    } catch (e: Throwable) {
                        ""
                    }
                }
                AppText(
                    text = friend.timeText ?: formattedAmount,
                    typo = AppTypo.Body3,
                    color = colorResource(id = R.color.g50),
                )
            }
        }

        // 상단 행과 본문 사이 간격 = 12dp
        Spacer(modifier = Modifier.height(12.dp))

        // 증권가 브리핑 본문
        AppText(
            text = friend.description,
            typo = AppTypo.Body1,
            color = colorResource(id = R.color.g90),
        )
    }
}

/** The section's title row; a tap on it runs [onMoreClick]. */
@Composable
private fun SectionHeader(
    title: String,
    onMoreClick: () -> Unit,
) = FavoriteNewsSectionTitle(title = title, onClick = onMoreClick)

/** The gap between the title row and the first item. */
@Composable
private fun HeaderSpacer() = Spacer(modifier = Modifier.height(8.dp))

/** The line between two items. */
@Composable
private fun ItemSeparator() = FavoriteNewsItemDivider()

/** The author's round picture loaded from [imageUrl] (app.ProfileImage). */
@Composable
private fun ProfileImage(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = app.ProfileImage(modifier = modifier, imageUrl = imageUrl, contentDescription = contentDescription)
