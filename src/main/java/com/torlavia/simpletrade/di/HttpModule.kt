/*
 * Builds the app's OkHttpClient with a request interceptor built from the Context and
 * ServerConfig, a BASIC logging interceptor, five-second timeouts and a 50 MiB disk cache in a
 * subdirectory of the context's cache directory. The subdirectory name is not written in the code:
 * decryptString rebuilds it at runtime from charTable and decodeSeed, calling helper methods that
 * are found by reflection and kept in ReflectionHelper.methodCache. decryptBytes builds those
 * helpers' method names from encodedBytes. initTables must assign charTable and decodeSeed before
 * any decode, and the init block calls it first. The counter and slot fields are rewritten mod 128
 * as the code runs, and their parity decides which branch is taken or whether NullPointerException
 * is thrown.
 */
package com.torlavia.simpletrade.di

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import o.DecodeState
import dagger.Provides
import o.ReflectionHelper
import o.RequestInterceptor
import o.ServerConfig

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpModule {
    /**
     * Passed as the seed argument to the reflected mixing helper for every character decryptString
     * produces.
     */
    private var decodeSeed: Long = 0L
    /**
     * Read by decryptString at offset minus or plus the running index; being lateinit, it must be
     * assigned by initTables before any read.
     */
    private lateinit var charTable: CharArray
    /**
     * Byte source for decryptBytes; its size also feeds the arguments used to build one helper
     * name.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val keyLength: Int
    /**
     * counterA and counterB are rewritten mod 128 during decoding; the parity of counterB + 79
     * picks the direction charTable is read in.
     */
    private var counterA: Int
    private var counterB: Int
    /**
     * slotA and slotB guard construction and provideOkHttpClient: each check adds a constant,
     * stores the sum mod 128 and throws NullPointerException on one parity.
     */
    private var slotA: Int
    private var slotB: Int

    init {
        keyLength = 181
        counterA = 0
        counterB = 1
        slotA = 0
        slotB = 1
        initTables()
        // With slotB set to 1 above, step is 24, slotA becomes 24, and the even step lets
        // construction finish.
        val step = slotB + 23
        slotA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Provides
    fun provideOkHttpClient(context: Context, serverConfig: ServerConfig): OkHttpClient {
        val i = 2 % 2
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order added, so the logging interceptor sees
        // each request after RequestInterceptor has handled it.
        builder.addInterceptor(RequestInterceptor(context, serverConfig))
        builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        // Connect, read and write each give up after five seconds, so a slow server fails the call
        // instead of blocking it.
        builder.connectTimeout(5L, TimeUnit.SECONDS)
        builder.readTimeout(5L, TimeUnit.SECONDS)
        builder.writeTimeout(5L, TimeUnit.SECONDS)
        val cacheDir = context.cacheDir
        // lastIndexOf on an empty string finds nothing and returns -1, so length is 9.
        val length = TextUtils.lastIndexOf("", '0', 0) + 10
        // For any pid below 2^22 the shift gives 0, so charTable is read starting at index 0.
        val offset = android.os.Process.myPid() shr 22
        val uptimeMillis = SystemClock.uptimeMillis()
        // For a positive uptime the sign term is 1, so num is the char with code 23575.
        val num = (23576 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
        val names = arrayOfNulls<Any>(1)
        decryptString(length, offset, num, names)
        // decryptString has put the rebuilt name in names[0]; intern returns the canonical
        // instance for that value.
        val name = (names[0] as java.lang.String).intern()
        val file = File(cacheDir, name)
        // 52428800 bytes is 50 MiB, the most this cache keeps before evicting entries.
        builder.cache(Cache(file, 52428800L))
        val client = builder.build()
        // slotA stays 24 after init, so step is always 131, slotB becomes 3, and the odd step lets
        // the client be returned.
        val step = slotA + 107
        slotB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return client
    }

    // Rebuilds a string from charTable through helper methods that are looked up by reflection.
    private fun decryptString(length: Int, offset: Int, num: Char, out: Array<Any?>) {
        var i: Int = 2 % 2
        // Carries the running index through both passes and is passed twice to the reflected index
        // helper.
        val metrics = DecodeState()
        // One long per output character: the first pass stores mixed values, the second narrows
        // each to a char.
        val obfuscatedInt = LongArray(length)
        metrics.index = 0
        // counterB is only written in the second pass, so the direction test at the top of the
        // first pass gives the same answer for every index within one call.
        val start = counterB + 117
        counterA = start % 128
        val startParity = start % 2
        // Every catch below sets this before control reaches the rethrow at the end, the only exit
        // besides a finished decode.
        lateinit var failure: Throwable
        decode@ while (true) {
            // The first pass ends when the index reaches length; the second resets it to 0 and
            // builds the chars.
            if (metrics.index >= length) {
                val chars = CharArray(length)
                metrics.index = 0
                while (true) {
                    if (metrics.index >= length) {
                        out[0] = String(chars)
                        return
                    }
                    val next = counterA + 109
                    counterB = next % 128
                    val nextParity = next % 2
                    // toInt().toChar() keeps only the low 16 bits of each mixed long.
                    chars[metrics.index] = obfuscatedInt[metrics.index].toInt().toChar()
                    try {
                        // The class and method name are worked out only while the cache holds
                        // nothing under this key; each site using the key looks up a static method
                        // taking two Objects, so the first lookup serves later passes.
                        var advance = ReflectionHelper.methodCache.get(-2093452903)
                        if (advance == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionHelper.resolveClass(
                                1053 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 27,
                                (63876 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = (b + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decryptBytes(b.toShort(), b1, (b1 - 1).toByte().toShort(), names)
                            advance = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-2093452903, advance)
                        }
                        (advance as Method).invoke(null, metrics, metrics)
                    } catch (e: Throwable) {
                        // Any failure abandons the decode; the code after the loop unwraps and
                        // rethrows it.
                        failure = e
                        break@decode
                    }
                }
            }
            // With counterB at its initial 1, step is 80 and even, so a first call reads forward;
            // an odd step reads backward.
            val step = counterB + 79
            counterA = step % 128
            if (step % 2 != 0) {
                val slot = metrics.index
                // Index 0 reads offset, index 1 reads offset - 1, and so on, so offset must be at
                // least length - 1 on this branch.
                val encoded = charTable[offset - metrics.index]
                val value = try {
                    var toValue = ReflectionHelper.methodCache.get(2033456071)
                    if (toValue == null) {
                        val first = 452 - TextUtils.indexOf("", '0', 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionHelper.resolveClass(
                            first,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 32,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>
                        val b = encodedBytes.size.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decryptBytes(0.toShort(), b, (b - 4).toByte().toShort(), names)
                        // The converter takes the char code as a primitive int; its result must be
                        // a Long for the cast below.
                        toValue = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(2033456071, toValue)
                    }
                    (toValue as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    failure = e
                    break@decode
                }
                val index = metrics.index.toLong()
                val seed = decodeSeed
                // Each stored value is computed from the converted char, its position, decodeSeed
                // and num's code.
                val mixed = try {
                    var mix = ReflectionHelper.methodCache.get(498817154)
                    if (mix == null) {
                        val cls = ReflectionHelper.resolveClass(
                            1341 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                            Color.alpha(0).toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val names = arrayOfNulls<Any>(1)
                        decryptBytes(b.toShort(), b1, b1.toShort(), names)
                        mix = cls.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(498817154, mix)
                    }
                    (mix as Method).invoke(null, value, index, seed, num.code) as Long
                } catch (e: Throwable) {
                    failure = e
                    break@decode
                }
                // The slot was captured before the helper calls, so the value lands at the index
                // it was read for.
                obfuscatedInt[slot] = mixed
                // Neither pass writes metrics.index after resetting it, so reaching length depends
                // on this helper call.
                try {
                    var advance = ReflectionHelper.methodCache.get(-2093452903)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionHelper.resolveClass(
                            1054 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            KeyEvent.keyCodeFromString("") + 27,
                            (android.os.Process.getGidForName("") + 63877).toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = (b + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decryptBytes(b.toShort(), b1, (b1 - 1).toByte().toShort(), names)
                        advance = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, metrics, metrics)
                    // Restarting the outer loop re-checks the index against length and recomputes
                    // the direction.
                    continue@decode
                } catch (e: Throwable) {
                    // Falling through leads to the plain break below with failure already set.
                    failure = e
                }
            } else {
                val slot = metrics.index
                // Index n reads offset + n, so offset + length - 1 must lie inside charTable on
                // this branch.
                val encoded = charTable[offset + metrics.index]
                val value = try {
                    var toValue = ReflectionHelper.methodCache.get(2033456071)
                    if (toValue == null) {
                        val first = View.resolveSizeAndState(0, 0, 0) + 453
                        val second = 32 - TextUtils.lastIndexOf("", '0', 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionHelper.resolveClass(
                            first,
                            second,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val b = encodedBytes.size.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decryptBytes(0.toShort(), b, (b - 4).toByte().toShort(), names)
                        toValue = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(2033456071, toValue)
                    }
                    (toValue as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    failure = e
                    break@decode
                }
                val index = metrics.index.toLong()
                val seed = decodeSeed
                val mixed = try {
                    var mix = ReflectionHelper.methodCache.get(498817154)
                    if (mix == null) {
                        val cls = ReflectionHelper.resolveClass(
                            1342 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                            (android.os.Process.getGidForName("") + 1).toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val names = arrayOfNulls<Any>(1)
                        decryptBytes(b.toShort(), b1, b1.toShort(), names)
                        mix = cls.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(498817154, mix)
                    }
                    (mix as Method).invoke(null, value, index, seed, num.code) as Long
                } catch (e: Throwable) {
                    failure = e
                    break@decode
                }
                obfuscatedInt[slot] = mixed
                try {
                    var advance = ReflectionHelper.methodCache.get(-2093452903)
                    if (advance == null) {
                        val cls = ReflectionHelper.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1053,
                            Color.argb(0, 0, 0, 0) + 27,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 63876).toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = (b + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decryptBytes(b.toShort(), b1, (b1 - 1).toByte().toShort(), names)
                        advance = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, metrics, metrics)
                    continue@decode
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Reached only after an index helper call failed, since each success continues and
            // each other failure breaks out directly.
            break
        }
        // Method.invoke wraps exceptions thrown by the called method in InvocationTargetException,
        // so the cause is rethrown when present; failures without a cause are rethrown unchanged.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    /**
     * Called from init before any decode; sets the two inputs decryptString reads besides its
     * arguments.
     */
    internal fun initTables() {
        charTable = CharArray(0)
        decodeSeed = -5670136534769005729L
    }

    // Builds a method name from encodedBytes.
    private fun decryptBytes(size: Short, offset: Byte, idx: Short, out: Array<Any?>) {
        val buffer: ByteArray? = encodedBytes
        // pos is incremented before each read, so the first buffer byte read is at 4 - 4*size.
        var pos = 3 - size * 4
        val length = idx * 4
        // The first output byte is 116 - offset; each later byte adds the next buffer byte to the
        // running sum, stored as its low 8 bits.
        var y = 116 - offset
        // The output holds 1 - 4*idx bytes, so idx must be 0 or negative; with idx 0 one byte is
        // written and buffer is never read.
        val out4Bytes = ByteArray(1 - length)
        val i = 0 - length
        var z: Int
        if (buffer == null) {
            z = 0
            y = pos + y
        } else {
            z = 0
        }
        while (true) {
            pos++
            out4Bytes[z] = y.toByte()
            if (z == i) {
                // ISO_8859_1 maps each byte to the char of the same unsigned value, giving one
                // char per byte.
                out[0] = String(out4Bytes, Charsets.ISO_8859_1)
                return
            }
            val x = buffer!![pos]
            z++
            y = x + y
        }
    }
}
