/*
 * Fetches plus-friends data by decoding a string argument and passing it to the repository.
 * fetchPlusFriends derives a seed and calls decodeString, which returns its result through a
 * one-element array. decodeString makes two passes over the input characters, sharing one
 * DecoderState with methods it looks up by reflection. Those Method objects are cached in
 * ReflectionCache.methods under integer keys, and decodeChunk builds their names. The file-level
 * counters are rewritten with modulo-128 steps on several paths.
 */
package com.torlavia.stockplus.ui.stockanalyze

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse
import java.lang.reflect.Method
import common.CipherState as DecoderState
import common.PlusFriendRepository as PlusFriendsRepository
import o.ReflectionCache

private val encodedBytes = byteArrayOf()
private val decodeSeed = 38
private var nextState = 0
private var stateBase = 1
private var stateMarkA = 0
private var stateMarkB = 1
private var xorKey = 4856921890048205223L

internal suspend fun StockAnalyzeWebviewViewModel.fetchPlusFriends(): PlusFriendsIResponse {
    val i = 2 % 2
    // Example: with stateMarkA at 0, i1 is 65 and stateMarkB becomes 65.
    val i1 = stateMarkA + 65
    stateMarkB = i1 % 128
    val i2 = i1 % 2
    val repository: PlusFriendsRepository = plusFriendsRepository
    val elapsedCpuTime = Process.getElapsedCpuTime()
    // The seed moves by the sign of the CPU time, so it is 36473 when the time is positive and
    // 36474 when it is zero.
    val seed = 36474 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
    val cs = charArrayOf()
    val os = arrayOfNulls<Any>(1)
    // decodeString returns nothing and writes its string into os[0], so the cast on the next line
    // depends on this call finishing normally.
    decodeString(seed, cs, os)
    // intern returns the pooled String instance equal to the decoded text.
    return repository.getPlusFriends((os[0] as String).intern())
}

// Decodes the encoded characters with the given seed and stores the result in os[0].
private fun decodeString(seed: Int, cs: CharArray, os: Array<Any?>) {
    val i = 2 % 2
    // Both reflected methods receive this state object, which holds the seed as key and the loop
    // position as index.
    val state = DecoderState()
    state.key = seed
    val length = cs.size
    val ls = LongArray(length)
    state.index = 0
    // Nothing in this function advances state.index, so each loop ends only through the invoked
    // method's effect on the state.
    while (state.index < cs.size) {
        val i1: Int = state.index
        val c: Char = cs[state.index]
        val longValue: Long
        try {
            val os1 = arrayOfNulls<Any>(3)
            os1[2] = state
            os1[1] = state
            os1[0] = c.code
            // The method is resolved once and cached under its key, so later iterations and calls
            // skip the class and method lookup.
            var o1: Any? = ReflectionCache.methods[570271308]
            if (o1 == null) {
                val resolvedClass = ReflectionCache.resolveClass(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 998,
                    51 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (TextUtils.getCapsMode("", 0, 0) + 64611).toChar()
                ) as Class<*>
                val b = (-1).toByte()
                val b1 = (-b).toByte()
                o1 = resolvedClass.getMethod(decodeChunk(b, b1.toInt(), (b1 - 1).toByte()), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods[570271308] = o1
            }
            longValue = (o1 as Method).invoke(null, *os1) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, and
            // rethrowing the cause surfaces the original exception.
            throw e.cause ?: e
        }
        // Each raw long is masked with the combined key before it is stored at the position read
        // on entry to this iteration.
        ls[i1] = longValue xor (xorKey xor 0x77e78d67f0f91710L)
        try {
            val os1 = arrayOf<Any?>(state, state)
            var o1: Any? = ReflectionCache.methods[801759352]
            if (o1 == null) {
                val i2 = 1292 - TextUtils.indexOf("", '0')
                val i3 = 52 - AndroidCharacter.getMirror('0').code
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val resolvedClass = ReflectionCache.resolveClass(
                    i2,
                    i3,
                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 22757).toChar()
                ) as Class<*>
                val b = (-1).toByte()
                val b1 = (b + 1).toByte()
                o1 = resolvedClass.getMethod(decodeChunk(b, b1.toInt(), b1), Any::class.java, Any::class.java)
                ReflectionCache.methods[801759352] = o1
            }
            (o1 as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val cs1 = CharArray(length)
    // The index is reset because the first pass leaves it at the end of the input.
    state.index = 0
    while (state.index < cs.size) {
        // Example: with stateBase at 1, nextState becomes 8.
        val i1 = stateBase + 7
        nextState = i1 % 128
        val i2 = i1 % 2
        // Int.toChar keeps only the low 16 bits of each value.
        cs1[state.index] = ls[state.index].toInt().toChar()
        try {
            val os1 = arrayOf<Any?>(state, state)
            var o1: Any? = ReflectionCache.methods[801759352]
            if (o1 == null) {
                val resolvedClass = ReflectionCache.resolveClass(
                    1293 - (ViewConfiguration.getScrollBarSize() shr 8),
                    KeyEvent.getModifierMetaStateMask().toByte() + 5,
                    (22757 - Color.alpha(0)).toChar()
                ) as Class<*>
                val b = (-1).toByte()
                val b1 = (b + 1).toByte()
                o1 = resolvedClass.getMethod(decodeChunk(b, b1.toInt(), b1), Any::class.java, Any::class.java)
                ReflectionCache.methods[801759352] = o1
            }
            (o1 as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val s = String(cs1)
    // Example: stateBase 1 gives 80 for nextState.
    val i1 = stateBase + 79
    nextState = i1 % 128
    val i2 = i1 % 2
    os[0] = s
}

// Builds a short name from the encoded byte table, one byte per step.
private fun decodeChunk(encodedPtr: Byte, decodedLen: Int, totalOffset: Byte): String {
    // Example: the call with decodedLen 1 and totalOffset 0 starts value at 105, and the output is
    // 1 byte long.
    var value: Int = 109 - decodedLen * 4
    val scaled: Int = totalOffset * 3
    var ptr: Int = encodedPtr + 4
    val bs: ByteArray? = encodedBytes
    // The output holds 1 - 3 * totalOffset bytes, and the loop stops after writing index last.
    val bs1 = ByteArray(1 - scaled)
    val last: Int = 0 - scaled
    var pos: Int
    if (bs == null) {
        pos = 0
        value = ptr + value
    } else {
        pos = 0
    }
    while (true) {
        bs1[pos] = value.toByte()
        ptr++
        if (pos == last) {
            // ISO-8859-1 maps each byte to the character with the same unsigned value.
            return String(bs1, Charsets.ISO_8859_1)
        }
        pos++
        value = bs!![ptr] + value
    }
}
