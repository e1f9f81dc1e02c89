/*
 * Handles the buttons of the date-check confirmation dialog. Confirm launches VerificationActivity
 * through the activity's result launcher with a boolean flag plus the result's date and detail
 * when present. Cancel finishes the activity. The extra keys are decoded at run time by decodeXor,
 * which reaches its per-char helper, and a helper handed the cipher state, through reflection
 * cached in ReflectionCache, using this file's decodeName for their names.
 */
package com.torlavia.balance

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import common.ConfirmDialog
import common.DateCheckResult
import o.ReflectionCache
import common.VerificationActivity
import o.XorCipherState

private val decodeKeys: ByteArray? = byteArrayOf()
private const val nameSeed = 79

private var sequenceA = 0
private var sequenceB = 1
private var counterA = 0
private var counterB = 1

private const val decodeSeed = 5698784478389631254L

/**
 * Holds the result it was created with, so the extras always come from that result and never from
 * a later one.
 */
class BalanceSyncIntentListener internal constructor(
    private val activity: BalanceSyncActivity,
    private val count: DateCheckResult
) : ConfirmDialog.Listener {
    override fun onConfirm() {
        val i = 2 % 2
        val intent = Intent(activity, VerificationActivity::class.java)
        val i1 = ViewConfiguration.getWindowTouchSlop() shr 8
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeXor(i1, cs, os)
        // The boolean extra is added on every confirm; date and detail follow only when non-null.
        intent.putExtra((os[0] as String).intern(), true)
        val date = count.date
        if (date != null) {
            val i2 = counterB + 37
            counterA = i2 % 128
            val i3 = i2 % 2
            val i4 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeXor(i4, cs1, os1)
            intent.putExtra((os1[0] as String).intern(), date)
        }
        val detail = count.detail
        if (detail != null) {
            val i2 = counterB + 9
            counterA = i2 % 128
            val o1: Any?
            if (i2 % 2 != 0) {
                val deadChar = KeyEvent.getDeadChar(0, 1)
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodeXor(deadChar, cs1, os1)
                o1 = os1[0]
            } else {
                val deadChar = KeyEvent.getDeadChar(0, 0)
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodeXor(deadChar, cs1, os1)
                o1 = os1[0]
            }
            intent.putExtra((o1 as String).intern(), detail)
            val i3 = counterA + 107
            counterB = i3 % 128
            val i4 = i3 % 2
        }

        // The launcher's registered callback receives the verification outcome; nothing here waits
        // for it.
        activity.resultLauncher().launch(intent)
    }

    override fun onCancel() {
        val i = 2 % 2
        val i1 = counterA + 43
        counterB = i1 % 128
        val i2 = i1 % 2
        // Cancel ends the whole activity, not just the dialog.
        activity.finish()
        val i3 = counterB + 63
        counterA = i3 % 128
        val i4 = i3 % 2
    }
}

// Decodes a protected string with a seeded xor stream and stores it in os[0].
private fun decodeXor(i: Int, cs: CharArray, os: Array<Any?>) {
    val i1 = 2 % 2
    val state = XorCipherState()
    // XorCipherState.prepare builds the working array from cs, i and a seed derived by xoring
    // decodeSeed with a fixed long. Its first four chars act as a repeating key and are left out
    // of the output.
    val chars = XorCipherState.prepare(decodeSeed xor -0x5004acd1ddb654a2L, cs, i)
    state.index = 4
    while (state.index < chars.size) {
        val i2 = sequenceB + 121
        sequenceA = i2 % 128
        val i3 = i2 % 2
        state.offset = state.index - 4
        val position = state.index
        // Each char is xored with one of the four leading chars (index % 4), then passed with its
        // offset past the header and decodeSeed to the reflected three-long function.
        val l = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val l1 = state.offset.toLong()
        val seed = decodeSeed
        val charValue = try {
            val os1 = arrayOfNulls<Any>(3)
            os1[2] = seed
            os1[1] = l1
            os1[0] = l
            var o1 = ReflectionCache.methods[886304751]
            if (o1 == null) {
                val loaded = ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 1443,
                    4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 46078).toChar()) as Class<*>
                val b: Byte = 0
                val b1 = b
                val os2 = arrayOfNulls<Any>(1)
                decodeName(b, b1.toShort(), b1.toShort(), os2)
                o1 = loaded.getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType)
                ReflectionCache.methods[886304751] = o1
            }
            (o1 as Method).invoke(null, *os1) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        chars[position] = charValue
        try {
            // As in the other decoders, this loop's own code never advances state.index; progress
            // depends on this reflected call that receives the state.
            val os1 = arrayOf<Any?>(state, state)
            var o1 = ReflectionCache.methods[-789587392]
            if (o1 == null) {
                val loaded = ReflectionCache.loadClass(1079 - TextUtils.lastIndexOf("", '0', 0, 0),
                    10 - Color.green(0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()) as Class<*>
                val b: Byte = 0
                val b1 = b
                val os2 = arrayOfNulls<Any>(1)
                decodeName(b, b1.toShort(), (b1 + 1).toShort(), os2)
                o1 = loaded.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-789587392] = o1
            }
            (o1 as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The four header chars are cut off, so a working array of 9 chars yields a 5-char string.
    val s = String(chars, 4, chars.size - 4)
    val i2 = sequenceB + 31
    sequenceA = i2 % 128
    if (i2 % 2 != 0) {
        throw NullPointerException()
    }
    os[0] = s
}

// Builds a reflected method name from decodeKeys and stores it in os[0].
private fun decodeName(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
    // Produces 1 - 2*b bytes starting from 66 - s1. Each further byte adds the next decodeKeys
    // entry, read from index 4 - 2*s upward, and the bytes are read as ISO-8859-1.
    val i = b * 2
    var i1 = 66 - s1
    var i2 = 4 - s * 2
    val bs: ByteArray? = decodeKeys
    val bs1 = ByteArray(1 - i)
    val i3 = 0 - i
    var i4: Int
    if (bs == null) {
        i1 = i2++ + i1
        i4 = 0
    } else {
        i4 = 0
    }
    while (true) {
        bs1[i4] = i1.toByte()
        val i5 = i4 + 1
        if (i4 == i3) {
            os[0] = String(bs1, Charsets.ISO_8859_1)
            return
        }
        val b1 = bs!![i2]
        i2++
        i1 += b1
        i4 = i5
    }
}
