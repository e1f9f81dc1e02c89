/*
 * Draws the body of a comparison sheet inside a Compose column: a top spacer, a full-width row
 * holding two equally weighted item cells, a clickable caption footer, and a bottom spacer. The
 * first cell takes its name and code from the first item in ItemStore. The second cell takes its
 * code from a store lookup keyed through StockCompareSheet, and its name from the view model's
 * selected-item state. Labels, code prefixes and suffixes, the footer text and trace names are
 * produced at run time by two companion decoders. These decoders call helper methods found by
 * reflection and cached in ReflectionCache. The companion's counters and keys are shared by every
 * instance and by both decoders, and each step rewrites them modulo 128.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.DesignResources

/**
 * A three-argument composable lambda (ColumnScope, Composer, changed flags). keyMask is its only
 * state; it is handed to the StockCompareSheet lookups and to the three click actions, so the
 * cells and footer act on the same sheet.
 */
internal class StockInfoColumnContent(
    private val keyMask: StockCompareSheet,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Entry point used when the lambda is called. It forwards all three arguments unchanged to
     * content and rewrites counterC before and after the call.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        val step = counterD + 83
        counterC = step % 128
        val parity = step % 2
        content(scope, composer, changed)
        if (parity != 0) {
            48 / 0
        }
        val next = counterD + 17
        counterC = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows the Compose skip protocol. It works out a dirty mask from the caller's changed
     * flags, skips the whole group when nothing changed, and otherwise emits the children in a
     * fixed order that the group start and end calls depend on.
     */
    fun content(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the three bits for the scope parameter are all clear, the caller has not said
        // whether the scope is stable. composer.changed(scope) then decides: 4 marks it changed, 2
        // marks it the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // A masked value of 18 means the scope was reported unchanged and no forcing bits are set.
        // If the composer is also skipping, skipToGroupEnd reuses the previous output and returns
        // before anything below runs, including the trace start and end.
        if ((dirty and 0x5b) == 18) {
            val step = counterC + 91
            counterD = step % 128
            if (step % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                val next = counterD + 79
                counterC = next % 128
                val parity = next % 2
                composer.skipToGroupEnd()
                if (parity != 0) {
                    48 / 0
                }
                return
            }
        }
        // Both branches open the same trace section with key 290648157 and the current dirty mask.
        // The section name is decoded at run time, and the section must be closed by the
        // traceEventEnd at the bottom.
        if (isTraceInProgress()) {
            val step = counterD + 55
            counterC = step % 128
            if (step % 2 != 0) {
                val traceName = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(),
                    ViewConfiguration.getFadingEdgeLength() / 27,
                    charArrayOf(),
                    (SystemClock.uptimeMillis().compareTo(0L) + 11992).toChar(),
                    charArrayOf(),
                    traceName
                )
                traceEventStart(290648157, dirty, -1, (traceName[0] as String).intern())
            } else {
                val traceName = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(),
                    ViewConfiguration.getFadingEdgeLength() shr 16,
                    charArrayOf(),
                    (SystemClock.uptimeMillis().compareTo(0L) + 29318).toChar(),
                    charArrayOf(),
                    traceName
                )
                traceEventStart(290648157, dirty, -1, (traceName[0] as String).intern())
            }
        }

        // The changed value 6 passed to each Spacer tells it the modifier argument is static, so
        // the spacer can skip on recomposition.
        Spacer(Modifier.height(16.dp), composer, 6)
        // The row fills the column's width less 13dp on each side. This is the width the two
        // weighted cells and the 12dp gap share.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)

        // Row(modifier) with two item cells
        composer.startReplaceableGroup(693286680)
        ExpandableListView.getPackedPositionGroup(0L)
        ViewConfiguration.getScrollFriction()
        // Row children are placed left to right from the start edge and aligned to the top, so the
        // first cell is always on the leading side.
        val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        // These replaceable groups and the node started below must be closed in reverse order. The
        // four closing calls after the second cell do that, and any mismatch corrupts the slot
        // table.
        composer.startReplaceableGroup(-1323940314)
        Color.alpha(0)
        // The key hash and composition locals are read before the node starts, so they describe
        // this call site and not the child node.
        val compositeKeyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val skippableContent = modifierMaterializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // When the composer is inserting, a new ComposeUiNode is built with the constructor.
        // Otherwise the existing node at this slot is reused, which keeps the row's layout node
        // across recompositions.
        composer.startReusableNode()
        if (composer.inserting) {
            val step = counterD + 41
            counterC = step % 128
            composer.createNode(constructor)
        } else {
            composer.useNode()
            val step = counterD + 7
            counterC = step % 128
        }
        // The measure policy and locals are set on every pass. The composite key hash is only
        // written when the node is new or the remembered hash differs, which avoids repeated
        // writes to an unchanged node.
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (updater.composer.inserting || updater.composer.rememberedValue() != compositeKeyHash) {
            updater.composer.updateRememberedValue(compositeKeyHash)
            updater.composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Materializes the row modifier (fill width and padding) onto the node before any children
        // are emitted.
        skippableContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ExpandableListView.getPackedPositionForChild(0, 0)
        TextUtils.lastIndexOf("", '0')
        // The row scope is needed so that weight can be applied to each cell's modifier.
        val rowScope: RowScope = RowScopeInstance

        // Either lookup may return null. The code below reads both items only through safe calls,
        // so a missing item yields a null name or code and not an exception.
        val firstItem = ItemStore.getStore().getFirstItem()
        val secondItem = ItemStore.getStore().findItem(StockCompareSheet.getSecondItemKey(keyMask))

        val firstInfo = firstItem?.info
        // The name is null when the item or its info is missing. In that case the cell receives
        // null for its name argument.
        val firstName: String? = if (firstItem != null && firstInfo != null) {
            val step = counterC + 25
            counterD = step % 128
            firstInfo.name
        } else {
            null
        }
        val firstCode = firstItem?.code
        // The code text is built as a decoded prefix, then the item code, then a decoded suffix.
        // The three pieces are joined in that order in one StringBuilder.
        val firstPrefix = arrayOfNulls<Any>(1)
        decodeKeyStream((android.os.Process.myTid() shr 22) + 1, charArrayOf(), firstPrefix)
        val firstBuilder = StringBuilder((firstPrefix[0] as String).intern()).append(firstCode)
        val firstSuffix = arrayOfNulls<Any>(1)
        decodeKeyStream(AndroidCharacter.getMirror('0').code - 47, charArrayOf(), firstSuffix)
        val firstCodeText = firstBuilder.append((firstSuffix[0] as String).intern()).toString()
        // Both cells take weight 1, so they split what is left after the 12dp gap equally. For
        // example, a 300dp content width leaves 288dp, giving each cell 144dp.
        val firstModifier = with(rowScope) { Modifier.weight(1f) }
        val firstLabel = arrayOfNulls<Any>(1)
        decodeKeyStream(Color.alpha(0) + 1, charArrayOf(), firstLabel)
        // The first cell gets its decoded label, name, code text and weighted modifier. Its click
        // action is built from keyMask, so a tap goes to this sheet.
        ItemCells.itemCell(
            (firstLabel[0] as String).intern(),
            firstName,
            firstCodeText,
            firstModifier,
            FirstItemClickAction(keyMask),
            composer,
            6
        )

        Spacer(Modifier.width(12.dp), composer, 6)

        // Reading State.value during composition subscribes this group to the selected-item state,
        // so a new selection recomposes the second cell. Its name comes from the selection, while
        // its code comes from the store lookup above.
        val selected = (StockCompareSheet.getViewModel(keyMask).selectedItem as State<*>).value as SelectedItem?
        val secondName: String? = if (selected != null) {
            val step = counterD + 59
            counterC = step % 128
            val selectedInfo = selected.info
            if (selectedInfo != null) selectedInfo.name else null
        } else {
            null
        }
        // The second code text is built the same way as the first: a decoded prefix, then the
        // code, then a decoded suffix. Here the prefix comes from decodeMixed and not from
        // decodeKeyStream.
        val secondCode = secondItem?.code
        val secondPrefix = arrayOfNulls<Any>(1)
        decodeMixed(
            charArrayOf(),
            AudioTrack.getMaxVolume().compareTo(0.0f) - 1,
            charArrayOf(),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            charArrayOf(),
            secondPrefix
        )
        val secondBuilder = StringBuilder((secondPrefix[0] as String).intern()).append(secondCode)
        val secondSuffix = arrayOfNulls<Any>(1)
        decodeKeyStream(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), secondSuffix)
        val secondCodeText = secondBuilder.append((secondSuffix[0] as String).intern()).toString()
        val secondModifier = with(rowScope) { Modifier.weight(1f) }
        val secondLabel = arrayOfNulls<Any>(1)
        decodeMixed(
            charArrayOf(),
            TextUtils.getOffsetBefore("", 0) - 202415690,
            charArrayOf(),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            charArrayOf(),
            secondLabel
        )
        // The second cell has the same arguments as the first but is wired to
        // SecondItemClickAction, so the two cells trigger separate handlers for the same keyMask.
        ItemCells.itemCell(
            (secondLabel[0] as String).intern(),
            secondName,
            secondCodeText,
            secondModifier,
            SecondItemClickAction(keyMask),
            composer,
            6
        )
        // These calls close, in order, the row-content group, the layout node and the two outer
        // replaceable groups opened before the row.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        Spacer(Modifier.height(16.dp), composer, 6)
        val style = AppTypo.Body3Short
        val color = colorResource(DesignResources.Colors.captionText, composer, 0)
        // The footer is centered horizontally in the enclosing column through the ColumnScope. Its
        // click modifier wraps that alignment and runs FooterClickAction for this keyMask.
        val footerModifier = ClickModifiers.onClick(
            with(scope) { Modifier.align(Alignment.CenterHorizontally) },
            FooterClickAction(keyMask),
            composer,
            0
        )
        val footerText = arrayOfNulls<Any>(1)
        // The footer text is decoded and interned. It is then drawn with the Body3Short style and
        // the caption color resource, and most other text parameters are left as zero or null.
        decodeKeyStream(1 - TypedValue.complexToFloat(0).compareTo(0.0f), charArrayOf(), footerText)
        AppTexts.appText(
            (footerText[0] as String).intern(), style, 0L, 0L, footerModifier,
            color, null, null, null, 0L, null, null, 0, false, 0, 0, null, composer, 54, 0, 131020
        )
        // The 28dp bottom spacer closes the content, after the 16dp gaps above and below the row.
        Spacer(Modifier.height(28.dp), composer, 6)
        // Closes the trace section opened at the top. It is reached only when content did not
        // return early, which matches the start because that early return also comes before
        // traceEventStart.
        if (isTraceInProgress()) {
            val step = counterD + 31
            counterC = step % 128
            val parity = step % 2
            traceEventEnd()
            if (parity != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Shared state for every instance: four counters that each step rewrites modulo 128, and four
     * keys read by the two decoders.
     */
    companion object {
        /**
         * Source bytes that methodName reads from once its output is longer than one byte.
         */
        private val NAME_BYTES = byteArrayOf()
        private val nameSeed = 123
        /**
         * Rolling counters that content, invoke and both decoders update by adding a constant and
         * reducing modulo 128, so each value stays within 0 to 127.
         */
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * Keys mixed into each output character of decodeMixed. Each key is first XORed with the
         * same 64-bit constant and then narrowed to its own width.
         */
        private var charKey = '\u3b9c'
        private var intKey = 1028135413
        private var longKey = 5915167692817963509L
        /**
         * Key for decodeKeyStream: XORed with a constant before expansion, and passed raw to the
         * per-character helper.
         */
        private var streamKey = 6006523910507308579L

        // Decodes a string with the key stream, resolving the helper methods by reflection.
        private fun decodeKeyStream(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // The expanded array starts with four header characters. Decoding begins at index 4,
            // and the result drops the header, so an expanded array of 10 characters yields a
            // 6-character string.
            val state = KeyStreamState()
            val chars = KeyStreamState.expand(streamKey xor 0xAFFB532E2249AB5EuL.toLong(), encoded, seed)
            state.position = 4
            var step = counterA + 29
            // The loop never increments position itself. It ends only because the second reflected
            // call, which receives the state, moves position forward.
            while (true) {
                counterB = step % 128
                if (state.position >= chars.size) {
                    break
                }
                state.offset = state.position - 4
                val index = state.position
                // Each character from index 4 on is first XORed with one of the four header
                // characters, picked by position % 4. Index 6, for example, uses header character
                // 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Each helper method is resolved once, by loading its class and building its
                    // name, then stored under a fixed integer key. Later calls reuse the cached
                    // Method.
                    var method: Any? = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val fraction = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            fraction.compareTo(0.0f) + 1443,
                            4 - Gravity.getAbsoluteGravity(0, 0),
                            (46078 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0x28, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    // The helper is static, so it is invoked with a null receiver. Its returned
                    // Char replaces the character at the index saved before the calls, since
                    // position may change afterwards.
                    chars[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in an InvocationTargetException.
                    // Rethrowing the cause passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1080 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 10,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0x29, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = counterA + 13
            }
            // The result excludes the four header characters and holds every character written at
            // index 4 or later.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a string by mixing the key and table arrays through reflected helper methods.
        private fun decodeMixed(
            key: CharArray,
            shift: Int,
            table: CharArray,
            mask: Char,
            encoded: CharArray,
            out: Array<Any?>,
        ) {
            // The key and table are copied, so the caller's arrays are never changed. The key must
            // have at least four characters and the table at least three, or the indexing below
            // throws.
            val state = MixState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before the loop, the first key character is XORed with mask and the third table
            // character is offset by shift. Every later step works on these altered copies.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + shift
            val length = encoded.size
            val output = CharArray(length)
            state.position = 0
            // Each iteration decodes one character. The two reflected calls return indices into
            // the table and key copies, computed from the current state.
            while (state.position < length) {
                val step = counterB + 39
                counterA = step % 128
                var first = 0
                var second = 0
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    var firstMethod: Any? = ReflectionCache.methods.get(-1783196429)
                    if (firstMethod == null) {
                        val classId = 307 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classId,
                            11 - fraction.compareTo(0.0f),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 9, name)
                        firstMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod: Any? = ReflectionCache.methods.get(-17302075)
                    if (secondMethod == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 354,
                            Color.rgb(0, 0, 0) + 16777249,
                            (36159 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 6, name)
                        secondMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character at position % 4 is scaled by 32718 and passed with the
                // selected table character to a helper that receives the state. state.value, read
                // below, is taken after this call.
                val keyValue = keyCopy[state.position % 4].code * 32718
                val tableValue = tableCopy[first]
                try {
                    val args = arrayOf<Any?>(state, keyValue, tableValue.code)
                    var method: Any? = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1054,
                            View.MeasureSpec.getMode(0) + 27,
                            (ExpandableListView.getPackedPositionType(0L) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 7, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A fourth helper folds the scaled key character and the table character into one
                // character. This result is written back into the table, and state.value replaces
                // the key character, so later iterations see the updated arrays and the call order
                // matters.
                val mixedKey = keyCopy[second].code * 32718
                val mixedTable = tableCopy[first]
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(mixedKey, mixedTable.code)
                    var method: Any? = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val classId = SystemClock.uptimeMillis().compareTo(0L) + 603
                        val nameLength = 51 - KeyEvent.keyCodeFromString("")
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classId,
                            nameLength,
                            (fraction.compareTo(0.0f) + 39573).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixed
                keyCopy[second] = state.value
                val index = state.position
                val encodedChar = encoded[state.position]
                // The output character is the updated key character XORed with the encoded
                // character and with three key terms. Only the low 16 bits survive the final
                // conversion to Char, so the upper bits of the long key term have no effect.
                output[index] = ((keyCopy[second].code xor encodedChar.code).toLong()
                        xor (longKey xor 0x5216e5ad3d4819f5L)
                        xor (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            // The output has exactly one character per encoded input character, since the loop
            // writes each index from 0 to length - 1 once.
            val result = String(output)
            val step = counterB + 109
            counterA = step % 128
            out[0] = result
        }

        // Builds a reflected method name from the seed bytes.
        private fun methodName(start: Byte, count: Short, base: Short, out: Array<Any?>) {
            // The first byte is 106 minus base. The length is 1 - count * 4, so a count of 0 gives
            // a one-byte name, and the loop returns before reading the source at all.
            var value = 106 - base
            val length = 1 - count * 4
            val source = NAME_BYTES
            var pos = 4 - start * 3
            val bytes = ByteArray(length)
            var index: Int
            // If the source array is missing, the start position is added to the first byte and
            // reading moves on by one. Otherwise the first byte stays 106 minus base.
            if (source == null) {
                var nextPos = pos
                nextPos++
                index = 0
                value = pos + value
                pos = nextPos
            } else {
                index = 0
            }
            // Each later byte is the previous byte plus the next source byte, so the name is built
            // from running sums over the source.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // This constructor sets each char's high byte to 0 and its low byte to the
                    // byte's unsigned value. Every byte therefore becomes a char in the range 0 to
                    // 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source[pos]
                pos++
                index = next
                value = current + value
            }
        }
    }
}
