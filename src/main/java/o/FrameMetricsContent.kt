/*
 * Supplies the body of a Compose column: when invoked with a ColumnScope, a Composer and a change
 * mask, it lays out a 16 dp spacer, a LazyColumn built from a metrics list when one is available,
 * and a 28 dp spacer. The list comes from a method found by reflection, called on the metrics
 * provider and cached in ClassResolver.methodCache, so the lookup repeats only while the cache
 * entry is empty. While a composition trace is recorded, render builds the trace label with the
 * companion's decode routine. Its per-character steps are reflective methods cached in
 * CipherClassResolver.methodCache. The companion counters are shared mutable state for every
 * instance and are written without locking.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * name and host are not used directly here; they are handed unchanged to MetricsListContent, which
 * is passed to LazyColumn as its content.
 */
internal class FrameMetricsContent(private val name: String, private val host: MetricsHost) :
    Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    companion object {
        /**
         * decode advances stateA and stateB and reduces them modulo 128, so once written they stay
         * within 0..127.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * invoke and render update counterA and counterB the same way, modulo 128, keeping them
         * within 0..127 after the first write.
         */
        private var counterA: Int = 0

        private var counterB: Int = 1

        private var keyChar: Char = '\u19f5'

        private var decodeSeedInt: Int = 1028135413

        private var cipherSeed: Long = 6670738188853818981L

        private val cipherKey: Int = 222

        /**
         * decodeName reads from this array by computed position, so the positions a call reaches
         * must lie inside it.
         */
        private val cipherData = byteArrayOf()

        // Decodes an obfuscated string into result[0].
        private fun decode(key: CharArray, offset: Int, table: CharArray, mask: Char, data: CharArray, result: Array<Any?>) {
            val unused = 2 % 2
            val state = CipherState()
            val length = key.size
            // key and table are copied first, so only the copies are altered by the mask, the
            // offset and the loop, and the caller's arrays stay as they were.
            val keyCopy = CharArray(length)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // These writes require key to hold at least one char and table at least three. The
            // loop later indexes key at index % 4, so once four or more chars are decoded, key
            // needs four entries.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val dataLength = data.size
            val output = CharArray(dataLength)
            // state carries the loop position into every reflective helper, and one output char is
            // produced for each data char. Empty data skips the loop and yields an empty string.
            state.index = 0
            while (state.index < dataLength) {
                val next = stateA + 1
                stateB = next % 128
                val parity = next % 2
                val first: Int
                val second: Int
                try {
                    // Each helper is looked up once and stored under a fixed integer key, so later
                    // iterations and later calls reuse the cached Method instead of resolving the
                    // class again.
                    var method = CipherClassResolver.methodCache[-1783196429]
                    if (method == null) {
                        val type = CipherClassResolver.resolveClass(308 - (KeyEvent.getMaxKeyCode() shr 16),
                            11 - TextUtils.indexOf("", ""),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val methodName = arrayOfNulls<Any>(1)
                        // The helper's name is built by decodeName from cipherData rather than
                        // written as a literal.
                        decodeName(b.toShort(), b1.toShort(), b1, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        CipherClassResolver.methodCache[-1783196429] = method
                    }
                    // first and second are used as indexes into tableCopy and keyCopy, so the
                    // helpers must return values inside those arrays.
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = CipherClassResolver.methodCache[-17302075]
                    if (method2 == null) {
                        val type = CipherClassResolver.resolveClass(354 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33,
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36160).toChar()) as Class<*>
                        val b: Byte = 3
                        val b1 = (b - 3).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1, methodName)
                        method2 = type.getMethod(methodName[0] as String, Any::class.java)
                        CipherClassResolver.methodCache[-17302075] = method2
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and the wrapper itself
                    // is thrown when there is no cause.
                    throw e.cause ?: e
                }
                // The key char at index % 4 is scaled by 32718 and passed, with state and the
                // table entry at first, to a three-argument helper whose return value is not used.
                val mixed = keyCopy[state.index % 4].code * 32718
                val entry = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = entry.code
                    args[1] = mixed
                    args[0] = state
                    var method = CipherClassResolver.methodCache[-770167111]
                    if (method == null) {
                        val type = CipherClassResolver.resolveClass((KeyEvent.getMaxKeyCode() shr 16) + 1053,
                            KeyEvent.normalizeMetaState(0) + 27,
                            (KeyEvent.keyCodeFromString("") + 63876).toChar()) as Class<*>
                        val b = (cipherKey and 3).toByte()
                        val b1 = (b - 2).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherClassResolver.methodCache[-770167111] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char returned here replaces the table entry at second, and state.key
                // replaces the key entry at second, so each step changes the arrays used for the
                // following chars.
                val mixed2 = keyCopy[second].code * 32718
                val entry2 = tableCopy[first]
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = entry2.code
                    args[0] = mixed2
                    var method = CipherClassResolver.methodCache[-1542043908]
                    if (method == null) {
                        val type = CipherClassResolver.resolveClass(TextUtils.indexOf("", "", 0, 0) + 604,
                            51 - KeyEvent.normalizeMetaState(0),
                            (Drawable.resolveOpacity(0, 0) + 39573).toChar()) as Class<*>
                        val b: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(9, b.toShort(), b, methodName)
                        method = type.getMethod(methodName[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherClassResolver.methodCache[-1542043908] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = decoded
                keyCopy[second] = state.key
                val index = state.index
                // The output char is the source char XORed with the updated key char and with
                // values derived from cipherSeed, decodeSeedInt and keyChar. Each seed is first
                // XORed with the same 64-bit constant, and the combined value is truncated to a
                // Char.
                val source = data[state.index]
                output[index] = ((keyCopy[second].code xor source.code).toLong()
                        xor (cipherSeed xor 0x5216e5ad3d4819f5L)
                        xor (decodeSeedInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val next2 = stateA + 109
                stateB = next2 % 128
                val parity2 = next2 % 2
            }
            val text = String(output)
            val next = stateB + 17
            stateA = next % 128
            val parity = next % 2
            // result is an out-parameter: the caller passes a one-element array and reads element
            // 0 after the call.
            result[0] = text
        }

        // Builds a method name from cipherData into result[0].
        private fun decodeName(start: Short, shift: Short, size: Byte, result: Array<Any?>) {
            // Produces size*4+1 bytes. The first is start+97, and each later byte is the previous
            // value minus the next cipherData entry. For example, with shift 0 and size 1, five
            // bytes are built and the reads come from positions 4 to 7.
            val data = cipherData
            val last = size * 4
            var value = start + 97
            var position = 3 - shift * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                    // into a char whose high byte is zero, so no charset is involved.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = -data[position] + value
            }
        }
    }

    /**
     * This is the entry point for the Function3 contract. Each branch calls render with the same
     * arguments, and the branch is chosen by the parity of counterB + 123.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val unused = 2 % 2
        val next = counterB + 123
        counterA = next % 128
        val parity = next % 2
        if (parity != 0) {
            render(scope, composer, changed)
            val crash = 88 / 0
        } else {
            render(scope, composer, changed)
        }
    }

    fun render(scope: ColumnScope, composer: Composer, changed: Int) {
        val unused = 2 % 2
        // This is the usual Compose skip check. When the masked change bits equal 16 and the
        // composer reports it may skip, nothing has changed, so the group is skipped and no
        // content is emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace is being recorded, so normal composition never
        // runs decode.
        if (isTraceInProgress()) {
            val key = charArrayOf()
            val offset = -1264256468 - TextUtils.indexOf("", '0')
            val table = charArrayOf()
            val length = PointF.length(0.0f, 0.0f)
            // mask is the sign of PointF.length(0, 0) converted to a char; the length of a zero
            // vector is 0, so the mask is char 0.
            val mask = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val data = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(key, offset, table, mask, data, result)
            // The interned label names this trace section. Passing -1 for the dirty flags means no
            // second mask is supplied.
            traceEventStart(824088370, changed, -1, (result[0] as java.lang.String).intern())
        }
        Spacer(Modifier.height(16.dp), composer, 6)
        val provider: MetricsModels.Provider = MetricsSource.getMetricsProvider()
        // Fetches the metrics list through a reflectively resolved, cached method.
        val list: ArrayList<*>?
        try {
            // The method takes no arguments and is invoked on provider. Its result is cast to a
            // nullable ArrayList, so a null return leaves list null.
            var method = ClassResolver.methodCache[-944550709]
            if (method == null) {
                method = (ClassResolver.resolveClass(View.getDefaultSize(0, 0).toChar(),
                    38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    149 - TextUtils.indexOf("", '0')) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory")
                ClassResolver.methodCache[-944550709] = method
            }
            list = (method as Method).invoke(provider) as ArrayList<*>?
        } catch (e: Throwable) {
            // As in decode, the reflection wrapper is stripped, so callers see the exception the
            // target method threw.
            throw e.cause ?: e
        }
        // The replaceable group wraps the conditional LazyColumn, so the composer's slot layout
        // stays consistent whether or not list is null.
        composer.startReplaceableGroup(-2100526735)
        if (list != null) {
            // The default mask 255 marks the first eight parameters as defaulted, so LazyColumn
            // uses its own defaults in place of the nulls and falses passed before the content
            // lambda.
            LazyColumn(null, null, null, false, null, null, null, false,
                MetricsListContent(list, name, host), composer, 0, 255)
            val next = counterB + 97
            counterA = next % 128
            val parity = next % 2
        }
        composer.endReplaceableGroup()
        Spacer(Modifier.height(28.dp), composer, 6)
        // traceEventEnd is reached only under the same trace check as traceEventStart, so the two
        // trace events stay paired.
        if (isTraceInProgress()) {
            val next = counterA + 49
            counterB = next % 128
            val parity = next % 2
            traceEventEnd()
            if (parity == 0) {
                throw NullPointerException()
            }
        }
        // This final counter update runs on every pass that is not skipped, after all content has
        // been emitted.
        val next = counterA + 69
        counterB = next % 128
        val parity = next % 2
    }
}
