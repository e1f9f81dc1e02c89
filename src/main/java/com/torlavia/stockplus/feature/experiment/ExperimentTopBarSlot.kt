package com.torlavia.stockplus.feature.experiment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import realtime.R
import o.TopBar

internal class ExperimentTopBarSlot(private val activity: ExperimentActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A height of zero is passed to the bar as given.
        TopBar(
            title = stringResource(id = R.string.experiment),
            height = 0.dp,
            onFinishAction = ExperimentFinishAction(activity),
            onDarkModeAction = ExperimentDarkModeAction(activity),
        )
    }
}
