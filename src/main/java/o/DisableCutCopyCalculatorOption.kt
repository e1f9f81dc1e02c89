/*
 * Draws one selectable calculator option as a horizontal row. A 1 dp rounded border surrounds a
 * leading part, a weighted body box and a trailing part; it takes a resource colour when the view
 * model's selected option is this option and is transparent otherwise. The entry point unpacks its
 * arguments from an array and builds Compose dirty bits for the option and modifier, so an
 * unchanged call can be skipped. It gets the calculator view model through Hilt from the current
 * view-model store owner, builds the layout nodes with paired start and end calls, and registers a
 * restart that calls optionRow again with the same arguments.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import com.torlavia.stockplus.R

/**
 * Holds no per-call state other than the counters below, so every option row on screen shares
 * them.
 */
object DisableCutCopyCalculatorOption {
    // Rolling counters advanced at fixed points during composition.
    private var rollingIndexA = 0
    /**
     * Every update writes one counter from the other plus a constant, reduced modulo 128, so both
     * stay in 0 to 127.
     */
    private var rollingIndexB = 0
    private var seed = 0L

    // Bordered row for one calculator option; the border is highlighted when the option is selected.
    @JvmStatic
    private fun optionRowImpl(os: Array<Any?>): Any? {
        // The argument array must hold the option, modifier, composer and changed flags at indexes
        // 0 to 3; any other type makes the casts throw ClassCastException.
        val option = os[0] as CalculatorOption
        val modifier = os[1] as Modifier
        val composer = os[2] as Composer
        // Bits 1 to 3 of changed describe the option and bits 4 to 6 describe the modifier,
        // following the Compose changed-flag layout.
        val changed = (os[3] as Number).toInt()
        val composer1: Composer = composer.startRestartGroup(-2070041882)
        var dirty: Int
        // The option's bits are computed only when the caller left them unknown (zero); a
        // caller-supplied state is kept as is.
        if ((changed and 0xe) == 0) {
            val optionFlag: Int
            if (!composer1.changed(option)) {
                optionFlag = 2
            } else {
                val next = rollingIndexB + 1
                rollingIndexA = next % 128
                optionFlag = if (next % 2 != 0) 5 else 4
            }
            // With the option unchanged and the modifier unchanged, dirty becomes 2 or 16, which
            // is 18 for a zero changed value; a changed option gives 4 or 5 instead.
            dirty = optionFlag or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val modifierFlag: Int
            if (composer1.changed(modifier)) {
                rollingIndexA = (rollingIndexB + 21) % 128
                modifierFlag = 32
            } else {
                modifierFlag = 16
            }
            dirty = dirty or modifierFlag
        }
        // Mask 0x5b keeps bit 0 plus the low two bits of each parameter slot. The body is skipped
        // only when the result is exactly 18 (both unchanged, force bit clear). Example: 4 or 16
        // gives 20, and 20 and 0x5b is 16, so the row recomposes; 5 keeps bit 0 set and never
        // equals 18.
        if ((dirty and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is running. Both branches pass the same
            // key and dirty value, and the event name is whatever decodeString writes into the
            // one-element array.
            if (ComposerKt.isTraceInProgress()) {
                val next = rollingIndexA + 57
                rollingIndexB = next % 128
                if (next % 2 == 0) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val first = elapsedCpuTime.compareTo(1L) * 48
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val second = 20962 ushr uptimeMillis.compareTo(1L)
                    val key = TextUtils.indexOf("", 'e', 1, 1).toChar()
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(first, second, key, traceName)
                    ComposerKt.traceEventStart(-2070041882, dirty, -1, (traceName[0] as String).intern())
                } else {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val first = elapsedCpuTime.compareTo(0L) + 82
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val second = uptimeMillis.compareTo(0L) + 675
                    val key = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(first, second, key, traceName)
                    ComposerKt.traceEventStart(-2070041882, dirty, -1, (traceName[0] as String).intern())
                }
            }
            composer1.startReplaceableGroup(1890788296)
            TypedValue.complexToFloat(0)
            View.resolveSize(0, 0)
            KeyEvent.getDeadChar(0, 0)
            // The view-model store owner comes from the composition local; without one the row
            // cannot get its view model and throws IllegalStateException below.
            val viewModelStoreOwner: ViewModelStoreOwner? =
                LocalViewModelStoreOwner.getCurrent(composer1, LocalViewModelStoreOwner.`$stable`)
            if (viewModelStoreOwner == null) {
                val first = 63 - TextUtils.indexOf("", '0', 0)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val second = elapsedCpuTime.compareTo(0L) + 432
                val key = (KeyEvent.getModifierMetaStateMask().toByte() + 59514).toChar()
                val message = arrayOfNulls<Any>(1)
                decodeString(first, second, key, message)
                throw IllegalStateException((message[0] as String).intern().toString())
            }
            // The Hilt factory and the creation extras are handed to viewModel, so rows under the
            // same owner get the same view model instance.
            val hiltViewModelFactory: ViewModelProvider.Factory =
                HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer1, 8)
            composer1.startReplaceableGroup(1729797275)
            Color.alpha(0)
            ViewConfiguration.getScrollDefaultDelay()
            KeyEvent.getDeadChar(0, 0)
            // Owners that provide default creation extras pass them through; any other owner falls
            // back to CreationExtras.Empty.
            val extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val model: ViewModel = ViewModelKt.viewModel(
                SimpleForeignCalculatorViewModel::class.java, viewModelStoreOwner, null, hiltViewModelFactory,
                extras, composer1, 36936, 0
            )
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The result is typed as the base calculator view model because only its
            // selectedOption state is needed here.
            val calculatorViewModel: BaseCalculatorViewModel = model as SimpleForeignCalculatorViewModel
            composer1.startReplaceableGroup(-1942274473)
            val borderColor: Long
            // The selected option is compared by reference (===), so an equal but distinct option
            // object still gets the transparent border. Reading the state here ties this row's
            // restart to selection changes.
            if ((calculatorViewModel.selectedOption as State<*>).value === option) {
                borderColor = ColorResources_androidKt.colorResource(R.color.option_selected_border, composer1, 0)
            } else {
                borderColor = androidx.compose.ui.graphics.Color.Companion.`getTransparent-0d7_KjU`()
                rollingIndexA = (rollingIndexB + 103) % 128
            }
            composer1.endReplaceableGroup()
            // The border is applied on top of the caller's modifier, so any size or padding the
            // caller set stays outside the 1 dp stroke with 4 dp corners.
            val borderModifier: Modifier = BorderKt.border(
                modifier,
                BorderStrokeKt.`BorderStroke-cXLIe8U`(Dp.`constructor-impl`(1.0f), borderColor),
                RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(Dp.`constructor-impl`(4.0f))
            )
            composer1.startReplaceableGroup(693286680)
            Color.rgb(0, 0, 0)
            PointF.length(0.0f, 0.0f)
            Color.green(0)
            // Row children are placed from the start edge and aligned to the top.
            val rowMeasurePolicy: MeasurePolicy =
                RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            ViewConfiguration.getScrollBarFadeDuration()
            View.combineMeasuredStates(0, 0)
            TextUtils.indexOf("", "")
            // Key hash, composition locals and the materialized modifier are captured before the
            // node is opened, because the updater calls below need them.
            val rowKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
            val rowLocalMap: CompositionLocalMap = composer1.currentCompositionLocalMap
            val rowConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            val rowContent: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                LayoutKt.modifierMaterializerOf(borderModifier)
            // Layout nodes require an Applier; otherwise Compose reports an invalid applier before
            // any node is created.
            if (composer1.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
                rollingIndexB = (rollingIndexA + 85) % 128
            }
            composer1.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composer1.inserting) {
                composer1.createNode(rowConstructor)
            } else {
                composer1.useNode()
            }
            val composer2: Composer = Updater.`constructor-impl`(composer1)
            Updater.`set-impl`(composer2, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.`set-impl`(composer2, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when it differs from the remembered one,
            // which avoids a redundant set on every recomposition.
            if (composer2.inserting || composer2.rememberedValue() != rowKeyHash) {
                composer2.updateRememberedValue(rowKeyHash)
                composer2.apply(rowKeyHash, setCompositeKeyHash)
            }
            // Materializes the border modifier onto the row node before its children are composed.
            rowContent.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            ImageFormat.getBitsPerPixel(0)
            TextUtils.indexOf("", "")
            ViewConfiguration.getGlobalActionKeyTimeout()
            val rowScope: RowScope = RowScopeInstance
            // Children receive only the option's bits of dirty, so their own skipping depends on
            // the option alone.
            val optionChanged = dirty and 0xe
            optionLeading(option, composer1, optionChanged)
            // Weight 1 makes the body box take all width left after the leading and trailing
            // parts.
            val boxModifier: Modifier = with(rowScope) { Modifier.weight(1.0f) }
            composer1.startReplaceableGroup(733328855)
            ViewConfiguration.getLongPressTimeout()
            KeyEvent.keyCodeFromString("")
            ExpandableListView.getPackedPositionType(0L)
            // The box places its content at the top-start corner and does not propagate minimum
            // constraints.
            val boxMeasurePolicy: MeasurePolicy =
                BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            Color.rgb(0, 0, 0)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            ViewConfiguration.getKeyRepeatDelay()
            val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
            val boxLocalMap: CompositionLocalMap = composer1.currentCompositionLocalMap
            val boxConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            val boxContent: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                LayoutKt.modifierMaterializerOf(boxModifier)
            if (composer1.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                rollingIndexA = (rollingIndexB + 19) % 128
                composer1.createNode(boxConstructor)
            } else {
                composer1.useNode()
            }
            val composer3: Composer = Updater.`constructor-impl`(composer1)
            Updater.`set-impl`(composer3, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.`set-impl`(composer3, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
            if (!composer3.inserting) {
                val next = rollingIndexB + 69
                rollingIndexA = next % 128
                if (next % 2 != 0) {
                    composer3.rememberedValue()
                    throw NullPointerException()
                }
                // When the node is reused, the key hash is applied only if it changed.
                if (composer3.rememberedValue() != boxKeyHash) {
                    composer3.updateRememberedValue(boxKeyHash)
                    composer3.apply(boxKeyHash, setCompositeKeyHash2)
                }
            } else {
                // A newly inserted box node always receives the key hash.
                composer3.updateRememberedValue(boxKeyHash)
                composer3.apply(boxKeyHash, setCompositeKeyHash2)
            }
            boxContent.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            Process.getThreadPriority(0)
            TextUtils.lastIndexOf("", '0', 0)
            TypedValue.complexToFloat(0)
            optionBody(option, composer1, optionChanged)
            // Closes the box content group, the box node, its node group and its layout group, in
            // the reverse order they were opened; an unbalanced count would corrupt the slot
            // table.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The trailing part is composed after the box is closed, so it sits to the right of
            // the weighted body inside the row.
            optionTrailing(option, composer1, optionChanged)
            // Closes the row content group, the row node and the two row layout groups opened
            // before it.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when something read in this group can invalidate
        // it, such as the selected option state.
        val scopeUpdateScope: ScopeUpdateScope? = composer1.endRestartGroup()
        if (scopeUpdateScope != null) {
            // The restart calls optionRow with the same option and modifier and with bit 0 set in
            // changed. That bit makes the masked dirty value differ from 18, so the restarted body
            // is never skipped.
            scopeUpdateScope.updateScope { nextComposer, _ -> optionRow(option, modifier, nextComposer, changed or 1) }
        }
        // The row has no result of its own, so the caller always receives null.
        return null
    }
}
