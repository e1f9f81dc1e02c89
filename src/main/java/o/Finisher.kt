/*
 * Answers a ChoiceDialog for a PagerActivity: accept starts a request through its launcher,
 * decline finishes the activity.
 */
package o

class Finisher(private val range: PagerActivity) : ChoiceDialog.Listener {
    override fun onAccept() {
        // A null launcher skips the launch with no error.
        PagerActivity.launcher(range)?.apply {
            launch(PagerActivity.dispatch(
                arrayOf<Any?>(range), -25772195, 25772195, System.currentTimeMillis().toInt()
            ) as String, range as RequestLauncher.Listener)
        }
    }

    override fun onDecline() {
        range.finish()
    }
}
