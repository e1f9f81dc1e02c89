package o

import android.view.View

import androidx.lifecycle.lifecycleScope

import java.lang.reflect.Method

import kotlinx.coroutines.launch

/**
 * A [View.OnClickListener] that disables
 * a view on click for [delayMillis]
 *
 * @param view     The view to disable
 * @param realtime The fragment the click is handled for
 */
class DisableAfterClickListener(
    private val view: View,
    private val realtime: MainFragment) : View.OnClickListener {

    /** The delay after which the view is enabled again */
    private val delayMillis: Long = 1_000

    /**
     * view gets disabled for [delayMillis]
     *
     * @param v The view that was clicked
     */
    override fun onClick(v: View) {
        view.isEnabled = false
        // Reports the click to the frame monitor
        val trackArgs = arrayOfNulls<Any>(3)
        val session = FrameMonitor.currentSession()
        trackArgs[0] = session
        trackArgs[1] = SessionKeys.tag
        trackArgs[2] = ""
        MonitorSession.trackCall(trackArgs, -2115409694, 2115409694, System.identityHashCode(session))
        MainFragment.newAddress(realtime).placeholderView.visibility = View.GONE

        run clickFlow@{
            if (realtime.viewModel().getQRFromPrintError()
                && !realtime.viewModel().inReplyToMessage.isNullOrEmpty()) {
                val otpCode = realtime.viewModel().encryptedStorage
                if (otpCode.isEmpty()) {
                    val stateProvider = FrameMonitor.stateProvider()
                    val socialState = try {
                        // The accessor is resolved by name at runtime and cached
                        var accessor = ReflectionCache.methods[1604200470]
                        if (accessor == null) {
                            accessor = (ReflectionCache.loadClass('\u0000', 38, 150) as Class<*>)
                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ReflectionCache.methods[1604200470] = accessor
                        }
                        (accessor as Method).invoke(stateProvider) as SocialState?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (socialState == null || !socialState.autofillDataShared) {
                        realtime.showFallback()
                        return@clickFlow
                    }
                }
                Analytics.notify.logEvent(
                    AnalyticsEvents.click,
                    AnalyticsScreens.main,
                    AnalyticsSources.button,
                )
                realtime.viewLifecycleOwner.lifecycleScope.launch {
                    realtime.ViewLoadJob(this)
                }
            } else {
                val activityArgs = arrayOfNulls<Any>(1)
                val activity = realtime.activity as HostActivity
                activityArgs[0] = activity
                HostActivity.dispatch(activityArgs, 920358408, -920358408, System.identityHashCode(activity))
            }
        }

        view.postDelayed(ReenableViewRunnable(view), delayMillis)
    }
}
