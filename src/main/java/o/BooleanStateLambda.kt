/*
 * Forwards each Boolean the callback receives into the held screen's isToggled UI state.
 */
package o

internal class BooleanStateLambda(private val index: SecureInputScreen) : Function1<Boolean, Unit> {

    public fun setFlag(value: Boolean) {
        SecureInputScreen.getUiState(this.index).isToggled.value = value
    }

    override fun invoke(value: Boolean) {
        setFlag(value)
    }
}
