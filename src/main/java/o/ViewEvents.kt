/*
 * Groups interfaces for passing string-named events from views.
 */
package o

import android.view.View

object ViewEvents {

    interface ViewEventHandler

    interface OnViewEventListener {
        fun onViewEvent(v: View, event: String)
    }
}
