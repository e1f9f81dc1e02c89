/*
 * Draws an alarm list header with a count over a capped total and a help icon on the left, and an
 * action link plus an edit toggle on the right. All state comes from the caller, and every tap is
 * reported through a callback. The isDeleteMode flag flips both right-hand links. In delete mode
 * the action link opens an HTML confirmation popup, logs the click and the popup choice through
 * the analytics key, and calls onDeleteAll only on confirm. Otherwise the action link calls
 * onAddStock.
 */
package app

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import kotlin.math.min
import o.TypoText
import realtime.AnalyticsEvent
import o.clickableSingle

@Composable
fun AlarmStatusHeader(
    addCount: Int,
    maxCount: Int,
    count: Int,
    isDeleteMode: Boolean,
    isVisible: Boolean,
    context: Context,
    analyticsKey: AnalyticsEvent,
    fragmentManager: FragmentManager,
    onHelpClick: () -> Unit,
    onAddStock: () -> Unit,
    onEditToggle: () -> Unit,
    onDeleteAll: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.width(2.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 13.dp)
                .background(colorResource(id = R.color.bg_content)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The count turns the brand color once it exceeds maxCount and stays g90
                // otherwise. For example, count 12 with maxCount 10 renders in brand color.
                TypoText(
                    text = count.toString(),
                    textStyle = AppTypo.Body2,
                    color = colorResource(if (count > maxCount) R.color.brand else R.color.g90),
                    fontWeight = FontWeight.Bold
                )
                // The denominator is count plus addCount, capped at maxCount. For example, count 3
                // with addCount 5 and maxCount 10 shows "/8개", while count 8 with addCount 5 shows
                // "/10개".
                TypoText(
                    text = "/${min(count + addCount, maxCount)}개",
                    textStyle = AppTypo.Body2,
                    color = colorResource(R.color.g90),
                    fontWeight = FontWeight.Bold
                )
                // A start padding on an empty Spacer puts a 4 dp gap between the count text and
                // the help icon.
                Spacer(modifier = Modifier.padding(start = 4.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic16_m_help),
                    contentDescription = null,
                    modifier = Modifier.clickableSingle(onClick = onHelpClick),
                    tint = colorResource(R.color.g50)
                )
            }
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // The action link and its divider fade in and out together over 200 ms. They stay
                // visible in delete mode even when isVisible is false, so the delete-all link is
                // reachable while deleting.
                AnimatedVisibility(
                    visible = isVisible || isDeleteMode,
                    enter = fadeIn(animationSpec = tween(200)),
                    exit = fadeOut(animationSpec = tween(200))
                ) {
                    Row(
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label and the click branch both read isDeleteMode, so a tap always
                        // matches the label shown.
                        TypoText(
                            text = if (isDeleteMode) "전체삭제" else "종목추가",
                            textStyle = AppTypo.Body2,
                            modifier = Modifier.clickableSingle {
                                if (isDeleteMode) {
                                    // Hex of the ARGB color without its alpha byte
                                    val formatGray = String.format("%X", ContextCompat.getColor(context, R.color.g90)).substring(2)
                                    // The same hex color is used in both spans, and htmlFormatting
                                    // = true makes the dialog render them as HTML. For example, a
                                    // g90 of 0xFF333333 formats as "FF333333", which becomes
                                    // "333333" and gives color:#333333.
                                    val message = "<span style=\"color:#${formatGray};\">모든 알림을 삭제하시겠어요?</span><br/>" +
                                        "<span style=\"color:#${formatGray};\"><b>한번 삭제한 알림은 복구되지 않습니다.</b></span>"

                                    // This logs the delete-all tap before the popup opens, so it
                                    // is recorded whether the user confirms or cancels.
                                    analyticsKey.logClick(
                                        "전체삭제_클릭",
                                        "알림설정",
                                        "종목탭_삭제모드"
                                    )

                                    // Each tap builds a new dialog instance with its own confirm
                                    // and cancel handlers.
                                    val dialog = CommonPopupDialogFragment.newInstance(
                                        title = "안내",
                                        message = message,
                                        cancelButton = "취소",
                                        actionButton = "확인",
                                        htmlFormatting = true
                                    )
                                    // On confirm, the analytics event is logged first and
                                    // onDeleteAll runs after it. This is the only path from this
                                    // header to onDeleteAll.
                                    dialog.setOnConfirm {
                                        analyticsKey.logEvent(
                                            eventName = "전체삭제_클릭",
                                            screenName = "알림설정",
                                            params = AnalyticsEvent.Params(
                                                viewName = "종목탭_알림삭제안내팝업",
                                                target = "전체삭제_확인"
                                            )
                                        )
                                        onDeleteAll()
                                    }
                                    // Cancel only logs the choice, and nothing is deleted.
                                    dialog.setOnCancel {
                                        analyticsKey.logEvent(
                                            eventName = "취소_클릭",
                                            screenName = "알림설정",
                                            params = AnalyticsEvent.Params(
                                                viewName = "종목탭_알림삭제안내팝업",
                                                target = "전체삭제_취소"
                                            )
                                        )
                                    }
                                    // The dialog is shown on the supplied fragment manager with no
                                    // tag.
                                    dialog.show(fragmentManager, null)
                                } else {
                                    // Outside delete mode the link hands the tap straight to the
                                    // caller to add a stock.
                                    onAddStock()
                                }
                            },
                            color = colorResource(R.color.g60)
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // This draws a 1 by 12 dp vertical rule, with 12 dp spacers on each side,
                        // between the action link and the edit toggle. It sits inside the animated
                        // row, so it disappears along with the link.
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(12.dp)
                                .background(colorResource(R.color.g20))
                                .align(Alignment.CenterVertically)
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
                // The toggle reads "취소" in delete mode and "편집" otherwise, and forwards taps to
                // onEditToggle. Switching isDeleteMode is left to the caller, because this
                // composable keeps no state of its own.
                TypoText(
                    text = if (isDeleteMode) "취소" else "편집",
                    textStyle = AppTypo.Body2,
                    modifier = Modifier.clickableSingle(clickDelay = 150L, onClick = onEditToggle),
                    color = colorResource(R.color.g60)
                )
            }
        }
        Spacer(modifier = Modifier.width(2.dp))
    }
}
