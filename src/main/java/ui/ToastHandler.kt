/*
 * Shows a short toast with the given text, then records a newly created page with PageEvents,
 * passing that page's identity hash as the last argument.
 */
package ui

import android.content.Context
import android.widget.Toast

internal class ToastHandler(
    private val context: Context,
    private val page: PageHolder
) : (String) -> Unit {
    override fun invoke(p1: String) {
        showToast(p1)
    }

    fun showToast(s: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        val args = arrayOfNulls<Any>(1)
        args[0] = page.createPage()
        PageEvents.record(args, -878216885, 878216885, System.identityHashCode(args[0]))
    }
}
