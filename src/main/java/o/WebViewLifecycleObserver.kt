package o

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows a web view's owner: pauses and resumes the view with it and destroys it at the end.
 * Only a general (full-screen) web also pauses and resumes the process-wide web timers; a web
 * shown in a dialog leaves them to the screen below it.
 */
class WebViewLifecycleObserver(
    private val view: WebView,
    private val generalWeb: Boolean,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        view.onResume()
        if (generalWeb) {
            view.resumeTimers()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        view.onPause()
        if (generalWeb) {
            view.pauseTimers()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        view.destroy()
    }
}
