/*
 * Lays out the screen as a Scaffold with the top bar slot, the main background color and the
 * content slot, which receives the Scaffold's padding values.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import realtime.R

internal class ExperimentScaffoldSlot(
    private val activity: ExperimentActivity,
    private val state: State<ExperimentUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Scaffold(
            topBar = { ExperimentTopBarSlot(activity)() },
            backgroundColor = colorResource(id = R.color.bgMain),
            content = { ExperimentContentSlot(activity, state)(it) }
        )
    }
}
