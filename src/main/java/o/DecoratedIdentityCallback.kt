/*
 * Handles an asynchronous result by turning it into a request and submitting it on behalf of an
 * owning PublicSuffixType. onResult casts the result and passes it to applyDescriptor.
 * applyDescriptor reads the owner's settings, builds a RequestData named by a string from
 * decodeString, and may attach a mapped key. It then fills in the label and payload and submits.
 * The companion holds shared state: counters that onResult and applyDescriptor advance, reflective
 * methods cached in TreeBidiMapInverseViewMapEntryIterator.methodCache, and the tables and seeds
 * the two decoders read.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.ResultListener

/**
 * The owner, label and ignoreUnknownProperties flag are captured at construction and passed
 * through unchanged to the submission in applyDescriptor.
 */
class DecoratedIdentityCallback internal constructor(
    internal val owner: PublicSuffixType,
    internal val label: String,
    internal val ignoreUnknownProperties: Boolean
) : ResultListener {
    override fun onResult(result: Any?) {
        // The counters keep a fixed parity across calls: callParity starts at 1, 1 + 43 = 44 makes
        // callCounter even, and 44 + 33 = 77 leaves callParity odd again. applyDescriptor adds 17
        // and then 61, which keeps the same parity. So step is always even here and the throw
        // below is not reached.
        val step = callParity + 43
        callCounter = step % 128
        val parity = step % 2
        // A null result, or one of any other type, fails this cast and throws before anything is
        // submitted.
        applyDescriptor(result as AccountHoldingsRequest)
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = callCounter + 33
        callParity = nextStep % 128
    }

    /**
     * When the owner's settings() returns null, nothing is built or submitted, and the descriptor
     * is silently dropped.
     */
    private fun applyDescriptor(descriptor: AccountHoldingsRequest) {
        val owner = this.owner
        val label = this.label
        val ignoreUnknownProperties = this.ignoreUnknownProperties

        val descriptorInfo = owner.settings()
        if (descriptorInfo != null) {
            // Gravity.getAbsoluteGravity(0, 0) is 0, so length is 5. AudioTrack.getMaxVolume() is
            // positive, so offset becomes 1 - 1 = 0. These values and salt pick which slice of
            // charTable decodeString reads.
            val length = Gravity.getAbsoluteGravity(0, 0) + 5
            val maxVolume = AudioTrack.getMaxVolume()
            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
            val salt = (14677 - Color.green(0)).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, offset, salt, decoded)
            // The decoded name is interned, so equal names share one String instance.
            val requestData = RequestData((decoded[0] as String).intern())

            // A mapped key is attempted only when the settings carry a value mapper and the mode
            // is TRANSFORMED. Otherwise mappedKey is left as RequestData set it.
            if (descriptorInfo.valueMapper != null &&
                descriptorInfo.mode == SettingsModels.Mode.TRANSFORMED) {

                // The owner is passed both as the argument array and through its identity hash. A
                // null KeyRecord skips mapping entirely.
                val bridgingKey = PublicSuffixType.dispatch(
                    arrayOf<Any>(owner), 480776151, -480776133, System.identityHashCode(owner)
                ) as KeyRecord?

                if (bridgingKey != null) {
                    // callCounter is even at this point, so step is odd, and the branch below is
                    // skipped.
                    val step = callCounter + 17
                    callParity = step % 128
                    var injectedNameFromPool: String? = null
                    if (step % 2 == 0) {
                        bridgingKey.key
                        throw NullPointerException()
                    }
                    // mappedKey is assigned only when the record has a non-null key. If the mapper
                    // read below is null at that moment, mappedKey is set to null.
                    val key = bridgingKey.key
                    if (key != null) {
                        val valueMapper = descriptorInfo.valueMapper
                        if (valueMapper != null) {
                            // callParity is odd here, so mapStep is even, and only the second map
                            // call runs.
                            val mapStep = callParity + 61
                            callCounter = mapStep % 128
                            if (mapStep % 2 != 0) {
                                valueMapper.map(key)
                                throw NullPointerException()
                            }
                            injectedNameFromPool = valueMapper.map(key)
                        }
                        requestData.mappedKey = injectedNameFromPool
                    }
                }
            }

            // The label and the result's payload are applied after the optional key, so the key
            // decision never depends on them.
            requestData.labelValue = CartesianList1.convert(label)
            requestData.apply(descriptor.payload)
            // The flag given at construction is forwarded here unchanged.
            PublicSuffixType.submit(owner, ignoreUnknownProperties, requestData)
        }
    }

    companion object {
        /**
         * Decodes n characters of charTable, starting at start, in two passes. The first pass
         * turns each code into a long through two reflective calls seeded by its position,
         * perfMetric and salt. The second pass narrows each long to a Char. The result goes into
         * out[0], since the method returns nothing.
         */
        private fun decodeString(n: Int, start: Int, salt: Char, out: Array<Any?>) {
            try {
                // cursor.position is the loop index for both passes, and it advances only through
                // the reflected call, so both passes rely on that call to end.
                val cursor = DecodeCursor()
                val vals = LongArray(n)
                cursor.position = 0
                val entryStep = decodeCounter + 33
                decodeParity = entryStep % 128
                while (cursor.position < n) {
                    val idx = cursor.position
                    val charCode = charTable[start + cursor.position]
                    val res: Long = try {
                        // Each reflective Method is looked up once and cached under a fixed key.
                        // Later calls skip class loading and the decodeBytes name lookup.
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(2033456071)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 454,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 33,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            ) as Class<*>
                            val a = encodedBytes.size.toByte()
                            val b = (a - 4).toByte()
                            val mName = arrayOfNulls<Any>(1)
                            decodeBytes(a.toShort(), b.toInt(), (b - 1).toByte().toShort(), mName)
                            method = cls.getMethod(mName[0] as String, Int::class.javaPrimitiveType)
                            TreeBidiMapInverseViewMapEntryIterator.methodCache.put(2033456071, method)
                        }
                        (method as Method).invoke(null, charCode.code) as Long
                    } catch (th: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the real exception, or the wrapper itself when
                        // there is no cause.
                        throw th.cause ?: th
                    }

                    // The position is widened to Long to match the first long parameter of the
                    // mixing method, which takes (long, long, long, int).
                    val position = cursor.position.toLong()
                    val seed = perfMetric
                    val mixed: Long = try {
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(498817154)
                        if (method == null) {
                            val cls = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                                1342 - TextUtils.indexOf("", ""),
                                TextUtils.getCapsMode("", 0, 0) + 4,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            ) as Class<*>
                            val a: Byte = 0
                            val b = a
                            val mName = arrayOfNulls<Any>(1)
                            decodeBytes(a.toShort(), b.toInt(), (b - 1).toByte().toShort(), mName)
                            method = cls.getMethod(
                                mName[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            TreeBidiMapInverseViewMapEntryIterator.methodCache.put(498817154, method)
                        }
                        (method as Method).invoke(null, res, position, seed, salt.code) as Long
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // Results are stored by the index captured before the cursor moves, so each
                    // slot matches the character it came from.
                    vals[idx] = mixed

                    // The reflected call moves the cursor to the next position.
                    try {
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-2093452903)
                        if (method == null) {
                            val cls = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                                Color.blue(0) + 1053,
                                Color.blue(0) + 27,
                                (63875 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>
                            val a = (keySeed and 7).toByte()
                            val b = (a - 1).toByte()
                            val mName = arrayOfNulls<Any>(1)
                            decodeBytes(a.toShort(), b.toInt(), (b - 1).toByte().toShort(), mName)
                            method = cls.getMethod(mName[0] as String, Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }

                val sb = CharArray(n)
                // The cursor is reset so the second pass walks the same indices from 0.
                cursor.position = 0
                while (cursor.position < n) {
                    // decodeParity is odd after entry (0 + 33), so step is even, and only the path
                    // from the unconditional assignment onward runs.
                    val step = decodeParity + 91
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        sb[cursor.position] = vals[cursor.position].toInt().toChar()
                        try {
                            var method: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-2093452903)
                            if (method == null) {
                                val cls = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                                    1053 - (android.os.Process.myTid() shr 22),
                                    TextUtils.lastIndexOf("", '0', 0) + 28,
                                    (-16713340 - Color.rgb(0, 0, 0)).toChar()
                                ) as Class<*>
                                val a = (keySeed and 7).toByte()
                                val b = (a - 1).toByte()
                                val mName = arrayOfNulls<Any>(1)
                                decodeBytes(a.toShort(), b.toInt(), (b - 1).toByte().toShort(), mName)
                                method = cls.getMethod(mName[0] as String, Any::class.java, Any::class.java)
                                TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-2093452903, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        throw NullPointerException()
                    }
                    // toInt().toChar() keeps only the low 16 bits of each mixed long.
                    sb[cursor.position] = vals[cursor.position].toInt().toChar()
                    try {
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-2093452903)
                        if (method == null) {
                            val cls = TreeBidiMapInverseViewMapEntryIterator.loadClass(
                                (android.os.Process.myTid() shr 22) + 1053,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                                (63876 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>
                            val a = (keySeed and 7).toByte()
                            val b = (a - 1).toByte()
                            val mName = arrayOfNulls<Any>(1)
                            decodeBytes(a.toShort(), b.toInt(), (b - 1).toByte().toShort(), mName)
                            method = cls.getMethod(mName[0] as String, Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                out[0] = String(sb)
            } catch (th: Throwable) {
                // rethrow's generic return type lets it sit in a throw expression. The original
                // throwable propagates without being wrapped.
                throw rethrow(th)
            }
        }

        /**
         * Builds a byte string from a running sum. It starts at 116 - start, and each later byte
         * adds the next table entry. The source index is bumped before each read, so the first
         * byte used is at offset + 5. Stopping is decided by idx reaching last, derived from len.
         */
        private fun decodeBytes(start: Short, len: Int, offset: Short, out: Array<Any?>) {
            val count = len * 4
            val table: ByteArray? = encodedBytes
            var value = 116 - start
            var src = offset + 4
            val sb = ByteArray(1 - count)
            val last = 0 - count
            var idx = 0
            if (table == null) {
                value += last
            }
            while (true) {
                // Each running total is truncated to a byte, so sums wrap modulo 256.
                sb[idx] = value.toByte()
                src++
                if (idx == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes a char
                    // from 0 to 255, read as unsigned.
                    out[0] = java.lang.String(sb, 0).toString()
                    return
                }
                idx++
                value += table!![src]
            }
        }

        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Only keySeed and 7 is used: 9 and 7 is 1, giving the a = 1, b = 0 and offset -1
         * arguments to decodeBytes.
         */
        private val keySeed: Int = 9
        /**
         * These four counters are shared by every instance and are updated without
         * synchronization.
         */
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var callCounter: Int = 0
        private var callParity: Int = 1
        private var charTable: CharArray = CharArray(0)
        /**
         * perfMetric is the third argument to every per-character mixing call, so changing it
         * changes every decoded character.
         */
        private var perfMetric: Long = 3175167000259296315L

        private fun <T : Throwable> rethrow(thrown: Throwable): T = throw thrown
    }
}
