/*
 * When invoked with a view, reports the call to the frame monitor and then hides the fragment's
 * placeholder view. The view passed in is not used.
 */
package o

import android.view.View

internal class ViewHideLambda(private val realtime: MainFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        hideView(view)
    }

    fun hideView(view: View) {
        // Reports the call to the frame monitor
        val trackArgs = arrayOfNulls<Any>(3)
        // The current session is the first tracked argument and also the source of the identity
        // hash passed to trackCall.
        val session = FrameMonitor.currentSession()
        trackArgs[0] = session
        trackArgs[1] = SessionKeys.tag
        trackArgs[2] = ""
        MonitorSession.trackCall(trackArgs, -2115409694, 2115409694, System.identityHashCode(session))
        MainFragment.newAddress(realtime).placeholderView.visibility = View.GONE
    }
}
