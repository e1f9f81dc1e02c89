/*
 * Wraps a TransKeyCtrl secure keypad bound to one EditText. Construction builds an Intent of mTK_
 * configuration extras, passes it with the host views to TransKeyCtrl.init, and registers this
 * object as all three keypad listeners. showTransKeyPad sets isShowKeypad and shows the keypad,
 * which reports back through done or cancel. isShowKeypad is the shared flag that done,
 * finishTransKey and both cancels read or reset. The companion object rebuilds characters and
 * method names at run time through ReflectionCache lookups and reflective static calls.
 */
package com.quarira.transkey

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import java.lang.reflect.Method

import o.CipherState
import common.R
import o.ReflectionCache
import common.TransKeyCtrlUtilCallback
import common.TransKeyListener

/**
 * The keypad is set up from init, so every view and the callback must be ready when the object is
 * constructed. minLength and minAlertMessage matter only to the length check in done, while
 * maxLength also builds the limit message.
 */
class TransKeyCtrlUtil(
    val activity: Activity,
    val keyPadType: Int,
    val labelString: String,
    val hintString: String,
    val minLength: Int = 0,
    val minAlertMessage: String? = null,
    val maxLength: Int,
    val keypadContainer: FrameLayout,
    val editText: EditText,
    val keyscroll: HorizontalScrollView,
    val keylayout: LinearLayout,
    val clearall: ImageButton?,
    val keypadBalloon: RelativeLayout,
    val showCursor: Boolean = true,
    val hintTextSize: Int = 0,
    val transKeyCtrlUtilCallback: TransKeyCtrlUtilCallback,
) : TransKeyListener, ITransKeyActionListenerEx, ITransKeyCallbackListener {

    /**
     * Stays null if the TransKeyCtrl constructor throws, and every later use goes through ?. or a
     * null check, so the public methods then do nothing.
     */
    private var transKeyCtrl: TransKeyCtrl? = null
    /**
     * True from showTransKeyPad until input ends. done applies the minimum-length check only while
     * it is set, and finishTransKey calls through only while it is set.
     */
    var isShowKeypad = false

    init {
        initTransKeyCtrl()
    }

    private fun initTransKeyCtrl() {
        // Any exception during setup is printed and swallowed, so the object is still built but
        // may have no working keypad.
        try {
            transKeyCtrl = TransKeyCtrl(activity)
            // The limit message interpolates maxLength, so maxLength 6 yields "6자리만 입력 가능합니다."
            val intent = getIntentParams(
                keypadType = keyPadType,
                label = labelString,
                hint = hintString,
                maxLength = maxLength,
                maxLengthMessage = "${maxLength}자리만 입력 가능합니다.",
                line3Padding = 2,
                reduceRate = 20,
                showCursor = showCursor,
                hintTextSize = hintTextSize,
            )
            transKeyCtrl?.init(
                intent,
                keypadContainer,
                editText,
                keyscroll,
                keylayout,
                clearall,
                keypadBalloon
            )
            // These registrations route done, cancel, input and the text-size callbacks from the
            // keypad back to this object.
            transKeyCtrl?.setTransKeyListener(this)
            transKeyCtrl?.setTransKeyListenerEx(this)
            transKeyCtrl?.setTransKeyListenerCallback(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clear() {
        transKeyCtrl?.clearAllData()
    }

    private fun getIntentParams(
        keypadType: Int,
        label: String,
        hint: String,
        maxLength: Int,
        maxLengthMessage: String,
        line3Padding: Int,
        reduceRate: Int,
        showCursor: Boolean,
        hintTextSize: Int,
    ): Intent {
        // The Intent names TransKeyActivity, but here it only carries the mTK_ extras into
        // TransKeyCtrl.init and is never started by this class.
        val intent = Intent(activity, TransKeyActivity::class.java)
        intent.putExtra("mTK_keypadType", keypadType)
        intent.putExtra("mTK_inputType", 2)
        intent.putExtra("mTK_label", label)
        intent.putExtra("mTK_disableSpace", false)
        intent.putExtra("mTK_use_force_landscape_image", true)
        // The keypad itself is given a minimum of 0, and the configured minimum is enforced in
        // done instead.
        intent.putExtra("mTK_minLength", 0)
        intent.putExtra("mTK_maxLength", maxLength)
        intent.putExtra("mTK_maxLengthMessage", maxLengthMessage)
        intent.putExtra("mTK_cryptType", 0)
        intent.putExtra("mTK_setHint", hint)
        intent.putExtra("mTK_setHintTextSize", hintTextSize)
        intent.putExtra("mTK_showCursor", showCursor)
        intent.putExtra("mTK_SetEditCharReduceRate", reduceRate)
        intent.putExtra("mTK_disableSymbol", false)
        intent.putExtra("mTK_disableSymbolMessage", "심볼키는 사용할 수 없습니다.")
        intent.putExtra("mTK_SetKeypadMargin", line3Padding)
        intent.putExtra("mTK_SetKeypadTopMargin", 2)
        intent.putExtra("mTK_UseTalkBack", true)
        intent.putExtra("mTK_SupportSpeakPassword", true)
        intent.putExtra("mTK_Use_Navibar", false) //소프트키사용안함
        intent.putExtra("mTK_license_file_name", "license_mtranskey_stockplus")
        // getDimension returns pixels as a Float, and Math.round turns that into the Int this
        // extra carries.
        intent.putExtra(
            "mTK_keypad_max_width_pixel_landscape",
            Math.round(activity.resources.getDimension(R.dimen.keypad_max_width_pixel_landscape))
        )
        intent.putExtra("mTK_keypad_max_width_pixel_landscape_alignment", -1)
        intent.putExtra(
            "mTK_keypad_max_width_pixel_portrait",
            Math.round(activity.resources.getDimension(R.dimen.keypad_max_width_pixel_landscape))
        )
        intent.putExtra("mTK_keypad_max_width_pixel_portrait_alignment", -1)
        return intent
    }

    /**
     * The flag is set before showing, so the done that ends this session is subject to the
     * minimum-length check.
     */
    fun showTransKeyPad() {
        isShowKeypad = true
        transKeyCtrl?.showKeypad(keyPadType)
    }

    /**
     * Because of the flag guard, repeated calls finish the keypad at most once until it is shown
     * again.
     */
    fun finishTransKey() {
        if (isShowKeypad) {
            isShowKeypad = false
            transKeyCtrl?.finishTransKey(true)
        }
    }

    // Builds a masking string with one decoded placeholder character per entered character.
    private fun getDummyData(length: Int): String {
        // Each pass decodes the same one-character array, so the result is length copies of one
        // character, and length 0 gives an empty string.
        val sb = StringBuffer()
        for (i in 0 until length) {
            val chars = charArrayOf('\u5e1d')
            val out = arrayOfNulls<Any>(1)
            decodeString(MotionEvent.axisFromString("") + 24224, chars, out)
            sb.append((out[0] as String).intern())
        }
        return sb.toString()
    }

    /**
     * A null intent is ignored, with no callback and no change to the flag.
     */
    override fun done(intent: Intent?) {
        if (intent != null) {
            val securedData = intent.getStringExtra("mTK_secureData")
            val ciperData = intent.getStringExtra("mTK_cipherData")
            val hmacData = intent.getByteArrayExtra("mTK_secureKey")
            val dataLength = intent.getIntExtra("mTK_dataLength", 0)
            // If the flag is already false, the data is forwarded whatever its length.
            if (isShowKeypad) {
                // Empty input is rejected even when minLength is 0. With minLength 4 and
                // dataLength 3, the keypad is reopened, the alert is shown and the callback is
                // skipped.
                if (dataLength == 0 || dataLength < minLength) {
                    showTransKeyPad()
                    // The quoted minimum is at least 1 because 0 is rejected too, so minLength 0
                    // gives "1자리 이상 입력해주세요."
                    val minLength2 = if (this.minLength == 0) 1 else this.minLength
                    val message =
                        if (this.minAlertMessage.isNullOrEmpty()) "${minLength2}자리 이상 입력해주세요."
                        else this.minAlertMessage

                    // The dialog has an empty title and an empty button label, and the button only
                    // dismisses it.
                    AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light)
                        .setTitle("")
                        .setMessage(message)
                        .setNegativeButton("") { dialog, _ -> dialog.dismiss() }
                        .show()

                    return
                }
            }

            // The flag is cleared before the callback, so a later finishTransKey does nothing
            // unless the keypad is shown again.
            isShowKeypad = false

            transKeyCtrlUtilCallback.done(
                securedData,
                ciperData,
                hmacData,
                dataLength,
                getDummyData(dataLength)
            )
        }
    }

    /**
     * Called by the host. Unlike cancel(intent), it never notifies transKeyCtrlUtilCallback.
     */
    fun cancel() {
        isShowKeypad = false

        if (transKeyCtrl != null) {
            transKeyCtrl!!.cancel()
        }
        if (transKeyCtrl != null) {
            transKeyCtrl!!.clearAllData()
        }
    }

    /**
     * Called from the keypad. It wipes the entered data before telling the host.
     */
    override fun cancel(intent: Intent?) {
        isShowKeypad = false

        transKeyCtrl?.clearAllData()
        transKeyCtrlUtilCallback.cancel()
    }

    /**
     * These callbacks are required by the listener interfaces, and text-size and per-key events
     * are ignored.
     */
    override fun minTextSizeCallback() {
    }

    override fun maxTextSizeCallback() {
    }

    override fun input(v: Int) {
    }

    companion object {
        /**
         * Set by the companion init before any decoding. decodeString combines it with a fixed
         * constant into the mask for each value.
         */
        private var cipherKey: Long = 0
        /**
         * decodeName adds these bytes one at a time to build each method name.
         */
        private val nameTable = byteArrayOf()
        /**
         * Only its low three bits are used: NAME_SEED and 7 gives 1, so advance calls decodeName
         * with start 1, count 0 and offset 0.
         */
        private const val NAME_SEED = 97

        init {
            initCipherKey()
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = 7236111409792370983L
        }

        // Decodes an obfuscated string through reflectively loaded helper methods; the result goes into out[0].
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // The state holds the key and the current index, and both the reflective transform and
            // advance read and update them.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // In this first pass, state.index is moved only by advance, so the loop ends only if
            // that reflective step increments it.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val transformed = try {
                    // The Method is resolved once and cached under a fixed id, and later
                    // characters reuse the cached lookup.
                    var transform = ReflectionCache.cache.get(570271308)
                    if (transform == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val transformClass = ReflectionCache.loadClass(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 997,
                            51 - (KeyEvent.getMaxKeyCode() shr 16),
                            (64611 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With count 0, decodeName yields a one-character name.
                        decodeName(0, 0, 0, name)
                        transform = transformClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(570271308, transform)
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // A reflective call wraps failures in InvocationTargetException, so rethrowing
                    // the cause surfaces the original error.
                    throw e.cause ?: e
                }
                // The mask cipherKey xor the constant is the same for every character, so only the
                // transformed value differs per position.
                values[position] = transformed xor (cipherKey xor 0x77e78d67f0f91710L)
                advance(state)
            }
            val result = CharArray(length)
            state.index = 0
            // In this second pass, each Long is truncated to its low 16 bits as a Char, again
            // stepping through advance.
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        // Moves the decoding state on to the next character.
        private fun advance(state: CipherState) {
            try {
                // This lookup uses its own cache id, so the step method is also resolved only
                // once.
                var step = ReflectionCache.cache.get(801759352)
                if (step == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val stepClass = ReflectionCache.loadClass(
                        TextUtils.getOffsetBefore("", 0) + 1293,
                        5 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 22757).toChar()
                    ) as Class<*>
                    val seed = (NAME_SEED and 7).toByte()
                    val previous = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), previous.toInt(), previous.toShort(), name)
                    // The step method must be static and take two Object parameters, and both
                    // receive the same state.
                    step = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(801759352, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective method name from the name table; the result goes into out[0].
        private fun decodeName(start: Short, count: Int, offset: Short, out: Array<Any?>) {
            val table = nameTable
            // The output length is count * 2 + 1. When count is 0 the loop stores one byte and
            // returns before reading the table.
            var position = 3 - offset * 2
            var value = start * 4 + 105
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // Bytes are read unsigned, so values 128–255 become chars U+0080–U+00FF rather
                    // than negative codes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte is the previous value plus the next table entry, and position
                // advances by one per byte.
                value += table[position]
                index = next
            }
        }
    }
}
