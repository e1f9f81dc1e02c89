package o

/**
 * Action that logs a dialog callback event when called.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        EventLogger.log(LogEvents.DIALOG_CALLBACK)
    }
}
