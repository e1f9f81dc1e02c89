/*
 * Tracks whether the device is a foldable and whether a fold-aware posture is active, keeping both
 * flags in a settings store under keys built once at construction. observe starts collecting
 * Jetpack WindowManager layout info for an activity while its lifecycle is at least STARTED. Each
 * emission updates the in-memory unfolded flag and fold orientation, then recomputes the posture
 * and saves it. Both observe and evaluatePosture go through dispatch, which picks the routine from
 * its integer arguments. postureLabel reads the saved posture flag together with the in-memory
 * unfolded state, so it reflects the last emission processed.
 */
package core

import android.app.Activity
import android.app.Application
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.DecodeCursor
import o.ReflectionCache

/**
 * The unfolded flag and foldOrientation live only in memory and are written by the observer
 * coroutine. The foldable and posture flags are read and written through the store.
 */
class FoldStateTracker(private val store: SettingsStore) {
    /**
     * Starts false, so the device counts as folded and computePostureActive returns false until
     * the first layout emission arrives.
     */
    private var unfolded: Boolean = false
    private val foldableDeviceKey: String
    private val postureKey: String
    private var foldOrientation: FoldingFeature.Orientation

    init {
        val foldableDeviceOut = arrayOfNulls<Any>(1)
        decode(false, intArrayOf(), byteArrayOf(), foldableDeviceOut)
        // Both keys are built once here and reused for every store read and write, so all methods
        // address the same two entries.
        foldableDeviceKey = (foldableDeviceOut[0] as String).intern()
        val postureOut = arrayOfNulls<Any>(1)
        decode(false, intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0), postureOut)
        postureKey = (postureOut[0] as String).intern()
        // VERTICAL is only the default until a FoldingFeature reports its real orientation.
        foldOrientation = FoldingFeature.Orientation.VERTICAL
    }

    private fun isUnfolded(): Boolean {
        return unfolded
    }

    fun isFoldableDevice(): Boolean {
        // The store must be a SharedSettingsStore, because any other implementation makes this
        // cast throw ClassCastException. A key that was never written reads as false.
        return SharedSettingsStore.getBoolean(store as SharedSettingsStore, foldableDeviceKey, false)
    }

    fun markFoldableDevice() {
        // Only ever writes true, and nothing in this class clears the flag, so once a display
        // feature has been seen the device stays marked as foldable.
        SharedSettingsStore.putBoolean(store as SharedSettingsStore, foldableDeviceKey, true)
    }

    private fun isPostureActive(): Boolean {
        return SharedSettingsStore.getBoolean(store as SharedSettingsStore, postureKey, false)
    }

    fun setPostureActive(active: Boolean) {
        // Called by the observer after each evaluation, so the stored value follows the latest
        // layout emission.
        SharedSettingsStore.putBoolean(store as SharedSettingsStore, postureKey, active)
    }

    fun postureLabel(): String? {
        var label: String? = null
        // Returns null whenever the stored posture flag is false, whatever the fold state is.
        if (isPostureActive()) {
            // The label is chosen by the in-memory unfolded flag, which is only current once
            // observe has processed an emission.
            if (isUnfolded()) {
                val out = arrayOfNulls<Any>(1)
                decode(false, intArrayOf(), byteArrayOf(), out)
                label = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decode(false, intArrayOf(), byteArrayOf(), out)
                label = (out[0] as String).intern()
            }
        }
        return label
    }

    private fun computePostureActive(): Boolean {
        // Example: on a marked foldable that is unfolded, portrait (1) with a VERTICAL fold gives
        // true, while landscape (2) with a VERTICAL fold gives false.
        if (isFoldableDevice() && unfolded) {
            // 1 = portrait
            if (screenOrientation() == 1 && foldOrientation == FoldingFeature.Orientation.VERTICAL) {
                return true
            }
            // 2 = landscape
            if (screenOrientation() == 2 && foldOrientation == FoldingFeature.Orientation.HORIZONTAL) {
                return true
            }
        }
        return false
    }

    fun observe(activity: Activity, lifecycle: Lifecycle) {
        // Each call launches another collector, so calling this twice for one lifecycle makes
        // every emission be processed twice.
        dispatch(arrayOf<Any?>(this, activity, lifecycle), 1611067191, -1611067190, System.identityHashCode(this))
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private var decodeTable: CharArray? = charArrayOf()

        // The three numbers select the routine: observation when the expression yields 1, posture evaluation otherwise.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Int multiplication wraps on overflow, so the test uses the exact 32-bit result, and
            // any value other than 1 goes to dispatchEvaluate.
            val notSecond = second.inv()
            val notThird = third.inv()
            return if (first * 934 + second * -932 + ((first.inv() or notThird).inv() or notSecond) * -933 +
                ((notThird or notSecond).inv() or (notSecond or first).inv()) * 933 + (first or second).inv() * 933 != 1
            ) dispatchEvaluate(args) else dispatchObserve(args)
        }

        private fun dispatchEvaluate(args: Array<Any?>): Any? {
            // args[0] must be a FoldStateTracker, or the cast throws.
            val tracker = args[0] as FoldStateTracker
            return tracker.computePostureActive()
        }

        @JvmStatic
        fun setUnfolded(tracker: FoldStateTracker, unfolded: Boolean) {
            // Written from the collector on the main dispatcher and read by isUnfolded and
            // computePostureActive.
            tracker.unfolded = unfolded
        }

        @JvmStatic
        fun setFoldOrientation(tracker: FoldStateTracker, orientation: FoldingFeature.Orientation) {
            tracker.foldOrientation = orientation
        }

        private fun screenOrientation(): Int {
            val application = AppContextProvider.resolve(
                arrayOfNulls<Any>(0), 4314037, -4314034,
                System.currentTimeMillis().toInt()
            ) as Application
            // Configuration reports 1 for portrait and 2 for landscape. Any other value, such as 0
            // for undefined, makes computePostureActive return false.
            return application.resources.configuration.orientation
        }

        private fun dispatchObserve(args: Array<Any?>): Any? {
            val tracker = args[0] as FoldStateTracker
            val activity = args[1] as Activity
            val lifecycle = args[2] as Lifecycle
            // repeatOnLifecycle starts collection each time the lifecycle reaches STARTED and
            // cancels it on STOPPED, so no layout updates are processed while the activity is in
            // the background.
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).collect { info ->
                        if (!info.displayFeatures.isEmpty()) {
                            tracker.markFoldableDevice()
                            // Only the first display feature is examined. If it is not a
                            // FoldingFeature, the previous unfolded and orientation values stay in
                            // place for the evaluation below.
                            val feature = info.displayFeatures[0]
                            if (feature is FoldingFeature) {
                                val state = feature.state
                                // FLAT and HALF_OPENED both count as unfolded, so a half-open book
                                // posture is treated the same as fully open.
                                setUnfolded(
                                    tracker,
                                    state == FoldingFeature.State.FLAT || state == FoldingFeature.State.HALF_OPENED
                                )
                                setFoldOrientation(tracker, feature.orientation)
                            }
                            // Runs after the fold state is updated, so the saved posture reflects
                            // this emission.
                            tracker.setPostureActive(evaluatePosture(tracker))
                        } else if (tracker.isFoldableDevice()) {
                            setUnfolded(tracker, false)
                            tracker.setPostureActive(evaluatePosture(tracker))
                        }
                    }
                }
            }
            return null
        }

        // Rebuilds a string from the shared table: per-char transforms, optional mask chaining, rotation, reversal and shift.
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // params holds the offset, length, shift and rotation in that order. Fewer than four
            // entries makes these reads throw.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = decodeTable
            // Each table character is passed through a method that is looked up once by
            // reflection, cached in ReflectionCache, and invoked with the char code.
            if (table != null) {
                val converted = CharArray(table.size)
                for (index in table.indices) {
                    val character = try {
                        var method = ReflectionCache.methods[239555709]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 1442,
                                3 - ImageFormat.getBitsPerPixel(0),
                                (AndroidCharacter.getMirror('0').code + 46030).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[239555709] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown to surface the real failure.
                        throw e.cause ?: e
                    }
                    converted[index] = character
                }
                table = converted
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, and throws if offset plus length runs past
            // the table.
            System.arraycopy(table, offset, chars, 0, length)
            // Each output char is computed from the current char and the previous output char, so
            // the result chains along the string. A mask byte of 1 picks one routine and any other
            // byte picks the second.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        masked[position] = try {
                            var method = ReflectionCache.methods[-1437533432]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.loadClass(
                                    (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 997,
                                    (if (quarterDegrees > 0.0) 1 else if (quarterDegrees == 0.0) 0 else -1) + 51,
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 64611).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(1, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1437533432] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        masked[position] = try {
                            var method = ReflectionCache.methods[1470903126]
                            if (method == null) {
                                val complex = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    1504 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    19 - (if (complex > 0f) 1 else if (complex == 0f) 0 else -1),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1470903126] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = masked[cursor.index]
                    // Nothing else in this loop increments cursor.index, so the loop depends on
                    // this reflective call to move it forward.
                    try {
                        var method = ReflectionCache.methods[1614150256]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 99,
                                TextUtils.indexOf("", '0') + 55,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1614150256] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation. Example: "abcde" with rotation 2 copies "ab" to the tail
            // and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Runs after rotation, so the rotated string is the one that gets reversed.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts shift from every char code. Example: shift 3 turns 'd' (100) into 'a'
            // (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        @JvmStatic
        fun evaluatePosture(tracker: FoldStateTracker): Boolean {
            return dispatch(arrayOf<Any?>(tracker), -663968583, 663968583, System.currentTimeMillis().toInt()) as Boolean
        }

        // Builds a reflective method name from the running differences in nameBytes.
        private fun decodeName(seed: Byte, start: Short, count: Short, out: Array<Any?>) {
            val source = nameBytes
            // The starting value is seed times 3 plus 117, and start and count set the first index
            // into nameBytes and the number of extra bytes (count times 4).
            var value = seed * 3 + 117
            var index = 3 - start * 2
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // Each next value is the previous one minus the current source byte, so a value of
                // 117 followed by a source byte of 5 gives 112.
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte is masked with 0xff so that values above 127 map to chars 128 to
                    // 255 rather than to negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = -source[index] + value
            }
        }
    }
}
