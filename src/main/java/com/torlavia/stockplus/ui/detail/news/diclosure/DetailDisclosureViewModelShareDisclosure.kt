/*
 * Shares the current disclosure by building share data, turning it into a short link and emitting
 * a share event, with the page-address fallback taking over when any step throws. A private
 * decoder rebuilds one string argument of the link body from a character table: it maps each
 * character through a reflectively resolved method, slices a range, transforms it position by
 * position, then rotates, reverses and shifts it. A second helper builds reflected method names
 * from a byte table. All resolved methods sit in a shared cache keyed by integers, so each class
 * load and name build runs only on the first lookup for its key.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody
import com.torlavia.stockplus.model.data.share.ShareData
import o.IndexCursor
import o.ReflectionCache
import common.AppsflyerShortLinks as ShortLinkBodyFactory
import common.ShortLinkRepository
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler

internal fun DetailDisclosureViewModel.shareDisclosure() {
    // When no short link can be made (its strings stay hidden here), the page address is shared.
    viewModelScope.launch(CoroutineExceptionHandler { _, _ -> shareDisclosurePage() }) {
        val state: DetailDisclosureViewModel.UiState = uiState.value
        val text = state.title
        // A null share data ends the coroutine quietly: nothing is emitted and the fallback
        // handler is not reached.
        val shareData: ShareData = shareDataProvider.createDisclosureDetailShareData("", disclosure) ?: return@launch
        val scheme: String = shareData.scheme
        val title: String = shareData.title
        val message: String? = shareData.message
        val params = intArrayOf()
        val flags = byteArrayOf(1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0,
                1, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0)
        // The decoder writes its result into this one-slot array; the value is cast to String and
        // interned before becoming the last argument of the link body.
        val decoded = arrayOfNulls<Any>(1)
        decode(true, params, flags, decoded)
        val body: AppsflyerShortLinkBody = ShortLinkBodyFactory.create(scheme, title, message,
                (decoded[0] as String).intern())
        val repository: ShortLinkRepository = shortLinkRepository
        // A null short link also ends without emitting; only thrown exceptions reach the handler
        // that shares the page address.
        val shortLink: String = repository.createShortLink(body) ?: return@launch
        shareEvents.emit(
            DetailDisclosureViewModel.UiEvent.Share(shortLink))
    }
}

/**
 * Character table that the decoder maps and then slices by offset and length.
 */
private val keyChars: CharArray? = charArrayOf()

/**
 * Delta table read by methodName to build the byte values of reflected method names.
 */
private val nameBytes: ByteArray? = byteArrayOf()

// Restores an obfuscated string; the character transforms are resolved reflectively and cached.
private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
    // The decoder reads params in order as offset, length, shift and rotation; the cursor holds
    // the loop index for the per-character pass.
    val cursor = IndexCursor()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source: CharArray? = keyChars
    // Each table character goes through one cached single-argument method before slicing; a null
    // table skips this mapping.
    if (source != null) {
        val mapped = CharArray(source.size)
        for (i in source.indices) {
            val c = source[i]
            mapped[i] = try {
                // Caching under this key means the class load and name build run once, and later
                // characters reuse the same Method.
                var method = ReflectionCache.methodCache.get(239555709)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (Process.myPid() shr 22) + 1443,
                        -16777212 - Color.rgb(0, 0, 0),
                        (46078 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero, zero, (zero + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(239555709, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // The reflection wrapper is unwrapped so callers see the underlying exception.
                throw e.cause ?: e
            }
        }
        source = mapped
    }
    var chars = CharArray(length)
    // Copies length characters starting at offset, so offset plus length must stay within the
    // mapped table.
    System.arraycopy(source, offset, chars, 0, length)
    if (flags != null) {
        val result = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        // Each output character depends on the current input and the previous output, so positions
        // must be processed in order; the flag at the cursor picks which of two methods applies.
        while (cursor.index < length) {
            if (flags[cursor.index].toInt() == 1) {
                val position = cursor.index
                val current = chars[cursor.index]
                result[position] = try {
                    var method = ReflectionCache.methodCache.get(-1437533432)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            -16776218 - Color.rgb(0, 0, 0),
                            51 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (64611 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, zero, zero, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1437533432, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = cursor.index
                val current = chars[cursor.index]
                result[position] = try {
                    // Unflagged positions use a separately cached two-argument method with the
                    // same inputs.
                    var method = ReflectionCache.methodCache.get(1470903126)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1504,
                            18 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1470903126, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output character, not the input, becomes the previous value for the next step.
            previous = result[cursor.index]
            try {
                var method = ReflectionCache.methodCache.get(1614150256)
                if (method == null) {
                    val first = 99 - TextUtils.indexOf("", "", 0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        first,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 53,
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1614150256, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = result
    }
    // Rotation moves the first rotation characters to the end: with length 5 and rotation 2, split
    // is 3 and "abcde" becomes "cdeab".
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Reversal runs after rotation, so the "cdeab" example would end as "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        for (i in 0 until length) {
            reversed[i] = chars[length - i - 1]
        }
        chars = reversed
    }
    // Each code is lowered by the shift, so a shift of 3 turns 'd' into 'a'.
    if (shift > 0) {
        for (i in 0 until length) {
            chars[i] = (chars[i].code - params[2]).toChar()
        }
    }
    out[0] = String(chars)
}

// Builds the name of a reflectively resolved method from the byte table.
private fun methodName(seed: Byte, step: Byte, base: Byte, out: Array<Any?>) {
    val table = nameBytes
    // The first byte equals start, 120 minus three times base, and each later byte subtracts the
    // next table delta from the one before it: start 120 with deltas 2 and 3 gives 120, 118, 115.
    val start = 120 - base * 3
    val last = seed * 4
    var current = 4 - step * 2
    // The name holds last plus one bytes, so a seed of 0 yields a single byte holding start.
    val bytes = ByteArray(last + 1)
    run fill@{
        var pointer: Int
        var delta: Int
        var position: Int
        // Without a table, the first delta is last itself, the loop starts writing at index 0, and
        // later deltas cannot be read.
        if (table == null) {
            delta = last
            pointer = current
            position = 0
        } else {
            val first = 0
            bytes[first] = start.toByte()
            position = first + 1
            if (first == last) {
                return@fill
            }
            delta = table[current].toInt()
            pointer = current
            current = start
        }
        // The loop stops right after writing index last, moving pointer past each consumed delta.
        while (true) {
            pointer++
            val slot = position
            current -= delta
            bytes[slot] = current.toByte()
            position = slot + 1
            if (slot == last) {
                break
            }
            delta = table!![pointer].toInt()
        }
    }
    // This String constructor with high byte 0 turns each byte into a char with a zero upper byte.
    out[0] = java.lang.String(bytes, 0).toString()
}
