package common

/** A page whose list's nested scrolling its host turns on and off. */
interface NestedScrollToggle {
    fun restoreNestedScroll()
    fun disableNestedScroll()
}
