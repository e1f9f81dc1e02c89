/*
 * Two-argument suspend lambda that, on its first run, reads the owner's start and end calendars,
 * formats both with PeriodDateFormat and passes them to PeriodRequestSender.sendPeriodRequest
 * along with the two captured texts, the owner's details and session, a callback built from the
 * owner, and owner.setCollection(). A call to invoke casts its arguments, and
 * findIgnoreUnknownProperties then builds a fresh instance through create and runs its
 * invokeSuspend at once with a successful Unit result. The companion keeps counters that every
 * instance shares and rewrites modulo 128 on each call. It also holds a routine that builds a
 * message string from a character table using methods found by reflection. invokeSuspend throws
 * that message as an IllegalStateException when label is not 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class `PublicSuffixType$UserApiClientshippingAddresses2`(
    private val firstText: String,
    private val secondText: String,
    private val owner: PublicSuffixType,
    c: Continuation<Any?>?
) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {

    /**
     * Resumption state checked by invokeSuspend; nothing in this class assigns it after
     * construction, so each new instance starts at 0 and takes the request path.
     */
    private var label: Int = 0

    /**
     * Everything here is static, so all instances and all threads read and write the same counters
     * and table.
     */
    companion object {
        /**
         * Byte table read by AudioTrackData, whose entries are added one after another into a
         * running byte value to form reflected method names.
         */
        private val INSTRUCTION_SET: ByteArray = byteArrayOf()
        private const val INSTRUCTION_BASE: Int = 108
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var updateCustomInfoIndex: Int = 0
        private var unshareCollision: Int = 1
        /**
         * Character table that decodeMessage maps entry by entry through a reflected method before
         * indexing it as rows of charValue width.
         */
        private var findIgnoreUnknownProperties: CharArray? = charArrayOf()
        /**
         * Seed character converted by the same reflected method into charValue, which serves as
         * the table's row width and as the modulus for column wraparound.
         */
        private var UserApiClientshippingAddresses2: Char = '\u50a0'

        // Decodes an obfuscated message; the character table and key are resolved reflectively.
        private fun decodeMessage(key: Byte, source: CharArray, length: Int, output: Array<Any?>) {
            // Scratch object holding the pair index (isCompatVectorFromResourcesEnabled), the
            // current pair of characters, and the row and column fields that the reflected calls
            // fill in.
            val state = LongSaturatedMathKt()
            var table = findIgnoreUnknownProperties
            // When the table is null, the mapping is skipped and table stays null, so only the
            // branches that index it rely on it being present.
            if (table != null) {
                decodeParity = (decodeCounter + 55) % 128
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                for (index in 0 until tableLength) {
                    decodeCounter = (decodeParity + 109) % 128
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The reflected Method is looked up once and cached in indexOfKeyframe
                        // under -1802992752, so later characters skip the class lookup.
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1802992752)
                        if (method == null) {
                            // getPackedPositionChild(0L) returns -1 for a non-child packed
                            // position, which gives 27; a positive elapsedRealtimeNanos gives 38,
                            // and TextUtils.indexOf on an empty string returns -1, which gives
                            // char 0.
                            val classLength = 26 - ExpandableListView.getPackedPositionChild(0L)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                classLength,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 37,
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException, so
                        // its cause is rethrown, or the caught exception itself when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            val c = UserApiClientshippingAddresses2
            val charValue: Char = try {
                val args = arrayOf<Any?>(c.code)
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1802992752)
                if (method == null) {
                    // For the small platform default values, these right shifts come to 0, so the
                    // arguments equal the earlier lookup's 27, 38 and char 0 under the same cache
                    // key.
                    method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves the last character to be handled alone by subtracting key, and
            // the rest go in pairs. For example, length 5 gives evenLength 4, result[4] =
            // source[4] - key, and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (source[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.isCompatVectorFromResourcesEnabled = 0
                while (state.isCompatVectorFromResourcesEnabled < evenLength) {
                    state.isValidPerfMetric = source[state.isCompatVectorFromResourcesEnabled]
                    state.BuiltInFictitiousFunctionClassFactory = source[state.isCompatVectorFromResourcesEnabled + 1]
                    // A pair of identical characters skips the table entirely, and the branch
                    // taken depends on the parity of decodeCounter + 41.
                    if (state.isValidPerfMetric == state.BuiltInFictitiousFunctionClassFactory) {
                        val step = decodeCounter + 41
                        decodeParity = step % 128
                        if (step % 2 == 0) {
                            result[state.isCompatVectorFromResourcesEnabled] =
                                (state.isValidPerfMetric.code ushr key.toInt()).toChar()
                            result[state.isCompatVectorFromResourcesEnabled % 0] =
                                (state.BuiltInFictitiousFunctionClassFactory.code shl key.toInt()).toChar()
                        } else {
                            // Each code is lowered by key, so with key 53 the code 100 becomes 47.
                            result[state.isCompatVectorFromResourcesEnabled] =
                                (state.isValidPerfMetric.code - key).toChar()
                            result[state.isCompatVectorFromResourcesEnabled + 1] =
                                (state.BuiltInFictitiousFunctionClassFactory.code - key).toChar()
                        }
                    } else {
                        // A pair of differing characters goes through a reflected method cached
                        // under 1832306056. Its name is built by AudioTrackData from
                        // INSTRUCTION_SET, and it takes the state and charValue in the
                        // thirteen-argument order shown. The Int it returns is compared with
                        // state.setIconSize.
                        val firstIndex: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1832306056)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val methodOwner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1297,
                                    3 - TextUtils.lastIndexOf("", '0', 0),
                                    (android.os.Process.myTid() shr 22).toChar()
                                ) as Class<*>
                                val nameByte = INSTRUCTION_SET[3]
                                val nameSeed = nameByte
                                val nameOutput = arrayOfNulls<Any>(1)
                                AudioTrackData(nameByte.toShort(), nameSeed.toShort(), nameSeed.toInt(), nameOutput)
                                method = methodOwner.getMethod(
                                    nameOutput[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a match, a second reflected method, cached under -1385506336,
                        // supplies the first table index. The second index is computed directly as
                        // row times charValue plus column.
                        if (firstIndex == state.setIconSize) {
                            val mappedIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1385506336)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val methodOwner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1443,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                                        ((ViewConfiguration.getScrollBarSize() shr 8) + 46078).toChar()
                                    ) as Class<*>
                                    val nameByte = INSTRUCTION_SET[3]
                                    val nameSeed = nameByte
                                    val nameOutput = arrayOfNulls<Any>(1)
                                    AudioTrackData((nameByte + 1).toByte().toShort(), nameSeed.toShort(), nameSeed.toInt(), nameOutput)
                                    method = methodOwner.getMethod(
                                        nameOutput[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.findIgnoreUnknownProperties * charValue.code + state.setIconSize
                            result[state.isCompatVectorFromResourcesEnabled] = table!![mappedIndex]
                            result[state.isCompatVectorFromResourcesEnabled + 1] = table[secondIndex]
                        } else if (state.ProtoBufTypeBuilder == state.findIgnoreUnknownProperties) {
                            decodeCounter = (decodeParity + 27) % 128
                            state.UserApiClientshippingAddresses2 =
                                (state.UserApiClientshippingAddresses2 + charValue.code - 1) % charValue.code
                            state.setIconSize = (state.setIconSize + charValue.code - 1) % charValue.code
                            val firstTableIndex = state.ProtoBufTypeBuilder * charValue.code + state.UserApiClientshippingAddresses2
                            val secondTableIndex = state.findIgnoreUnknownProperties * charValue.code + state.setIconSize
                            result[state.isCompatVectorFromResourcesEnabled] = table!![firstTableIndex]
                            result[state.isCompatVectorFromResourcesEnabled + 1] = table[secondTableIndex]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column. With w = 5 and positions (row 1, column 3) and (row 2,
                            // column 0), the indices are 1*5+0 = 5 and 2*5+3 = 13.
                            val firstTableIndex = state.ProtoBufTypeBuilder * charValue.code + state.setIconSize
                            val secondTableIndex = state.findIgnoreUnknownProperties * charValue.code + state.UserApiClientshippingAddresses2
                            result[state.isCompatVectorFromResourcesEnabled] = table!![firstTableIndex]
                            result[state.isCompatVectorFromResourcesEnabled + 1] = table[secondTableIndex]
                            decodeParity = (decodeCounter + 69) % 128
                        }
                    }
                    // The index moves by two because each iteration writes a pair.
                    state.isCompatVectorFromResourcesEnabled += 2
                }
            }
            for (index in 0 until length) {
                // Every character, the odd trailing one included, is XORed with 0x359a as the
                // final step.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The string is returned through output[0], and the caller interns it.
            output[0] = String(result)
        }

        // Builds a method name from INSTRUCTION_SET.
        private fun AudioTrackData(instruction: Short, seed: Short, count: Int, output: Array<Any?>) {
            // Reading starts at INSTRUCTION_SET[4 - 3*count] and produces seed*4 + 1 bytes. The
            // first byte is instruction*6 + 108, and each later byte adds the next table entry to
            // the running total. For instance, count 1 and seed 1 read entries 1 through 4 and
            // yield 5 bytes.
            var index = 4 - 3 * count
            val lastIndex = seed * 4
            var instructionCount = instruction * 6 + 108
            val byteArray2: ByteArray? = INSTRUCTION_SET
            val outputByteArray2 = ByteArray(lastIndex + 1)
            var i = 0
            // With a null table, the running value is raised by lastIndex and the read position
            // moves one entry forward before the loop starts.
            if (byteArray2 == null) {
                instructionCount += lastIndex
                index++
            }
            while (true) {
                outputByteArray2[i] = instructionCount.toByte()
                if (i == lastIndex) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    output[0] = java.lang.String(outputByteArray2, 0).toString()
                    return
                }
                i++
                instructionCount += byteArray2!![index]
                index++
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        updateCustomInfoIndex = (unshareCollision + 23) % 128
        COROUTINE_SUSPENDED
        if (label == 0) {
            // getOrThrow rethrows any failure that was passed into this resume, before any request
            // work begins.
            result.getOrThrow()
            val monitoring = startFrameMonitoring
            val frameMonitor = startFrameMonitoring.`updateCustomInfoIndex$146f3dc`()
            val first = firstText
            val second = secondText
            // Both dates are force-unwrapped and cast to Calendar, so a missing or differently
            // typed value throws before sendPeriodRequest is called.
            val startValue = owner.startDate().getValue()
            val startText = PeriodDateFormat.format((startValue!! as Calendar).time)
            val endValue = owner.endDate().getValue()
            val endText = PeriodDateFormat.format((endValue!! as Calendar).time)
            val log = PublicSuffixType.detailsOf(owner)
            val enabled: SignedInAccount.Session =
                PublicSuffixType.requireSession(owner)
            val type = owner
            // The callback built from the owner is passed as the removeDetails listener, and any
            // response handling happens there.
            PeriodRequestSender.sendPeriodRequest(
                frameMonitor,
                first,
                second,
                startText,
                endText,
                log,
                enabled,
                `PublicSuffixType$UserApiClientshippingAddresses2$4`(type) as removeDetails<Any?>,
                owner.setCollection()
            )
            val unit = Unit
            val step = updateCustomInfoIndex + 25
            unshareCollision = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }
        // makeMeasureSpec(0, 0) is 0, which makes the key 53, and the usual key-repeat delay
        // shifted right by 16 is 0, which makes the length 47. The built text is then thrown as
        // the error message.
        val key = (53 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
        val source = charArrayOf()
        val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 47
        val output = arrayOfNulls<Any>(1)
        decodeMessage(key, source, length, output)
        val message = (output[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Builds a fresh instance via create and drives its invokeSuspend directly with
     * Result.success(Unit). The request therefore runs on the caller's thread, and its result is
     * returned unchanged.
     */
    private fun findIgnoreUnknownProperties(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        updateCustomInfoIndex = (unshareCollision + 83) % 128
        val result = (create(scope, continuation) as `PublicSuffixType$UserApiClientshippingAddresses2`)
            .invokeSuspend(Result.success(Unit))
        val step = updateCustomInfoIndex + 13
        unshareCollision = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, o: Any?): Any? {
        updateCustomInfoIndex = (unshareCollision + 17) % 128
        val result = findIgnoreUnknownProperties(value as CoroutineScope, o as Continuation<Unit>)
        unshareCollision = (updateCustomInfoIndex + 17) % 128
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = `PublicSuffixType$UserApiClientshippingAddresses2`(
            firstText,
            secondText,
            owner,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
        val step = updateCustomInfoIndex + 97
        unshareCollision = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return continuation
    }
}
