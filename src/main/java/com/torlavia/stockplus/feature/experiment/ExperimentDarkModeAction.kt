/*
 * Runs the dependency bridge's default back long-click callback with the activity whenever it is
 * invoked.
 */
package com.torlavia.stockplus.feature.experiment

internal class ExperimentDarkModeAction(private val activity: ExperimentActivity) : Function0<Unit> {
    override fun invoke() {
        activity.moduleDependencyBridge.defaultBackLongClickCallback(activity)
    }
}
