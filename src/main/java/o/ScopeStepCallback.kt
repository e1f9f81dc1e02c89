/*
 * On every step, copies the text source's current text into the scope state, then makes a second
 * scoped call.
 */
package o

class ScopeStepCallback internal constructor(
    private val scope: ScopeHelper,
    private val textSource: TextSource,
) : ScopeStepListener {
    override fun onStep(
        step: ScopeStep,
        i: Int,
    ) {
        // The step and index arguments are never read, so each step performs the same update.
        val state =
            ScopeHelper.invokeScoped(
                arrayOf(scope),
                1686272524,
                -1686272522,
                System.currentTimeMillis().toInt(),
            )
                as ScopeState
        val text = textSource.text()
        state.textState.value = text
        ScopeHelper.invokeScoped(
            arrayOf(scope),
            1978664275,
            -1978664274,
            System.currentTimeMillis().toInt(),
        )
    }
}
