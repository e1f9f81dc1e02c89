package o

import android.content.Context
import android.widget.Toast

internal class ToastMessageAction(
    private val context: Context,
    private val maybeListener: CertificationHandler
) : (String) -> Unit {
    /**
     * The toast is shown before the handler's state is read and dispatched, so the dispatch
     * reflects state after the toast call.
     */
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // Passes the handler's current state on after the message is shown
        val args = arrayOfNulls<Any>(1)
        args[0] = maybeListener.currentState()
        StateDispatcher.dispatch(args, -878216885, 878216885, System.identityHashCode(args[0]))
    }
}
