/*
 * A no-argument callback that hands the held screen to SecureInputScreen.clearState.
 */
package o

internal class ClearStateLambda(private val index: SecureInputScreen) : Function0<Unit> {

    public fun clearState() {
        SecureInputScreen.clearState(this.index)
    }

    override fun invoke() {
        clearState()
    }
}
