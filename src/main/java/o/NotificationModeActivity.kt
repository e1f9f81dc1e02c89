/*
 * Maps a mode string, taken from the launch URI's mode query parameter or else from the extra set
 * by createIntent, to an AlarmKind. It then either opens the system settings page for that kind's
 * notification channel or shows a selection dialog, and the activity finishes itself on every
 * path. One mode is rebuilt at runtime by decodeModeKey, which feeds numbers derived from a string
 * resource to decodeString. That decoder resolves helper methods by reflection, caches them in
 * MethodCache and needs keySeed, which the companion's init block sets.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment
import java.lang.reflect.Method

class NotificationModeActivity : BaseActivity() {

    companion object {
        private const val encodedLength = 208

        private val encodedData = byteArrayOf()

        private var keySeed = 0

        /**
         * Runs on first use of the companion, so keySeed already holds its value when decodeString
         * passes it to the reflected transform.
         */
        init {
            initKeySeed()
        }

        private fun initKeySeed() {
            keySeed = 1398395615
        }

        // Builds a reflected method name from encodedData.
        private fun decodeBytes(start: Short, count: Int, seed: Short, out: Array<Any?>) {
            // Output has count * 3 + 1 bytes, and the loop stops right after writing index last.
            val last = count * 3
            var index = 4 - start * 3
            var key = seed * 2 + 107
            val data: ByteArray? = encodedData
            val result = ByteArray(last + 1)
            var i = 0
            if (data == null) {
                key = -index + key
                index++
            }
            while (true) {
                result[i] = key.toByte()
                if (i == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Every byte after the first is the previous running key minus the next data byte,
                // so each output byte depends on all data read before it.
                i++
                val b = data!![index]
                index++
                key = -b + key
            }
        }

        // Decodes an obfuscated string; each char is transformed by a reflectively resolved helper.
        private fun decodeString(offset: Int, shift: Int, isReversed: Boolean, length: Int, encodedChars: CharArray, out: Array<Any?>) {
            // state carries index, current and rotation and is handed to the reflected advance
            // helper; nothing in this loop changes state.index itself, so the loop ends only
            // through that call.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0

            while (state.index < length) {
                state.current = encodedChars[state.index]
                // Each input char is first shifted by offset, then replaced by the transform
                // helper's result for that char and keySeed.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                chars[position] = try {
                    // Method lookups are cached under fixed keys, so class loading and getMethod
                    // run only on the first miss, and later calls reuse the stored Method.
                    var transform = MethodCache.methods[-126473159]
                    if (transform == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = MethodCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 655,
                            58 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 11422).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any?>(1)
                        decodeBytes(0, 0, 0, methodName)
                        // It is invoked with a null receiver, so the resolved method must be
                        // static and take two int arguments.
                        transform = owner.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        MethodCache.methods[-126473159] = transform
                    }
                    (transform as Method).invoke(null, encoded.code, keySeed) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the helper's own exception
                    // rather than InvocationTargetException; a missing cause rethrows the
                    // original.
                    throw e.cause ?: e
                }

                try {
                    var advance = MethodCache.methods[-582734498]
                    if (advance == null) {
                        advance = (MethodCache.loadClass(
                            1465 - TextUtils.indexOf("", '0'),
                            38 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-582734498] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift: with length 6 and shift 4, abcdef becomes efabcd. shift must
            // not exceed length, or the copy lengths turn negative.
            if (shift > 0) {
                state.rotation = shift
                val out = CharArray(length)
                System.arraycopy(chars, 0, out, 0, length)
                System.arraycopy(out, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(out, state.rotation, chars, 0, length - state.rotation)
            }

            if (isReversed) {
                val reversed = CharArray(length)
                state.index = 0

                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]

                    try {
                        var advance = MethodCache.methods[-582734498]
                        if (advance == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            advance = (MethodCache.loadClass(
                                1467 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                View.getDefaultSize(0, 0) + 38,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-582734498] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                chars = reversed
            }
            out[0] = (String(chars))
        }

        @JvmStatic
        fun createIntent(context: Context, mode: String): Intent {
            val intent = Intent(context, NotificationModeActivity::class.java)
            intent.putExtra("mode", mode)
            return intent
        }
    }

    /**
     * Offset comes from the char at index 6 of dx_intro_message plus 257, so that resource needs
     * at least seven chars. Shift is 4 because Color.green(0) is 0, and length is 6 while the
     * scroll bar size stays below 256.
     */
    private fun decodeModeKey(): String {
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
            .resources.getString(com.torlavia.stockplus.R.string.dx_intro_message)
            .substring(6, 7).codePointAt(0) + 257
        val shift = 4 - Color.green(0)
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 6
        val out = arrayOfNulls<Any?>(1)
        decodeString(offset, shift, false, length, charArrayOf(), out)
        return (out[0] as String).intern()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var alarmKind: AlarmKind? = null

        val uriMode = intent?.data?.getQueryParameter("mode")

        val mode = if (uriMode != null) {
            uriMode
        } else {
            intent?.getStringExtra("mode")
        }

        if (mode != null) {
            when {
                mode == "stock" -> {
                    alarmKind = AlarmKind.Alarm
                }
                // The hash comparison runs first, so the reflective decoding only happens for
                // strings whose hash already matches.
                mode.hashCode() == -1081306052 && mode == decodeModeKey() -> {
                    alarmKind = AlarmKind.Market
                }
                mode == "community" -> {
                    alarmKind = AlarmKind.Follow
                }
                mode == "general" -> alarmKind = AlarmKind.General
            }
        }

        // A missing or unrecognised mode ends the activity without showing anything.
        if (alarmKind == null) {
            finish()

            return
        }

        // Where channel settings are supported, this hands off to the system page for alarmKind's
        // channel; a failed launch is ignored and the activity finishes either way.
        if (NotificationChannelSupport.isSupported()) {
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, alarmKind.channelId)
            try {
                startActivity(intent)
            } catch (e: Exception) {
            }
            finish()

            return
        }

        // The callback is registered recursively before the dialog is shown, so destroying the
        // dialog fragment, or any fragment nested in it, finishes this activity.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                finish()
            }
        }, true)

        NotificationModeSelectDialogFragment.newInstance(alarmKind).show(supportFragmentManager, null)
    }
}
