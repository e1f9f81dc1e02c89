/*
 * Draws a centered card that asks the user to turn on notifications, with a "close" link
 * underneath it. The card has a scrollable body of headline text, a Lottie animation and,
 * optionally, an image, followed by a fixed settings button. The view model's state flag
 * isMorningAlertEnabled controls three things: whether the title gets an extra first line, whether
 * a fade covers the bottom of the animation, and whether the image appears. Taps go out only
 * through the two callbacks. The composable itself never changes the model.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.util.permission.NotificationPermissionSuggestViewModel

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets a card whose button and
 * close link do nothing. viewModel() resolves the model from the nearest ViewModelStoreOwner
 * unless one is passed in.
 */
@Composable
fun Root(
    model: NotificationPermissionSuggestViewModel = viewModel(),
    onSettingClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // The scroll state is remembered, so the body keeps its scroll position when a state change
    // causes recomposition.
    val scrollState = rememberScrollState()

    // The same radius rounds all four corners of the card.
    val bottomRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)

    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The card's width is capped at 520dp. On a 400dp-wide screen the card is 360dp wide
            // after the outer 20dp margins. On a 900dp screen it stays at 520dp, centered by the
            // outer Box. Background comes before padding, so the 28dp vertical padding sits inside
            // the colored area.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .widthIn(0.dp, 520.dp)
                    .background(
                        color = colorResource(R.color.bg_content_elevated),
                        shape = RoundedCornerShape(bottomRadius)
                    )
                    .padding(vertical = 28.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f, fill = false) lets this body shrink and scroll when height is short,
                // which keeps the button below it on screen. Because fill is false, the body does
                // not stretch to take up spare space when its content is small.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .fillMaxWidth()
                        .padding(top = 3.dp)
                        .padding(bottom = 20.dp)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.Start,
                ) {
                    TypoText(
                        text = "핵심! 이슈체크",
                        typo = AppTypo.Body3,
                        modifier = Modifier.padding(horizontal = 24.dp),
                        color = colorResource(R.color.brand),
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    // The state is collected with lifecycle awareness, so updates stop while the
                    // owner is below STARTED. Reads of the flag below recompose this scope when it
                    // changes.
                    val state by model.state.collectAsStateWithLifecycle()

                    // When the flag is false, the title has three lines: an extra leading line
                    // followed by the fixed two-line text. When it is true, the title has only the
                    // two fixed lines.
                    val title = buildString {
                        if (!state.isMorningAlertEnabled) append("아침 8시반\n")
                        append("전문가가 직접 선별한\n주요 이슈를 안내해 드려요.")
                    }

                    TypoText(
                        text = title,
                        typo = AppTypo.Title5,
                        modifier = Modifier.padding(horizontal = 24.dp),
                        color = colorResource(R.color.g90),
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(28.dp))

                    // Width is capped at 320dp. TopStart alignment places the overlay box at the
                    // bottom only because that box sets its own alignment.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .widthIn(0.dp, 320.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LottieAnimation(
                            animation = "lottie/lt_service_onboard.json",
                            modifier = Modifier.fillMaxWidth()
                        )

                        // This is a 23dp vertical gradient from transparent to the card background
                        // color. It fades the animation's lower edge into the image that appears
                        // under the same condition.
                        if (state.isMorningAlertEnabled) {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .height(23.dp)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(
                                                Color.Transparent,
                                                colorResource(R.color.bg_content_elevated),
                                            )
                                        )
                                    )
                            )
                        }
                    }

                    // The image uses the same 320dp cap as the animation, so the two line up
                    // horizontally.
                    if (state.isMorningAlertEnabled) {
                        Image(
                            painter = painterResource(R.drawable.img_event_notification),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .widthIn(0.dp, 320.dp)
                        )
                    }
                }

                // The clip is placed before clickable so the press ripple stays inside the 4dp
                // rounded corners. The background takes its own shape, so it is rounded without
                // depending on the clip.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            color = colorResource(R.color.brand),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            onSettingClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    TypoText(
                        text = "알림 설정하기",
                        typo = AppTypo.Body2,
                        color = colorResource(R.color.g00_fixed),
                    )
                }
            }

            // The close area lies outside the card and is clickable across the full width,
            // including the 16dp spacer. A tap in the gap above the text also triggers
            // onCloseClick.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple {
                        onCloseClick()
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                // The text uses the fixed color resource g00_fixed, the same color as the button
                // label, and is drawn outside the card background.
                TypoText(
                    text = "닫기",
                    typo = AppTypo.Body3,
                    color = colorResource(R.color.g00_fixed),
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
