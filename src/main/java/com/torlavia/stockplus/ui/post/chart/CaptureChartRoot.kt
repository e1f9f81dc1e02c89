/*
 * Wraps the chart capture content in the app theme as the screen's root.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.compose.runtime.Composable
import common.AppTheme

@Composable
internal fun CaptureChartRoot(activity: CaptureChartActivity) {
    AppTheme { CaptureChartContent(activity) }
}
