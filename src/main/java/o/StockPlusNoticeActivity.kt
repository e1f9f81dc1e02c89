/*
 * Draws a bottom-sheet notice that promotes the lock screen feature. It shows a two-part bold
 * headline, a centered description, an illustration, a tappable "don't show again" row and a
 * confirm button, top to bottom. The composable keeps no state of its own. The caller owns the
 * checked flag and passes it in through isChecked, so a tap on the row only calls
 * onDontShowAgainClick. The icon changes only when the caller recomposes with a new value. Every
 * parameter has a default, so the sheet can be rendered with no arguments.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun LockscreenNoticeContent(
    isChecked: Boolean = false,
    onDontShowAgainClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
) {
    // Read once and reused for both top corners, while the bottom corners stay square.
    val cornerRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)

    // 상단 둥근 모서리 적용
    Column(
        modifier = Modifier
            .background(
                colorResource(R.color.bg_content_elevated),
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // This 50.dp gap plus the headline row's 12.dp top padding puts the headline 62.dp below
        // the sheet's top edge.
        Spacer(Modifier.height(50.dp))

        // Two Text calls on one Row let the trailing " OK" take the brand color while the rest
        // stays g90. The leading space in " OK" is the gap between the two.
        Row(
            modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "앱을 켜지 않아도",
                typo = AppTypo.Title4,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = " OK",
                typo = AppTypo.Title4,
                color = colorResource(R.color.brand),
                fontWeight = FontWeight.Bold
            )

        }

        Text(
            text = "락스크린(잠금화면)에서\n시세 정보와 주요 뉴스를 확인해보세요!",
            typo = AppTypo.Body2,
            modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.g60)
        )

        // Crop fills the padded bounds and clips any overflow instead of distorting the image. The
        // null contentDescription marks the illustration as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.lockscreen_info),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 0.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.height(20.dp))

        // The whole 44.dp-high, full-width row is the touch target, not just the icon, and the
        // click goes straight to the caller.
        Row(
            modifier = Modifier
                .padding(horizontal = 13.dp, vertical = 0.dp)
                .height(44.dp)
                .fillMaxWidth()
                .clickable(onClick = onDontShowAgainClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both the icon and its tint follow isChecked: true gives the filled check in brand
            // color, false gives the empty circle in g30.
            Icon(
                painter = painterResource(
                    id = if (isChecked) R.drawable.ic24_l_check_circle_fill
                    else R.drawable.ic24_l_circle
                ),
                contentDescription = null,
                tint = colorResource(
                    id = if (isChecked) R.color.brand else R.color.g30
                )
            )

            Text(
                text = "다시 확인하지 않기",
                typo = AppTypo.Body1,
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.g90)
            )
        }

        Spacer(Modifier.height(12.dp))

        // Confirm does not read isChecked, so the caller must combine the tap with the checkbox
        // state itself.
        Button(
            text = "락스크린 사용하기",
            backgroundColor = colorResource(R.color.btn_brand),
            onClick = { onConfirmClick() }
        )
    }
}
