/*
 * Serializes as a JSON request body keyed by the JsonKey annotations: the three constructor values
 * plus provider, scope and app, all fixed at construction. scope comes from decodeText, which
 * loops over a target char array and on each step calls four static helpers found by reflection
 * through RuntimeClasses, caching each Method in RuntimeClasses.methodCache under an int key so
 * each lookup happens once. The loop and the helpers share one DecodeState whose position advances
 * per output char, and decodeBytes supplies the helper names from encodedBytes.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.network.entities.v13.UserAgreementsByService
import java.lang.reflect.Method

class AccessTokenRequest(
    @field:JsonKey(name = "oauth_access_token")
    @JvmField
    val accessToken: String,
    @field:JsonKey(name = "services")
    @JvmField
    val services: List<UserAgreementsByService>,
    @field:JsonKey(name = "device_uuid")
    @JvmField
    val deviceUuid: String
) {
    @field:JsonKey(name = "provider")
    @JvmField
    val provider: String = ""

    /**
     * Computed once per instance; the sign of complexToFloat(0), which is 0, leaves the fourth
     * argument at char code 33213, and intern() makes equal scope strings share one pooled String.
     */
    @field:JsonKey(name = "scope")
    @JvmField
    val scope: String = decodeText(
        charArrayOf(),
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1232684229,
        charArrayOf(),
        (33213 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
        charArrayOf()
    ).intern()

    @field:JsonKey(name = "app")
    @JvmField
    val app: String = "exampleapp.android"

    companion object {
        private val encodedBytes = byteArrayOf()
        private var counter = 0
        private var nextCounter = 1
        private val keySeed = 93
        private var stateA = 0
        private var stateB = 1
        /**
         * Each key is XORed with the same 64-bit constant when an output char is built; the int
         * and char terms are cut back by toInt() and toChar(), so only their low 32 and 16 bits
         * count.
         */
        private var xorKeyChar = '\u19f5'
        private var xorKeyInt = 212732870
        private var xorKeyLong = 5915167692817963509L

        // Rebuilds a scrambled string; the mixing steps are resolved reflectively and cached by key.
        private fun decodeText(
            encodedTextChars: CharArray,
            saltIntA: Int,
            xorKeys: CharArray,
            saltCharB: Char,
            targetArray: CharArray
        ): String {
            // Shared by every helper call in this invocation: position is the loop index, and
            // current is read back after each step's calls.
            val state = DecodeState()
            val keyChars = encodedTextChars.size.run {
                CharArray(this)
            }
            val tableChars = xorKeys.size.run {
                CharArray(this)
            }
            // Working on copies means the writes below never touch the caller's arrays.
            System.arraycopy(encodedTextChars, 0, keyChars, 0, encodedTextChars.size)
            System.arraycopy(xorKeys, 0, tableChars, 0, xorKeys.size)
            // Needs at least one key char and three table chars, and keyChars[position % 4] needs
            // four once targetArray has four chars; otherwise indexing throws
            // ArrayIndexOutOfBoundsException.
            keyChars[0] = (keyChars[0].code xor saltCharB.code).toChar()
            tableChars[2] = (tableChars[2].code + saltIntA).toChar()
            val transforms = targetArray.size.run {
                CharArray(this)
            }
            state.position = 0
            while (state.position < targetArray.size) {
                nextCounter = (counter + 101) % 128
                val firstIndex = try {
                    // On a cache miss this resolves the owning class, finds a one-Object static
                    // method named by decodeBytes and stores it, so later iterations skip
                    // reflection; the Int returned indexes tableChars.
                    var method = RuntimeClasses.methodCache[-1783196429]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = RuntimeClasses.resolve(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 307,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11,
                            Color.blue(0).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Any::class.java)
                        RuntimeClasses.methodCache[-1783196429] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception, or the wrapper
                    // when there is no cause. Each reflective call below unwraps the same way.
                    throw e.cause ?: e
                }
                // Same lookup pattern; this index later selects entries in both keyChars and
                // tableChars.
                val secondIndex = try {
                    var method = RuntimeClasses.methodCache[-17302075]
                    if (method == null) {
                        val owner = RuntimeClasses.resolve(
                            354 - TextUtils.indexOf("", ""),
                            33 - View.MeasureSpec.getMode(0),
                            (36160 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 3, 0), Any::class.java)
                        RuntimeClasses.methodCache[-17302075] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char cycles every four positions; a char with code 3 gives 3 * 32718 =
                // 98154.
                val scrambledKey = keyChars[state.position % 4].code * 32718
                val tableChar = tableChars[firstIndex]
                // The return value is discarded, so only what this call changes matters.
                try {
                    var method = RuntimeClasses.methodCache[-770167111]
                    if (method == null) {
                        val owner = RuntimeClasses.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1053,
                            26 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 63876).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeBytes(0, 2, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache[-770167111] = method
                    }
                    (method as Method).invoke(null, state, scrambledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrambledSlot = keyChars[secondIndex].code * 32718
                val slotChar = tableChars[firstIndex]
                // The Char returned replaces the table entry at secondIndex.
                val mixed = try {
                    var method = RuntimeClasses.methodCache[-1542043908]
                    if (method == null) {
                        val owner = RuntimeClasses.resolve(
                            604 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            50 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.getOffsetBefore("", 0) + 39573).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeBytes(0, 9, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache[-1542043908] = method
                    }
                    (method as Method).invoke(null, scrambledSlot, slotChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableChars[secondIndex] = mixed
                // Reading this back on the next line ties the output char to current as it stands
                // after this step's calls, and it changes the key chars later positions read.
                keyChars[secondIndex] = state.current
                // Output char is key char XOR input char XOR the three key terms, truncated to 16
                // bits.
                transforms[state.position] = ((keyChars[secondIndex].code xor targetArray[state.position].code).toLong() xor
                        (xorKeyLong xor 0x5216e5ad3d4819f5L) xor
                        (xorKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                nextCounter = (counter + 123) % 128
            }
            return String(transforms)
        }

        /**
         * Builds arrayLen * 3 + 1 bytes: the first is seed + 97, and each next adds
         * encodedBytes[index] to a running Int from index start * 3 + 4; arrayLen 2 yields 7
         * bytes, reading indices start * 3 + 4 through start * 3 + 9. toByte() keeps the low 8
         * bits, and ISO_8859_1 maps each byte to one char.
         */
        private fun decodeBytes(
            arrayLen: Byte,
            seed: Int,
            start: Int
        ): String {
            val result = arrayLen * 3 + 1
            val encoded = encodedBytes
            val decoded = ByteArray(result)
            var delta = seed + 97
            var index = start * 3 + 4
            var byteIdx = 0
            if (encoded == null) {
                delta += result
                index++
            }
            while (true) {
                decoded[byteIdx] = delta.toByte()
                if (++byteIdx == result) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                delta += encoded[index]
                index++
            }
        }
    }

    override fun toString(): String = "getCurrentInputBinding(ProtoBufTypeBuilder=$accessToken, unshareCollision=$services, isCompatVectorFromResourcesEnabled=$deviceUuid)"
    /**
     * Uses the same three fields as equals, so equal requests hash equally.
     */
    override fun hashCode(): Int = ((accessToken.hashCode() * 31 + services.hashCode()) * 31 + deviceUuid.hashCode())
    /**
     * Requests with the same token, services and device UUID are equal whatever provider, scope
     * and app hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessTokenRequest) return false
        if (accessToken != other.accessToken) return false
        if (services != other.services) return false
        if (deviceUuid != other.deviceUuid) return false
        return true
    }
}
