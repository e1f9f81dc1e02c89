/*
 * On each step, writes the source's text into textState, then dispatches the patch; the step and
 * index go unused.
 */
package o

class TextStateListener(
    private val patch: Patch,
    private val source: StringSource
) : StepListener {

    override fun onStep(step: RequestPushPermissionStep, index: Int) {
        Patch.getState(patch).textState.setValue(source.text())
        Patch.dispatch(arrayOf<Any>(patch), 1841506200, -1841506199, System.currentTimeMillis().toInt())
    }
}
