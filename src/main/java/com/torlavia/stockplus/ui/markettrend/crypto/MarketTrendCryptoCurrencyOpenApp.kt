/*
 * Opens an app for the given URI from the fragment, and shows an install guide dialog when
 * starting the activity fails. The dialog gets a formatted image URL and a text built by
 * decryptString. decryptString walks a char buffer from CipherCursor.prepare and rewrites each
 * char after the first four through a Method found by reflection. It then advances the cursor
 * through a second Method, and both are cached in ReflectionCache.methods. decodeName builds those
 * method names from methodNameData.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import common.AppLinkResolver
import o.CipherCursor
import common.UrlFormatter as ImageUrlFormatter
import common.InstallGuideDialog
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

private const val CIPHER_KEY = 7557382671782729728L
private val methodNameData = byteArrayOf()

internal suspend fun MarketTrendCryptoCurrencyFragment.openUpbitApp(context: Context, uri: Uri) {
    // A resolved intent is preferred; when the resolver returns null, a plain ACTION_VIEW intent
    // for the same URI is used instead.
    val deepLinkIntent = AppLinkResolver.instance.resolveIntent(context, uri) ?: Intent(Intent.ACTION_VIEW, uri)
    try {
        context.startActivity(deepLinkIntent)
    } catch (e: Exception) {
        // Any exception from startActivity is caught here, for example when no activity handles
        // the intent, so the user sees the install guide instead of a crash.
        InstallGuideDialog.newInstance(
            ImageUrlFormatter.format(UPBIT_INSTALL_GRAPH_URL, requireContext()),
            decryptString(Color.argb(0, 0, 0, 0), charArrayOf()).intern()
        ).show(childFragmentManager, "upbit_install")
    }
}

// 암호화된 문자열을 복호화 (문자마다 리플렉션으로 변환 메서드 호출)
private fun decryptString(length: Int, data: CharArray): String {
    val cursor = CipherCursor()
    val chars = CipherCursor.prepare(CIPHER_KEY xor 0xaffb532e2249ab5eUL.toLong(), data, length)
    // Positions 0 to 3 form a four-char key block, so the loop starts at 4, and each char is XORed
    // with key char position % 4.
    cursor.position = 4
    while (cursor.position < chars.size) {
        // Offset counts from the start of the payload, so position 4 gives offset 0 and position 7
        // gives offset 3.
        cursor.offset = cursor.position - 4
        val target = cursor.position
        val value = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
        val offset = cursor.offset.toLong()
        try {
            // The lookup runs only on a cache miss; later chars and later calls reuse the stored
            // Method.
            var transform: Any? = ReflectionCache.methods[886304751]
            if (transform == null) {
                val type = ReflectionCache.loadClass(
                    TextUtils.indexOf("", "", 0) + 1443,
                    MotionEvent.axisFromString("") + 5,
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46078).toChar()
                ) as Class<*>
                val seed = methodNameData[1]
                val name = decodeName((seed - 1).toByte().toInt(), seed, (seed - 1).toByte())
                transform = type.getMethod(
                    name,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
                ReflectionCache.methods[886304751] = transform
            }
            // The transformed char overwrites the buffer in place. Nothing else in this loop
            // changes cursor.position, so only the advance call moves the loop forward.
            chars[target] = (transform as Method).invoke(null, value, offset, CIPHER_KEY) as Char

            var advance: Any? = ReflectionCache.methods[-789587392]
            if (advance == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val type = ReflectionCache.loadClass(
                    1080 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (uptimeMillis.sign - 1).toChar()
                ) as Class<*>
                val seed = (methodNameData[1] - 1).toByte()
                val name = decodeName(seed.toInt(), seed, seed)
                advance = type.getMethod(name, Any::class.java, Any::class.java)
                ReflectionCache.methods[-789587392] = advance
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            // Reflection wraps errors from the invoked method in InvocationTargetException;
            // rethrowing the cause surfaces the original error.
            throw e.cause ?: e
        }
    }
    // The result drops the four key chars at the front.
    return String(chars, 4, chars.size - 4)
}

// 리플렉션에 쓸 메서드 이름 복원
private fun decodeName(length: Int, seed: Byte, start: Byte): String {
    // The first byte is seed + 65, and each later byte subtracts the next methodNameData entry
    // from the previous byte.
    var value = seed + 65
    val data = methodNameData
    // Size is positive only for length 0 or less; length -1 gives 4 bytes.
    val size = 1 - length * 3
    var index = start * 3 + 4
    val bytes = ByteArray(size)
    var i = 0
    while (true) {
        bytes[i] = value.toByte()
        if (++i == size) {
            // ISO_8859_1 maps each byte to exactly one char.
            return String(bytes, Charsets.ISO_8859_1)
        }
        value = -data[index] + value
        index++
    }
}
