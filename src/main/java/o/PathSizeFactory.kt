/*
 * Creates a fresh PathSize on each call, so it can serve as a no-argument factory function.
 */
package o

internal object PathSizeFactory : () -> PathSize {
    override fun invoke() = createPathSize()

    fun createPathSize() = PathSize()
}
