/*
 * Tracks which activity is in the foreground and logs an event when a stretch of activities of one
 * kind starts or ends. Activities of type GetFavoriteStocksBuyLogsResponseData and all other
 * activities are tracked as two separate groups, each with its own flag and last-resumed
 * reference. Pause and resume are forwarded to ForegroundMonitor, and a per-instance key set
 * counts the activities that are alive. Event names and key fragments are built at run time by
 * decodeString, which calls helper methods found by reflection and cached in a shared map.
 * decodeName builds those helper method names from byte deltas.
 */
package o

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import common.IndexHolder

object StripedPaddedSemaphore {

    /**
     * Last resumed activity that is not a GetFavoriteStocksBuyLogsResponseData. onActivityStopped
     * compares against it so that only that exact instance can end the stretch.
     */
    private var otherActivityRef: WeakReference<Activity> = WeakReference(null)
    /**
     * True after the start event for non-favorite activities has been logged and before the
     * matching stop event.
     */
    private var isBlocked = false
    /**
     * Last resumed GetFavoriteStocksBuyLogsResponseData instance. It plays the same role as
     * otherActivityRef for that group.
     */
    private var favoriteActivityRef: WeakReference<Activity> = WeakReference(null)
    /**
     * Start/stop flag for the GetFavoriteStocksBuyLogsResponseData group. It is exposed read-only
     * through isCloseAccountProperty.
     */
    private var isSuppressed = false
    /**
     * Weak so the tracker does not keep a destroyed activity in memory. It reads null once the
     * activity is collected.
     */
    private var currentActivityRef: WeakReference<Activity> = WeakReference(null)

    val isCloseAccountProperty: Boolean
        @JvmStatic
        get() = isSuppressed

    val isNotCloseAccountProperty: Boolean
        @JvmStatic
        get() = !isCloseAccountProperty

    val currentActivity: Activity?
        @JvmStatic
        get() = currentActivityRef.get()

    /**
     * Keys from describeActivity for activities created and not yet paused while finishing.
     * Because it is a set, adding the same key twice counts once.
     */
    private val describedActivities = mutableSetOf<String>()

    @JvmField
    val perfMetricLimit = 8

    val describedActivityCount: Int
        @JvmStatic
        get() = describedActivities.size

    // Data for the encoded strings used by this class
    private val nameBytes = byteArrayOf()
    private val encodedChars = charArrayOf()
    private const val decodeKey = 730330147372847220L

    /**
     * Every call registers another callback object, so calling this more than once makes each
     * event get logged more than once.
     */
    @JvmStatic
    fun registerActivityTracker(application: Application) = application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            ForegroundMonitor.tracker().onPause()
            // Only a finishing activity is removed. An activity that is merely paused stays
            // counted.
            if (activity.isFinishing)
                describeActivity(activity).let(describedActivities::remove)
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            describeActivity(activity).let(describedActivities::add)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        // An end is logged only when the stopped instance is the one last resumed in its group.
        // For example, if A resumes (flag set, ref = A), then B of the same group resumes (ref =
        // B, no log), and then A stops, nothing is logged because A !== B.
        override fun onActivityStopped(activity: Activity) {
            if (activity is GetFavoriteStocksBuyLogsResponseData) {
                // Skipping configuration changes keeps a rotation from logging a false end
                // followed by a new start.
                if (isCloseAccountProperty && activity === favoriteActivityRef.get() && !activity.isChangingConfigurations) {
                    isSuppressed = false
                    val eventName = arrayOfNulls<Any>(1)
                    decodeString(28 - Drawable.resolveOpacity(0, 0), 61 - Color.alpha(0),
                        (32091 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), eventName)
                    EventLogger.log((eventName[0] as String).intern())
                }
            } else if (isBlocked && activity === otherActivityRef.get() && !activity.isChangingConfigurations) {
                isBlocked = false
                val eventName = arrayOfNulls<Any>(1)
                decodeString(TextUtils.lastIndexOf("", '0', 0) + 32, 88 - android.os.Process.getGidForName(""),
                    (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(), eventName)
                EventLogger.log((eventName[0] as String).intern())
            }
        }

        // The current activity is updated on every resume, whatever its type, before the group
        // handling below.
        override fun onActivityResumed(activity: Activity) {
            ForegroundMonitor.tracker().onResume()
            currentActivityRef = WeakReference(activity)
            if (activity is GetFavoriteStocksBuyLogsResponseData) {
                favoriteActivityRef = WeakReference(activity)
                // The flag stops a repeated start event while moving between activities of the
                // same group. Only the first resume after a stop logs.
                if (!isSuppressed && !activity.isChangingConfigurations) {
                    isSuppressed = true
                    val eventName = arrayOfNulls<Any>(1)
                    decodeString(28 - (ViewConfiguration.getScrollDefaultDelay() shr 16), Color.green(0) + 2,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), eventName)
                    EventLogger.log((eventName[0] as String).intern())
                }
            } else {
                otherActivityRef = WeakReference(activity)
                if (!isBlocked && !activity.isChangingConfigurations) {
                    isBlocked = true
                    val eventName = arrayOfNulls<Any>(1)
                    decodeString(32 - SystemClock.currentThreadTimeMillis().compareTo(-1L), View.resolveSize(0, 0) + 30,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 47385).toChar(), eventName)
                    EventLogger.log((eventName[0] as String).intern())
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    })

    /**
     * The key joins the class name and the instance hashCode with two fixed fragments, so two live
     * instances of the same class get different keys unless their hashCodes collide.
     */
    private fun describeActivity(activity: Activity): String {
        val infix = arrayOfNulls<Any>(1)
        decodeString(-KeyEvent.getModifierMetaStateMask().toByte(), TextUtils.lastIndexOf("", '0', 0, 0) + 1,
            (KeyEvent.getMaxKeyCode() shr 16).toChar(), infix)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(SystemClock.uptimeMillis().compareTo(0L), 1 - TextUtils.getCapsMode("", 0, 0),
            (SystemClock.elapsedRealtime().compareTo(0L) + 14996).toChar(), suffix)
        return activity.javaClass.name + (infix[0] as String).intern() + activity.hashCode() + (suffix[0] as String).intern()
    }

    // Decodes a string from encodedChars using helper methods resolved by reflection.
    private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        // Only the reflected advance method changes counter.index inside the loops, so both loops
        // end only if that call raises the index to length.
        val counter = IndexHolder()
        val decoded = LongArray(length)
        counter.index = 0
        try {
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[offset + counter.index]

                // On a cache miss the owner class and method are resolved and stored, so later
                // chars and later calls skip the reflection lookup.
                var expandMethod: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(2033456071)
                if (expandMethod == null) {
                    val owner = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                        453 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 33 - Color.blue(0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, methodName)
                    expandMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    TreeBidiMapInverseViewMapEntryIterator.methodCache.put(2033456071, expandMethod)
                }
                val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long

                val index = counter.index.toLong()
                var mixMethod: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(498817154)
                if (mixMethod == null) {
                    val owner = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                        1342 - (ViewConfiguration.getTouchSlop() shr 8), 4 - (KeyEvent.getMaxKeyCode() shr 16),
                        AndroidCharacter.getMirror('0') - 48
                    ) as Class<*>
                    val first = nameBytes.size.toByte()
                    val second = (first - 4).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second.toShort(), methodName)
                    mixMethod = owner.getMethod(
                        methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    TreeBidiMapInverseViewMapEntryIterator.methodCache.put(498817154, mixMethod)
                }
                // The position taken before the calls is used as the slot, and the same index is
                // also passed into the mixing method.
                decoded[position] = (mixMethod as Method).invoke(null, expanded, index, decodeKey, key.code) as Long

                var advanceMethod: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-2093452903)
                if (advanceMethod == null) {
                    val owner = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                        View.getDefaultSize(0, 0) + 1053, 27 - TextUtils.getOffsetAfter("", 0),
                        (63875 - TextUtils.indexOf("", '0')).toChar()
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(3, 0, 0, methodName)
                    advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-2093452903, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, counter, counter)
            }

            val chars = CharArray(length)
            // The index is reset so the second pass walks the same positions from zero.
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[counter.index] = decoded[counter.index].toInt().toChar()

                // The same cache id as the first loop is used, so this lookup normally finds the
                // Method already stored there.
                var advanceMethod: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-2093452903)
                if (advanceMethod == null) {
                    val firstDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                        1053 - (if (firstDegrees > 0.0) 1 else if (firstDegrees == 0.0) 0 else -1),
                        (if (secondDegrees > 0.0) 1 else if (secondDegrees == 0.0) 0 else -1) + 27,
                        (63876 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(3, 0, 0, methodName)
                    advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-2093452903, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, counter, counter)
            }
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing the
            // cause exposes the real error, and any other throwable that has a cause is unwrapped
            // the same way.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    // Builds a method name from nameBytes as a running sum of byte deltas.
    private fun decodeName(start: Short, skip: Short, count: Short, out: Array<Any?>) {
        // The result has count*3+1 bytes, so count 3 gives 10 bytes built from 9 deltas. When
        // count is 0, a single byte is returned and nameBytes is never read.
        val length = count * 3 + 1
        var value = start + 112
        val source = nameBytes
        // skip moves the starting delta back three entries per unit, from a base of index 4.
        var index = 4 - skip * 3
        val result = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // This String(bytes, hibyte) constructor sets each char's high byte to zero, so
                // each byte becomes a char in the range 0..255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            // value is an Int that keeps growing. Only its low 8 bits reach each written byte, so
            // overflow just wraps.
            value += source[index]
            index++
            position = next
        }
    }
}
