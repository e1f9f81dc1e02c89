/*
 * Click lambda that ignores the view and calls the listener's onRefreshClick.
 */
package o

import android.view.View

internal class ViewIconSizeAction(
    private val factory: NewsEvents.Listener,
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleIconSizeClick(view)
    }

    fun handleIconSizeClick(view: View) = factory.onRefreshClick()
}
