/*
 * An abstract activity that ties a screen to the shared session held by SessionManager and reacts
 * to SessionEvent values by resuming, finishing, asking the user to confirm, or starting the
 * session. On each resume and pause it passes itself as a SessionEvents.Listener to static methods
 * looked up at runtime. Both ConfirmListener and the ACCESS_REQUESTED branch start the session
 * through the same three calls and then finish the activity. The companion's dispatch chooses
 * between showing the ConfirmDialog and stopping the session. Each runtime method lookup is cached
 * under an integer key, and every displayed text is decoded by decryptString or decryptBytes into
 * a one-element array.
 */
package app

import common.ConfirmDialog
import common.SessionEvents

import common.SessionEvent
import shared.SessionManager

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.torlavia.stockplus.manager.SessionController
import common.ErrorLogger
import realtime.LoadingDialog

/**
 * Subclasses inherit the event handling, and showLoading, hideLoading and onScreenResult are
 * final, so they cannot change how the LoadingDialog is used or how screen results finish the
 * activity.
 */
abstract class UsaUriActivity : BaseActivity(), SessionEvents.Listener, ScreenHost.Listener {

    /**
     * Set only by showConfirmDialog and cleared only by clearConfirmDialog (from
     * ConfirmListener.onCancel). While it is non-null, showConfirmDialog returns early, so at most
     * one confirm dialog is created per activity.
     */
    private var uriDialog: ConfirmDialog? = null
    /**
     * Null until onCreate has finished its runtime call, so showLoading and hideLoading reach it
     * only through safe calls.
     */
    private var dialog: LoadingDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The Method is cached under 910132071, a key the ACCESS_REQUESTED branch also uses,
            // so whichever path runs first does the class load and later calls reuse the cached
            // Method.
            var method = ReflectionCache.methods.get(910132071)
            if (method == null) {
                // Worked values: TextUtils.indexOf on an empty string returns -1, and
                // Color.argb(0, 0, 0, 0) and Color.alpha(0) are 0. The loader therefore receives
                // the char 50161, 27 and 228.
                method = (ReflectionCache.loadClass((50160 - TextUtils.indexOf("", '0')).toChar(),
                    27 - Color.argb(0, 0, 0, 0), 228 - Color.alpha(0)) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory")
                ReflectionCache.methods.put(910132071, method)
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in an InvocationTargetException, so
            // rethrowing the cause surfaces the real error. A Throwable with no cause is rethrown
            // as is.
            throw e.cause ?: e
        }
        // This runs only if the call above returned normally, and a throw leaves dialog null.
        dialog = LoadingDialog(this)
    }

    override fun onRestart() {
        super.onRestart()
    }

    public override fun onResume() {
        super.onResume()
        try {
            // Differs from onCreate in passing this as a SessionEvents.Listener argument, so its
            // Method needs a separate cache key.
            var method = ReflectionCache.methods.get(-634409227)
            if (method == null) {
                method = (ReflectionCache.loadClass((View.resolveSizeAndState(0, 0, 0) + 50161).toChar(),
                    KeyEvent.keyCodeFromString("") + 27, ImageFormat.getBitsPerPixel(0) + 229) as Class<*>)
                    .getMethod("isCompatVectorFromResourcesEnabled", SessionEvents.Listener::class.java)
                ReflectionCache.methods.put(-634409227, method)
            }
            (method as Method).invoke(null, this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // SessionController.dispatch takes its arguments packed in an array, plus three ints, the
        // last being the controller's identity hash.
        val args = arrayOfNulls<Any>(1)
        val controller = SessionManager.controller()
        args[0] = controller
        SessionController.dispatch(args, -1907454796, 1907454810, System.identityHashCode(controller))
    }

    public override fun onPause() {
        super.onPause()
        try {
            // Same method name as in onCreate but with a SessionEvents.Listener parameter, so it
            // resolves to a different overload under its own cache key.
            var method = ReflectionCache.methods.get(218873680)
            if (method == null) {
                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionCache.loadClass(
                    ((if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 50160).toChar(),
                    View.MeasureSpec.getMode(0) + 27,
                    (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 228) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", SessionEvents.Listener::class.java)
                ReflectionCache.methods.put(218873680, method)
            }
            (method as Method).invoke(null, this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Dismisses any loading dialog whenever the activity leaves the foreground.
        hideLoading()
    }

    public override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the activity's window still
        // exists.
        hideLoading()
        ScreenHostRegistry.unregister(this)
        super.onDestroy()
    }

    final override fun showLoading() {
        try {
            // It is shown only when not already showing, so repeated calls do not stack dialogs.
            dialog?.takeIf { !it.isShowing }?.show()
        } catch (e: Exception) {
            // Failures such as showing on a window that is gone are logged and never propagate to
            // the caller.
            ErrorLogger.log(e)
        }
    }

    final override fun hideLoading() {
        try {
            // It is dismissed only if showing, so calling hideLoading from onPause and then
            // onDestroy does no harm.
            dialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    final override fun onScreenResult(screenId: String, result: ScreenResult) {
        // The Context comes from ActivityThread.currentApplication, found at runtime rather than
        // taken from this activity.
        val applicationContext = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context
        // The decode key depends on the text of a string resource: its fourth code point plus
        // 43387. A resource shorter than seven characters makes substring throw.
        val key = applicationContext.applicationContext.resources
            .getString(com.torlavia.stockplus.R.string.zs_general_referrer_logo_label_accessibility)
            .substring(0, 7).codePointAt(3) + 43387
        val decodedId = arrayOfNulls<Any>(1)
        decryptString(key, charArrayOf(), decodedId)
        // Kotlin == calls equals, so the match is by content and intern does not affect it. A
        // non-matching screenId does nothing at all.
        if ((decodedId[0] as String).intern() == screenId) {
            // The default title is kept unless the result carries a non-empty header title. Any
            // exception while reading result.screen.header is logged and the default stays.
            var name: String? = getString(Res.string.defaultScreenTitle)
            try {
                if (!TextUtils.isEmpty(result.screen.header.title)) {
                    name = result.screen.header.title
                }
            } catch (it: Exception) {
                ErrorLogger.log(it)
            }
            val friction = ViewConfiguration.getScrollFriction()
            val decodedAction = arrayOfNulls<Any>(1)
            decryptBytes(null, byteArrayOf(),
                128 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1), null, decodedAction)
            // setPackage limits the broadcast to receivers inside this app's own package.
            val intent = Intent((decodedAction[0] as String).intern()).setPackage(packageName)
            val decodedExtra = arrayOfNulls<Any>(1)
            decryptBytes(null, byteArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, null,
                decodedExtra)
            intent.putExtra((decodedExtra[0] as String).intern(), name)
            sendBroadcast(intent)

            // The isFinishing check avoids a second finish when a result arrives after the
            // activity is already closing.
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onSessionEvent(event: SessionEvent) {
        // The base class handles the event first, and this method then adds its own behaviour.
        super.onSessionEvent(event)

        when (event) {
            SessionEvent.CHECK_SESSION -> {
                // A resume happens only if the controller is inactive and the stored current
                // session has a non-null token. Any missing piece means the event is ignored.
                if (!SessionManager.controller().isActive()) {
                    if (SessionManager.store().currentSession() != null) {
                        val session = SessionManager.store().currentSession()
                        if (session?.token != null) {
                            resumeSession()
                        }
                    }
                }
            }
            // These three events end the activity at once, without touching the controller.
            SessionEvent.CLOSED, SessionEvent.CANCELLED, SessionEvent.FAILED -> {
                finish()
                return
            }
            // When accessCheckEnabled is false, ACCESS_REQUESTED does nothing.
            SessionEvent.ACCESS_REQUESTED -> if (accessCheckEnabled) {
                try {
                    var method = ReflectionCache.methods.get(910132071)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        method = (ReflectionCache.loadClass((KeyEvent.keyCodeFromString("") + 50161).toChar(),
                            View.getDefaultSize(0, 0) + 27,
                            228 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)) as Class<*>)
                            .getMethod("BuiltInFictitiousFunctionClassFactory")
                        ReflectionCache.methods.put(910132071, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Without recorded consent the session is not started here. Starting waits for
                // ConfirmListener.onConfirm.
                if (!ConsentStore.isGranted(this)) {
                    // The dialog is created by a posted runnable on the UI handler, not during the
                    // event callback itself.
                    uiHandler().post { requestConfirmDialog(this) }
                    return
                }
                val checker = AccessChecker.instance
                val format = getString(Res.string.accessCheckFormat)
                val decoded = arrayOfNulls<Any>(1)
                // Color.green(0) is 0, so the key is 61507.
                decryptString(Color.green(0) + 61507, charArrayOf(), decoded)
                val message = String.format(format, (decoded[0] as String).intern())
                // The checker's Boolean result decides whether the session starts. A null result
                // would fail the cast to Boolean and throw.
                val allowed = try {
                    var method = ReflectionCache.methods.get(-453473019)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // Worked values: both TextUtils.lastIndexOf calls on an empty string give
                        // -1, so the loader gets 48 and 284. recheckAccess gets the same two
                        // numbers, but it caches the Method under a different key.
                        method = (ReflectionCache.loadClass(
                            (61298 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 49,
                            TextUtils.lastIndexOf("", '0', 0) + 285) as Class<*>)
                            .getMethod("", DialogInterface.OnClickListener::class.java, String::class.java)
                        ReflectionCache.methods.put(-453473019, method)
                    }
                    (method as Method).invoke(checker, null, message) as Boolean
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (!allowed) {
                    // On denial the session is not started and the activity stays open.
                    runOnUiThread(AccessDeniedTask())
                    return
                }
                // This publish, start, dispatch and finish sequence matches
                // ConfirmListener.onConfirm, so consent given earlier and consent given in the
                // dialog end the same way.
                SessionEventPublisher.publish(SessionEvent.STARTED)
                SessionManager.controller().start()
                val args = arrayOfNulls<Any>(1)
                val controller = SessionManager.controller()
                args[0] = controller
                SessionController.dispatch(args, -1312455656, 1312455660, System.identityHashCode(controller))
                finish()
                return
            }
            SessionEvent.RECHECK_ACCESS -> {
                // After 500 ms, recheckAccess runs only if the window then has focus and no
                // confirm dialog is showing.
                uiHandler().postDelayed({ recheckAccess(this) }, 500L)
                return
            }

            else -> return
        }
    }

    /**
     * It holds the activity strongly until the dialog lets go of it. The two callbacks either stop
     * the session or start it and then finish.
     */
    class ConfirmListener internal constructor(private val activity: UsaUriActivity) : ConfirmDialog.Listener {

        override fun onCancel() {
            SessionManager.controller().stop()
            // Clearing uriDialog lets a later ACCESS_REQUESTED show a new dialog. Without this,
            // showConfirmDialog would keep returning early.
            clearConfirmDialog(activity)
        }

        override fun onConfirm() {
            SessionEventPublisher.publish(SessionEvent.STARTED)
            SessionManager.controller().start()
            val args = arrayOfNulls<Any>(1)
            val controller = SessionManager.controller()
            args[0] = controller
            SessionController.dispatch(args, -1312455656, 1312455660, System.identityHashCode(controller))
            // uriDialog is not cleared here, but the activity finishes, so no further dialog is
            // requested from it.
            activity.finish()
        }
    }

    companion object {
        /**
         * decryptLiteral reads its bytes from this table, and its size seeds one name lookup in
         * decryptString.
         */
        private val literalTable = byteArrayOf()
        /**
         * decryptBytes checks readBytes first and then readChars, and only falls through to its
         * int-array branch when both are false.
         */
        private var readBytes = true
        private var readChars = true
        /**
         * Every decryptBytes call maps this table char by char through a decoder method, and the
         * result is the lookup table for that call.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * intKey feeds the per-call offset in decryptBytes, and longKey, masked by a constant, is
         * XORed into each value in decryptString.
         */
        private var intKey = -635250562
        private var longKey = 7474115055770176419L

        // Picks the target from the sum of the first two selectors: 1 stops the session, anything else shows the dialog.
        @JvmStatic
        fun dispatch(args: Array<Any?>, left: Int, right: Int, noise: Int): Any? {
            // The bit terms cancel, so the selector equals left + right for any noise, wrapping on
            // overflow. Worked values: stopSession's 24113847 + (-24113846) = 1 goes to
            // handleStop, and requestConfirmDialog's sum of 0 goes to showConfirmDialog.
            val leftOnly = (left.inv() or right).inv()
            val rightInverted = right.inv()
            val rightOnly = (left or rightInverted).inv()
            return if (left * -523 + right * 263 + (leftOnly or rightOnly or (rightInverted or noise).inv()) * 262 +
                rightOnly * -786 + (rightOnly or ((rightInverted or noise.inv()).inv() or leftOnly)) * 262 != 1
            ) showConfirmDialog(args) else handleStop(args)
        }

        @JvmStatic
        fun clearConfirmDialog(activity: UsaUriActivity) {
            // This only drops the reference and does not dismiss a dialog that is still showing.
            activity.uriDialog = null
        }

        @JvmStatic
        fun stopSession() {
            // The args array is empty, which is acceptable only because a sum of 1 routes to
            // handleStop, which never reads args.
            dispatch(arrayOf(), 24113847, -24113846, System.currentTimeMillis().toInt())
        }

        private fun requestConfirmDialog(activity: UsaUriActivity) {
            // The activity goes in args[0], where showConfirmDialog casts it back.
            dispatch(arrayOf(activity), -2060257668, 2060257668, System.currentTimeMillis().toInt())
        }

        private fun handleStop(args: Array<Any?>): Any? {
            // args is ignored, and the return is always null.
            stopCurrentSession()
            return null
        }

        private fun stopCurrentSession() {
            SessionManager.controller().stop()
        }

        private fun showConfirmDialog(args: Array<Any?>): Any? {
            // Precondition: args[0] must be a UsaUriActivity, or the cast throws before the try.
            val activity = args[0] as UsaUriActivity
            val sessionName: String? = try {
                // An existing dialog reference makes this a no-op, which prevents duplicate
                // dialogs.
                if (activity.uriDialog != null) {
                    return null
                }
                // sessionName is null when no current session exists. Any exception while reading
                // it is logged and no dialog is shown.
                SessionManager.store().currentSession()?.displayName()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                return null
            }
            val context: Context = activity
            try {
                val decodedPrefix = arrayOfNulls<Any>(1)
                decryptBytes(null, byteArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, null,
                    decodedPrefix)
                // The title is a decoded prefix followed by sessionName. StringBuilder appends a
                // null as the text "null".
                val title = StringBuilder((decodedPrefix[0] as String).intern()).append(sessionName).toString()
                val format = activity.getString(Res.string.confirmMessageFormat)
                val friction = ViewConfiguration.getScrollFriction()
                val decodedArgument = arrayOfNulls<Any>(1)
                decryptString(61508 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1), charArrayOf(),
                    decodedArgument)
                val message = String.format(format, (decodedArgument[0] as String).intern())
                val listener: ConfirmDialog.Listener = ConfirmListener(activity)
                val decodedConfirm = arrayOfNulls<Any>(1)
                decryptBytes(null, byteArrayOf(), Color.green(0) + 127, null, decodedConfirm)
                val confirmLabel = (decodedConfirm[0] as String).intern()
                val decodedCancel = arrayOfNulls<Any>(1)
                decryptString(61231 - TextUtils.indexOf("", "", 0), charArrayOf('\u515b', '\ub210'), decodedCancel)
                val cancelLabel = (decodedCancel[0] as String).intern()
                val confirmDialog = ConfirmDialog(context, title, message, confirmLabel, cancelLabel, false, listener)
                // The reference is stored before show(), so a second request arriving while the
                // dialog is up returns at the null check.
                activity.uriDialog = confirmDialog
                confirmDialog.show()
                return null
            } catch (e: Exception) {
                // A decode or dialog failure is logged, and uriDialog is left unset if it happened
                // before the assignment.
                ErrorLogger.log(e)
            }
            return null
        }

        private fun recheckAccess(activity: UsaUriActivity) {
            // runCatching swallows any failure, including rethrown reflective causes. The returns
            // inside the inline lambda leave recheckAccess itself.
            runCatching {
                // Without window focus nothing is checked, so a backgrounded or covered activity
                // skips the recheck.
                if (!activity.hasWindowFocus()) {
                    return
                }
                val confirmDialog = activity.uriDialog
                // While the confirm dialog is visible, the user's answer takes precedence over a
                // recheck.
                if (confirmDialog != null && confirmDialog.isShowing) {
                    return
                }
                val checker = AccessChecker.instance
                val format = activity.getString(Res.string.accessCheckFormat)
                val decoded = arrayOfNulls<Any>(1)
                // ExpandableListView.getPackedPositionChild(0L) is -1, because a packed value with
                // the type bit clear is a group position. The start is therefore 127.
                decryptBytes(null, byteArrayOf(), 126 - ExpandableListView.getPackedPositionChild(0L), null, decoded)
                val message = String.format(format, (decoded[0] as String).intern())
                // The call is made for its effect on the checker, and its Boolean result is not
                // read here.
                try {
                    var method = ReflectionCache.methods.get(-1408994298)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            (61298 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                            48 - Color.argb(0, 0, 0, 0),
                            (android.os.Process.myPid() shr 22) + 284) as Class<*>)
                            .getMethod("", DialogInterface.OnClickListener::class.java, String::class.java)
                        ReflectionCache.methods.put(-1408994298, method)
                    }
                    (method as Method).invoke(checker, null, message) as Boolean
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Each source char goes through a runtime decoder method together with the shared
         * CharDecoderState, and the result is XORed with the masked longKey. A second pass turns
         * the values into chars. An empty source skips both loops and every lookup.
         */
        private fun decryptString(key: Int, source: CharArray, out: Array<Any?>) {
            val state = CharDecoderState()
            state.key = key
            val length = source.size
            val values = LongArray(length)
            state.index = 0
            // Neither loop increments state.index itself, so the invoked state method must advance
            // it, or the loop never ends.
            while (state.index < source.size) {
                val position = state.index
                val c = source[state.index]
                val value = try {
                    var method = DecoderCache.methods.get(570271308)
                    if (method == null) {
                        val decoder = DecoderCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 998,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 51,
                            (64611 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                        val base = literalTable.size.toByte()
                        val offset = (base - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptLiteral(base.toInt(), offset.toShort(), (offset + 1).toByte(), name)
                        method = decoder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java)
                        DecoderCache.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is applied to the already decoded value, so both constants must change
                // together to keep the output the same.
                values[position] = value xor (longKey xor 0x77e78d67f0f91710L)
                try {
                    var method = DecoderCache.methods.get(801759352)
                    if (method == null) {
                        val decoder = DecoderCache.loadClass(1293 - (ViewConfiguration.getTapTimeout() shr 16),
                            TextUtils.lastIndexOf("", '0') + 5,
                            (22757 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                        val base: Byte = 3
                        val offset = (base - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptLiteral(base.toInt(), offset.toShort(), (offset + 1).toByte(), name)
                        method = decoder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second loop resets state.index and depends on the same advancing method as the
            // first.
            val data = CharArray(length)
            state.index = 0
            while (state.index < source.size) {
                // Only the low 16 bits of each value survive the Int-to-Char conversion.
                data[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = DecoderCache.methods.get(801759352)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val decoder = DecoderCache.loadClass((android.os.Process.myTid() shr 22) + 1293,
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 4,
                            (Color.red(0) + 22757).toChar()) as Class<*>
                        val base: Byte = 3
                        val offset = (base - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptLiteral(base.toInt(), offset.toShort(), (offset + 1).toByte(), name)
                        method = decoder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(data)
        }

        /**
         * The output is built from a lookup table (charTable mapped per call), a starting index,
         * and an offset derived from intKey. Exactly one input array is read, chosen by the flags.
         */
        private fun decryptBytes(src: CharArray?, data: ByteArray, start: Int, ints: IntArray?, out: Array<Any?>) {
            val state = TableDecoderState()
            // A null charTable skips the mapping, and any later shifted!! then throws unless the
            // chosen input is empty.
            var shifted = charTable
            if (shifted != null) {
                val length = shifted.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = shifted[i]
                    val value = try {
                        var method = DecoderCache.methods.get(96501822)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DecoderCache.loadClass(TextUtils.indexOf("", '0') + 100,
                                55 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                (android.os.Process.getGidForName("") + 1).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecoderCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                shifted = mapped
            }
            val keyValue = intKey
            // The offset is recomputed on every call from intKey and subtracted from each
            // looked-up char.
            val offsetValue = try {
                var method = DecoderCache.methods.get(1295991082)
                if (method == null) {
                    val decoder = DecoderCache.loadClass(308 - (android.os.Process.myPid() shr 22),
                        11 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()) as Class<*>
                    val base: Byte = 0
                    val offset = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptLiteral(base.toInt(), offset.toShort(), (offset + 1).toByte(), name)
                    method = decoder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecoderCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The data array is read first whenever readBytes is set, and src and ints are then
            // ignored.
            if (readBytes) {
                state.length = data.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The input is read back to front. For data of size 3, result[0] uses data[2]
                    // and result[2] uses data[0], each shifted by start before indexing.
                    result[state.index] =
                        (shifted!![data[state.length - 1 - state.index] + start].code - offsetValue).toChar()
                    try {
                        var method = DecoderCache.methods.get(1076070869)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (DecoderCache.loadClass(1504 - Color.alpha(0),
                                19 - ExpandableListView.getPackedPositionGroup(0L),
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar())
                                as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (readChars) {
                // Precondition for this branch: src must be non-null.
                state.length = src!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (shifted!![src[state.length - 1 - state.index].code - start].code - offsetValue).toChar()
                    try {
                        var method = DecoderCache.methods.get(1076070869)
                        if (method == null) {
                            method = (DecoderCache.loadClass(1503 - TextUtils.lastIndexOf("", '0', 0, 0),
                                19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), Color.red(0).toChar())
                                as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This branch advances the index itself with next and needs no runtime method. ints
            // must be non-null.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                result[state.index] =
                    (shifted!![ints[state.length - 1 - state.index] - start].code - offsetValue).toChar()
                next = state.index + 1
            }
            out[0] = String(result)
        }

        /**
         * The method writes count*3+1 bytes. The first is 121 - seed*4, and each later byte is the
         * previous value minus the table byte at the advancing index, which starts at offset+5.
         */
        private fun decryptLiteral(seed: Int, offset: Short, count: Byte, out: Array<Any?>) {
            var index = offset + 4
            var value = 121 - seed * 4
            val table: ByteArray? = literalTable
            // With count 0, last is 0, so only the first byte is written and the loop returns
            // before reading the table.
            val last = count * 3
            val data = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                index++
                data[position] = value.toByte()
                if (position == last) {
                    // The hibyte-0 String constructor turns each byte into a char from 0 to 255.
                    out[0] = java.lang.String(data, 0).toString()
                    return
                }
                // The index was incremented before this read, so the first table byte read is at
                // offset+5.
                value = -table!![index] + value
            }
        }
    }
}
