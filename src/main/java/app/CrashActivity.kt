/*
 * Shows the crash screen: an explanatory message with a colored, underlined customer-center phone
 * line, plus restart, close and store-update buttons. The phone text and the fallback toast
 * arguments come from decodeString, which runs pairs of chars through 16 rounds whose step
 * function is a static method found by reflection and cached in CipherRuntime.methodCache, with
 * decodeMethodName supplying that method's name. onCreate binds the layout, builds the spanned
 * text, wires the buttons, asks the Play update manager whether to show the update button, and
 * logs an event. The binding is created in onCreate and released in onDestroy, so views are only
 * reached between those calls.
 */
package app

import o.ContextProvider
import common.ToastUtil

import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.reflect.Method
import kotlin.system.exitProcess
import databinding.ActivityCrashBinding
import o.CipherState
import o.LinkFallback
import common.ActivityMarker
import realtime.EventLogger

/**
 * Crash screen activity; the phone text is produced at runtime by decodeString rather than read
 * from resources.
 */
class CrashActivity : BaseActivity(), ActivityMarker {
    companion object {
        /**
         * Supplies per-byte increments to decodeMethodName, which only reads it when the requested
         * name is longer than one byte.
         */
        private val ENCODED_BYTES = byteArrayOf()
        private val ENCODED_SEED: Int = 153

        private const val FIRST_SHIFT_KEY = '\ue74e'
        private const val FIRST_ROUND_KEY = '\ud6ba'
        private const val SECOND_SHIFT_KEY = '\u5feb'
        private const val SECOND_ROUND_KEY = '\u9820'
        private val KEY_MASK = 0xea3e5308874d9d2eUL.toLong()

        // Decodes an encrypted string two chars at a time in 16 rounds;
        // each round step is computed by a method resolved through reflection.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The shared state carries the read position; the reflective advance call at the end
            // of each block is what moves it forward.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Reads two chars per pass, so encoded must have an even size or the read at
            // state.index + 1 goes out of bounds.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 each round, so after 16 rounds
                // it has fallen by 648048 and stays well inside Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // XORing the key with KEY_MASK and then converting to Int and Char keeps only
                    // the low 16 bits of the result, so the key term is always a 16-bit value.
                    val firstMix = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val firstResult = try {
                        val args = arrayOf<Any?>(right.code, firstMix, firstShift, FIRST_ROUND_KEY.code)
                        // Both round steps share cache key 1414262073, so the method is resolved
                        // once and then reused by every later step.
                        var method: Any? = CipherRuntime.methodCache.get(1414262073)
                        if (method == null) {
                            val type = CipherRuntime.resolveClass(
                                TextUtils.indexOf("", '0') + 288,
                                21 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (17865 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the step method's own exception.
                        throw e.cause ?: e
                    }
                    // The first step replaces block[1] and feeds the second step, which then
                    // replaces block[0], so each round updates both chars in turn.
                    block[1] = firstResult
                    val other = block[0]
                    val secondMix = (firstResult.code + sum) xor
                            ((firstResult.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondResult = try {
                        val args = arrayOf<Any?>(other.code, secondMix, secondShift, SECOND_ROUND_KEY.code)
                        var method: Any? = CipherRuntime.methodCache.get(1414262073)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = CipherRuntime.resolveClass(
                                TextUtils.lastIndexOf("", '0', 0) + 288,
                                20 - TextUtils.indexOf("", '0', 0, 0),
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17864).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // The transformed pair is written back at the same position it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // The loop body has no other increment, so decoding only terminates if this
                    // call advances state.index.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CipherRuntime.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (CipherRuntime.resolveClass(
                            ExpandableListView.getPackedPositionType(0L),
                            27 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of the reflective round method from ENCODED_BYTES.
        private fun decodeMethodName(seed: Short, offsetSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // With all seeds zero, length is 1 and value is 98, so the loop stores that single
            // byte and returns before reading ENCODED_BYTES.
            val length = lengthSeed * 3 + 1
            var value = 98 - seed * 2
            val source = ENCODED_BYTES
            var offset = 4 - offsetSeed * 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, 0, length, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next source byte, read from
                // offset onward.
                value += source[offset]
                offset++
                index = next
            }
        }
    }

    private lateinit var binding: ActivityCrashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding inflates the layout and sets it as content; binding stays valid until
        // onDestroy unbinds it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crash)

        binding.customerCenterText.apply {
            val normalText = ContextProvider.get()?.getString(R.string.crash_desc_2) ?: ""
            val underLineText = ContextProvider.get()?.getString(R.string.more_menu_customer_center) ?: ""
            val spannable = SpannableStringBuilder().apply {
                append(normalText)
                appendLine()
                append(underLineText)
                append(" : ")

                val underLineSpan = UnderlineSpan()
                // Both starts are taken after " : " is appended, so the color and underline spans
                // cover exactly the phone text.
                val underLineSpanStart = this.length
                val telephoneStart = this.length
                val colorRedSpan = ForegroundColorSpan(ContextCompat.getColor(this@CrashActivity, R.color.decrease))

                val threadTime = SystemClock.currentThreadTimeMillis()
                val decoded = arrayOfNulls<Any>(1)
                // currentThreadTimeMillis is never below zero, so the comparison gives 1 and the
                // requested length is 10 - 1 = 9.
                decodeString(10 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), charArrayOf(), decoded)
                val telephoneText = (decoded[0] as String).intern()

                this.append(telephoneText)
                // INCLUSIVE_EXCLUSIVE ends each span at the current length, so the business-days
                // suffix appended next stays unstyled.
                this.setSpan(colorRedSpan, telephoneStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                this.setSpan(underLineSpan, underLineSpanStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // A missing context yields empty strings here, never a null crash, giving "label :
                // phone ()" at worst.
                this.append(" (${ContextProvider.get()?.getString(R.string.business_days) ?: ""})")
            }
            setOnClickListener { callCustomerCenter() }
            // Wrapping in SpannedString sets an immutable copy, so later edits to the builder
            // cannot change the shown text.
            text = SpannedString(spannable)
        }

        binding.restartButton.setOnClickListener { restartApp() }
        binding.closeButton.setOnClickListener { finish() }
        // The store page is opened through LinkFallback rather than by an intent built here.
        binding.updateButton.setOnClickListener { LinkFallback.report(null, LinkFallback.OPEN_STORE_PAGE) }

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            try {
                // The button is shown only for UPDATE_AVAILABLE; every other availability state
                // hides it.
                binding.updateButton.visibility = when (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            } catch (_: Exception) { }
        }

        EventLogger.logEvent("", "", null, null, 28)
    }

    override fun onDestroy() {
        // Unbinding before super releases the view references while the activity is still being
        // torn down.
        binding.unbind()
        super.onDestroy()
    }

    private fun callCustomerCenter() {
        // An ACTION_VIEW intent with the parsed Uri; the dialer or browser that opens it is chosen
        // by the system.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(""))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            val formatArgs = arrayOfNulls<Any>(2)
            val maxVolume = AudioTrack.getMaxVolume()
            val first = arrayOfNulls<Any>(1)
            // getMaxVolume is positive, so the sign term is 1 and the requested length is 1 + 8 =
            // 9.
            decodeString((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 8, charArrayOf(), first)
            formatArgs[0] = (first[0] as String).intern()
            val complexValue = TypedValue.complexToFloat(0)
            val second = arrayOfNulls<Any>(1)
            // complexToFloat(0) returns 0, so the sign term is 0 and the requested length is 23.
            decodeString((if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) + 23, charArrayOf(), second)
            formatArgs[1] = (second[0] as String).intern()
            // Both decoded strings fill the format arguments of the telephone error message; with
            // no context, an empty toast is shown.
            val message = ContextProvider.get()?.getString(R.string.error_message_telephone_link, *formatArgs) ?: ""
            ToastUtil.show(message)
        }
    }

    private fun restartApp() {
        // Without a launch intent for this package, the tap does nothing and the process keeps
        // running.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        // makeRestartActivityTask clears the existing task and starts the launcher activity as the
        // root of a new one.
        startActivity(Intent.makeRestartActivityTask(launchIntent.component))
        // Ending the process right after the restart request makes the relaunched activity start
        // in a fresh process.
        exitProcess(0)
    }
}
