/*
 * Exposes Dependencies.collision() as a no-argument function that returns Any.
 */
package o

internal object UnshareCollisionProvider : () -> Any {

    override fun invoke(): Any = collision()

    fun collision(): Collision {
        return Dependencies.collision()
    }
}
