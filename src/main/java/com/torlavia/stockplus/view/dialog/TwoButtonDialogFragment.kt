/*
 * Shows a full-screen dialog with a title, HTML content, two buttons and optional highlight title,
 * floating button and extra info lines, all read from the arguments Bundle that the companion
 * newInstance overloads build. setupViews fills the binding's views from those arguments and wires
 * each button to its callback, dismissing the dialog whenever the callback returns false.
 * onCreateDialog applies the outside-touch setting and onCancel forwards cancellation to
 * cancelCallback. The title's Bundle key is built at run time: newInstance writes it with
 * decryptShorts and setupViews reads it with decryptChars. Both decoders call reflectively loaded
 * methods cached in ReflectionCache and share the companion's mask, keys and tables.
 */
package com.torlavia.stockplus.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.R
import o.BaseBindingDialogFragment as BindingDialogFragment
import o.CharCipherState
import binding.DialogTwoButtonBinding
import common.DimensionUtils as DisplayUtils
import o.ReflectionCache
import o.ShortCipherState
import java.lang.reflect.Method

/**
 * The callbacks are plain properties and are not stored in the arguments, so after the system
 * recreates the fragment they fall back to their defaults. In that case every button dismisses the
 * dialog and cancelling does nothing extra.
 */
@Deprecated("CommonPopupDialogFragment 으로 대체해서 사용하자...")
class TwoButtonDialogFragment : BindingDialogFragment<DialogTwoButtonBinding>() {

    /**
     * 좌측 버튼 클릭시, false 를 반환하면 다이얼로그를 닫는다
     */
    var leftButtonCallback: (TwoButtonDialogFragment) -> Boolean = { false }

    /**
     * 우측 버튼 클릭시, false 를 반환하면 다이얼로그를 닫는다
     */
    var rightButtonCallback: (TwoButtonDialogFragment) -> Boolean = { false }

    /**
     * floating 버튼, false 를 반환하면 다이얼로그를 닫는다
     */
    var floatingButtonCallback: (TwoButtonDialogFragment) -> Boolean = { false }

    /**
     * 취소(cancel)될 때 호출되는 콜백
     */
    var cancelCallback: (TwoButtonDialogFragment) -> Unit = { }

    override fun layoutId(): Int {
        return R.layout.dialog_two_button
    }

    /**
     * The full-screen style is handed to DialogFragment as the theme for the created dialog.
     */
    override fun getTheme(): Int {
        return R.style.DialogFullScreen
    }

    /**
     * No binding variables are used; every view is filled by hand in setupViews.
     */
    override fun setupBinding() = Unit

    /**
     * Each argument has a fallback: the title falls back to R.string.alarm, the left label to
     * R.string.cancel and the right label to R.string.confirm. The optional fields fall back to
     * null, which hides their views.
     */
    override fun setupViews() {
        // The key comes from decryptChars, with arguments derived from platform calls. The title
        // only comes back if this key equals the one newInstance wrote with decryptShorts;
        // otherwise the alarm string is shown.
        val title = arguments?.getString(
            decryptChars(
                143 - (ViewConfiguration.getTouchSlop() shr 8),
                2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                true,
                MotionEvent.axisFromString("") + 6,
                charArrayOf()
            ).intern()
        ) ?: getString(R.string.alarm)
        val highlightTitle = arguments?.getString("highlight_title")
        val content = arguments?.getString("content")
        val floatingTitle = arguments?.getString("floating_title")
        val leftButtonText = arguments?.getString("left_button") ?: getString(R.string.cancel)
        val rightButtonText = arguments?.getString("right_button") ?: getString(R.string.confirm)
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when arguments itself is null. newInstance always writes this key.
        val leftButtonVisible = arguments?.getBoolean("left_button_visible") ?: true
        val extraInfos = arguments?.getStringArrayList("extra_infos")

        requireBinding().title.text = title
        // The content is parsed in legacy HTML mode, so markup in it renders as styled text; null
        // content becomes an empty string first.
        requireBinding().content.text =
            HtmlCompat.fromHtml((content ?: "").replace(Regex(""), ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        requireBinding().leftButton.text = leftButtonText
        requireBinding().rightButton.text = rightButtonText

        // The highlight title is shown only for a non-empty string; otherwise it is GONE, so it
        // takes no layout space.
        if (!highlightTitle.isNullOrEmpty()) {
            requireBinding().highlightTitle.visibility = View.VISIBLE
            requireBinding().highlightTitle.text = highlightTitle
        } else {
            requireBinding().highlightTitle.visibility = View.GONE
        }

        // The click handler reads floatingButtonCallback when clicked, not when set up, so the
        // callback can still be assigned after setupViews has run.
        if (!floatingTitle.isNullOrEmpty()) {
            requireBinding().floatingButton.visibility = View.VISIBLE
            requireBinding().floatingButton.text = floatingTitle
            requireBinding().floatingButton.setOnClickListener {
                if (!floatingButtonCallback.invoke(this)) {
                    dismiss()
                }
            }
        } else {
            requireBinding().floatingButton.visibility = View.GONE
        }

        if (!extraInfos.isNullOrEmpty()) {
            requireBinding().extraInfoContainer.visibility = View.VISIBLE
            // Clearing first keeps lines from piling up if setupViews runs again on the same
            // binding.
            requireBinding().extraInfoContainer.removeAllViews()
            // Each line is inflated without attaching (false), so its LinearLayout params can be
            // changed before addView. The cast requires the item layout's root to be a TextView
            // and the container to be a LinearLayout.
            extraInfos.forEachIndexed { index, info ->
                val textView = layoutInflater.inflate(
                    R.layout.text_twobutton_dialog_extra,
                    requireBinding().extraInfoContainer,
                    false
                ) as TextView
                textView.text =
                    HtmlCompat.fromHtml((info ?: "").replace(Regex(""), ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Only lines after the first get a 6dp top margin. For example, three infos get
                // margins of 0, 6dp and 6dp, so the spacing appears only between lines.
                if (index != 0) {
                    val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.topMargin = DisplayUtils.dpToPx(6.0f)
                    textView.layoutParams = layoutParams
                }
                requireBinding().extraInfoContainer.addView(textView)
            }
        } else {
            requireBinding().extraInfoContainer.visibility = View.GONE
        }

        // The divider is hidden together with the left button so that no separator is left beside
        // the lone right button. When the button stays visible, the layout's own visibility is
        // left untouched.
        if (!leftButtonVisible) {
            requireBinding().leftButton.visibility = View.GONE
            requireBinding().buttonDivider.visibility = View.GONE
        }

        // Both bottom buttons follow the floating button's rule: a callback returning true keeps
        // the dialog open.
        requireBinding().leftButton.setOnClickListener {
            if (!leftButtonCallback.invoke(this)) {
                dismiss()
            }
        }
        requireBinding().rightButton.setOnClickListener {
            if (!rightButtonCallback.invoke(this)) {
                dismiss()
            }
        }
    }

    /**
     * As with left_button_visible, a missing key reads as false; the true fallback applies only
     * without arguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(arguments?.getBoolean("outside_cancel") ?: true)
        return dialog
    }

    /**
     * DialogFragment calls onCancel for back presses and outside touches, not for dismiss(). A
     * button closing the dialog therefore never triggers cancelCallback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback.invoke(this)
    }

    companion object {
        /**
         * Every table entry and key in decryptShorts is XORed with this mask and then cut to a
         * byte, short or int, so only the low bits of the mask matter at each use.
         */
        private const val CIPHER_MASK = 0x103f3a52078152f1L

        /**
         * decodeCharMethodName reads charNameTable, and charCipherKey goes with every
         * per-character call in decryptChars.
         */
        private val charNameTable = byteArrayOf()
        private val charCipherKey = 1398395467

        /**
         * decodeShortMethodName reads shortNameTable, and decryptShorts passes the three keys to
         * its reflective calls. A non-null byteTable selects the byte path; otherwise shortTable
         * is read.
         */
        private val shortNameTable = byteArrayOf()
        private val seedKey = 1308034142
        private val lengthKey = 125915828
        private val offsetKey = 1281885604
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        /**
         * This overload allows outside cancel, shows the left button, and leaves out the highlight
         * title, floating button and extra infos.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            content: String,
            leftButton: String?,
            rightButton: String?
        ): TwoButtonDialogFragment {
            return newInstance(title, content, leftButton, rightButton, true, null, null, true, null)
        }

        /** The same dialog that a touch outside may or may not close. */
        @JvmStatic
        fun newInstance(
            title: String?,
            content: String,
            leftButton: String?,
            rightButton: String?,
            outsideCancel: Boolean
        ): TwoButtonDialogFragment {
            return newInstance(title, content, leftButton, rightButton, outsideCancel, null, null, true, null)
        }

        /** With a floating button above the two (its text [floatingTitle]), the left one shown or not. */
        @JvmStatic
        fun newInstance(
            title: String?,
            content: String,
            leftButton: String?,
            rightButton: String?,
            outsideCancel: Boolean,
            floatingTitle: String?,
            leftButtonVisible: Boolean
        ): TwoButtonDialogFragment {
            // No public overload sets highlightTitle or extraInfos, so those views stay hidden for
            // every dialog built through this companion.
            return newInstance(title, content, leftButton, rightButton, outsideCancel, null, floatingTitle, leftButtonVisible, null)
        }

        /**
         * Every public overload funnels into this builder, which writes all nine keys even when
         * values are null. setupViews then sees null for absent options and uses its fallbacks.
         */
        @JvmStatic
        private fun newInstance(
            title: String?,
            content: String,
            leftButton: String?,
            rightButton: String?,
            outsideCancel: Boolean,
            highlightTitle: String?,
            floatingTitle: String?,
            leftButtonVisible: Boolean,
            extraInfos: ArrayList<String>?
        ): TwoButtonDialogFragment {
            val fragment = TwoButtonDialogFragment()
            // Only the sign of the thread time is used. Any value above -1, which includes every
            // real reading, adds 1 to the seed below.
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Interning does not affect Bundle lookup, which compares keys with equals. Only the
            // decoded characters matter.
            val titleKey = decryptShorts(
                ImageFormat.getBitsPerPixel(0) - 69,
                KeyEvent.keyCodeFromString("").toByte(),
                -1249269308 + (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                (65 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                -1273583445 - TextUtils.indexOf("", "", 0, 0)
            )
            fragment.arguments = bundleOf(
                titleKey.intern() to title,
                "content" to content,
                "left_button" to leftButton,
                "right_button" to rightButton,
                "highlight_title" to highlightTitle,
                "outside_cancel" to outsideCancel,
                "floating_title" to floatingTitle,
                "left_button_visible" to leftButtonVisible,
                "extra_infos" to extraInfos
            )
            return fragment
        }

        // Decodes an encrypted string constant from a char table.
        private fun decryptChars(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // The state object carries the loop index, the current character and the rotation. It
            // is also passed to the reflective helper below.
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            // For each character, offset is first added to the input char's code. The sum is then
            // replaced by whatever the cached method returns for that code and charCipherKey.
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                result[index] = try {
                    // Methods are cached in ReflectionCache under fixed integer ids, so class
                    // loading and getMethod run only on the first lookup of each id. Both decoders
                    // share this cache.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "") + 655,
                            59 - TextUtils.getTrimmedLength(""),
                            (TextUtils.indexOf("", "", 0) + 11422).toChar()
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeCharMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, result[index].code, charCipherKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method; rethrowing the cause
                    // surfaces the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                // This loop never increments state.index itself, so each iteration relies on this
                // call, which receives the state object, to move it forward.
                try {
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val complexValue = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1466,
                            TextUtils.getOffsetAfter("", 0) + 38,
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the result left by rotation places. For example, length 5, rotation 2:
            // "abcde" is copied so that "cde" fills positions 0 to 2 and "ab" fills 3 to 4, giving
            // "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Builds the reversed array with reversed[i] = result[length - 1 - i]. As in the first
            // loop, the index only advances through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                MotionEvent.axisFromString("") + 1467,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38,
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Builds a Latin-1 string of 1 - 3 * second bytes: the first byte comes from first, and
         * each later byte subtracts the next charNameTable entry. The call site passes second = 0,
         * so the array holds one byte. The loop then returns after that first write without
         * reading charNameTable.
         */
        private fun decodeCharMethodName(first: Int, second: Int, third: Byte): String {
            var value = first * 2 + 107
            var position = 4 - third * 2
            val count = second * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= charNameTable[position]
                position++
                index++
            }
        }

        // Decodes an encrypted string constant from a byte or short table.
        private fun decryptShorts(encodedLength: Int, xorMask: Byte, seed: Int, addend: Short, encodedOffset: Int): String {
            val state = ShortCipherState()
            val builder = StringBuilder()
            // The length comes from a reflective call on encodedLength and lengthKey. A result of
            // -1 means the real length must be read from the tables instead.
            var length = try {
                var method = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val cipherClass = ReflectionCache.loadClass(
                        1301 - KeyEvent.normalizeMetaState(0),
                        4 - (ViewConfiguration.getTouchSlop() shr 8),
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1050).toChar()
                    ) as Class<*>
                    method = cipherClass.getMethod(
                        decodeShortMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, encodedLength, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // When byteTable exists, each of its entries is run through another cached
                // reflective method into a new array held in the local table.
                var table = byteTable
                if (table != null) {
                    val source = table
                    val decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(-1891580838)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 224,
                                    63 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    (685 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val offset = try {
                        var method = ReflectionCache.methods.get(-1723615470)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1301,
                                (android.os.Process.myPid() shr 22) + 4,
                                (TextUtils.indexOf("", "", 0) + 1050).toChar()
                            ) as Class<*>
                            method = cipherClass.getMethod(
                                decodeShortMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, encodedOffset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In the byte path, the entry at offset is XORed with the mask and cut to a
                    // byte, then lengthKey's masked value is added. The sum is cut to a byte
                    // again, so the length stays within -128..127.
                    length = ((byteTable!![offset].toLong() xor CIPHER_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    // In the short path, the index is shifted by the masked offsetKey, and the
                    // result is cut to a short, giving -32768..32767.
                    length = ((shortTable!![encodedOffset + (offsetKey.toLong() xor CIPHER_MASK).toInt()].toLong()
                        xor CIPHER_MASK).toInt().toShort() + (lengthKey.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding entirely, and the method returns an empty
            // string.
            if (length > 0) {
                // The read position starts at the far end of the run and moves downward, so table
                // entries are consumed in reverse. The table path starts one entry further along.
                state.position = encodedOffset + length - 2 + (offsetKey.toLong() xor CIPHER_MASK).toInt() +
                    (if (fromTable) 1 else 0)
                // The first character comes from a reflective call given the state, seed, seedKey
                // and builder. The returned builder then receives state.current.
                val seeded = try {
                    var method = ReflectionCache.methods.get(-1781857480)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cipherClass = ReflectionCache.loadClass(
                            (android.os.Process.myTid() shr 22) + 1427,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3,
                            (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1).toChar()
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeShortMethodName(1, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (seeded as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val source = table
                    val decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        decoded[index] = (source[index].toLong() xor CIPHER_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // useByteTable only records whether byteTable is non-null. Entries are still read
                // from byteTable or shortTable and masked one at a time in the loop.
                val useByteTable = table != null
                state.count = 1
                // Each further character is the previous code plus ((entry + addend), truncated,
                // XOR xorMask). For example, previous code 100, masked entry 5, addend 3 and
                // xorMask 0 give 108. The loop runs length - 1 times, so the result has length
                // characters.
                while (state.count < length) {
                    if (useByteTable) {
                        // The post-decrement reads the current entry and then steps the position
                        // back for the next character.
                        val value = (byteTable!![state.position--].toLong() xor CIPHER_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor CIPHER_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds a Latin-1 string of 1 - 2 * third bytes, starting from first * 5 + 68 and
         * subtracting shortNameTable deltas for later bytes. Both call sites pass third = 0, so
         * only the first byte is written and shortNameTable is never read. Passing first = 1
         * instead of 0 shifts that byte by 5.
         */
        private fun decodeShortMethodName(first: Byte, second: Short, third: Byte): String {
            var position = 4 - second * 4
            var value = first * 5 + 68
            val size = 1 - third * 2
            val bytes = ByteArray(size)
            var index = 0
            bytes[index++] = value.toByte()
            if (index != size) {
                // Each later byte equals the previous one minus the next table delta, with the
                // position advancing one entry per byte.
                var delta = shortNameTable[position].toInt()
                while (true) {
                    value -= delta
                    position++
                    bytes[index++] = value.toByte()
                    if (index == size) {
                        break
                    }
                    delta = shortNameTable[position].toInt()
                }
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
