/*
 * Plays a predefined click or tick haptic effect on the device's default vibrator, taken from the
 * system VibratorManager obtained once at construction.
 */
package o

import android.content.Context
import android.os.VibrationEffect
import android.os.VibratorManager

class VibratorController(private val context: Context) : HapticFeedback {
  /**
   * The service is looked up by its string name and cast without a null check, so a missing
   * service fails at construction.
   */
  private val vibratorManager: VibratorManager = context.getSystemService("vibrator_manager") as VibratorManager
  override fun performClick() {
    // Cancelling first stops any vibration still running before the new effect starts.
    vibratorManager.cancel()
    val defaultVibrator = vibratorManager.defaultVibrator
    val createPredefined = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
    defaultVibrator.vibrate(createPredefined)
  }

  override fun performTick() {
    vibratorManager.cancel()
    val defaultVibrator = vibratorManager.defaultVibrator
    val createPredefined = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
    defaultVibrator.vibrate(createPredefined)
  }
}
