/*
 * Adapts resetting the fragment's order state into a no-argument function for callers that expect
 * one.
 */
package o

internal class ResetCollisionLambda(private val fragment: SimpleTradeFragment) : () -> Unit {

    fun resetCollision() {
        fragment.getOrderState().reset()
    }

    override fun invoke() {
        resetCollision()
    }
}
