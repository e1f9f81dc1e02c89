package realtime

/**
 * An animation of one float value.
 */
interface FloatAnimation {
    /** Creates a fresh animation each time one is needed. */
    interface Factory {
        fun create(): FloatAnimation
    }
}
