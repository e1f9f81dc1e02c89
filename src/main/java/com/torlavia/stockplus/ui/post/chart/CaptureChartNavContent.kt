/*
 * Fills the app bar's navigation row with a text confirm button after a fixed leading gap.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.AppIconButton
import o.Text

@Composable
internal fun RowScope.CaptureChartNavContent(
    activity: CaptureChartActivity
) {
    Spacer(modifier = Modifier.width(20.dp))

    // The clickable modifier comes from AppIconButton, which fills the row height and runs the
    // confirm action. Padding and centring are chained after it, so the 8 dp horizontal padding
    // lies inside the clickable area and the text is centred within it.
    Text(
        text = "확인",
        typo = AppTypo.Body1,
        color = colorResource(R.color.g90),
        modifier = AppIconButton(
            modifier = Modifier
                .fillMaxHeight(),
            onClick = CaptureChartConfirmAction(activity)
        ).padding(horizontal = 8.dp).wrapContentSize(Alignment.Center)
    )
}
