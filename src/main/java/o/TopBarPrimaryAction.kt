package o

/** The login screen's top-bar back button: the screen's own back press (logged by its page). */
internal class TopBarPrimaryAction(private val host: app.LoginActivity) : () -> Unit {
    override fun invoke() {
        host.onBackPressed()
    }
}
