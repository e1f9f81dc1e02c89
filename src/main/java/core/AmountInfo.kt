/*
 * Holds six text parts and an optional BigDecimal amount, with getters, value equality and a
 * formatted amount string. getPart6 does not read its field directly; it goes through the
 * companion's dispatch, which casts args[0] back to AmountInfo. toString joins each field after a
 * label from decodeString. decodeString unpacks pairs of ints into 32-bit halves, runs them
 * through sixteen key-xor rounds and writes the resulting chars into a holder array. The helper
 * methods it calls are found by reflection through ReflectionCache, with their names built by
 * decodeBytes, and each Method is cached after its first lookup.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.math.BigDecimal
import o.AmountFormatter
import o.CipherState
import o.ReflectionCache

/**
 * Only amount is exposed to Java as a plain field (JvmField) and can be reassigned from outside.
 * part5 and part6 default to an empty string, while the other parts default to null.
 */
class AmountInfo(
    private var part1: String? = null,
    private var part2: String? = null,
    private var part3: String? = null,
    @JvmField var amount: BigDecimal? = null,
    private var part5: String? = "",
    private var part6: String? = ""
) {

    // --- Accesseurs ---
    fun getPart1(): String? = part1
    fun getPart2(): String? = part2
    fun getPart3(): String? = part3
    fun getPart5(): String? = part5
    /**
     * dispatch ignores its three int arguments; only the array slot matters, so the result equals
     * part6.
     */
    fun getPart6(): String? =
        dispatch(arrayOf<Any?>(this), -1275576304, 1275576304, System.identityHashCode(this)) as String?

    // Montant formaté, ou null si aucun montant
    fun getFormattedAmount(): String? {
        // Copying to a local lets Kotlin smart-cast the mutable public field, and the null check
        // and the format call see the same value.
        val amount = this.amount
        return if (amount != null) AmountFormatter.format(amount) else null
    }

    /**
     * Folds the same six fields that equals compares with the multiplier 31, counting null as 0,
     * so equal objects hash alike; with every field null the result stays 0 through each step.
     * Because amount is public and mutable, reassigning it after the instance is stored in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = part1?.hashCode() ?: 0
        result = 31 * result + (part2?.hashCode() ?: 0)
        result = 31 * result + (part3?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (part5?.hashCode() ?: 0)
        result = 31 * result + (part6?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class check guarantees that the cast below succeeds.
        if (other == null || this::class != other::class) return false

        other as AmountInfo

        if (part1 != other.part1) return false
        if (part2 != other.part2) return false
        if (part3 != other.part3) return false
        // BigDecimal equality includes scale, so amounts 1.0 and 1.00 are unequal here even though
        // compareTo calls them equal. hashCode agrees, since BigDecimal.hashCode also depends on
        // scale.
        if (amount != other.amount) return false
        if (part5 != other.part5) return false
        if (part6 != other.part6) return false

        return true
    }

    override fun toString(): String {
        val oPart1 = this.part1
        val oPart2 = this.part2
        val oPart3 = this.part3
        val oAmount = this.amount
        val oPart5 = this.part5
        val oPart6 = this.part6

        val holder1 = arrayOfNulls<Any>(1)
        // Each label length comes from platform calls. Here Color.rgb(0, 0, 0) is opaque black,
        // 0xFF000000 or -16777216, so the length passed is 29. Every decoded label is interned
        // before it is appended.
        decodeString(Color.rgb(0, 0, 0) + 16777245, intArrayOf(), holder1)
        val builder = StringBuilder((holder1[0] as String).intern()).append(oPart1)

        val holder2 = arrayOfNulls<Any>(1)
        decodeString(64 - AndroidCharacter.getMirror('0').code, intArrayOf(), holder2)
        builder.append((holder2[0] as String).intern()).append(oPart2)

        val holder3 = arrayOfNulls<Any>(1)
        decodeString(7 - KeyEvent.normalizeMetaState(0), intArrayOf(), holder3)
        builder.append((holder3[0] as String).intern()).append(oPart3)

        val holder4 = arrayOfNulls<Any>(1)
        decodeString(6 - TextUtils.lastIndexOf("", '0'), intArrayOf(), holder4)
        builder.append((holder4[0] as String).intern()).append(oAmount)

        val holder5 = arrayOfNulls<Any>(1)
        decodeString(Color.red(0) + 16, intArrayOf(), holder5)
        builder.append((holder5[0] as String).intern()).append(oPart5)

        // The sign of the uptime feeds the label length: a positive uptime contributes 1, giving
        // 13 - 1 = 12.
        val uptimeMillis = SystemClock.uptimeMillis()
        val holder6 = arrayOfNulls<Any>(1)
        decodeString(13 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), intArrayOf(), holder6)
        builder.append((holder6[0] as String).intern()).append(oPart6)

        val holder7 = arrayOfNulls<Any>(1)
        // This closing label is the only one decoded from a non-empty int array; its single pair
        // of ints yields four chars.
        decodeString((ViewConfiguration.getTouchSlop() shr 8) + 1, intArrayOf(937457619, -1927245434), holder7)
        return builder.append((holder7[0] as String).intern()).toString()
    }

    companion object {

        /**
         * Point d’entrée statique : renvoie part6 de l’instance placée dans args[0].
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // readPart6 casts args[0], so a null or foreign object in that slot makes the cast
            // throw.
            return readPart6(args)
        }

        @JvmStatic
        private fun readPart6(args: Array<Any?>): Any? {
            val info = args[0] as AmountInfo
            return info.part6
        }

        /**
         * Déchiffre un libellé (schéma de Feistel à 16 tours, méthodes chargées par réflexion)
         * et place la chaîne de longueur i dans stringArrayHolder[0].
         */
        private fun decodeString(i: Int, intArray: IntArray, stringArrayHolder: Array<Any?>) {
            // state carries the running index and the left and right halves, and the same object
            // is handed to the reflected helpers.
            val state = CipherState()
            val charArray = CharArray(4)
            val charArray2 = CharArray(intArray.size * 2)

            // Première transformation de la clé : seule sa longueur sert ensuite
            val transformedKey = IntArray(keyTable.size)
            for (k in keyTable.indices) {
                // Each keyTable entry goes through a static int-to-int method found by reflection.
                // The Method is cached under -762911441, so only the first miss loads the class
                // and builds the name.
                transformedKey[k] = try {
                    var method = ReflectionCache.methodCache[-762911441]
                    if (method == null) {
                        val typeId = KeyEvent.keyCodeFromString("") + 1049
                        val length = TextUtils.getOffsetAfter("", 0) + 4
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            typeId,
                            length,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 64568).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-762911441] = method
                    }
                    (method as Method).invoke(null, keyTable[k]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the helper's own exception instead.
                    throw e.cause ?: e
                }
            }

            val key = IntArray(transformedKey.size)
            val keyCopy = IntArray(keyTable.size)
            for (k in keyTable.indices) {
                keyCopy[k] = try {
                    // This uses the same cache key as the loop above, so the Method is normally
                    // already cached and this branch is skipped.
                    var method = ReflectionCache.methodCache[-762911441]
                    if (method == null) {
                        val typeId = TextUtils.lastIndexOf("", '0', 0, 0) + 1050
                        val length = TextUtils.indexOf("", "") + 4
                        val type = ReflectionCache.loadClass(
                            typeId,
                            length,
                            (-16712647 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-762911441] = method
                    }
                    (method as Method).invoke(null, keyTable[k]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // key receives the second transformation of keyTable. It must hold at least 18
            // entries, because the rounds read key[0] to key[15] and the final step reads key[16]
            // and key[17].
            System.arraycopy(keyCopy, 0, key, 0, transformedKey.size)

            state.index = 0
            // In this loop body only the reflected two-argument call on state can change
            // state.index, so the loop's progress depends on that call. intArray must have an even
            // length, because each pass reads both index and index + 1.
            while (state.index < intArray.size) {
                charArray[0] = (intArray[state.index] shr 16).toChar()
                charArray[1] = intArray[state.index].toChar()
                charArray[2] = (intArray[state.index + 1] shr 16).toChar()
                charArray[3] = intArray[state.index + 1].toChar()
                // Splitting an int into high and low chars and rebuilding it with shl 16 plus the
                // low char restores the same 32 bits. For example, 0x00410042 becomes 0x0041 and
                // 0x0042, then 0x00410042 again.
                state.left = (charArray[0].code shl 16) + charArray[1].code
                state.right = (charArray[2].code shl 16) + charArray[3].code
                CipherState.mixKey(key)

                // Each round xors left with its round key and derives a value from it. The
                // reflected four-argument call supplies the new right half, and the old right half
                // moves into left.
                for (round in 0..15) {
                    state.left = state.left xor key[round]
                    val roundValue = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache[-522361418]
                        if (method == null) {
                            val typeId = View.MeasureSpec.getMode(0) + 287
                            val maxVolume = AudioTrack.getMaxVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                typeId,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20,
                                (17866 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(2, 0, 0, nameHolder)
                            method = type.getMethod(
                                nameHolder[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-522361418] = method
                        }
                        (method as Method).invoke(null, state, roundValue, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Undoing the last round's exchange before xoring in key[16] and key[17] completes
                // the block. mixKey runs again afterwards, so key is changed both before and after
                // every block.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                charArray[0] = (state.left ushr 16).toChar()
                charArray[1] = state.left.toChar()
                charArray[2] = (state.right ushr 16).toChar()
                charArray[3] = state.right.toChar()
                CipherState.mixKey(key)
                // The slots are computed from index * 2, so blocks fill charArray2 without gaps or
                // overlap only if each pass moves index by 2.
                charArray2[state.index * 2] = charArray[0]
                charArray2[state.index * 2 + 1] = charArray[1]
                charArray2[state.index * 2 + 2] = charArray[2]
                charArray2[state.index * 2 + 3] = charArray[3]

                try {
                    var method = ReflectionCache.methodCache[-917877453]
                    if (method == null) {
                        val typeId = 1297 - Color.blue(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            typeId,
                            5 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-917877453] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // i must not exceed charArray2's length, intArray.size * 2, or the String constructor
            // throws; a smaller i drops trailing chars.
            stringArrayHolder[0] = String(charArray2, 0, i)
        }

        /**
         * Reconstruit un nom de méthode à partir de encodedBytes et le place dans outArray[0].
         */
        private fun decodeBytes(shortValue: Short, n: Int, index: Byte, outArray: Array<Any?>) {

            // With n = 0 and index = 0, outputLength is 1, lastIndex is 0 and globalIndex starts
            // at 3. The first pass stores shortValue + 102 as a byte, meets byteIndex == lastIndex
            // and returns, so the table is never read. Every call here passes shortValue 0, 1 or
            // 2, giving three distinct one-byte names.
            val outputLength = 1 - n * 4
            var globalIndex = 3 - index * 3

            val byteArray = ByteArray(outputLength)

            var decodeSeed = shortValue + 102

            val table = encodedBytes

            var byteIndex = 0

            val lastIndex = 0 - n * 4

            while (true) {
                // The byte is written before the end check, so the last slot holds the seed after
                // its final addition; toByte keeps only the low eight bits.
                byteArray[byteIndex] = decodeSeed.toByte()

                globalIndex++

                if (byteIndex == lastIndex) {
                    // Chaque octet devient un caractère (octet de poids fort nul)
                    outArray[0] = String(CharArray(byteArray.size) { (byteArray[it].toInt() and 0xff).toChar() })

                    return
                }

                // When more bytes remain, the next table entry is added to the running seed, so
                // each byte is a running sum of table entries on top of shortValue + 102.
                val keyByte = table[globalIndex]
                byteIndex++
                decodeSeed += keyByte
            }
        }

        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * decodeString reads keyTable in both key transformations, and its length sets the length
         * of key.
         */
        private var keyTable = intArrayOf()
    }
}
