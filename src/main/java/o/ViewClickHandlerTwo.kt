/*
 * Click lambda that passes the clicked view on to the listener's onItemDetached.
 */
package o

import android.view.View

internal class ViewClickHandlerTwo(
    private val factory: NewsEvents.Listener,
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleClick(view)
    }

    fun handleClick(view: View) = factory.onItemDetached(view)
}
