package o

import com.torlavia.stockplus.ui.intro.UserPresetStep

/** The intro preset's steps in order: stocks, then themes, then done. */
object StepTransitions {

    /**
     * The step that follows [current]. The theme step leads on to the market alarm screen, so it
     * counts as done only when that screen can be entered ([alarmEntryPossible]).
     */
    fun resolve(current: UserPresetStep, alarmEntryPossible: Boolean): UserPresetStep =
        when (current) {
            UserPresetStep.STOCK -> UserPresetStep.THEME
            UserPresetStep.THEME -> if (alarmEntryPossible) UserPresetStep.COMPLETE else UserPresetStep.THEME
            UserPresetStep.COMPLETE -> UserPresetStep.COMPLETE
        }
}
