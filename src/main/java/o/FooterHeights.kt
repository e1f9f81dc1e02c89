package o

/** Heights of the list footers. */
object FooterHeights {
    /** The footer's height in pixels. */
    fun interface HeightProvider {
        fun height(): Int
    }
}
