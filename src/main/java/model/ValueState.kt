/*
 * Sealed state type: a mutable enabled flag, with an enabled singleton and a Long-carrying
 * variant.
 */
package model

sealed class ValueState(
    @JvmField var enabled: Boolean = false
) {
    object Enabled : ValueState(enabled = true)

    /**
     * Each LongValue starts with enabled set to false.
     */
    class LongValue(@JvmField val value: Long) : ValueState()
}
