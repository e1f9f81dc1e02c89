/*
 * Builds a help bottom sheet that explains community notification limits. Root hands a title and
 * column content to TitledBottomSheet, which passes both to BottomSheet. The content alternates
 * HelpItem bullet rows with indented HelpChildItem footnotes, separated by spacers. The counts
 * come from the state's meta through the private limits extension, and each recomposition reads
 * them again.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationHelpViewModel

/**
 * Each count line uses buildAnnotatedString so that only the count span gets the brand color. The
 * label part keeps the g90 color that HelpItem applies.
 */
@Composable
fun Root(state: CommunityNotificationHelpViewModel.UiState.Data) {
    TitledBottomSheet(title = "도움말") {
        HelpItem(
            text = AnnotatedString("팔로잉 시 기본 알림 설정을 켜면 팔로잉 버튼을 누를 때마다 팔로잉 하는 회원 또는 태그의 알림 (앱 푸쉬) 설정이 자동으로 켜집니다. ")
        )
        // The spacing follows a fixed pattern: a 4dp gap joins a footnote to the item above it,
        // 16dp separates groups, and 28dp ends the sheet.
        Spacer(modifier = Modifier.height(4.dp))
        HelpChildItem(
            text = "* 당사는 앱 푸쉬되는 모든 게시글에 대해 어떠한 입장도 없으며 투자권유를 목적으로 하지 않습니다."
        )
        Spacer(modifier = Modifier.height(16.dp))

        HelpItem(
            text = buildAnnotatedString {
                append("팔로잉 하는 회원의 새 글 알림 : ")
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.brand)
                    )
                ) {
                    // For example, a maxNewCount of 5 appends 5 followed by the unit suffix, all
                    // inside the brand-colored span.
                    append("최대 ${state.limits.maxNewCount}명")
                }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        HelpItem(
            text = buildAnnotatedString {
                append("팔로잉 하는 태그의 베스트 글 알림 : ")
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.brand)
                    )
                ) {
                    append("최대 ${state.limits.bestTagMax}개")
                }
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        HelpChildItem(
            text = "* 팔로잉 하는 태그에 대해 자동화된 로직에 의하여 선정된 베스트 글을 일 1회 앱 푸쉬로 알려드립니다. 단, 당사의 커뮤니티 운영 정책 또는 서비스 이용약관에 부합하지 않는 글은 알림 대상에서 제외될 수 있습니다."
        )
        Spacer(modifier = Modifier.height(16.dp))

        HelpItem(
            text = buildAnnotatedString {
                append("팔로잉 하는 랭커의 매매내역 알림 : ")
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.brand)
                    ),
                ) {
                    append("최대 ${state.limits.tradeMax}명")
                }
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        HelpChildItem(
            text = "* 매매내역 알림 최대 개수는 서비스 정책에 따라 향후 변경될 수 있습니다."
        )
        Spacer(modifier = Modifier.height(16.dp))

        // This usage line has no styled span. A tradeUsedCount of 3 and a tradeMax of 10 render as
        // 3/10, and both values are printed as given.
        HelpItem(
            text = AnnotatedString("""현재 이용 중인 매매내역 알림 ${state.limits.tradeUsedCount}/${state.limits.tradeMax}명""")
        )
        Spacer(modifier = Modifier.height(28.dp))
    }
}

@Composable
fun HelpChildItem(text: String) {
    // Top alignment keeps a wrapped footnote starting at the row's top edge.
    Row(
        modifier = Modifier.padding(horizontal = 13.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 18dp offset lines footnotes up relative to HelpItem. There the text starts at 3dp
        // padding plus a 4dp dot plus an 8dp spacer, which is 15dp. So footnote text sits 3dp
        // further right than the bullet text.
        Spacer(modifier = Modifier.width(18.dp))
        Text(
            text = text,
            style = AppTypo.Body2,
            color = colorResource(id = R.color.g50)
        )
    }
}

@Composable
fun HelpItem(
    text: AnnotatedString
) {
    Row(
        modifier = Modifier.padding(horizontal = 13.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before size, so the dot stays 4dp and the circle background fills only
        // that area. The 11dp top padding lowers the dot toward the first Body1 line, since the
        // Row aligns to the top.
        Box(
            modifier = Modifier
                .padding(start = 3.dp, top = 11.dp)
                .size(4.dp)
                .background(
                    color = colorResource(id = R.color.g50),
                    shape = CircleShape
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            style = AppTypo.Body1,
            color = colorResource(id = R.color.g90)
        )
    }
}

/** The help sheet's limits: the loaded community notification meta. */
private val CommunityNotificationHelpViewModel.UiState.Data.limits get() = meta

/** The community notification help sheet: the design-system bottom sheet with [title] over [content]. */
@Composable
fun TitledBottomSheet(title: String, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    // Both arguments are forwarded unchanged.
    BottomSheet(title = title, content = content)
}
