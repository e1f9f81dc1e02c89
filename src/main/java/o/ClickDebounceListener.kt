/*
 * Handles a click on a view by disabling it, logging the click, hiding the fragment's status view
 * and then picking one action. If the view model is ready and has non-empty primary text, the
 * listener either shows a prompt or logs an analytics event and launches the fragment's load
 * coroutine; the prompt is chosen when the secondary text is empty and the reflected state
 * snapshot is missing or disabled. In every other case it passes the host activity to a dispatch
 * call. Every path ends by posting an EnableViewTask, so taps within the delay are ignored.
 */
package o

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.lifecycleScope
import app.ClassLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method

class ClickDebounceListener(
    internal val target: View,
    internal val trailers: MainFragment
) : View.OnClickListener {
    /**
     * Delay before the view accepts clicks again: 1000 milliseconds, one second.
     */
    internal val debounceMillis = 1000L

    override fun onClick(view: View) {
        // Disabling first blocks further clicks until the delayed task posted at the end
        // re-enables the view.
        target.isEnabled = false
        val logger = ServiceLocator.eventLogger()
        val args = arrayOfNulls<Any>(3)
        args[0] = logger
        args[1] = EventKeys.BUTTON_CLICK
        args[2] = ""
        EventLogger.dispatch(args, -2115409694, 2115409694, System.identityHashCode(logger))
        // 8 is View.GONE, so the status view is hidden and takes no layout space.
        MainFragment.getBinding(trailers).statusView.setVisibility(8)
        // The labelled block lets the prompt path leave early with return@handleClick while still
        // reaching the re-enable post below.
        run handleClick@{
            val primaryText = if (trailers.viewModel().isReady()) trailers.viewModel().primaryText() as CharSequence? else null
            if (primaryText != null && primaryText.length != 0) {
                val secondaryText = trailers.viewModel().secondaryText() as CharSequence?
                if (secondaryText == null || secondaryText.length == 0) {
                    val holder = ServiceLocator.stateHolder()
                    val snapshot: StateSnapshot? = try {
                        // The method is resolved once and cached under this key, so later clicks
                        // skip the class lookup.
                        var method = ClassLookup.methods.get(1604200470)
                        if (method == null) {
                            val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val i = 38 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassLookup.findClass(
                                c,
                                i,
                                151 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ClassLookup.methods.put(1604200470, method)
                        }
                        (method as Method).invoke(holder) as StateSnapshot?
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    // A missing or disabled snapshot stops the click at the prompt: no event is
                    // logged and no load starts.
                    if (snapshot == null || !snapshot.enabled) {
                        trailers.showPrompt()
                        return@handleClick
                    }
                }
                AnalyticsProvider.tracker().logEvent(EventCategory.MAIN, EventAction.CLICK, EventLabel.BUTTON)
                val viewLifecycleOwner = trailers.viewLifecycleOwner
                // Launched in the view lifecycle scope, so the coroutine is cancelled when the
                // fragment's view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(
                    block = MainFragment.LoadCoroutine(trailers, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                // Reached when the model is not ready or the primary text is null or empty.
                val activityArgs = arrayOfNulls<Any>(1)
                // The cast throws if the fragment's activity is null or not a HostActivity.
                val activity = trailers.activity as HostActivity
                activityArgs[0] = activity
                HostActivity.dispatch(activityArgs, 920358408, -920358408, System.identityHashCode(activity))
            }
        }
        // Re-enable the view once the debounce delay has passed.
        target.postDelayed(EnableViewTask(target), debounceMillis)
    }
}
