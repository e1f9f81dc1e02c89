/*
 * A string callback that ignores its argument and does nothing.
 */
package app

internal object NoOpTextCallback : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }

}
