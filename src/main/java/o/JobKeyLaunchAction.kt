/*
 * Starts RouteTargetActivity with the route target attached as an intent extra whose key string is
 * built at run time. invoke delegates to launchActivity, which asks the companion's decode for
 * that key. decode resolves two static helper methods by reflection, caches each in MethodCache
 * under a fixed integer id and takes each method's name from decodeName. launchCounter and
 * launchSeed are companion state shared by every instance; they are only stepped modulo 128 around
 * the launch and never feed the intent.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Opens [RouteTargetActivity], passing the given target as an extra.
 */
internal class JobKeyLaunchAction(
    private val context: Context,
    private val target: RouteTarget,
) : () -> Unit {
    /**
     * Launches the activity.
     */
    override fun invoke() {
        // Starting from launchSeed = 1, entry is 70 and launchCounter becomes 70; launchActivity
        // then sets launchSeed to (70 + 39) % 128 = 109, and exit makes launchCounter (109 + 111)
        // % 128 = 92.
        val entry = launchSeed + 69
        launchCounter = entry % 128
        this.launchActivity()
        val exit = launchSeed + 111
        launchCounter = exit % 128
    }

    /**
     * Launches the Activity with the provided target.
     */
    fun launchActivity() {
        // An explicit intent, so the target activity is chosen by class and not by intent
        // resolution.
        val intent = Intent(
            this.context,
            RouteTargetActivity::class.java,
        )
        val key = arrayOfNulls<Any>(1)
        // The length argument is the maximum drawing cache size shifted right by 24, plus one, and
        // the data array is empty; decode returns its string through key[0].
        decode((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, charArrayOf(), key)
        // key[0] is cast to String, so decode must have filled it; intern() yields the canonical
        // instance of that string, and the target enum is the extra's value.
        this.context.startActivity(
            intent.putExtra(
                (key[0] as String).intern(),
                this.target,
            ),
        )
        // This runs only after startActivity returns; if the launch throws, launchSeed keeps its
        // old value.
        val step = launchCounter + 39
        launchSeed = step % 128
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 254
        private const val DECODE_KEY = 9003022639099694963L

        private var decodeCounter = 0
        private var decodeSeed = 1
        private var launchCounter = 0
        private var launchSeed = 1

        /**
         * Decodes [data] into a string, using reflectively resolved helpers for each character.
         */
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            // The loop body never advances state.index itself, so the loop ends only if the second
            // reflective call updates the state it receives.
            val state = DecodeState()
            // DECODE_KEY is xored with a second 64-bit constant before prepare builds the working
            // chars; the first four chars act as a mask and are left out of the result.
            val chars = DecodeState.prepare(DECODE_KEY xor 0xaffb532e2249ab5eUL.toLong(), data, length)
            state.index = 4
            while (state.index < chars.size) {
                val step = decodeSeed + 1
                decodeCounter = step % 128
                // offset is the position within the output, so index 4 gives offset 0 and index 9
                // gives offset 5.
                state.offset = state.index - 4
                val position = state.index
                // Each char is xored with one of the four mask chars chosen by index % 4; index 6,
                // for example, uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = DECODE_KEY
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // On the first call the method is resolved and stored under this id; later
                    // calls reuse the cached Method.
                    var method = MethodCache.methods.get(886304751)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // The three loadClass arguments come from platform calls: the sign of the
                        // global action key timeout, the offset before position 0 of an empty
                        // string, and the thread id shifted right by 22.
                        val owner = MethodCache.loadClass(
                            1444 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            4 - TextUtils.getOffsetBefore("", 0),
                            (46078 - (Process.myTid() shr 22)).toChar(),
                        ) as Class<*>
                        val seed = NAME_BYTES[0]
                        val first = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), first, seed.toInt(), name)
                        // The lookup asks for three primitive long parameters to match args, and
                        // the method is invoked with a null receiver, so it must be static and
                        // return a Char.
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        MethodCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown in its
                    // place; an exception with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writes the result back in place; positions 0 to 3 are never overwritten because
                // index starts at 4, so the mask stays intact.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(-789587392)
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            1079 - MotionEvent.axisFromString(""),
                            View.resolveSizeAndState(0, 0, 0) + 10,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                        ) as Class<*>
                        val seed = (NAME_BYTES[0] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed, seed.toInt(), name)
                        // This second helper takes two Object parameters, and both arguments are
                        // the same DecodeState.
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Skips the four mask chars, so the string length is chars.size - 4.
            val result = String(chars, 4, chars.size - 4)
            val step = decodeCounter + 35
            decodeSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Callers read the decoded string from out[0].
            out[0] = result
        }

        /**
         * Builds a method name from [NAME_BYTES].
         */
        private fun decodeName(shift: Short, count: Byte, base: Int, out: Array<Any?>) {
            // The output holds 1 - count * 3 bytes: with count = -2, scaled is -6, bytes has
            // length 7 and the loop stops after writing position 6.
            val scaled = count * 3
            var index = 3 - shift * 4
            val source: ByteArray? = NAME_BYTES
            // The first byte is base + 65, truncated to a byte; every later byte is the previous
            // value minus the next entry of source.
            var value = base + 65
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            if (source == null) {
                value = -index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                // index rises before each read, so the first delta comes from NAME_BYTES[4 - shift
                // * 4].
                index++
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = next
                // value is an Int, and only its low eight bits survive the toByte() on the next
                // pass.
                value = -delta + value
            }
        }
    }
}
