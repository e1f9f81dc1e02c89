/*
 * String callback that writes incoming text into the scope state's input value, then makes the
 * same second scoped call as the step callback.
 */
package o

internal class ScopeTextAction(
    private val scope: ScopeHelper,
) : (String) -> Unit {
    override fun invoke(text: String) {
        update(text)
    }

    fun update(text: String) {
        val state =
            ScopeHelper.invokeScoped(
                arrayOf(scope),
                1686272524,
                -1686272522,
                System.currentTimeMillis().toInt(),
            )
                as ScopeState
        // Stored unchanged, including empty strings.
        state.inputState.value = text
        ScopeHelper.invokeScoped(
            arrayOf(scope),
            1978664275,
            -1978664274,
            System.currentTimeMillis().toInt(),
        )
    }
}
