/*
 * Renders one row of an account-opening list from an OpenAccountInfo: a logo circle on the left,
 * the name and description stacked in the middle, and a pill-shaped button on the right. Only the
 * button is clickable, and it hands the row's item back to the caller's onClick, which does
 * nothing by default.
 */
package app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import realtime.CropCircleWithBorderTransformation as ImageTransformation
import o.Text

/**
 * 계좌개설 목록 아이템
 *
 * ```
 * ① 로고
 * ② 이름
 * ③ 설명
 * ④ 계좌개설 버튼
 * ```
 */
@Composable
fun OpenAccountItem(
    item: OpenAccountInfo,
    onClick: (OpenAccountInfo) -> Unit = {},
) {
    // Top alignment lines up the logo, the text block and the button with the first text line when
    // the description wraps onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_content))
            .padding(horizontal = 13.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The g10 circle is drawn behind the image, so the 40dp slot keeps its size and shape
        // while the logo loads.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(colorResource(R.color.g10), shape = CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The same default security logo is used for both loading and error, so a failed
            // logoUrl load still shows a placeholder. The transformation is added through
            // requestBuilder on each request.
            RemoteImage(
                item.logoUrl,
                null,
                modifier = Modifier.matchParentSize(),
                loadingImageDrawable = ImageSource.Resource(R.drawable.logo_default_security),
                errorImageDrawable = ImageSource.Resource(R.drawable.logo_default_security),
                requestBuilder = {
                    it.applyOptions(ImageLoadOptions().transform(ImageTransformation(0, 0)))
                }
            )
        }

        // weight(1f) gives the text all the width left after the fixed logo and the button, so
        // long names wrap instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                color = colorResource(R.color.g90),
                typo = AppTypo.Body1
            )
            Text(
                text = item.description,
                color = colorResource(R.color.g50),
                modifier = Modifier.padding(top = 4.dp),
                typo = AppTypo.Body3
            )
        }

        // 계좌개설 버튼
        Row(
            modifier = Modifier
                .height(32.dp)
                .border(BorderStroke(1.dp, colorResource(R.color.line_normal)), RoundedCornerShape(50))
                .clip(RoundedCornerShape(50))
                .clickable {
                    // clip comes before clickable, so the press feedback stays inside the fully
                    // rounded pill. It passes the row's own item, so one handler can serve a whole
                    // list.
                    onClick(item)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label sets the button's width: its text plus 12dp on each side. The outer Row
            // fixes the height at 32dp and centers the label vertically.
            Text(
                text = "계좌개설",
                color = colorResource(R.color.g60),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 12.dp),
                typo = AppTypo.Body2
            )
        }

    }
}
