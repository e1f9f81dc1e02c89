/*
 * Declares a synchronous update that takes an enabled flag and a suspending refresh.
 */
package app

interface Counter {

    fun update(enabled: Boolean): Any

    suspend fun refresh()
}
