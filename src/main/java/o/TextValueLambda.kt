/*
 * Writes each received string into the screen's inputText state, replacing the previous text.
 */
package o

internal class TextValueLambda(private val index: SecureInputScreen) : Function1<String, Unit> {

    public fun setValueText(text: String) {
        SecureInputScreen.getUiState(this.index).inputText.value = text
    }

    override fun invoke(text: String) {
        setValueText(text)
    }
}
