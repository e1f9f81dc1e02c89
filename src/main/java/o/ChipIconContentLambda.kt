/*
 * Renders a Compose column that stacks a trade header, an 8 dp spacer, an action row and a trade
 * panel, all driven by the outer screen's controller. The class serves as a two-argument
 * composable lambda: invoke unpacks the composer and the changed flags and hands them to content,
 * which opens the column's groups and layout node, emits the children, and closes everything in
 * reverse order. Only when tracing is on does content build a trace label with decodeString. That
 * helper reaches its own helpers through ReflectionCache lookups keyed by fixed ints and builds
 * each char from the one before it. Counters in the companion object are shared by every instance
 * and move on each call, and their parity decides whether some branches throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

/**
 * Holds the screen whose controller, header state and callbacks the column uses; the arity 2
 * passed to Lambda matches the Function2 signature of invoke.
 */
internal class ChipIconContentLambda internal constructor(internal val outer: SimpleTradeScreen) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        /**
         * Table values and several stored ints are XORed with this 64-bit key and then narrowed to
         * Int, Byte or Short, so only the key's low bits reach the result.
         */
        private const val XOR_KEY = 0x103f3a52078152f1L

        /**
         * Short table read by decodeString only when keyBytes is null; the !! reads mean it must
         * be set by then.
         */
        private var customInfoIndex: ShortArray? = null
        /**
         * Difference table that decodeLiteral adds up byte by byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val tableSize: Int = 16
        /**
         * stepCounter and stepIndex are mod-128 counters that decodeString moves on every call;
         * the final parity of stepIndex + 95 decides whether it throws or returns.
         */
        private var stepCounter = 0
        private var stepIndex = 1
        /**
         * guardA and guardB are the same kind of mod-128 pair, used by invoke and content.
         */
        private var guardA = 0
        private var guardB = 1
        /**
         * seedA goes to the char-appending helper, seedB goes with seed to the length helper and
         * is added to table values, and offset goes with start to the position helper and is XORed
         * into indices.
         */
        private var seedA = 1137521647
        private var seedB = 169943519
        private var offset = -65920411
        /**
         * When non-null, this byte table takes precedence over customInfoIndex in decodeString.
         */
        private var keyBytes: ByteArray? = byteArrayOf()

        // Builds a short name from the encoded table and stores it in out[0].
        private fun decodeLiteral(lengthSeed: Short, startSeed: Short, indexSeed: Int, out: Array<Any?>) {
            // The output has 1 - 2 * lengthSeed bytes and last is its final index; with lengthSeed
            // 0 the array holds one byte, so the loop stores startSeed * 5 + 68 and returns before
            // reading the table.
            val doubled = lengthSeed * 2
            var index = indexSeed * 4 + 4
            var value = startSeed * 5 + 68
            val table = encodedBytes
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // If the table were null, the first byte would instead come from index + last.
            if (table == null) {
                value = index + last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous byte plus the next table entry, so the table
                // holds differences rather than the bytes themselves.
                value += table[index]
                index++
            }
        }

        // Rebuilds an encoded string and stores it in out[0].
        private fun decodeString(seed: Int, mask: Byte, salt: Int, delta: Short, start: Int, out: Array<Any?>) {
            // DecodeState carries index, position, previous and current between this method and
            // the reflective appending helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedKey = seedB
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedKey
                args[0] = seed
                var method = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // Each argument folds a runtime value into a sign of -1, 0 or 1, or shifts it,
                    // and then adds a fixed base.
                    val type = ReflectionCache.loadClass(
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1300,
                        ImageFormat.getBitsPerPixel(0) + 5,
                        (ExpandableListView.getPackedPositionGroup(0L) + 1050).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(0, 0, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1723615470, method)
                }
                // The helper maps seed and seedB to a length; -1 means the length must be read
                // from a table instead.
                length = (method as Method).invoke(null, *args) as Int
            } catch (failure: Throwable) {
                // Reflection wraps a thrown exception, so its cause is rethrown to surface the
                // helper's own exception.
                throw failure.cause ?: failure
            }
            val hasKey: Boolean
            if (length == -1) {
                stepIndex = (stepCounter + 97) % 128
                hasKey = true
            } else {
                hasKey = false
            }
            if (hasKey) {
                // Each byte of keyBytes is passed through a one-int reflective helper into a new
                // array of the same size.
                var table = keyBytes
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (idx in 0 until size) {
                        val value = table[idx]
                        val converted: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(-1891580838)
                            if (method == null) {
                                val pidPart = (android.os.Process.myPid() shr 22) + 224
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    pidPart,
                                    64 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                    (686 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, method)
                            }
                            converted = (method as Method).invoke(null, *args) as Byte
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                        copy[idx] = converted
                    }
                    stepIndex = (stepCounter + 103) % 128
                    table = copy
                }
                if (table != null) {
                    val source = keyBytes
                    val offsetKey = offset
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = start
                        var method = ReflectionCache.methods.get(-1723615470)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                1301 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                                (1050 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    // The table byte XOR key is narrowed to a byte, seedB XOR key is added, and
                    // the sum is narrowed again, so the length falls in -128..127.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Same as the byte path but reads customInfoIndex at start plus offset XOR key
                    // and narrows to Short.
                    length = ((customInfoIndex!![start + (offset.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort()
                            + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less builds nothing, and the result is an empty string.
            if (length > 0) {
                val step = stepCounter + 71
                var next = step % 128
                stepIndex = next
                // The parity of stepCounter + 71 picks how the start index is formed; for example,
                // with stepCounter 0 the step is 71, which is odd, so base = start + length - 2 +
                // (offset XOR key).
                val base: Int = if (step % 2 == 0) {
                    ((start % length) shl 2) ushr (offset.toLong() - 1170718552127263473L).toInt()
                } else {
                    start + length - 2 + (offset.toLong() xor XOR_KEY).toInt()
                }
                val bump: Int
                // When the length came from a table, reading starts one entry past base.
                if (hasKey) {
                    next += 95
                    stepCounter = next % 128
                    bump = 1
                } else {
                    bump = 0
                }
                state.index = base + bump
                val seedValue = seedA
                val appended: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = salt
                    args[0] = state
                    var method = ReflectionCache.methods.get(-1781857480)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1426,
                            4 - (ViewConfiguration.getTapTimeout() shr 16),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 1, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    appended = (method as Method).invoke(null, *args)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = keyBytes
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (idx in 0 until size) {
                        // Second copy of keyBytes with each byte XORed with the key; only whether
                        // a table exists picks the branch in the loop below.
                        copy[idx] = (table[idx].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    stepIndex = (stepCounter + 111) % 128
                    table = copy
                }
                val useKey = table != null
                state.position = 1
                // Each further char is the previous char code plus ((entry + delta) narrowed, XOR
                // mask) while index walks backwards; for example, previous 100, entry 5, delta -31
                // gives -26, and XOR mask -1 gives 25, so the char is 125.
                while (state.position < length) {
                    if (useKey) {
                        val value = (keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code
                                + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (customInfoIndex!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code
                                + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            val result = builder.toString()
            // With stepIndex 0 the step is 95, which is odd, so this throws ArithmeticException;
            // out[0] is set only when the step is even.
            val step = stepIndex + 95
            stepCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = result
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // guardA and guardB are updated around the call; with guardA 0, next is 119, which is odd,
        // so Unit is returned.
        val step = guardA + 31
        guardB = step % 128
        content(composerArg as Composer, (changedArg as Number).toInt())
        val result = Unit
        val next = guardA + 119
        guardB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun content(composer: Composer, changed: Int) {
        // Following the Compose changed-bit layout, the value 2 in these bits means no input
        // changed, so the body may be skipped when the composer allows it.
        if ((changed and 0xb) == 2) {
            val step = guardB + 107
            guardA = step % 128
            // With guardB 1 the step is 108, which is even, so execution reaches the normal skip
            // check; an odd step throws instead.
            if (step % 2 != 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while tracing, and interning gives equal labels one shared
        // String.
        if (isTraceInProgress()) {
            val seed = TextUtils.indexOf("", "") - 228618903
            val maxVolume = AudioTrack.getMaxVolume()
            val mask = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toByte()
            val complexToFloat = TypedValue.complexToFloat(0)
            val salt = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 1145856187
            val delta = (-31 - TextUtils.getTrimmedLength("")).toShort()
            val start = Color.argb(0, 0, 0, 0) + 74223468
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, mask, salt, delta, start, decoded)
            traceEventStart(-675151460, changed, -1, (decoded[0] as String).intern())
        }
        val host = outer
        composer.startReplaceableGroup(-483455358)
        ViewConfiguration.getMinimumFlingVelocity()
        TextUtils.getOffsetAfter("", 0)
        Color.red(0)
        ExpandableListView.getPackedPositionGroup(0L)
        ViewConfiguration.getKeyRepeatTimeout()
        val modifier: Modifier = Modifier
        // The measure policy stacks children from the top and aligns them to the start edge.
        val measurePolicy: MeasurePolicy =
            columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        View.resolveSize(0, 0)
        TypedValue.complexToFloat(0)
        ImageFormat.getBitsPerPixel(0)
        ExpandableListView.getPackedPositionForChild(0, 0)
        Color.green(0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        @Suppress("UNCHECKED_CAST")
        val materializer = modifierMaterializerOf(modifier)
                as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
        // Creating nodes needs a real Applier, so a missing one fails through invalidApplier.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            val step = guardB + 57
            guardA = step % 128
            if (step % 2 != 0) {
                composer.createNode(constructor)
                throw NullPointerException()
            }
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        // Updater.set applies the measure policy and locals to the node when it is inserted or
        // when the value differs from the remembered one.
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is stored in a slot and pushed to the node only on insertion or
        // when it differs from the remembered value.
        if (!composer.inserting) {
            val step = guardB + 77
            guardA = step % 128
            if (step % 2 != 0) {
                composer.rememberedValue() == compositeKeyHash
                throw NullPointerException()
            }
            if (composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the modifier chain to the node, here the empty Modifier.
        materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        TextUtils.lastIndexOf("", '0', 0)
        ViewConfiguration.getDoubleTapTimeout()
        ViewConfiguration.getKeyRepeatDelay()
        ExpandableListView.getPackedPositionChild(0L)
        ViewConfiguration.getWindowTouchSlop()
        val scope: ColumnScope = ColumnScopeInstance
        // The controller's data may be null, in which case the header gets a null summary.
        val data: SimpleTradeData? = host.controller.currentData()
        TradeHeader.Content(
            data?.summary,
            SimpleTradeScreen.headerState(host),
            HeaderCallback(host),
            composer,
            64
        )
        // Fixed 8 dp gap between the header and the action row.
        Spacer(Modifier.height(Dp(8.0f)), composer, 6)
        TradeActionRow.Content(ActionRowCallback(host), composer, 0)
        val panelController: SimpleTradeController = host.controller
        guardA = (guardB + 109) % 128
        // The panel receives the shared controller directly rather than a snapshot of its data.
        TradePanel.Content(panelController, null, TradePanelCallback(host), false, composer, 8, 10)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // traceEventEnd pairs with traceEventStart and runs only under the same tracing check;
        // with guardB 1 the step is 4, which is even, so it ends normally.
        if (isTraceInProgress()) {
            val step = guardB + 3
            guardA = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                throw NullPointerException()
            }
            traceEventEnd()
        }
    }
}
