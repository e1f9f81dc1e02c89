/*
 * Shows one step of a multi-step flow: a title, three code fields, a WebView showing the step's
 * page, and a bottom button that finishes the step. The three typed values go into an
 * activity-scoped view model, and the button is enabled only when each holds exactly four
 * characters. Both on-screen labels are built at composition time by ComposeContent.decodeText.
 * That method derives each character from its arguments, passes it through a static method found
 * by reflection and cached, then can rotate and reverse the result.
 */
package o

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.createViewModelLazy
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.math.sign
import com.torlavia.stockplus.R
import o.TypoText as AppText

class InputFragment : BaseStepFragment() {
    /**
     * Scoped to the activity's ViewModelStore rather than the fragment's, so the codes survive
     * this fragment being recreated and stay visible to anything else in the activity that uses
     * the same view model class.
     */
    private val viewModel: CodeInputViewModel by createViewModelLazy(
        viewModelClass = CodeInputViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose hosted in a ComposeView, so there is no XML layout and
        // onCreateView always returns a new view.
        return ComposeView(requireContext()).apply {
            setContent {
                Column(
                    modifier = Modifier
                        .background(colorResource(R.color.page_bg))
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 32.dp, vertical = 0.dp)
                            .padding(top = 28.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title string is rebuilt by decodeText on every recomposition of this
                        // block; intern() makes repeated results share one String instance.
                        TextComposables.AppText(
                            text = ComposeContent.decodeText(
                                34378 - View.resolveSize(0, 0),
                                17,
                                false,
                                25,
                                CharArray(0),
                                arrayOfNulls(1)
                            ).intern(),
                            style = AppTypo.Title4,
                            color = colorResource(R.color.main_txt),
                        )
                        Spacer(modifier = Modifier.height(28.dp))
                        Row(
                            modifier = Modifier
                                .height(56.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Taken inside the Row so each field's callback can move focus to the
                            // next field.
                            val focusManager = LocalFocusManager.current
                            // Fields run left to right as code2, code1, code3; the enable check on
                            // the button tests all three, so this order affects only where focus
                            // goes.
                            CodeInputComposables.CodeInputField(
                                modifier = Modifier
                                    .weight(1f),
                                value = viewModel.code2.value,
                                onClick = {
                                    viewModel.code2.value = it
                                    if (it.length == 4) {
                                        // Moves focus only when the value reaches exactly four
                                        // characters; shorter input keeps focus, and later edits
                                        // at length four move it again.
                                        focusManager.moveFocus(FocusDirection.Right)
                                    }
                                },
                                focusManager,
                                imeAction = ImeAction.Next
                            )
                            // An 8 by 1 dp bar drawn between fields as a visual separator.
                            Box(
                                Modifier
                                    .background(colorResource(R.color.pagi_disabed_bg))
                                    .size(8.dp, 1.dp)
                            )
                            CodeInputComposables.CodeInputField(
                                modifier = Modifier
                                    .weight(1f),
                                value = viewModel.code1.value,
                                onClick = {
                                    viewModel.code1.value = it
                                    if (it.length == 4) {
                                        focusManager.moveFocus(FocusDirection.Right)
                                    }
                                },
                                focusManager,
                                imeAction = ImeAction.Next
                            )
                            Box(
                                Modifier
                                    .background(colorResource(R.color.pagi_disabed_bg))
                                    .size(8.dp, 1.dp)
                            )
                            // The last field uses ImeAction.Done instead of Next, since no field
                            // follows it.
                            CodeInputComposables.CodeInputField(
                                modifier = Modifier
                                    .weight(1f),
                                value = viewModel.code3.value,
                                onClick = {
                                    viewModel.code3.value = it
                                    if (it.length == 4) {
                                        focusManager.moveFocus(FocusDirection.Right)
                                    }
                                },
                                focusManager,
                                imeAction = ImeAction.Done
                            )
                        }
                        Divider(
                            color = colorResource(R.color.stroke_divi),
                            thickness = 1.dp
                        )
                    }
                    Spacer(modifier = Modifier.height(60.dp))
                    // weight(1f) lets the WebView take all height left between the code block and
                    // the bottom button.
                    AndroidView(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        factory = { context ->
                            WebView(context)
                                .apply {
                                    // The factory runs only when the view is first created, so the
                                    // URL is loaded once; if the step data, page or url is null,
                                    // the WebView stays blank, and later changes are not reloaded
                                    // because no update lambda is given.
                                    getStepData()?.webPage?.url?.let {
                                        this.loadUrl(it)
                                    }
                                }
                        }
                    )
                    // isEnable is recomputed on recomposition; for example, lengths 4, 4 and 3
                    // keep the button disabled. On click the step listener, if any, is told this
                    // step is complete with null as its second argument.
                    BottomButtonComposables.BottomButton(
                        bottomText = ComposeContent.decodeText(
                            42062 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1,
                            false,
                            7 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                            CharArray(0),
                            arrayOfNulls(1)
                        ).intern(),
                        diffColor = colorResource(id = R.color.input_comment),
                        isEnable = viewModel.code1.value.length == 4 && viewModel.code2.value.length == 4 && viewModel.code3.value.length == 4,
                        onClick = {
                            this@InputFragment.getStepListener()?.onStepComplete(this@InputFragment, null)
                        }
                    )
                }
            }
        }
    }

    /**
     * Left empty because the composable reads the view model's code values directly during
     * composition.
     */
    override fun initObservers() {

    }
    /**
     * Holds the string builder used for both labels above plus a helper that builds a method name
     * from encodedBytes.
     */
    private object ComposeContent {
        private const val decodeSeed: Int = 211
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the second int to the reflected per-character method in decodeText; nothing in
         * this object reassigns it.
         */
        private var key: Int = 1398395418

        /**
         * Character i starts as previousText[i] plus renderVersion and is then replaced by the
         * reflected method's result for (that code, key). When bitsetB is positive, the array is
         * rotated left by bitsetB. When renderHistory is true, it is reversed. The result is
         * stored in output[0] and returned.
         */
        fun decodeText(renderVersion: Int, bitsetB: Int, renderHistory: Boolean, len: Int, previousText: CharArray, output: Array<Any?>): String {
            // DecoderState carries the loop index x, the current source code z and the rotation
            // amount y, so the reflected helpers can operate on one shared object.
            val i = DecoderState()
            val first = 0
            val textLengthA = CharArray(len)
            i.x = first

            while (i.x < len) {
                i.z = previousText[i.x].code
                textLengthA[i.x] = (renderVersion + i.z).toChar()

                val index = i.x
                val encodedCharCode = textLengthA[index].code
                val xorBitset = key
                val transformedChar = try {
                    val args = arrayOf<Any?>(encodedCharCode, xorBitset)
                    // Looked up by a fixed int key so class resolution and getMethod run only on
                    // the first call; later characters reuse the cached Method.
                    var method = ClassResolver.methodCache[-126473159]
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass(
                            655 - View.MeasureSpec.getMode(0),
                            59 - TextUtils.getCapsMode("", 0, 0),
                            (11422 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>
                        // The reflected method's name is built by decodeBytes, using one value
                        // derived from the first entry of encodedBytes for all three of its
                        // numeric arguments.
                        val nameSeed = (encodedBytes[0] - 1).toByte()
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameSeed.toShort(), nameSeed.toShort(), nameOutput)
                        method = resolved.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-126473159] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                textLengthA[index] = transformedChar

                // advances i.x
                try {
                    // The same state object is passed as both arguments. The while loop ends only
                    // because this call changes i.x, since nothing else in the loop body does.
                    val args = arrayOf<Any?>(i, i)
                    var method = ClassResolver.methodCache[-582734498]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            TextUtils.indexOf("", "") + 1466,
                            38 - ExpandableListView.getPackedPositionGroup(0L),
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-582734498] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Example with len 5, bitsetB 2: "abcde" is copied aside, positions 3 and 4 receive
            // "ab" and positions 0 to 2 receive "cde", giving "cdeab". bitsetB above len makes
            // arraycopy throw IndexOutOfBoundsException.
            if (bitsetB > 0) {
                i.y = bitsetB
                val textLengthB = CharArray(len)
                System.arraycopy(textLengthA, first, textLengthB, first, len)
                System.arraycopy(textLengthB, first, textLengthA, len - i.y, i.y)
                System.arraycopy(textLengthB, i.y, textLengthA, first, len - i.y)
            }

            // Writes textLengthA into ok back to front, so "abc" becomes "cba", then copies it
            // back. It uses the same reflected step as the first loop to advance i.x.
            if (renderHistory) {
                val ok = CharArray(len)
                i.x = first
                while (i.x < len) {
                    ok[i.x] = textLengthA[len - i.x - 1]
                    // advances i.x
                    try {
                        val args = arrayOf<Any?>(i, i)
                        var method = ClassResolver.methodCache[-582734498]
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                View.resolveSize(0, 0) + 1466,
                                ExpandableListView.getPackedPositionForGroup(0).sign + 38,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-582734498] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                System.arraycopy(ok, first, textLengthA, first, len)
            }

            // The string is both stored in the caller's one-slot array and returned, so callers
            // can use either.
            output[0] = String(textLengthA)
            return output[0] as String
        }

        /**
         * Produces a string of noise*2+1 bytes in ISO-8859-1, one char per byte. The first byte is
         * 107+seed*4, and each later byte adds the next encodedBytes entry to a running sum. With
         * count, noise and seed all 1: offset starts at 1, three bytes are produced, the first is
         * 111, and entries 2 and 3 are added in turn.
         */
        private fun decodeBytes(count: Byte, noise: Short, seed: Short, output: Array<Any?>) {
            var offset: Int = 3 - (count * 2)
            val bytes: ByteArray = this.encodedBytes
            val length: Int = noise * 2
            var key: Int = 107 + (seed * 4)
            val decoded = ByteArray(length + 1)
            var i = 0
            if (bytes == null) {
                key = offset + length
            }
            while (true) {
                // offset is advanced before each read, so the first entry read is at 4-2*count,
                // not at the initial value of offset.
                offset++
                decoded[i] = key.toByte()
                // The check comes after the write, so the byte at index length is filled before
                // returning; toByte keeps only the low 8 bits of the running sum, so it wraps
                // silently.
                if (i == length) {
                    output[0] = String(decoded, 0, decoded.size, Charsets.ISO_8859_1)
                    return
                }
                i++
                key += bytes[offset]
            }
        }
    }
}
