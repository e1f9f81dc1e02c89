/*
 * Hosts one WebView page. The URL and an optional title arrive as intent extras whose key names,
 * like the other string constants here, are rebuilt at run time by the companion's decode helpers
 * instead of being written as literals. readIntentExtras runs on creation and on every new intent,
 * fills pageUrl and headerTitle, and hands off to initPage, which sets up the header and then, a
 * few milliseconds later, the WebView. Pages report back through a JsBridge whose messages reach
 * handleMessage and can replace the title, the header type that picks the visible header button,
 * and the help text. ViewModel streams and ScreenEvent callbacks drive closing and reloading.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.CookieManager
import android.widget.ExpandableListView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.torlavia.stockplus.R
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.CipherState
import o.RuntimeClasses
import ui.ScreenEvent

class WebViewActivity : BaseMvvmActivity<WebViewViewModel, ActivityWebViewBinding>(
    WebViewViewModel::class.java
) {

    /**
     * Help text from the page's last header message. The title and the help button show it in a
     * dialog, and they do nothing while it is null.
     */
    private var headerInfo: String? = null

    /**
     * updateHeader compares this with three decoded constants to choose among the close, back and
     * help buttons. A null value hides all three.
     */
    private var headerType: String? = null

    /**
     * URL read from the launching intent. Null makes initPage finish the activity instead of
     * loading anything.
     */
    private var pageUrl: String? = null

    /**
     * Header title from the intent or from a page message. Null or empty hides the whole header.
     */
    private var headerTitle: String? = null

    /**
     * A field exposed to Java, so every JsBridge built in setupWebView gets the same listener
     * instance. Each message goes straight to handleMessage.
     */
    @JvmField
    val jsCallback: JsBridge.Listener = object : JsBridge.Listener {
        override fun onMessage(message: JsonElement?) {
            handleMessage(message)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view_page
    }

    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        // Extras are read only after super.onCreate has returned, so the base class has done its
        // own setup before initPage uses binding().
        readIntentExtras(intent)
    }

    /**
     * A reused instance gets the new intent here. Reading the extras again rebuilds the header and
     * runs WebView setup again, which also clears its cache and cookies.
     */
    override fun onNewIntent(p0: Intent) {
        super.onNewIntent(p0)
        readIntentExtras(p0)
    }

    /**
     * Rebuilds each extra key name with a decode helper and then reads the string under it. A null
     * intent leaves both pageUrl and headerTitle null, so initPage finishes the activity.
     */
    private fun readIntentExtras(p0: Intent?) {
        pageUrl = if (p0 != null) {
            // The decoded key depends on all of these computed arguments, some of which come from
            // the package name. Changing the package name or these expressions changes which extra
            // is read.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val urlKey = arrayOfNulls<Any>(1)
            decodeSequence(
                TextUtils.lastIndexOf("", '0') - 112,
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toByte(),
                -371626486 - TextUtils.lastIndexOf("", '0'),
                (appContext().packageName.length - 20).toShort(),
                appContext().packageName.codePointAt(18) + 1137969565,
                urlKey
            )
            // getStringExtra returns null when the key is absent, and that null later finishes the
            // activity.
            p0.getStringExtra((urlKey[0] as String).intern())
        } else {
            null
        }
        headerTitle = if (p0 != null) {
            val titleKey = arrayOfNulls<Any>(1)
            decodeTable(byteArrayOf(), null, appContext().packageName.codePointAt(5) + 10, null, titleKey)
            p0.getStringExtra((titleKey[0] as String).intern())
        } else {
            null
        }
        // Runs after every intent read, so the header and the page are both refreshed each time.
        initPage()
    }

    private fun initPage() {
        updateHeader()
        if (pageUrl != null) {
            // The setup is posted on the WebView with a 10 ms delay. It therefore runs after the
            // current message has finished, with the header already updated.
            binding().webView.postDelayed({
                setupWebView()
            }, 10)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Loading an empty URL first stops the current page. destroy is called before
        // super.onDestroy, while the binding still holds the view.
        binding().webView.loadUrl("")
        binding().webView.destroy()
        super.onDestroy()
    }

    /**
     * Rebuilds the header from headerTitle, headerType and headerInfo. It runs at intent time and
     * after each page message, and each listener is reassigned with a setter, so repeated calls
     * replace listeners rather than stacking them.
     */
    private fun updateHeader() = with(binding().header) {
        if (headerTitle.isNullOrEmpty()) {
            root.isVisible = false
            // The custom action bar view is cleared while the header is hidden and set to
            // headerLayout when it is shown.
            setCustomActionBarView(null)
        } else {
            root.isVisible = true
            titleText.text = headerTitle
            // Tapping the title shows headerInfo in an OK dialog. It does nothing while headerInfo
            // is null.
            titleText.setOnClickListener {
                headerInfo?.let { info ->
                    androidx.appcompat.app.AlertDialog.Builder(this@WebViewActivity).setMessage(info).setPositiveButton(android.R.string.ok, null).show()
                }
            }
            // Returning true consumes the long press, so no click is delivered after it.
            titleText.setOnLongClickListener {
                onTitleLongClicked()
                true
            }

            // Each of the three button checks decodes one constant and compares it with
            // headerType. A button shows only on an exact match, and a null headerType hides all
            // three.
            val closeKey = arrayOfNulls<Any>(1)
            decodeSequence(
                appContext().packageName.codePointAt(19) - 228,
                (appContext().packageName.length - 20).toByte(),
                -371626492 - ExpandableListView.getPackedPositionGroup(0L),
                AudioTrack.getMinVolume().let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 }.toShort(),
                1137969638 - (ViewConfiguration.getTouchSlop() shr 8),
                closeKey
            )
            // Kotlin == on strings compares content, so the match does not depend on the intern()
            // call.
            closeButton.isVisible = (closeKey[0] as String).intern() == headerType

            val backKey = arrayOfNulls<Any>(1)
            decodeSequence(
                appContext().packageName.codePointAt(3) - 159,
                (appContext().applicationInfo.targetSdkVersion - 34).toByte(),
                -371626506 - Process.getGidForName(""),
                TextUtils.getOffsetBefore("", 0).toShort(),
                appContext().resources.getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).length + 1137969640,
                backKey
            )
            backButton.isVisible = (backKey[0] as String).intern() == headerType

            val helpKey = arrayOfNulls<Any>(1)
            decodeTable(
                byteArrayOf(),
                null,
                appContext().resources.getString(R.string.mtrl_picker_day_of_week_column_header).substring(0, 4).codePointAt(1) + 78,
                null,
                helpKey
            )
            helpButton.isVisible = (helpKey[0] as String).intern() == headerType

            // Close and back both just finish the activity. Help repeats the title's dialog
            // behaviour.
            closeButton.setOnClickListener {
                finish()
            }
            backButton.setOnClickListener {
                finish()
            }
            helpButton.setOnClickListener {
                headerInfo?.let { info ->
                    androidx.appcompat.app.AlertDialog.Builder(this@WebViewActivity).setMessage(info).setPositiveButton(android.R.string.ok, null).show()
                }
            }

            setCustomActionBarView(headerLayout)
        }
    }

    /**
     * Prepares the WebView and loads pageUrl. It can run more than once on the same view, once for
     * each intent read.
     */
    private fun setupWebView() = with(binding().webView) {
        // Clearing happens first, so each load starts without cached files, history or cookies
        // left from an earlier page.
        clearWebViewData()
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        val progressClient = ProgressWebViewClient(this@WebViewActivity)
        webViewClient = progressClient
        // The loading LiveData is observed with this activity as lifecycle owner, so updates stop
        // once it is destroyed. A null value leaves the progress bar as it was.
        progressClient.loading().observe(this@WebViewActivity, Observer { loading: Boolean? ->
            if (loading != null) {
                binding().progressBar.isVisible = loading
            }
        })
        // A new bridge is created on every setup, and each one forwards to the shared jsCallback.
        val jsBridge = JsBridge()
        jsBridge.setListener(jsCallback)

        // The name under which the bridge is exposed to page JavaScript is rebuilt at run time.
        // Script in the page has to use exactly this name.
        val interfaceName = arrayOfNulls<Any>(1)
        decodeSequence(
            Color.alpha(0) - 113,
            (appContext().applicationInfo.targetSdkVersion - 34).toByte(),
            appContext().applicationInfo.targetSdkVersion - 371626553,
            (appContext().applicationInfo.targetSdkVersion - 34).toShort(),
            1137969647 + KeyEvent.keyCodeFromString(""),
            interfaceName
        )
        // The interface is added before loadUrl, so it is already in place when the page loads.
        addJavascriptInterface(
            jsBridge,
            (interfaceName[0] as String).intern()
        )

        webChromeClient = WebViewActivityChromeClient()
        pageUrl?.let {
            loadUrl(it)
        }
    }

    /**
     * clearCache(true) also deletes disk files. Cookies are removed for every site with no
     * completion callback, and flush writes the removal to storage.
     */
    private fun clearWebViewData() {
        binding().webView.apply {
            clearCache(true)
            clearHistory()
        }
        binding().webView.clearCache(true)
        binding().webView.clearHistory()
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }

    /**
     * Receives JsBridge messages. It reads a title field from a JSON object message, and when that
     * field holds a string it updates the header on the UI thread. A null message or a missing
     * field hides the header instead, and a message that is not a JSON object makes Gson's
     * asJsonObject throw.
     */
    private fun handleMessage(p0: JsonElement?) {
        p0?.asJsonObject?.let { jsonObject ->
            val titleKey = arrayOfNulls<Any>(1)
            // The offset comes from the lowest bit of an integer resource plus 126, so the decoded
            // field name changes if that resource's parity changes.
            decodeTable(
                byteArrayOf(),
                null,
                (appContext().resources.getInteger(R.integer.zui_rtl_support_scale_x) and 1) + 126,
                null,
                titleKey
            )
            jsonObject.get((titleKey[0] as String).intern())
        }?.let { element ->
            element.asString?.let { title ->
                this@WebViewActivity.runOnUiThread {
                    // The whole message is passed along so that applyHeader can read the type and
                    // info fields from it as well.
                    applyHeader(title, p0)
                }
            }
        } ?: run {
            binding().header.root.isVisible = false
        }
    }

    /**
     * Stores the title, type and info from one page message, then rebuilds the header. A missing
     * type or info field sets that property to null, which hides every button or disables the help
     * dialog.
     */
    private fun applyHeader(title: String, message: JsonElement?) {
        binding().header.root.isVisible = true
        headerTitle = title
        binding().header.titleText.text = title
        headerType = message?.asJsonObject?.let { jsonObject ->
            val typeKey = arrayOfNulls<Any>(1)
            decodeSequence(
                (ViewConfiguration.getScrollBarSize() shr 8) - 113,
                ExpandableListView.getPackedPositionGroup(0L).toByte(),
                -371626488 - (Process.myTid() shr 22),
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                KeyEvent.getDeadChar(0, 0) + 1137969661,
                typeKey
            )
            jsonObject.get((typeKey[0] as String).intern())?.asString
        }
        headerInfo = message?.asJsonObject?.let { jsonObject ->
            val infoKey = arrayOfNulls<Any>(1)
            decodeSequence(
                -113 - (Process.myPid() shr 22),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                -371626489 - TextUtils.lastIndexOf("", '0', 0, 0),
                (KeyEvent.getMaxKeyCode() shr 16).toShort(),
                1137969670 - TextUtils.getCapsMode("", 0, 0),
                infoKey
            )
            jsonObject.get((infoKey[0] as String).intern())?.asString
        }
        // Must come after headerType and headerInfo are assigned, because updateHeader reads both.
        updateHeader()
    }

    /**
     * Subscribes to three ViewModel streams. Each is delivered on the main thread and disposed by
     * AutoDispose at the lifecycle event that mirrors the one current when it was subscribed.
     */
    override fun observeViewModel() {
        val pageEventHandler = PageEventHandler(this)
        viewModel().pageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(Consumer { pageEventHandler.invoke(it) })

        val actionEventHandler = ActionEventHandler(this)
        viewModel().actionEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(Consumer { actionEventHandler.invoke(it) })

        // The third stream comes from WebViewViewModel.dispatch, which gets the ViewModel in a
        // one-element array, fixed numbers and its identity hash. The result is only cast, so a
        // non-Observable return fails here with ClassCastException.
        val dispatchArgs = arrayOfNulls<Any>(1)
        dispatchArgs[0] = viewModel()
        @Suppress("UNCHECKED_CAST")
        val resultEvents = WebViewViewModel.dispatch(
            dispatchArgs,
            1990071545,
            -1990071544,
            System.identityHashCode(dispatchArgs[0])
        ) as Observable<Any>
        // Unchecked cast: the handler is treated as accepting Any, so a mismatched event type
        // would only fail when invoke runs.
        @Suppress("UNCHECKED_CAST")
        val resultEventHandler = ResultEventHandler(this) as (Any) -> Unit
        resultEvents
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(Consumer { resultEventHandler.invoke(it) })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * super runs first. CLOSE finishes the activity and REFRESH builds a three-property JSON
     * object, then schedules a page load. Every other event is ignored.
     */
    override fun onScreenEvent(p0: ScreenEvent) {
        super.onScreenEvent(p0)
        when (p0) {
            ScreenEvent.CLOSE -> finish()
            ScreenEvent.REFRESH -> {
                val jsonObject = JsonObject()
                val firstKey = arrayOfNulls<Any>(1)
                decodeTable(
                    byteArrayOf(),
                    null,
                    appContext().resources.getString(R.string.dx_notification_msg_4).substring(10, 11).codePointAt(0) + 13,
                    null,
                    firstKey
                )
                val firstName = (firstKey[0] as String).intern()
                val firstValue = arrayOfNulls<Any>(1)
                decodeTable(
                    byteArrayOf(-96),
                    null,
                    appContext().resources.getString(R.string.stockplus_trade_sync_account_message_complte).substring(0, 26).length + 101,
                    null,
                    firstValue
                )
                // The first property pairs two decoded constants. Each name and value is rebuilt
                // separately before it is added.
                jsonObject.addProperty(firstName, (firstValue[0] as String).intern())

                val secondKey = arrayOfNulls<Any>(1)
                decodeTable(
                    byteArrayOf(),
                    null,
                    appContext().resources.getString(R.string.zui_default_bot_name).substring(0, 10).codePointAt(5) + 13,
                    null,
                    secondKey
                )
                // The user id is read from the ViewModel's session at the moment of refresh, not
                // cached.
                jsonObject.addProperty((secondKey[0] as String).intern(), viewModel().session().userId())

                val thirdKey = arrayOfNulls<Any>(1)
                decodeSequence(
                    appContext().applicationInfo.targetSdkVersion - 147,
                    (appContext().applicationInfo.targetSdkVersion - 34).toByte(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 371626502,
                    (appContext().applicationInfo.targetSdkVersion - 34).toShort(),
                    appContext().applicationInfo.targetSdkVersion + 1137969651,
                    thirdKey
                )
                val thirdName = (thirdKey[0] as String).intern()
                val thirdValue = arrayOfNulls<Any>(1)
                decodeTable(byteArrayOf(-95, -95, -95, -95), null, 127 - TextUtils.indexOf("", ""), null, thirdValue)
                jsonObject.addProperty(thirdName, (thirdValue[0] as String).intern())

                // The load is posted to the WebView's queue, so it runs on the UI thread after the
                // current event has been handled.
                binding().webView.post {
                    val pageKey = arrayOfNulls<Any>(1)
                    decodeTable(byteArrayOf(), null, KeyEvent.keyCodeFromString("") + 127, null, pageKey)
                    binding().webView.loadUrl((pageKey[0] as String).intern())
                }
            }
            else -> {}
        }
    }


    companion object {
        /**
         * Public constant for callers; nothing in this class reads it.
         */
        const val REQUEST_CODE = 8

        /**
         * XOR mask applied to table entries and keys in decodeSequence. After each toInt, toShort
         * or toByte narrowing, only its low 32, 16 or 8 bits matter.
         */
        private const val SEQUENCE_MASK = 0x103f3a52078152f1L

        /**
         * Unsigned literal reinterpreted as a signed Long. decodePairs XORs the round keys with it
         * and keeps only the low 16 bits through toChar.
         */
        private val PAIR_MASK = 0xea3e5308874d9d2euL.toLong()

        /**
         * Step values that decodeMethodName subtracts, one per output byte after the first.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * Seed passed, together with state, salt and the builder, to the reflective call that
         * yields the first character in decodeSequence.
         */
        private val appendKey = 296206491

        /**
         * Used both as the seed for the length lookup and, XORed with SEQUENCE_MASK, as an addend
         * when the length is derived from a table.
         */
        private val lengthKey = 125915777

        /**
         * Used as the second argument of the table index lookup and, XORed with SEQUENCE_MASK, as
         * an offset for the start position.
         */
        private val offsetKey = -1146444565

        /**
         * Tables that decodeSequence reads backwards. When byteTable is non-null it is used
         * instead of shortTable.
         */
        private val byteTable: ByteArray? = byteArrayOf()

        private val shortTable: ShortArray? = null

        /**
         * Flags that choose which input array decodeTable reads. useByteInput is checked first.
         */
        private val useCharInput = true

        private val useByteInput = true

        /**
         * Lookup table for decodeTable. Each entry passes through a reflective mapping before it
         * is indexed.
         */
        private val charTable: CharArray? = charArrayOf()

        /**
         * Seed for the reflective call that produces decodeTable's subtracted shift.
         */
        private val charKey = -635250185

        /**
         * Step values that decodeIntentMethodName adds, one per output byte after the first.
         */
        private val intentNameBytes = byteArrayOf()

        /**
         * Round constants for decodePairs. The two key chars are XORed with PAIR_MASK, while the
         * two arg chars are passed unchanged to the round method.
         */
        private val secondRoundArg = '\ua880'

        private val secondRoundKey = '\u966d'

        private val firstRoundKey = '\u375b'

        private val firstRoundArg = '\ubbea'

        @JvmStatic
        fun createIntent(p0: Context, url: String, title: String?): Intent {
            val intent = Intent(p0, WebViewActivity::class.java)
            val urlKey = arrayOfNulls<Any>(1)
            // Key names are rebuilt with decodePairs. The first argument is the number of decoded
            // characters kept.
            decodePairs(View.MeasureSpec.getMode(0) + 3, charArrayOf(), urlKey)
            intent.putExtra((urlKey[0] as String).intern(), url)
            if (title != null) {
                val titleKey = arrayOfNulls<Any>(1)
                decodePairs((ViewConfiguration.getTouchSlop() shr 8) + 5, charArrayOf(), titleKey)
                intent.putExtra((titleKey[0] as String).intern(), title)
            }
            return intent
        }

        /**
         * Gets the application through the platform's ActivityThread.currentApplication by
         * reflection, so companion helpers work without a Context argument. The lookup repeats on
         * every call.
         */
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Decodes a protected string constant into out[0].
        private fun decodeSequence(lookup: Int, mask: Byte, salt: Int, shift: Short, base: Int, out: Array<Any?>) {
            // The length comes first, from a reflective method given lookup and lengthKey, and -1
            // switches to deriving it from a table entry. Characters are running sums: each is the
            // previous char plus ((entry + shift) xor mask), with entries read backwards from
            // state.position.
            val state = SequenceState()
            val builder = StringBuilder()
            val seed = lengthKey
            var length = try {
                // Reflective Method objects are cached in RuntimeClasses.methodCache under fixed
                // int keys, so class loading and name building only run on a cache miss. The
                // lookup below uses this same key and shares the entry.
                var method = RuntimeClasses.methodCache.get(-1723615470)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val loaded = RuntimeClasses.load(
                        View.MeasureSpec.getMode(0) + 1301,
                        4 - TextUtils.getCapsMode("", 0, 0),
                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1050).toChar()
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, nameHolder)
                    method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, lookup, seed) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }
            // fromTable is 1 only when the length came from a table, and it also moves the start
            // position by one below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    // Each byte passes through a reflective one-argument mapping into a new array,
                    // leaving byteTable itself unchanged.
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        mapped[index] = try {
                            var method = RuntimeClasses.methodCache.get(-1891580838)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (RuntimeClasses.load(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 224,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 62,
                                    (686 - KeyEvent.normalizeMetaState(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                if (table != null) {
                    val source = byteTable
                    val offset = offsetKey
                    val index = try {
                        var method = RuntimeClasses.methodCache.get(-1723615470)
                        if (method == null) {
                            val loaded = RuntimeClasses.load(
                                1301 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.getTrimmedLength("") + 4,
                                (1050 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameHolder)
                            method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, base, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The narrowed entry and the narrowed lengthKey are added as Ints and
                    // truncated to a byte, so the derived length lies in -128..127. Zero or a
                    // negative value leaves the result empty.
                    val combined = (source!![index].toLong() xor SEQUENCE_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor SEQUENCE_MASK).toInt()
                    length = combined.toByte().toInt()
                } else {
                    // Same derivation from shortTable when table is null. The !! means at least
                    // one of the two tables must be non-null on this path.
                    length = ((shortTable!![base + (offsetKey.toLong() xor SEQUENCE_MASK).toInt()].toLong() xor SEQUENCE_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor SEQUENCE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Start index of the backward walk: base + length - 2, plus the narrowed
                // offsetKey, plus fromTable. Each later read decrements it.
                state.position = base + length - 2 + (offsetKey.toLong() xor SEQUENCE_MASK).toInt() + fromTable
                val appendSeed = appendKey
                // The first character is taken from state.current once this reflective call, which
                // receives state, salt, appendSeed and the builder, has returned.
                val appended = try {
                    var method = RuntimeClasses.methodCache.get(-1781857480)
                    if (method == null) {
                        val loaded = RuntimeClasses.load(
                            1427 - TextUtils.indexOf("", ""),
                            TextUtils.indexOf("", "") + 4,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 5, 0, nameHolder)
                        method = loaded.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeClasses.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, salt, appendSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        mapped[index] = (table[index].toLong() xor SEQUENCE_MASK).toInt().toByte()
                    }
                    table = mapped
                }
                // The table choice is fixed before the loop: 1 reads byteTable and 0 reads
                // shortTable.
                val useTable = if (table != null) 1 else 0
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useTable != 0) {
                        val value = (byteTable!![state.position--].toLong() xor SEQUENCE_MASK).toInt().toByte()
                        // Example: previous char 'a' (97), entry + shift narrowed to 3, mask 0
                        // gives 97 + 3 = 100, which is 'd'.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor SEQUENCE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When length is not positive, the builder is still empty at this point.
            out[0] = builder.toString()
        }

        // Decodes a protected string constant from one of the given index arrays into out[0].
        private fun decodeTable(input: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Maps the char table through a reflective function and fetches a shift from another
            // call seeded with charKey. Each output char is then a table entry minus that shift,
            // with input positions taken from last to first, so the output order is the reverse of
            // the input.
            val state = CipherState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val value = table[index]
                    mapped[index] = try {
                        var method = RuntimeClasses.methodCache.get(96501822)
                        if (method == null) {
                            method = (RuntimeClasses.load(
                                99 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                TextUtils.lastIndexOf("", '0', 0) + 55,
                                ExpandableListView.getPackedPositionType(0L).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val seed = charKey
            // The shift is computed once per call and subtracted from every character.
            val shift = try {
                var method = RuntimeClasses.methodCache.get(1295991082)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loaded = RuntimeClasses.load(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 308,
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 12,
                        Drawable.resolveOpacity(0, 0).toChar()
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0x35, 0, nameHolder)
                    method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput is checked first, so while it is true the byte array is used, chars and
            // ints are ignored, and input must be non-null.
            if (useByteInput) {
                state.length = input!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Bytes are signed, so offset has to bring each index into the table's range.
                    // For example, byte -2 with offset 130 reads slot 128.
                    decoded[state.index] = (table!![input[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // Nothing in this loop increments state.index. The reflective call that
                    // receives state has to advance it, or the loop never ends.
                    try {
                        var method = RuntimeClasses.methodCache.get(1076070869)
                        if (method == null) {
                            method = (RuntimeClasses.load(
                                KeyEvent.getDeadChar(0, 0) + 1504,
                                Color.red(0) + 19,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1076070869, method)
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
                    // In this branch the offset is subtracted from the char code rather than
                    // added.
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = RuntimeClasses.methodCache.get(1076070869)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (RuntimeClasses.load(
                                1503 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Last fallback: ints must be non-null, and this loop advances the index itself.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index = state.index + 1
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively looked-up method into out[0].
        private fun decodeMethodName(lengthBase: Short, valueBase: Short, indexBase: Short, out: Array<Any?>) {
            // Writes lengthBase*2+1 bytes. The first is valueBase+68, and each later byte
            // subtracts the next step from methodNameBytes, starting at index indexBase*4+4.
            // Example: lengthBase 1 and indexBase 0 give three bytes, the second reduced by
            // source[4] and the third by a further source[5].
            var index = indexBase * 4 + 4
            val source = methodNameBytes
            val last = lengthBase * 2
            var value = valueBase + 68
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                // Values are narrowed with toByte and read as ISO-8859-1, so each byte maps to
                // exactly one char from 0 to 255.
                result[position] = value.toByte()
                val next = position + 1
                // The check comes after the write, so lengthBase 0 returns a single byte without
                // reading methodNameBytes.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += -step
                position = next
            }
        }

        // Decodes a protected intent extra key, two characters per round, into out[0].
        private fun decodePairs(length: Int, input: CharArray, out: Array<Any?>) {
            // Takes the input two chars at a time through 16 Feistel-style rounds. Each round
            // replaces the right half with a value mixed from the left, then the left half with
            // one mixed from the new right. sum starts at 58224 and drops by 40503 per round; as
            // an Int, it is never wrapped to 16 bits.
            val state = PairState()
            val decoded = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)
            // input.size must be even, because an odd size reads past the end at state.index + 1.
            while (state.index < input.size) {
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Computes (left + sum) xor ((left shl 4) + key), where key keeps only the low
                    // 16 bits of firstRoundKey xor PAIR_MASK.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftArg = firstRoundArg
                    val newRight = try {
                        var method = RuntimeClasses.methodCache.get(1414262073)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val loaded = RuntimeClasses.load(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 287,
                                Color.argb(0, 0, 0, 0) + 21,
                                (ExpandableListView.getPackedPositionChild(0L) + 17866).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeIntentMethodName(0, 0, 0, nameHolder)
                            method = loaded.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeClasses.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, leftArg.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Same mix for the left-half update, but built from the new right half and
                    // secondRoundKey.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightArg = secondRoundArg
                    val newLeft = try {
                        var method = RuntimeClasses.methodCache.get(1414262073)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val loaded = RuntimeClasses.load(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 287,
                                20 - TextUtils.indexOf("", '0', 0, 0),
                                (17865 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeIntentMethodName(0, 0, 0, nameHolder)
                            method = loaded.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeClasses.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, rightArg.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // The same subtraction happens every round, so round r uses 58224 - 40503*r.
                    sum -= 40503
                    round++
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // As in decodeTable, state.index advances only through this reflective call. It
                // has to move by two for the pairs to stay aligned.
                try {
                    var method = RuntimeClasses.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (RuntimeClasses.load(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            MotionEvent.axisFromString("") + 28,
                            KeyEvent.getDeadChar(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed input.size.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of the method used by decodePairs into out[0].
        private fun decodeIntentMethodName(lengthFactor: Byte, indexBase: Short, valueBase: Int, out: Array<Any?>) {
            // Works like decodeMethodName but adds steps instead of subtracting them. It writes 1
            // - lengthFactor*3 bytes starting at valueBase*3+98. Because index is incremented
            // before each read, the first step comes from index 4 - indexBase*2, and lengthFactor
            // 0 returns one byte without reading intentNameBytes.
            var index = 3 - indexBase * 2
            val source = intentNameBytes
            var value = valueBase * 3 + 98
            val scaled = lengthFactor * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
            }
        }
    }
}
