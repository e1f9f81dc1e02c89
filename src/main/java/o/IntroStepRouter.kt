package o

import android.content.Context
import com.torlavia.stockplus.ui.intro.UserPresetStep
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Where the intro preset resumes: the step last gone to, kept across starts (COMPLETE once the
 * intro is done or was never started).
 */
class IntroStepRouter @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    fun currentStep(): UserPresetStep = UserPresetStep.fromName(prefs.getString(KEY_STEP, null).orEmpty())

    fun goTo(step: UserPresetStep) {
        prefs.edit().putString(KEY_STEP, step.name).apply()
    }

    private companion object {
        const val PREFERENCE_FILE_NAME = "com.torlavia.stockplus.intro_preset"
        const val KEY_STEP = "user_preset_step"
    }
}
