/*
 * Renders one row of a lazy Compose option list. The row shows the option's title and detail
 * joined by a decoded separator, then a spacer, then a selected or unselected icon, and tapping it
 * passes the option and screen to a click handler. invoke forwards to itemRow, which does Compose
 * change tracking, builds a Row layout node step by step and emits text, spacer and icon into it.
 * The separator and trace name come from decryptString in the companion, which runs a 16-round
 * Feistel-style block routine over int pairs using helper methods found by reflection and cached
 * by integer id. Shared counters in the companion change on many paths and only choose which
 * branch runs.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import com.torlavia.stockplus.R
import o.TypoText as AppText

/**
 * Built per list with the options, the key of the current choice (label) and the owning screen;
 * the lazy list calls it once per visible index with its item scope, the index, the composer and
 * the caller's changed bits.
 */
class RowContentLambda(
    private val list: List<OptionItem>,
    private val label: String,
    private val screen: OptionListScreen,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Updates counterA from counterB (counterB 1 gives step 80 and counterA 80) and then composes
     * the row through itemRow with unchanged arguments.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val step = counterB + 79
        counterA = step % 128
        if (step % 2 != 0) {
            itemRow(scope, index, composer, changed)
            throw NullPointerException()
        }
        itemRow(scope, index, composer, changed)
    }

    /**
     * Composes the row for list[index]. The index must lie inside list, since list[index] is read
     * before any layout is emitted.
     */
    fun itemRow(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        View.combineMeasuredStates(0, 0)
        var dirty: Int
        // Bits 0xE of changed hold the caller's knowledge about scope; when they are 0 the
        // composer is asked, adding 0x4 if scope differs from the last composition and 0x2 if it
        // matches.
        if ((changed and 0xE) == 0) {
            val step = counterA + 73
            counterB = step % 128
            val scopeBits: Int
            if (composer.changed(scope)) {
                val next = counterA + 19
                counterB = next % 128
                scopeBits = 0x4
            } else {
                scopeBits = 0x2
            }
            dirty = changed or scopeBits
        } else {
            dirty = changed
        }
        // Bits 0x70 do the same for index: 0x20 means changed and 0x10 means same as last time.
        if ((changed and 0x70) == 0) {
            val step = counterB + 99
            counterA = step % 128
            if (step % 2 != 0) {
                composer.changed(index)
                throw NullPointerException()
            }
            val indexBits: Int
            if (composer.changed(index)) {
                val next = counterB + 119
                counterA = next % 128
                indexBits = 0x20
            } else {
                indexBits = 0x10
            }
            dirty = dirty or indexBits
        }
        // Skipping is allowed only when the masked bits equal 0x92 exactly. Example: changed 0x80
        // with scope and index both unchanged gives 0x92 and the whole group is skipped; a changed
        // index gives dirty 0xA2, masked 0x82, so the row recomposes.
        if ((dirty and 0x2DB) == 0x92) {
            val step = counterA + 115
            counterB = step % 128
            if (step % 2 == 0) {
                val skipping = composer.skipping
                val fault = 55 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace markers are emitted only while a Compose trace is running, so the name string is
        // decoded only in that case.
        if (ComposerKt.isTraceInProgress()) {
            val traceOut = arrayOfNulls<Any>(1)
            decryptString(67 - View.MeasureSpec.getSize(0), intArrayOf(), traceOut)
            ComposerKt.traceEventStart(-632812321, dirty, -1, (traceOut[0] as java.lang.String).intern())
        }
        // Both lines below read the same item, so the text shown and the accessibility description
        // stay identical.
        val item: OptionItem = list[index]
        val text: String = item.title
        val detail: String = item.detail
        val builder: StringBuilder = StringBuilder().append(text)
        val separatorOut = arrayOfNulls<Any>(1)
        // Decodes the separator placed between title and detail from a two-int block, which yields
        // four chars before the requested length trims them.
        decryptString(1 - TextUtils.indexOf("", "", 0, 0), intArrayOf(-1179585439, -1364143719), separatorOut)
        val description: String = builder.append((separatorOut[0] as java.lang.String).intern()).append(detail).toString()
        // An option counts as selected when its key equals the label passed in; only one item per
        // label can match when keys are unique.
        val selected: Boolean = item.key == label
        // The tap target is 44 dp tall with 13 dp horizontal padding; the default mask 2 keeps the
        // vertical padding at its default, and OptionClickLambda receives the item and screen for
        // the click.
        val clickModifier: Modifier = ClickModifier.clickableItem(
            PaddingKt.`padding-VpY3zN4$default`(
                SizeKt.`height-3ABfNKs`(
                    Modifier.Companion,
                    Dp.`constructor-impl`(44.0f)
                ),
                Dp.`constructor-impl`(13.0f),
                0.0f,
                2,
                null
            ),
            OptionClickLambda(item, screen),
            composer,
            6
        )
        // The semantics lambda is remembered in its own replaceable group and rebuilt only when
        // description or selected changes, or on first composition when the slot still holds
        // Empty.
        composer.startReplaceableGroup(845952690)
        val descriptionChanged: Boolean = composer.changed(description)
        val selectedChanged: Boolean = composer.changed(selected)
        var rememberedValue: Any? = composer.rememberedValue()
        // A non-short-circuit or is used so both changed() calls always run; each one records its
        // value in the slot table, and skipping one would shift later slots.
        if (descriptionChanged or selectedChanged || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = OptionSemanticsLambda(description, selected)
            composer.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val semantics = rememberedValue as Function1<SemanticsPropertyReceiver, Unit>
        composer.endReplaceableGroup()
        // clearAndSetSemantics drops the children's semantics so accessibility reads only the
        // combined description and selection state, not the text and icon separately.
        val clearAndSetSemantics: Modifier = SemanticsModifierKt.clearAndSetSemantics(clickModifier, semantics)
        val alignment: Alignment.Vertical = Alignment.Companion.CenterVertically
        composer.startReplaceableGroup(693286680)
        ExpandableListView.getPackedPositionChild(0L)
        // The Row measure policy places children from the start and centres them vertically;
        // everything from here to endNode is the inline form of a Row call.
        val rowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        KeyEvent.normalizeMetaState(0)
        // The composite key hash and the current composition locals are captured before the node
        // is created so they can be written into it below.
        val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
        val materializer = LayoutKt.modifierMaterializerOf(clearAndSetSemantics)
        // The node can only be built by a composer whose applier is an Applier; otherwise
        // invalidApplier reports the misuse.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // A new node is created only while inserting, as on first composition; on recomposition
        // the existing node is reused and only changed properties are set.
        composer.startReusableNode()
        if (composer.inserting) {
            val step = counterA + 63
            counterB = step % 128
            if (step % 2 == 0) {
                composer.createNode(constructor)
                throw NullPointerException()
            }
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Measure policy and locals are set through Updater, which writes them only when they
        // differ from the node's current values.
        val updater: Composer = Updater.`constructor-impl`(composer)
        Updater.`set-impl`(updater, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.`set-impl`(updater, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        // The key hash is stored as a remembered value too, so it is written to the node on
        // insertion or when it no longer matches the stored hash.
        if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
            updater.updateRememberedValue(currentCompositeKeyHash)
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
            val step = counterA + 37
            counterB = step % 128
        }
        // Applies the semantics, click, height and padding modifiers to the new or reused node
        // before its children are composed.
        materializer.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        SystemClock.currentThreadTimeMillis()
        val rowScope: RowScope = RowScopeInstance
        val text2: String = item.title
        val detail2: String = item.detail
        val builder2: StringBuilder = StringBuilder().append(text2)
        val separatorOut2 = arrayOfNulls<Any>(1)
        decryptString(1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(-1179585439, -1364143719), separatorOut2)
        // Shows the same title, separator and detail text in Body1Short style, coloured with the
        // item_text resource; the trailing ints are the Compose changed and default masks for this
        // call.
        AppTextKt.AppText(
            builder2.append((separatorOut2[0] as java.lang.String).intern()).append(detail2).toString(),
            AppTypo.Body1Short,
            0L,
            0L,
            null,
            ColorResources_androidKt.colorResource(R.color.item_text, composer, 0),
            null,
            null,
            null,
            0L,
            null,
            null,
            0,
            false,
            0,
            0,
            null,
            composer,
            48,
            0,
            131036,
        )
        // A weight of 1 makes the spacer take all free width, which pushes the icon to the row's
        // end edge.
        SpacerKt.Spacer(RowScope.`weight$default`(rowScope, Modifier.Companion, 1.0f, false, 2, null), composer, 0)
        val iconRes: Int
        // The same selected flag picks both the icon drawable here and its tint below, so image
        // and colour always agree.
        if (selected) {
            val step = counterB + 3
            counterA = step % 128
            iconRes = R.drawable.ic_selected
        } else {
            iconRes = R.drawable.ic_unselected
        }
        // The content description is null because the row's cleared semantics already describe the
        // selection.
        IconKt.`Icon-ww6aTOc`(
            PainterResources_androidKt.painterResource(iconRes, composer, 0),
            null,
            null,
            ColorResources_androidKt.colorResource(
                if (selected) R.color.icon_selected else R.color.icon_unselected,
                composer,
                0,
            ),
            composer,
            56,
            4,
        )
        // Groups close in reverse order of opening: the content group, the node, the layout group,
        // then the row group; changing that order corrupts the slot table.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace section started at the top when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            val step = counterB + 83
            counterA = step % 128
            if (step % 2 != 0) {
                ComposerKt.traceEventEnd()
                val fault = 1 / 0
            } else {
                ComposerKt.traceEventEnd()
            }
        }
    }

    /**
     * Holds shared state for every row instance: branch counters, key material and the string
     * decoder helpers.
     */
    companion object Decoder {

        /**
         * Byte table read by decodeName; with a length of 0 it is never read.
         */
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeKey: Int = 75
        /**
         * guardA and guardB, like counterA and counterB, are only stepped by fixed amounts modulo
         * 128 and read to pick branches, so starting at 0 and 1 they stay in 0 to 127.
         */
        private var guardA: Int = 0
        private var guardB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Key words for decryptString; each one is passed through a reflected int-to-int helper
         * before use, and a null value skips that transformation.
         */
        private var cachedKeys: IntArray? = intArrayOf()

        // Decrypts a string stored as int pairs: 16 Feistel rounds whose helpers are resolved by reflection.
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // CipherState carries the block index and the two 32-bit halves through the rounds and
            // the reflected helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Each int in data yields two 16-bit chars, so a two-int block produces four chars;
            // length then selects how many of them form the result.
            val chars = CharArray(data.size * 2)
            // The keys are transformed once here only so that the size of roundKeys can be taken
            // from the result.
            val baseKeys = cachedKeys
            var keys = baseKeys
            if (baseKeys != null) {
                val step = guardA + 69
                guardB = step % 128
                val count: Int
                val transformed: IntArray
                var k: Int
                if (step % 2 == 0) {
                    count = baseKeys.size
                    transformed = IntArray(count)
                    k = 1
                } else {
                    count = baseKeys.size
                    transformed = IntArray(count)
                    k = 0
                }
                // The loop starts at 0 or 1 depending on guardA's parity and fills each slot with
                // the reflected helper's result for the matching key.
                while (k < count) {
                    val loopStep = guardB + 43
                    guardA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(baseKeys[k])
                            var method = ReflectionCache.methodCache.get(-762911441)
                            if (method == null) {
                                val classId = 1049 - TextUtils.getOffsetBefore("", 0)
                                val classLength = 4 - TextUtils.getOffsetAfter("", 0)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.resolveClass(
                                    classId,
                                    classLength,
                                    (64568 - packedPositionForChild.compareTo(0L)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameSeed: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), nameSeed, (nameSeed - 1).toByte(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(-762911441, method)
                            }
                            // The helper method is looked up once, cached under id -762911441, and
                            // reused on later calls; an exception thrown inside it is unwrapped to
                            // its cause.
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[k] = value
                        k /= 0
                        continue
                    }
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(baseKeys[k])
                        var method = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.resolveClass(
                                uptimeMillis.compareTo(0L) + 1048,
                                elapsedRealtimeNanos.compareTo(0L) + 3,
                                (64569 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameSeed: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), nameSeed, (nameSeed - 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[k] = value
                    k++
                }
                keys = transformed
            }
            // roundKeys is sized from the first pass, then filled from a second transformation of
            // cachedKeys made in the same way.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            val sourceKeys = cachedKeys
            var copiedKeys = sourceKeys
            if (sourceKeys != null) {
                val step = guardA + 39
                guardB = step % 128
                val count = sourceKeys.size
                val transformed = IntArray(count)
                for (k in 0 until count) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(sourceKeys[k])
                        var method = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val classId = (ViewConfiguration.getTouchSlop() shr 8) + 1049
                            val classLength = Color.green(0) + 4
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.resolveClass(
                                classId,
                                classLength,
                                (packedPositionForGroup.compareTo(0L) + 64569).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameSeed: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), nameSeed, (nameSeed - 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[k] = value
                }
                copiedKeys = transformed
            }
            // Only keyCount values are copied, matching the first pass, so roundKeys always has
            // the length that pass produced.
            System.arraycopy(copiedKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // This method never writes state.index after setting it to 0; the loop relies on the
            // reflected calls that receive state to move it forward.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Two 16-bit halves rebuild each 32-bit word: block 0 and 1 form the left half,
                // block 2 and 3 the right half.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys runs once before and once after each block's rounds, so each block works
                // on the key array as left by the block before it.
                CipherState.mixKeys(roundKeys)
                // Each of the 16 rounds XORs the left half with that round's key, applies
                // roundFunction, and passes the result with the state to a cached reflected helper
                // whose return value becomes the new right half.
                for (round in 0 until 16) {
                    val step = guardA + 85
                    guardB = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-522361418)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                287 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                21 - Color.green(0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameSeed: Byte = (zero + 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), nameSeed, (nameSeed - 3).toByte(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-522361418, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Halves swap every round, Feistel style: the old right moves left and the
                    // helper's output becomes the new right.
                    state.left = state.right
                    state.right = value
                }
                // The swap after the last round is undone, and keys 16 and 17 whiten the halves,
                // so roundKeys must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high 16 bits free of sign extension when each half is split back
                // into two chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // Output chars sit at twice the index, so with index 2 the next block fills chars
                // 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // A two-argument helper cached under id -917877453 is called on the state after
                // each block is written.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-917877453)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.resolveClass(
                            uptimeMillis.compareTo(0L) + 1296,
                            TextUtils.getOffsetAfter("", 0) + 4,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameSeed: Byte = (zero + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), nameSeed, (-nameSeed).toByte(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result keeps only the first length chars of the decoded buffer.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(length: Int, seed: Byte, start: Byte, out: Array<Any?>) {
            // Each unit of length gives four output bytes, plus one leading byte from the starting
            // key.
            val n: Int = length * 4
            val table = decodeTable
            // keyByte starts from the seed offset and keyIndex from the start offset; each later
            // byte subtracts the table entry at the next index.
            var keyByte: Int = seed + 102
            var keyIndex: Int = start + 4
            val decrypted = ByteArray(n + 1)
            var i: Int
            if (table == null) {
                i = 0
                keyByte = keyIndex + -n
            } else {
                i = 0
            }
            // The byte is stored before the end check, so length 0 gives a one-byte name and the
            // table is never read.
            while (true) {
                keyIndex += 1
                decrypted[i] = keyByte.toByte()
                if (i == n) break
                i += 1
                keyByte += -table[keyIndex]
            }
            // ISO-8859-1 maps each byte to one char, so the name's length equals the byte count.
            out[0] = String(decrypted, Charsets.ISO_8859_1)
        }
    }

}
