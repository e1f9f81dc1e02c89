/*
 * Holds two optional float values, each with a change flag, plus a position that defaults to -1
 * and an enabled flag that defaults to true.
 */
package o

class KeyframeValues {

    @JvmField
    var firstValue: Float? = null

    @JvmField
    var firstChanged: Boolean = false

    @JvmField
    var secondValue: Float? = null

    @JvmField
    var secondChanged: Boolean = false

    @JvmField
    var position: Int = -1

    @JvmField
    var enabled: Boolean = true

    private companion object
}
