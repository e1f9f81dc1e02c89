/*
 * Represents a full-screen HTML in-app message on top of the zipped-asset HTML base, and reports
 * HTML_FULL as its type. forJsonPut returns the cached JSON when there is one. Otherwise it
 * extends the superclass JSON with one extra key, whose name is produced by decodeString.
 * decodeString rebuilds text character by character through two methods found by reflection, whose
 * names come from decodeName, and keeps them in MethodLookup.cache. The companion counters are
 * shared by all instances and are rewritten on each call.
 */
package com.braze.models.inappmessage

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import bo.app.c2
import com.braze.enums.inappmessage.MessageType
import o.CharCipherState
import app.MethodLookup
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

public class InAppMessageHtmlFull : InAppMessageZippedAssetHtmlBase {

    public constructor() : super()

    /**
     * Hands both JSON parsing and the manager reference to the superclass constructor.
     */
    public constructor(jsonObject: JSONObject, brazeManager: c2) : super(jsonObject, brazeManager)

    /**
     * The type of message (e.g. slideup, modal, etc).
     */
    override val messageType: MessageType
        get() {
            val zero = 2 % 2
            // The shared counters are reduced modulo 128, so with non-negative starting values
            // they stay in 0..127 whichever method last wrote them.
            val counter = stateA + 89
            stateB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            val result = MessageType.HTML_FULL
            val nextCounter = stateA + 79
            stateB = nextCounter % 128
            val parity = nextCounter % 2
            return result
        }

    override fun forJsonPut(): JSONObject {
        val zero = 2 % 2
        val counter = stateB + 103
        stateA = counter % 128
        var parity = counter % 2
        // A non-null jsonObject is returned unchanged, so the type entry is added only when the
        // superclass builds the JSON fresh.
        val cached = jsonObject
        if (cached != null) {
            val nextCounter = stateA + 11
            stateB = nextCounter % 128
            parity = nextCounter % 2
            return cached
        }
        val result = super.forJsonPut()
        try {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                Gravity.getAbsoluteGravity(0, 0),
                charArrayOf(),
                decoded
            )
            // The type is stored under the decoded key by its enum name. A JSONException from put
            // is swallowed, and the JSON is returned without that entry.
            result.put((decoded[0] as String).intern(), messageType.name)
        } catch (e: JSONException) {
        }
        return result
    }

    internal companion object {
        private val lookupNameBytes: ByteArray = byteArrayOf()
        private const val lookupNameSeed = 63
        private var cipherStateA = 0
        private var cipherStateB = 1
        private var stateA = 0
        private var stateB = 1
        private const val cipherKey = -6905824507119114224L

        /**
         * Decodes [encoded] character by character through reflectively loaded helpers
         * and stores the resulting string in out[0].
         */
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CharCipherState()
            // The key is combined with a fixed mask before prepare is called. The prepared array
            // holds four leading mask chars followed by the encoded text.
            val chars = CharCipherState.prepare(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), encoded, seed)
            // Decoding starts past the four mask chars, which are reused cyclically through index
            // % 4.
            state.index = 4
            while (state.index < chars.size) {
                val counter = cipherStateB + 89
                cipherStateA = counter % 128
                val parity = counter % 2
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with its mask char. For example, index 5 uses chars[1], and
                // its offset is 5 - 4 = 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                try {
                    // The reflected method is looked up once under this integer key and then
                    // reused from the shared cache by later calls.
                    var decodeChar = MethodLookup.cache.get(886304751)
                    if (decodeChar == null) {
                        val first = TextUtils.indexOf("", "", 0) + 1443
                        val second = 52 - AndroidCharacter.getMirror('0').code
                        val maxVolume = AudioTrack.getMaxVolume()
                        val helperClass = MethodLookup.loadClass(
                            first,
                            second,
                            (46079 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val low = (lookupNameSeed and 1).toByte()
                        val high = (low - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), high, name)
                        decodeChar = helperClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodLookup.cache.put(886304751, decodeChar)
                    }
                    // The decoded char overwrites the encoded one in place, so later steps see
                    // already decoded text.
                    chars[position] = (decodeChar as Method).invoke(null, mixed, offset, key) as Char

                    // The loop depends on this second reflected method to move state.index
                    // forward, because nothing else in the loop changes it.
                    var advance = MethodLookup.cache.get(-789587392)
                    if (advance == null) {
                        val first = 1080 - TextUtils.getOffsetAfter("", 0)
                        val second = TextUtils.getOffsetBefore("", 0) + 10
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helperClass = MethodLookup.loadClass(
                            first,
                            second,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        ) as Class<*>
                        val low = 0.toByte()
                        val high = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), high, name)
                        advance = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodLookup.cache.put(-789587392, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the underlying cause is rethrown when
                    // present and the original throwable otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four mask chars are dropped. A prepared array of 10 chars yields a 6-char
            // string.
            val text = String(chars, 4, chars.size - 4)
            val counter = cipherStateB + 93
            cipherStateA = counter % 128
            val parity = counter % 2
            out[0] = text
        }

        /**
         * Builds a reflective method name from [lookupNameBytes] and stores it in out[0].
         */
        private fun decodeName(start: Short, step: Short, length: Byte, out: Array<Any?>) {
            // The read position in lookupNameBytes starts at 3 - step * 4 and advances by one for
            // each byte written.
            var index = 3 - step * 4
            var value = start + 65
            val source = lookupNameBytes
            // Output length is length * 4 + 1. With length 0 exactly one byte is produced, and the
            // loop returns before reading the source array.
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == size) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next source byte, kept as an Int
                // and truncated to a byte only when it is stored.
                value += source[index]
                position = next
            }
        }
    }
}
