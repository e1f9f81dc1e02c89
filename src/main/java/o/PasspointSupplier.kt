/*
 * A shared function object that builds a new Passpoint on each call.
 */
package o

internal object PasspointSupplier : () -> Passpoint {
    override fun invoke(): Passpoint = Passpoint()
}
