package common

import javax.inject.Inject as InjectConstructor
import o.VibratorFeedback

/** The short haptic tick that tab selection plays. */
class VibrateWrapper @InjectConstructor constructor(
    private val feedback: VibratorFeedback
) {
    fun vibrate() {
        feedback.vibrateShort()
    }
}
