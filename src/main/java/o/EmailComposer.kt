/*
 * Records the parts of an email as keyed entries in a PreferenceStore held in emailSender. Each
 * public method builds a key by joining a string that decodeString writes into a one-slot array
 * with the caller's header, body text, address or footer. It then writes a string, boolean or int
 * under that key, or removes the key. String writes go through PreferenceStore.putString with a
 * three-slot array, while booleans, ints and removals use direct store calls. Two companion
 * counters are advanced mod 128 on entry or exit, and several methods throw depending on a
 * counter's parity.
 */
package o

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.HashMap

public abstract class EmailComposer {

    /**
     * Cast to PreferenceStore at every use, so a value of another type makes each method fail with
     * ClassCastException; as a lateinit it must be assigned before any method here runs.
     */
    private lateinit var emailSender: Allocation
    /**
     * Written as the first boolean entry by addAttachment and addFooter; parameters with the same
     * name in other methods shadow it.
     */
    private var sendWithCopy: Boolean = false
    /**
     * Turns the optional display name into the stored value for address, sender and reply-to
     * entries through valueOf(name).
     */
    private lateinit var certificateManager: CertificateManagerExt
    private var mailKind: MailOptions.MailKind? = null

    private val methodCache = HashMap<String, CoroutineHandle>()

    /**
     * Living in the companion, these counters are the same two values for every instance and every
     * thread; callIndex starts at 0 and stateIndex at 1.
     */
    private companion object {
        private var callIndex = 0
        private var stateIndex = 1
    }

    /**
     * Stores email, then subject and extras only when non-null, passes extras to the current
     * tracker, applies attachments, and writes priority only when it is positive. From fresh
     * counters, entry sets stateIndex to 105; with extras, callIndex becomes (105+89)%128 = 66, so
     * the exit sum 99 is odd and nothing is thrown.
     */
    private fun sendMessage(email: String?, subject: String?, extras: String?, attachments: String, priority: Int) {
        val entryIndex = callIndex + 105
        stateIndex = entryIndex % 128
        val args = arrayOfNulls<Any>(3)
        args[0] = emailSender as PreferenceStore
        // Thread priorities lie between -20 and 19, so the sum is 0..39, the shift by 6 yields 0
        // and offset is 35.
        val offset = 35 - ((Process.getThreadPriority(0) + 20) shr 6)
        val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 35
        val seed = (-1 - MotionEvent.axisFromString("")).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, length, seed, decoded)
        // The decoded string is interned and used as the key; slot 2 then carries the value.
        args[1] = (decoded[0] as String).intern()
        args[2] = email
        // The array holds store, key and value in that order; the same constant pair accompanies
        // every putString call in this class.
        PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        if (subject != null) {
            // With subject present, callIndex is overwritten from stateIndex, which changes the
            // exit sum; from fresh counters it becomes 144%128 = 16, giving an exit sum of 49.
            val subjectIndex = stateIndex + 39
            callIndex = subjectIndex % 128
            val subjectArgs = arrayOfNulls<Any>(3)
            subjectArgs[0] = emailSender as PreferenceStore
            val subjectOffset = Drawable.resolveOpacity(0, 0) + 23
            val minVolume = AudioTrack.getMinVolume()
            val subjectLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 70
            val uptimeMillis = SystemClock.uptimeMillis()
            val subjectSeed = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
            val subjectDecoded = arrayOfNulls<Any>(1)
            decodeString(subjectOffset, subjectLength, subjectSeed, subjectDecoded)
            subjectArgs[1] = (subjectDecoded[0] as String).intern()
            subjectArgs[2] = subject
            PreferenceStore.putString(subjectArgs, 109005105, -109005102, System.currentTimeMillis().toInt())
        }
        if (extras != null) {
            val extrasIndex = stateIndex + 89
            callIndex = extrasIndex % 128
            val extrasArgs = arrayOfNulls<Any>(3)
            extrasArgs[0] = emailSender as PreferenceStore
            val extrasOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 29
            val extrasLength = 92 - TextUtils.indexOf("", '0', 0, 0)
            val extrasSeed = (1993 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
            val extrasDecoded = arrayOfNulls<Any>(1)
            decodeString(extrasOffset, extrasLength, extrasSeed, extrasDecoded)
            extrasArgs[1] = (extrasDecoded[0] as String).intern()
            extrasArgs[2] = extras
            PreferenceStore.putString(extrasArgs, 109005105, -109005102, System.currentTimeMillis().toInt())
            // The tracker is fetched before the lookup so it is ready as the receiver of the
            // reflective call.
            val tracker = TrackerProvider.currentTracker()
            // The tracker's setter is resolved by reflection and cached by a fixed id.
            try {
                val invokeArgs = arrayOf<Any?>(extras)
                // The cache is checked first, so loadClass and getMethod run only when this id has
                // no entry yet; getMethod finds a public method taking a single String.
                var method: Any? = ReflectionCache.cachedMethods.get(1724234183)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0).toChar(),
                        TextUtils.indexOf("", "", 0) + 38,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 150
                    ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                    ReflectionCache.cachedMethods.put(1724234183, method)
                }
                (method as Method).invoke(tracker, *invokeArgs)
            } catch (exception: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the tracker's own
                // error; a throwable without a cause propagates unchanged.
                val cause = exception.cause
                if (cause != null) {
                    throw cause
                }
                throw exception
            }
        }
        // Runs after the email, subject and extras writes and before the priority write, whatever
        // the subject and extras were.
        applyAttachments(attachments)
        // A priority of zero or below writes no priority entry at all.
        if (priority > 0) {
            val store = emailSender as PreferenceStore
            val priorityOffset = 29 - (Process.myTid() shr 22)
            val priorityLength = Color.rgb(0, 0, 0) + 16777338
            val prioritySeed = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
            val priorityDecoded = arrayOfNulls<Any>(1)
            decodeString(priorityOffset, priorityLength, prioritySeed, priorityDecoded)
            // Unlike the other writes, the int goes through a direct putInt call with store, key
            // and value.
            PreferenceStore.putInt(store, (priorityDecoded[0] as String).intern(), priority)
        }
        // The exit check adds 33 to callIndex and throws NullPointerException when the sum is
        // even.
        val exitIndex = callIndex + 33
        stateIndex = exitIndex % 128
        if (exitIndex % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Stores mailKind.storedValue() under a prefix plus header. Only for MailKind.FLAG does it
     * also store appendBuildNumber as a boolean under a second prefix plus the same header, so
     * other kinds leave that boolean key untouched.
     */
    public fun addHeader(header: String, mailKind: MailOptions.MailKind, appendBuildNumber: Boolean) {
        val args = arrayOfNulls<Any>(3)
        args[0] = emailSender as PreferenceStore
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Thread CPU time is at least 0, which is above -1, so the sign term is 1 and offset is
        // 18.
        val offset = 19 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val length = 1893 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
        val seed = KeyEvent.keyCodeFromString("").toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, length, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        args[1] = prefix + header
        args[2] = mailKind.storedValue()
        PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        // The counter update sits inside this branch, so only FLAG headers move stateIndex.
        if (mailKind == MailOptions.MailKind.FLAG) {
            val store = emailSender as PreferenceStore
            val flagOffset = 25 - TextUtils.getOffsetAfter("", 0)
            val flagLength = 618 - Color.red(0)
            val flagSeed = (TextUtils.indexOf("", '0', 0) + 1).toChar()
            val flagDecoded = arrayOfNulls<Any>(1)
            decodeString(flagOffset, flagLength, flagSeed, flagDecoded)
            val flagPrefix = (flagDecoded[0] as String).intern()
            PreferenceStore.putBoolean(store, flagPrefix + header, appendBuildNumber)
            val exitIndex = callIndex + 87
            stateIndex = exitIndex % 128
        }
    }

    /**
     * Writes a null value under prefix plus text, so the text appears only inside the key. From
     * fresh counters the exit sum is 0+27 = 27, which is odd, so no exception follows.
     */
    public fun addBody(text: String) {
        val args = arrayOfNulls<Any>(3)
        args[0] = emailSender as PreferenceStore
        val offset = 18 - (ViewConfiguration.getEdgeSlop() shr 16)
        val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 1893
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val seed = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, length, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        args[1] = prefix + text
        args[2] = null
        PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        val exitIndex = callIndex + 27
        stateIndex = exitIndex % 128
        if (exitIndex % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The sendWithCopy argument only chooses which decoded prefix keys the entry; both branches
     * store certificateManager.valueOf(name) under prefix plus address.
     */
    public fun addAddress(address: String, name: String?, sendWithCopy: Boolean) {
        // Entry adds 31 to stateIndex and throws ArithmeticException when the sum is odd; from
        // fresh counters 1+31 = 32 is even, so the call proceeds.
        val entryIndex = stateIndex + 31
        callIndex = entryIndex % 128
        if (entryIndex % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (sendWithCopy) {
            val args = arrayOfNulls<Any>(3)
            args[0] = emailSender as PreferenceStore
            val offset = KeyEvent.getModifierMetaStateMask().toByte() + 41
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val length = 545 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
            val seed = (25826 - TextUtils.indexOf("", "")).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            args[1] = prefix + address
            val certificateManager = this.certificateManager
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595, System.identityHashCode(this)) as Application
            args[2] = certificateManager.valueOf(name)
            PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        } else {
            val args = arrayOfNulls<Any>(3)
            args[0] = emailSender as PreferenceStore
            val offset = 34 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val length = TextUtils.getCapsMode("", 0, 0) + 584
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val seed = (64241 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            args[1] = prefix + address
            val certificateManager = this.certificateManager
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595, System.identityHashCode(this)) as Application
            args[2] = certificateManager.valueOf(name)
            PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
            // Only this branch advances stateIndex on exit; the copy branch leaves it as it was.
            val exitIndex = callIndex + 19
            stateIndex = exitIndex % 128
        }
    }

    /**
     * Follows the same pattern as addAddress with its own pair of prefixes: sendWithCopy picks the
     * prefix and valueOf(name) is the stored value.
     */
    public fun addSender(address: String, name: String?, sendWithCopy: Boolean) {
        // Throws NullPointerException when stateIndex+67 is odd; from fresh counters 68 is even,
        // so the call proceeds.
        val entryIndex = stateIndex + 67
        callIndex = entryIndex % 128
        if (entryIndex % 2 != 0) {
            throw NullPointerException()
        }
        if (sendWithCopy) {
            val args = arrayOfNulls<Any>(3)
            args[0] = emailSender as PreferenceStore
            val maxVolume = AudioTrack.getMaxVolume()
            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 29
            val length = 667 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val seed = (Color.rgb(0, 0, 0) + 16777216).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            args[1] = prefix + address
            val certificateManager = this.certificateManager
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595, System.identityHashCode(this)) as Application
            args[2] = certificateManager.valueOf(name)
            PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
            // Only the copy branch updates callIndex on exit, deriving it from stateIndex rather
            // than from callIndex.
            val exitIndex = stateIndex + 5
            callIndex = exitIndex % 128
        } else {
            val args = arrayOfNulls<Any>(3)
            args[0] = emailSender as PreferenceStore
            val offset = Color.alpha(0) + 24
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = 697 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val seed = View.MeasureSpec.getMode(0).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            args[1] = prefix + address
            val certificateManager = this.certificateManager
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595, System.identityHashCode(this)) as Application
            args[2] = certificateManager.valueOf(name)
            PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        }
    }

    /**
     * Removes or writes the reply-to entry for prefix plus address, depending on whether a name is
     * given.
     */
    public fun addReplyTo(address: String, name: String?) {
        // Throws ArithmeticException when callIndex+71 is even; from fresh counters 71 is odd, so
        // the call proceeds.
        val entryIndex = callIndex + 71
        stateIndex = entryIndex % 128
        if (entryIndex % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // TextUtils.isEmpty is true for both null and a zero-length name, and either case removes
        // the key instead of storing valueOf(name).
        if (TextUtils.isEmpty(name)) {
            val store = emailSender as PreferenceStore
            val offset = TextUtils.lastIndexOf("", '0', 0) + 25
            val length = 642 - TextUtils.indexOf("", '0', 0, 0)
            val seed = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 41806).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            PreferenceStore.remove(store, prefix + address)
        } else {
            val args = arrayOfNulls<Any>(3)
            args[0] = emailSender as PreferenceStore
            val offset = 24 - Color.red(0)
            val length = ExpandableListView.getPackedPositionType(0L) + 643
            val pointLength = PointF.length(0.0f, 0.0f)
            val seed = (41806 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            args[1] = prefix + address
            val certificateManager = this.certificateManager
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595, System.identityHashCode(this)) as Application
            args[2] = certificateManager.valueOf(name)
            PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
            // The exit check applies only on the write path; a removal returns without touching
            // the counters again.
            val exitIndex = callIndex + 87
            stateIndex = exitIndex % 128
            if (exitIndex % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Makes three writes, each keyed by a different prefix plus address: the sendWithCopy field as
     * a boolean, a constant false, and a null string value.
     */
    public fun addAttachment(address: String) {
        val store = emailSender as PreferenceStore
        val offset = Color.blue(0) + 34
        val length = TextUtils.indexOf("", "") + 285
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val seed = (58995 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, length, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        // this.sendWithCopy is the class field, since this method has no parameter of that name.
        PreferenceStore.putBoolean(store, prefix + address, this.sendWithCopy)
        val secondStore = emailSender as PreferenceStore
        val secondOffset = Color.red(0) + 35
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondLength = 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val secondSeed = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62873).toChar()
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(secondOffset, secondLength, secondSeed, secondDecoded)
        val secondPrefix = (secondDecoded[0] as String).intern()
        // The second boolean entry is always false here, unlike addFooter, which writes its
        // argument.
        PreferenceStore.putBoolean(secondStore, secondPrefix + address, false)
        val args = arrayOfNulls<Any>(3)
        args[0] = emailSender as PreferenceStore
        val thirdOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 34
        val thirdLength = (KeyEvent.getMaxKeyCode() shr 16) + 319
        val thirdSeed = (Color.argb(0, 0, 0, 0) + 61074).toChar()
        val thirdDecoded = arrayOfNulls<Any>(1)
        decodeString(thirdOffset, thirdLength, thirdSeed, thirdDecoded)
        val thirdPrefix = (thirdDecoded[0] as String).intern()
        args[1] = thirdPrefix + address
        // A null value through putString, as in addBody, so the entry carries only its key.
        args[2] = null
        PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        // Throws NullPointerException when callIndex+19 is even; from fresh counters 19 is odd, so
        // nothing is thrown.
        val exitIndex = callIndex + 19
        stateIndex = exitIndex % 128
        if (exitIndex % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Has the same three-write shape as addAttachment with footer as the key suffix. The second
     * boolean is the sendWithCopy argument rather than false, and the string value is address,
     * which may be null.
     */
    public fun addFooter(footer: String, address: String?, sendWithCopy: Boolean) {
        val store = emailSender as PreferenceStore
        val offset = (ViewConfiguration.getTapTimeout() shr 16) + 34
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 285
        val seed = (58994 - Color.red(0)).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, length, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        // The explicit this selects the field; the parameter of the same name is what the second
        // entry stores.
        PreferenceStore.putBoolean(store, prefix + footer, this.sendWithCopy)
        val secondStore = emailSender as PreferenceStore
        val pointLength = PointF.length(0.0f, 0.0f)
        val secondOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 35
        val secondLength = Process.getGidForName("") + 1
        val secondSeed = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 62873).toChar()
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(secondOffset, secondLength, secondSeed, secondDecoded)
        val secondPrefix = (secondDecoded[0] as String).intern()
        // Here the bare name resolves to the parameter, so callers control this entry directly.
        PreferenceStore.putBoolean(secondStore, secondPrefix + footer, sendWithCopy)
        val args = arrayOfNulls<Any>(3)
        args[0] = emailSender as PreferenceStore
        val thirdOffset = View.MeasureSpec.getSize(0) + 34
        val thirdLength = 319 - View.getDefaultSize(0, 0)
        val thirdSeed = (Color.argb(0, 0, 0, 0) + 61074).toChar()
        val thirdDecoded = arrayOfNulls<Any>(1)
        decodeString(thirdOffset, thirdLength, thirdSeed, thirdDecoded)
        val thirdPrefix = (thirdDecoded[0] as String).intern()
        args[1] = thirdPrefix + footer
        // A null address is passed through as the stored value rather than skipped.
        args[2] = address
        PreferenceStore.putString(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        // The exit step only updates callIndex and has no parity check, so this method never
        // throws from the counters.
        val exitIndex = stateIndex + 39
        callIndex = exitIndex % 128
    }
}
