/*
 * Opens the selector bottom sheet through the activity's fragment manager with no tag. It then
 * sends a tracking event with fixed name, category and label strings.
 */
package com.torlavia.stockplus.feature.experiment

internal class ExperimentSettingClickAction(private val activity: ExperimentActivity) :
    Function0<Unit> {
    override fun invoke() {
        ExperimentDarkModeSelectorBottomSheet.newInstance()
            .show(activity.supportFragmentManager, null)

        activity.moduleDependencyBridge.trackEvent(
            "\uc124\uc815_\ud074\ub9ad",
            "\uc2e4\ud5d8\uc2e4",
            label = "\ub77c\uc774\ud2b8/\ub2e4\ud06c \ubaa8\ub4dc \uc124\uc815"
        )
    }
}
