package o

/** The login screen's top-bar back button held down: leaves the screen at once. */
internal class TopBarSecondaryAction(private val host: app.LoginActivity) : () -> Unit {
    override fun invoke() {
        host.finish()
    }
}
