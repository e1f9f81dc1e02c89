/*
 * A function that ignores its argument and always returns null.
 */
package app

object NullResultMapper : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? {
        return null
    }

}
