/*
 * Holds mode and action-key constants; MODE_ONE is public, the others are read only through
 * accessor functions.
 */
package realtime

class ActionKeys {
    companion object {
        const val MODE_ONE: Int = 1
        private const val MODE_TWO: Int = 2

        private const val ACTION_KEY: String = "action"

        fun actionKey(): String = ACTION_KEY

        fun modeTwo(): Int = MODE_TWO
    }
}
