/*
 * Sends a screen-opened tracking event for the route target, then opens that target's activity
 * either directly or through one of two JobKey entry points. route builds one JobKeyLaunchAction
 * up front. The first when picks the ScreenEvent for five targets, all with SCREEN category, OPEN
 * action and MENU origin. The second when decides how the launch callback is run. Tracking is
 * requested before any launch, and HELP and every other remaining target send no event.
 */
package o

import android.content.Context

internal class JobKeyRouteAction(
    private val target: RouteTarget,
    private val context: Context,
) : () -> Unit {
    /**
     * Routes to the target.
     */
    override fun invoke() {
        this.route()
    }

    /**
     * Tracks the opening of the target, then launches it, through a JobKey check where the target needs one.
     */
    fun route() {
        // Built once and shared by all three launch paths; constructing it starts nothing, and the
        // activity opens only when it is invoked.
        val launchCallback = JobKeyLaunchAction(
            context = this.context,
            target = this.target,
        )

        when (this.target) {
            // EventTracker.track receives its arguments packed in an array led by the tracker
            // instance, plus two fixed integer codes and the tracker's identity hash; the five
            // branches differ only in the ScreenEvent.
            RouteTarget.OVERVIEW -> {
                val tracker = EventTracker.getInstance()
                EventTracker.track(
                    arrayOf<Any?>(
                        tracker,
                        EventCategory.SCREEN,
                        ScreenEvent.OVERVIEW_OPENED,
                        EventAction.OPEN,
                        EventOrigin.MENU,
                    ),
                    794361554,
                    -794361554,
                    System.identityHashCode(tracker),
                )
            }
            RouteTarget.DETAILS -> {
                val tracker = EventTracker.getInstance()
                EventTracker.track(
                    arrayOf<Any?>(
                        tracker,
                        EventCategory.SCREEN,
                        ScreenEvent.DETAILS_OPENED,
                        EventAction.OPEN,
                        EventOrigin.MENU,
                    ),
                    794361554,
                    -794361554,
                    System.identityHashCode(tracker),
                )
            }
            RouteTarget.HISTORY -> {
                val tracker = EventTracker.getInstance()
                EventTracker.track(
                    arrayOf<Any?>(
                        tracker,
                        EventCategory.SCREEN,
                        ScreenEvent.HISTORY_OPENED,
                        EventAction.OPEN,
                        EventOrigin.MENU,
                    ),
                    794361554,
                    -794361554,
                    System.identityHashCode(tracker),
                )
            }
            RouteTarget.SETTINGS -> {
                val tracker = EventTracker.getInstance()
                EventTracker.track(
                    arrayOf<Any?>(
                        tracker,
                        EventCategory.SCREEN,
                        ScreenEvent.SETTINGS_OPENED,
                        EventAction.OPEN,
                        EventOrigin.MENU,
                    ),
                    794361554,
                    -794361554,
                    System.identityHashCode(tracker),
                )
            }
            RouteTarget.PROFILE -> {
                val tracker = EventTracker.getInstance()
                EventTracker.track(
                    arrayOf<Any?>(
                        tracker,
                        EventCategory.SCREEN,
                        ScreenEvent.PROFILE_OPENED,
                        EventAction.OPEN,
                        EventOrigin.MENU,
                    ),
                    794361554,
                    -794361554,
                    System.identityHashCode(tracker),
                )
            }
            else -> {
            }
        }

        // Whether and when the wrapped launch runs is left to JobKey, so a launch requested here
        // may not happen immediately or at all.
        when (this.target) {
            RouteTarget.OVERVIEW,
            RouteTarget.DETAILS,
            RouteTarget.HISTORY,
            RouteTarget.SETTINGS,
            -> {
                // These four targets go through runGuarded, with the launch wrapped in
                // JobKeyCallbackWrapper.
                JobKey.runGuarded(
                    this.context,
                    JobKeyCallbackWrapper(
                        callback = launchCallback,
                    ),
                )
            }
            // PROFILE is both tracked and routed through runChecked, while HELP reaches this
            // branch with no tracking event.
            RouteTarget.PROFILE,
            RouteTarget.HELP,
            -> {
                JobKey.runChecked(
                    this.context,
                    JobKeyCallbackInvoker(
                        callback = launchCallback,
                    ),
                )
            }
            else -> {
                // Runs at once on the caller's thread with no JobKey step, for any target not
                // listed above.
                launchCallback.invoke()
            }
        }
    }
}
