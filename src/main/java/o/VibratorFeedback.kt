/*
 * Plays haptic feedback through the system Vibrator, which is fetched once at construction from
 * the injected Context. Each method first cancels any running vibration, then uses the richest
 * effect VibrationSupport reports: a predefined click, else a one-shot with fixed amplitude, else
 * a plain timed buzz. Long and short differ only in fallback duration, 100 ms versus 50 ms, so
 * devices with predefined effects play the same click for both.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject

class VibratorFeedback @Inject constructor(private val context: Context) :
    VibrationFeedback {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @SuppressLint("MissingPermission")
    override fun vibrateLong() {
        // Stops any vibration still running so that rapid repeated calls restart the effect
        // instead of overlapping it.
        vibrator.cancel()
        // Uses the richest vibration API the device supports
        when {
            VibrationSupport.isPredefinedSupported() -> {
                vibrator.vibrate(
                    VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK),
                )
            }

            // One-shot of 100 ms at amplitude 10, on the platform's 1 to 255 scale, which makes it
            // a faint buzz.
            VibrationSupport.isAmplitudeSupported() -> {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        100,
                        10,
                    ),
                )
            }

            else -> {
                // Oldest API, duration only with no amplitude control.
                vibrator.vibrate(100)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun vibrateShort() {
        vibrator.cancel()
        when {
            VibrationSupport.isPredefinedSupported() -> {
                vibrator.vibrate(
                    VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK),
                )
            }

            VibrationSupport.isAmplitudeSupported() -> {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        50,
                        10,
                    ),
                )
            }

            else -> {
                vibrator.vibrate(50)
            }
        }
    }
}
