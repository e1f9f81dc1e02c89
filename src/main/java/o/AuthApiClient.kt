/*
 * Shows an authentication screen as a fragment: a web view loads a page taken from the page
 * arguments, and a Compose panel below it shows two labeled selection fields and a numeric code
 * field, each opening an input dialog. Labels and selections live in an activity-scoped
 * AuthViewModel. refresh loads labels when none are present and clears old selections, and each
 * dialog callback stores its result and then recomputes whether the action button may be pressed.
 * submit sends the labels and selections, encoding the first two when app settings supply an
 * encoder, and closes the activity on reply. Some displayed text is rebuilt at composition time by
 * companion routines that transform character or byte data through methods found by reflection and
 * cached in ReflectionCache.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.selvetra.ks.KSOid
import java.lang.reflect.Method
import com.torlavia.stockplus.R
import o.TypoText as AppText

/**
 * Form state is kept in the activity-scoped view model rather than in the fragment, so it survives
 * view recreation. The companion functions take the fragment as a parameter so they can reach its
 * private members.
 */
class AuthApiClient : BaseFragment() {
    /**
     * Assigned in onCreateView and read by updateButtonState and onDestroy, so those may run only
     * after the view has been created.
     */
    private lateinit var binding: FragmentAuthBinding
    /**
     * activityViewModels scopes the model to the host activity, so labels and selections outlive
     * configuration changes and are shared with any fragment of the same activity that requests
     * AuthViewModel.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthBinding.inflate(inflater)
        // A plain WebViewClient keeps navigations inside this web view instead of handing them to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        // Nothing is loaded when the page arguments, their web entry or its url is null, and the
        // web view then stays blank.
        pageArguments()?.web?.url?.let { binding.webView.loadUrl(it) }
        // The listener receives this fragment; whether the button may be used is set separately
        // through binding.setCanSubmit in updateButtonState.
        binding.actionButton.setOnClickListener(ActionButtonClickListener(this))
        binding.composeView.setContent {
            Column {
                // maxVolume only feeds the sign term of the second decodeChars argument, which
                // therefore lies between 12 and 14, so the rotation step always runs for the
                // header.
                val maxVolume = AudioTrack.getMaxVolume()
                val headerText = arrayOfNulls<Any>(1)
                // The header is rebuilt into headerText[0] on every recomposition, because the
                // call sits inside the composable; only the reflective lookups inside decodeChars
                // are cached between runs.
                decodeChars(
                    38874 - (Process.myPid() shr 22),
                    (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 13,
                    true,
                    17 - TextUtils.getOffsetBefore("", 0),
                    charArrayOf(),
                    headerText
                )
                // intern returns the pooled instance, so repeated recompositions with equal text
                // share one String object.
                AppText(
                    (headerText[0] as String).intern(),
                    AppTypo.Body2,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = colorResource(R.color.heading_text)
                )
                // The bordered box stacks three rows 12 dp apart, each with a label on the left
                // and an input on the right.
                Column(
                    modifier = Modifier
                        .border(1.dp, colorResource(R.color.box_border), RoundedCornerShape(8.dp))
                        .padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppAnnotatedText(
                            buildAnnotatedString {
                                // The label value is drawn bold in the highlight color, and the
                                // decoded suffix that follows uses the default label color.
                                withStyle(SpanStyle(color = colorResource(R.color.label_highlight), fontWeight = FontWeight.Bold)) {
                                    append(viewModel.firstLabel.value)
                                }
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val suffix = arrayOfNulls<Any>(1)
                                // Built like the header, but reverse is false, so only shifting
                                // and rotation apply. The rotation argument is 2 minus a sign and
                                // so lies between 1 and 3.
                                decodeChars(
                                    34983 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    2 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                                    false,
                                    View.MeasureSpec.getSize(0) + 7,
                                    charArrayOf(),
                                    suffix
                                )
                                append((suffix[0] as String).intern())
                            },
                            AppTypo.Body2,
                            color = colorResource(R.color.label_text)
                        )
                        // The weighted spacer absorbs the spare width, pushing the inputs to the
                        // right edge while keeping at least 12 dp between label and input.
                        Spacer(Modifier.weight(1f).widthIn(min = 12.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // SelectionField receives only the length of the chosen value's
                            // display text, which is null when nothing is chosen. Tapping it opens
                            // the first dialog.
                            SelectionField(viewModel.firstSelection.value?.displayText()?.length) {
                                showFirstSelectionDialog(this@AuthApiClient)
                            }
                            // This row places its two dividers after the field, while the next row
                            // places them before it.
                            SelectionDivider()
                            SelectionDivider()
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppAnnotatedText(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = colorResource(R.color.label_highlight), fontWeight = FontWeight.Bold)) {
                                    append(viewModel.secondLabel.value)
                                }
                                val suffix = arrayOfNulls<Any>(1)
                                // Because USE_BYTES is true, decodeIndexed reads only the bytes
                                // argument and the offset here. The chars and ints arguments are
                                // not used.
                                decodeIndexed(byteArrayOf(), null, TextUtils.indexOf("", '0', 0) + 128, null, suffix)
                                append((suffix[0] as String).intern())
                            },
                            AppTypo.Body2,
                            color = colorResource(R.color.label_text)
                        )
                        Spacer(Modifier.weight(1f).widthIn(min = 12.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            SelectionDivider()
                            SelectionDivider()
                            SelectionField(viewModel.secondSelection.value?.displayText()?.length) {
                                showSecondSelectionDialog(this@AuthApiClient)
                            }
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val label = arrayOfNulls<Any>(1)
                        // Same arguments as the second row's suffix and the same static tables, so
                        // this label shows identical text.
                        decodeIndexed(byteArrayOf(), null, TextUtils.indexOf("", '0', 0) + 128, null, label)
                        AppText(
                            (label[0] as String).intern(),
                            AppTypo.Body2,
                            color = colorResource(R.color.label_text)
                        )
                        Spacer(Modifier.weight(1f).widthIn(min = 12.dp))
                        // CodeField gets 0 rather than null when no code has been entered yet.
                        CodeField(viewModel.thirdSelection.value?.displayText()?.length ?: 0) {
                            showThirdSelectionDialog(this@AuthApiClient)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is released after the base class has finished its own teardown.
        destroyWebView(binding.webView)
    }

    /**
     * Recomputes the button state first, then fetches labels only when the first label is empty. A
     * screen that already has labels therefore keeps the user's selections.
     */
    override fun refresh() {
        updateButtonState()

        if (viewModel.firstLabel.value.length > 0) return

        // Clearing all three selections before the request means no earlier choice is paired with
        // the labels about to arrive.
        viewModel.firstSelection.value = null
        viewModel.secondSelection.value = null
        viewModel.thirdSelection.value = null

        // The callback stores both labels and the additional value that submit later passes to the
        // encoder. It does not touch the selections or the button.
        LabelRequest.load(session().id(), object : ResultCallback<LabelsResponse> {
            override fun onResult(result: LabelsResponse) {
                viewModel.firstLabel.value = result.firstLabel
                viewModel.secondLabel.value = result.secondLabel
                viewModel.additionalValue.value = result.additionalValue
            }
        })
    }

    private fun updateButtonState() {
        // Submitting requires the first and second selections and a non-null KSOid.serialNumber.
        // The third selection is optional, so submit passes its code as a possibly null value.
        binding.setCanSubmit(viewModel.firstSelection.value != null && viewModel.secondSelection.value != null && KSOid.serialNumber != null)
    }

    companion object {
        /**
         * Passed with every character to the reflective transform in decodeChars.
         */
        private const val CHAR_KEY = 1398395610
        /**
         * Argument of the reflective call that yields the subtraction key in decodeIndexed.
         */
        private const val INDEX_KEY = -635250459
        /**
         * decodeIndexed checks USE_BYTES before USE_CHARS, so while USE_BYTES is true the char and
         * int paths never run.
         */
        private val USE_CHARS = true
        private val USE_BYTES = true
        /**
         * When TABLE is non-null, each of its characters is remapped through a reflective call
         * into a fresh array on every decodeIndexed call, and TABLE itself is left unchanged.
         */
        private val TABLE: CharArray? = charArrayOf()
        /**
         * Holds the successive differences that decodeName subtracts to produce each byte after
         * the first.
         */
        private val NAME_DATA: ByteArray? = byteArrayOf()

        /**
         * Exposes the private updateButtonState to callers that hold a fragment reference.
         */
        @JvmStatic
        fun refreshButtonState(client: AuthApiClient) {
            client.updateButtonState()
        }

        @JvmStatic
        fun viewModelOf(client: AuthApiClient): AuthViewModel {
            return client.viewModel
        }

        @JvmStatic
        fun showFirstSelectionDialog(client: AuthApiClient) {
            // Title, message and cancel text are format templates filled with the current first
            // label. The cancel text reuses the title template.
            val title = String.format(client.getString(R.string.first_dialog_title), client.viewModel.firstLabel.value)
            val content = String.format(client.getString(R.string.first_dialog_message), client.viewModel.firstLabel.value)
            val cancelBtnText = String.format(client.getString(R.string.first_dialog_title), client.viewModel.firstLabel.value)
            // The dialog is stored on the fragment before it is shown, so currentDialog() returns
            // this new instance. Its callback saves the selection and then rechecks the button.
            client.setCurrentDialog(InputDialog.newInstance(title, content, 2, 2, 4, cancelBtnText) { selection ->
                client.viewModel.firstSelection.value = selection
                client.updateButtonState()
            })
            // Nothing is shown if currentDialog() returns null. requireContext throws when the
            // fragment is detached.
            client.currentDialog()?.show(client.requireContext())
        }

        /**
         * Mirrors showFirstSelectionDialog for the second label and selection.
         */
        @JvmStatic
        fun showSecondSelectionDialog(client: AuthApiClient) {
            val title = String.format(client.getString(R.string.second_dialog_title), client.viewModel.secondLabel.value)
            val content = String.format(client.getString(R.string.second_dialog_message), client.viewModel.secondLabel.value)
            val cancelBtnText = String.format(client.getString(R.string.second_dialog_title), client.viewModel.secondLabel.value)
            client.setCurrentDialog(InputDialog.newInstance(title, content, 2, 2, 4, cancelBtnText) { selection ->
                client.viewModel.secondSelection.value = selection
                client.updateButtonState()
            })
            client.currentDialog()?.show(client.requireContext())
        }

        @JvmStatic
        fun showThirdSelectionDialog(client: AuthApiClient) {
            val title = client.getString(R.string.third_dialog_title)
            // The code is entered on a numeric keypad with a length from 4 to 16. Unlike the other
            // two dialogs, the title is a plain resource string with no label inserted.
            client.setCurrentDialog(InputDialog.newKeypadInstance(KeypadType.NUMBER, maxLength = 16, minLength = 4, title = title) { selection ->
                client.viewModel.thirdSelection.value = selection
                client.updateButtonState()
            })
            client.currentDialog()?.show(client.requireContext())
        }

        /**
         * Meant to run once the button is enabled: the encoder path dereferences both selections
         * with !!, which throws if either is still null.
         */
        @JvmStatic
        fun submit(client: AuthApiClient) {
            val settings = AppConfig.current().settings()
            // With no settings or no encoder, the raw codes are sent. Otherwise the first two
            // selections are each encoded from their raw value, their code and the additional
            // value, while the third code is always sent unchanged.
            if (settings?.encoder == null) {
                SubmitRequest.send(
                    client.session().id(),
                    client.viewModel.firstLabel.value,
                    client.viewModel.firstSelection.value?.code(),
                    client.viewModel.secondLabel.value,
                    client.viewModel.secondSelection.value?.code(),
                    client.viewModel.thirdSelection.value?.code(),
                    object : ResultCallback<Any?> {
                        // On any reply the button state is rechecked and the host activity is
                        // closed.
                        override fun onResult(result: Any?) {
                            client.updateButtonState()
                            client.requireActivity().finish()
                        }
                    }
                )
                return
            }
            // Read once and shared by both encodings. It was filled by the label request in
            // refresh.
            val additionalValue = client.viewModel.additionalValue.value
            val firstEncoder = settings.encoder
            val firstEncoded = if (firstEncoder != null) {
                firstEncoder.encode(
                    client.viewModel.firstSelection.value!!.rawValue(),
                    client.viewModel.firstSelection.value!!.code(),
                    additionalValue
                )
            } else {
                null
            }
            val secondEncoder = settings.encoder
            val secondEncoded = if (secondEncoder != null) {
                secondEncoder.encode(
                    client.viewModel.secondSelection.value!!.rawValue(),
                    client.viewModel.secondSelection.value!!.code(),
                    additionalValue
                )
            } else {
                null
            }
            // Same request as the unencoded path, with the encoded values in place of the first
            // two codes.
            SubmitRequest.send(
                client.session().id(),
                client.viewModel.firstLabel.value,
                firstEncoded,
                client.viewModel.secondLabel.value,
                secondEncoded,
                client.viewModel.thirdSelection.value?.code(),
                object : ResultCallback<Any?> {
                    override fun onResult(result: Any?) {
                        client.updateButtonState()
                        client.requireActivity().finish()
                    }
                }
            )
        }

        // Runs a reflective step; a failure is rethrown as its cause when it has one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                // Method.invoke wraps an exception thrown by the target method in
                // InvocationTargetException. Throwing the cause lets callers see the target's own
                // exception, and a failure with no cause is rethrown as is.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an obfuscated string from shifted characters into out[0].
        private fun decodeChars(base: Int, rotation: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            // The cursor holds the loop index and the rotation offset. The loop body never changes
            // the index; the reflective call taking the cursor twice is what moves it forward.
            val cursor = CharCursor()
            // Replaced by a reversed copy when reverse is true, hence var.
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Each source character is shifted by base, and toChar keeps only the low 16 bits
                // of the sum. For example, base 10 and code 60 give code 70.
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val position = cursor.index
                val c = chars[position]
                // The shifted character is then replaced by the char the reflective method returns
                // for its code and CHAR_KEY. The method is looked up once and kept in
                // ReflectionCache under a fixed key.
                chars[position] = rethrowingCause {
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 654,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 59,
                            (11421 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toShort(), (seed + 1).toByte(), name)
                        // The name comes from decodeName, and the two int parameters match the
                        // later invoke with c.code and CHAR_KEY.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                }
                // This step advances the cursor. Its cache entry is shared with the reverse loop
                // below, so whichever runs first performs the lookup.
                rethrowingCause {
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1466 - View.resolveSize(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38,
                            (-1 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            // A positive rotation moves the first rotation characters to the end: with length 5
            // and rotation 2, "abcde" becomes "cdeab". A copy is taken because both arraycopy
            // calls write into chars. rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                cursor.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.offset, cursor.offset)
                System.arraycopy(copy, cursor.offset, chars, 0, length - cursor.offset)
            }
            // Reversal runs after rotation, so the example above would end as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // As in the first loop, the index advances only through the reflective call
                    // that follows.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    rethrowingCause {
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val pointLength = PointF.length(0f, 0f)
                            method = (ReflectionCache.loadClass(
                                1467 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                38 - Color.blue(0),
                                (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = reversed
            }
            // Callers read the result back from out[0] and cast it to String.
            out[0] = String(chars)
        }

        // Decodes an obfuscated string from table indexes into out[0].
        private fun decodeIndexed(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Holds length and index. In the byte and char loops, the reflective call taking the
            // cursor is what advances the index.
            val cursor = IndexCursor()
            var table = TABLE
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    // Each table character is replaced by the result of a reflective one-int
                    // method, cached under its own key.
                    decoded[i] = rethrowingCause {
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                99 - Gravity.getAbsoluteGravity(0, 0),
                                53 - TextUtils.indexOf("", '0', 0),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                table = decoded
            }
            // The subtraction key comes from a reflective method applied to INDEX_KEY. It is
            // fetched before any input is read, on every call.
            val key = rethrowingCause {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        309 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        11 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toShort(), seed, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, INDEX_KEY) as Int
            }
            // Output is built back to front, with result[i] taken from the byte at length-1-i.
            // With bytes [5, 2] and offset 10, result[0] is table[12] minus key and result[1] is
            // table[15] minus key. Bytes are signed, so each byte plus offset must still land
            // inside the table.
            if (USE_BYTES) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Advances cursor.index. The cache key is shared with the char loop below.
                    rethrowingCause {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1504 - ((Process.getThreadPriority(0) + 20) shr 6),
                                18 - TextUtils.indexOf("", '0'),
                                Color.alpha(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                out[0] = String(result)
                return
            }
            // Char input subtracts offset from each code instead of adding it, again reading the
            // input back to front.
            if (USE_CHARS) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    rethrowingCause {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 1504,
                                (KeyEvent.getMaxKeyCode() shr 16) + 19,
                                Color.alpha(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                out[0] = String(result)
                return
            }
            // Last fallback reads ints. Unlike the other two loops, it advances the index itself.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Decodes the name of a reflectively looked-up method into out[0].
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            // Bytes are produced as running differences: after the first, each one is the previous
            // value minus the next NAME_DATA byte.
            val data = NAME_DATA
            // third sets the starting value in steps of 14, first sets the last index to three
            // times first, and second moves the read position back by 4 per unit.
            var value = 121 - third * 14
            val last = first * 3
            var position = 4 - second * 4
            // With first = 1, last is 3, so four bytes are written and three data bytes are read.
            // With first = 0, a single byte is written and data is never read.
            val result = ByteArray(last + 1)
            var index = 0
            // When NAME_DATA is null, the start value is reduced by position and position moves on
            // by one. The loop still dereferences data if more than one byte is needed.
            if (data == null) {
                val next = position + 1
                value = -position + value
                position = next
            }
            while (true) {
                result[index] = value.toByte()
                // The check comes before any data read, so the byte just written is the final one.
                if (index == last) {
                    // The hibyte-0 String constructor maps each byte to the char with the same low
                    // 8 bits, so a negative byte becomes a char in 128..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each following byte is the previous value minus the next data byte, truncated to
                // 8 bits when stored.
                index++
                val next = data!![position]
                position++
                value = -next + value
            }
        }
    }
}
