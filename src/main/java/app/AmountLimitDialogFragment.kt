/*
 * Shows a non-cancelable Compose dialog that reports an amount taken from the fragment arguments,
 * with a styled message that compares it against limits chosen by the user's profile type.
 * newInstance stores the amount and a content provider. display resolves a FragmentManager and a
 * tag, then calls show, which forwards through performShow to DialogFragment.show and then applies
 * a style. onCreateView gives ExperimentStateHelper to a ComposeView, which wraps
 * AmountLimitContent in ComposeTheme. Every key, tag and message piece is built at runtime by
 * decoder functions in the two companion objects, which resolve helper methods by reflection and
 * share them through ReflectionRegistry.methodCache under fixed integer keys.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import java.math.BigDecimal
import o.PairCipherState
import o.ReflectionRegistry
import o.StreamCipherState
import o.BaseDialogFragment
import o.AmountFormatter

/**
 * The arguments carry the amount as a string under a key decoded at runtime. The content provider
 * lambda lives only in a field, not in the arguments.
 */
class AmountLimitDialogFragment : BaseDialogFragment() {
    /**
     * Starts as a no-op and is replaced through assignContentProvider, which newInstance calls;
     * contentProviderOf reads it. Because it is a plain field, a fragment that Android recreates
     * through its no-argument constructor gets the no-op again.
     */
    private var contentProvider: () -> Unit = {}

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog cannot be dismissed by back press or by touching outside it, so closing it
        // must happen in code.
        setCancelable(false)
        // requireContext() throws if the fragment is not attached. onCreateView runs only while
        // the fragment is attached, so the view gets the host context.
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed (here,
            // the fragment's view lifecycle), not when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The group key -1608091633 is the same one render passes to traceEventStart, so trace
            // events line up with this root composable. The true argument marks the lambda as
            // tracked for recomposition.
            setContent(composableLambdaInstance(
                -1608091633,
                true,
                ExperimentStateHelper(this@AmountLimitDialogFragment),
            ) as @Composable () -> Unit)
        }
    }

    /**
     * Appends, in order, the intro, the colored amount with its suffix, a separator, one of four
     * notices and the closing text. The color argument becomes a ComposeColor through its packed
     * ULong value, so it must already hold Compose's packed color form, not a plain ARGB int.
     * messageFor is the static route to this private method.
     */
    private fun buildMessage(color: Long): AnnotatedString {
        // When the session has no profile, or the profile has no type, the fallback is decoded
        // with key 9, the single char shown and length 1. The sign term is 0 because
        // complexToFraction(0, 0, 0) is 0, and makeMeasureSpec(0, 0) + 1 is 1. The specialType
        // decode below gets the same three inputs, so a missing type compares equal there and
        // takes the first branch.
        val profileType = userSession().profile?.type ?: run {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 9).toByte(),
                charArrayOf('\u35d3'),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 1,
                decoded,
            )
            (decoded[0] as String).intern()
        }
        // A missing arguments bundle, a missing entry or text that is not a whole number all give
        // 0. For example "1500" gives 1500, while "12.50" or "1,500" give 0.
        val amount = decodeStringValue()?.toLongOrNull() ?: 0L
        // BigDecimal(Long) holds the value exactly, so the formatter sees the same integer that is
        // compared against the limits.
        val formattedAmount = AmountFormatter.format(BigDecimal(amount))
        return buildAnnotatedString {
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // Each decoder writes its string into slot 0 of a one-element array. The slot is read
            // and cast right after the call, so the decoder must either fill it or throw.
            val intro = arrayOfNulls<Any>(1)
            decodeKeyedString(
                charArrayOf(),
                (actionKeyTimeout.compareTo(0L) + 5680).toChar(),
                charArrayOf(),
                1484225478 - Color.argb(0, 0, 0, 0),
                charArrayOf(),
                intro,
            )
            // intern() returns the pooled instance with the same content, so the appended text is
            // the same either way.
            append((intro[0] as String).intern())
            // pushStyle returns the style's index, and pop(index) removes styles down to that
            // index. The finally block therefore closes the span over exactly the amount and
            // suffix, even if decoding the suffix throws, and the text after it stays unstyled.
            pushStyle(SpanStyle(color = ComposeColor(color.toULong()))).apply { try {
                val suffix = arrayOfNulls<Any>(1)
                decodeString(
                    (98 - View.getDefaultSize(0, 0)).toByte(),
                    charArrayOf('\uf3ac'),
                    1 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    suffix,
                )
                // The formatted amount and its decoded suffix form one run under the color span.
                append(formattedAmount.toString() + (suffix[0] as String).intern())
            } finally {
                pop(this)
            } }
            val separator = arrayOfNulls<Any>(1)
            decodeKeyedString(
                charArrayOf('\u229f', '\u74ab'),
                (48289 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                charArrayOf(),
                Color.argb(0, 0, 0, 0),
                charArrayOf(),
                separator,
            )
            // Appended after the pop, so it carries no color.
            append((separator[0] as String).intern())
            // Decoded with the same key, char and length as the profile fallback above.
            // TextUtils.indexOf gives 0 for an empty needle in an empty text and -1 for '0', so
            // the key is 9 and the length is 1.
            val specialType = arrayOfNulls<Any>(1)
            decodeString(
                (9 - TextUtils.indexOf("", "")).toByte(),
                charArrayOf('\u35d3'),
                -TextUtils.indexOf("", '0'),
                specialType,
            )
            // Every branch below writes notice[0], so the read after the if chain finds a string
            // unless a decoder throws.
            val notice = arrayOfNulls<Any>(1)
            // Kotlin == on Strings compares content, so interning does not change the match. A
            // matching profile type is checked against the PRIMARY limit, and any other type
            // against SECONDARY. Both checks are strict: if limit() returned 1000, an amount of
            // 1000 would take the within-limit notice and 1001 the over-limit one.
            if ((specialType[0] as String).intern() == profileType) {
                if (amount > AmountLimit.PRIMARY.limit()) {
                    // uptimeMillis is positive once the device is running, so compareTo(0L) is 1
                    // and the offset passed is 0.
                    val uptimeMillis = SystemClock.uptimeMillis()
                    decodeKeyedString(
                        charArrayOf(),
                        (42254 - Color.argb(0, 0, 0, 0)).toChar(),
                        charArrayOf(),
                        1 - uptimeMillis.compareTo(0L),
                        charArrayOf(),
                        notice,
                    )
                } else {
                    // Within-PRIMARY notice for the matching profile type.
                    decodeKeyedString(
                        charArrayOf(),
                        (5656 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        charArrayOf(),
                        -1 - ExpandableListView.getPackedPositionChild(0L),
                        charArrayOf(),
                        notice,
                    )
                }
            } else if (amount > AmountLimit.SECONDARY.limit()) {
                // Over-SECONDARY notice for every other profile type, including a non-null type
                // that differs from the decoded one.
                decodeKeyedString(
                    charArrayOf(),
                    (26533 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    charArrayOf(),
                    TextUtils.indexOf("", '0', 0, 0) + 1,
                    charArrayOf(),
                    notice,
                )
            } else {
                // Within-SECONDARY notice. It is decoded with decodeString, whereas the other
                // three branches use the keyed stream decoder.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                decodeString(
                    (30 - View.getDefaultSize(0, 0)).toByte(),
                    charArrayOf(),
                    15 - packedPosition.compareTo(0L),
                    notice,
                )
            }
            // Whichever notice branch ran supplies the text appended here.
            append((notice[0] as String).intern())
            val closing = arrayOfNulls<Any>(1)
            decodeKeyedString(
                charArrayOf(),
                (31369 - TextUtils.getOffsetBefore("", 0)).toChar(),
                charArrayOf(),
                TextUtils.indexOf("", '0') - 1403073062,
                charArrayOf(),
                closing,
            )
            // The closing text ends the message, and no style is open at this point.
            append((closing[0] as String).intern())
        }
    }

    /**
     * Looks up the amount string. The key decoded here must equal the key newInstance stored the
     * amount under; otherwise the lookup returns null and buildMessage treats the amount as 0.
     */
    private fun decodeStringValue(): String? {
        // A fragment with no arguments bundle yields null without decoding the key.
        val bundle = arguments ?: return null
        val key = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.indexOf("", "", 0) + 12).toByte(),
            charArrayOf(),
            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            key,
        )
        // getString returns null when the key is absent or the stored value is null, as it is when
        // newInstance received a null amount.
        return bundle.getString((key[0] as String).intern())
    }

    /**
     * Every show call, including the one from display, passes through performShow, which reaches
     * DialogFragment.show via super_show and then sets the style.
     */
    public override fun show(manager: FragmentManager, tag: String?) {
        // Packs the receiver, the manager and the tag into the array whose first three slots
        // performShow reads.
        performShow(arrayOf<Any?>(this, manager, tag), 2041145829, -2041145829, System.identityHashCode(this))
    }

    fun display(context: Context) {
        // The result is cast to FragmentManager, so a null or a value of any other type from
        // dispatch throws here, before anything is shown.
        val manager = CallDispatcher.dispatch(
            arrayOf<Any?>(context),
            1477412290,
            -1477412290,
            System.currentTimeMillis().toInt(),
        ) as FragmentManager
        val tag = arrayOfNulls<Any>(1)
        // The decoded string becomes the FragmentManager tag the dialog is added under.
        decodeString(
            (74 - TextUtils.lastIndexOf("", '0')).toByte(),
            charArrayOf(),
            View.getDefaultSize(0, 0) + 19,
            tag,
        )
        // Calling this.show rather than super.show keeps the path through performShow and its
        // setStyle step.
        this.show(manager, (tag[0] as String).intern())
    }

    /**
     * super.show can only be written inside this class, so the static performShow calls this
     * wrapper to reach DialogFragment.show. Calling the override instead would loop back into
     * performShow.
     */
    private fun super_show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Acts as the root composable body set in onCreateView. Compose invokes it with the current
     * Composer and change flags, and it renders the theme-wrapped content for the fragment it
     * holds.
     */
    private class ExperimentStateHelper(
        private val fragment: AmountLimitDialogFragment,
    ) : Function2<Composer, Int, Unit> {
        /**
         * Compose calls invoke, and the work happens in render.
         */
        public override fun invoke(composer: Composer, changed: Int) {
            render(composer, changed)
        }

        fun render(composer: Composer, changed: Int) {
            // Skips the whole group when the change bits report nothing new and the composer
            // allows skipping. For example, changed = 2 gives 2 and 0xb = 2 and may skip, while
            // changed = 3 gives 3 and always renders.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Tracing runs only when a trace is active. The start event reuses the root key and
            // uses the decoded info string as its name.
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decodeContentString(
                    (View.resolveSizeAndState(0, 0, 0) + 70).toByte(),
                    charArrayOf(),
                    111 - (ViewConfiguration.getTouchSlop() shr 8),
                    info,
                )
                traceEventStart(-1608091633, changed, -1, (info[0] as String).intern())
            }
            // composableLambda stores the AmountLimitContent body in the composition under key
            // -1611168123, so recomposition reuses the same lambda instance. ComposeTheme.provide
            // then receives false, that lambda, the composer and two Int flags, in that order.
            ComposeTheme.provide(
                false,
                composableLambda(composer, -1611168123, true, AmountLimitContent(fragment)),
                composer,
                48,
                1,
            )
            // Closes the trace section opened above. Both sides test isTraceInProgress, so start
            // and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Holds the table, width and name bytes that only decodeContentString and
         * decodeContentMethodName read.
         */
        private companion object {
            /**
             * An empty but non-null array, so the mapping pass in decodeContentString runs zero
             * times and leaves the table empty.
             */
            private var contentTable: CharArray? = charArrayOf()

            /**
             * Mapped through the reflected Int-to-Char method before use; its code becomes the row
             * width of the table grid.
             */
            private var contentTableWidth: Char = '\u50a3'

            /**
             * Source of step values for decodeContentMethodName. With the seeds passed here, that
             * function returns before reading it.
             */
            private val contentNameBytes: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string literal; the key table and the pair lookups are resolved by reflection.
            private fun decodeContentString(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
                // The state object carries the pair index, the two chars and their rows and
                // columns. It is handed to the reflected helpers, which read and update it.
                val state = PairCipherState()
                // Maps a local copy of the table char by char and never writes it back, so every
                // call repeats the mapping.
                var table = contentTable
                // A null contentTable skips the mapping pass, and any later table!! lookup then
                // throws a NullPointerException.
                if (table != null) {
                    val size = table.size
                    val decoded = CharArray(size)
                    for (i in 0 until size) {
                        val c = table[i]
                        val mapped = try {
                            val args = arrayOf<Any?>(c.code)
                            // Slot -1802992752 is shared by all four lookups of this Int-to-Char
                            // method in both companions. The first call to reach the slot loads
                            // the class and stores the method, and later calls reuse it, so each
                            // branch's loadClass arguments matter only if that branch fills the
                            // slot first.
                            var method = ReflectionRegistry.methodCache[-1802992752]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionRegistry.loadClass(
                                    27 - (ViewConfiguration.getTapTimeout() shr 16),
                                    38 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[-1802992752] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflective invoke wraps exceptions from the target in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original exception, and an exception without a cause is rethrown as
                            // is.
                            throw e.cause ?: e
                        }
                        decoded[i] = mapped
                    }
                    table = decoded
                }
                // width.code is the number of columns used when pair positions become table
                // indexes, computed as row * width + column.
                val width = try {
                    val args = arrayOf<Any?>(contentTableWidth.code)
                    var method = ReflectionRegistry.methodCache[-1802992752]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionRegistry.loadClass(
                            27 - (android.os.Process.myTid() shr 22),
                            elapsedRealtime.compareTo(0L) + 37,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1802992752] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // chars must hold at least length entries, because pairs and the trailing char are
                // read by index up to length - 1.
                val result = CharArray(length)
                val end: Int
                // An odd length leaves the last char unpaired, so it is decoded alone by
                // subtracting key. For length 5, end is 4, result[4] comes from chars[4], and the
                // pairs are 0-1 and 2-3. For length 1, end is 0 and the pair loop is skipped.
                if (length % 2 != 0) {
                    end = length - 1
                    result[end] = (chars[end].code - key).toChar()
                } else {
                    end = length
                }
                // With end at 0 or 1, only the trailing-char path and the final xor apply.
                if (end > 1) {
                    state.index = 0
                    while (state.index < end) {
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                        // A pair of identical chars is not looked up in the table; both are
                        // shifted down by key. With key 9, a pair of code 107 gives 98 and 98
                        // before the final xor.
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            // The reflected method receives the state four times and the width
                            // four times. Its Int result selects which of the three table rules
                            // below applies.
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state,
                                )
                                var method = ReflectionRegistry.methodCache[1832306056]
                                if (method == null) {
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val type = ReflectionRegistry.loadClass(
                                        1297 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        3 - android.os.Process.getGidForName(""),
                                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameCount = (nameSeed + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeContentMethodName(nameSeed, nameCount.toInt(), (nameCount - 1).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionRegistry.methodCache[1832306056] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A result equal to secondColumn takes the first index from a second
                            // reflected call and the second from the second char's own row and
                            // column. A shared row shifts both columns one step left. In all other
                            // cases each char takes its own row and the other char's column.
                            if (position == state.secondColumn) {
                                val index = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state,
                                    )
                                    var method = ReflectionRegistry.methodCache[-1385506336]
                                    if (method == null) {
                                        val type = ReflectionRegistry.loadClass(
                                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1443,
                                            ExpandableListView.getPackedPositionChild(0L) + 5,
                                            (46077 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                        ) as Class<*>
                                        val nameSeed: Byte = 0
                                        val nameCount = nameSeed
                                        val name = arrayOfNulls<Any>(1)
                                        decodeContentMethodName(nameSeed, nameCount.toInt(), nameCount, name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                        )
                                        ReflectionRegistry.methodCache[-1385506336] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // With width 5, row 2 and column 3, the second char comes from
                                // index 13.
                                val next = state.secondRow * width.code + state.secondColumn
                                result[state.index] = table!![index]
                                result[state.index + 1] = table[next]
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 instead of subtracting 1 keeps the left operand
                                // non-negative, because Kotlin's % keeps the dividend's sign. With
                                // width 5, column 0 becomes (0 + 4) % 5 = 4 and wraps to the last
                                // column, whereas 0 - 1 would give -1.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                // Rectangle rule: with width 5, a first char at row 1, column 2
                                // and a second at row 3, column 4 read indexes 1 * 5 + 4 = 9 and 3
                                // * 5 + 2 = 17.
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                        // Moves past both chars of the pair.
                        state.index += 2
                    }
                }
                // The xor with 0x359a covers every position, including equal pairs and the
                // trailing odd char, so all three paths end in the same step.
                for (i in 0 until length) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                // The caller reads the string from out[0].
                out[0] = String(result)
            }

            // Builds the name of a reflectively looked-up method.
            private fun decodeContentMethodName(seed: Byte, count: Int, start: Byte, out: Array<Any?>) {
                // size is seed * 2 + 1, so seed 0 gives one byte; value starts at 114 - count * 6.
                // Both callers pass seed 0, so the loop stores value once and returns before
                // reading the source. Count 1 yields byte 108 and count 0 yields 114, the same
                // single bytes decodeMethodName builds for the matching cache slots.
                val size = seed * 2 + 1
                var value = 114 - count * 6
                var position = 3 - start * 3
                val source = contentNameBytes
                val bytes = ByteArray(size)
                var index: Int
                // A null source would replace the start value with position - size; the field here
                // is a non-null empty array.
                if (source == null) {
                    index = 0
                    value = position + -size
                } else {
                    index = 0
                }
                // Each pass stores the low byte of value and moves position forward. The name is
                // complete once next reaches size; otherwise the next source byte is subtracted
                // from value.
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    position++
                    if (next == size) {
                        // ISO_8859_1 maps each byte to the char with the same unsigned code, so a
                        // byte of -1 becomes code 255.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![position]
                    index = next
                    value += -step
                }
            }
        }
    }

    /**
     * Holds the decoder keys and table for decodeString and decodeKeyedString, and separate
     * factory keys for decodeFactoryString. It also holds static entry points that reach the
     * fragment's private members.
     */
    companion object {
        /**
         * Null until initDecoderKeys runs. While it is null, decodeString skips the mapping pass,
         * and any table lookup throws at table!!.
         */
        private var decodeTable: CharArray? = null

        /**
         * Set by initDecoderKeys, then mapped before use into the table's column count.
         */
        private var tableWidth: Char = '\u0000'

        /**
         * cipherKeyChar, cipherKeyInt and cipherKeyLong feed only the final xor in
         * decodeKeyedString, after each is xored with the same 64-bit mask.
         */
        private var cipherKeyChar: Char = '\u0000'

        private var cipherKeyInt: Int = 0

        private var cipherKeyLong: Long = 0L

        /**
         * Step source for decodeMethodName; with the count 0 that every caller passes, it is never
         * indexed.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Step source for decodeFactoryMethodName; because every caller passes count 0, it is
         * never indexed.
         */
        private val factoryNameBytes: ByteArray? = byteArrayOf()

        /**
         * Masked differently at each call site in decodeFactoryString. 171 is binary 10101011, so
         * and 7 gives 3, and 6 gives 2, and and 0x1d gives 9.
         */
        private val factoryNameSeed: Int = 171

        /**
         * The three factory keys are not touched by initDecoderKeys and feed only the final xor in
         * decodeFactoryString.
         */
        private var factoryKeyChar: Char = '\u19f5'

        private var factoryKeyInt: Int = 1028135413

        private var factoryKeyLong: Long = 7580751006020496549L

        /**
         * Runs when the class is initialized, before any instance exists, so the keys and table
         * are set before the fragment's methods call decodeString or decodeKeyedString.
         */
        init {
            initDecoderKeys()
        }

        /**
         * Decodes the argument key, stores the amount (possibly null) under it and attaches the
         * content provider. Arguments must be set before the fragment is added, which holds here
         * because the instance is brand new.
         */
        fun newInstance(amount: String?, contentProvider: () -> Unit): AmountLimitDialogFragment {
            val fragment = AmountLimitDialogFragment()
            val key = arrayOfNulls<Any>(1)
            decodeFactoryString(
                charArrayOf(),
                ViewConfiguration.getMinimumFlingVelocity() shr 16,
                charArrayOf(),
                (20711 - KeyEvent.getDeadChar(0, 0)).toChar(),
                charArrayOf(),
                key,
            )
            // bundleOf stores a String? value with putString, so a null amount is stored as null
            // and decodeStringValue later reads it back as null.
            fragment.arguments = bundleOf((key[0] as String).intern() to amount)
            assignContentProvider(fragment, contentProvider)
            return fragment
        }

        @JvmStatic
        fun performShow(args: Array<Any?>, code: Int, negatedCode: Int, seed: Int): Any? {
            val fragment = args[0] as AmountLimitDialogFragment
            val manager = args[1] as FragmentManager
            // The tag slot may be null, which show accepts.
            val tag = args[2] as String?
            fragment.super_show(manager, tag)
            fragment.setStyle(0, StyleIds.Dialog.theme)
            return null
        }

        @JvmStatic
        fun messageFor(fragment: AmountLimitDialogFragment, color: Long): AnnotatedString {
            return fragment.buildMessage(color)
        }

        @JvmStatic
        fun contentProviderOf(fragment: AmountLimitDialogFragment): () -> Unit {
            return fragment.contentProvider
        }

        @JvmStatic
        fun assignContentProvider(fragment: AmountLimitDialogFragment, contentProvider: () -> Unit) {
            fragment.contentProvider = contentProvider
        }

        /**
         * Resets decodeTable to an empty array and sets the width and cipher keys. Calling it
         * again restores the same values and leaves the factory keys alone.
         */
        internal fun initDecoderKeys() {
            decodeTable = charArrayOf()
            tableWidth = '\u50a3'
            cipherKeyChar = '\ud156'
            cipherKeyInt = 1028135413
            cipherKeyLong = 5915167692817963509L
        }

        // Decodes an obfuscated string literal; the key table and the pair lookups are resolved by reflection.
        private fun decodeString(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // Uses the same pair-table scheme as decodeContentString, driven by decodeTable and
            // tableWidth. It shares three cache slots with that function, and for the two named
            // lookups both name builders produce the same byte, so whichever decoder runs first
            // resolves the method both use.
            val state = PairCipherState()
            var table = decodeTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionRegistry.methodCache[-1802992752]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionRegistry.loadClass(
                                27 - TextUtils.getTrimmedLength(""),
                                View.resolveSize(0, 0) + 38,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1802992752] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = mapped
                    i++
                }
                table = decoded
            }
            val width = try {
                val args = arrayOf<Any?>(tableWidth.code)
                var method = ReflectionRegistry.methodCache[-1802992752]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        27 - KeyEvent.getDeadChar(0, 0),
                        38 - (ViewConfiguration.getScrollBarSize() shr 8),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-1802992752] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                end = length - 1
                // The unpaired last char is shifted down by key, like an equal pair.
                result[end] = (chars[end].code - key).toChar()
            } else {
                end = length
            }
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val position = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method = ReflectionRegistry.methodCache[1832306056]
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass(
                                    1297 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                ) as Class<*>
                                // nameSeed -1 gives nameOffset 0, and base is 0 or 6 = 6.
                                // decodeMethodName therefore builds the single byte 114 - 6 = 108,
                                // which matches the content decoder for slot 1832306056.
                                val nameSeed: Byte = -1
                                val nameOffset = (nameSeed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(
                                    nameSeed.toShort(),
                                    nameOffset.toInt(),
                                    (nameOffset.toInt() or 6).toByte().toShort(),
                                    name,
                                )
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionRegistry.methodCache[1832306056] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position == state.secondColumn) {
                            val index = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ReflectionRegistry.methodCache[-1385506336]
                                if (method == null) {
                                    val complexValue = TypedValue.complexToFloat(0)
                                    val type = ReflectionRegistry.loadClass(
                                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1443,
                                        4 - View.resolveSizeAndState(0, 0, 0),
                                        (TextUtils.indexOf("", '0') + 46079).toChar(),
                                    ) as Class<*>
                                    val nameSeed: Byte = -1
                                    val nameOffset = (nameSeed + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // Base 0 gives value 114, the same single byte the content
                                    // decoder builds for slot -1385506336.
                                    decodeMethodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionRegistry.methodCache[-1385506336] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val next = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![index]
                            result[state.index + 1] = table[next]
                        } else if (state.firstRow == state.secondRow) {
                            // Uses the same wrap-around as decodeContentString: with width 5,
                            // column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Uses the same 0x359a mask as the content decoder, so both decoders end with the same
            // output step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string literal with a keyed stream whose steps are resolved by reflection.
        private fun decodeKeyedString(
            data: CharArray,
            key: Char,
            keyTable: CharArray,
            offset: Int,
            stateTable: CharArray,
            out: Array<Any?>,
        ) {
            // Works on copies of keyTable and stateTable, so the caller's arrays stay unchanged.
            // keys[0] needs at least one key, keys[state.index % 4] needs four once data has four
            // or more chars, and values[2] needs three values; shorter arrays make those indexes
            // throw.
            val state = StreamCipherState()
            val keys = CharArray(keyTable.size)
            val values = CharArray(stateTable.size)
            System.arraycopy(keyTable, 0, keys, 0, keyTable.size)
            System.arraycopy(stateTable, 0, values, 0, stateTable.size)
            // Only the first key is mixed with the key char before the loop.
            keys[0] = (keys[0].code xor key.code).toChar()
            // Char plus Int wraps within 16 bits. offset is first cut to its low 16 bits by
            // toChar, so 70000 adds 4464, and a sum above 65535 wraps around.
            values[2] = values[2] + offset.toChar().code
            val result = CharArray(data.size)
            state.index = 0
            // Produces one output char per data char. Two reflected reads of the state give
            // readIndex and writeIndex, a reflected step updates the state from the scaled key and
            // the current value, and a fourth call mixes a new value for the write slot.
            while (state.index < data.size) {
                // readIndex and writeIndex index into values and keys, so the reflected methods
                // must return positions inside those arrays.
                val readIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionRegistry.methodCache[-1783196429]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 308,
                            KeyEvent.getDeadChar(0, 0) + 11,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameOffset = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(
                            nameSeed.toShort(),
                            nameOffset.toInt(),
                            (nameOffset.toInt() or 0x11).toByte().toShort(),
                            name,
                        )
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache[-1783196429] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionRegistry.methodCache[-17302075]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            354 - TextUtils.getCapsMode("", 0, 0),
                            33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (36160 - KeyEvent.keyCodeFromString("")).toChar(),
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameOffset = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(
                            nameSeed.toShort(),
                            nameOffset.toInt(),
                            (nameOffset.toInt() or 0xe).toByte().toShort(),
                            name,
                        )
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache[-17302075] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The multiplier keeps the product within Int: the largest char code, 65535, times
                // 32718 is 2,144,174,130, below Int.MAX_VALUE of 2,147,483,647.
                val scaledKey = keys[state.index % 4].code * 32718
                val current = values[readIndex]
                try {
                    val args = arrayOf<Any?>(state, scaledKey, current.code)
                    var method = ReflectionRegistry.methodCache[-770167111]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionRegistry.loadClass(
                            1054 - elapsedRealtimeNanos.compareTo(0L),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                            (63875 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameOffset = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(
                            nameSeed.toShort(),
                            nameOffset.toInt(),
                            (nameOffset.toInt() or 0xf).toByte().toShort(),
                            name,
                        )
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionRegistry.methodCache[-770167111] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledWrite = keys[writeIndex].code * 32718
                // values is not passed to the step call above, so previous holds the same char as
                // current.
                val previous = values[readIndex]
                val mixed = try {
                    val args = arrayOf<Any?>(scaledWrite, previous.code)
                    var method = ReflectionRegistry.methodCache[-1542043908]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            604 - View.MeasureSpec.getSize(0),
                            TextUtils.indexOf("", '0') + 52,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 39573).toChar(),
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameOffset = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(
                            nameSeed.toShort(),
                            nameOffset.toInt(),
                            (nameOffset.toInt() or 8).toByte().toShort(),
                            name,
                        )
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1542043908] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the write slot, and that slot's key becomes state.value.
                // Later positions read these updated entries.
                values[writeIndex] = mixed
                keys[writeIndex] = state.value
                val position = state.index
                val encoded = data[state.index]
                // Only the low 16 bits survive the final toInt().toChar(), so each constant term
                // contributes just its low 16 bits. cipherKeyInt is 0x3D4819F5, the mask's low
                // word, so its xor with the mask has zero low 32 bits and the term adds 0.
                result[position] = ((keys[writeIndex].code xor encoded.code).toLong() xor
                    (cipherKeyLong xor 0x5216e5ad3d4819f5L) xor
                    (cipherKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (cipherKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                // Moves to the next data char; the key slot read at the start of each pass cycles
                // through index % 4.
                state.index++
            }
            // The result has exactly data.size chars.
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method.
        private fun decodeMethodName(seed: Short, count: Int, base: Short, out: Array<Any?>) {
            // Every caller passes seed -1 and count 0, so position starts at 3, the array has one
            // byte and last is 0. The first pass therefore stores 114 - base and returns without
            // touching the source. A positive count would make the array size negative and throw
            // NegativeArraySizeException.
            var position = seed + 4
            var value = 114 - base
            val source = methodNameBytes
            val scaled = count * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // A null source would add position to value before the loop; methodNameBytes is a
            // non-null array.
            if (source == null) {
                value = position + value
                index = -1
            }
            // index starts at -1 and is raised before each store, so the first byte lands at 0.
            // Each later byte adds the next source byte to value.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![position]
            }
        }

        // Decodes an obfuscated string literal used by the factory method.
        private fun decodeFactoryString(
            keyTable: CharArray,
            offset: Int,
            stateTable: CharArray,
            key: Char,
            data: CharArray,
            out: Array<Any?>,
        ) {
            // Runs the same keyed stream as decodeKeyedString, with the parameters in a different
            // order and the factory keys in the final xor. It uses the same four cache slots, and
            // its name builder yields the same bytes for them, so methods resolved by either
            // decoder serve both.
            val state = StreamCipherState()
            val keys = CharArray(keyTable.size)
            val values = CharArray(stateTable.size)
            System.arraycopy(keyTable, 0, keys, 0, keyTable.size)
            System.arraycopy(stateTable, 0, values, 0, stateTable.size)
            keys[0] = (keys[0].code xor key.code).toChar()
            values[2] = values[2] + offset.toChar().code
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val readIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionRegistry.methodCache[-1783196429]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            308 - (ViewConfiguration.getTouchSlop() shr 8),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 12,
                            (MotionEvent.axisFromString("") + 1).toChar(),
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        // Seed 0 and count 0 build the single byte 97, as decodeMethodName does
                        // for this slot with base 0x11.
                        decodeFactoryMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache[-1783196429] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionRegistry.methodCache[-17302075]
                    if (method == null) {
                        val first = 354 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionRegistry.loadClass(
                            first,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 33,
                            (36161 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>
                        // 171 and 7 is 3, and the offset 3 - 3 is 0, so the name is the single
                        // byte 100, matching decodeMethodName with base 0xe.
                        val nameSeed = (factoryNameSeed and 7).toByte()
                        val nameOffset = (nameSeed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFactoryMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache[-17302075] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey = keys[state.index % 4].code * 32718
                val current = values[readIndex]
                try {
                    val args = arrayOf<Any?>(state, scaledKey, current.code)
                    var method = ReflectionRegistry.methodCache[-770167111]
                    if (method == null) {
                        val first = -16776163 - Color.rgb(0, 0, 0)
                        val second = 27 - TextUtils.getCapsMode("", 0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionRegistry.loadClass(
                            first,
                            second,
                            (63876 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>
                        // 171 and 6 is 2 and the offset is 0, giving the byte 99, which matches
                        // base 0xf in decodeKeyedString.
                        val nameSeed = (factoryNameSeed and 6).toByte()
                        val nameOffset = (nameSeed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFactoryMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionRegistry.methodCache[-770167111] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledWrite = keys[writeIndex].code * 32718
                val previous = values[readIndex]
                val mixed = try {
                    val args = arrayOf<Any?>(scaledWrite, previous.code)
                    var method = ReflectionRegistry.methodCache[-1542043908]
                    if (method == null) {
                        val first = 604 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionRegistry.loadClass(
                            first,
                            elapsedRealtime.compareTo(0L) + 50,
                            (39573 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        ) as Class<*>
                        // 171 and 0x1d is 9, giving the byte 106, which matches base 8 in
                        // decodeKeyedString.
                        val nameSeed = (factoryNameSeed and 0x1d).toByte()
                        val nameOffset: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeFactoryMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1542043908] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[writeIndex] = mixed
                keys[writeIndex] = state.value
                val position = state.index
                val encoded = data[state.index]
                // As in decodeKeyedString, only the low 16 bits of each term reach the output.
                // factoryKeyInt equals the mask's low word, so its term is 0. factoryKeyChar
                // 0x19f5 equals the mask's low 16 bits, so its term is also 0 after toChar.
                val mixedKey = (keys[writeIndex].code xor encoded.code).toLong() xor
                    (factoryKeyLong xor 0x5216e5ad3d4819f5L)
                result[position] = ((factoryKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    mixedKey xor
                    (factoryKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method for the factory decoder.
        private fun decodeFactoryMethodName(seed: Short, count: Short, start: Byte, out: Array<Any?>) {
            // last is count * 3 and the array holds last + 1 bytes. The count 0 that every caller
            // passes gives one byte equal to seed + 97, and the function returns before reading
            // the source. A negative count makes the size negative and throws.
            val last = count * 3
            var value = seed + 97
            val source = factoryNameBytes
            var position = start * 4 + 4
            val bytes = ByteArray(last + 1)
            var index: Int
            // A null source would set value to position + last before the loop; factoryNameBytes
            // is a non-null array.
            if (source == null) {
                val previous = position
                index = 0
                position++
                value = previous + last
            } else {
                index = 0
            }
            // Stores the low byte of value and stops once index reaches last; otherwise it adds
            // the next source byte.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                position++
                value += step
            }
        }
    }

}
