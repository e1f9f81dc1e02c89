/*
 * Shows a notice page in a WebView to the current account and closes it, optionally hiding that
 * notice for the account. onCreate leaves at once when no account is current. Otherwise it reads
 * three intent extras (notice id, title, URL), whose key names come from decodeString using
 * lengths, offsets and keys computed from app resources and platform values. It then fills the
 * custom title bar and loads the page. The confirm button stores the hide choice before finishing,
 * destruction posts NOTICE_CLOSED, and a CLOSE_ALL event also finishes the activity.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import java.lang.reflect.Method
import o.DecodeCursor
import o.LinkBinding
import realtime.AppEvent

class WebNoticeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Public binding for the inflated layout; it stays null if setContentView has not run, which
     * is why onCreate and onClick read it into a local and check it.
     */
    @JvmField
    var LinkBindingHolder: LinkBinding? = null
    /**
     * Set from an intent extra in onCreate and passed as-is to hideNotice, so it is null when the
     * sender omitted the extra.
     */
    private var noticeId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LinkBindingHolder = DataBindingUtil.setContentView<LinkBinding>(this, ModuleR.layout.activity_web_notice)
        // The layout is set before this check, so a visitor with no current account sees the
        // activity close without any extra being read or a page loaded.
        if (Services.accountStore().currentAccount() == null) {
            finish()
            return
        }

        // substring(0, 4) always has length 4 (it throws on a shorter resource string), so
        // idLength is 4 + 14 = 18.
        val idLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(com.torlavia.stockplus.R.string.mtrl_picker_date_header_selected).substring(0, 4)
            .length + 14
        val idOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
        // The key depends on the package name's length, so renaming the package changes the
        // decoded extra name.
        val idKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 26524).toChar()
        val idName = arrayOfNulls<Any>(1)
        decodeString(idLength, idOffset, idKey, idName)
        noticeId = intent.getStringExtra((idName[0] as String).intern())

        val titleLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 1
        val titleOffset = -16777198 - Color.rgb(0, 0, 0)
        // The key depends on targetSdkVersion, so raising it changes the title extra's decoded
        // name.
        val titleKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 46009).toChar()
        val titleName = arrayOfNulls<Any>(1)
        decodeString(titleLength, titleOffset, titleKey, titleName)
        val titleExtra = intent.getStringExtra((titleName[0] as String).intern())
        // A missing or empty title extra falls back to the default title resource.
        val title = if (TextUtils.isEmpty(titleExtra)) getString(ModuleR.string.web_notice_default_title) else titleExtra

        val urlLength = -16777197 - Color.rgb(0, 0, 0)
        // substring(0, 37) has length 37, so urlOffset is 39; a resource string shorter than 37
        // chars would throw here.
        val urlOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(com.torlavia.stockplus.R.string.stockplus_trade_fingerprint_login_cancel_message)
            .substring(0, 37).length + 2
        // The key is the code point at index 9 of the string's first 21 chars, minus 46.
        val urlKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(com.torlavia.stockplus.R.string.dx_notification_title).substring(0, 21)
            .codePointAt(9) - 46).toChar()
        val urlName = arrayOfNulls<Any>(1)
        decodeString(urlLength, urlOffset, urlKey, urlName)
        val url = intent.getStringExtra((urlName[0] as String).intern())

        val view = findViewById<View>(ModuleR.id.custom_title_bar)
        val titleView = view.findViewById<TextView>(ModuleR.id.custom_title_text)
        titleView.text = title
        titleView.setOnClickListener(TitleClickListener(this))
        titleView.setOnLongClickListener(TitleLongClickListener(this))
        setCustomActionBarView(view)

        val binding = LinkBindingHolder
        if (binding != null) {
            val webView = binding.webView
            // Type 1 is View.LAYER_TYPE_SOFTWARE, so the WebView is drawn without a hardware
            // layer.
            webView.setLayerType(1, null)
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptEnabled = true
            binding.confirmButton.setOnClickListener(this)
            // Without a URL extra the WebView stays blank, but the confirm button still works.
            if (url != null) {
                binding.webView.loadUrl(url)
            }
        }
    }

    override fun onClick(v: View) {
        val binding = LinkBindingHolder
        if (binding != null) {
            val hideCheckBox = binding.hideCheckBox
            // The notice is hidden only when the box exists and is ticked; either way the activity
            // finishes.
            if (hideCheckBox != null && hideCheckBox.isChecked) {
                val noticeStore = Services.noticeStore()
                val account = Services.accountStore().currentAccount()
                // The !! throws if the account was cleared after onCreate's check.
                noticeStore.hideNotice(account!!.accountId(), noticeId)
            }
        }
        finish()
    }

    override fun onDestroy() {
        // Posted on every destruction, whether from the confirm button, the title, CLOSE_ALL or
        // the system, and before the base class tears down.
        AppEventBus.post(AppEvent.NOTICE_CLOSED)
        super.onDestroy()
    }

    override fun onAppEvent(event: AppEvent) {
        super.onAppEvent(event)
        when (event) {
            // Every other event is ignored here after the base class has handled it.
            AppEvent.CLOSE_ALL -> finish()
            else -> {}
        }
    }

    companion object {
        private const val NAME_SEED = 183
        private val NAME_BYTES = byteArrayOf()
        private var charTable = charArrayOf()
        /**
         * Passed as the seed argument to the second helper call for every character that
         * decodeString produces.
         */
        private var keySeed = 4746099362960266879L

        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, methodKey: Int, timestamp: Int): Any {
            return performTitleLongClick(args)
        }

        private fun finishFromTitle(activity: WebNoticeActivity) {
            activity.finish()
        }

        private fun performTitleLongClick(args: Array<Any?>): Any {
            // args[0] must be this activity type or the cast throws; returning true reports the
            // long click as consumed.
            val activity = args[0] as WebNoticeActivity
            activity.handleTitleLongClick()
            return true
        }

        private fun titleLongClick(activity: WebNoticeActivity): Boolean {
            // Same call as onTitleLongClick; the millisecond clock is truncated to an Int but has
            // no effect in dispatch.
            return dispatch(arrayOf(activity), -1188373005, 1188373005, System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun onTitleLongClick(activity: WebNoticeActivity): Boolean {
            return dispatch(arrayOf(activity), -1188373005, 1188373005, System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun onTitleClick(activity: WebNoticeActivity) {
            // A plain tap on the title simply closes the notice, with no hide and no event beyond
            // onDestroy's.
            finishFromTitle(activity)
        }

        // Decodes an entry of charTable through reflectively resolved helper methods; the result goes to out[0].
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The cursor's index drives both loops, and the third reflected call, given the cursor
            // twice, is what moves it on; without that step neither loop would end.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before the index is advanced, so the result lands at the
                // position it was computed for.
                val slot = cursor.index
                val encoded = charTable[offset + cursor.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Method lookups are cached in DecoderSupport.methodCache under fixed ids, so
                    // class resolution and name building run only on a cache miss.
                    var method = DecoderSupport.methodCache[2033456071]
                    if (method == null) {
                        val type = DecoderSupport.resolveClass(
                            453 - TextUtils.indexOf("", ""),
                            33 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        // With seed, start and size all 0, decodeName builds a one-char name and
                        // never reads NAME_BYTES.
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderSupport.methodCache[2033456071] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the helper's own exception.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val position = cursor.index.toLong()
                val seed = keySeed
                val result: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    // Each character's value depends on the first call's output, its position,
                    // keySeed and the key char, so the same encoded char decodes differently at
                    // different positions.
                    args[2] = seed
                    args[1] = position
                    args[0] = mixed
                    var method = DecoderSupport.methodCache[498817154]
                    if (method == null) {
                        val type = DecoderSupport.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1342,
                            TextUtils.lastIndexOf("", '0') + 5,
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>
                        // decodeName's length is 1 - 2 * second, so this lookup only works while
                        // NAME_BYTES.size - 4 is zero or negative.
                        val first = NAME_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderSupport.methodCache[498817154] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                values[slot] = result
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = DecoderSupport.methodCache[-2093452903]
                    if (method == null) {
                        val type = DecoderSupport.resolveClass(
                            1053 - TextUtils.indexOf("", "", 0),
                            View.getDefaultSize(0, 0) + 27,
                            (63876 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>
                        // 183 and 0xb is 3, and second is 3 - 3 = 0, so the name has length 1.
                        val first = (NAME_SEED and 0xb).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderSupport.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each computed Long survive the conversion to a char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = DecoderSupport.methodCache[-2093452903]
                    if (method == null) {
                        val type = DecoderSupport.resolveClass(
                            ExpandableListView.getPackedPositionType(0L) + 1053,
                            android.os.Process.getGidForName("") + 28,
                            (63876 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>
                        val first = (NAME_SEED and 0xb).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderSupport.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // Callers read out[0] and cast it to String right after this returns.
            out[0] = String(chars)
        }

        // Builds a method name from NAME_BYTES; each byte becomes one char with a zero high byte.
        private fun decodeName(seed: Short, start: Int, size: Int, out: Array<Any?>) {
            // Each char after the first adds NAME_BYTES[pos] to the running value, with pos
            // starting at 4 - 2 * start; the first char is seed + 112.
            var pos = 4 - start * 2
            var value = seed + 112
            // For size 0 the length is 1, so the loop stores one byte and returns before it
            // indexes source; a positive size makes the length negative and the array allocation
            // throws.
            val length = 1 - size * 2
            val source: ByteArray? = NAME_BYTES
            val result = ByteArray(length)
            if (source == null) {
                value = pos + length
                pos++
            }
            var index = 0
            while (true) {
                val next = index + 1
                // Only the low 8 bits of the running value are kept for each char.
                result[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a char from 0 to 255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![pos]
                pos++
                index = next
            }
        }
    }
}
