/*
 * Handles a date-check result for BalanceSyncActivity. On success it completes the sync. A blank
 * trimmed detail launches VerificationActivity with extras, and any other failure shows a
 * confirmation dialog built from the result's date. Every user-visible text and intent extra key
 * is produced at run time by one of three private decoders. These decoders share the file-level
 * sequence counters and reach helper methods by reflection through ReflectionCache, which caches
 * each Method under a fixed integer key so later calls skip the lookup. The dialog is created once
 * and kept on the activity, and BalanceSyncIntentListener handles its buttons with the same
 * result.
 */
package com.torlavia.balance

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.ConfirmDialog
import common.DateCheckResult
import o.ReflectionCache
import common.ResultListener
import o.TableCipherState
import common.TeaCipherState
import common.VerificationActivity

/**
 * Byte deltas read by decodeName when it builds reflected method names; no code in this file
 * writes to them.
 */
private val decodeKeys: ByteArray? = byteArrayOf()
/**
 * Only its low three bits are used: (nameSeed and 7) is decodeWithTable's first decodeName
 * argument, and that value minus 3 supplies the other two.
 */
private const val nameSeed = 139

/**
 * Shared by all three decoders. Each step adds a constant to one of these and stores the sum
 * modulo 128 in the other, so written values stay in 0..127, and in some places the sum's parity
 * picks a branch.
 */
private var sequenceA = 0
private var sequenceB = 1
/**
 * Same scheme for the handler's own methods: counterB feeds counterA and back, each reduced modulo
 * 128.
 */
private var counterA = 0
private var counterB = 1

/**
 * Optional substitution alphabet. When it is non-null, decodeWithTable maps each of its chars
 * through a reflected int-to-char method before slicing from the mapped copy.
 */
private val decodeTable: CharArray? = charArrayOf()
/**
 * Key chars for decodeTea's two half-rounds. keyC and keyB are xored with a fixed long and cut to
 * 16 bits; keyD and keyA go unchanged into the reflected round function.
 */
private const val keyA = '\u7336'
private const val keyB = '\uff30'
private const val keyC = '\u9f93'
private const val keyD = '\u33f9'

/**
 * Registered as a ResultListener that expects a DateCheckResult. It holds the activity so it can
 * complete the sync, launch verification through the activity's result launcher, or keep the
 * confirm dialog on it.
 */
class BalanceSyncCustomInfoHandler internal constructor(
    private val activity: BalanceSyncActivity
) : ResultListener {
    override fun onResult(result: Any?) {
        val i = 2 % 2
        val i1 = counterB + 107
        counterA = i1 % 128
        val i2 = i1 % 2
        // The cast is unconditional, so a null value or any type other than DateCheckResult throws
        // before any handling.
        handleInfo(result as DateCheckResult)
        val i3 = counterB + 53
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 20 / 0
        }
    }

    private fun handleInfo(count: DateCheckResult) {
        val i = 2 % 2
        // Success short-circuits everything else: no extras are built and no dialog is touched.
        if (count.isSuccess()) {
            BalanceSyncActivity.completeSync(activity)
        } else {
            val i1 = counterB + 95
            counterA = i1 % 128
            val i2 = i1 % 2
            val method: String? = count.detail

            // trim() serves only the blank test; the extra added later is the untrimmed detail,
            // read again from the result.
            val method1 = method?.trim()

            if (method1 != null) {
                val i3 = counterA + 45
                counterB = i3 % 128
                val empty: Boolean
                if (i3 % 2 == 0) {
                    val length = method1.length
                    val i4 = 71 / 0
                    empty = length == 0
                } else {
                    empty = method1.length == 0
                }
                // For example, a detail of "   " trims to empty and takes this branch, while a
                // null detail or " x " skips it and falls through to openInfo.
                if (empty) {
                    val intent = Intent(activity, VerificationActivity::class.java)
                    val ints = intArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeWithTable(true, ints, null, os)
                    // The first extra is a boolean true under a decoded, interned key, and every
                    // launch from this branch adds it.
                    intent.putExtra((os[0] as String).intern(), true)
                    val date = count.date
                    // Date and detail extras are added only when non-null, so the receiving
                    // activity must cope with either one being absent.
                    if (date != null) {
                        val i4 = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                        val cs = charArrayOf()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeTea(i4, cs, os1)
                        intent.putExtra((os1[0] as String).intern(), date)
                        val i5 = counterA + 115
                        counterB = i5 % 128
                        val i6 = i5 % 2
                    }
                    val detail = count.detail
                    if (detail != null) {
                        val i4 = counterA + 93
                        counterB = i4 % 128
                        val i5 = i4 % 2
                        val i6 = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val cs = charArrayOf()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeTea(i6, cs, os1)
                        intent.putExtra((os1[0] as String).intern(), detail)
                    }
                    // The outcome of VerificationActivity goes to whatever callback the activity's
                    // launcher was registered with; the return keeps the dialog path from also
                    // running.
                    activity.resultLauncher().launch(intent)
                    return
                }
            }

            // Reached for a null detail or one with visible text after trimming.
            openInfo(count)
        }
    }

    private fun openInfo(count: DateCheckResult) {
        // The dialog is built only once per activity. Later calls reuse the stored one, so its
        // message and listener keep the first result passed here even if count differs.
        if (activity.confirmDialog() == null) {
            // count.date must hold at least eight chars: chars 0–3, 4–5 and 6–7 are cut out, and a
            // shorter value throws StringIndexOutOfBoundsException.
            val year = count.date.substring(0, 4)
            val month = count.date.substring(4, 6)
            val day = count.date.substring(6, 8)
            val i3 = 150 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeTea(i3, cs, os)
            val prefix = (os[0] as String).intern()
            val os1 = arrayOfNulls<Any>(1)
            decodeWithTable(false, intArrayOf(), byteArrayOf(0, 0), os1)
            val os2 = arrayOfNulls<Any>(1)
            decodeWithTable(false, intArrayOf(), byteArrayOf(0, 0), os2)
            val os3 = arrayOfNulls<Any>(1)
            decodeWithTable(false, intArrayOf(),
                byteArrayOf(1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0), os3)
            // The message interleaves decoded pieces with the three date parts in this order:
            // prefix, chars 0–3, separator, chars 4–5, separator, chars 6–7, suffix.
            val message = prefix + year + (os1[0] as String).intern() + month + (os2[0] as String).intern() + day +
                (os3[0] as String).intern()
            // This listener gets the same result, so its confirm button launches verification with
            // this result's date and detail.
            val builder: ConfirmDialog.Listener = BalanceSyncIntentListener(activity, count)
            val i4 = 15 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val cs1 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeTea(i4, cs1, os4)
            val title = (os4[0] as String).intern()
            val os5 = arrayOfNulls<Any>(1)
            decodeWithTable(true, intArrayOf(), byteArrayOf(0, 1), os5)
            val ok = (os5[0] as String).intern()
            val os6 = arrayOfNulls<Any>(1)
            decodeWithTable(true, intArrayOf(), null, os6)
            val cancel = (os6[0] as String).intern()

            // Stored on the activity, so the null check above finds it on the next call and skips
            // rebuilding.
            activity.setConfirmDialog(ConfirmDialog(activity, title, message, ok, cancel, false, builder))
        }

        val dialog: Dialog? = activity.confirmDialog()

        // Shows the dialog only when one exists and is not already showing, so repeated results do
        // not stack show() calls.
        if (dialog == null || !dialog.isShowing) {
            val dialog1 = activity.confirmDialog()
            if (dialog1 != null) {
                val i3 = counterA + 67
                counterB = i3 % 128
                if (i3 % 2 == 0) {
                    dialog1.show()
                    val i4 = 61 / 0
                } else {
                    dialog1.show()
                }
            }
        }
    }
}

// Decodes a protected string with a 16-round block cipher and stores it in os[0].
private fun decodeTea(i: Int, cs: CharArray, os: Array<Any?>) {
    // Works on cs two chars at a time, so cs must have even length; an odd length reads past the
    // end at cs[state.index + 1]. Each pair goes through 16 rounds. In each round the second half
    // is replaced by a reflected four-int function of the first half, a round constant and a key
    // char, and then the first half is replaced from the new second half the same way.
    val i1 = 2 % 2
    val state = TeaCipherState()
    val cs1 = CharArray(cs.size)
    state.index = 0
    val cs2 = CharArray(2)
    while (state.index < cs.size) {
        cs2[0] = cs[state.index]
        cs2[1] = cs[state.index + 1]
        // The round constant starts at 58224 and drops by 40503 after each round, giving 58224,
        // 17721, -22782 and so on; Int arithmetic lets it go negative.
        var i2 = 58224
        var i3 = 0
        while (i3 < 16) {
            val i4 = sequenceB + 57
            sequenceA = i4 % 128
            val i5 = i4 % 2
            val c = cs2[1]
            val c1 = cs2[0]
            // The mix is (half + round constant) xor ((half shl 4) + derived key char). The
            // reflected method receives the other half, this mix, half ushr 5 and keyD.
            val i6 = (c1.code + i2) xor
                ((c1.code shl 4) + (keyC.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
            val i7 = c1.code ushr 5
            val c2 = keyD
            val charValue = try {
                val os1 = arrayOfNulls<Any>(4)
                os1[3] = c2.code
                os1[2] = i7
                os1[1] = i6
                os1[0] = c.code
                // The Method is looked up once and cached under this key. Both half-rounds use the
                // same key, so whichever runs first fills the cache for the other.
                var o1 = ReflectionCache.methods[1414262073]
                if (o1 == null) {
                    val i8 = (ViewConfiguration.getEdgeSlop() shr 16) + 287
                    val i9 = 21 - KeyEvent.keyCodeFromString("")
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // The class comes from ReflectionCache.loadClass, called with three values
                    // built from platform calls, and decodeName supplies the method name.
                    val loaded = ReflectionCache.loadClass(i8, i9,
                        (17865 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar())
                        as Class<*>
                    val b: Byte = 0
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(22, b, b.toShort(), os2)
                    o1 = loaded.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1414262073] = o1
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // lets the caller see the original exception.
                throw e.cause ?: e
            }
            cs2[1] = charValue
            val c3 = cs2[0]
            val i8 = (charValue.code + i2) xor
                ((charValue.code shl 4) + (keyB.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
            val i9 = charValue.code ushr 5
            val c4 = keyA
            val charValue1 = try {
                val os1 = arrayOfNulls<Any>(4)
                os1[3] = c4.code
                os1[2] = i9
                os1[1] = i8
                os1[0] = c3.code
                var o1 = ReflectionCache.methods[1414262073]
                if (o1 == null) {
                    val i10 = TextUtils.getCapsMode("", 0, 0) + 287
                    val i11 = Gravity.getAbsoluteGravity(0, 0) + 21
                    val maxVolume = AudioTrack.getMaxVolume()
                    val loaded = ReflectionCache.loadClass(i10, i11,
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17864).toChar()) as Class<*>
                    val b: Byte = 0
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(22, b, b.toShort(), os2)
                    o1 = loaded.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1414262073] = o1
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cs2[0] = charValue1
            i2 -= 40503
            i3++
        }
        // The finished pair is written back at the same positions it was read from.
        cs1[state.index] = cs2[0]
        cs1[state.index + 1] = cs2[1]
        try {
            // Nothing in this function's own code advances state.index, so the loop moves on, and
            // ends, only through this reflected call, which receives the state object twice.
            val os1 = arrayOf<Any?>(state, state)
            var o1 = ReflectionCache.methods[-1543416063]
            if (o1 == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                o1 = (ReflectionCache.loadClass((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                    26 - TextUtils.indexOf("", '0', 0, 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-1543416063] = o1
            }
            (o1 as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i4 = sequenceB + 101
        sequenceA = i4 % 128
        val i5 = i4 % 2
    }
    // Only the first i chars become the result, so i must not exceed cs.size; any chars beyond i
    // are dropped.
    os[0] = String(cs1, 0, i)
}

// Decodes a protected string from decodeTable (slice, substitution, rotation, reversal, shift) into os[0].
private fun decodeWithTable(z: Boolean, ints: IntArray, bs: ByteArray?, os: Array<Any?>) {
    // ints holds, in order, the slice start, slice length, char shift and rotation amount, so it
    // needs at least four entries. The steps run in a fixed order: optional table substitution,
    // slice, optional per-char pass driven by bs, left rotation, optional reversal, then shift.
    val i = 2 % 2
    val state = TableCipherState()
    val i1 = ints[0]
    val i2 = ints[1]
    val i3 = ints[2]
    val i4 = ints[3]
    var table = decodeTable
    if (table != null) {
        val length = table.size
        val cs = CharArray(length)
        val i5 = sequenceA + 5
        sequenceB = i5 % 128
        if (i5 % 2 == 0) {
            val i6 = 5 / 4
        }
        for (i6 in 0 until length) {
            val i7 = sequenceA + 33
            sequenceB = i7 % 128
            val i8 = i7 % 2
            val c = table[i6]
            val charValue = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = ReflectionCache.methods[239555709]
                if (o1 == null) {
                    val loaded = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 1443,
                        Color.rgb(0, 0, 0) + 16777220,
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 46078).toChar()) as Class<*>
                    val b = (nameSeed and 7).toByte()
                    val b1 = (b - 3).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1, b1.toShort(), os2)
                    o1 = loaded.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[239555709] = o1
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cs[i6] = charValue
        }
        table = cs
    }
    var cs = CharArray(i2)
    // Copies ints[1] chars starting at ints[0]; arraycopy throws if that range does not lie within
    // the table.
    System.arraycopy(table, i1, cs, 0, i2)
    if (bs != null) {
        val cs1 = CharArray(i2)
        state.index = 0
        val i5 = sequenceA + 37
        sequenceB = i5 % 128
        val i6 = i5 % 2
        var c = '\u0000'
        while (state.index < i2) {
            if (bs[state.index].toInt() == 1) {
                val i7 = sequenceB + 103
                sequenceA = i7 % 128
                val i8 = i7 % 2
                val i9 = state.index
                val c1 = cs[state.index]
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c.code
                    os1[0] = c1.code
                    var o1 = ReflectionCache.methods[-1437533432]
                    if (o1 == null) {
                        val i10 = (ViewConfiguration.getScrollBarSize() shr 8) + 998
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                        val loaded = ReflectionCache.loadClass(i10,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 50,
                            ((if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1) + 64610).toChar())
                            as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, b1.toShort(), os2)
                        o1 = loaded.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1437533432] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[i9] = charValue
            } else {
                val i7 = state.index
                val c1 = cs[state.index]
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c.code
                    os1[0] = c1.code
                    var o1 = ReflectionCache.methods[1470903126]
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(1504 - KeyEvent.getDeadChar(0, 0),
                            KeyEvent.getDeadChar(0, 0) + 19,
                            ExpandableListView.getPackedPositionGroup(0L).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1470903126] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[i7] = charValue
            }
            c = cs1[state.index]
            try {
                val os1 = arrayOf<Any?>(state, state)
                var o1 = ReflectionCache.methods[1614150256]
                if (o1 == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    o1 = (ReflectionCache.loadClass(100
                        - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        53 - TextUtils.indexOf("", '0'), (MotionEvent.axisFromString("") + 1).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1614150256] = o1
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i7 = sequenceA + 21
            sequenceB = i7 % 128
            val i8 = i7 % 2
        }
        cs = cs1
    }
    // Left rotation by ints[3]. For "abcde" and 2, "ab" lands at index 3 and "cde" at index 0,
    // giving "cdeab". ints[3] must not exceed ints[1].
    if (i4 > 0) {
        val cs1 = CharArray(i2)
        System.arraycopy(cs, 0, cs1, 0, i2)
        val i5 = i2 - i4
        System.arraycopy(cs1, 0, cs, i5, i4)
        System.arraycopy(cs1, i4, cs, 0, i5)
    }
    // When z is true, reverses the chars through a copy, so "cdeab" becomes "baedc".
    if (z) {
        val i5 = sequenceB + 103
        sequenceA = i5 % 128
        val cs1: CharArray
        var i6: Int
        if (i5 % 2 != 0) {
            cs1 = CharArray(i2)
            i6 = 0
        } else {
            i6 = 0
            cs1 = CharArray(i2)
        }
        while (true) {
            state.index = i6
            if (state.index >= i2) {
                break
            }
            cs1[state.index] = cs[i2 - state.index - 1]
            i6 = state.index + 1
        }
        cs = cs1
    }
    // Runs only for a positive ints[2] and subtracts it from each char code; with a shift of 3,
    // 'd' becomes 'a'.
    if (i3 > 0) {
        val i5 = sequenceA + 69
        sequenceB = i5 % 128
        if (i5 % 2 == 0) {
            state.index = 1
        } else {
            state.index = 0
        }
        while (state.index < i2) {
            cs[state.index] = (cs[state.index].code - ints[2]).toChar()
            state.index++
        }
    }
    os[0] = String(cs)
}

// Builds a reflected method name from decodeKeys and stores it in os[0].
private fun decodeName(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
    // Produces 1 - 2*s1 bytes, so s1 must be 0 or negative. The first byte is 120 - s. Each
    // further byte subtracts the next decodeKeys entry, starting at index 4 - 3*b, from the
    // running value.
    var i = 4 - b * 3
    var i1 = 120 - s
    val i2 = s1 * 2
    val bs: ByteArray? = decodeKeys
    val bs1 = ByteArray(1 - i2)
    val i3 = 0 - i2
    run body@{
        var i4: Int
        var i5: Int
        if (bs == null) {
            i4 = i
            i5 = 0
        } else {
            val i6 = 0
            bs1[i6] = i1.toByte()
            i5 = i6 + 1
            if (i6 == i3) {
                return@body
            }
            i4 = bs[i].toInt()
        }
        while (true) {
            i++
            i1 += -i4
            val i6 = i5
            bs1[i6] = i1.toByte()
            i5 = i6 + 1
            if (i6 == i3) {
                break
            }
            i4 = bs!![i].toInt()
        }
    }
    // Each byte becomes one char under ISO-8859-1, so the toByte calls wrap every value into a
    // single byte.
    os[0] = String(bs1, Charsets.ISO_8859_1)
}
