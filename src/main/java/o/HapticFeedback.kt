package o

/** A short haptic effect the device plays on a tap ([performClick]) or a tick ([performTick]). */
interface HapticFeedback {
    fun performClick()

    fun performTick()
}
