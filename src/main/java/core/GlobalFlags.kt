package core

/**
 * Process-wide mutable enabled switch, initially false, plus a constant limit of eight.
 */
object GlobalFlags {
    @JvmField
    var enabled: Boolean = false

    const val limit: Int = 8
}
