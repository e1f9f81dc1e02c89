package shared

/** Heights of the list footers. */
object HeightProvider {
    /** The footer's height in pixels. */
    fun interface Provider {
        fun height(): Int
    }
}
