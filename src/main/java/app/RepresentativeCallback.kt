/*
 * Handles a ProfileStatus like the status callback, with an added settings write and without
 * clearing the pending task. When flag is false, it first passes null to a settings setter
 * resolved by reflection, before the status is checked. An active status with flag set then only
 * confirms. Any other case clears the pending request and token, writes null through the same
 * setter, calls the static reset method, logs the session clear and shows the profile dialog
 * before setting the state to DIALOG_SHOWN. Each reflective method is cached under a shared key,
 * so whichever path resolves it first serves every later call.
 */
package app

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

class RepresentativeCallback internal constructor(
    private val flag: Boolean,
    private val owner: AppViewModel,
    private val enabled: Boolean?
) : ResultCallback {
    override fun onResult(result: Any?) {
        val status = result as ProfileStatus
        // The early return below requires flag, so whenever this write runs, the clearing path
        // also runs and null is written a second time.
        if (!flag) {
            val settings = ServiceLocator.settingsStore()
            // The settings setter is resolved by reflection once and then cached.
            try {
                // The single null element is spread into invoke, so the setter receives null as
                // its SettingsValue argument.
                val args = arrayOf<Any?>(null)
                var method = ClassLookup.methodCache.get(-1400946087)
                if (method == null) {
                    val id = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 38
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ClassLookup.lookup(id, length,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 150) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", SettingsValue::class.java)
                    ClassLookup.methodCache.put(-1400946087, method)
                }
                (method as Method).invoke(settings, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause rethrows the setter's own exception, and the status check
                // below is then never reached.
                throw e.cause ?: e
            }
        }
        // Because the first write already happened when flag is false, this check can only succeed
        // when flag is true.
        if (status.active && flag) {
            AppViewModel.onConfirmed(owner)
            return
        }
        AppViewModel.setPendingRequest(owner, null)
        AppViewModel.setPendingToken(owner, null)
        val settings = ServiceLocator.settingsStore()
        // The setter and the reset share one try, so a failing setter also skips the reset, the
        // logging and the dialog.
        try {
            val args = arrayOf<Any?>(null)
            // This uses the same cache key as the first write, so a Method resolved on either path
            // is reused here without a lookup.
            var method = ClassLookup.methodCache.get(-1400946087)
            if (method == null) {
                method = (ClassLookup.lookup((-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    38 - View.getDefaultSize(0, 0), TextUtils.getCapsMode("", 0, 0) + 150) as Class<*>)
                    .getMethod("isCompatVectorFromResourcesEnabled", SettingsValue::class.java)
                ClassLookup.methodCache.put(-1400946087, method)
            }
            (method as Method).invoke(settings, *args)
            // This is the same cache key the status callback uses for its reset method, so a
            // Method resolved there is reused here.
            var resetMethod = ClassLookup.methodCache.get(910132071)
            if (resetMethod == null) {
                val id = (TextUtils.getTrimmedLength("") + 50161).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                resetMethod = (ClassLookup.lookup(id,
                    28 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    Color.rgb(0, 0, 0) + 16777444) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                ClassLookup.methodCache.put(910132071, resetMethod)
            }
            (resetMethod as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        EventLogger.log(LoggedEvent.SESSION_CLEARED)
        val title: String = (BaseViewModel.dispatch(arrayOf<Any?>(owner), 1842259600, -1842259595,
            System.identityHashCode(owner)) as Application).getString(R.string.profile_dialog_title)
        // Only an explicit true picks the enabled message; false and null both fall to the
        // disabled one.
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
