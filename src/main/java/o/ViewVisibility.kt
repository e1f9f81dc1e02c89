package o

import android.view.View

/** Hides the view and frees its room (GONE), as the list screens call it. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}
