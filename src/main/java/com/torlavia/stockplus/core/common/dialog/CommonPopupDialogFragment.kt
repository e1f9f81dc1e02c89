/*
 * Shows a modal popup with a title, a message, up to three buttons and an optional footer, drawn
 * by the Compose function CommonPopupContent inside the fragment's view. Every newInstance
 * overload funnels into create, which stores the texts and flags in the arguments bundle;
 * onCreateView reads them back and hands them, with wrapped button actions, to the popup content.
 * Button, cancel and dismiss actions live in fields rather than in the bundle, so they must be set
 * on the instance after construction and are not carried into a recreated fragment, which onCreate
 * closes at once. The bundle keys for title and message are computed at runtime, by decryptBytes
 * when writing and by decryptChars when reading, so the two must yield identical strings for those
 * texts to arrive.
 */
package com.torlavia.stockplus.core.common.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import java.lang.reflect.Method

import common.AppTheme
import realtime.CommonPopupContent
import common.CrashReporter
import o.DecodeState
import realtime.DialogThemes
import o.ReflectionCache
import o.CharCipherState

/**
 * Callers get an instance from the Factory methods, set actions with the setters below, then call
 * show; a left or right click runs its action and then closes the popup.
 */
class CommonPopupDialogFragment : DialogFragment() {
    /**
     * Each action starts as a no-op, so an unset button or cancel does nothing but close. Compose
     * state lets the message action, which is read while composing, be swapped after the popup is
     * shown; the left and right actions are read only at click time.
     */
    private val leftButtonClickState =
        mutableStateOf<() -> Unit>({ })
    private val rightButtonClickState =
        mutableStateOf<() -> Unit>({ })
    private val onCancelCallbackState =
        mutableStateOf<() -> Unit>({ })
    private val messageButtonClickState =
        mutableStateOf<() -> Unit>({ })

    /**
     * Can be called before or after show: the click handler fetches the current value when the
     * button is pressed.
     */
    fun setOnLeftButtonClick(p0: () -> Unit) {
        leftButtonClickState.value = p0
    }

    fun getOnLeftButtonClick(): () -> Unit {
        return leftButtonClickState.value
    }

    fun setOnRightButtonClick(p0: () -> Unit) {
        rightButtonClickState.value = p0
    }

    fun getOnRightButtonClick(): () -> Unit {
        return rightButtonClickState.value
    }

    /** The right (confirming) and left (cancelling) buttons under the names other screens use. */
    fun setOnPositiveClick(p0: () -> Unit) = setOnRightButtonClick(p0)

    /**
     * These aliases write the same two states as the named setters, so among calls for one side
     * the last one wins.
     */
    fun setOnLeftButtonClickListener(p0: () -> Unit) = setOnLeftButtonClick(p0)

    fun setOnRightButtonClickListener(p0: () -> Unit) = setOnRightButtonClick(p0)

    fun setOnConfirmListener(p0: () -> Unit) = setOnRightButtonClick(p0)

    fun setOnConfirmCallback(p0: () -> Unit) = setOnRightButtonClick(p0)

    fun setOnNegativeClick(p0: () -> Unit) = setOnLeftButtonClick(p0)

    /** The confirming button's action as a property (the right button). */
    var onConfirm: () -> Unit
        get() = getOnRightButtonClick()
        set(value) = setOnRightButtonClick(value)

    /**
     * The onConfirm property already produces a JVM setter named setOnConfirm, so this function
     * needs another JVM name to avoid a signature clash; Java callers see it as
     * setOnConfirmAction.
     */
    @JvmName("setOnConfirmAction")
    fun setOnConfirm(p0: () -> Unit) = setOnRightButtonClick(p0)

    /** The left (closing) button and the back key run the same callback. */
    fun setOnBackKeyOrCancel(p0: () -> Unit) {
        setOnLeftButtonClick(p0)
        // For one action only one of the two paths fires: the left button closes through dismiss,
        // which is not a cancel, while the back key cancels without pressing the button.
        setOnCancelCallback(p0)
    }

    fun setOnCancelCallback(p0: () -> Unit) {
        onCancelCallbackState.value = p0
    }

    fun getOnCancelCallback(): () -> Unit {
        return onCancelCallbackState.value
    }

    fun getOnMessageButtonClick(): () -> Unit {
        return messageButtonClickState.value
    }

    fun setOnMessageButtonClick(p0: () -> Unit) {
        messageButtonClickState.value = p0
    }

    /** The third (message) button's action, under the name the three-button callers use. */
    fun setOnNeutralClick(p0: () -> Unit) = setOnMessageButtonClick(p0)

    /**
     * A plain field rather than Compose state, because it is only read in onDismiss and never
     * during composition.
     */
    private var dismissListener: () -> Unit = { }

    fun setOnDismissCallback(p0: () -> Unit) {
        dismissListener = p0
    }

    /**
     * Called when the dialog is cancelled, for example by the back key while isCancelable is true;
     * closing through a button does not come here. A cancel then also reaches onDismiss, so the
     * cancel callback runs before the dismiss listener.
     */
    override fun onCancel(p0: DialogInterface) {
        super.onCancel(p0)
        getOnCancelCallback()()
    }

    /**
     * Runs on every close, button clicks and cancels alike, including the immediate dismiss of a
     * restored instance, where the listener is still the default no-op.
     */
    override fun onDismiss(p0: DialogInterface) {
        super.onDismiss(p0)
        dismissListener()
    }

    /**
     * requireArguments throws if the fragment was built without create, for example through its
     * bare constructor. Missing strings fall back to empty for title, message and left button,
     * while right button, message button and footer stay null; missing booleans read as false even
     * though create defaults centerMessage to true.
     */
    override fun onCreateView(p0: LayoutInflater, p1: ViewGroup?, p2: Bundle?): View {
        requireArguments().let { args ->
            val titleKey = arrayOfNulls<Any>(1)
            // The title key comes from decryptChars with a zero seed, as
            // View.combineMeasuredStates(0, 0) returns 0; decryptChars fills the slot or throws,
            // so the cast is reached only with a value present.
            decryptChars(View.combineMeasuredStates(0, 0), charArrayOf(), titleKey)
            val title = args.getString((titleKey[0] as String).intern()) ?: ""
            val messageKey = arrayOfNulls<Any>(1)
            decryptChars(Color.red(0), charArrayOf(), messageKey)
            val message = args.getString((messageKey[0] as String).intern()) ?: ""
            val leftButton = args.getString("leftButton") ?: ""
            val rightButton = args.getString("rightButton")
            val messageButton = args.getString("messageButton")
            val centerMessage = args.getBoolean("centerMessage")
            val footerMessage = args.getString("footer_message")
            // Reads the isWebTag flag that create stores under this same key.
            val adjustHtml = args.getBoolean("ADJUST_HTML")

            return ComposeView(requireContext()).apply {
                // The composition is disposed together with the fragment view's lifecycle, so the
                // popup content does not outlive a destroyed view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        // The message button action is passed as read during composition and is
                        // not followed by dismiss, so that button leaves the popup open unless its
                        // action closes it.
                        CommonPopupContent(
                            title,
                            message,
                            leftButton,
                            rightButton,
                            messageButton,
                            centerMessage,
                            footerMessage,
                            adjustHtml,
                            {
                                // The action runs before dismiss, so the dismiss listener sees the
                                // button's work already done; the right button below keeps the
                                // same order.
                                getOnLeftButtonClick().invoke()
                                dismiss()
                            },
                            {
                                getOnRightButtonClick().invoke()
                                dismiss()
                            },
                            getOnMessageButtonClick()
                        )
                    }
                }
            }
        }
    }

    /**
     * Once the manager is destroyed or has saved its state, committing would throw, so the call
     * returns and the popup is simply not shown; no callback runs in that case.
     */
    override fun show(p0: FragmentManager, p1: String?) {
        try {
            if(p0.isDestroyed){
                return
            }
            if(p0.isStateSaved)
                return

            super.show(p0, p1)
        } catch (e: Exception) {
            // Any other failure of show is reported and swallowed, so callers never get an
            // exception from showing.
            CrashReporter.report(e)
        }
    }

    /**
     * Holds the factory methods plus the key constants, tables and helpers that produce the title
     * and message bundle keys.
     */
    companion object Factory {
        /**
         * CHAR_KEY xor CHAR_KEY_MASK seeds the char buffer in decryptChars, while CHAR_KEY alone
         * is passed to each per-character step.
         */
        private const val CHAR_KEY = -5066952289292925280L
        private val CHAR_KEY_MASK = 0xaffb532e2249ab5euL.toLong()
        private val charNameTable = byteArrayOf()

        /**
         * XOR_KEY is applied to each table entry and to indexSeed and lengthSeed before
         * decryptBytes uses them.
         */
        private const val XOR_KEY = 0x103f3a52078152f1L
        private const val NAME_SEED = 145
        private const val builderSeed = 1483528039
        private const val lengthSeed = 125915898
        private const val indexSeed = 1800429638
        private val nameTable = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /** The two-button form under the argument names the holding import page uses. */
        @JvmStatic
        @JvmName("newInstanceWithTexts")
        fun newInstance(title: String, content: String, leftText: String, rightText: String): CommonPopupDialogFragment =
            create(title, content, leftText, rightText)

        // The callers' short form: title, message and one or two buttons.
        @JvmStatic
        @JvmOverloads
        fun newInstance(title: String, message: String, leftButton: String, rightButton: String? = null): CommonPopupDialogFragment =
            create(title, message, leftButton, rightButton)

        /** The two-button form: [dismissTitle] on the left, [confirmTitle] on the right. */
        @JvmStatic
        fun newInstance(
            title: String, message: String, dismissTitle: String, confirmTitle: String, cancelable: Boolean
        ): CommonPopupDialogFragment =
            create(title, message, dismissTitle, confirmTitle).also { it.isCancelable = cancelable }

        /**
         * The three-button form: negative on the left, positive on the right (none when its text is
         * empty) and the neutral one as the message button; a hidden title is left empty.
         */
        @JvmStatic
        fun newInstance(
            title: String, contentText: String, negativeButtonText: String, positiveButtonText: String,
            neutralButtonText: String, isHideTitle: Boolean
        ): CommonPopupDialogFragment =
            create(
                if (isHideTitle) "" else title, contentText, negativeButtonText,
                positiveButtonText.ifEmpty { null }, neutralButtonText
            )

        /**
         * The named form of the web screens' alerts: [button1] on the left runs [onButton1Clicked],
         * [button2] (none when null) on the right runs [onButton2Clicked]. The popup has one button
         * style, so [button1Reverse] and [autoButton] select no other.
         */
        @JvmStatic
        fun newInstance(
            title: String, content: String, button1: String,
            onButton1Clicked: (() -> Unit)?, onButton2Clicked: (() -> Unit)?,
            button1Reverse: Boolean, button2: String?, autoButton: Boolean
        ): CommonPopupDialogFragment =
            create(title, content, button1, button2).also { dialog ->
                onButton1Clicked?.let { dialog.setOnLeftButtonClick(it) }
                onButton2Clicked?.let { dialog.setOnRightButtonClick(it) }
            }

        /**
         * One-button form: no right or message button, centred message, no footer and no HTML
         * adjustment.
         */
        @JvmStatic
        fun create(title: String, message: String, leftButton: String): CommonPopupDialogFragment =
            create(title, message, leftButton, null, null, true, null, false)

        /**
         * Every factory path ends here. isWebTag is stored as ADJUST_HTML, and null optional texts
         * are stored as null entries, which onCreateView reads back as null.
         */
        @JvmStatic
        fun create(
            title: String, message: String, leftButton: String,
            rightButton: String? = null, messageButton: String? = null,
            centerMessage: Boolean = true, footerMessage: String? = null,
            isWebTag: Boolean = false
        ): CommonPopupDialogFragment {
            val fragment = CommonPopupDialogFragment()
            // minVolume and scrollFriction pass through sign tests that reduce them to -1, 0 or 1
            // before they enter the arguments below.
            val minVolume = AudioTrack.getMinVolume()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val titleKey = arrayOfNulls<Any>(1)
            decryptBytes(
                View.MeasureSpec.getMode(0) - 6,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                -1609401634 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (KeyEvent.keyCodeFromString("") - 93).toShort(),
                -1825649336 + (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                titleKey
            )
            val messageKey = arrayOfNulls<Any>(1)
            decryptBytes(
                -5 - ImageFormat.getBitsPerPixel(0),
                (-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                -1609401641 + Color.argb(0, 0, 0, 0),
                (TextUtils.indexOf("", '0', 0) - 64).toShort(),
                -1825649331 - View.MeasureSpec.getMode(0),
                messageKey
            )
            // Set on the fresh instance before it is added, since a Fragment refuses new arguments
            // once its state is saved; the bundle survives recreation while the action fields do
            // not.
            fragment.arguments = bundleOf(
                (titleKey[0] as String).intern() to title, (messageKey[0] as String).intern() to message,
                "leftButton" to leftButton,
                "rightButton" to rightButton, "messageButton" to messageButton,
                "centerMessage" to centerMessage, "footer_message" to footerMessage,
                "ADJUST_HTML" to isWebTag
            )
            return fragment
        }

        // Restores a string that is stored in encoded form as chars.
        private fun decryptChars(seed: Int, data: CharArray, out: Array<Any?>) {
            // The prepared buffer's first four chars act as a rolling key: each later char is
            // xored with chars[position % 4] before the per-character call turns it into the
            // decoded char, and only chars from index 4 on form the result.
            val state = CharCipherState()
            val chars = CharCipherState.prepare(CHAR_KEY xor CHAR_KEY_MASK, data, seed)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val current = state.position
                // Example: at position 6 the char is xored with chars[2], and the offset passed
                // along is 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CHAR_KEY
                val decoded = try {
                    // Each reflected method is looked up once and stored under a fixed id, so
                    // later characters and later calls skip the class and name lookup.
                    var method = ReflectionCache.cache[886304751]
                    if (method == null) {
                        // The loadClass arguments are built from platform calls that return fixed
                        // values for these inputs; getThreadPriority gives -20 to 19, so (priority
                        // + 20) shr 6 is always 0 and the second argument is always 4.
                        val type = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 1443,
                            4 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (ImageFormat.getBitsPerPixel(0) + 46079).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[886304751] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure of the called method in an exception whose cause
                    // is the real error; rethrowing the cause surfaces that error, while lookup
                    // failures without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                chars[current] = decoded
                // This second call receives the state object and is what moves state.position
                // forward; the loop only ends if it does.
                try {
                    var method = ReflectionCache.cache[-789587392]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.green(0) + 1080,
                            10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-789587392] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The buffer must hold at least four chars, or this constructor throws; exactly four
            // gives an empty string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a name of count * 3 + 1 characters starting from 66 - shift, each next byte being
         * the previous minus a table entry read from index 4 - start * 3 onward. With count 0 the
         * loop stops after the first byte, so the table is not read.
         */
        private fun decodeMethodName(start: Short, shift: Short, count: Byte, out: Array<Any?>) {
            var value = 66 - shift
            val table = charNameTable
            var tableIndex = 3 - start * 3
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly as many
                    // characters as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[tableIndex]
            }
        }

        // Restores a string that is stored in encoded form as bytes or shorts.
        private fun decryptBytes(seed: Int, mask: Byte, builderArg: Int, shift: Short, index: Int, out: Array<Any?>) {
            // Produces a string whose length is found first and whose characters are each derived
            // from the one before.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedKey = lengthSeed
            // The first reflected call maps seed and lengthSeed to the length; -1 means the length
            // itself has to be read from a table.
            var length = try {
                var method = ReflectionCache.cache[-1723615470]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "") + 1301,
                        4 - KeyEvent.keyCodeFromString(""),
                        (1049 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    // NAME_SEED is 145 and 145 and 7 is 1, so first is 1 and second 0, giving
                    // decodeLookupName a zero shift and a one-character name.
                    val first = (NAME_SEED and 7).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(first, second, second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-1723615470] = method
                }
                (method as Method).invoke(null, seed, seedKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = byteTable
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        copy[j] = try {
                            var method = ReflectionCache.cache[-1891580838]
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0) + 225,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 63,
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-1891580838] = method
                            }
                            (method as Method).invoke(null, bytes[j].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val source = byteTable!!
                    val indexKey = indexSeed
                    val position = try {
                        var method = ReflectionCache.cache[-1723615470]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1301 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                4 - View.resolveSize(0, 0),
                                (1049 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>
                            val first = (NAME_SEED and 7).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(first, second, second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-1723615470] = method
                        }
                        (method as Method).invoke(null, index, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is a table entry and lengthSeed, each xored with XOR_KEY, summed
                    // and cut to a byte, so it lies in -128 to 127 and a negative result yields an
                    // empty string.
                    length = ((source[position].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Reached only when byteTable is null; the short table must then be present,
                    // or the !! throws, and the sum is cut to a short.
                    length = ((shortTable!![index + (indexSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reading and leaves out[0] as an empty string.
            if (length > 0) {
                // index is set to the last entry to read, since the loop below walks downward with
                // state.index--; the extra 1 on the byte path moves the start by one entry.
                state.index = index + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() + (if (fromBytes) 1 else 0)
                // This call must set state.current to the first character and return the builder,
                // which is then cast and appended to.
                val appended = try {
                    var method = ReflectionCache.cache[-1781857480]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1427,
                            KeyEvent.getModifierMetaStateMask().toByte() + 5,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache[-1781857480] = method
                    }
                    (method as Method).invoke(null, state, builderArg, builderSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each character is built from the previous one, so state.previous is updated
                // after every append.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        copy[j] = (bytes[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                val fromTable = bytes != null
                state.count = 1
                // Starting count at 1 accounts for the first character already appended, so the
                // result has exactly length characters.
                while (state.count < length) {
                    if (fromTable) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // The delta is the entry plus shift, cut to the entry's width, then xored
                        // with mask and added to the previous code; for example with previous 97,
                        // a cut value of 3 and mask 2, the delta is 1 and the new char has code
                        // 98.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds 1 - shift * 3 characters from 73 - start * 5, subtracting table entries read from
         * offset * 4 + 4 onward; shift must be 0 or less, or the array size is negative and the
         * allocation throws.
         */
        private fun decodeLookupName(start: Byte, shift: Byte, offset: Int, out: Array<Any?>) {
            var tableIndex = offset * 4 + 4
            val table = nameTable
            val span = shift * 3
            var value = 73 - start * 5
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -table[tableIndex] + value
                tableIndex++
            }
        }
    }

    /**
     * setStyle is applied here because it must happen before the dialog is created.
     */
    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        setStyle(DialogFragment.STYLE_NORMAL, DialogThemes.Style.Theme_Realtime2AppCompat_Dialog)
        // A dialog recreated from saved state is closed right away.
        if (p0 != null) {
            // A restored instance would hold only the no-op actions, since they live in fields and
            // not in the bundle, so its buttons would do nothing but close.
            dismiss()
        }
    }
}
