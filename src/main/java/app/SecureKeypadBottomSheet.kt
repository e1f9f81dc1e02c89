/*
 * A bottom sheet that hosts a Compose input area and, on request, opens a TransKey keypad bound to
 * that input's edit text, scroll view and container. Construction reads a keypad-settings object
 * from the app settings through a reflectively resolved method, and that choice fixes the keypad
 * type. onCreateView stores the inflated binding through the companion's dispatch, then sets
 * Compose content that hands back the SecureInputView and a trigger for showKeypad. The keypad
 * listener shows an error, records the entered data and notifies the callbacks, or closes on
 * cancel. The keypad title is built by decryptString from a character table through cached
 * reflective helpers.
 */
package app
import o.LogCategory

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarira.transkey.TransKeyCtrlUtil
import java.lang.reflect.Method
import o.CipherCursor
import o.CipherMethodCache
import o.MethodCache
import realtime.AppEvent
import shared.AppEvents

/**
 * Both public constructors pass null for onDismissed and keypadInfo. Sheets made through them
 * never run a cancel callback, and readKeypadInfo returns null for them.
 */
class SecureKeypadBottomSheet private constructor(
    private val onConfirmed: (() -> Unit)?,
    private val onDismissed: (() -> Unit)?,
    private val keypadInfo: KeypadInfo?
) : BottomSheetDialogFragment() {
    /**
     * Set only through assignBinding during onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KeypadSheetBinding
    /**
     * Becomes non-null on the first showKeypad and is never cleared here, so each sheet instance
     * builds its keypad at most once.
     */
    private var transKeyCtrl: TransKeyCtrlUtil? = null
    /**
     * Filled by the Compose callback once the input view exists. Until then, showKeypad does
     * nothing.
     */
    private var secureInput: SecureInputView? = null
    /**
     * Fixed at construction. True selects keypad type 4 and false selects type 5.
     */
    private val useAlternateLayout: Boolean

    constructor(onConfirmed: (() -> Unit)? = null) : this(onConfirmed, null, null)

    constructor() : this(null)

    init {
        val settings = AppState.getSettings()
        val keypadSettings = try {
            // The resolved Method is cached under this key, so the class load and lookup run once
            // per process.
            var readSettings = MethodCache.methods.get(1604200470)
            if (readSettings == null) {
                readSettings = (MethodCache.loadClass(
                    View.combineMeasuredStates(0, 0).toChar(),
                    38 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    150 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                MethodCache.methods.put(1604200470, readSettings)
            }
            (readSettings as Method).invoke(settings) as KeypadSettings?
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the settings method's own exception. A
            // throwable with no cause is rethrown as is.
            throw e.cause ?: e
        }
        // A null settings object counts as false.
        useAlternateLayout = keypadSettings != null && keypadSettings.alternateLayout
    }

    override fun getTheme(): Int {
        return R.style.SecureKeypadSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dispatch routes on first + second, and here that sum is -408014622 + 408014623 = 1, so
        // this call goes to assignBinding and sets binding.
        dispatch(
            arrayOf<Any?>(this, KeypadSheetBinding.inflate(inflater, container)),
            -408014622, 408014623, System.identityHashCode(this)
        )
        val composeView = binding.composeView
        val lifecycleOwner = viewLifecycleOwner
        // Disposes the composition when the view lifecycle is destroyed, so the content does not
        // outlive a recreated fragment view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
        composeView.setContent {
            KeypadTheme {
                SecureInputContent(
                    keypadInfo = keypadInfo,
                    onInputViewCreated = { inputView -> secureInput = inputView },
                    onShowKeypad = { onEntered -> showKeypad(onEntered) }
                )
            }
        }
        return binding.root
    }

    /**
     * Returns silently until the Compose content has supplied the input view, and again once a
     * keypad already exists.
     */
    private fun showKeypad(onEntered: () -> Unit) {
        val input = secureInput
        if (input != null) {
            if (transKeyCtrl != null) {
                return
            }
            val activity = requireActivity()
            val keypadType = if (!useAlternateLayout) 5 else 4
            val keypadStyle = AppState.getKeypadConfig().getKeypadStyle()
            val editText = SecureInputView.dispatch(
                arrayOf<Any?>(input), 825619336, -825619336, System.identityHashCode(input)
            ) as EditText
            val scrollView = input.getScrollView()
            val inputContainer = input.getContainer()
            val keypadContainer = binding.keypadContainer
            val keypadLayout = binding.keypadLayout
            // Exactly one of the two callbacks is expected per keypad session, and both end by
            // dismissing the sheet.
            val listener = object : KeypadListener {
                override fun onInputFinished(
                    encryptedData: String?,
                    dummyData: String?,
                    secretKey: ByteArray?,
                    inputLength: Int,
                    extraData: String?
                ) {
                    // A length of zero or less shows a short toast and dismisses. Neither
                    // onEntered nor onConfirmed runs in that case.
                    if (inputLength <= 0) {
                        Toast.makeText(
                            context,
                            AppState.getKeypadConfig().getMessages()?.getKeypadError(), 0
                        ).show()
                        dismiss()
                        return
                    }
                    // Logging happens only when data is present. The completion steps below run
                    // either way.
                    if (encryptedData != null) {
                        val owner = arrayOf<Any?>(this@SecureKeypadBottomSheet)
                        AppState.refresh()
                        // The selectors sum to -1233897210 + 1233897210 = 0, not 1, so this
                        // reaches readKeypadInfo. The timestamp seed does not affect the route,
                        // and the description may be null.
                        val info = dispatch(
                            owner, -1233897210, 1233897210, System.currentTimeMillis().toInt()
                        ) as KeypadInfo?
                        SecureInputLog.write(
                            encryptedData, dummyData, secretKey, inputLength,
                            info?.description, LogCategory.KEYPAD, null
                        )
                    }
                    // Runs in this order: the caller's hook, the app event, the dismissal, then
                    // the constructor callback.
                    onEntered()
                    AppEvents.send(AppEvent.INPUT_COMPLETED)
                    dismiss()
                    onConfirmed?.invoke()
                }

                override fun onInputCanceled() {
                    dismiss()
                    onDismissed?.invoke()
                }
            }
            // The length, offset and key for decryptString are derived from platform calls. The
            // decoded text arrives in labels[0].
            val nanos = SystemClock.elapsedRealtimeNanos()
            val labels = arrayOfNulls<Any>(1)
            decryptString(
                KeyEvent.getDeadChar(0, 0) + 7,
                TextUtils.getOffsetAfter("", 0),
                ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                labels
            )
            val title = (labels[0] as String).intern()
            // The controller is stored through also before showTransKeyPad runs, so a repeated
            // showKeypad during display returns early.
            TransKeyCtrlUtil(
                activity, keypadType, "", title, 0, null, keypadStyle, keypadContainer,
                editText, scrollView, inputContainer, null, keypadLayout, false, 24, listener
            ).also { transKeyCtrl = it }.showTransKeyPad()
        }
    }

    companion object {
        /**
         * Feeds decodeMethodName. Its size is passed as the shift for the first helper lookup in
         * decryptString.
         */
        private val methodNameKey: ByteArray? = byteArrayOf()
        private val cipherTable = charArrayOf()
        /**
         * Passed unchanged to the mixing helper for every character position.
         */
        private val cipherKey: Long = 8626244354447917400L

        // Routes to the binding setter or the keypad info getter, depending on the selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // For any seed, the bitwise terms reduce to first + second, with Int wraparound. For
            // example, first 1, second 0, seed 0 gives -405 + 406 = 1. Only a sum of 1 selects
            // assignBinding.
            val notSecond = second.inv()
            val notSeed = seed.inv()
            return if (first * -405 + second * 407 +
                ((notSecond or seed).inv() or (notSeed or first or second).inv()) * -406 +
                (notSecond or notSeed or first).inv() * -406 +
                ((first.inv() or seed).inv() or (second or notSeed).inv()) * 406 != 1
            ) readKeypadInfo(args) else assignBinding(args)
        }

        private fun readKeypadInfo(args: Array<Any?>): Any? {
            // args[0] must be a sheet instance, or the cast throws ClassCastException.
            val owner = args[0] as SecureKeypadBottomSheet
            return owner.keypadInfo
        }

        private fun assignBinding(args: Array<Any?>): Any? {
            val owner = args[0] as SecureKeypadBottomSheet
            val binding = args[1] as KeypadSheetBinding
            // Returns null because dispatch callers that set the binding ignore the result.
            owner.binding = binding
            return null
        }

        // Decodes a string from the cipher table through reflectively resolved helpers.
        private fun decryptString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Makes two passes over a shared cursor. The first pass turns each table character
            // into a long through expand and mix, and the second narrows the longs to chars. Both
            // loops depend on the advance helper to move cursor.index forward, since no code here
            // increments it.
            try {
                val cursor = CipherCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    // Reads cipherTable from offset through offset + length - 1. A shorter table
                    // throws ArrayIndexOutOfBoundsException.
                    val encoded = cipherTable[offset + cursor.index]
                    // Each helper is looked up once and cached in CipherMethodCache.methods under
                    // its key. Later characters and later calls reuse it.
                    var expand = CipherMethodCache.methods.get(2033456071)
                    if (expand == null) {
                        val cipherClass = CipherMethodCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 453,
                            ExpandableListView.getPackedPositionGroup(0L) + 33,
                            Color.blue(0).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, methodNameKey!!.size.toByte(), names)
                        expand = cipherClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        CipherMethodCache.methods.put(2033456071, expand)
                    }
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    var mix = CipherMethodCache.methods.get(498817154)
                    if (mix == null) {
                        val cipherClass = CipherMethodCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1342,
                            4 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, names)
                        mix = cipherClass.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        CipherMethodCache.methods.put(498817154, mix)
                    }
                    // The result depends on the character, its position, cipherKey and the
                    // per-call key, so the same character yields different values at different
                    // positions.
                    val mixed = (mix as Method).invoke(null, expanded, index, cipherKey, key.code) as Long
                    values[position] = mixed
                    var advance = CipherMethodCache.methods.get(-2093452903)
                    if (advance == null) {
                        val cipherClass = CipherMethodCache.loadClass(
                            1053 - (android.os.Process.myPid() shr 22),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                            (ExpandableListView.getPackedPositionGroup(0L) + 63876).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, names)
                        advance = cipherClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        CipherMethodCache.methods.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // Each long is cut to its low 16 bits through Int then Char.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    // Uses the same cache key as the first pass, so this lookup is normally
                    // already filled by then.
                    var advance = CipherMethodCache.methods.get(-2093452903)
                    if (advance == null) {
                        val cipherClass = CipherMethodCache.loadClass(
                            1053 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            TextUtils.getCapsMode("", 0, 0) + 27,
                            (63876 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, names)
                        advance = cipherClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        CipherMethodCache.methods.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Unwraps reflective invocation failures the same way as the init block.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the key bytes; each byte is read as an unsigned char.
        private fun decodeMethodName(seed: Short, offset: Byte, shift: Byte, out: Array<Any?>) {
            // The first byte starts at 116 minus shift. The calls here use shifts of 0, 1 and the
            // key size, so they produce different names.
            var value = 116 - shift
            var keyIndex = offset * 3 + 4
            val key = methodNameKey
            // With seed 0, as in every call shown, length is 1. The loop then returns after
            // writing one byte and reads no key bytes.
            val length = 1 - seed * 3
            val bytes = ByteArray(length)
            var position: Int
            // With no key, value is lowered by the starting keyIndex and keyIndex moves on by one.
            // With a key, both start unchanged.
            if (key == null) {
                var next = keyIndex
                next++
                position = 0
                value = -keyIndex + value
                keyIndex = next
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte subtracts the next key byte from the running value, so the name
                // depends on every earlier key byte.
                val keyByte = key!![keyIndex]
                keyIndex++
                position = next
                value = -keyByte + value
            }
        }
    }
}
