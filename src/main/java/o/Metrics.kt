/*
 * Sealed base requiring each subclass to report two float values.
 */
package o

sealed class Metrics {

    companion object {
        const val INITIAL_INDEX = 0
    }

    abstract fun firstValue(): Float
    abstract fun secondValue(): Float
}
