/*
 * Renders a stateless permission prompt inside the aliased bottom-sheet container, with content
 * stacked top to bottom: a spacer, a row holding a circular icon badge beside two text lines,
 * another spacer, then one action button. It keeps no state of its own, and the button is its only
 * interactive element, which hands control back through onPermissionClick.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText
import o.BottomSheet as BottomSheetContainer
import o.Button as ActionButton

/**
 * Default bottom-sheet content asking for the "display over other apps" permission.
 * It shows an icon with descriptive text and an action button.
 *
 * @param title The title text passed to the bottom-sheet container.
 * @param onPermissionClick Invoked when the permission button is clicked.
 */
@Composable
fun BottomSheetContainerForDefault(
    title: String,
    onPermissionClick: () -> Unit,
) {
    // The title is passed through unchanged, and everything under it comes from the content
    // lambda.
    BottomSheetContainer(
        title = title,
        content = {
            Column {
                // Gives a 16dp gap between the container's title area and the icon row.
                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Gives a 13dp start inset, then 16dp between the badge and the text.
                    Spacer(modifier = Modifier.width(13.dp))

                    // A fixed 50dp square whose background is filled as a circle in g10_elevated,
                    // with the icon centred inside it.
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .background(colorResource(R.color.g10_elevated), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null contentDescription marks the icon as decorative for accessibility
                        // services, leaving the meaning to the text beside it.
                        Icon(
                            painter = painterResource(R.drawable.ic24_l_app_top),
                            contentDescription = null,
                            tint = colorResource(R.color.g90)
                        )
                    }

                    Spacer(modifier = Modifier.width(16.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The heading uses Body1 in g90 and the subtitle uses Body3 in the lighter
                        // g60, so the lines differ in both size and tone.
                        AppText(
                            text = "다른 앱 위에 표시",
                            typo = AppTypo.Body1,
                            color = colorResource(com.torlavia.stockplus.R.color.g90)
                        )
                        AppText(
                            text = "지정가 도달 팝업 알림 기능 사용",
                            typo = AppTypo.Body3,
                            color = colorResource(com.torlavia.stockplus.R.color.g60)
                        )
                    }
                }

                // Leaves a 28dp gap between the text block and the button.
                Spacer(modifier = Modifier.height(28.dp))

                // Each click calls onPermissionClick once with no arguments, through a wrapping
                // lambda.
                ActionButton(
                    text = "권한 허용하기",
                    backgroundColor = colorResource(com.torlavia.stockplus.R.color.btn_brand),
                    onClick = { onPermissionClick() }
                )
            }
        }
    )
}
