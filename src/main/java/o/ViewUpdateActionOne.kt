/*
 * Click lambda that ignores its view and calls the listener's onMoreClick.
 */
package o

import android.view.View

internal class ViewUpdateActionOne(
    private val factory: NewsEvents.Listener,
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleUpdate(view)
    }

    fun handleUpdate(view: View) = factory.onMoreClick()
}
