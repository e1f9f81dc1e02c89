/*
 * Shows a dialog in which the user types a secret on a TransKeyCtrlUtil keypad, then hands the
 * resulting session data, HMAC and digest to the caller. onCreate fills in the title, icon and
 * account line and their accessibility descriptions, producing each displayed string at run time
 * with the companion's decodeStream or decodeGrid. It then calls dismissedState, which builds the
 * keypad over the bound views and shows it. The keypad callback closes the dialog and routes the
 * outcome to onResult or onCancel. Each cipher method the decode helpers need is found once by
 * reflection, stored in a methodCache under a fixed id, and reused on later calls.
 */
package app

import com.quarira.transkey.KeypadOptions
import o.AuthRequest

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quarira.transkey.TransKeyCtrlUtil
import java.lang.reflect.Method
import o.ReflectionRegistry
import o.BaseDialog
import realtime.DialogThemes

/**
 * Both callbacks are optional. When onResult is null, a finished input only closes the dialog.
 * When accountSummary is null, the account line is read from session() instead.
 */
class SecureKeypadDialog(
    activity: Activity,
    private val onResult: ((KeypadResult) -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
    private var accountSummary: AccountSummary? = null
) : BaseDialog(activity, DialogThemes.KEYPAD) {
    /**
     * Assigned in init rather than inline, so it exists before onCreate passes its root to
     * setContentView.
     */
    private val binding: DialogSecureKeypadBinding

    init {
        // dismissedState reads ownerActivity with !!, so it must be set here, before onCreate
        // runs.
        ownerActivity = activity
        binding = DialogSecureKeypadBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        setCancelable(true)

        binding.apply {
            // The Method found below is invoked on this state object, and its result decides the
            // keypad flag.
            val state = appState()
            // The options getter is resolved reflectively and cached
            val options = try {
                // The reflective lookup runs only on a cache miss; later dialogs reuse the Method
                // stored under the same id.
                var method = ReflectionRegistry.methodCache[1604200470]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionRegistry.resolveClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        TextUtils.indexOf("", '0', 0) + 151
                    ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                    ReflectionRegistry.methodCache[1604200470] = method
                }
                (method as Method).invoke(state) as KeypadOptions?
            } catch (e: Throwable) {
                // Method.invoke wraps an error thrown by the target in an exception whose cause is
                // the original, so rethrowing the cause gives callers the real failure; other
                // failures are rethrown as they are.
                throw e.cause ?: e
            }
            // A null options object and a disabled one both store false. dismissedState later
            // reads this flag back to choose the keypad kind.
            setKeypadFlag(options?.enabled == true)

            val maxVolume = AudioTrack.getMaxVolume()
            val titleArgs = arrayOfNulls<Any>(1)
            // decodeGrid writes its string into titleArgs[0], the single-slot out parameter that
            // every decode helper here uses.
            decodeGrid(
                (87 - TextUtils.indexOf("", "", 0)).toByte(),
                charArrayOf(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9,
                titleArgs
            )
            // intern returns the canonical shared String instance for the decoded text.
            titleText.text = (titleArgs[0] as String).intern()
            // The icon URL comes from the request's target; a null target or image passes null to
            // loadImageUrl.
            iconImage.loadImageUrl(
                request().target()
                    ?.image?.url
            )

            // A supplied accountSummary takes precedence over the session's account, both for the
            // visible text and, further down, for its content description.
            if (accountSummary != null) {
                // Safe calls remain because accountSummary is a var and cannot be smart cast. If
                // label or value is null, the string template inserts the text null.
                val label = accountSummary?.label
                val value = accountSummary?.value
                val separatorArgs = arrayOfNulls<Any>(1)
                // The separator placed between label and value is decoded into separatorArgs[0].
                decodeStream(
                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                    (MotionEvent.axisFromString("") + 64990).toChar(),
                    -TextUtils.indexOf("", '0'),
                    separatorArgs
                )
                accountText.text = "$label${(separatorArgs[0] as String).intern()}$value"
            } else {
                // Same layout as the branch above, but label and value come from the session's
                // account.
                val label = session().account?.label
                val value = session().account?.value
                val separatorArgs = arrayOfNulls<Any>(1)
                decodeStream(
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 64989).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 1,
                    separatorArgs
                )
                accountText.text = "$label${(separatorArgs[0] as String).intern()}$value"
            }

            // The confirm and close buttons only dismiss the dialog; neither calls onResult or
            // onCancel.
            confirmButton.setOnClickListener {
                dismiss()
            }
            closeButton.setDebouncedClickListener {
                dismiss()
            }

            // displayName is appended to a decoded prefix to form the icon's content description;
            // a null target yields the text null.
            val displayName = request().target()?.displayName()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val iconArgs = arrayOfNulls<Any>(1)
            decodeStream(
                KeyEvent.normalizeMetaState(0) + 1,
                KeyEvent.normalizeMetaState(0).toChar(),
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 6,
                iconArgs
            )
            iconImage.contentDescription = "${(iconArgs[0] as String).intern()}$displayName"

            // The content descriptions mirror the visible account text but put a decoded prefix
            // from decodeGrid before the label. A screen reader therefore hears prefix, label,
            // separator and value.
            if (accountSummary != null) {
                val label = accountSummary?.label
                val value = accountSummary?.value
                val prefixArgs = arrayOfNulls<Any>(1)
                decodeGrid(
                    ((android.os.Process.myPid() shr 22) + 79).toByte(),
                    charArrayOf(),
                    7 - View.getDefaultSize(0, 0),
                    prefixArgs
                )
                val separatorArgs = arrayOfNulls<Any>(1)
                decodeStream(
                    KeyEvent.keyCodeFromString(""),
                    (TextUtils.getTrimmedLength("") + 64989).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 1,
                    separatorArgs
                )
                accountText.contentDescription =
                    "${(prefixArgs[0] as String).intern()}$label${(separatorArgs[0] as String).intern()}$value"
            } else {
                val label = session().account?.label
                val value = session().account?.value
                val complexToFloat = TypedValue.complexToFloat(0)
                val prefixArgs = arrayOfNulls<Any>(1)
                decodeGrid(
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 79).toByte(),
                    charArrayOf(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 8,
                    prefixArgs
                )
                val volume = AudioTrack.getMaxVolume()
                val separatorArgs = arrayOfNulls<Any>(1)
                decodeStream(
                    ViewConfiguration.getTapTimeout() shr 16,
                    (64988 - MotionEvent.axisFromString("")).toChar(),
                    if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1,
                    separatorArgs
                )
                accountText.contentDescription =
                    "${(prefixArgs[0] as String).intern()}$label${(separatorArgs[0] as String).intern()}$value"
            }

            // inputEdit gets a decoded content description here. The delegate set next supplies
            // the node text and an empty hint when accessibility services query the field.
            val inputArgs = arrayOfNulls<Any>(1)
            decodeStream(
                (ViewConfiguration.getScrollBarSize() shr 8) + 8,
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                Color.blue(0) + 31,
                inputArgs
            )
            inputEdit.contentDescription = (inputArgs[0] as String).intern()
            ViewCompat.setAccessibilityDelegate(inputEdit, InputAccessibilityDelegate())
        }

        // Called last, so every view the keypad attaches to already has its text, listeners and
        // descriptions.
        dismissedState()
    }

    /**
     * Builds the TransKeyCtrlUtil from the bound views, styles the input dots that get added to
     * maskRow, and shows the keypad. The dialog stays open until a keypad callback or a button
     * dismisses it.
     */
    private fun dismissedState() {
        val ctx = ownerActivity!!

        // getKeypadFlag returns a nullable Boolean. Comparing it with true treats null like false,
        // so null picks 5.
        val keypadKind = if (binding.getKeypadFlag() == true) {
            4
        } else {
            5
        }

        // Only targets of kind SERVICE pass their own service code; every other target, including
        // a null one, passes 32.
        val serviceCode =
            if (request().target()?.kind == AuthRequest.Kind.SERVICE) {
                request().serviceCode()
            } else {
                32
            }

        val titleArgs = arrayOfNulls<Any>(1)
        decodeGrid(
            (TextUtils.indexOf("", '0') + 88).toByte(),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16) + 10,
            titleArgs
        )
        val keypadTitle = (titleArgs[0] as String).intern()

        // ctx is the owner activity set in init. maxLength caps the input at 24, and the callback
        // below is the only path that delivers results.
        val transKey = TransKeyCtrlUtil(
            ctx,
            keypadKind,
            status = "",
            keypadTitle,
            showCompRes = serviceCode,
            keypadView = binding.keypadContainer,
            editText = binding.inputEdit,
            scrollView = binding.keypadScroll,
            imageRootView = binding.maskRow,
            numpadKind = null,
            imageProgress = binding.keypadLayout,
            useCustomLayout = false,
            maxLength = 24,
            callback = object : KeypadCallback {
                override fun onInputComplete(
                    encodeSessionData: String,
                    hmacData: String,
                    digest: ByteArray,
                    digestLength: Int,
                    publicKey: String
                ) {
                    // A non-positive digestLength counts as a failed input: the user sees
                    // keypad_error, the dialog closes, and onResult is not called.
                    if (digestLength <= 0) {
                        Toast.makeText(context, context.getString(R.string.keypad_error), Toast.LENGTH_SHORT).show()
                        dismiss()
                        return
                    }
                    // Dismissal happens before the result is delivered, so onResult runs with the
                    // dialog already closing.
                    dismiss()
                    onResult?.let {
                        // SecureInputManager is notified only when a result listener exists; when
                        // onResult is null, neither call happens.
                        SecureInputManager.onInputCompleted()
                        it.invoke(
                            KeypadResults.create(
                                encodeSessionData,
                                hmacData,
                                digest,
                                digestLength
                            )
                        )
                    }
                }

                // A cancel from the keypad closes the dialog first, then tells the caller through
                // onCancel if one was given.
                override fun onInputCancel() {
                    dismiss()
                    onCancel?.invoke()
                }
            }
        )

        binding.inputEdit.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.keypad_hint
            )
        )

        // The listener is attached before showTransKeyPad, so each ImageView added to maskRow from
        // then on is styled as an input dot. Children already present are left as they are, and
        // children that are not ImageViews are ignored.
        binding.maskRow.setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    // Prepare ImageView ImageResource
                    child.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.keypad_input_dot
                        )
                    )
                    child.scaleType = ImageView.ScaleType.CENTER
                    // Prepare ImageView LayoutParams
                    child.layoutParams.apply {
                        // Each dot is 23 by 16 dp with 4 dp of padding on either side, so its
                        // drawable sits in a 15 dp wide area, centred by the CENTER scale type.
                        width = context.dpToPx(23)
                        height = context.dpToPx(16)
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed size.
                        child.layoutParams = this
                    }
                    // Prepare ImageView Horizontal Padding
                    val padHorizontal: Int = context.dpToPx(4)
                    child.setPadding(
                        padHorizontal,
                        0,
                        padHorizontal,
                        0
                    )
                    // The tint is applied to every added dot, so all dots share keypad_input_dot
                    // whatever the drawable's own colour.
                    child.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.keypad_input_dot
                        )
                    )
                }
            }

            // Removal needs no work, because the styling lives on the removed view itself.
            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        })

        // Shown last, after the hint colour and the dot listener are in place.
        transKey.showTransKeyPad()
    }

    /**
     * Gives inputEdit's accessibility node a decoded text and an empty hint, in place of what the
     * node would otherwise report.
     */
    class InputAccessibilityDelegate internal constructor() : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // super fills the default node fields first; the two assignments below then overwrite
            // the text and the hint.
            super.onInitializeAccessibilityNodeInfo(host, info)
            val textArgs = arrayOfNulls<Any>(1)
            // decode runs on every node initialisation, though the reflective Methods it needs are
            // cached after the first time.
            decode(KeyEvent.keyCodeFromString(""), charArrayOf(), textArgs)
            info.text = (textArgs[0] as String).intern()
            info.hintText = ""
        }

        /**
         * Holds decode state private to the delegate, kept apart from the dialog companion's
         * helpers of the same names.
         */
        private companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            /**
             * Used twice: XORed with a constant to seed KeyStreamCursor.decode, and unchanged as
             * the key argument for each character.
             */
            private val cipherKey: Long = -1718423448611335382L

            // Decodes a string through the key stream and the runtime cipher methods
            private fun decode(offset: Int, chars: CharArray, out: Array<Any?>) {
                // cursor carries index and offset, and the reflective calls receive the cursor
                // object itself.
                val cursor = KeyStreamCursor()
                // The returned array starts with four chars that act as a repeating mask; the text
                // proper begins at index 4.
                val decoded = KeyStreamCursor.decode(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), chars, offset)
                cursor.index = 4
                // The loop has no explicit increment; cursor.index changes only through the call
                // at the end of the body that receives the cursor.
                while (cursor.index < decoded.size) {
                    cursor.offset = cursor.index - 4
                    val position = cursor.index
                    // Each char is XORed with one of the four leading chars, chosen by index mod
                    // 4. For example, index 6 pairs with index 2, and offset becomes 2.
                    val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                    val step = cursor.offset.toLong()
                    val key = cipherKey
                    val decodedChar = try {
                        var method = CipherRuntime.methodCache[886304751]
                        if (method == null) {
                            val runtimeClass = CipherRuntime.resolveClass(
                                KeyEvent.getDeadChar(0, 0) + 1443,
                                View.combineMeasuredStates(0, 0) + 4,
                                (46078 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, nameArgs)
                            method = runtimeClass.getMethod(
                                nameArgs[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache[886304751] = method
                        }
                        (method as Method).invoke(null, mixed, step, key) as Char
                    } catch (e: Throwable) {
                        // Same unwrapping as above, so the original exception reaches the caller.
                        throw e.cause ?: e
                    }
                    // Overwriting in place does not disturb later masks, because only positions 0
                    // to 3 are read for masking and the loop starts at 4.
                    decoded[position] = decodedChar
                    try {
                        var method = CipherRuntime.methodCache[-789587392]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val length = PointF.length(0.0f, 0.0f)
                            val runtimeClass = CipherRuntime.resolveClass(
                                TextUtils.indexOf("", "", 0, 0) + 1080,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 11,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameArgs)
                            method = runtimeClass.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                            CipherRuntime.methodCache[-789587392] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The four mask chars are dropped, so the result length is decoded.size minus 4.
                out[0] = String(decoded, 4, decoded.size - 4)
            }

            // Builds a method name from the name bytes
            private fun decodeName(lengthKey: Short, startKey: Byte, indexKey: Byte, out: Array<Any?>) {
                // Each output byte is the previous one minus the next source byte, starting from
                // startKey plus 65. The result holds 1 - 4*lengthKey bytes, so lengthKey 0 gives
                // one byte and lengthKey -1 gives five, written at positions 0 to 4.
                var sourceIndex = 3 - indexKey * 2
                val count = lengthKey * 4
                var current = startKey + 65
                val source = nameBytes
                val result = ByteArray(1 - count)
                val last = 0 - count
                var pos: Int
                if (source == null) {
                    pos = 0
                    current = sourceIndex + -last
                } else {
                    pos = 0
                }
                while (true) {
                    result[pos] = current.toByte()
                    // The end check comes before source is read, so the last byte is written
                    // without consuming another delta.
                    if (pos == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    sourceIndex++
                    val delta = source[sourceIndex]
                    pos++
                    current += -delta
                }
            }
        }
    }

    private companion object {
        /**
         * Read by decodeName, which steps through it to build reflective method names.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * The grid table. When it is non-null, each char is mapped through a cached reflective
         * call before any lookup; when it is null, that mapping is skipped.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective mapping to yield gridWidth, the column count used in
         * every row and column calculation in decodeGrid.
         */
        private val gridKey: Char = '\u50a1'
        /**
         * Source text for decodeStream, read from offset onward for length chars.
         */
        private val streamChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the cipher argument for every char that decodeStream produces.
         */
        private val streamKey: Long = 1820041473561629214L

        // Decodes a string from the stream characters through the runtime cipher methods
        private fun decodeStream(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // Each char goes through three reflective steps: the raw char is turned into a long,
            // that long is decoded with its position and streamKey, and the cursor is advanced.
            val cursor = StreamCursor()
            // Decoded values are kept as longs in a first pass and only narrowed to chars in a
            // second pass.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset selects where the slice starts, so calls with different offsets and
                // lengths read different strings from the same streamChars.
                val source = streamChars[offset + cursor.index]
                val mixed = try {
                    var method = CipherRuntime.methodCache[2033456071]
                    if (method == null) {
                        val runtimeClass = CipherRuntime.resolveClass(
                            View.MeasureSpec.getSize(0) + 453,
                            Gravity.getAbsoluteGravity(0, 0) + 33,
                            (MotionEvent.axisFromString("") + 1).toChar()
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes.size.toByte().toInt(), nameArgs)
                        method = runtimeClass.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache[2033456071] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The step argument is the position within the slice, not within streamChars.
                val step = cursor.index.toLong()
                val cipher = streamKey
                val decodedValue = try {
                    var method = CipherRuntime.methodCache[498817154]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val runtimeClass = CipherRuntime.resolveClass(
                            KeyEvent.normalizeMetaState(0) + 1342,
                            4 - ExpandableListView.getPackedPositionType(0L),
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 8, nameArgs)
                        method = runtimeClass.getMethod(
                            nameArgs[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache[498817154] = method
                    }
                    (method as Method).invoke(null, mixed, step, cipher, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decodedValue
                // This call is the loop's only way forward, since cursor.index is not incremented
                // in the body itself.
                try {
                    var method = CipherRuntime.methodCache[-2093452903]
                    if (method == null) {
                        val runtimeClass = CipherRuntime.resolveClass(
                            1053 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            27 - Gravity.getAbsoluteGravity(0, 0),
                            (TextUtils.getTrimmedLength("") + 63876).toChar()
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, nameArgs)
                        method = runtimeClass.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to a char. toInt().toChar() keeps the low 16 bits,
            // so 0x10041 becomes 0x0041.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache id as the first pass, so this normally reuses the Method
                    // found there; the resolution below runs only if that entry is empty.
                    var method = CipherRuntime.methodCache[-2093452903]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val runtimeClass = CipherRuntime.resolveClass(
                            1053 - Drawable.resolveOpacity(0, 0),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 27,
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 63877).toChar()
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, nameArgs)
                        method = runtimeClass.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string from character pairs looked up in the alphabet grid
        private fun decodeGrid(shift: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // cursor holds the pair position, the two chars and their row and column fields, which
            // the reflective lookups read and fill.
            val cursor = GridCursor()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val source = table[index]
                    val mappedChar = try {
                        var method = CipherRuntime.methodCache[-1802992752]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (CipherRuntime.resolveClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 28,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache[-1802992752] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                // From here on, lookups index into the mapped table, not the raw alphabet.
                table = mapped
            }
            // Shares its cache id with the per-char mapping above, so whichever call resolves
            // first supplies the Method for the other.
            val gridWidth = try {
                var method = CipherRuntime.methodCache[-1802992752]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (CipherRuntime.resolveClass(
                        26 - TextUtils.lastIndexOf("", '0', 0),
                        39 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        TextUtils.indexOf("", "", 0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache[-1802992752] = method
                }
                (method as Method).invoke(null, gridKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves a final unpaired char, which is only shifted back. For example,
            // length 7 gives pairEnd 6, pairs at 0, 2 and 4, and result[6] = chars[6] - shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 gives a pairEnd below 2, so no pairs are processed.
            if (pairEnd > 1) {
                cursor.position = 0
                while (cursor.position < pairEnd) {
                    cursor.first = chars[cursor.position]
                    cursor.second = chars[cursor.position + 1]
                    // A pair of equal chars is not looked up in the grid; both are just shifted
                    // back by shift.
                    if (cursor.first == cursor.second) {
                        result[cursor.position] = (cursor.first.code - shift).toChar()
                        result[cursor.position + 1] = (cursor.second.code - shift).toChar()
                    } else {
                        // The lookup receives the cursor and gridWidth several times and returns
                        // an Int, which is then compared with cursor.col2.
                        val firstLookup = try {
                            var method = CipherRuntime.methodCache[1832306056]
                            if (method == null) {
                                val runtimeClass = CipherRuntime.resolveClass(
                                    1296 - MotionEvent.axisFromString(""),
                                    Color.green(0) + 4,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                ) as Class<*>
                                val nameArgs = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameArgs)
                                method = runtimeClass.getMethod(
                                    nameArgs[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherRuntime.methodCache[1832306056] = method
                            }
                            (method as Method).invoke(
                                null,
                                cursor, cursor, gridWidth,
                                cursor, cursor, gridWidth,
                                cursor, cursor, gridWidth,
                                cursor, cursor, gridWidth,
                                cursor
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the lookup result equals col2, a second reflective lookup gives the
                        // first output index, and the second output comes directly from row2 and
                        // col2. For example, row2 2 and col2 3 with gridWidth 5 give index 13.
                        if (firstLookup == cursor.col2) {
                            val secondLookup = try {
                                var method = CipherRuntime.methodCache[-1385506336]
                                if (method == null) {
                                    val runtimeClass = CipherRuntime.resolveClass(
                                        Color.blue(0) + 1443,
                                        4 - View.MeasureSpec.getSize(0),
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 46079).toChar()
                                    ) as Class<*>
                                    val nameArgs = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 6, nameArgs)
                                    method = runtimeClass.getMethod(
                                        nameArgs[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherRuntime.methodCache[-1385506336] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    cursor, cursor,
                                    gridWidth, gridWidth,
                                    cursor, cursor,
                                    gridWidth, gridWidth,
                                    cursor, gridWidth, cursor
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.row2 * gridWidth + cursor.col2
                            result[cursor.position] = table!![secondLookup]
                            result[cursor.position + 1] = table!![secondIndex]
                        } else if (cursor.row1 == cursor.row2) {
                            // A pair on one row moves one column left with wrap-around. With
                            // gridWidth 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                            // becomes 2.
                            cursor.col1 = (cursor.col1 + gridWidth - 1) % gridWidth
                            cursor.col2 = (cursor.col2 + gridWidth - 1) % gridWidth
                            val firstIndex = cursor.row1 * gridWidth + cursor.col1
                            val secondIndex = cursor.row2 * gridWidth + cursor.col2
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table!![secondIndex]
                        } else {
                            // Otherwise the columns are swapped across the two rows. For example,
                            // row1 1, col1 2, row2 3, col2 0 with gridWidth 5 read indices 1*5+0 =
                            // 5 and 3*5+2 = 17.
                            val firstIndex = cursor.row1 * gridWidth + cursor.col2
                            val secondIndex = cursor.row2 * gridWidth + cursor.col1
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table!![secondIndex]
                        }
                    }
                    // Advances by two, since each step consumes one pair.
                    cursor.position += 2
                }
            }
            // The final XOR covers every position, including an odd trailing char; for example,
            // 0x359B becomes 0x0001.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name from the name bytes
        private fun decodeName(lengthKey: Short, startKey: Byte, valueKey: Int, out: Array<Any?>) {
            // Uses the same stepping scheme as the delegate's decodeName, but starts from valueKey
            // plus 108 and reads source from startKey*3 + 4. The result holds 1 - 3*lengthKey
            // bytes, so lengthKey -1 gives four.
            var current = valueKey + 108
            val source = nameBytes
            var sourceIndex = startKey * 3 + 4
            val count = lengthKey * 3
            val result = ByteArray(1 - count)
            val last = 0 - count
            run decode@{
                var delta: Int
                var next: Int
                if (source == null) {
                    delta = last
                    next = 0
                } else {
                    val pos = 0
                    result[pos] = current.toByte()
                    next = pos + 1
                    // With lengthKey 0, the first byte is also the last, so the block exits before
                    // reading source.
                    if (pos == last) return@decode
                    delta = source[sourceIndex].toInt()
                }
                while (true) {
                    // Each later byte is the previous value minus the delta just read, truncated
                    // to a byte when stored.
                    current += -delta
                    sourceIndex++
                    val pos = next
                    result[pos] = current.toByte()
                    next = pos + 1
                    if (pos == last) break
                    delta = source[sourceIndex].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so bytes become
            // name chars one to one.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
