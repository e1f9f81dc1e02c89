/*
 * Renders a Compose column that shows a description line, a 16dp spacer and an input field bound
 * to a remembered MutableState<String>. TextInputContent forwards to TextInputContentImpl. That
 * method seeds the state once from item.text, emits the column node and wires the field's change
 * callback through updateText, then into item.text, then onTextChange. The fallback description
 * and the trace label are built by decryptString. decryptString resolves helper methods by
 * reflection and caches them in ReflectionCache.methodCache under fixed int keys. The object's var
 * fields are shared by every call on every thread.
 */
package ui

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import o.updateChangedFlags
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.DecryptState
import o.ReflectionCache

object TextInputScreen {
    private val stringKeyBytes = byteArrayOf()
    private val keySize = 8
    private var valuesBufferSize = 0
    private var valuesBufferPosition = 1
    private var exceptionOnSetValue = 0
    private var valueTails = 1
    /**
     * Passed unchanged as the second int argument to the reflectively resolved per-character
     * helper in decryptString.
     */
    private var initializeValues = 1398395489

    /**
     * Public entry used by the composable; the three Int arguments are ignored and only args[0], a
     * MutableState, is read.
     */
    @JvmStatic
    fun readStateValue(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
        return readStateValue(args)
    }

    /**
     * Composable entry point, and also the function the restart scope re-invokes on recomposition;
     * all arguments go unchanged to TextInputContentImpl.
     */
    @JvmStatic
    fun TextInputContent(
        item: TextInputItem,
        onTextChange: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val i1 = 2 % 2
        val i2 = valueTails + 17
        exceptionOnSetValue = i2 % 128
        val i3 = i2 % 2
        TextInputContentImpl(item, onTextChange, composer, changed)
        if (i3 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Called from the input field's change lambda before item.text is updated; it only delegates
     * to setText.
     */
    @JvmStatic
    fun updateText(state: MutableState<String>, text: String) {
        val i = 2 % 2
        val i1 = exceptionOnSetValue + 11
        valueTails = i1 % 128
        val i2 = i1 % 2
        setText(state, text)
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in out[0].
    private fun decryptString(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
        val i2 = 2 % 2
        // The state object carries index, the current char and the rotation between this loop and
        // the reflective helpers, which receive it as their arguments.
        val state = DecryptState()
        var result = CharArray(length)
        state.index = 0
        val i3 = valuesBufferSize + 73
        valuesBufferPosition = i3 % 128
        val i4 = i3 % 2
        // Nothing in this loop body increments state.index, so the loop ends only because the
        // second helper, called with state twice, advances it.
        while (state.index < length) {
            state.current = chars[state.index]
            // Each input char is first shifted by offset; the helper result then overwrites this
            // slot.
            result[state.index] = (offset + state.current.code).toChar()
            val idx = state.index
            val c = result[idx]
            val key = initializeValues
            val decoded = try {
                // The Method is looked up by a fixed int key, so the class load and the name
                // lookup happen only on the first miss and later calls reuse the cached Method.
                var method = ReflectionCache.methodCache.get(-126473159)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        654 - KeyEvent.getModifierMetaStateMask().toByte(),
                        TextUtils.indexOf("", '0', 0) + 60,
                        (View.combineMeasuredStates(0, 0) + 11422).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toShort(), b1, nameOut)
                    // The target is a static method taking two primitive ints, invoked with the
                    // char code and initializeValues and cast to Char.
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-126473159, method)
                }
                (method as Method).invoke(null, c.code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions in InvocationTargetException, so the cause is
                // rethrown when present and the helper's own exception reaches the caller.
                throw e.cause ?: e
            }
            result[idx] = decoded
            try {
                var method = ReflectionCache.methodCache.get(-582734498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        1466 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 38,
                        KeyEvent.normalizeMetaState(0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-582734498, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation; rotation must not exceed length or arraycopy throws. Example:
        // "abcde" with rotation 2 copies "ab" to slots 3..4 and "cde" to slots 0..2, giving
        // "cdeab".
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // Writes result back to front into a new array, so "abc" becomes "cba"; as in the first
        // loop, index advances only through the reflective helper.
        if (reverse) {
            val i5 = valuesBufferSize + 41
            valuesBufferPosition = i5 % 128
            val i6 = i5 % 2
            val reversed = CharArray(length)
            state.index = 0
            var i7 = valuesBufferPosition + 47
            valuesBufferSize = i7 % 128
            while (true) {
                val i8 = i7 % 2
                if (state.index >= length) {
                    break
                }
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var method = ReflectionCache.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1466 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0) + 38,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i7 = valuesBufferSize + 71
                valuesBufferPosition = i7 % 128
            }
            result = reversed
        }
        // The caller reads out[0] as a String and interns it.
        out[0] = String(result)
    }

    private fun TextInputContentImpl(
        item: TextInputItem,
        onTextChange: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val i1 = 2 % 2
        val i2 = valueTails + 79
        exceptionOnSetValue = i2 % 128
        // The restart group opened here is closed by endRestartGroup below, which supplies the
        // scope used to recompose this function alone.
        val composer1 = composer.startRestartGroup(-1390229781)
        val traceInProgress: Boolean
        if (i2 % 2 != 0) {
            traceInProgress = ComposerKt.isTraceInProgress()
            val i3 = 52 / 0
        } else {
            traceInProgress = ComposerKt.isTraceInProgress()
        }
        // The trace label is built only while a trace is running, so normal composition skips the
        // decoding cost.
        if (traceInProgress) {
            val i3 = 101 - KeyEvent.keyCodeFromString("")
            val i4 = TextUtils.getOffsetAfter("", 0) + 7
            val i5 = TextUtils.indexOf("", '0', 0, 0) + 69
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptString(i3, i4, true, i5, cs, os)
            ComposerKt.traceEventStart(-1390229781, changed, -1, (os[0] as String).intern())
        }

        // The remember block creates the state only when the slot is empty, on first composition.
        // Later recompositions reuse it, so later changes to item.text made elsewhere do not
        // reseed the field.
        composer1.startReplaceableGroup(1712405912)
        var it1 = composer1.rememberedValue()
        if (it1 == Composer.Empty) {
            val i3 = valueTails + 83
            exceptionOnSetValue = i3 % 128
            if (i3 % 2 != 0) {
                val currentText = item.text
                throw NullPointerException()
            }
            var currentText = item.text
            // A null item.text starts the field as an empty string rather than failing
            // mutableStateOf's String typing.
            if (currentText == null) {
                currentText = ""
            }
            it1 = mutableStateOf(currentText)
            composer1.updateRememberedValue(it1)
        }
        val textState = it1 as MutableState<String>
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(-483455358)
        TextUtils.getOffsetAfter("", 0)
        android.os.Process.myTid()
        TypedValue.complexToFloat(0)

        val modifier: Modifier = Modifier
        // The column stacks children from the top, aligned to the start edge.
        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        Drawable.resolveOpacity(0, 0)
        KeyEvent.getModifierMetaStateMask()
        PointF.length(0.0f, 0.0f)

        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
        val localMap = composer1.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val constructorLambda = LayoutKt.modifierMaterializerOf(modifier)

        // Emitting a layout node requires an Applier; otherwise invalidApplier reports the error
        // before any node is created.
        if (composer1.applier !is Applier<*>) {
            val i3 = exceptionOnSetValue + 109
            valueTails = i3 % 128
            val i4 = i3 % 2
            ComposablesKt.invalidApplier()
        }
        composer1.startReusableNode()

        // A node is created on first insertion and reused afterwards, keeping the same layout node
        // across recompositions.
        if (composer1.inserting) {
            val i3 = exceptionOnSetValue + 121
            valueTails = i3 % 128
            val i4 = i3 % 2
            composer1.createNode(constructor)
        } else {
            composer1.useNode()
        }
        // The measure policy and the resolved composition locals are pushed into the node, and the
        // updater sets them only when they differ from what it has stored.
        val nodeComposer = Updater.constructor_impl(composer1)
        Updater.set_impl_2(
            nodeComposer,
            columnMeasurePolicy,
            ComposeUiNode.SetMeasurePolicy
        )
        Updater.set_impl_2(
            nodeComposer,
            localMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )

        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // When reusing a node, the composite key hash is applied only if it differs from the
        // remembered one. On insertion it is always stored and applied.
        if (!nodeComposer.inserting) {
            val i3 = exceptionOnSetValue + 15
            valueTails = i3 % 128
            val i4 = i3 % 2
            if (nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                nodeComposer.updateRememberedValue(currentCompositeKeyHash)
                nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
        } else {
            nodeComposer.updateRememberedValue(currentCompositeKeyHash)
            nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }

        // Applies the modifier chain to the newly created or reused node before the column's
        // children are emitted.
        constructorLambda.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        SystemClock.uptimeMillis()
        android.os.Process.myTid()
        Color.rgb(0, 0, 0)

        val columnScopeInstance: ColumnScope = ColumnScopeInstance
        var description: CharSequence = item.description
        // An empty description is replaced by a decoded, interned fallback string, so the text row
        // is never blank.
        if (description.length == 0) {
            val i3 = valueTails + 89
            exceptionOnSetValue = i3 % 128
            val i4 = i3 % 2
            val i5 = 38472 - View.combineMeasuredStates(0, 0)
            val i6 = 4 - ExpandableListView.getPackedPositionType(0L)
            val i7 = 12 - TextUtils.lastIndexOf("", '0', 0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptString(i5, i6, true, i7, cs, os)
            description = (os[0] as String).intern()
        }
        val descriptionText = description as String
        val typo = AppTypo.Body2
        val color = ColorResources_androidKt.colorResource(AppR.color.description_text, composer1, 0)
        // Full width with 16dp padding above and below, followed by a separate 16dp spacer before
        // the input field.
        val textModifier = Modifier.fillMaxWidth().padding(vertical = Dp(16.0f))

        // Only the text, typography, modifier and colour are given; the remaining nulls, zeros and
        // false take defaults as selected by the trailing int flags.
        TextComposables.TypoText(
            descriptionText, typo, 0L, 0L, textModifier, color, null, null, null, 0L, null,
            null, 0, false, 0, 0, null, composer1, 24624, 0, 131020
        )

        SpacerKt.Spacer(Modifier.height(Dp(16.0f)), composer1, 6)

        // Reading textState.value here subscribes this scope, so each setText triggers
        // recomposition with the new field value.
        val str = readStateValue(arrayOf<Any?>(textState), -1525067689, 1525067689, System.currentTimeMillis().toInt()) as String
        val string: String = item.hint
        // The lambda writes the state first, then item.text, then calls onTextChange, so the
        // callback already sees item.text holding the new input. ImeAction.Done sets the keyboard
        // action.
        TextFieldComposables.InputField(
            str,
            string, null, null, { s1: String ->
                updateText(textState, s1)
                item.text = s1
                onTextChange()
            }, 0, ImeAction.Done, null, false, composer1, 1572864, 428
        )

        // Groups and the node are closed in the reverse order they were opened; a mismatch would
        // corrupt the composer's slot table.
        composer1.endReplaceableGroup()
        composer1.endNode()

        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()

        if (ComposerKt.isTraceInProgress()) {
            val i3 = exceptionOnSetValue + 11
            valueTails = i3 % 128
            val i4 = i3 % 2
            ComposerKt.traceEventEnd()
        }

        // endRestartGroup returns null when nothing recompose-worthy was read; otherwise the scope
        // re-calls the public entry with changed or 1, adjusted by updateChangedFlags.
        val scopeUpdate = composer1.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { restartComposer, _ ->
                TextInputScreen.TextInputContent(
                    item,
                    onTextChange,
                    restartComposer,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        val i3 = valueTails + 85
        exceptionOnSetValue = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * args[0] must be a MutableState whose value is a String, or the casts throw
     * ClassCastException.
     */
    private fun readStateValue(args: Array<Any?>): Any? {
        val state = args[0] as MutableState<*>
        val i = 2 % 2
        val i1 = valueTails + 53
        exceptionOnSetValue = i1 % 128
        if (i1 % 2 != 0) {
            val value = state.value as String
            throw NullPointerException()
        }
        return state.value as String
    }

    /**
     * Assigning state.value schedules recomposition of every scope that read it, including the
     * InputField's value.
     */
    private fun setText(state: MutableState<String>, text: String) {
        val i = 2 % 2
        val i1 = valueTails + 115
        exceptionOnSetValue = i1 % 128
        val i2 = i1 % 2
        state.value = text
        val i3 = valueTails + 87
        exceptionOnSetValue = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun getText(state: MutableState<String>): String {
        return readStateValue(arrayOf<Any?>(state), -1525067689, 1525067689, System.currentTimeMillis().toInt()) as String
    }

    // Builds a name from stringKeyBytes; the result is stored in objArr[0].
    private fun decodeName(b: Byte, s: Short, b2: Byte, objArr: Array<Any?>) {
        var i = 4 - (b2 * 3)
        var i2 = (b * 3) + 107
        val i3 = 1 - (s * 2)
        val bArr: ByteArray? = stringKeyBytes
        var i4: Int
        val bArr2 = ByteArray(i3)

        if (bArr == null) {
            val i5 = i
            i++
            i2 = i3 + i5
            i4 = 0
        } else {
            i4 = 0
        }

        while (true) {
            val i6 = i4 + 1
            bArr2[i4] = i2.toByte()
            if (i6 == i3) {
                // This String constructor takes a high byte, and with 0 each byte becomes one
                // char.
                objArr[0] = java.lang.String(bArr2, 0).toString()
                return
            }
            val next = bArr!![i]
            i++
            i2 += next
            i4 = i6
        }
    }
}
