/*
 * Shows each received message as a short toast, then passes the page's result on through
 * LauncherDialog.
 */
package realtime

import android.content.Context
import android.widget.Toast

internal class ToastLambda(private val context: Context, private val page: Page) : Function1<String, Unit> {
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // Dispatch takes an argument array, and its single slot holds the page result.
        val args = arrayOfNulls<Any>(1)
        args[0] = page.result()
        // Keyed static dispatch on the page result
        LauncherDialog.dispatch(args, -878216885, 878216885, System.identityHashCode(args[0]))
    }
}
