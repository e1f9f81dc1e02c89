/*
 * Accepts a broadcast only when its action equals a string decoded at runtime. It then passes the
 * EXPORT_BALANCE_LIST_DATA string extra to FavoriteAssetManager.importBalanceList. decrypt
 * produces that string: it unpacks a char array with the companion key and rewrites it char by
 * char through two methods found by reflection and cached in ReflectionCache.methods, with
 * decodeName supplying their names. The companion init block must set key through initKey before
 * any decrypt call. receiveCounter picks which branch runs in onReceive and in the init block.
 */
package com.torlavia.stockplus.receiver

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.manager.FavoriteAssetManager
import java.lang.reflect.Method
import o.Logger as AppLogger
import o.InjectingBroadcastReceiver as BaseImportReceiver
import o.CharCipherState as DecryptHelper
import o.ReflectionCache

class HoldingStockImportReceiver : BaseImportReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val parity = 2 % 2
        // receiveCounter is never reassigned, so next is 0 + 81 = 81, which is odd, and the else
        // branch runs. Both branches call super.onReceive and then compare the decoded action.
        val next = receiveCounter + 81
        receiveCounterNext = next % 128
        if (next % 2 == 0) {
            super.onReceive(context, intent)
            val count = 0 % View.resolveSize(0, 0)
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(count, data, out)
            if ((out[0] as String).intern() != intent.action) {
                return
            }
        } else {
            super.onReceive(context, intent)
            // View.resolveSize(0, 0) returns 0 because a zero spec is UNSPECIFIED with size 0, so
            // count here is 1.
            val count = 1 - View.resolveSize(0, 0)
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(count, data, out)
            // A broadcast whose action differs from the decoded string is dropped before any extra
            // is read.
            if ((out[0] as String).intern() != intent.action) {
                return
            }
        }
        // A missing extra ends the call with nothing imported. A present one is logged in full,
        // then imported.
        val syncJSON = intent.getStringExtra("EXPORT_BALANCE_LIST_DATA")
        if (syncJSON != null) {
            AppLogger.debug("HoldingStockImportReceiver receive ==> $syncJSON")
            FavoriteAssetManager.importBalanceList(syncJSON)
            val after = receiveCounter + 25
            receiveCounterNext = after % 128
            if (after % 2 == 0) {
                val quotient = 2 / 5
            }
        }
    }

    companion object {
        /**
         * Zero until initKey runs in the init block. decrypt mixes it into unpack and passes it to
         * every per-character call.
         */
        private var key = 0L
        private val encodedNames = byteArrayOf()
        private val seed = 35
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        /**
         * Only read, never assigned, so it stays 0 and every successor computed from it is the
         * same fixed value.
         */
        private var receiveCounter = 0
        private var receiveCounterNext = 1

        /**
         * Sets key before any decrypt call can happen, since key otherwise starts at 0. Here next
         * is 0 + 63 = 63, which is odd, so the throw is not taken.
         */
        init {
            initKey()
            val next = receiveCounter + 63
            receiveCounterNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an encoded string and stores the result in out[0]
        private fun decrypt(count: Int, data: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val helper = DecryptHelper()
            // unpack returns the working array. Its first four chars form a repeating header that
            // later chars are XORed with, and only chars from index 4 onward become the result.
            val chars = DecryptHelper.unpack(key xor 0xaffb532e2249ab5eUL.toLong(), data, count)
            helper.position = 4
            while (helper.position < chars.size) {
                val next = decodeCounterNext + 11
                decodeCounter = next % 128
                val nextParity = next % 2
                // offset is the zero-based index into the output text, so position 6 gives offset
                // 2.
                helper.offset = helper.position - 4
                val index = helper.position
                // Each char is XORed with header char position % 4, so positions 4, 5, 6, 7 and 8
                // use header chars 0, 1, 2, 3 and 0.
                val mixed = (chars[helper.position].code xor chars[helper.position % 4].code).toLong()
                val offset = helper.offset.toLong()
                val currentKey = key
                val charValue: Char
                try {
                    // The decoding method is resolved once and cached under a fixed id, so later
                    // iterations and later decrypt calls reuse it.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 1443,
                            4 - TextUtils.getCapsMode("", 0, 0),
                            (46078 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    // Invoked statically with the XORed value, the output offset and the key. Its
                    // Char result replaces the input char in place.
                    charValue = (method as Method).invoke(null, mixed, offset, currentKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the underlying exception.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    // Nothing else in the loop body changes helper.position, so the loop advances
                    // only through this second reflected call, which receives helper twice.
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val classId = Color.argb(0, 0, 0, 0) + 1080
                        val classLength = TextUtils.getOffsetAfter("", 0) + 10
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classId,
                            classLength,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, helper, helper)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars. The rest, already decoded in place, is the returned
            // text.
            val text = String(chars, 4, chars.size - 4)
            val next = decodeCounter + 21
            decodeCounterNext = next % 128
            val endParity = next % 2
            out[0] = text
        }

        private fun initKey() {
            key = -6162786067647906627L
        }

        // Builds a method name from the encoded name table and stores it in out[0]
        private fun decodeName(first: Short, second: Short, length: Int, out: Array<Any?>) {
            // Byte 0 is second + 65, and each later byte subtracts the next source byte, reading
            // from index first + 5. The output holds length * 3 + 1 bytes. Both calls in decrypt
            // pass length 0, which writes one byte and returns without touching source. ISO_8859_1
            // maps each byte to one char.
            var value = second + 65
            var position = first + 4
            val source = encodedNames
            val size = length * 3
            val bytes = ByteArray(size + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = source[position]
                index = nextIndex
                value += -b
            }
        }
    }
}
