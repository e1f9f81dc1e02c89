package com.torlavia.stockplus.ui.post.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.AppTheme

/**
 * The capture screen's header: the app bar's nav content at the end, its "확인" text button
 * capturing the chart (the same as back).
 */
@Composable
internal fun CaptureChartHeader(activity: CaptureChartActivity) {
    AppTheme {
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CaptureChartNavContent(activity = activity)
        }
    }
}
