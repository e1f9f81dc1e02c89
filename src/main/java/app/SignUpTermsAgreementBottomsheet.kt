/*
 * A bottom sheet shows a list of terms in a RecyclerView, lets the user check items or check all
 * of them, and reports the result to a host that implements OnTermsAgreementListener. setupViews
 * wires the buttons, logs one analytics event for each agreement type, disables the detail button
 * and starts collecting the view model's flows. Those flows either refill the adapter or notify
 * the listener and dismiss the sheet. newInstance stores the agreement type in the fragment
 * arguments under a key that decodeString builds at runtime from companion fields and reflectively
 * loaded helpers.
 */
package app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.ui.terms.dialog.SignUpTermsAgreementBottomsheetViewModel
import com.torlavia.stockplus.ui.terms.dialog.TermsAgreementType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.Method
import realtime.BaseBottomSheetFragment
import common.AnalyticsLogger
import common.MainHandler
import realtime.TermsAgreementAdapter
import realtime.setThrottledClickListener
import binding.DialogBottomSheetSignupTermsAgreementBinding as SignUpTermsAgreementBottomsheetBinding
import o.observeFlow

class SignUpTermsAgreementBottomsheet :
    o.HiltRealtimeBottomSheetFragment<SignUpTermsAgreementBottomsheetBinding>() {
    /**
     * Set in onAttach only when the host context implements the interface. Otherwise it stays
     * null, and every listener?. call in this class does nothing.
     */
    private var listener: OnTermsAgreementListener? = null

    override val layoutId = R.layout.dialog_bottom_sheet_signup_terms_agreement

    private var agreeEnabled = true
    /**
     * This is a getter, so it returns agreeEnabled as it is when read. setAgreeEnabled changes
     * only the detail button and does not write this field.
     */
    override val isDismissibleOnTouchOutside get() = agreeEnabled

    private val viewModel by viewModels<SignUpTermsAgreementBottomsheetViewModel>()

    /**
     * The adapter is created lazily on first access, and its callbacks touch binding. Its first
     * access must therefore come after binding exists, as it does in setupViews. The all-checked
     * callback mirrors the adapter state onto the agree-all box without going through
     * toggleAgreeAll.
     */
    private val adapter: TermsAgreementAdapter by lazy {
        TermsAgreementAdapter(object : TermsAgreementAdapter.TermsAgreementListener {
            override fun onAllCheckedChanged(allChecked: Boolean) {
                binding.agreeAllCheckBox.isSelected = allChecked
            }

            override fun onRequiredCheckedChanged(isValid: Boolean) {
                setAgreeEnabled(isValid)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the listener gets no callbacks rather
        // than a crash.
        listener = context as? OnTermsAgreementListener
    }

    override fun setupViews(): Unit = with(binding) {
        closeButton.setOnClickListener {
            listener?.onCancelClicked()
            dismiss()
        }
        // The agree-all box and the confirm button do the same thing: each flips the current
        // all-selected state.
        agreeAllCheckBox.setOnClickListener {
            toggleAgreeAll()
        }
        confirmButton.setOnClickListener {
            toggleAgreeAll()
        }
        // groupBy returns a map that keeps the order in which each service first appears, and
        // keeps item order within each group. The view model therefore receives the terms grouped
        // in the adapter's order.
        detailButton.setThrottledClickListener {
            viewModel.setTermsByService(
                adapter.items.groupBy { it.service }
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Each known agreement type logs one fixed event when the views are set up. Any other type
        // logs nothing.
        when (viewModel.agreementType) {
            TermsAgreementType.SIGN_UP -> AnalyticsLogger.logEvent(
                "",
                "\ud68c\uc6d0\uac00\uc785_\ud654\uba74\uc9c4\uc785"
            )
            TermsAgreementType.TERMS_AGREEMENT -> AnalyticsLogger.logEvent(
                "",
                ""
            )
            else -> {}
        }
        // The detail button starts disabled. It becomes enabled once the adapter reports that the
        // required items are checked, or once agree-all is toggled on.
        setAgreeEnabled(false)
        // After 100 ms the sheet is forced to the expanded state. If the dialog or its
        // design_bottom_sheet container is missing by then, the let block is skipped and nothing
        // happens.
        MainHandler.handler.postDelayed({
            (dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED })
        }, 100)
        observeViewModel()
    }

    /**
     * The new selection drives both the adapter and the detail button. From unselected, one tap
     * gives isSelected true, checks every adapter item and enables the button. A second tap
     * reverses all three.
     */
    private fun SignUpTermsAgreementBottomsheetBinding.toggleAgreeAll() {
        agreeAllCheckBox.isSelected = !agreeAllCheckBox.isSelected
        adapter.setAllChecked(agreeAllCheckBox.isSelected)
        setAgreeEnabled(agreeAllCheckBox.isSelected)
    }

    /**
     * A disabled button is drawn at 0.3 alpha and an enabled one at full opacity, so the state is
     * visible as well as enforced.
     */
    private fun setAgreeEnabled(enabled: Boolean) {
        binding.detailButton.isEnabled = enabled
        binding.detailButton.alpha = if (enabled) 1.0f else 0.3f
    }

    private fun observeViewModel() {
        // An empty emission is ignored, so it never clears a list that is already shown. A
        // non-empty one replaces the whole list in place and redraws all rows.
        observeFlow(viewModel.termsFlow) { terms ->
            if (terms.isNotEmpty()) {
                adapter.items.also {
                    it.clear()
                    it.addAll(terms)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // A null value is skipped. The first non-null value goes to the listener and then closes
        // the sheet.
        observeFlow(viewModel.userDataFlow) { userData ->
            userData?.let {
                listener?.onUserDataLoaded(it)
                dismiss()
            }
        }

        // Close and agree events from the view model each call the matching listener method before
        // dismissing, the same order the close button uses.
        observeFlow(viewModel.closeEvent) {
            listener?.onCancelClicked()
            dismiss()
        }

        observeFlow(viewModel.agreeEvent) {
            listener?.onAgreeClicked()
            dismiss()
        }
    }

    /**
     * Back is treated as a cancel: the listener is told first, the sheet is dismissed, and true is
     * returned.
     */
    override fun handleBackPressed(): Boolean {
        listener?.onCancelClicked()
        dismiss()
        return true
    }

    /**
     * Touching outside the dialog is turned off at the dialog level. Each time the dialog is
     * shown, the material design_bottom_sheet container is put in the collapsed state. The cast
     * assumes that the base class creates a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener { (it as BottomSheetDialog).apply {
                findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.also { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED }
            }}
        }

    /**
     * Only notifies the listener. The cancel itself already closes the dialog, so there is no
     * dismiss call here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelClicked()
    }

    /**
     * The companion holds the shared state that decodeString and decodeBytes read: an XOR key, the
     * key tables, seed values, and cursor counters that are updated modulo 128.
     */
    companion object {
        private const val XOR_KEY = 0x103f3a52078152f1L
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedLength = 183
        private var cursorA = 0
        private var cursorB = 1
        private var cursorC = 0
        private var cursorD = 1
        private var seedA = 1151537130
        private var seedB = 125915800
        private var seedC = 1022592218
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyShorts: ShortArray? = null

        /**
         * Builds the fragment. decodeString writes the arguments key into out[0], and the type is
         * stored under the interned string.
         */
        fun newInstance(type: TermsAgreementType): SignUpTermsAgreementBottomsheet {
            val ignored = 2 % 2
            val fragment = SignUpTermsAgreementBottomsheet()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                -101 - (ViewConfiguration.getScrollBarSize() shr 8),
                (-44 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                -1126325415 + (android.os.Process.myTid() shr 22),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 126).toShort(),
                -997381675 - View.combineMeasuredStates(0, 0),
                out
            )
            fragment.arguments = bundleOf((out[0] as String).intern() to type)
            // cursorD is only read in this file. With cursorD at 1, next is 116, cursorC becomes
            // 116, and 116 is even, so the throw is not reached.
            val next = cursorD + 115
            cursorC = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return fragment
        }

        // Decodes the bundle key string into out[0].
        private fun decodeString(
            seed: Int,
            xorKey: Byte,
            step: Int,
            addend: Short,
            offset: Int,
            out: Array<Any?>
        ) {
            val ignored = 2 % 2
            val state = common.CipherState()
            val result = StringBuilder()
            // The first length comes from a static two-int method that is loaded reflectively. It
            // is cached in methodCache under a fixed id, so the class lookup and decodeBytes name
            // decoding happen only on the first call. The catch rethrows the cause of a wrapped
            // exception, so callers see the invoked method's own exception.
            val seedValue = seedB
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedValue
                args[0] = seed
                var method: Any? = ReflectionLoader.methodCache.get(-1723615470)
                if (method == null) {
                    val owner = ReflectionLoader.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 1302,
                        Drawable.resolveOpacity(0, 0) + 4,
                        (TextUtils.indexOf("", "", 0, 0) + 1050).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first.toInt(), second.toInt(), (second + 1).toByte().toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 switches to reading the length from keyBytes or keyShorts. In that
            // case extra becomes 1, which later moves the start position up by one.
            val extra = if (length == -1) {
                val next = cursorA + 115
                cursorB = next % 128
                val parity = next % 2
                1
            } else {
                0
            }

            if (extra == 1) {
                // Each byte of keyBytes is passed through a reflected one-int static method into a
                // fresh copy. keyBytes itself is left unchanged.
                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val value = bytes[i]
                        copy[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionLoader.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    Color.green(0) + 224,
                                    View.MeasureSpec.getSize(0) + 63,
                                    (686 - KeyEvent.keyCodeFromString("")).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val source = keyBytes
                    val base = seedC
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = base
                        args[0] = offset
                        var method: Any? = ReflectionLoader.methodCache.get(-1723615470)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = ReflectionLoader.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1300,
                                4 - (ViewConfiguration.getTapTimeout() shr 16),
                                (1050 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toInt(), second.toInt(), (second + 1).toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is read from keyBytes at a reflectively computed index, XORed
                    // with XOR_KEY and offset by the decoded seedB. It is then cut down to a byte,
                    // so it always lands in -128..127.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table path uses offset plus the decoded seedC as the index and
                    // cuts the result to a short. The range is wider, but the arithmetic is the
                    // same.
                    length = ((keyShorts!![offset + (seedC.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or below appends nothing, and out[0] gets whatever result holds.
            if (length > 0) {
                // The start index in the key table. It is decremented once for each later
                // character, so characters are read from the table in reverse.
                state.position = offset + length - 2 + (seedC.toLong() xor XOR_KEY).toInt() + extra
                val seedValueA = seedA
                // The first character comes from a reflected four-argument static method. It fills
                // state.currentChar and returns the builder, which is then appended to.
                val builder = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = result
                    args[2] = seedValueA
                    args[1] = step
                    args[0] = state
                    var method: Any? = ReflectionLoader.methodCache.get(-1781857480)
                    if (method == null) {
                        val owner = ReflectionLoader.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1427,
                            4 - TextUtils.indexOf("", "", 0),
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toInt(), second.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionLoader.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (builder as StringBuilder).append(state.currentChar)
                // Each later character is the previous character's code plus ((table value +
                // addend), truncated) XOR xorKey. For example, a previous code of 65 and a
                // truncated sum of 3 with xorKey 1 give 65 + 2, which is 67.
                state.previousChar = state.currentChar

                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val next = cursorA + 91
                        cursorB = next % 128
                        if (next % 2 == 0) {
                            copy[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                            continue
                        }
                        copy[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                        i++
                    }
                    bytes = copy
                }
                // useBytes is 1 exactly when keyBytes is non-null. It picks 8-bit truncation from
                // keyBytes or 16-bit truncation from keyShorts.
                val useBytes = if (bytes != null) 1 else 0

                // The count starts at 1 because the first character has already been appended, so
                // the loop adds length - 1 more. A length of 3 yields the first character plus two
                // loop passes.
                state.count = 1
                while (state.count < length) {
                    val next = cursorB + 19
                    cursorA = next % 128
                    if (next % 2 != 0) {
                        val quotient = 87 / 0
                        if (useBytes == 0) {
                            val value = (keyShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                            state.currentChar = (state.previousChar.code +
                                    ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val value = (keyBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                            state.currentChar = (state.previousChar.code +
                                    ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                        }
                    } else if (useBytes == 0) {
                        val value = (keyShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar = (state.previousChar.code +
                                ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (keyBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.currentChar = (state.previousChar.code +
                                ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    // Appending and updating previousChar must happen in this order, because the
                    // next pass builds on the character just made.
                    result.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }

            val decoded = result.toString()
            val next = cursorB + 27
            cursorA = next % 128
            // When cursorB + 27 is odd, the method throws before out[0] is written.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }

        // Decodes a reflected method name into out[0].
        private fun decodeBytes(count: Int, start: Int, base: Short, out: Array<Any?>) {
            // The output has count * 2 + 1 bytes. The first byte is 73 - base * 5, and each
            // following byte subtracts the next source byte, starting at index start * 2 + 4.
            // Every call in this file passes a count of 0, so only the first value is written and
            // encodedBytes is never read.
            val last = count * 2
            val source = encodedBytes
            var value = 73 - base * 5
            var index = start * 2 + 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                index++
                value += -last
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low eight bits of the running value, so a negative value
                // or one above 255 wraps around.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Every byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = source[index]
                index++
                value += -delta
            }
        }
    }

    /**
     * The host activity implements this interface. Cancel comes from the close button, back, an
     * outside cancel or a close event; agree comes from the agree event; user data comes from a
     * non-null user data emission.
     */
    interface OnTermsAgreementListener {
        fun onCancelClicked()
        fun onAgreeClicked()
        fun onUserDataLoaded(userData: UserData)
    }
}
