package app

import android.app.Activity

/** Long-click handler for a toolbar title that does nothing on long click but consume it. */
class DisabledLongClickHandler : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean = true
}
