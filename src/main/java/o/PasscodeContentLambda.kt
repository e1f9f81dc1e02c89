/*
 * Draws a Compose screen for the WebContentActivity held as owner. The screen is an outer column
 * with the background colour, and inside it a padded column holding a title, a 56 dp row with
 * three centred state-backed strings split by small separator boxes, a divider and a spacer.
 * invoke adapts the generic two-argument call into Content, which also wires up the activity's
 * classic views after the composable tree is closed: it sets a WebViewClient on the web view,
 * loads the URL from the screen arguments when one exists, and binds a click handler to the
 * button. Title text comes from decodeString, which maps a character table through methods found
 * by reflection and cached in ReflectionCache. The companion counters are static state shared by
 * every instance and kept modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import com.torlavia.stockplus.R
import o.TypoText as AppText

/**
 * Wraps the activity so the composable body can read its state holders and find its views; the
 * arity 2 given to Lambda matches the two parameters of invoke.
 */
internal class PasscodeContentLambda(private val owner: WebContentActivity) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Casts o1 to Composer and o2 to Number, so wrong argument types fail with ClassCastException
     * before any UI is emitted; the number is passed on as the Compose change mask, and the call
     * returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any {
        val i = 2 % 2
        val i1 = unshareCursor + 17
        // The modulo keeps the shared cursor in 0..127 for non-negative sums; the companion has
        // two such cursors, and each path writes one from the other.
        iconSizeCursor = i1 % 128
        val i2 = i1 % 2
        val composer = o1 as Composer
        val number = o2 as Number
        // With unshareCursor at its initial 1, i1 is 18, iconSizeCursor becomes 18 and i2 is 0, so
        // control goes straight to the Content call after this block.
        if (i2 != 0) {
            Content(composer, number.toInt())
            val unit = Unit
            throw NullPointerException()
        }
        Content(composer, number.toInt())
        val unit = Unit
        val i3 = unshareCursor + 81
        iconSizeCursor = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    /**
     * i is the change mask from the caller. When (i and 11) equals 2, no input changed and the
     * composer may skip this whole group; for example, i = 2 gives 2, but i = 0 gives 0, which
     * always composes. The skip returns before trace start, so no matching traceEventEnd is owed
     * on that path.
     */
    fun Content(composer: Composer, i: Int) {
        val i1 = 2 % 2
        if ((i and 11) == 2) {
            val i2 = iconSizeCursor + 45
            unshareCursor = i2 % 128
            if (i2 % 2 == 0) {
                val skipping = composer.getSkipping()
                val i3 = 19 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // Tracing is opened only while a trace is in progress, under the fixed key 1964304300; the
        // check at the end of Content closes it with traceEventEnd under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            val i2 = iconSizeCursor + 63
            unshareCursor = i2 % 128
            if (i2 % 2 == 0) {
                val bs = byteArrayOf()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1)
                val i3 = 91 ushr (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val os = arrayOfNulls<Any>(1)
                decodeString(null, bs, i3, null, os)
                ComposerKt.traceEventStart(1964304300, i, -1, (os[0] as String).intern())
            } else {
                val bs = byteArrayOf()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val i3 = 127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val os = arrayOfNulls<Any>(1)
                decodeString(null, bs, i3, null, os)
                ComposerKt.traceEventStart(1964304300, i, -1, (os[0] as String).intern())
            }
        }
        // The outer column only paints R.color.background and applies no size or padding of its
        // own.
        val modifier = BackgroundKt.`background-bw27NRU$default`(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.background, composer, 0), null, 2, null)
        val lambda = owner
        // Opens the outer Column's group. Every start here must be matched, in reverse order, by
        // the endReplaceableGroup and endNode calls near the end; a mismatch corrupts the
        // composer's group structure.
        composer.startReplaceableGroup(-483455358)
        View.resolveSizeAndState(0, 0, 0)
        val policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        ViewConfiguration.getEdgeSlop()
        // The key hash, composition locals, node constructor and modifier materializer are all
        // captured before startReusableNode, because they are read from the current composer
        // position.
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val constructor = ComposeUiNode.Companion.getConstructor()
        val function = LayoutKt.modifierMaterializerOf(modifier)
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // On first composition (inserting) a new layout node is built with the constructor; on
        // recomposition the existing node is reused with useNode.
        composer.startReusableNode()
        if (composer.getInserting()) {
            val i2 = unshareCursor + 77
            iconSizeCursor = i2 % 128
            val i3 = i2 % 2
            composer.createNode(constructor)
            val i4 = unshareCursor + 13
            iconSizeCursor = i4 % 128
            val i5 = i4 % 2
        } else {
            composer.useNode()
        }
        // Updater writes the measure policy and resolved composition locals onto the node that was
        // just created or reused.
        val composer1 = Updater.`constructor-impl`(composer)
        Updater.`set-impl`(composer1, policy, ComposeUiNode.Companion.getSetMeasurePolicy())
        Updater.`set-impl`(composer1, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
        val setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
        // The key hash is written only when inserting or when the remembered value differs; for
        // example, a remembered 5 against a new hash 7 triggers an update and an apply, while
        // equal values skip both.
        if (composer1.getInserting() || composer1.rememberedValue() != Integer.valueOf(currentCompositeKeyHash)) {
            composer1.updateRememberedValue(currentCompositeKeyHash)
            composer1.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }
        // Applies the materialized modifier (here, the background) to the node through a
        // SkippableUpdater.
        function.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 0)
        // Opens the content group in which the column's children are emitted; it is closed by the
        // first of the trailing endReplaceableGroup calls for this column.
        composer.startReplaceableGroup(2058660585)
        ExpandableListView.getPackedPositionForGroup(0)
        val scope: ColumnScope = ColumnScopeInstance
        // Inner padding: the first call sets 32 dp horizontal with vertical left at its default
        // through mask 2. The outer call's mask 13 (binary 1101) defaults start, end and bottom,
        // so only top gets 28 dp.
        val modifier1 = PaddingKt.`padding-qDBjuR0$default`(PaddingKt.`padding-VpY3zN4$default`(Modifier.Companion, Dp.`constructor-impl`(32.0f), 0.0f, 2, null), 0.0f, Dp.`constructor-impl`(28.0f), 0.0f, 0.0f, 13, null)
        // The inner column repeats the same group, node and updater sequence as the outer one,
        // using its own policy and the padded modifier.
        composer.startReplaceableGroup(-483455358)
        ExpandableListView.getPackedPositionGroup(0L)
        val policy1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        MotionEvent.axisFromString("")
        val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
        val constructor1 = ComposeUiNode.Companion.getConstructor()
        val function1 = LayoutKt.modifierMaterializerOf(modifier1)
        if (composer.getApplier() !is Applier<*>) {
            val i2 = iconSizeCursor + 123
            unshareCursor = i2 % 128
            val i3 = i2 % 2
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (!composer.getInserting()) {
            composer.useNode()
        } else {
            val i2 = iconSizeCursor + 75
            unshareCursor = i2 % 128
            if (i2 % 2 == 0) {
                composer.createNode(constructor1)
                val i3 = 35 / 0
            } else {
                composer.createNode(constructor1)
            }
        }
        val composer2 = Updater.`constructor-impl`(composer)
        Updater.`set-impl`(composer2, policy1, ComposeUiNode.Companion.getSetMeasurePolicy())
        Updater.`set-impl`(composer2, currentCompositionLocalMap1, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
        val setCompositeKeyHash1 = ComposeUiNode.Companion.getSetCompositeKeyHash()
        if (composer2.getInserting() || composer2.rememberedValue() != Integer.valueOf(currentCompositeKeyHash1)) {
            composer2.updateRememberedValue(currentCompositeKeyHash1)
            composer2.apply(currentCompositeKeyHash1, setCompositeKeyHash1)
        }
        function1.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ViewConfiguration.getFadingEdgeLength()
        val scope1: ColumnScope = ColumnScopeInstance
        // The title string is built by decodeString from an empty byte array with the offset
        // computed on the next line, then drawn in Title4 with R.color.text_primary.
        val bs = byteArrayOf()
        val i2 = 127 - TextUtils.getCapsMode("", 0, 0)
        val os = arrayOfNulls<Any>(1)
        decodeString(null, bs, i2, null, os)
        AppText.Text((os[0] as String).intern(), AppTypo.Title4, 0L, 0L, null, ColorResources_androidKt.colorResource(R.color.text_primary, composer, 0), null, null, null, 0L, null, null, 0, false, 0, 0, null, composer, 54, 0, 131036)
        // Puts 28 dp of vertical space between the title and the row of values.
        SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(28.0f)), composer, 6)
        val centerVertically = Alignment.Companion.getCenterVertically()
        // The row is 56 dp tall and fills the column's width; its children are centred vertically
        // and laid out from the start.
        val modifier2 = SizeKt.`fillMaxWidth$default`(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(56.0f)), 0.0f, 1, null)
        composer.startReplaceableGroup(693286680)
        ViewConfiguration.getPressedStateDuration()
        val policy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        ViewConfiguration.getWindowTouchSlop()
        val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
        val constructor2 = ComposeUiNode.Companion.getConstructor()
        val function2 = LayoutKt.modifierMaterializerOf(modifier2)
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
            val i3 = iconSizeCursor + 79
            unshareCursor = i3 % 128
            val i4 = i3 % 2
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            val i3 = iconSizeCursor + 71
            unshareCursor = i3 % 128
            val i4 = i3 % 2
            composer.createNode(constructor2)
        } else {
            composer.useNode()
        }
        val composer3 = Updater.`constructor-impl`(composer)
        Updater.`set-impl`(composer3, policy2, ComposeUiNode.Companion.getSetMeasurePolicy())
        Updater.`set-impl`(composer3, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
        val setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash()
        if (composer3.getInserting() || composer3.rememberedValue() != Integer.valueOf(currentCompositeKeyHash2)) {
            composer3.updateRememberedValue(currentCompositeKeyHash2)
            composer3.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
        }
        function2.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ViewConfiguration.getJumpTapTimeout()
        val scope2: RowScope = RowScopeInstance
        // Each value is read from a State taken from the RootForTest that
        // WebContentActivity.dispatch returns for the owner. Reading getValue during composition
        // subscribes this group, so a change to that state recomposes it. The cast to String
        // throws if the state holds anything else, and dispatch runs again for each of the three
        // reads.
        val value = ((WebContentActivity.dispatch(arrayOf<Any?>(lambda), -731702953, 731702957, System.currentTimeMillis().toInt()) as RootForTest).setIosMarketParams as State<*>).getValue() as String
        val typo = AppTypo.Title5Short
        val colorResource = ColorResources_androidKt.colorResource(R.color.text_primary, composer, 0)
        // The weight default mask 2 leaves fill at true, so the three texts share the width left
        // after the two 8 dp separators equally; for example, a 360 dp row leaves 344 dp, about
        // 114.7 dp per text, each centred.
        AppText.Text(value, typo, 0L, 0L, RowScope.`weight$default`(scope2, Modifier.Companion, 1.0f, false, 2, null), colorResource, null, null, null, 0L, null, TextAlign.`box-impl`(TextAlign.Companion.`getCenter-e0LSkKk`()), 0, false, 0, 0, null, composer, 48, 0, 128972)
        // Separator: a box 8 dp wide and 1 dp tall in R.color.separator, centred vertically by the
        // row's alignment.
        BoxKt.Box(SizeKt.`size-VpY3zN4`(BackgroundKt.`background-bw27NRU$default`(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.separator, composer, 0), null, 2, null), Dp.`constructor-impl`(8.0f), Dp.`constructor-impl`(1.0f)), composer, 0)
        val value1 = ((WebContentActivity.dispatch(arrayOf<Any?>(lambda), -731702953, 731702957, System.currentTimeMillis().toInt()) as RootForTest).ChannelKtcollect1 as State<*>).getValue() as String
        val typo1 = AppTypo.Title5Short
        val colorResource1 = ColorResources_androidKt.colorResource(R.color.text_primary, composer, 0)
        AppText.Text(value1, typo1, 0L, 0L, RowScope.`weight$default`(scope2, Modifier.Companion, 1.0f, false, 2, null), colorResource1, null, null, null, 0L, null, TextAlign.`box-impl`(TextAlign.Companion.`getCenter-e0LSkKk`()), 0, false, 0, 0, null, composer, 48, 0, 128972)
        BoxKt.Box(SizeKt.`size-VpY3zN4`(BackgroundKt.`background-bw27NRU$default`(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.separator, composer, 0), null, 2, null), Dp.`constructor-impl`(8.0f), Dp.`constructor-impl`(1.0f)), composer, 0)
        val value2 = ((WebContentActivity.dispatch(arrayOf<Any?>(lambda), -731702953, 731702957, System.currentTimeMillis().toInt()) as RootForTest).setRepresentative as State<*>).getValue() as String
        val typo2 = AppTypo.Title5Short
        val colorResource2 = ColorResources_androidKt.colorResource(R.color.text_primary, composer, 0)
        AppText.Text(value2, typo2, 0L, 0L, RowScope.`weight$default`(scope2, Modifier.Companion, 1.0f, false, 2, null), colorResource2, null, null, null, 0L, null, TextAlign.`box-impl`(TextAlign.Companion.`getCenter-e0LSkKk`()), 0, false, 0, 0, null, composer, 48, 0, 128972)
        // Closes the row's content group, its node and its two outer groups, in reverse order of
        // opening.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Divider under the row; mask 13 defaults the modifier, thickness and start indent, and
        // only the colour comes from R.color.divider.
        DividerKt.`Divider-oMI9zvI`(null, ColorResources_androidKt.colorResource(R.color.divider, composer, 0), 0.0f, 0.0f, composer, 0, 13)
        // Leaves 60 dp below the divider inside the padded column.
        SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(60.0f)), composer, 6)
        // These eight calls close first the inner column and then the outer column, each as
        // content group, node, node group and column group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // This view wiring runs on every execution of Content that is not skipped, so the client
        // is set again and the URL reloaded each time the group recomposes.
        val view = owner.findViewById<View>(R.id.web_view)
        val os1 = arrayOfNulls<Any>(1)
        val representation: ScreenArgumentsHolder = owner
        // The cast throws if R.id.web_view is missing or is not a WebView.
        val webView = view as WebView
        webView.setWebViewClient(WebViewClient())
        // The activity's screen arguments are stored in os1[0] and resolved by
        // ArgumentsResolver.dispatch into a nullable WebScreenArgs; their identity hash is passed
        // as the last argument.
        val control = ArgumentsResolver.dispatch(os1, -1045917794, 1045917796, System.identityHashCode(representation.getScreenArguments().also { os1[0] = it })) as WebScreenArgs?
        if (control != null) {
            val factory = control.page
            if (factory != null) {
                val url = factory.url
                if (url != null) {
                    webView.loadUrl(url)
                    val unit = Unit
                    val unit1 = Unit
                }
            }
        }
        // The button's click is bound through ViewClicks.setOnClick to a ButtonClickLambda that
        // holds the same owner activity.
        val view2 = owner.findViewById<View>(R.id.button)
        val lambda1 = owner
        ViewClicks.setOnClick(view2, ButtonClickLambda(lambda1))
        // Pairs with the traceEventStart at the top of Content; both are guarded by the same
        // tracing check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    companion object {
        /**
         * Source bytes read by decodeTable; each output byte after the first subtracts one entry
         * from it.
         */
        private val tableBytes: ByteArray = byteArrayOf()
        private val tableSeed: Int = 145
        /**
         * counterA and counterB are stepped by decodeString in the same modulo-128 way as the two
         * cursors below.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * iconSizeCursor and unshareCursor are written by invoke and Content, each one derived
         * from the other.
         */
        private var iconSizeCursor: Int = 0
        private var unshareCursor: Int = 1
        /**
         * Together these two flags choose the index source in decodeString: bytes when
         * useByteIndices is set, otherwise chars when useCharIndices is set, otherwise the int
         * array.
         */
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true
        /**
         * Lookup table that decodeString indexes into; when it is non-null, each char is first
         * mapped through a method found by reflection.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through a second reflected method to get the amount subtracted from every output
         * char.
         */
        private var hashKey: Int = -635250683

        /**
         * Builds a string from [charTable], indexed by [cs], [bs] or [indices] depending on the
         * mode flags, and stores it in os[0].
         */
        private fun decodeString(cs: CharArray?, bs: ByteArray?, i: Int, indices: IntArray?, os: Array<Any?>) {
            val i1 = 2 % 2
            // prev carries index and length for the output loops and is passed as both arguments
            // to the method cached under 1076070869 in the char and byte paths.
            val prev = DecodeCursor()
            var table: CharArray? = charTable
            // When charTable is set, each char code goes through a static int-taking method, which
            // is looked up only when ReflectionCache lacks key 96501822 and is then cached. The
            // mapped copy replaces table locally only; the charTable field is never reassigned.
            if (table != null) {
                val length = table.size
                val result = CharArray(length)
                for (i2 in 0 until length) {
                    val c = table[i2]
                    val charValue: Char
                    try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1: Any? = ReflectionCache.methods.get(96501822)
                        if (o1 == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            o1 = (ReflectionCache.loadClass(99 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1), AndroidCharacter.getMirror('0').code + 6, View.MeasureSpec.getMode(0).toChar()) as Class<*>)
                                .getMethod("", Integer.TYPE)
                            ReflectionCache.methods.put(96501822, o1)
                        }
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    result[i2] = charValue
                }
                val i2 = counterB + 21
                counterA = i2 % 128
                val i3 = i2 % 2
                table = result
            }
            // hashKey is turned into intValue by a static int method cached under 1295991082, and
            // intValue is later subtracted from each looked-up char.
            val key = hashKey
            val intValue: Int
            try {
                val os1 = arrayOf<Any?>(key)
                var o1: Any? = ReflectionCache.methods.get(1295991082)
                if (o1 == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cacheClass = ReflectionCache.loadClass((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 307, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11, (48 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>
                    val b = 0.toByte()
                    val b1 = b
                    val os2 = arrayOfNulls<Any>(1)
                    // The name of that method is produced by decodeTable with all three arguments
                    // zero.
                    decodeTable(b.toInt(), b1.toInt(), b1.toInt(), os2)
                    o1 = cacheClass.getMethod(os2[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(1295991082, o1)
                }
                intValue = (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The branch order here means that the char and int-array paths are reached only while
            // useByteIndices is false.
            if (!useByteIndices) {
                if (useCharIndices) {
                    prev.length = cs!!.size
                    val result = CharArray(prev.length)
                    prev.index = 0
                    while (prev.index < prev.length) {
                        val i2 = counterA + 97
                        counterB = i2 % 128
                        if (i2 % 2 == 0) {
                            result[prev.index] = (table!![cs[prev.length / prev.index].code % i].code shr intValue).toChar()
                            try {
                                val os1 = arrayOf<Any?>(prev, prev)
                                var o1: Any? = ReflectionCache.methods.get(1076070869)
                                if (o1 == null) {
                                    o1 = (ReflectionCache.loadClass(1504 - Color.red(0), 19 - TextUtils.indexOf("", "", 0, 0), Drawable.resolveOpacity(0, 0).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1076070869, o1)
                                }
                                (o1 as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } else {
                            // Reads cs from its end, so output is reversed: result[k] is
                            // table[cs[len-1-k].code - i] minus intValue; for example, with length
                            // 3, result[0] uses cs[2].
                            result[prev.index] = (table!![cs[prev.length - 1 - prev.index].code - i].code - intValue).toChar()
                            try {
                                val os1 = arrayOf<Any?>(prev, prev)
                                var o1: Any? = ReflectionCache.methods.get(1076070869)
                                if (o1 == null) {
                                    val i3 = 1504 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    val i4 = 19 - Drawable.resolveOpacity(0, 0)
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    o1 = (ReflectionCache.loadClass(i3, i4, (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1076070869, o1)
                                }
                                (o1 as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                    }
                    os[0] = String(result)
                    return
                }
                // Int-array path: result[k] is table[indices[len-1-k] - i] minus intValue, again
                // reversing order, and this loop advances prev.index itself.
                prev.length = indices!!.size
                val result = CharArray(prev.length)
                prev.index = 0
                while (prev.index < prev.length) {
                    result[prev.index] = (table!![indices[prev.length - 1 - prev.index] - i].code - intValue).toChar()
                    prev.index++
                }
                os[0] = String(result)
                return
            }
            // Byte path: result[k] is table[bs[len-1-k] + i] minus intValue, and bytes are signed;
            // for example, with bs = [5, -2] and i = 127, result[0] reads table[125] and result[1]
            // reads table[132].
            val i2 = counterB + 97
            counterA = i2 % 128
            val i3 = i2 % 2
            prev.length = bs!!.size
            val result = CharArray(prev.length)
            prev.index = 0
            // This loop has no increment of its own, so it ends only if the method invoked with
            // prev advances prev.index up to prev.length.
            while (true) {
                if (prev.index >= prev.length) {
                    os[0] = String(result)
                    return
                }
                result[prev.index] = (table!![bs[prev.length - 1 - prev.index] + i].code - intValue).toChar()
                try {
                    val os1 = arrayOf<Any?>(prev, prev)
                    var o1: Any? = ReflectionCache.methods.get(1076070869)
                    if (o1 == null) {
                        val i4 = 1504 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val i5 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        o1 = (ReflectionCache.loadClass(i4, i5, (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        /** Builds a string from [tableBytes] and stores it in os[0]. */
        private fun decodeTable(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // Output length is i1*4 + 1 bytes; for example, i1 = 1 gives 5. The first byte is i*3
            // + 121 cut to a byte, and each later byte subtracts the next tableBytes entry,
            // starting at index 4 - i2*4.
            val bs: ByteArray? = tableBytes
            val i3 = i1 * 4
            var i4 = 3 - i2 * 4
            var i5 = i * 3 + 121
            val bs1 = ByteArray(i3 + 1)
            var i6 = -1
            if (bs == null) {
                i5 += -i4
                i6 = -1
            }
            while (true) {
                i6++
                bs1[i6] = i5.toByte()
                // The loop returns once i6 reaches i3, so it writes exactly i3 + 1 bytes, the size
                // of bs1.
                if (i6 == i3) {
                    // each byte becomes one Latin-1 char
                    os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                i4++
                i5 += -bs!![i4]
            }
        }
    }
}
