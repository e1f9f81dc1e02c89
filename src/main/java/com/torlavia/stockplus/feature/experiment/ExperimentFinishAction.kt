/*
 * Finishes the activity when invoked, and is used as the top bar's back click.
 */
package com.torlavia.stockplus.feature.experiment

internal class ExperimentFinishAction(private val activity: ExperimentActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
