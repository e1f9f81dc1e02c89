/*
 * Keeps only the first InputController offered as the screen's second controller and applies the
 * current tab selection to its input mode; later offers are ignored.
 */
package o

internal class PathSelectionLambda(private val index: SecureInputScreen) : Function1<InputController, Unit> {

    public fun onPathSelected(path: InputController) {
        if (SecureInputScreen.getSecondController(this.index) == null) {
            SecureInputScreen.setSecondController(this.index, path)
            SecureInputScreen.updateInputMode(this.index, SecureInputScreen.getUiState(this.index).isSecondTabSelected.value as Boolean)
        }
    }

    override fun invoke(path: InputController) {
        onPathSelected(path)
    }
}
