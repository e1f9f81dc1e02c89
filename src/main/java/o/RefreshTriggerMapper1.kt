/*
 * Singleton function that ignores its argument and always returns null.
 */
package o

object RefreshTriggerMapper1 : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
