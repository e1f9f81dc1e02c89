/*
 * Reacts to an item result by either opening the item at once or looking up a stored copy and
 * showing a dialog for it. handleResult opens the item through HostActivity when the result is
 * already handled. Otherwise it fetches a store method by reflection, caches it, and calls it with
 * the item's id. If an item comes back, it shows an ItemDialog and registers a fragment-result
 * listener under a runtime-built key. That listener later reaches onFragmentResult, which opens
 * the item unless the returned bundle carries a true flag. Every string key is built by decode,
 * and the shared flowSeed and flowState counters are updated modulo 128 along the way.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Holds the host activity and the item from construction so that both the immediate open path and
 * the later fragment-result callback act on the same pair.
 */
class ItemResultObserver internal constructor(
    internal val activity: HostActivity,
    internal val info: ItemInfo
) : ResultCallback {

    /**
     * The cast means any result that is not an ItemResult fails with ClassCastException before
     * handleResult runs.
     */
    override fun onResult(result: Any) {
        val i = 2 % 2
        val i1 = flowSeed + 103
        flowState = i1 % 128
        val i2 = i1 % 2
        handleResult(result as ItemResult)
        val i3 = flowState + 65
        flowSeed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * The result decides between two paths: open now, or ask the store and defer the open to a
     * dialog's answer.
     */
    private fun handleResult(result: ItemResult) {
        val i = 2 % 2
        val i1 = flowSeed + 61
        flowState = i1 % 128
        val i2 = i1 % 2
        // A handled result opens the original info directly and returns before any store lookup or
        // dialog.
        if (result.isHandled()) {
            val i3 = flowSeed + 111
            flowState = i3 % 128
            if (i3 % 2 == 0) {
                HostActivity.openItem(activity, info)
                val i4 = 7 / 0
            } else {
                HostActivity.openItem(activity, info)
            }
            return
        }
        val store: ItemSources.Store = ItemRegistry.store()
        val id = info.id
        val found: ItemInfo?
        try {
            val args = arrayOf<Any?>(id)
            // The Method is cached under a fixed int key, so the class is loaded and the method
            // resolved only on the first call that finds the cache empty.
            var method = StoreMethodCache.methods.get(912400323)
            if (method == null) {
                method = (StoreMethodCache.loadClass(
                    TextUtils.getTrimmedLength("").toChar(),
                    38 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    View.resolveSizeAndState(0, 0, 0) + 150
                ) as Class<*>).getMethod("findIgnoreUnknownProperties", String::class.java)
                StoreMethodCache.methods.put(912400323, method)
            }
            // The store instance is the receiver and the item's id is the only argument, and the
            // returned ItemInfo may be null.
            found = (method as Method).invoke(store, *args) as ItemInfo?
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException, so its cause
            // is rethrown to surface the store's own error; other failures are rethrown unchanged.
            throw e.cause ?: e
        }
        // When the store returns null, no dialog is shown, no listener is registered and nothing
        // opens.
        if (found != null) {
            val activity = activity
            val info = info
            val mode = OpenMode.DEFAULT
            val entries: List<EntryItem> = result.entries
            val isFlagged = result.isFlagged
            // The dialog receives the stored copy, not the constructor's info, together with the
            // result's entries and flag, and is shown with no tag.
            ItemDialog(found, null, mode, entries, isFlagged).show(activity.supportFragmentManager, null)
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            val owner = activity as LifecycleOwner
            val i3 = 268 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val i4 = Color.blue(0) + 4
            val i5 = View.getDefaultSize(0, 0) + 30
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(i3, i4, false, i5, chars, out)
            // FragmentManager keeps one listener per request key and replaces an earlier one for
            // the same key, tied to the activity's lifecycle, so repeated results do not stack
            // listeners.
            fragmentManager.setFragmentResultListener((out[0] as String).intern(), owner) { key, bundle ->
                val i6 = 2 % 2
                val i7 = flowState + 73
                flowSeed = i7 % 128
                val i8 = i7 % 2
                // The callback passes the constructor's activity and info, so a later open uses
                // the original item rather than the stored copy.
                onFragmentResult(activity, info, key, bundle)
                if (i8 != 0) {
                    throw NullPointerException()
                }
            }
        }
        val i3 = flowSeed + 107
        flowState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 46

        // Counters that only steer the control flow.
        private var branchSeed = 0
        private var branchState = 1
        private var flowSeed = 0
        private var flowState = 1

        /**
         * Passed as the second int to the reflected per-character helper in decode on every
         * character.
         */
        private var decodeKey = 1398395596

        // Builds a string from the given chars: each one is shifted, passed through a reflected
        // helper, then the result is rotated and optionally reversed.
        private fun decode(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            // Callers must supply chars with at least length entries and an out array with one
            // slot, and the finished string lands in out[0].
            val i2 = 2 % 2
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char code is raised by offset before the helper sees it; for example,
                // offset 268 turns code 0 into 268.
                result[state.index] = (offset + state.current.code).toChar()
                val pos = state.index
                val c = result[pos]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = CharCodecCache.methods.get(-126473159)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = CharCodecCache.loadClass(
                            655 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 59,
                            (11422 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CharCodecCache.methods.put(-126473159, method)
                    }
                    // The helper is static, hence the null receiver, and takes the shifted code
                    // and decodeKey and returns a Char.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's output replaces the shifted char in place at the same position.
                result[pos] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The loop body never assigns state.index itself, so advancing the loop relies
                    // on this call, which is given the shared state object.
                    var method = CharCodecCache.methods.get(-582734498)
                    if (method == null) {
                        val i5 = (ViewConfiguration.getTapTimeout() shr 16) + 1466
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (CharCodecCache.loadClass(
                            i5,
                            38 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CharCodecCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = branchState + 55
                branchSeed = i5 % 128
                val i6 = i5 % 2
            }
            // Rotating left by rotation, for example "abcde" with 2, copies "ab" to the end and
            // "cde" to the front, giving "cdeab". A rotation larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val i3 = branchState + 27
                branchSeed = i3 % 128
                val i4 = i3 % 2
                val reversed = CharArray(length)
                state.index = 0
                // Reading result from the end fills reversed front to back, and as in the first
                // loop, the index advances only through the reflected call on state.
                while (state.index < length) {
                    val i5 = branchSeed + 87
                    branchState = i5 % 128
                    val i6 = i5 % 2
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = CharCodecCache.methods.get(-582734498)
                        if (method == null) {
                            val i7 = 1466 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (CharCodecCache.loadClass(
                                i7,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 37,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CharCodecCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Checks that the arriving key matches the decoded listener key, then reads a boolean from
         * the bundle under a second decoded key.
         */
        private fun onFragmentResult(activity: HostActivity, info: ItemInfo, key: String, bundle: Bundle) {
            val i = 2 % 2
            val i1 = flowSeed + 83
            flowState = i1 % 128
            val i2 = i1 % 2
            // With normal platform values these terms add nothing, giving decode the arguments
            // 268, 4 and 30, the same ones used when the listener was registered.
            val i3 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 268
            val i4 = (android.os.Process.myTid() shr 22) + 4
            val i5 = 30 - Gravity.getAbsoluteGravity(0, 0)
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(i3, i4, false, i5, chars, out)
            // A result under any other key is ignored.
            if (key != (out[0] as String).intern()) {
                return
            }
            // The zero-length point, the pid shift and the minimum volume each contribute zero
            // under normal values, so decode receives 268, 2 and 11.
            val length = PointF.length(0.0f, 0.0f)
            val i6 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 268
            val i7 = 2 - (android.os.Process.myPid() shr 22)
            val minVolume = AudioTrack.getMinVolume()
            val i8 = 11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val chars1 = charArrayOf()
            val out1 = arrayOfNulls<Any>(1)
            decode(i6, i7, false, i8, chars1, out1)
            // Bundle.getBoolean returns false for a missing key, so only an explicit true flag
            // stops the item from opening.
            if (bundle.getBoolean((out1[0] as String).intern())) {
                return
            }
            HostActivity.openItem(activity, info)
            val i9 = flowState + 101
            flowSeed = i9 % 128
            if (i9 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Builds a method name from the byte table.
        private fun decodeName(seed: Short, length: Int, offset: Int, out: Array<Any?>) {
            // With the call in decode (seed 0, length 0, offset 0), size is 1, so the loop writes
            // one byte and returns before reading the table.
            var value = seed * 3 + 107
            val size = length * 2 + 1
            var index = 3 - offset * 4
            val table: ByteArray? = nameTable
            val bytes = ByteArray(size)
            var pos: Int
            if (table == null) {
                pos = 0
                value = index + -size
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                index++
                bytes[pos] = value.toByte()
                // Checking next against size before reading the table means the final byte written
                // never needs a following table entry.
                if (next == size) {
                    // With a zero high byte this String constructor maps each byte to the char of
                    // its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table entry, read from a
                // position that moves forward by one each step.
                val b = table!![index]
                pos = next
                value += -b
            }
        }
    }
}
