/*
 * On each step, sets the state's title to the source's text, then dispatches the patch; the step
 * and index go unused.
 */
package o

class HintStateListener(
    private val patch: Patch,
    private val source: StringSource
) : StepListener {

    override fun onStep(step: RequestPushPermissionStep, index: Int) {
        Patch.getState(patch).run {
            title.setValue(source.text())
        }
        Patch.dispatch(arrayOf<Any>(patch), 1841506200, -1841506199, System.currentTimeMillis().toInt())
    }
}
