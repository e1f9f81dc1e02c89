/*
 * Refreshes the handler's display from its current status.
 */
package o

internal class SessionHandlerAction3(
    private val handler: SessionHandler,
) : () -> Unit {
    override fun invoke() {
        with(handler) {
            // REFRESH and RETRY each go to their own handler, and neither touches the icon. Every
            // other status shows the icon only when hasDecoration is true.
            when (status) {
                SessionHandler.SessionStatus.REFRESH -> onRefresh()
                SessionHandler.SessionStatus.RETRY -> onRetry()
                else -> when (hasDecoration()) {
                    true -> showIcon()
                    else -> hideIcon()
                }
            }
        }
    }
}
