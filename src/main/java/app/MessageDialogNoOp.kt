/*
 * Shared callback that does nothing when called, for places needing a no-argument function.
 */
package app

internal object MessageDialogNoOp : () -> Unit {
    override fun invoke() {
        noOp()
    }

    fun noOp() {
    }
}
