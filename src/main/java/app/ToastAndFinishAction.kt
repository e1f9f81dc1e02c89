/*
 * Handles a message by first calling a reflectively resolved static method cached in
 * ClassResolver.methodCache, then recording a message-shown event with the view model's tracking
 * detail, showing the message as a short toast and finishing the activity. The cache id matches
 * the one used by the other actions, so whichever runs first stores the Method for the rest.
 */
package app

import android.graphics.drawable.Drawable
import android.os.Process
import android.view.ViewConfiguration
import android.widget.Toast
import java.lang.reflect.Method
import o.ClassResolver

/**
 * Action that reports the message, shows it as a toast and finishes the activity.
 */
internal class ToastAndFinishAction(private val activity: HostActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        showToast(message)
    }

    private fun showToast(message: String) {
        // Invokes a reflectively resolved static method, cached by id.
        try {
            var method: Any? = ClassResolver.methodCache[1708068130]
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (50161 - Drawable.resolveOpacity(0, 0)).toChar(),
                    27 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (Process.myPid() shr 22) + 228
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ClassResolver.methodCache[1708068130] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // Rethrowing the cause surfaces the invoked method's own exception; if that happens no
            // event is sent, no toast appears and the activity stays open.
            throw e.cause ?: e
        }
        val tracker = EventTracker.getInstance()
        EventTracker.dispatch(
            arrayOf<Any?>(
                tracker,
                EventScreen.HOST,
                EventCategory.HOST,
                EventAction.MESSAGE_SHOWN,
                HostActivity.viewModelOf(activity).trackingDetail()
            ),
            794361554,
            -794361554,
            System.identityHashCode(tracker)
        )
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
