/*
 * Uploads the single file at filePath as an image and returns a map describing the first uploaded
 * image, or null when the upload yields nothing or fails. invoke casts its arguments and calls
 * startWithScope, which makes a fresh instance through create and runs its invokeSuspend with
 * Unit. invokeSuspend is a two-state machine: state 0 starts the producer and may return
 * COROUTINE_SUSPENDED, and state 1 reads the result handed back on resume. Both paths end in a
 * shared tail that builds the map. That tail gets its url key from decodeString, which uses
 * counters and tables in the companion object and fetches helper methods reflectively through
 * ReflectionCache, caching each one under a fixed integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.torlavia.stockplus.feature.web

import android.graphics.Color
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.MimeTypeMap
import com.torlavia.stockplus.core.model.social.ImageEntity
import com.torlavia.stockplus.core.model.social.ImageType
import com.torlavia.stockplus.core.model.social.UploadImage
import java.io.File
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.DecodeState
import o.ReflectionCache

/**
 * 입력한 파일의 업로드를 시도한 후
 * 업로드된 첫 번째 이미지의 정보를 맵으로 응답합니다.
 * 업로드에 실패하면 null을 응답합니다.<br>
 */
internal class UploadImageInfoLambda(
        private val model: StockPlusWebViewModel,
        private val filePath: String,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State-machine label. It is 0 before the producer call starts and 1 once it has started.
     * Resuming with any other value throws IllegalStateException.
     */
    private var state: Int = 0

    /**
     * Holds the first argument given to create, the coroutine scope. invokeSuspend never reads it.
     */
    private var receiver: Any? = null

    /**
     * Serves both the first call (state 0) and the resume (state 1). Each path leaves either value
     * (the producer's result) or failure set, and the tail converts them into the returned map or
     * null.
     */
    public override fun invokeSuspend(
            result: Result<Any?>
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentState = this.state
        var map: Map<String, Any?>? = null
        var value: Any? = null
        var failure: Throwable? = null
        if (currentState == 0) {
            // In state 0 the incoming result is the Unit passed by startWithScope. This call is
            // outside the try, so a failed result here propagates to the caller instead of turning
            // into a null answer.
            result.getOrThrow()
            try {
                val producer = StockPlusWebViewModel.getImageProducer(model)
                val files = listOf(UploadImage(filePath, ImageType.IMAGE))
                // The state is set before produce starts, so that if produce suspends and later
                // resumes this continuation, invokeSuspend takes the resume branch.
                this.state = 1
                // Runs produce with this lambda as its continuation. It either returns the list
                // directly or returns COROUTINE_SUSPENDED, in which case the list arrives later
                // through invokeSuspend with state 1.
                value = (suspend { producer.produce(files) }).startCoroutineUninterceptedOrReturn(this)
            } catch (e: Throwable) {
                failure = e
            }
            // Only a suspension without an exception returns here. A direct result or a caught
            // exception falls through to the shared tail below.
            if (failure == null && value === suspended) {
                flowStepB = (flowStepA + 87) % 128
                return suspended
            }
        } else {
            var step = (flowStepA + 21) % 128
            flowStepB = step
            // Any state other than 0 or 1 means the machine was resumed without being started, so
            // the call is rejected.
            if (currentState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            step += 85
            flowStepA = step % 128
            try {
                if (step % 2 != 0) {
                    value = result.getOrThrow()
                    val unreachable = 31 / 0
                } else {
                    value = result.getOrThrow()
                }
            } catch (e: Throwable) {
                failure = e
            }
        }

        // An empty list, a null list, or a null first element all leave entity null, which later
        // yields a null map.
        var entity: ImageEntity? = null
        if (failure == null) {
            try {
                // A result that is not a List, or a first element that is not an ImageEntity,
                // throws ClassCastException. The catch turns that into failure rather than letting
                // it escape.
                val entities = value as List<*>?
                if (entities != null) {
                    entity = entities.firstOrNull() as ImageEntity?
                    flowStepA = (flowStepB + 123) % 128
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Wraps the outcome so that getOrNull below treats a failure the same as "no image": both
        // lead to a null map.
        val outcome = if (failure == null) Result.success(entity) else Result.failure(failure)

        val image = outcome.getOrNull()
        if (image != null) {
            val path = filePath
            // The five arguments for decodeString come from platform calls combined with fixed
            // constants. None of them is used anywhere else.
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The sign test gives -1, 0 or 1 before subtracting 66. For example, a thread time of
            // 5 ms gives 1 - 66 = -65.
            val seed = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 66
            val mask = (-41 - View.getDefaultSize(0, 0)).toByte()
            val salt = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 45596704
            val shift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 77).toShort()
            val start = KeyEvent.keyCodeFromString("") - 1760019968
            val out = arrayOfNulls<Any>(1)
            // decodeString fills out[0] with the key under which image.url is stored. It is
            // interned before being used as a map key.
            decodeString(seed, mask, salt, shift, start, out)
            map = mapOf(
                (out[0] as String).intern() to image.url,
                "width" to image.width,
                "height" to image.height,
                "format" to MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString()).lowercase(
                    Locale.getDefault()
                )
            )
        }
        // Null when the upload failed or returned no usable entity. Otherwise the map holds four
        // entries.
        return map
    }

    /**
     * Builds a new instance via create, bound to the given scope and continuation, and runs it
     * once with Unit. The returned value is the map, null, or COROUTINE_SUSPENDED if the upload
     * suspended.
     */
    private fun startWithScope(
            scope: CoroutineScope,
            continuation: Continuation<Map<String, Any?>?>
    ): Any? {
        flowStepB = (flowStepA + 57) % 128
        val result = (create(scope, continuation) as UploadImageInfoLambda).invokeSuspend(
            Result.success(
                Unit
            )
        )
        flowStepA = (flowStepB + 115) % 128
        return result
    }

    /**
     * Casts p1 to CoroutineScope and p2 to the result continuation. Arguments of any other type
     * fail with ClassCastException before anything starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        flowStepA = (flowStepB + 33) % 128
        val result = startWithScope(p1 as CoroutineScope, p2 as Continuation<Map<String, Any?>?>)
        val step = flowStepB + 1
        flowStepA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Each start gets its own instance, so one run's state and receiver are never shared with
     * another. model and filePath are copied over, and p1 is kept as receiver.
     */
    override fun create(
            p1: Any?,
            completion: Continuation<*>
    ): Continuation<Unit> {
        val lambda = UploadImageInfoLambda(this.model, this.filePath, completion as Continuation<Any?>)
        lambda.receiver = p1
        val step = flowStepB + 113
        flowStepA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return lambda
    }

    companion object {
        /**
         * Table entries, lengthKey and offsetKey are all XORed with this key. Only the low bits
         * remain after the toInt, toByte or toShort narrowing that follows each XOR.
         */
        private const val XOR_KEY = 0x103f3a52078152f1L

        /**
         * Read by decodeString only on the paths where byteTable is null, in place of byteTable.
         */
        private var shortTable: ShortArray? = null

        /**
         * Step values read by decodeName after the first byte. Its read position depends on
         * nodeSize.
         */
        private val nameData = byteArrayOf()

        private val nameSeed = 221

        /**
         * decodeStepA and decodeStepB are counters updated by decodeString, each reduced modulo
         * 128.
         */
        private var decodeStepA = 0
        private var decodeStepB = 1

        /**
         * Counters updated by the coroutine methods above, each reduced modulo 128.
         */
        private var flowStepA = 0
        private var flowStepB = 1

        /**
         * builderKey is passed to the reflective builder call, while lengthKey and offsetKey are
         * mixed with XOR_KEY to adjust lengths and table positions.
         */
        private var builderKey = 87462500
        private var lengthKey = 125915829
        private var offsetKey = 1868993777

        /**
         * The byte source that decodeString prefers. When it is null, shortTable is used instead.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /** 리플렉션으로 찾을 메서드 이름을 복원합니다. */
        private fun decodeName(
            param: Int, mask: Int, nodeSize: Short, out: Array<Any?>
        ) {
            // Writes size bytes: the first is value, and each later one adds the next nameData
            // entry to the running value. Every caller passes param 0, so size is 1, exactly one
            // byte is written, and the method returns before nameData is indexed.
            var value = 73 - mask * 5
            val size = 1 - param * 3
            val source = nameData
            var position = nodeSize * 4 + 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                position++
                value += size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor maps each byte to one char with a zero
                    // high byte, so the name is purely 8-bit.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[position]
                position++
                value += step
                index = next
            }
        }

        /** 테이블에 담긴 문자열을 복원해 out[0]에 넣습니다. */
        private fun decodeString(
            seed: Int,
            mask: Byte,
            salt: Int,
            shift: Short,
            start: Int,
            out: Array<Any?>
        ) {
            // decodeState carries index, current, previous and position between this method and
            // the reflective helper it calls.
            val decodeState = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            var length = try {
                // Each reflective method is looked up once and cached under its integer key. Later
                // calls skip loadClass and decodeName. Static methods are invoked with a null
                // receiver.
                var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        View.resolveSizeAndState(0, 0, 0) + 1301,
                        4 - (ViewConfiguration.getTouchSlop() shr 8),
                        (Color.blue(0) + 1050).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), (second - 1).toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, seed, lengthSeed) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke, so callers see the
                // helper's own exception.
                throw e.cause ?: e
            }

            val fromTable: Boolean
            // A length of -1 from the helper means the real length has to be read from a table.
            // Any other value is used as the length directly.
            if (length == -1) {
                fromTable = true
            } else {
                decodeStepA = (decodeStepB + 75) % 128
                fromTable = false
            }

            if (fromTable) {
                decodeStepA = (decodeStepB + 69) % 128
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Runs every byteTable entry through the reflective (int) -> byte helper into
                    // a new array of the same size.
                    while (index < size) {
                        val step = decodeStepB + 41
                        decodeStepA = step % 128
                        if (step % 2 != 0) {
                            val raw = bytes[index]
                            val value = try {
                                var method: Any? = ReflectionCache.methodCache.get(-1891580838)
                                if (method == null) {
                                    val priority = ((Process.getThreadPriority(0) + 20) shr 6) + 224
                                    val uptime = SystemClock.elapsedRealtime()
                                    method = (ReflectionCache.loadClass(
                                        priority,
                                        64 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 686).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1891580838, method)
                                }
                                (method as Method).invoke(null, raw.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index = 0
                            continue
                        }
                        val raw = bytes[index]
                        val value = try {
                            var method: Any? = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    224 - Color.argb(0, 0, 0, 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 64,
                                    (686 - TextUtils.getOffsetBefore("", 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    bytes = decoded
                }
                // When a byte table exists, its entry at the helper-computed position gives the
                // length. Otherwise the length comes from shortTable at start plus the decoded
                // offset.
                if (bytes != null) {
                    decodeStepB = (decodeStepA + 103) % 128
                    val table = byteTable
                    val offsetSeed = offsetKey
                    val position = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1301,
                                3 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (1050 - Color.green(0)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), (second - 1).toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, start, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncating the sum to a byte makes the length range -128..127. The short
                    // branch below allows -32768..32767.
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding and leaves the builder empty.
            if (length > 0) {
                var mixed = (decodeStepA + 87) % 128
                decodeStepB = mixed
                // Decoding reads backwards from this end index, and the table path starts one
                // entry higher.
                val end = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (!fromTable) {
                    extra = 0
                } else {
                    mixed += 61
                    decodeStepA = mixed % 128
                    extra = 1
                }
                decodeState.index = end + extra
                val builderSeed = builderKey
                // The helper receives the state, salt, builderKey and the builder. Its return
                // value, cast to StringBuilder, gets decodeState.current as the first character.
                val target = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 1427,
                            KeyEvent.getModifierMetaStateMask().toByte() + 5,
                            (MotionEvent.axisFromString("") + 1).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, decodeState, salt, builderSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(decodeState.current)
                decodeState.previous = decodeState.current

                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The loop below chooses the byte or short source depending on whether byteTable
                // is non-null.
                val useBytes = bytes != null
                decodeState.position = 1
                decodeStepB = (decodeStepA + 35) % 128

                // Each pass reads the entry at index and then decrements it. The entry is XORed
                // with the key, added to shift, narrowed, XORed with mask, and the result is added
                // to the previous char. Each character is therefore a delta from the one before.
                // With length 3, the helper supplies the first character and passes 1 and 2 read
                // index and index-1, giving three characters.
                while (decodeState.position < length) {
                    if (useBytes) {
                        val raw = (byteTable!![decodeState.index--].toLong() xor XOR_KEY).toInt().toByte()
                        decodeState.current =
                            (decodeState.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (shortTable!![decodeState.index--].toLong() xor XOR_KEY).toInt().toShort()
                        decodeState.current =
                            (decodeState.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(decodeState.current)
                    decodeState.previous = decodeState.current
                    decodeState.position++
                }
            }
            // The caller reads the decoded text from out[0].
            out[0] = builder.toString()
        }
    }
}
