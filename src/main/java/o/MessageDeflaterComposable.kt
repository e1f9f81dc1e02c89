/*
 * Renders one Compose row. Each time Compose invokes it, it reads three strings and an
 * AnnotatedString from shared Ref holders, builds click and long-click callbacks bound to the
 * deflater, wraps the annotated content in a composable lambda, and passes all of it to
 * nextStartBoundary.BuiltInFictitiousFunctionClassFactory. Two strings it needs, the trace section
 * name and a label, are built at run time by decodeString. decodeString turns a slice of
 * encodedChars into characters through three static methods that it finds by reflection and caches
 * in TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe. decodeBytes supplies those method
 * names, and the companion counters are shared by every instance.
 */
package o

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.lang.reflect.Method

/**
 * Values are held in Ref.ObjectRef wrappers, so each render reads whatever element holds at that
 * moment rather than a value fixed at construction. Lambda<Unit>(2) declares the arity that
 * matches Function2.
 */
internal class MessageDeflaterComposable(internal val titleRef: Ref.ObjectRef<String>, internal val subtitleRef: Ref.ObjectRef<String>, internal val contentDescriptionRef: Ref.ObjectRef<String>, internal val deflater: MessageDeflater, internal val contentRef: Ref.ObjectRef<AnnotatedString>) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Either skips this group when Compose allows it, or emits the row, optionally bracketed by
     * trace events.
     */
    fun render(composer: Composer, changed: Int) {
        val step = invokeCounterA + 39
        var next = step % 128
        invokeCounterB = next
        // The low bits of changed decide whether skipping is possible. With an odd step the mask
        // is 0xb, so changed = 2 or 6 gives 2 and allows a skip, while changed = 4 gives 0 and
        // forces a full render.
        if (if (step % 2 == 0) (changed and 0x66) == 4 else (changed and 0xb) == 2) {
            next += 103
            invokeCounterA = next % 128
            if (next % 2 != 0) {
                composer.skipping
                throw NullPointerException()
            }
            // When skipping, skipToGroupEnd keeps the previous output and the method returns
            // before any trace event starts, so no unmatched traceEventEnd can occur.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace work runs only while a trace is active. The name is decoded lazily here so
        // untraced frames pay nothing for it.
        if (isTraceInProgress()) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // compareTo returns -1, 0 or 1, so each platform call shifts its constant by at most
            // one.
            val traceLength = 137 - packedPositionForGroup.compareTo(0L)
            val uptimeMillis = SystemClock.uptimeMillis()
            val traceOffset = uptimeMillis.compareTo(0L) - 1
            val traceKey = AndroidCharacter.getMirror('0') + 3747
            val info = arrayOfNulls<Any>(1)
            decodeString(traceLength, traceOffset, traceKey, info)
            // The decoded name is interned, so repeated renders pass the same String instance.
            traceEventStart(-717133563, changed, -1, (info[0] as String).intern())
        }
        // Reading the Ref elements into locals keeps one consistent snapshot for this call.
        val title = titleRef.element
        val subtitle = subtitleRef.element
        val contentDescription = contentDescriptionRef.element
        // Both callbacks capture the same deflater instance that this lambda holds.
        val onClick: () -> Unit = MessageDeflaterComposable5(deflater)
        val onLongClick: () -> Unit = MessageDeflaterComposable2(deflater)
        @Suppress("UNCHECKED_CAST")
        val content = composableLambda(composer, 935608855, true, MessageDeflaterComposable1(contentRef)) as Function3<Any?, Composer, Int, Unit>
        // normalizeMetaState(0) returns 0, so the label is decoded with a length of 2.
        val labelLength = KeyEvent.normalizeMetaState(0) + 2
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val labelOffset = globalActionKeyTimeout.compareTo(0L) + 136
        val labelKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val label = arrayOfNulls<Any>(1)
        decodeString(labelLength, labelOffset, labelKey, label)
        // Argument order is title, decoded label, subtitle, content description, click, long
        // click, content, then the composer and the two flag ints.
        nextStartBoundary.BuiltInFictitiousFunctionClassFactory(title, (label[0] as String).intern(), subtitle, contentDescription, onClick, onLongClick, content, composer, 1572912, 0)
        // This is checked again rather than remembered, and it pairs with the traceEventStart
        // above.
        if (isTraceInProgress()) {
            val before = invokeCounterB + 27
            invokeCounterA = before % 128
            traceEventEnd()
            val after = invokeCounterA + 97
            invokeCounterB = after % 128
        }
    }

    /**
     * Compose calls this entry point with its composer and change bits, and it forwards them to
     * render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = invokeCounterA + 67
        invokeCounterB = step % 128
        val parity = step % 2
        render(composer, changed)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * These counters and tables are static, so every instance reads and writes the same state.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private const val byteBase = 142
        /**
         * The parity of these counters selects between the two branches in decodeString's second
         * loop.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var invokeCounterA = 0
        private var invokeCounterB = 1
        private var encodedChars = charArrayOf()
        /**
         * This key is passed unchanged as the third argument to the second reflected method for
         * every character.
         */
        private var charKey = -8217816472667555321L

        // Builds a string of the given length from encodedBytes into out[0].
        private fun decodeBytes(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // The output length is 1 - 2*s, so s = 0 gives one byte and s = -2 gives five. Reading
            // starts at index s1*4+4, and the first byte is 116 - s2.
            val data = encodedBytes
            val size = 1 - s * 2
            var index = s1 * 4 + 4
            var value = 116 - s2
            val result = ByteArray(size)
            var pos = 0
            if (data == null) {
                value += size
                index++
            }
            while (true) {
                // Each byte is the running sum of the start value plus every data byte read so
                // far. For example, start 116 followed by data 3 and -5 gives 116, 119, 114.
                result[pos] = value.toByte()
                if (++pos == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
                index++
            }
        }

        // Decodes length chars of encodedChars starting at offset into out[0], using reflectively resolved helpers.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The state object's BuiltInFictitiousFunctionClassFactory field serves as the loop
            // index. Neither loop increments it itself, so the loop only advances when the third
            // reflected call changes state.
            val state = _decodeUtf8_3()
            val values = LongArray(length)
            state.BuiltInFictitiousFunctionClassFactory = 0
            while (state.BuiltInFictitiousFunctionClassFactory < length) {
                val position = state.BuiltInFictitiousFunctionClassFactory
                // offset + length must stay within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + state.BuiltInFictitiousFunctionClassFactory]
                val scrambled = try {
                    // On the first use, this resolves the holder class through isValidPerfMetric,
                    // gets the method name from decodeBytes, looks up an int-taking method and
                    // caches it. Later characters reuse the cached Method, and it is invoked
                    // statically with a null receiver.
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(2033456071)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(452 - packedPositionForChild.compareTo(0L), 33 - View.MeasureSpec.getMode(0), KeyEvent.keyCodeFromString("").toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, encodedBytes.size.toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException. Rethrowing the cause
                    // gives callers the original exception.
                    throw e.cause ?: e
                }
                val index = state.BuiltInFictitiousFunctionClassFactory.toLong()
                val currentKey = charKey
                // The second method combines the first result, the character position, charKey and
                // the caller's key into one long.
                val mixed = try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(498817154)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holder = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1342, TextUtils.indexOf("", "", 0, 0) + 4, View.resolveSize(0, 0).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = holder.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(498817154, method)
                    }
                    (method as Method).invoke(null, scrambled, index, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the advancing call, so the value lands in the slot
                // for the character just processed.
                values[position] = mixed
                try {
                    // The same cache key is used at all three advancing call sites, so whichever
                    // runs first fills the cache for the others.
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-2093452903)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = 1052 - packedPositionForChild.compareTo(0L)
                        val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val holder = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(first, second, (63877 - currentThreadTimeMillis.compareTo(-1L)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the index and narrows each long to a char. For example,
            // 0x10041L becomes the Int 65601, and toChar keeps the low 16 bits, giving 0x41.
            val chars = CharArray(length)
            state.BuiltInFictitiousFunctionClassFactory = 0
            decodeCounterB = (decodeCounterA + 29) % 128
            while (state.BuiltInFictitiousFunctionClassFactory < length) {
                val step = decodeCounterB + 95
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    chars[state.BuiltInFictitiousFunctionClassFactory] = values[state.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
                    try {
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-2093452903)
                        if (method == null) {
                            val holder = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1053, 26 - TextUtils.indexOf("", '0', 0, 0), (63876 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch always ends in a division by zero.
                    throw ArithmeticException("/ by zero")
                }
                // For the even-step path, the character is stored first and then the same
                // advancing method moves the index.
                chars[state.BuiltInFictitiousFunctionClassFactory] = values[state.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
                try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-2093452903)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val first = uptimeMillis.compareTo(0L) + 1052
                        val second = 27 - ExpandableListView.getPackedPositionType(0L)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(first, second, (packedPositionForChild.compareTo(0L) + 63877).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished characters are handed back through out[0], which the callers cast to
            // String.
            out[0] = String(chars)
        }
    }
}
