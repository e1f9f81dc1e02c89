/*
 * Ignores the incoming Boolean and always returns AppState.isActive().
 */
package o

internal object BooleanMapper : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = AppState.isActive()
}
