package o

/**
 * Haptic feedback the app plays: a longer buzz and a short tick.
 */
interface VibrationFeedback {
    fun vibrateLong()

    fun vibrateShort()
}
