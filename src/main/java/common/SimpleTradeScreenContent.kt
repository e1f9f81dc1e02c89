/*
 * Renders the simple-trade screen as a Compose column, emitting the layout node and its groups by
 * hand through the Composer. The content reads the publisher fragment's controller and view model
 * to fill a toolbar, a trade section, an optional underlined link text and a trade panel, each
 * wired to an action object that holds the fragment. Labels for the trace event and the link text
 * come from decodeString, which builds a String from a char array through reflective helpers
 * cached in MethodCache. Static step counters in the companion are advanced on each call, and
 * their parity picks which branch runs.
 */
package common

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.MethodCache
import o.StringDecodeState
import o.TypoText as AppText

/**
 * Compose calls this as a composable lambda with the composer and a changed bitmask; the fragment
 * is kept for reading state and for building every action object.
 */
internal class SimpleTradeScreenContent(private val publisher: SimpleTradeFragment) :
    Function2<Composer, Int, Unit> {
    /**
     * With guardCursor at its initial 1, the entry step is 70 and the exit step 12, both even, so
     * content runs once and neither NullPointerException branch is taken.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val unused = 2 % 2
        val entryStep = guardCursor + 69
        guardCounter = entryStep % 128
        val entryParity = entryStep % 2
        if (entryParity != 0) {
            content(composer, changed)
            throw NullPointerException()
        }
        content(composer, changed)
        val exitStep = guardCursor + 11
        guardCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Emits a column: opens the outer groups, creates or reuses a layout node with a top-arranged,
     * start-aligned column measure policy, applies the modifier, emits the children, then closes
     * every group in reverse order.
     */
    fun content(composer: Composer, changed: Int) {
        val unused = 2 % 2
        val entryStep = guardCursor + 119
        guardCounter = entryStep % 128
        val entryParity = entryStep % 2
        // Masking changed with 0xb and getting 2 means no forced recomposition and no changed
        // input, so a skipping composer jumps past the whole group and keeps the earlier output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The key is 51340 plus a sign step of the thread time: below -1 gives 51339, exactly
            // -1 gives 51340, any other reading 51341; the decoded label names the trace section
            // closed at the end.
            val traceKey = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 51340
            val traceData = charArrayOf()
            val traceResult = arrayOfNulls<Any>(1)
            decodeString(traceKey, traceData, traceResult)
            traceEventStart(-1748173484, changed, -1, (traceResult[0] as String).intern())
        }
        // Every group started here is ended after the children in reverse order; a mismatched
        // start or end would corrupt the composer's slot table.
        composer.startReplaceableGroup(-483455358)
        SystemClock.uptimeMillis()
        val modifier: Modifier = Modifier
        val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ViewConfiguration.getGlobalActionKeyTimeout()
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(modifier)
        // The node can only be emitted through an Applier; otherwise invalidApplier stops
        // composition before any node work.
        if (composer.applier !is Applier<*>) {
            val applierStep = guardCursor + 109
            guardCounter = applierStep % 128
            val applierParity = applierStep % 2
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is built with ComposeUiNode.Constructor; on
        // recomposition the existing node is reused in place.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        // Measure policy and resolved composition locals reach the node through the updater, which
        // applies them on insert or when they differ from the last values.
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is remembered in the slot table so it is applied only on insert or when it
        // changes; with guardCounter at 120 after the entry step, hashStep is 239, odd, so
        // guardCursor becomes 111 and no exception is thrown.
        if (!composer.inserting) {
            val hashStep = guardCounter + 119
            guardCursor = hashStep % 128
            if (hashStep % 2 == 0) {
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
        // The modifier's materialized form is applied to the node before any child is composed.
        materializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        TextUtils.indexOf("", '0', 0, 0)
        val scope: ColumnScope = ColumnScopeInstance
        // The controller's current data is read on each composition; when it is null, the toolbar
        // receives null toolbar info.
        val simpleTradeController: SimpleTradeController = publisher.controller
        val simpleTradeData: SimpleTradeData? = simpleTradeController.currentData()
        // ToolbarConfig comes from SimpleTradeFragment.dispatch given the fragment and fixed keys;
        // the cast throws ClassCastException if anything else is returned.
        ToolbarComposables.Toolbar(
            simpleTradeData?.toolbarInfo(),
            SimpleTradeFragment.dispatch(
                arrayOf<Any?>(publisher),
                1983888846,
                -1983888845,
                System.currentTimeMillis().toInt()
            ) as ToolbarConfig,
            ToolbarAction(publisher),
            composer,
            64
        )
        // An 8 dp spacer separates the toolbar from the trade section.
        Spacer(Modifier.height(Dp(8.0f)), composer, 6)
        TradeSectionComposables.TradeSection(TradeSectionAction(publisher), composer, 0)
        // The link text has its own replaceable group so the slots of later children stay aligned
        // whether or not it is shown.
        composer.startReplaceableGroup(2064451795)
        // A null state or any status other than SHOW_LINK leaves out the link and its 28 dp
        // spacer.
        val snapshot = SimpleTradeFragment.getViewModel(publisher).currentState()
        if (snapshot?.status == TradeState.Status.SHOW_LINK) {
            Spacer(Modifier.height(Dp(28.0f)), composer, 6)
            val typo = AppTypo.Body2Short
            val color = colorResource(DesignRes.color.linkText, composer, 0)
            // Alignment.CenterHorizontally on a single child is only reachable through
            // ColumnScope, so the scope instance centers the link within the column.
            val alignedModifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
            // The click handler comes first; clearAndSetSemantics then replaces the text's
            // semantics beneath it with only what LinkTextSemantics.INSTANCE sets.
            val textModifier = ClickableModifiers.clickable(alignedModifier, LinkTextClickAction(publisher), composer, 0)
                .clearAndSetSemantics(LinkTextSemantics.INSTANCE)
            val underline = TextDecoration.Underline
            val textKey = 63689 - View.MeasureSpec.getSize(0)
            val textData = charArrayOf()
            val textResult = arrayOfNulls<Any>(1)
            // The link label comes from decodeString with textKey and an empty char array, and is
            // interned before display in Body2Short with the link color and an underline.
            decodeString(textKey, textData, textResult)
            TextComposables.AppText(
                (textResult[0] as String).intern(), typo, 0L, 0L, textModifier, color,
                null, null, null, 0L, underline, null, 0, false, 0, 0, null, composer, 54, 6, 129996
            )
        }
        composer.endReplaceableGroup()
        val panelController: SimpleTradeController = publisher.controller
        // The trade panel follows the conditional group, so it is emitted whatever the link state.
        SimpleTradeComposables.TradePanel(panelController, null, TradePanelAction(publisher), false, composer, 8, 10)
        // Closes, in order, the content group, the node, then the inner and outer groups; the
        // trace section is ended only when tracing is on, matching its start.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Seed data and key used to rebuild the helper method names.
        private val NAME_DATA: ByteArray = byteArrayOf()
        private const val NAME_KEY = 207

        // Step counters updated on every call; their parity guards the throwing branches.
        private var decodeCounter = 0
        private var decodeCursor = 1
        private var guardCounter = 0
        private var guardCursor = 1

        /**
         * XORed with a fixed constant to form the mask applied in decodeString; nothing in this
         * class assigns it, so every decode uses the same mask.
         */
        private var decodeKey = 3993614114500001891L

        // Decodes a string through helper methods resolved by reflection and cached.
        private fun decodeString(key: Int, data: CharArray, result: Array<Any?>) {
            val unused = 2 % 2
            val state = StringDecodeState()
            state.param = key
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            val startStep = decodeCounter + 119
            decodeCursor = startStep % 128
            val startParity = startStep % 2
            // Nothing in this method increments state.index, so the loop's progress toward
            // data.size depends on the helper calls that receive state.
            while (state.index < data.size) {
                val position = state.index
                val ch = data[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    // The helper Method is looked up once under this key, with its class from
                    // MethodCache.loadClass and its name from decodeName; later iterations and
                    // calls reuse the cached entry.
                    var method = MethodCache.methods.get(570271308)
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classKey = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 997
                        val classLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 51
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val target = MethodCache.loadClass(
                            classKey,
                            classLength,
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 64612).toChar()
                        ) as Class<*>
                        val nameSeed = NAME_DATA[0]
                        val nameOffset = nameSeed
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameOffset.toShort(), nameOffset.toShort(), nameResult)
                        method = target.getMethod(
                            nameResult[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods.put(570271308, method)
                    }
                    // Invoked as a static method with a null receiver, the char code and the state
                    // twice; the result must be a boxed Long or the cast fails.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the helper's own exception; a Throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The mask is the same for every position, and because XOR is its own inverse,
                // XORing again with it gives back the helper's value.
                decoded[position] = value xor (decodeKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This helper takes only the state and its return value is ignored, so its
                    // effect is on state.
                    var method = MethodCache.methods.get(801759352)
                    if (method == null) {
                        val classKey = 1292 - TextUtils.lastIndexOf("", '0')
                        val classLength = Color.green(0) + 4
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val target = MethodCache.loadClass(
                            classKey,
                            classLength,
                            ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 22756).toChar()
                        ) as Class<*>
                        val nameSeed = (NAME_KEY and 1).toByte()
                        val nameOffset = NAME_DATA[0]
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameOffset.toShort(), nameOffset.toShort(), nameResult)
                        method = target.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopStep = decodeCounter + 1
                decodeCursor = loopStep % 128
                val loopParity = loopStep % 2
            }
            val chars = CharArray(length)
            state.index = 0
            // Each masked Long is narrowed to Int and then to Char, so only its low 16 bits
            // survive; for example 0x10041L becomes the code unit 0x0041.
            while (state.index < data.size) {
                // decodeCounter is updated from decodeCursor on each iteration; the parity chooses
                // between two branches that both store the char and call the 801759352 helper.
                val step = decodeCursor + 15
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.methods.get(801759352)
                        if (method == null) {
                            val target = MethodCache.loadClass(
                                1293 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                4 - View.getDefaultSize(0, 0),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 22757).toChar()
                            ) as Class<*>
                            val nameSeed = (NAME_KEY and 1).toByte()
                            val nameOffset = NAME_DATA[0]
                            val nameResult = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameOffset.toShort(), nameOffset.toShort(), nameResult)
                            method = target.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val crash = 81 / 0
                    continue
                }
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(801759352)
                    if (method == null) {
                        val target = MethodCache.loadClass(
                            1292 - Process.getGidForName(""),
                            KeyEvent.normalizeMetaState(0) + 4,
                            (22756 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val nameSeed = (NAME_KEY and 1).toByte()
                        val nameOffset = NAME_DATA[0]
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameOffset.toShort(), nameOffset.toShort(), nameResult)
                        method = target.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The chars are copied into a new String whichever branch wrote them.
            result[0] = String(chars)
        }

        // Rebuilds a method name from the seed data.
        private fun decodeName(seed: Byte, lengthParam: Short, offsetParam: Short, result: Array<Any?>) {
            var dataIndex = 4 - offsetParam * 2
            val data = NAME_DATA
            val scaled = lengthParam * 4
            var value = seed * 4 + 105
            // With lengthParam -1, scaled is -4, so the array holds 5 bytes and the loop stops
            // after writing index 4; lengthParam 0 gives a single byte.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (data == null) {
                value = last + dataIndex
                dataIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each byte is the running sum truncated to 8 bits, so sums above 127 wrap into
                // negative bytes.
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The java.lang.String(bytes, 0) constructor uses 0 as the high byte of every
                    // char, so each byte b becomes the char with code b and 0xff.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data[dataIndex]
                dataIndex++
                index = next
            }
        }
    }
}
