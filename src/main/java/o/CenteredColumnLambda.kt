/*
 * Emits one layout node with a transparent background and a column policy that centers its content
 * both ways, and places a CircularLoading call inside it. invoke hands the composer and change
 * flags to render. render opens the replaceable groups, creates or reuses the node, and pushes the
 * measure policy, composition locals and key hash through an Updater. It then emits the child and
 * closes everything in reverse order. The companion holds the shared instance, the key set by
 * initKeys, and the decoding helpers used for the trace event name; helper methods are looked up
 * reflectively once and cached in ReflectionCache.methodCache.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

// Lambda that shows the circular loading indicator in a centered column.
internal class CenteredColumnLambda internal constructor() : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Entry point the Compose runtime calls with the composer and the changed-bits flags; all
     * drawing work is delegated to render, and the surrounding arithmetic only advances the
     * companion's mod-128 counters.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val step = counterA + 87
        stateA = step % 128
        if (step % 2 == 0) {
            render(p1, p2)
            throw NullPointerException()
        }
        render(p1, p2)
        val next = stateA + 29
        counterA = next % 128
    }

    fun render(composer: Composer, changed: Int) {
        // Masking changed with 0xb keeps the parameter-change bits; a result of 2 means nothing
        // relevant changed, so when the composer is also skipping, the whole group is skipped and
        // no node is touched.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = stateA + 121
            counterA = step % 128
            val key = KeyEvent.getModifierMetaStateMask().toByte() + 1932
            val cArr2 = charArrayOf()
            val objArr2 = arrayOfNulls<Any?>(1)
            decodeString(key, cArr2, objArr2)
            // Key 1153219909 is the same one LoadingLambdas passes to composableLambdaInstance for
            // this lambda, so trace events line up with its group.
            traceEventStart(
                1153219909,
                changed,
                -1,
                (objArr2[0] as String).intern()
            )
            val next = counterA + 19
            stateA = next % 128
        }
        // This modifier is only materialized later through modifierMaterializerOf, once the node
        // has been started.
        val modifier = Modifier.background(Color.Transparent)
        val vertical = Arrangement.Center
        val centerHorizontally = Alignment.CenterHorizontally
        // Each startReplaceableGroup opened here is closed by a matching endReplaceableGroup near
        // the end, in reverse order; the group keys must stay the same across recompositions.
        composer.startReplaceableGroup(-483455358)
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val measureColumn: MeasurePolicy =
            columnMeasurePolicy(vertical, centerHorizontally, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        TextUtils.indexOf("", '0', 0)
        // The key hash and local map are read before startReusableNode so they describe this
        // call's position in the tree, not the node's.
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializerOf = modifierMaterializerOf(modifier)
        // invalidApplier is called when the composer's applier is not an Applier.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new ComposeUiNode comes from the factory; on recomposition the
        // node already at this slot is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Updater.set writes a value to the node when inserting or when it differs from the one
        // remembered at this slot, so unchanged policies and locals cost nothing on recomposition.
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measureColumn, ComposeUiNode.SetMeasurePolicy)
        updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is pushed to the node when the node is new, or when it differs from the
        // remembered value; otherwise the apply is skipped.
        if (!composer.inserting) {
            val step = counterA + 73
            stateA = step % 128
            if (composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // The modifier must be applied after the node is started and before any child is emitted
        // inside it.
        materializerOf(
            SkippableUpdater<ComposeUiNode>(composer),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        TextUtils.getOffsetAfter("", 0)
        // Default mask 3 marks both leading arguments as defaulted, so the passed null and false
        // are replaced by CircularLoading's own defaults; changed 0 makes the callee compare its
        // parameters itself.
        CircularLoading(
            null,
            false,
            composer,
            0,
            3
        )
        // Closing order mirrors opening: the content group, the node, then the two outer groups;
        // any mismatch would misalign the slot table.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // traceEventEnd pairs with the traceEventStart above and runs only while tracing is
        // active.
        if (isTraceInProgress()) {
            val step = stateA + 67
            counterA = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {

        /**
         * Set by initKeys from the static initializer and XORed into every character value in
         * decodeString.
         */
        private var keyLong: Long = 0

        private val encodedBytes: ByteArray = byteArrayOf()

        private val keyMask: Int = 239
        /**
         * Mod-128 counters advanced on each pass through the decoding loops and in render.
         */
        private var counterB: Int = 0
        private var stateB: Int = 1
        private var counterA: Int = 0
        private var stateA: Int = 1

        /**
         * Shared singleton that LoadingLambdas wraps with composableLambdaInstance.
         */
        @JvmField
        val INSTANCE: CenteredColumnLambda

        init {
            // initKeys runs before INSTANCE is built, so keyLong is already set before any decode.
            initKeys()
            INSTANCE = CenteredColumnLambda()
            val step = counterA + 27
            stateA = step % 128
            if (step % 2 == 0) {
                29 / 0
            }
        }

        @JvmStatic
        internal fun initKeys() {
            keyLong = -3295807314386369058L
        }

        // Decodes an obfuscated string: each char is mapped to a long by a reflective helper,
        // XORed with the key and narrowed back to a char.
        private fun decodeString(key: Int, cArray: CharArray, objArray: Array<Any?>) {
            // state carries the key and the current index; it is passed to both reflective
            // helpers, and the loops never advance state.index themselves, so it changes only
            // through those calls.
            val state = LongCipherState()
            state.key = key
            val length = cArray.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < cArray.size) {
                val step = counterB + 51
                stateB = step % 128
                val pos = state.index
                val c = cArray[state.index]
                val longValue: Long
                try {
                    val args = arrayOf<Any>(c.code, state, state)
                    // Lookups are cached under a fixed integer key, so loadClass, decodeBytes and
                    // getMethod run only on the first miss; later characters reuse the cached
                    // Method.
                    var method = ReflectionCache.methodCache[570271308]
                    if (method == null) {
                        val classId = 998 - (ViewConfiguration.getTapTimeout() shr 16)
                        val classKey = 50 - KeyEvent.getModifierMetaStateMask().toByte()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 64611).toChar()
                        ) as Class<*>
                        val offset: Byte = -1
                        val base = (-offset).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(offset, base.toShort(), (base - 1).toByte().toInt(), name)
                        method = helperClass.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache[570271308] = method
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // Each mapped value is XORed with keyLong combined with a fixed constant; the
                // narrowing to a char happens in the second loop.
                decoded[pos] = longValue xor (keyLong xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any>(state, state)
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val classId = 1293 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val classKey = 4 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (22758 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val offset: Byte = -1
                        val base = (offset + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(offset, base.toShort(), base.toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass keeps the low 16 bits of each decoded long through toInt and toChar,
            // storing one char per input char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < cArray.size) {
                val step = stateB + 71
                counterB = step % 128
                if (step % 2 != 0) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any>(state, state)
                        var method = ReflectionCache.methodCache[801759352]
                        if (method == null) {
                            val classId = 1293 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val helperClass = ReflectionCache.loadClass(
                                classId,
                                5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (22758 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val offset: Byte = -1
                            val base = (offset + 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeBytes(offset, base.toShort(), base.toInt(), name)
                            method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[801759352] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any>(state, state)
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            1292 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                            (TextUtils.indexOf("", '0', 0) + 22758).toChar()
                        ) as Class<*>
                        val offset: Byte = -1
                        val base = (offset + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(offset, base.toShort(), base.toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text goes back to the caller through the single-slot array.
            objArray[0] = String(result)
        }

        // Builds a helper method name from the encoded byte table.
        private fun decodeBytes(offset: Byte, base: Short, lengthKey: Int, objArray: Array<Any?>) {
            // The output holds 1 minus 4 times lengthKey bytes, and its first byte is 109 minus 4
            // times base; for example, lengthKey -1 gives 5 bytes.
            var pos = offset + 4
            val bytes = encodedBytes
            val size = 1 - lengthKey * 4
            var value = 109 - base * 4
            val out = ByteArray(size)
            var written: Int
            if (bytes == null) {
                value += size
                written = 0
            } else {
                written = 0
            }
            // Each pass writes the running value, then adds the next table byte to it; when size
            // is 1, the loop returns after the first write without reading the table.
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars
                    // as out has bytes.
                    objArray[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += bytes[pos]
                written = next
            }
        }
    }
}
