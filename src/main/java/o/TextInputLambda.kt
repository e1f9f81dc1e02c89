/*
 * Callback that stores the given text in the state's textInput, then dispatches the patch.
 */
package o

class TextInputLambda(
    private val patch: Patch
) : (String) -> Unit {
    override fun invoke(text: String) {
        Patch.getState(patch).apply {
            textInput.setValue(text)
        }
        Patch.dispatch(arrayOf<Any>(patch), 1841506200, -1841506199, System.currentTimeMillis().toInt())
    }
}
