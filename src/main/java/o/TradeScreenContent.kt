/*
 * Builds one step of a trade form in Compose: a header, a step indicator, a text field, two
 * embedded Android input views with focus underlines, an optional certificate row, an agreement
 * checkbox with hint and tooltip, a footer notice and a bottom action bar. An instance is itself a
 * (Composer, Int) function, so it can be passed wherever a composable lambda is expected; invoke
 * and render both run the stored body lambda. All state and callbacks belong to the screen object:
 * Content reads its inputState values and sends each event back to a screen method. The visible
 * text strings are rebuilt at run time by the companion helpers, which call helper methods found
 * by reflection and cached in ClassResolver.methodCache.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.FeistelState
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.TypoText as AppText

/**
 * The page value is passed unchanged to StepIndicator as the current step; nothing else in Content
 * reads it.
 */
internal class TradeScreenContent(
    private val screen: SimpleTradeScreen,
    private val page: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Content is a member function, so this lambda captures the instance and reads screen and page
     * each time it runs.
     */
    private val body: @Composable () -> Unit = { Content() }

    /**
     * Entry point that Compose calls with the composer and the changed-flags bitmask; both go to
     * render unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * Does the same as invoke, for callers that hold the concrete type rather than a Function2.
     */
    fun render(composer: Composer, changed: Int) {
        // A composable lambda is compiled to a (Composer, Int) function
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun Content() {
        // Both composition locals are copied onto the screen on every run of Content, so screen
        // methods called outside composition can use the current focus manager and keyboard
        // controller.
        screen.focusManager = LocalFocusManager.current
        screen.keyboardController = LocalSoftwareKeyboardController.current
        // The column has a fixed height taken from layoutInfo.contentHeight() and read as dp; the
        // weighted Spacer near the end needs this bound to push the footer to the bottom.
        Column(modifier = Modifier.height(screen.layoutInfo.contentHeight().dp)) {
            // The summary is null when the controller has no trade data; the close action goes to
            // the screen.
            TradeHeader(
                screen.controller.tradeData()?.summary(),
                screen.layoutInfo,
                { screen.onCloseClicked() }
            )
            Spacer(modifier = Modifier.height(16.dp))
            StepIndicator(page, { screen.onStepSelected(it) })
            Spacer(modifier = Modifier.height(16.dp))
            Column(modifier = Modifier.padding(horizontal = 32.dp)) {
                Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                    // remember keeps one FocusRequester across recompositions, so the effect below
                    // and the focusRequester modifier refer to the same instance.
                    val requester = remember { FocusRequester() }
                    // The key is the constant true, so the effect starts once when the Box enters
                    // composition and not on later recompositions; effects run after the modifier
                    // has attached the requester.
                    LaunchedEffect(true) {
                        screen.focusInput(requester)
                    }
                    // A null inputText is shown as an empty field. pointerInteropFilter passes
                    // each raw MotionEvent to onInputTouched, and its Boolean result decides
                    // whether the event is consumed. The Done IME action calls onInputDone, and
                    // decorationBox lets the screen wrap the inner text field.
                    AppTextField(
                        typo = AppTypo.Body1,
                        textColor = colorResource(ThemeRes.color.textPrimary),
                        value = screen.inputState.inputText.value ?: "",
                        onValueChange = { screen.onInputChanged(it) },
                        modifier = Modifier.fillMaxWidth()
                            .align(Alignment.CenterStart)
                            .focusRequester(requester)
                            .pointerInteropFilter { screen.onInputTouched(it) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { screen.onInputDone() }),
                        maxLines = 1,
                        decorationBox = { innerTextField -> screen.InputDecoration(innerTextField) }
                    )
                }
                // The 1 dp underline reads isInputFocused, so a change in focus recomposes only
                // this colour choice.
                Spacer(
                    modifier = Modifier.fillMaxWidth().height(1.dp).background(
                        colorResource(
                            if (screen.inputState.isInputFocused.value) ThemeRes.color.lineFocused
                            else ThemeRes.color.lineDefault
                        )
                    )
                )
                // factory runs once to create the view; update runs after that and again whenever
                // state read inside bindPrimaryInput changes.
                AndroidView(
                    factory = { screen.createPrimaryInput(it) },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    update = { screen.bindPrimaryInput(it) }
                )
                Spacer(
                    modifier = Modifier.fillMaxWidth().height(1.dp).background(
                        colorResource(
                            if (screen.inputState.isPrimaryInputFocused.value) ThemeRes.color.lineFocused
                            else ThemeRes.color.lineDefault
                        )
                    )
                )
                // The certificate row is skipped when settings are null or showCertificate is
                // false.
                val settings = screen.tradeSettings.current()
                if (settings != null && settings.showCertificate) {
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With no certification a fixed message is shown. Otherwise the text is
                        // built from holder, a separator, issuer, a second separator, the expiry
                        // date and a trailing piece, in that order.
                        val certificationText = if (screen.inputState.certification.value == null) {
                            decodeInts(TextUtils.lastIndexOf("", '0', 0) + 21, intArrayOf()).intern()
                        } else {
                            // The certification state is read separately for each field, and
                            // holder and issuer come through safe calls.
                            val holder = screen.inputState.certification.value?.holder
                            val issuer = screen.inputState.certification.value?.issuer
                            val expiry = screen.inputState.certification.value?.expiryDate()
                            StringBuilder().append(holder)
                                .append(decodeChars((Process.myPid() shr 22) + 1, charArrayOf()).intern())
                                .append(issuer)
                                .append(
                                    decodeInts(
                                        2 - Gravity.getAbsoluteGravity(0, 0),
                                        intArrayOf(-1722070737, -28773910)
                                    ).intern()
                                )
                                .append(expiry)
                                .append(decodeChars(-TextUtils.indexOf("", '0', 0), charArrayOf()).intern())
                                .toString()
                        }
                        // Weight 1 with one line and an ellipsis lets a long certificate text
                        // shrink and cut off before it can push the link out of the row.
                        AppText(
                            text = certificationText,
                            typo = AppTypo.CaptionShort,
                            modifier = Modifier.weight(1.0f).padding(end = 6.dp),
                            color = colorResource(ThemeRes.color.textSecondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The link label has two forms, one for a missing certification and one
                        // for a present one, and either result is interned.
                        val linkText = (if (screen.inputState.certification.value == null) {
                            decodeInts(TextUtils.getCapsMode("", 0, 0) + 8, intArrayOf())
                        } else {
                            decodeChars(KeyEvent.normalizeMetaState(0) + 1, charArrayOf())
                        }).intern()
                        // The underlined label is clickable without a ripple and calls
                        // onCertificateClicked.
                        AppText(
                            text = linkText,
                            typo = AppTypo.Body3,
                            modifier = Modifier.clickableWithoutRipple { screen.onCertificateClicked() },
                            color = colorResource(ThemeRes.color.textPrimary),
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }
                // Works like the primary input: the factory creates the view once and
                // bindSecondaryInput updates it.
                AndroidView(
                    factory = { screen.createSecondaryInput(it) },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    update = { screen.bindSecondaryInput(it) }
                )
                Spacer(
                    modifier = Modifier.fillMaxWidth().height(1.dp).background(
                        colorResource(
                            if (screen.inputState.isSecondaryInputFocused.value) ThemeRes.color.lineFocused
                            else ThemeRes.color.lineDefault
                        )
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // clearAndSetSemantics drops the semantics of the checkbox, texts and tooltip, and
            // keeps only what describeAgreement sets, so accessibility services see the row as one
            // node.
            Row(
                modifier = Modifier.padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .clearAndSetSemantics { screen.describeAgreement(this) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The sign of this packed position, mapped to -1, 0 or 1, goes into the length
                // argument for the checkbox label.
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                // The checked state comes from isAgreementChecked, and each toggle goes to
                // onAgreementChanged.
                AppCheckBox(
                    checked = screen.inputState.isAgreementChecked.value,
                    onCheckedChange = { screen.onAgreementChanged(it) },
                    text = decodeChars(
                        (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 1,
                        charArrayOf()
                    ).intern(),
                    typo = AppTypo.Body3,
                    textColorRes = ThemeRes.color.checkboxText
                )
                // The weighted spacer pushes the hint text and tooltip to the end of the row.
                Spacer(modifier = Modifier.weight(1.0f))
                // The hint text and tooltip appear only while isHintVisible is true, and the
                // tooltip shows or hides according to isTooltipVisible.
                if (screen.inputState.isHintVisible.value) {
                    AppText(
                        text = decodeChars(1 - Color.red(0), charArrayOf()).intern(),
                        typo = AppTypo.Body3,
                        modifier = Modifier.weight(1.0f).padding(end = 8.dp),
                        color = colorResource(ThemeRes.color.textSecondary),
                        textAlign = TextAlign.End
                    )
                    screen.Tooltip(
                        screen.inputState.tooltipState,
                        screen.inputState.isTooltipVisible.value
                    )
                }
            }
            // Inside the fixed-height column this spacer takes all leftover height, so the notice
            // and action bar stay at the bottom.
            Spacer(modifier = Modifier.weight(1.0f))
            FooterNotice({ screen.onNoticeClicked() })
            BottomActionBar(
                controller = screen.controller,
                onClick = { screen.onSubmitClicked() }
            )
        }
    }

    private companion object {
        /**
         * Byte differences read by decodeName to step from one name byte to the next.
         */
        private val NAME_TABLE = byteArrayOf()
        /**
         * Combined by xor with another constant to seed expand in decodeChars, and also passed as
         * the third argument of the per-character helper.
         */
        private const val CHAR_KEY = -8968998829134190209L
        /**
         * Each entry goes through a reflective Int-to-Int helper, and the second pass's results
         * become the subkeys of decodeInts.
         */
        private val ROUND_KEYS = intArrayOf()

        /** Decodes a string stored as obfuscated characters. */
        private fun decodeChars(length: Int, data: CharArray): String {
            // The state object carries position and counter, and reflective helpers receive it to
            // read and update them.
            val state = CharCipherState()
            // expand builds the working array from the seeded key, the data and the length; its
            // first four chars act as a key prefix and are left out of the returned string.
            val chars = CharCipherState.expand(CHAR_KEY xor 0xaffb532e2249ab5eUL.toLong(), data, length)
            // Work starts after the four prefix chars, which the xor below reuses.
            state.position = 4
            while (state.position < chars.size) {
                state.counter = state.position - 4
                val target = state.position
                // Each char is combined with one of the four prefix chars in turn: position 4 uses
                // chars[0], 5 uses chars[1] and 8 uses chars[0] again.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val counter = state.counter.toLong()
                // A reflective helper taking three longs maps the mixed value, the counter and
                // CHAR_KEY to the replacement char.
                val next = try {
                    // The Method is looked up only on a cache miss: the class comes from
                    // resolveClass with three computed arguments, the name from decodeName, and
                    // the result is stored under the same fixed key.
                    var method = ClassResolver.methodCache.get(886304751)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(
                            1443 - View.getDefaultSize(0, 0),
                            4 - KeyEvent.keyCodeFromString(""),
                            (46078 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, counter, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // An InvocationTargetException is replaced by its cause, so callers see the
                    // helper's own exception; a failure with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                chars[target] = next
                // The loop never changes state.position itself, so moving on to the next character
                // depends on this helper, which receives the state twice.
                try {
                    var method = ClassResolver.methodCache.get(-789587392)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(
                            1080 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.lastIndexOf("", '0') + 11,
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are dropped, so the string has chars.size - 4 chars.
            return String(chars, 4, chars.size - 4)
        }

        /** Decodes a string stored as enciphered 32-bit blocks. */
        private fun decodeInts(length: Int, data: IntArray): String {
            val state = FeistelState()
            val block = CharArray(4)
            // Two chars are produced for each input int, so each pair of ints fills four chars.
            val out = CharArray(data.size * 2)
            val firstKeys = ROUND_KEYS
            val firstPass = IntArray(firstKeys.size)
            for (i in firstKeys.indices) {
                firstPass[i] = try {
                    var method = ClassResolver.methodCache.get(-762911441)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ClassResolver.resolveClass(
                            1049 - ExpandableListView.getPackedPositionType(0L),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4,
                            (64570 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0x25, 0), Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-762911441, method)
                    }
                    (method as Method).invoke(null, firstKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // keyCount is the number of round keys and sets the size of the subkey array.
            val keyCount = firstPass.size
            val subkeys = IntArray(keyCount)
            val secondKeys = ROUND_KEYS
            val secondPass = IntArray(secondKeys.size)
            // This uses the same cache key as the first pass, so the Method is normally already
            // cached and the resolve block is skipped.
            for (i in secondKeys.indices) {
                secondPass[i] = try {
                    var method = ClassResolver.methodCache.get(-762911441)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(
                            1049 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            4 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (64569 - Color.red(0)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0x25, 0), Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-762911441, method)
                    }
                    (method as Method).invoke(null, secondKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(secondPass, 0, subkeys, 0, keyCount)
            state.position = 0
            while (state.position < data.size) {
                // Each int is split into its high and low 16 bits and then joined again into the
                // halves; for example 0x00410042 gives block[0] = 0x0041, block[1] = 0x0042 and
                // left = 0x00410042.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The subkey array is reordered in place before the rounds and again after the
                // block's chars are written.
                FeistelState.reverseSubkeys(subkeys)
                // In each of the 16 rounds left is xored with a round subkey and mixed, a
                // reflective helper combines the result with the state, and then the halves move
                // on.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = FeistelState.mix(state.left)
                    val next = try {
                        var method = ClassResolver.methodCache.get(-522361418)
                        if (method == null) {
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ClassResolver.resolveClass(
                                ExpandableListView.getPackedPositionType(0L) + 287,
                                (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 22,
                                (17865 - (Process.myPid() shr 22)).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(0, 0x27, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last round's exchange of halves, then xors in subkeys[16] and
                // subkeys[17], so the subkey array must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr takes the high 16 bits without sign extension, and toChar keeps the low 16.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.reverseSubkeys(subkeys)
                // At position p the four chars go to out[2p] through out[2p+3]; for p = 2 that is
                // out[4] to out[7].
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                // The loop body never changes state.position, so this helper is what advances it
                // to the next pair of ints.
                try {
                    var method = ClassResolver.methodCache.get(-917877453)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(
                            1297 - Color.green(0),
                            KeyEvent.getDeadChar(0, 0) + 4,
                            (MotionEvent.axisFromString("") + 1).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0x26, 0), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; a length larger than out.size makes the
            // String constructor throw.
            return String(out, 0, length)
        }

        /** Builds a reflective method name from the name table. */
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Name bytes are made one at a time: the first is second + 65, and each later one is
            // the previous value minus the next table entry.
            val table = NAME_TABLE
            var value = second + 65
            // The length shrinks by three for each unit of third: third 0 gives 1 and third -1
            // gives 4.
            val length = 1 - third * 3
            // index is advanced before each byte is stored, so the first table read is at 4 - 4 *
            // first, for example table[4] when first is 0.
            var index = 3 - first * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                index++
                bytes[count] = value.toByte()
                // The method returns as soon as count reaches length, so it reads the table length
                // - 1 times.
                if (++count == length) {
                    // Masking with 0xff turns each byte into a char from 0 to 255 rather than a
                    // sign-extended value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // value is an Int, and toByte keeps only its low 8 bits when it is stored.
                value += -table[index]
            }
        }
    }
}
