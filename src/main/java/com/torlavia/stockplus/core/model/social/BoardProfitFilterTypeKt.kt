/*
 * Maps each BoardProfitFilterType to a display label: ALL gets its text by deciphering a two-char
 * constant at run time, and the other two get empty strings. decodeChars runs each char pair
 * through 16 rounds. Each round makes two calls to a method fetched by reflection and stored in
 * ReflectionCache.methodCache under an integer key, and each pass then advances a DecodeCursor
 * through another reflected call. decodeBytes builds the name used for the round-method lookup.
 * The cursor and char-key fields are top-level mutable state that is read and rewritten on every
 * decode.
 */
@file:JvmName("BoardProfitFilterTypeKt")

package com.torlavia.stockplus.core.model.social

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * The ALL branch deciphers its label again on every call, and intern() makes the repeated results
 * share one String instance.
 */
fun BoardProfitFilterType.toLabel(): String = when (this) {
    BoardProfitFilterType.ALL -> {
        val results = arrayOfNulls<Any>(1)
        // The first argument caps how many deciphered chars go into the result. The two input
        // chars form exactly one pair.
        decodeChars(MotionEvent.axisFromString("") + 3, charArrayOf('\ue7ee', '\u0be4'), results)
        (results[0] as String).intern()
    }
    BoardProfitFilterType.SHAREHOLDER_CERT -> ""
    BoardProfitFilterType.PROFIT_CERT -> ""
}

/**
 * decodeBytes reads this only between bytes, so it is touched only when more than one byte must be
 * produced.
 */
private val keyBytes: ByteArray = byteArrayOf()
private val keySize = 203
/**
 * cursorA and cursorB are each rewritten from the other plus a constant, modulo 128, so they stay
 * in 0..127.
 */
private var cursorA = 0
private var cursorB = 1
private var stateA = 0
private var stateB = 1
/**
 * In each round, charKeyC and charKeyB feed the two mix terms, and charKeyD and charKeyA go in as
 * the fourth reflected argument.
 */
private var charKeyA = '\u52e0'
private var charKeyB = '\ua2f1'
private var charKeyC = '\u8907'
private var charKeyD = '\u6989'

// Deciphers the chars pairwise with 16 rounds each; the round function and the
// cursor advance are looked up reflectively and cached.
private fun decodeChars(count: Int, chars: CharArray, results: Array<Any?>) {
    // Only the reflected call at the end of each pass can move index.position, so the while loop
    // depends on that call to make progress.
    val index = DecodeCursor()
    val output = CharArray(chars.size)
    index.position = 0
    val block = CharArray(2)
    var temp = cursorA + 89
    cursorB = temp % 128
    // Two chars are read per pass, so chars.size must be even or the read at index.position + 1
    // runs past the end.
    while (index.position < chars.size) {
        block[0] = chars[index.position]
        block[1] = chars[index.position + 1]
        temp = cursorB + 89
        cursorA = temp % 128
        // key starts at 58224 and drops by 40503 per round: round 0 uses 58224, round 1 uses
        // 17721, and round 2 uses -22782.
        var key = 58224
        for (round in 0 until 16) {
            temp = cursorA + 11
            cursorB = temp % 128
            var second = block[1]
            var first = block[0]
            // The mix term is (first + key) XOR ((first shl 4) plus a 16-bit value cut from a char
            // key XORed with a 64-bit constant).
            var mixed = (first.code + key) xor ((first.code shl 4) + (charKeyC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
            var shifted = first.code ushr 5
            // The argument order is fixed: the half being replaced, the mix term, first ushr 5,
            // then the char key.
            val args = arrayOfNulls<Any>(4)
            args[3] = charKeyD.code
            args[2] = shifted
            args[1] = mixed
            args[0] = second.code
            val firstResult: Char
            try {
                // Both round calls use this cache key, so loadClass and getMethod run only until
                // the first Method is stored.
                var cachedMethod = ReflectionCache.methodCache.get(1414262073)
                if (cachedMethod == null) {
                    val owner = ReflectionCache.loadClass(
                        View.MeasureSpec.getSize(0) + 287,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 21,
                        (View.resolveSizeAndState(0, 0, 0) + 17865).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameResult = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), zero, zero.toShort(), nameResult)
                    cachedMethod = owner.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1414262073, cachedMethod)
                }
                // invoke with a null receiver requires the target method to be static.
                firstResult = (cachedMethod as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // This unwraps the reflective wrapper so callers see the exception thrown inside
                // the invoked method.
                throw e.cause ?: e
            }
            // block[1] is updated before the second call, so the second call mixes with the new
            // value rather than the old one.
            block[1] = firstResult
            second = block[0]
            first = firstResult
            mixed = (first.code + key) xor ((first.code shl 4) + (charKeyB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
            shifted = first.code ushr 5
            val args2 = arrayOfNulls<Any>(4)
            args2[3] = charKeyA.code
            args2[2] = shifted
            args2[1] = mixed
            args2[0] = second.code
            val secondResult: Char
            try {
                // This uses the same key as the first call, so this lookup normally finds the
                // Method already cached.
                var cachedMethod2 = ReflectionCache.methodCache.get(1414262073)
                if (cachedMethod2 == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        287 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        21 - ExpandableListView.getPackedPositionType(0L),
                        (17864 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameResult = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), zero, zero.toShort(), nameResult)
                    cachedMethod2 = owner.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1414262073, cachedMethod2)
                }
                secondResult = (cachedMethod2 as Method).invoke(null, *args2) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = secondResult
            key -= 40503
        }
        // After all 16 rounds, the pair is stored at the same positions it was read from.
        output[index.position] = block[0]
        output[index.position + 1] = block[1]
        try {
            val argsArray = arrayOf<Any?>(index, index)
            var cachedMethod = ReflectionCache.methodCache.get(-1543416063)
            if (cachedMethod == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                cachedMethod = (ReflectionCache.loadClass(
                    1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26,
                    Gravity.getAbsoluteGravity(0, 0).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1543416063, cachedMethod)
            }
            (cachedMethod as Method).invoke(null, *argsArray)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // count must not exceed chars.size or the String constructor throws. A smaller count drops the
    // trailing deciphered chars.
    results[0] = String(output, 0, count)
}

/**
 * Builds a string from a running byte value. It starts at 4*valueSeed + 98 and writes one byte per
 * pass. Between bytes it adds the keyBytes entry at an index starting at 4 - 3*posSeed and rising
 * by one each time.
 */
private fun decodeBytes(posSeed: Int, lengthSeed: Byte, valueSeed: Short, results: Array<Any?>) {
    val base = lengthSeed * 2
    var state = valueSeed * 4 + 98
    var pos = 3 - posSeed * 3
    val source = keyBytes
    // The size is 1 - 2*lengthSeed, so lengthSeed must be 0 or below. For example, lengthSeed -1
    // gives 3 bytes and outPos 2, with keyBytes read twice.
    val out = ByteArray(1 - base)
    val outPos = 0 - base
    var index = 0
    if (source == null) {
        state += pos
    }
    while (true) {
        out[index] = state.toByte()
        pos += 1
        // The exit test comes after each write and before each read, so the final byte never
        // consumes a keyBytes entry.
        if (index == outPos) {
            // each byte becomes one char with a zero high byte
            results[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            return
        }
        index += 1
        state += source[pos]
    }
}
