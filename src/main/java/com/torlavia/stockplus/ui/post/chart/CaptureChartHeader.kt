package com.torlavia.stockplus.ui.post.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.AppTheme
import o.AppIconButton
import o.Text

/**
 * The capture screen's header: a "확인" text button at the end that captures the chart (the same
 * as back).
 */
@Composable
internal fun CaptureChartHeader(onCaptureClick: () -> Unit) {
    AppTheme {
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "확인",
                typo = AppTypo.Body1,
                color = colorResource(R.color.g90),
                modifier = AppIconButton(
                    modifier = Modifier.fillMaxHeight(),
                    onClick = onCaptureClick
                ).padding(horizontal = 16.dp).wrapContentSize(Alignment.Center)
            )
        }
    }
}
