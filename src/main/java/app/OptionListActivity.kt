/*
 * Shows a list of string options passed in the launching intent, preselects the one matching the
 * stored choice for the current session, and records the user's pick through the settings store
 * before finishing. onCreate builds a custom action bar button and reads the option array and a
 * boolean flag from intent extras. The keys for those extras are produced at runtime by
 * decodeString. It then wires an OptionListAdapter whose listener calls selectOption. Back
 * navigation, from both the hardware key and the toolbar home item, cancels the pending selection,
 * logs an event and invokes a static method resolved by reflection and cached in DynamicClasses.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import java.lang.reflect.Method
import o.DecodeState
import o.DecoderClasses
import o.PlatformTextInputSession
import core.SettingsStore
import o.ActivityBinding

class OptionListActivity : BaseActivity() {
    /**
     * Option labels from the intent. Null when the extra is absent, in which case no adapter is
     * created.
     */
    private var stringExtras: List<String>? = null
    /**
     * Forwarded to selectOption with the chosen name and exposed through readFlag. It is false
     * when the extra is missing.
     */
    private var flagValue = false
    private var binding: ActivityBinding? = null
    /**
     * Kept as a field so the adapter and its listener stay reachable after onCreate returns.
     */
    private var selection: OptionListAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_option_list)
        val result = ServiceLocator.settingsStore()
        // Hands the settings store and true to SettingsStore.dispatch, using the store's identity
        // hash as the last argument, before any list is bound.
        SettingsStore.dispatch(arrayOf<Any?>(result, true), 1137032480, -1137032476, System.identityHashCode(result))
        findViewById<View>(AppResources.id.action_bar)
                .apply {
                    findViewById<TextView>(AppResources.id.action_bar_button).apply {
                        val labelOut = arrayOfNulls<Any>(1)
                        // The button label is decoded at runtime. Its offset is the first code
                        // point of a string resource plus 36, so editing that resource's first
                        // character changes the label.
                        decodeString(
                            null,
                            byteArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(com.torlavia.stockplus.R.string.zui_message_log_message_failed_to_send)
                                .substring(0, 1).codePointAt(0) + 36,
                            null,
                            labelOut,
                        )
                        text = (labelOut[0] as String).intern()
                        // A tap only finishes the screen; unlike back navigation, it does not call
                        // cancelSelection.
                        setOnClickListener {
                            finishWith(this@OptionListActivity)
                        }
                        // Long press goes through isFlagSet to resetState, which runs
                        // handleActionLongClick and returns true, so the event counts as consumed.
                        setOnLongClickListener {
                            isFlagSet(this@OptionListActivity)
                        }
                    }
                    setCustomActionBarView(this)
                }
        val arrayKey = arrayOfNulls<Any>(1)
        // The offset here does not depend on the resource text: substring(9, 10) always has length
        // 1, giving 1 + 126 = 127. The resource must still be at least 10 characters long, or
        // substring throws.
        decodeString(
            null,
            byteArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_real_time_content_file_text)
                .substring(9, 10).length + 126,
            null,
            arrayKey,
        )
        // getStringArrayExtra returns null when the key is absent. The let block copies the array
        // into a List only when it is present.
        intent.getStringArrayExtra(
            (arrayKey[0] as String).intern(),
        ).let {
            stringExtras = it?.toList()
        }
        val flagKey = arrayOfNulls<Any>(1)
        // The offset is the code point at index 3 of substring(21, 38) plus 91. That character
        // comes from index 24 of the resource, which must be at least 38 characters long.
        decodeString(
            null,
            byteArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.theme_search_result_count)
                .substring(21, 38).codePointAt(3) + 91,
            null,
            flagKey,
        )
        flagValue = intent.getBooleanExtra((flagKey[0] as String).intern(), false)
        // With no option list, the screen stays empty and no adapter is attached.
        when (stringExtras) {
            null -> { }
            else -> {
                // The last option equal to the stored value is preselected.
                val selected = stringExtras?.lastIndexOf(ServiceLocator.settingsStore().selectedOption(ServiceLocator.sessionManager().currentSession()!!.key()))
                // lastIndexOf gives -1 when the stored option is not in the list, so -1 is passed
                // in that case. currentSession()!! throws if there is no active session.
                selection = OptionListAdapter(selected ?: -1).apply {
                    setItems(stringExtras)
                    // Choosing an item saves the name together with flagValue, then closes the
                    // screen, so only one pick is recorded per launch.
                    listener = { name ->
                        ServiceLocator.settingsStore()
                            .selectOption(
                                name,
                                flagValue,
                            )
                        finish()
                    }
                }
                binding?.recyclerView?.adapter = selection
            }
        }
    }

    /**
     * super.onBackPressed runs first. The cancellation, logging and reflective call follow, even
     * though the activity is already finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ServiceLocator.settingsStore().cancelSelection()
        EventLogger.log(PlatformTextInputSession.getPredefinedCategories)
        try {
            // The Method is looked up once and stored under a fixed key in
            // DynamicClasses.methodCache. Later presses reuse it without resolving the class
            // again.
            var method = DynamicClasses.methodCache[910132071]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The char, int and int arguments are computed from device values. For example, a
                // positive zoom timeout gives 1 + 50160.
                method = (DynamicClasses.resolve(
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 50160).toChar(),
                    27 - ((Process.getThreadPriority(0) + 20) shr 6),
                    View.MeasureSpec.getSize(0) + 228,
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                DynamicClasses.methodCache[910132071] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the cause is rethrown to surface the original
            // failure to the caller.
            throw e.cause ?: e
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item reuses onBackPressed so the same cancellation runs. The super
        // result is still returned for every item.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        // Tables used to decode obfuscated strings.
        private val emptyBytes = byteArrayOf()
        /**
         * keyChars is mapped character by character into the substitution table that decodeString
         * indexes.
         */
        private val keyLength = 104
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed to a reflective method whose Int result is subtracted from every decoded
         * character.
         */
        private var keyCode = -635250202
        private var useCharInput = true
        /**
         * Checked before useCharInput, so the byte path wins while both flags are true.
         */
        private var useByteInput = true

        @JvmStatic
        fun bridgeCheck(results: OptionListActivity): Boolean {
            // Routes through dispatchCall to readFlag and returns this activity's flagValue.
            return dispatchCall(arrayOf<Any?>(results), 1947700826, -1947700826, System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun dispatchCall(args: Array<Any?>, code: Int, mask: Int, seed: Int): Any {
            // code, mask and seed are accepted but not used; only args reaches readFlag.
            return readFlag(args)
        }

        @JvmStatic
        fun isFlagSet(results: OptionListActivity): Boolean {
            return resetState(results)
        }

        @JvmStatic
        fun finishWith(results: OptionListActivity) {
            finishActivity(results)
        }

        private fun readFlag(args: Array<Any?>): Any {
            // args[0] must be an OptionListActivity, or the cast throws ClassCastException.
            val results = args[0] as OptionListActivity
            return results.flagValue
        }

        private fun resetState(results: OptionListActivity): Boolean {
            results.handleActionLongClick()
            return true
        }

        private fun finishActivity(results: OptionListActivity) {
            results.finish()
        }

        // Decodes an obfuscated string from one of the index arrays into out[0].
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Decoding has three steps. First, each character of keyChars is passed through a
            // reflective Int-to-Char method to build the lookup table. Second, a second method
            // turns keyCode into the value subtracted from each result. Third, the chosen input
            // array is read in reverse, and each element, shifted by offset, picks a table entry.
            val state = DecodeState()
            var table = keyChars
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val args = arrayOf<Any?>(table[i].code)
                    val charValue = try {
                        var method = DecoderClasses.methodCache[96501822]
                        if (method == null) {
                            method = (DecoderClasses.resolve(
                                99 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 54,
                                Color.argb(0, 0, 0, 0).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderClasses.methodCache[96501822] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            val intValue = try {
                var method = DecoderClasses.methodCache[1295991082]
                if (method == null) {
                    val classId = 308 - View.getDefaultSize(0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val decoderClass = DecoderClasses.resolve(
                        classId,
                        11 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // All-zero seeds make decodeHelper produce the method name used for the
                    // keyCode lookup.
                    decodeHelper(zero, zero.toShort(), zero.toInt(), nameOut)
                    method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    DecoderClasses.methodCache[1295991082] = method
                }
                (method as Method).invoke(null, keyCode) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                // An empty byte array gives length 0, so the loop body never runs and out[0]
                // receives an empty String.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Position index reads element length-1-index. With two bytes, decoded[0]
                    // comes from bytes[1] + offset and decoded[1] from bytes[0] + offset.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        var method = DecoderClasses.methodCache[1076070869]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (DecoderClasses.resolve(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1503,
                                20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderClasses.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The char path subtracts offset from the character code, whereas the byte
                    // path adds it.
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                    try {
                        var method = DecoderClasses.methodCache[1076070869]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (DecoderClasses.resolve(
                                1505 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                                (Process.myPid() shr 22).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderClasses.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The int path also subtracts offset, but it advances state.index directly instead
                // of through reflection.
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from emptyBytes into out[0].
        private fun decodeHelper(tableSeed: Byte, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            var value = 121 - valueSeed * 3
            val length = 1 - lengthSeed * 3
            val table = emptyBytes
            var tableIndex = tableSeed * 2 + 4
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                value += length
                tableIndex++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals length.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[tableIndex]
                tableIndex++
                index = next
            }
        }
    }
}
