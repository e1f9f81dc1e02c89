package o

/**
 * Action that logs a dialog callback event when called.
 */
object DialogCallbackLogAction : () -> Unit {
    override fun invoke() {
        EventLogger.log(LogEvents.DIALOG_CALLBACK)
    }
}
