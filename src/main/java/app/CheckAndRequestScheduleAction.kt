/*
 * Runs a no-argument action that first calls a static method found by reflection, then records a
 * schedule-requested event, sets the view model's scheduleRequested flag and calls
 * HostActivity.proceed. The reflected Method is kept in ClassResolver.methodCache under a fixed
 * id, so the class lookup is skipped once that slot holds a Method. A failure in the reflective
 * call stops all later steps.
 */
package app

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import java.lang.reflect.Method
import o.ClassResolver

/**
 * Action that invokes the cached reflective method, then reports the schedule request,
 * marks it on the view model and lets the activity proceed.
 */
internal class CheckAndRequestScheduleAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        requestScheduleWithCheck()
    }

    private fun requestScheduleWithCheck() {
        // Invokes a reflectively resolved static method, cached by id.
        try {
            var method: Any? = ClassResolver.methodCache[1708068130]
            if (method == null) {
                val charSeed = (TextUtils.getOffsetAfter("", 0) + 50161).toChar()
                val intSeed = View.MeasureSpec.getMode(0) + 27
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ClassResolver.resolveClass(
                    charSeed,
                    intSeed,
                    229 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ClassResolver.methodCache[1708068130] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // Reflection wraps the target's own exception in InvocationTargetException; rethrowing
            // the cause surfaces the original error, and the event, flag and proceed call below
            // are then never reached.
            throw e.cause ?: e
        }
        val tracker = EventTracker.getInstance()
        EventTracker.dispatch(
            arrayOf<Any?>(
                tracker,
                EventScreen.HOST,
                EventCategory.HOST,
                EventAction.SCHEDULE_REQUESTED,
                HostActivity.viewModelOf(activity).trackingDetail()
            ),
            794361554,
            -794361554,
            System.identityHashCode(tracker)
        )
        HostActivity.viewModelOf(activity).scheduleRequested = true
        HostActivity.proceed(activity)
    }
}
