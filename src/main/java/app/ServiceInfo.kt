/*
 * Holds a service's agreement data mapped from JSON: a list of display items, a service name and
 * an agreement flag. equals and hashCode both use all three fields. toString builds its text by
 * getting four label strings from decode and appending each field after its label. decode turns a
 * char array into a string by calling two helper methods looked up by reflection and cached in
 * ReflectionCache, and methodName builds those helpers' names from nameTable.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.JsonField
import com.torlavia.stockplus.network.entities.v13.AgreementDisplayItem as DisplayItem

class ServiceInfo {

    @JsonField(name = "display_items")
    private var displayItems: List<DisplayItem>? = null

    @JsonField(name = "service")
    private var service: String? = null

    @JsonField(name = "service_agreement")
    private var serviceAgreement: Boolean = false

    fun isServiceAgreement(): Boolean {
        return serviceAgreement
    }

    override fun toString(): String {
        val displayItems = this.displayItems
        val service = this.service
        val serviceAgreement = this.serviceAgreement
        // decode hands back its result through a one-slot array rather than a return value, so
        // each label needs its own array.
        val first = arrayOfNulls<Any>(1)
        decode(5779 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(), first)
        // intern returns the pooled copy of the decoded label, and the field value is appended
        // right after it.
        val builder = StringBuilder((first[0] as String).intern()).append(displayItems)
        val second = arrayOfNulls<Any>(1)
        decode((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1637, charArrayOf(), second)
        builder.append((second[0] as String).intern()).append(service)
        val third = arrayOfNulls<Any>(1)
        decode(View.resolveSize(0, 0) + 27277, charArrayOf(), third)
        builder.append((third[0] as String).intern()).append(serviceAgreement)
        val fourth = arrayOfNulls<Any>(1)
        // Only this call passes a non-empty array, one char, so decode's loops run once here; the
        // first three calls pass zero-length arrays and skip both loops.
        decode((Process.myTid() shr 22) + 48767, charArrayOf('\uff4e'), fourth)
        val `_toString` = builder.append((fourth[0] as String).intern()).toString()
        return `_toString`
    }

    override fun hashCode(): Int {
        // Combines the field hashes with multiplier 31 in the order equals checks them: with
        // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return (displayItems!!.hashCode() * 31 + service!!.hashCode()) * 31 + serviceAgreement.hashCode()
    }

    fun displayItemsList(): List<DisplayItem>? {
        return displayItems
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ServiceInfo) {
            return false
        }
        // Returns false once displayItems or service differ; the agreement flag decides only when
        // both match.
        if (displayItems == other.displayItems) {
            if (service != other.service) {
                return false
            }
            return serviceAgreement == other.serviceAgreement
        }
        return false
    }

    companion object {

        /**
         * Read by methodName: each byte from the start position on is the drop from one name byte
         * to the next.
         */
        private val nameTable = byteArrayOf()

        /**
         * Xored with a fixed constant in decode to form the mask applied to every value the
         * transform helper returns.
         */
        private var cipherKey = -7917229646678202249L

        // Decodes the given characters into a string through helpers resolved by reflection.
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // A single CipherState carries the key and the running index between the reflective
            // helpers, which receive it for both state arguments.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                // The loop body never increments state.index itself; progress comes only from the
                // step helper invoked at its end.
                while (state.index < chars.size) {
                    val position = state.index
                    val current = chars[state.index]
                    // Each helper is found once under a fixed id and cached in
                    // ReflectionCache.methods, so later calls skip loadClass and getMethod.
                    var transform = ReflectionCache.methods.get(570271308)
                    if (transform == null) {
                        val type = ReflectionCache.loadClass(
                            998 - Color.alpha(0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 51,
                            (Color.blue(0) + 64611).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        transform = type.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(570271308, transform)
                    }
                    // Invoked as a static method, null receiver, with the char code and the shared
                    // state.
                    val value = (transform as Method).invoke(null, current.code, state, state) as Long
                    // The stored Long is the helper's result xored with the mask cipherKey xor the
                    // constant.
                    values[position] = value xor (cipherKey xor 0x77e78d67f0f91710L)
                    var step = ReflectionCache.methods.get(801759352)
                    if (step == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            1293 - View.getDefaultSize(0, 0),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 3,
                            (22756 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, name)
                        step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, step)
                    }
                    (step as Method).invoke(null, state, state)
                }
                // Second pass: index is reset because the first pass left it at the end, and each
                // Long is narrowed to its low 16 bits as a char.
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    // Same id as the step helper in the first pass, so after that pass this lookup
                    // is normally a cache hit.
                    var step = ReflectionCache.methods.get(801759352)
                    if (step == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            Color.blue(0) + 1293,
                            5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (22757 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, name)
                        step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, step)
                    }
                    (step as Method).invoke(null, state, state)
                }
                // Callers read the string from out[0] and cast it.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Reflective invoke wraps a helper's failure in InvocationTargetException;
                // rethrowing its cause surfaces the helper's own exception, or the caught
                // throwable when there is no cause.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively called helper method.
        private fun methodName(seed: Short, count: Byte, offset: Int, out: Array<Any?>) {
            // The first byte is seed*4+105: seed 0 gives 105 and seed 1 gives 109, and both
            // callers pass count 0, so size is 1 and only this byte is written.
            var value = seed * 4 + 105
            val size = count * 2 + 1
            val table = nameTable
            var position = offset * 2 + 4
            val bytes = ByteArray(size)
            var written = 0
            bytes[written++] = value.toByte()
            if (written != size) {
                // Each table byte, read from offset*2+4 onward, is subtracted from the running
                // value to give the next byte.
                var step = table[position].toInt()
                while (true) {
                    position++
                    value -= step
                    bytes[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    step = table[position].toInt()
                }
            }
            // ISO-8859-1 maps each byte value 0 to 255 to the char with the same code, so bytes
            // turn into name characters one to one.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
