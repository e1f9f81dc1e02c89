/*
 * Carries an OAuth login payload whose fields have JsonName keys: accessToken and deviceUuid come
 * from the constructor, provider and app have fixed initial values, and scope is filled once in
 * init by the companion's decode. decode first remaps the alphabet chars through a reflected
 * static method and gets a shift by passing alphabetKey to a second one. It then writes the chosen
 * source array back to front through the remapped table, minus that shift. Reflected methods are
 * looked up once and kept in ReflectionCache. equals, hashCode and toString read only accessToken
 * and deviceUuid, and they advance counters shared through the companion.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeCursor
import o.JsonName

class OAuthLoginRequest(

    @field:JsonName(value = "oauth_access_token")
    val accessToken: String,

    @field:JsonName(value = "device_uuid")
    val deviceUuid: String,
) {

    @field:JsonName(value = "provider")
    val provider: String = ""

    @field:JsonName(value = "app")
    val app: String = "YOUR_APP_ID"

    @field:JsonName(value = "scope")
    val scope: String

    /**
     * scope is the only property without an initializer, so it must be assigned here; intern()
     * makes equal decoded strings share one canonical instance.
     */
    init {
        val bytes = byteArrayOf()
        val offset = 127 - TextUtils.indexOf("", "", 0, 0)
        val out = arrayOfNulls<Any>(1)
        // Passing null for chars and ints works only while decodeFromBytes stays true, because the
        // byte branch runs first and the other branches dereference their arrays with !!.
        decode(null, bytes, offset, null, out)
        scope = (out[0] as String).intern()
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val seed: Int = 66
        /**
         * These four counters are only ever assigned step % 128 from non-negative steps, so they
         * stay within 0..127; the char and int decode branches and equals, hashCode and toString
         * advance them.
         */
        private var decodeState = 0
        private var decodeStateNext = 1
        private var memberState = 0
        private var memberStateNext = 1
        /**
         * These flags select the decode source: bytes win when decodeFromBytes is set, then chars,
         * and the int array is read only when both are false.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var alphabet: CharArray? = charArrayOf('\ud9df', '\ud9ae')
        private var alphabetKey = -635250626

        // Decodes an obfuscated string from one of the given sources into out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            // Each alphabet char is replaced by the result of a reflected static Int-taking
            // method, building a fresh array while alphabet itself is left unchanged.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val mappedChar = try {
                        // Reflected Method objects are cached in ReflectionCache.methods under a
                        // fixed integer key, so the class load and getMethod lookup run only on
                        // the first call for that key.
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                100 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                54 - Color.red(0),
                                View.MeasureSpec.getMode(0).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets callers see the original exception, falling
                        // back to the caught one when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val key = alphabetKey
            // The shift subtracted from every output char comes from passing alphabetKey to a
            // second reflected static method whose name is built by decodeName.
            val shift = try {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val loadedClass = ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 308,
                        Color.argb(0, 0, 0, 0) + 11,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    ) as Class<*>
                    val seedByte: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With all three seeds 0, decodeName gets size 1, so the method name is the
                    // single byte 121 - 0 * 3 read as ISO-8859-1.
                    decodeName(seedByte.toInt(), seedByte.toInt(), seedByte.toInt(), name)
                    method = loadedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads the input back to front: with 3 bytes, index 0 uses bytes[2]. That
                    // byte plus offset selects a table char, and shift is subtracted from its
                    // code.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // This loop never changes cursor.index itself; the cursor is handed to the
                    // reflected two-argument method on each pass, unlike the int branch below,
                    // which increments it directly.
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 1504,
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 18,
                                KeyEvent.normalizeMetaState(0).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (decodeFromChars) {
                val step = decodeState + 21
                decodeStateNext = step % 128
                val parity = step % 2
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1504,
                                19 - TextUtils.indexOf("", "", 0, 0),
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(decoded)
                val nextStep = decodeState + 91
                decodeStateNext = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = result
                return
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeStateNext + 31
                decodeState = step % 128
                val parity = step % 2
                decoded[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        // Builds a name from the byte table, one character per step.
        private fun decodeName(posSeed: Int, valueSeed: Int, halfLength: Int, out: Array<Any?>) {
            // The output length is always odd: halfLength 2 gives 5 bytes, and halfLength 0 gives
            // 1.
            val size = halfLength * 2 + 1
            val table = nameTable
            // Each 1 added to posSeed moves the starting table position 4 back, and each 1 added
            // to valueSeed lowers the first byte by 3.
            var pos = 4 - posSeed * 4
            var value = 121 - valueSeed * 3
            val result = ByteArray(size)
            var index: Int
            if (table == null) {
                // With no table, the first byte becomes pos + value and the position advances once
                // before the loop.
                value = pos + value
                pos++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // Each pass stores the running value as a byte and stops once size bytes are
                // written; otherwise it adds the next table byte as a delta. ISO-8859-1 then maps
                // each byte to one char.
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![pos]
                pos++
                index = next
            }
        }
    }

    override fun toString(): String {
        val zero = 2 % 2
        val result = "launchStockplusWebViewActivity(BuiltInFictitiousFunctionClassFactory=$accessToken, findIgnoreUnknownProperties=$deviceUuid)"
        // Trace: memberStateNext 1 gives step 118, which is even, so memberState becomes 118 and
        // the string is returned.
        val step = memberStateNext + 117
        memberState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        // Trace: memberState 0 gives step 111, which is odd, so memberStateNext becomes 111 and
        // the hash is the accessToken hash times 31 plus the deviceUuid hash.
        val step = memberState + 111
        memberStateNext = step % 128
        val parity = step % 2
        val result = accessToken.hashCode()
        return if (parity == 0) result shr 34 ushr deviceUuid.hashCode()
        else result * 31 + deviceUuid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // Checks run cheapest first: identity, then type, then accessToken, then deviceUuid. Every
        // return path after the identity check advances one of the shared counters.
        if (this === other) return true
        if (other !is OAuthLoginRequest) {
            val step = memberStateNext + 103
            memberState = step % 128
            val parity = step % 2
            return false
        }
        if (accessToken != other.accessToken) {
            val step = memberState + 71
            memberStateNext = step % 128
            val parity = step % 2
            return false
        }
        if (deviceUuid != other.deviceUuid) {
            val step = memberStateNext + 89
            memberState = step % 128
            val parity = step % 2
            return false
        }
        val step = memberStateNext + 3
        memberState = step % 128
        val parity = step % 2
        return true
    }
}
