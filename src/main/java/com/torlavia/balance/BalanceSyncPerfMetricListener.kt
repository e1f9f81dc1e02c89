/*
 * Handles a code-check result for BalanceSyncActivity. Success shows the expired fragment with the
 * stored request and account; failure shows a CodeErrorDialogFragment and waits for its fragment
 * result. The result listener is registered on the activity's fragment manager with the activity
 * as lifecycle owner. onFragmentResult then either finishes the activity or shows the expired
 * fragment, depending on a boolean in the returned bundle. Both keys are decoded at run time by
 * decodePair, a pairwise grid cipher whose grid width and some coordinates come from reflected
 * helpers cached in ReflectionCache.
 */
package com.torlavia.balance

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.CodeCheckResult
import common.CodeErrorDialogFragment
import common.DialogType
import o.PairCipherState
import o.ReflectionCache
import common.ResultListener
import common.SyncAccount
import common.SyncRequest

/**
 * Byte deltas read by decodeName when building reflected method names.
 */
private val decodeKeys: ByteArray? = byteArrayOf()
private const val nameSeed = 253

/**
 * Decoder counters: each update adds a constant to one and stores the sum modulo 128 in the other.
 */
private var sequenceA = 0
private var sequenceB = 1
private var counterA = 0
private var counterB = 1

/**
 * Optional grid alphabet. When it is non-null, a reflected int-to-char method remaps each char
 * before decodePair reads cells from it.
 */
private val decodeTable: CharArray? = charArrayOf()
/**
 * Passed through the same reflected mapping to give the grid width used in row * width + column
 * indexes.
 */
private const val decodeKey = '\u50a0'

/**
 * Captures the request and optional account so that both the success path and the later
 * fragment-result callback pass the same values to showExpiredFragment.
 */
class BalanceSyncPerfMetricListener internal constructor(
    private val activity: BalanceSyncActivity,
    private val info: SyncRequest,
    private val reusable: SyncAccount?
) : ResultListener {
    override fun onResult(result: Any?) {
        val i = 2 % 2
        val i1 = counterA + 19
        counterB = i1 % 128
        val i2 = i1 % 2
        // The unconditional cast means a null value or any other type throws before any handling.
        handleResult(result as CodeCheckResult)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = counterA + 113
        counterB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun handleResult(capsResult: CodeCheckResult) {
        val i = 2 % 2
        val i1 = counterB + 125
        counterA = i1 % 128
        val i2 = i1 % 2
        if (capsResult.isSuccess()) {
            val i3 = counterA + 105
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                BalanceSyncActivity.showExpiredFragment(activity, info, reusable)
                throw NullPointerException()
            }
            BalanceSyncActivity.showExpiredFragment(activity, info, reusable)
            val i4 = counterA + 103
            counterB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // The activity builds the error text from the account, which may be null, and the
        // request's code; it is shown together with the result's items and flag.
        val errorMessage = activity.createErrorMessage(reusable, info.code)
        CodeErrorDialogFragment(
            info,
            errorMessage,
            DialogType.BALANCE_SYNC,
            capsResult.items,
            capsResult.flag
        ).show(activity.supportFragmentManager, null)
        val supportFragmentManager = activity.supportFragmentManager
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val b = (111 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte()
        val cs = charArrayOf()
        val i3 = (ViewConfiguration.getScrollBarSize() shr 8) + 30
        val os = arrayOfNulls<Any>(1)
        decodePair(b, cs, i3, os)
        // The listener is tied to the activity's lifecycle and fires only once a result is set
        // under this decoded key; registering again under the same key replaces the earlier
        // listener.
        supportFragmentManager.setFragmentResultListener((os[0] as String).intern(), activity) { s1, bundle ->
            val i5 = 2 % 2
            val i6 = counterB + 113
            counterA = i6 % 128
            val i7 = i6 % 2
            onFragmentResult(activity, info, reusable, s1, bundle)
            if (i7 != 0) {
                throw NullPointerException()
            }
        }
    }
}

/**
 * Filters by request key, then reads a boolean from the bundle. False, including a missing entry
 * since getBoolean defaults to false, shows the expired fragment again; true finishes the
 * activity.
 */
private fun onFragmentResult(
    activity: BalanceSyncActivity,
    info: SyncRequest,
    reusable: SyncAccount?,
    s: String,
    bundle: Bundle
) {
    val i = 2 % 2
    val i1 = counterA + 111
    counterB = i1 % 128
    val i2 = i1 % 2
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val b = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 110).toByte()
    val cs = charArrayOf()
    val i3 = 30 - TextUtils.indexOf("", "", 0)
    val os = arrayOfNulls<Any>(1)
    decodePair(b, cs, i3, os)
    // Results under any other key are ignored.
    if (s != (os[0] as String).intern()) {
        return
    }
    val b1 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 69).toByte()
    val cs1 = charArrayOf()
    val i4 = 11 - View.getDefaultSize(0, 0)
    val os1 = arrayOfNulls<Any>(1)
    decodePair(b1, cs1, i4, os1)
    if (!bundle.getBoolean((os1[0] as String).intern())) {
        BalanceSyncActivity.showExpiredFragment(activity, info, reusable)
        return
    }
    val i5 = counterA + 9
    counterB = i5 % 128
    val i6 = i5 % 2
    activity.finish()
}

// Decodes a protected string with a pair substitution table and stores it in os[0].
private fun decodePair(b: Byte, cs: CharArray, i: Int, os: Array<Any?>) {
    // Turns cs into i output chars. An odd trailing char is handled alone, the rest go in pairs,
    // and every output char is finally xored with 0x359a.
    val i1 = 2 % 2
    val state = PairCipherState()
    var table = decodeTable
    if (table != null) {
        val length = table.size
        val cs1 = CharArray(length)
        for (i2 in 0 until length) {
            val i3 = sequenceB + 35
            sequenceA = i3 % 128
            val i4 = i3 % 2
            val c = table[i2]
            val charValue = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = ReflectionCache.methods[-1802992752]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(27 - Gravity.getAbsoluteGravity(0, 0), 38 - Color.blue(0),
                        TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1802992752] = o1
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cs1[i2] = charValue
        }
        table = cs1
    }
    val c = decodeKey
    // The reflected mapping of decodeKey gives the grid width w; the cell at row r and column c is
    // table[r * w + c].
    val charValue = try {
        val os1 = arrayOf<Any?>(c.code)
        var o1 = ReflectionCache.methods[-1802992752]
        if (o1 == null) {
            val length = PointF.length(0.0f, 0.0f)
            o1 = (ReflectionCache.loadClass((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27,
                KeyEvent.normalizeMetaState(0) + 38,
                (TextUtils.indexOf("", '0', 0) + 1).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods[-1802992752] = o1
        }
        (o1 as Method).invoke(null, *os1) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val cs1 = CharArray(i)
    val i2: Int
    // For odd i, the else branch below reduces the last char by b alone and leaves i - 1 chars for
    // pairs, so i = 7 gives three pairs; even i pairs all chars.
    if (i % 2 != 0) {
        val i3 = sequenceA + 105
        sequenceB = i3 % 128
        if (i3 % 2 == 0) {
            i2 = i + 26
            cs1[i2] = (cs[i2].code % b).toChar()
        } else {
            i2 = i - 1
            cs1[i2] = (cs[i2].code - b).toChar()
        }
    } else {
        i2 = i
    }
    if (i2 > 1) {
        val i3 = sequenceB + 27
        sequenceA = i3 % 128
        val i4 = i3 % 2
        state.index = 0
        while (state.index < i2) {
            state.first = cs[state.index]
            state.second = cs[state.index + 1]
            // A pair of equal chars skips the grid, and b is subtracted from each char.
            if (state.first == state.second) {
                val i5 = sequenceB + 55
                sequenceA = i5 % 128
                val i6 = i5 % 2
                cs1[state.index] = (state.first.code - b).toChar()
                cs1[state.index + 1] = (state.second.code - b).toChar()
            } else {
                val intValue = try {
                    // state.row1 and state.row2 are never assigned in this file's code; they are
                    // read only after reflected calls that receive the state.
                    val os1 = arrayOfNulls<Any>(13)
                    os1[12] = state
                    os1[11] = charValue.code
                    os1[10] = state
                    os1[9] = state
                    os1[8] = charValue.code
                    os1[7] = state
                    os1[6] = state
                    os1[5] = charValue.code
                    os1[4] = state
                    os1[3] = state
                    os1[2] = charValue.code
                    os1[1] = state
                    os1[0] = state
                    var o1 = ReflectionCache.methods[1832306056]
                    if (o1 == null) {
                        val loaded = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 1297,
                            4 - Color.argb(0, 0, 0, 0), View.MeasureSpec.getMode(0).toChar()) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b1, b2.toInt(), (b2 - 1).toByte(), os2)
                        o1 = loaded.getMethod(os2[0] as String, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[1832306056] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When the reflected value equals column2, the first output cell comes from the
                // second reflected call and the second from row2 and column2.
                if (intValue == state.column2) {
                    val intValue1 = try {
                        val os1 = arrayOfNulls<Any>(11)
                        os1[10] = state
                        os1[9] = charValue.code
                        os1[8] = state
                        os1[7] = charValue.code
                        os1[6] = charValue.code
                        os1[5] = state
                        os1[4] = state
                        os1[3] = charValue.code
                        os1[2] = charValue.code
                        os1[1] = state
                        os1[0] = state
                        var o1 = ReflectionCache.methods[-1385506336]
                        if (o1 == null) {
                            val loaded = ReflectionCache.loadClass(1443
                                - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (TextUtils.indexOf("", "", 0, 0) + 46078).toChar()) as Class<*>
                            val b1: Byte = 0
                            val b2 = b1
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b1, b2.toInt(), b2, os2)
                            o1 = loaded.getMethod(os2[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods[-1385506336] = o1
                        }
                        (o1 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i5 = state.row2 * charValue.code + state.column2
                    cs1[state.index] = table!![intValue1]
                    cs1[state.index + 1] = table[i5]
                } else if (state.row1 == state.row2) {
                    // Same row: both columns move one step left, wrapping, so with width 5 column
                    // 0 becomes 4 and column 3 becomes 2.
                    state.column1 = (state.column1 + charValue.code - 1) % charValue.code
                    state.column2 = (state.column2 + charValue.code - 1) % charValue.code
                    val i5 = state.row1 * charValue.code + state.column1
                    val i6 = state.row2 * charValue.code + state.column2
                    cs1[state.index] = table!![i5]
                    cs1[state.index + 1] = table[i6]
                } else {
                    // Otherwise each char takes the other's column on its own row, the opposite
                    // corners of their rectangle; for example, (1,0) and (3,2) become (1,2) and
                    // (3,0).
                    val i5 = state.row1 * charValue.code + state.column2
                    val i6 = state.row2 * charValue.code + state.column1
                    cs1[state.index] = table!![i5]
                    cs1[state.index + 1] = table[i6]
                }
            }
            state.index += 2
        }
    }
    // The xor covers all i chars, including the lone odd one.
    for (i3 in 0 until i) {
        cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
    }
    os[0] = String(cs1)
}

// Builds a reflected method name from decodeKeys and stores it in os[0].
private fun decodeName(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
    // Produces 3*b1 + 1 bytes starting from 114 - 6*i. Each further byte adds decodeKeys entries
    // read from index 4 - 3*b upward, and the bytes are read as ISO-8859-1.
    val bs: ByteArray? = decodeKeys
    var i1 = 114 - i * 6
    val i2 = b1 * 3 + 1
    var i3 = 3 - b * 3
    val bs1 = ByteArray(i2)
    var i4: Int
    if (bs == null) {
        i4 = 0
        i1 = i3 + i2
    } else {
        i4 = 0
    }
    while (true) {
        val i5 = i4 + 1
        bs1[i4] = i1.toByte()
        if (i5 == i2) {
            os[0] = String(bs1, Charsets.ISO_8859_1)
            return
        }
        i3++
        val b2 = bs!![i3]
        i4 = i5
        i1 = b2 + i1
    }
}
