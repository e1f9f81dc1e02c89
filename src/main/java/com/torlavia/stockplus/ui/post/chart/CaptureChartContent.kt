/*
 * Draws the chart capture screen from the view model's UI state in either view mode or edit mode.
 * In view mode, an app bar with close, back long-click and confirm handlers sits above the chart
 * view content. In edit mode, the bar is dropped and the edit content is shown instead. A divider
 * can close the column.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import common.AppBar
import o.CaptureChartEditContent
import o.CaptureChartViewContent

@Composable
internal fun CaptureChartContent(activity: CaptureChartActivity) {
    // State is collected with the lifecycle, so updates are taken only while the activity is at
    // least started.
    val state by activity.viewModel.uiState.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxWidth()) {
        if (!state.isEditing) {
            // The title falls back to empty text when chartInfo is null.
            AppBar(
                title = state.chartInfo?.title.orEmpty(),
                elevation = 0.dp,
                navContent = { CaptureChartNavContent(activity = activity) },
                onClose = CaptureChartCloseAction(activity = activity),
                onBack = CaptureChartBackClick(activity = activity),
                titleMaxWidth = 240.dp,
                titleMaxLines = 2,
                centerTitle = true
            )
        }

        if (state.isEditing) {
            CaptureChartEditContent(state = state)
        } else {
            CaptureChartViewContent(state = state)
        }

        // While editing, the divider is shown only when the activity asks for it
        if (!state.isEditing || activity.isEditDividerVisible) {
            Divider(color = colorResource(R.color.line_normal))
        }
    }
}
