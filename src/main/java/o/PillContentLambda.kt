/*
 * Builds the content of a Compose column: weighted spacers centre a block holding a first text and
 * a bordered, rounded, clickable pill, and a clickable banner row is added at the bottom only when
 * the owner's current state has a visible banner. None of the shown strings are literals. Each is
 * produced during composition by decodeChars or decodeAlphabet, which transform companion tables
 * through static helper methods. Those helpers are found by reflection, named in part by
 * decodeKey, and kept in ReflectionCache.methods under integer ids. The companion counters and
 * tables are shared by every instance, and invoke is the entry point that forwards to content.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method

/**
 * Implements the (ColumnScope, Composer, Int) -> Unit shape that Compose expects for column
 * content; owner supplies the state holder and, with composeView, is handed to both click actions.
 */
internal class PillContentLambda(
    private val owner: ContentHost,
    private val composeView: ComposeView,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Forwards to content with the same scope, composer and change flags; the surrounding counter
     * updates keep stepCounter within 0..127 because each operand is non-negative and reduced with
     * % 128.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, i: Int) {
        stepCounter = (stepIndex + 51) % 128
        content(scope, composer, i)
        stepCounter = (stepIndex + 81) % 128
    }

    // Centered column: text, a clickable pill and, when the state asks for it, a clickable banner row.
    fun content(scope: ColumnScope, composer: Composer, i: Int) {
        // When the masked change flags equal 16 and the composer is able to skip, the whole group
        // is skipped, so no decoding, node creation or state reading happens on that pass.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            stepIndex = (stepCounter + 49) % 128
        } else {
            // Tracing work runs only while a trace is active; the event name comes from
            // decodeChars and must be matched by traceEventEnd at the end of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                stepIndex = (stepCounter + 29) % 128
                val bs = byteArrayOf()
                val i4 = TextUtils.indexOf("", '0', 0) + 128
                val os = arrayOfNulls<Any>(1)
                decodeChars(null, bs, i4, null, os)
                // decodeChars reports its result through os[0], so the cast relies on decodeChars
                // always storing a String there before returning.
                ComposerKt.traceEventStart(-868351740, i, -1, (os[0] as String).intern())
            }
            // The column fills the whole available space, and the measure policy below stacks
            // children from the top, centring each one horizontally.
            val modifier = SizeKt.`fillMaxSize$default`(Modifier.Companion_2, 0.0f, 1, null)
            val centerHorizontally = Alignment.Companion_2.getCenterHorizontally()
            // This group is the start of an inline Column expansion; each start here has a
            // matching end in reverse order at the bottom of the else branch, and breaking that
            // pairing corrupts the slot table.
            composer.startReplaceableGroup(-483455358)
            Process.getElapsedCpuTime()
            TextUtils.indexOf("", "", 0)
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            Process.getGidForName("")
            View.MeasureSpec.getMode(0)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Companion_2.getConstructor()
            val function = LayoutKt.modifierMaterializerOf(modifier)
            // A node may only be emitted when the composer's applier is the expected Applier type;
            // otherwise invalidApplier stops composition.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused, so the updates below must run either way.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and composition locals are pushed to the node through Updater,
            // which writes only when the value differs from what is stored.
            val composer1 = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer1, policy, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(
                composer1, currentCompositionLocalMap,
                ComposeUiNode.Companion_2.getSetResolvedCompositionLocals(),
            )
            val setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash()
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids redundant node updates on every recomposition.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                composer1.updateRememberedValue(currentCompositeKeyHash)
                composer1.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            // Applies the materialized column modifier (fill max size) to the node before its
            // children are emitted.
            function.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            SystemClock.uptimeMillis()
            val scope1: ColumnScope = ColumnScopeInstance.INSTANCE
            // This weight-1 spacer and the one after the pill split the leftover height equally,
            // which centres the text and pill vertically; the banner comes after the second
            // spacer, so it sits at the bottom.
            SpacerKt.Spacer(
                ColumnScope.`weight$default`(scope1, Modifier.Companion_2, 1.0f, false, 2, null),
                composer, 0,
            )
            // The first text is produced by decodeAlphabet from an empty char array, with a length
            // and a byte key computed at runtime.
            val cs = charArrayOf()
            val i2 = 20 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val b = (44 - ImageFormat.getBitsPerPixel(0)).toByte()
            val os0 = arrayOfNulls<Any>(1)
            decodeAlphabet(cs, i2, b, os0)
            val value = (os0[0] as String).intern()
            // Passes the decoded string with Body1 typography and the body_text colour, with no
            // modifier of its own.
            TypoTextKt.decodeKey(
                value, AppTypo.Body1, 0L, 0L, null,
                ColorResources_androidKt.colorResource(Res.color.body_text, composer, 0),
                null, null, null, 0L, null, null, 0, false, 0, 0, null, composer, 54, 0, 131036,
            )
            // A fixed 16dp gap separates the first text from the pill.
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16.0f)),
                composer, 6,
            )
            val typo = AppTypo.Body2
            val colorResource = ColorResources_androidKt.colorResource(
                Res.color.body_text, composer, 0,
            )
            val view1 = composeView
            // Modifiers apply outermost first: a 1dp pill_border outline with 50 percent corner
            // rounding (fully rounded ends), then the click handler, then 12dp horizontal and 6dp
            // vertical padding inside the outline, so the whole bordered area responds to taps.
            val modifier1 = PaddingKt.padding_VpY3zN4(
                ClickableModifiers.clickable(
                    BorderKt.border_xT4_qwU(
                        Modifier.Companion_2,
                        Dp.constructor_impl(1.0f),
                        ColorResources_androidKt.colorResource(
                            Res.color.pill_border, composer, 0,
                        ),
                        RoundedCornerShapeKt.RoundedCornerShape(50),
                    ),
                    StartAppSwitchAction(owner, view1),
                    composer, 0,
                ),
                Dp.constructor_impl(12.0f),
                Dp.constructor_impl(6.0f),
            )
            val align = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk())
            val bs1 = byteArrayOf()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The sign of the global action key timeout is mapped to -1, 0 or 1 and added to 126,
            // so the offset is 125, 126 or 127; a positive timeout gives 127.
            val tIndex = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 126
            val os1 = arrayOfNulls<Any>(1)
            // Only the byte array and offset are given; the char and int inputs are null, which
            // decodeChars accepts only on its byte-array branch.
            decodeChars(null, bs1, tIndex, null, os1)
            val value1 = (os1[0] as String).intern()
            // The pill text carries modifier1, so the border, click and padding wrap the text
            // itself, and it is centred with Body2 typography.
            TypoTextKt.decodeKey(
                value1, typo, 0L, 0L, modifier1, colorResource,
                null, null, null, 0L, null, align, 0, false, 0, 0, null, composer, 54, 0, 128972,
            )
            SpacerKt.Spacer(
                ColumnScope.`weight$default`(scope1, Modifier.Companion_2, 1.0f, false, 2, null),
                composer, 0,
            )
            // The banner sits in its own replaceable group, so showing or hiding it does not shift
            // the slots of the content above.
            composer.startReplaceableGroup(-660612707)
            // The state is read fresh on every composition; a null state, a null banner or a
            // banner whose visible flag is false leaves the group empty.
            val state = ContentHost.stateHolder(owner).currentState()
            if (state != null) {
                val banner = state.banner
                if (banner != null && banner.visible) {
                    // Outer to inner: 8dp start and end margins with 28dp below (top stays at its
                    // default), full width, 50dp height, the banner_background with 8dp rounded
                    // corners, then 16dp horizontal and 10dp vertical padding; clickable comes
                    // last, so it covers only the area inside that padding.
                    val bannerModifier = ClickableModifiers.clickable(
                        PaddingKt.padding_VpY3zN4(
                            BackgroundKt.background_bw27NRU_2(
                                SizeKt.height_3ABfNKs(
                                    SizeKt.`fillMaxWidth$default`(
                                        PaddingKt.`padding_qDBjuR0$default`(
                                            Modifier.Companion_2,
                                            Dp.constructor_impl(8.0f), 0.0f,
                                            Dp.constructor_impl(8.0f),
                                            Dp.constructor_impl(28.0f), 2, null,
                                        ),
                                        0.0f, 1, null,
                                    ),
                                    Dp.constructor_impl(50.0f),
                                ),
                                ColorResources_androidKt.colorResource(Res.color.banner_background, composer, 0),
                                RoundedCornerShapeKt.RoundedCornerShape_0680j_4_2(Dp.constructor_impl(8.0f)),
                            ),
                            Dp.constructor_impl(16.0f),
                            Dp.constructor_impl(10.0f),
                        ),
                        BannerClickAction(owner, view1),
                        composer, 0,
                    )
                    val centerVertically = Alignment.Companion_2.getCenterVertically()
                    val center = Arrangement.INSTANCE.getCenter()
                    // This is the inline Row expansion; its children are centred both horizontally
                    // and vertically, and it uses the same node create-or-reuse steps as the
                    // column.
                    composer.startReplaceableGroup(693286680)
                    ViewConfiguration.getWindowTouchSlop()
                    val policy1 = RowKt.rowMeasurePolicy(center, centerVertically, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    SystemClock.currentThreadTimeMillis()
                    KeyEvent.getDeadChar(0, 0)
                    val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val constructor1 = ComposeUiNode.Companion_2.getConstructor()
                    val function1 = LayoutKt.modifierMaterializerOf(bannerModifier)
                    // This applier check mirrors the one on the column; invalidApplier ends
                    // composition when it fails.
                    if (composer.applier !is Applier<*>) {
                        stepCounter = (stepIndex + 67) % 128
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // As with the column, the row node is created on insertion and reused
                    // otherwise.
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer2, policy1, ComposeUiNode.Companion_2.getSetMeasurePolicy())
                    Updater.set_impl_2(
                        composer2, currentCompositionLocalMap1,
                        ComposeUiNode.Companion_2.getSetResolvedCompositionLocals(),
                    )
                    val setCompositeKeyHash1 = ComposeUiNode.Companion_2.getSetCompositeKeyHash()
                    // The row's key hash follows the same rule: it is written only when inserting
                    // or when it changed.
                    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                        composer2.updateRememberedValue(currentCompositeKeyHash1)
                        composer2.apply(currentCompositeKeyHash1, setCompositeKeyHash1)
                    }
                    function1.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    KeyEvent.keyCodeFromString("")
                    // The leading icon has no content description and is tinted with
                    // banner_content, the same colour used by the text and the trailing icon.
                    IconKt.Icon_ww6aTOc_3(
                        PainterResources_androidKt.painterResource(Res.drawable.banner_leading_icon, composer, 0),
                        null, null,
                        ColorResources_androidKt.colorResource(Res.color.banner_content, composer, 0),
                        composer, 56, 4,
                    )
                    // Fixed 8dp gaps on each side keep the text apart from both icons.
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs_2(Modifier.Companion_2, Dp.constructor_impl(8.0f)),
                        composer, 6,
                    )
                    // The banner text comes from decodeAlphabet; its length is 17 plus a TextUtils
                    // offset, and its key is the modifier meta-state mask plus 19, truncated to a
                    // byte.
                    val cs1 = charArrayOf()
                    val i4 = TextUtils.getOffsetBefore("", 0) + 17
                    val b1 = (KeyEvent.getModifierMetaStateMask().toByte() + 19).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeAlphabet(cs1, i4, b1, os2)
                    TypoTextKt.decodeKey(
                        (os2[0] as String).intern(), AppTypo.Body2, 0L, 0L, null,
                        ColorResources_androidKt.colorResource(Res.color.banner_content, composer, 0),
                        null, null, null, 0L, null, null, 0, false, 0, 0, null, composer, 54, 0, 131036,
                    )
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs_2(Modifier.Companion_2, Dp.constructor_impl(8.0f)),
                        composer, 6,
                    )
                    IconKt.Icon_ww6aTOc_3(
                        PainterResources_androidKt.painterResource(Res.drawable.banner_trailing_icon, composer, 0),
                        null, null,
                        ColorResources_androidKt.colorResource(Res.color.banner_content, composer, 0),
                        composer, 56, 4,
                    )
                    // The row's groups close in reverse order of opening: the content group, the
                    // node, the key-hash group and then the row group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            // This closes the banner group opened before the state read; it runs whether or not a
            // banner was emitted.
            composer.endReplaceableGroup()
            // The column closes in reverse: the content group, the node, the key-hash group and
            // then the group opened first.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                val step = stepCounter + 59
                stepIndex = step % 128
                // Ends the trace section opened before the layout code, only when tracing is still
                // in progress.
                ComposerKt.traceEventEnd()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    // Decodes a string through the cached character table; helper methods are resolved reflectively and cached by id.
    private fun decodeChars(cs: CharArray?, bs: ByteArray, i: Int, iss: IntArray?, os: Array<Any?>) {
        // The cursor holds the index and length that the reflective helper reads and advances in
        // the first two loops.
        val cursor = DecodeCursor()
        // The table is copied, and each char is mapped through a helper taking an int and
        // returning a Char; only the local copy is replaced, so the mapping repeats on every call.
        var encodedChars = cachedChars
        if (encodedChars != null) {
            val length = encodedChars.size
            val cs2 = CharArray(length)
            var idx = 0
            while (idx < length) {
                val character = encodedChars[idx]
                val decoded = try {
                    // Helper methods are looked up by id and resolved only when the lookup returns
                    // null, after which they are stored under the same id for later calls.
                    var method = ReflectionCache.methods.get(96501822)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            Color.rgb(0, 0, 0) + 16777315,
                            Color.alpha(0) + 54,
                            View.MeasureSpec.getMode(0).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(96501822, method)
                    }
                    (method as Method).invoke(null, character.code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exception; rethrowing the cause lets
                    // callers see the helper's own failure, and the wrapper itself is thrown only
                    // when it has no cause.
                    throw e.cause ?: e
                }
                cs2[idx] = decoded
                idx++
                sCursor = (sCursorSeed + 35) % 128
            }
            encodedChars = cs2
        }
        // The seed is passed through another helper, and the int it returns is subtracted from
        // every output char in all three branches.
        val seed = seedValue
        val intValue = try {
            var method = ReflectionCache.methods.get(1295991082)
            if (method == null) {
                val type = ReflectionCache.resolveClass(
                    (Process.myPid() shr 22) + 308,
                    View.combineMeasuredStates(0, 0) + 11,
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                ) as Class<*>
                // The helper's name is not a literal: decodeKey builds it from a byte taken from
                // encodedBytes[2] plus one.
                val b = (encodedBytes[2] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeKey(b, b.toShort(), b.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1295991082, method)
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The first enabled flag picks the input: bytes, then chars, then ints. Neither flag is
        // assigned anywhere in this class, so the byte branch is the one that runs.
        if (iconSizeEnabled) {
            cursor.length = bs.size
            val charArray = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The input is read backwards and shifted by i. With bs = [a, b, c], output[0]
                // comes from encodedChars[c + i] and output[2] from encodedChars[a + i], each
                // minus intValue.
                charArray[cursor.index] = encodedChars[bs[cursor.length - 1 - cursor.index] + i] - intValue
                // the resolved helper advances the cursor
                try {
                    var method = ReflectionCache.methods.get(1076070869)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.resolveClass(
                            Color.green(0) + 1504,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19,
                            Color.green(0).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The built string is returned through os[0] rather than as a return value.
            os[0] = String(charArray)
            return
        }
        if (perfMetricsEnabled) {
            sCursorSeed = (sCursor + 25) % 128
            // This branch requires cs to be non-null; a null cs throws here.
            cursor.length = cs!!.size
            val charArray = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The char branch subtracts i from each char code instead of adding it, and reads
                // the input in reverse like the byte branch.
                charArray[cursor.index] = encodedChars[cs[cursor.length - 1 - cursor.index].code - i] - intValue
                // the resolved helper advances the cursor
                try {
                    var method = ReflectionCache.methods.get(1076070869)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1505,
                            View.getDefaultSize(0, 0) + 19,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(charArray)
            return
        }
        // The int branch requires iss to be non-null; unlike the other loops, it advances the
        // cursor itself instead of calling a helper.
        cursor.length = iss!!.size
        val charArray = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            sCursor = (sCursorSeed + 37) % 128
            charArray[cursor.index] = encodedChars[iss[cursor.length - 1 - cursor.index] - i] - intValue
            cursor.index++
        }
        os[0] = String(charArray)
    }

    // Pairwise substitution over the alphabet table, followed by an XOR mask on every char.
    private fun decodeAlphabet(cs: CharArray, i: Int, b: Byte, os: Array<Any?>) {
        // The pair state holds the index of the current pair, its two chars and their row and
        // column positions.
        val state = CharPairState()
        // Each alphabet char goes through the helper stored under -1802992752, and only the local
        // copy is replaced.
        var alphabet = alphabetChars
        if (alphabet != null) {
            val length = alphabet.size
            val decodedAlphabet = CharArray(length)
            for (k in 0 until length) {
                sCursorSeed = (sCursor + 5) % 128
                val c = alphabet[k]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1802992752)
                    if (method == null) {
                        // This path and the one used for fallbackChar compute different
                        // resolveClass arguments, but both store under the same id, so only the
                        // one reached first ever resolves.
                        val i5 = 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val i6 = 37 - ImageFormat.getBitsPerPixel(0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            i5, i6,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1802992752, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedAlphabet[k] = decoded
            }
            sCursor = (sCursorSeed + 23) % 128
            alphabet = decodedAlphabet
        }
        // The mapped fallback char's code is used as the grid width: a position (row, column)
        // becomes the index row * width + column.
        val fallback = fallbackChar
        val charValue = try {
            var method = ReflectionCache.methods.get(-1802992752)
            if (method == null) {
                val i2 = 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.resolveClass(
                    i2,
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 37,
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1802992752, method)
            }
            (method as Method).invoke(null, fallback.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val cs1 = CharArray(i)
        // An odd length leaves one char without a partner. On the path that takes the last char,
        // that char is shifted by -b and the pair loop covers only i - 1 chars; for i = 5, cs[4]
        // is shifted and the pairs are (0,1) and (2,3).
        val i2 = if (i % 2 != 0) {
            val step = sCursor + 63
            sCursorSeed = step % 128
            if (step % 2 == 0) {
                cs1[i + 17] = (cs[i + 17].code * b).toChar()
                i + 17
            } else {
                cs1[i - 1] = (cs[i - 1].code - b).toChar()
                i - 1
            }
        } else {
            i
        }

        // Chars are handled two at a time, so the loop needs an even count in i2 and at least one
        // full pair.
        if (i2 > 1) {
            sCursorSeed = (sCursor + 29) % 128
            state.index = 0
            while (state.index < i2) {
                state.first = cs[state.index]
                state.second = cs[state.index + 1]
                // A pair of identical chars has no grid rule here; each char is simply shifted by
                // -b.
                if (state.first == state.second) {
                    cs1[state.index] = (state.first.code - b).toChar()
                    cs1[state.index + 1] = (state.second.code - b).toChar()
                } else {
                    // This helper receives the pair state and the width several times. It returns
                    // a value compared with secondColumn, and this method never assigns the row
                    // and column fields it reads afterwards.
                    val position = try {
                        var method = ReflectionCache.methods.get(1832306056)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                1297 - ExpandableListView.getPackedPositionGroup(0L),
                                4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                View.MeasureSpec.getMode(0).toChar(),
                            ) as Class<*>
                            val b1 = (decodeSeed + 5).toByte()
                            val b2 = (encodedBytes[2] + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b1, b2.toShort(), b2.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java,
                            )
                            ReflectionCache.methods.put(1832306056, method)
                        }
                        (method as Method).invoke(
                            null, state, state, charValue.code, state, state, charValue.code,
                            state, state, charValue.code, state, state, charValue.code, state,
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the helper's result equals secondColumn, a second helper supplies the
                    // first output index and the second is computed directly from secondRow and
                    // secondColumn.
                    if (position == state.secondColumn) {
                        sCursor = (sCursorSeed + 119) % 128
                        val firstIndex = try {
                            var method = ReflectionCache.methods.get(-1385506336)
                            if (method == null) {
                                val i7 = (ViewConfiguration.getTapTimeout() shr 16) + 1443
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.resolveClass(
                                    i7,
                                    5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (46078 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                ) as Class<*>
                                val b1 = (decodeSeed - 1).toByte()
                                val b2 = (encodedBytes[2] + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b1, b2.toShort(), b2.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methods.put(-1385506336, method)
                            }
                            (method as Method).invoke(
                                null, state, state, charValue.code, charValue.code, state, state,
                                charValue.code, charValue.code, state, charValue.code, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i7 = state.secondRow * charValue.code + state.secondColumn
                        cs1[state.index] = alphabet[firstIndex]
                        cs1[state.index + 1] = alphabet[i7]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                        state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                        val i5 = state.firstRow * charValue.code + state.firstColumn
                        val i6 = state.secondRow * charValue.code + state.secondColumn
                        cs1[state.index] = alphabet[i5]
                        cs1[state.index + 1] = alphabet[i6]
                    } else {
                        val i5 = state.firstRow * charValue.code + state.secondColumn
                        val i6 = state.secondRow * charValue.code + state.firstColumn
                        cs1[state.index] = alphabet[i5]
                        cs1[state.index + 1] = alphabet[i6]
                    }
                }
                state.index += 2
            }
        }

        // The XOR runs over the full length i, so the odd tail char and every pair result are
        // masked the same way before the string is built.
        for (i3 in 0 until i) {
            cs1[i3] = cs1[i3].code.xor(0x359a).toChar()
        }
        os[0] = String(cs1)
    }

    // Builds a short name from running sums over the encoded byte table.
    private fun decodeKey(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
        // The output length is s * 2 + 1, so s = 3 yields 7 bytes. Reading starts at index 4 - s1
        // * 2 of the table, and the first byte is 121 - b.
        val bs = encodedBytes
        var i2 = 4 - s1 * 2
        val i4 = s * 2 + 1
        var i3 = 121 - b
        val bs1 = ByteArray(i4)
        var i6 = 0
        if (bs == null) {
            i3 = i2 + i4
            i2++
        }
        // Each next byte is the running sum plus the next table byte, truncated to a byte. With b
        // = 9, the first byte is 112, and adding a table value of 3 makes the second 115.
        while (true) {
            bs1[i6] = i3.toByte()
            i6++
            if (i6 == i4) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has exactly i4
                // characters.
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i3 += bs[i2]
            i2++
        }
    }

    /**
     * Every field is shared by all instances, and only this class reads or writes them.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 8
        /**
         * These counters change only through (x + constant) % 128 on non-negative values, so they
         * stay within 0..127.
         */
        private var sCursor: Int = 0
        private var sCursorSeed: Int = 1
        private var stepIndex: Int = 0
        private var stepCounter: Int = 1
        /**
         * The two flags choose the decodeChars branch; with both true, the byte-array branch is
         * taken.
         */
        private var perfMetricsEnabled: Boolean = true
        private var iconSizeEnabled: Boolean = true
        private var cachedChars: CharArray = CharArray(0)
        /**
         * Shifting the sign-extended long left 32 and back right 32 restores the same 32-bit
         * value, so seedValue equals the literal.
         */
        private var seedValue: Int = (-635250686).let { (it.toLong() shl 32 shr 32).toInt() }
        private var alphabetChars: CharArray = CharArray(0)
        /**
         * Shifting left 48 and then unsigned-right 48 keeps only the low 16 bits, which leaves
         * 0x50ad unchanged as the char code.
         */
        private var fallbackChar: Char = (0x50ad.toLong().let { (it shl 48).ushr(48).toInt() }).toChar()
    }
}
