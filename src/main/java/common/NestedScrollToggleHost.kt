package common

/** The activity that holds [NestedScrollToggle] pages while they are started. */
interface NestedScrollToggleHost {
    fun addNestedScrollToggle(toggle: NestedScrollToggle)
    fun removeNestedScrollToggle(toggle: NestedScrollToggle)
}
