package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class OverwritingInputMerger(
    private val files: ObservableSource,
    private val ref: Ref.ObjectRef<String>,
    private val type: PublicSuffixType
) {
    companion object {
        private val emptyBytes: ByteArray = byteArrayOf()
        private val seed = 231

        // Counters that only feed the parity checks below.
        private var counterA = 0
        private var counterB = 1
        private var indexA = 0
        private var indexB = 1

        private val charA = '\uedda'
        private val charB = '\u5e04'
        private val charC = '\ue973'
        private val charD = '\u4187'

        // Decodes the char pairs in 16 rounds through reflectively resolved helpers.
        @JvmStatic
        private fun decodeString(length: Int, cs: CharArray, os: Array<Any?>) {
            val state = DecodeState()
            val result = CharArray(cs.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < cs.size) {
                counterB = (counterA + 57) % 128
                pair[0] = cs[state.index]
                pair[1] = cs[state.index + 1]
                var sum = 58224
                var round = 0
                while (true) {
                    if (round < 16) {
                        counterB = (counterA + 19) % 128
                        val right = pair[1]
                        val left = pair[0]
                        val mixedLeft = (left.code + sum) xor
                                ((left.code shl 4) + (charC.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val keyA = charA
                        val newRight: Char
                        try {
                            var method = ReflectionCache.cache[1414262073]
                            if (method == null) {
                                val cls = ReflectionCache.lookupClass(
                                    287 - Color.blue(0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 17865).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                                ReflectionCache.cache[1414262073] = method
                            }
                            newRight = (method as Method).invoke(
                                null,
                                right.code,
                                mixedLeft,
                                shiftedLeft,
                                keyA.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = newRight
                        val oldLeft = pair[0]
                        val mixedRight = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (charD.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val keyB = charB
                        val newLeft: Char
                        try {
                            var method2 = ReflectionCache.cache[1414262073]
                            if (method2 == null) {
                                val cls = ReflectionCache.lookupClass(
                                    287 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21,
                                    (17865 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                                method2 = cls.getMethod(
                                    nameHolder[0] as String,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                                ReflectionCache.cache[1414262073] = method2
                            }
                            newLeft = (method2 as Method).invoke(
                                null,
                                oldLeft.code,
                                mixedRight,
                                shiftedRight,
                                keyB.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLeft
                        sum -= 40503
                        round++
                    } else {
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        try {
                            var method3 = ReflectionCache.cache[-1543416063]
                            if (method3 == null) {
                                val group = ExpandableListView.getPackedPositionGroup(0L)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method3 = (ReflectionCache.lookupClass(
                                    group,
                                    27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.cache[-1543416063] = method3
                            }
                            (method3 as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        break
                    }
                }
            }
            os[0] = String(result, 0, length)
        }

        // Builds a short Latin-1 name from the byte table.
        @JvmStatic
        private fun decodeBytes(indexSeed: Short, valueSeed: Int, lengthSeed: Int, os: Array<Any?>) {
            var value = valueSeed * 2 + 98
            var index = indexSeed * 3 + 4
            val source: ByteArray? = emptyBytes
            val scaled = lengthSeed * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (source == null) {
                pos = 0
                var next = index
                next++
                value = index + value
                index = next
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val b = source!![index]
                index++
                value += b
            }
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        if (files.listener != null) {
            indexB = (indexA + 71) % 128
            val args = arrayOf<Any?>(type)
            ContentHandlerFactory.register(
                FrameMonitor.currentTag(),
                ref.element,
                files,
                PublicSuffixType.keyOf(type),
                PublicSuffixType.invokeTracked(args, -1188753341, 1188753342, System.identityHashCode(type)) as IdProvider,
                type.collection
            )
        }
        val next = indexB + 37
        indexA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
