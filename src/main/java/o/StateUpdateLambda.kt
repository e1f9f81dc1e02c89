/*
 * Resets the touch and keypad flags, then selects a tab from a numeric order. It rebuilds the
 * options through InputOptions.dispatch, registers a refresh callback and clears both controllers,
 * reapplying the input mode to the second one.
 */
package o

internal class StateUpdateLambda(private val index: SecureInputScreen) : Function1<Number, Unit> {

    public fun updateState(sortOrder: Int) {
        val request = SecureInputScreen.getUiState(this.index)
        request.isTouched.value = false
        request.isFirstKeypadShown.value = false
        request.isSecondKeypadShown.value = false
        val current = SecureInputScreen.getUiState(this.index)
        // Only 1 selects the second tab; 0, 2 or any other value selects the first.
        val isGrantedOrder = sortOrder == 1
        // The callback captures the screen, so a later refresh runs against this same screen.
        val function1: () -> Unit = { SecureInputScreen.refresh(this.index) }
        current.isSecondTabSelected.value = isGrantedOrder
        val options = current.options.value as InputOptions
        val defaults = InputOptions.Defaults.defaultValue()
        val args = arrayOf<Any?>(options, defaults, isGrantedOrder)
        // Dispatch receives the current options, the defaults and the new tab flag, with the
        // options' identity hash as the last argument.
        InputOptions.dispatch(args, -222425003, 222425003, System.identityHashCode(options))
        current.setCallback(function1)
        val firstController = SecureInputScreen.getFirstController(this.index)
        if (firstController != null) {
            firstController.clear()
        }
        val sharedPref = SecureInputScreen.getSecondController(this.index)
        if (sharedPref != null) {
            sharedPref.clear()
            // This reads back the flag just written above, so it equals isGrantedOrder.
            val isGrantedNetwork = SecureInputScreen.getUiState(this.index).isSecondTabSelected.value as Boolean
            SecureInputScreen.updateInputMode(this.index, isGrantedNetwork)
        }
    }

    /**
     * toInt truncates non-integer numbers, so 1.9 becomes 1 and selects the second tab.
     */
    override fun invoke(sortOrder: Number) {
        updateState(sortOrder.toInt())
    }
}
