/*
 * Builds the top bar with the experiment title. It finishes the activity on back click and runs
 * the bridge's back long-click callback on long click.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import realtime.R
import o.TopBar

internal class ExperimentTopBarSlot(private val activity: ExperimentActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An elevation of zero is passed to the bar as given.
        TopBar(
            title = stringResource(id = R.string.experiment),
            elevation = 0.dp,
            onClickBack = ExperimentFinishAction(activity),
            onLongClickBack = ExperimentDarkModeAction(activity),
        )
    }
}
