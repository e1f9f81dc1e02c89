/*
 * Renders a full-screen error state for a web page that failed to load: a centered message with a
 * pill-shaped refresh button, and a sentence pinned to the bottom edge containing an underlined
 * link span. The composable keeps no state of its own. It only forwards taps to the two callbacks
 * from its caller: the button row calls onRetry, and the annotated span calls
 * onCustomerCenterClick.
 */
package o

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import realtime.dpToSp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

@Composable
fun WebViewError(
    onRetry: () -> Unit,
    onCustomerCenterClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 13.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column's own align(Center) overrides the Box's TopStart default, so the message and
        // button sit mid-screen while the footer text is placed independently at BottomStart.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                "일시적으로 화면을 불러올 수 없습니다.\n잠시 후 다시 시도해주세요.",
                AppTypo.Body1,
                color = colorResource(R.color.text_primary),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Border and height come before padding, so the outline surrounds the whole 32dp pill,
            // including the 12dp side padding. The 100dp corner radius is clamped to half the
            // height (16dp), which gives fully rounded ends.
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.border_default),
                        shape = RoundedCornerShape(100.dp),
                    )
                    .height(32.dp)
                    .padding(horizontal = 12.dp)
                    .appClickable { onRetry() }
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription leaves the icon decorative; the adjacent label carries
                // the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_refresh),
                    contentDescription = null,
                    tint = colorResource(R.color.text_primary),
                )
                Spacer(modifier = Modifier.width(4.dp))
                AppText(
                    "새로고침",
                    AppTypo.Body2,
                    color = colorResource(R.color.text_primary),
                )
            }
        }

        val annotated = buildAnnotatedString {
            append("현상이 지속될 경우 ")
            // The click handler only checks whether this tag is present and never reads the
            // annotation value.
            pushStringAnnotation(tag = "csCenter", annotation = "")
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("고객센터")
            }
            // Popping here ends the annotated range, so the trailing text does not trigger the
            // callback.
            pop()
            append("로 문의주세요.")
        }

        ClickableText(
            text = annotated,
            modifier = Modifier.align(Alignment.BottomStart),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = dpToSp(13.dp),
                lineHeight = dpToSp(20.dp),
            ),
            onClick = { offset: Int ->
                annotated.getStringAnnotations(tag = "csCenter", start = offset, end = offset)
                    .firstOrNull()
                    ?.let {
                        onCustomerCenterClick()
                    }
            },
        )
    }
}
