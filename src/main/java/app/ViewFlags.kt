/*
 * Four mutable view state flags, where only enabled defaults to true. ALL and NONE are shared
 * instances, so changing one of their fields affects every user.
 */
package app

open class ViewFlags(
    internal var enabled: Boolean = true,
    var checked: Boolean = false,
    var selected: Boolean = false,
    var focused: Boolean = false,
) {
    companion object {
        @JvmField
        val ALL = ViewFlags(
            enabled = true,
            checked = true,
            selected = true,
            focused = true,
        )
        @JvmField
        val NONE = ViewFlags(
            enabled = false,
            checked = false,
            selected = false,
            focused = false,
        )
    }
}
