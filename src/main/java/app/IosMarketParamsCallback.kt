/*
 * Handles a StatusResult. When the status is active and the flag is set, it only confirms on the
 * owner. Otherwise it clears the owner's pending request, token and task, runs a static reset
 * method found by reflection, logs the session clear and shows a status dialog. The dialog strings
 * come from the Application returned by BaseViewModel.dispatch, and the owner's state becomes
 * DIALOG_SHOWN only after the dialog call.
 */
package app

import android.app.Application
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

class IosMarketParamsCallback internal constructor(
    private val flag: Boolean,
    private val owner: AppViewModel,
    private val enabled: Boolean?
) : ResultCallback {
    override fun onResult(result: Any?) {
        // The cast throws if the result is null or is not a StatusResult, before any state is
        // touched.
        val status = result as StatusResult
        // The early return needs both conditions, so with flag false even an active status takes
        // the clearing path.
        if (status.active && flag) {
            AppViewModel.onConfirmed(owner)
            return
        }
        AppViewModel.setPendingRequest(owner, null)
        AppViewModel.setPendingToken(owner, null)
        owner.setPendingTask(null)
        BaseViewModel.dispatch(arrayOf<Any?>(owner, null), 532304090, -532304084, System.identityHashCode(owner))
        // The static reset method is resolved by reflection once and then cached.
        try {
            // On a cache miss the class is looked up and the Method is stored, so later calls with
            // this key skip the lookup.
            var method = ClassLookup.methodCache.get(910132071)
            if (method == null) {
                val id = (50161 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ClassLookup.lookup(id, length,
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 228) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory")
                ClassLookup.methodCache.put(910132071, method)
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // This unwraps InvocationTargetException so that the reset method's own exception
            // reaches the caller, and the logging and dialog are skipped.
            throw e.cause ?: e
        }
        EventLogger.log(LoggedEvent.SESSION_CLEARED)
        val title: String = (BaseViewModel.dispatch(arrayOf<Any?>(owner), 1842259600, -1842259595,
            System.identityHashCode(owner)) as Application).getString(R.string.status_dialog_title)
        // Only an explicit true selects the enabled text; false and null both give the disabled
        // text.
        val message = if (enabled == true) {
            (BaseViewModel.dispatch(arrayOf<Any?>(owner), 1842259600, -1842259595,
                System.identityHashCode(owner)) as Application).getString(R.string.dialog_message_enabled)
        } else {
            (BaseViewModel.dispatch(arrayOf<Any?>(owner), 1842259600, -1842259595,
                System.identityHashCode(owner)) as Application).getString(R.string.dialog_message_disabled)
        }
        AppViewModel.showDialog(owner, title, message!!)
        AppViewModel.setState(owner, AppViewModel.State.DIALOG_SHOWN)
    }
}
