/*
 * Hosts a WebView page tied to a realtime socket session and the current account, and drives the
 * login status label, account picker and result handoff around it. onCreate loads the launching
 * intent's data into the shared RequestState repository and finishes early when the token is empty
 * or unknown to the session. It then wires the action bar, combo box, status label and WebView
 * with its JavaScript bridge, connects the session and loads the page through publishState.
 * Session, login and combo-box callbacks update the label through setSessionText and may reload
 * the page, while scheduleStatusCheck posts checkStatus one second later to sign a request and
 * push its result into the page. Many strings and method names are built at run time by
 * decodeChars, decodeKeyed and their inner counterparts, and every reflected Method is cached
 * under a fixed integer key in CipherClasses.cache or HiddenClasses.cache.
 */
package realtime

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.CipherClasses
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import o.CharCursor
import o.HiddenClasses
import common.ErrorLogger
import o.SignRequest
import com.torlavia.trading.BaseNonStyleActivity
import o.LogEvent
import o.MessageDialog

/**
 * The activity implements the listener interfaces itself so that one instance can be handed to the
 * socket session, the combo box, the login helper, the progress notifier and the request
 * repository. Every callback then works on the same fields declared below.
 */
class WebViewActivity : BaseNonStyleActivity(), SocketSession.Listener,
    ComboBoxView.OnComboBoxSelectedListener, View.OnClickListener, LoginResultListener,
    ProgressNotifier.Listener, RequestRepository.Callback {
    /**
     * Holds the token returned by the repository's tokenValue, not a page address; it is the key
     * passed to the session's lookup, contains, connect and handle calls.
     */
    private var mUrl: String? = null
    /**
     * Taken from RealtimeState in onCreate and reused by onConnected for its reconnect attempts.
     */
    private var mSocketSession: SocketSession? = null
    private var mComboBox: ComboBoxView? = null

    private var mStatusIcon: ImageView? = null
    private var mTitle: TextView? = null
    private var mWebView: WebView? = null
    /**
     * Counts failed connects for the life of the activity and is only ever incremented, so once it
     * passes 2 every later failure shows the retry dialog instead of reconnecting.
     */
    private var mRetryCount = 0

    /**
     * Created in onCreate and set to null in onDestroy; showProgress and hideProgress return early
     * once it is null.
     */
    private var mDialog: CloseView? = null
    /**
     * The account list last stored by updateAccountList; combo box positions map one-to-one onto
     * it, so onComboBoxSelected needs it filled before a selection arrives.
     */
    private var mList: ArrayList<FavoriteItem>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        mSocketSession = RealtimeState.session()
        val context: Context = this
        mDialog = CloseView(context)

        // Intent data, when present, is parsed into the shared repository before any of its values
        // are read below, because tokenValue, sessionKey, contentName and pageUrl all come from
        // there.
        val uri = intent.data
        if (uri != null) {
            RequestState.repository().readUri(uri)
        }
        mUrl = RequestState.repository().tokenValue()
        // An empty or null token shows the invalid-request toast and finishes; the return keeps
        // the rest of the setup from running on an activity that is already finishing.
        if (TextUtils.isEmpty(mUrl)) {
            Toast.makeText(context, getString(R.string.invalid_request), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // The session must already know the token; a null lookup result shows a formatted message
        // and finishes instead of opening the page.
        val result = mSocketSession?.lookup(mUrl)
        if (result == null) {
            val args = arrayOf<Any?>(RequestState.userAgent())
            val format = arrayOfNulls<Any>(1)
            // decodeKeyed writes its string into format[0]; the seed is derived from the
            // application's targetSdkVersion, read through ActivityThread.currentApplication, so
            // the result depends on the installed app.
            decodeKeyed(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 33,
                charArrayOf(), format
            )
            // String.format gets exactly one argument, the user agent from RequestState; intern
            // returns the canonical instance of the built format string.
            val message = String.format((format[0] as String).intern(), *args)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // The token is attached to Crashlytics as a custom key so later crash reports from this
        // screen carry it; a null mUrl would be stored as an empty string.
        val crashlytics = FirebaseCrashlytics.getInstance()
        val code = mUrl ?: ""
        val keyName = arrayOfNulls<Any>(1)
        decodeChars(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 144,
            12 - TextUtils.indexOf("", ""),
            false,
            ImageFormat.getBitsPerPixel(0) + 16,
            charArrayOf(), keyName
        )
        // The key name comes from decodeChars, which writes its result into keyName[0] before this
        // line reads it.
        crashlytics.setCustomKey((keyName[0] as String).intern(), code)

        // account.record receives the token, the repository's session key and a name taken from
        // the user store, in that order.
        val account = RealtimeState.account()
        val url = mUrl
        val sessionKey = RequestState.repository().sessionKey()
        val store = RealtimeState.userStore()
        // the store method is looked up by name through the class cache
        val storeName = try {
            // The Method is resolved only when the cache has no entry for this key; later calls
            // reuse it and skip loading the class.
            var method = HiddenClasses.cache.get(-2070387931)
            if (method == null) {
                method = (HiddenClasses.load(
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38,
                    TextUtils.getCapsMode("", 0, 0) + 150
                ) as Class<*>).getMethod("updateCustomInfoIndex")
                HiddenClasses.cache.put(-2070387931, method)
            }
            (method as Method).invoke(store) as String
        } catch (e: Throwable) {
            // Method.invoke wraps anything thrown inside the target in InvocationTargetException;
            // rethrowing the cause surfaces the original exception to the caller, and the wrapper
            // itself is rethrown when it has no cause.
            throw e.cause ?: e
        }
        account.record(url, sessionKey, storeName)

        // The title comes from the repository's content name; an empty name is replaced by a
        // string built with decodeChars.
        var title = RequestState.repository().contentName()
        if (TextUtils.isEmpty(title)) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(
                (KeyEvent.getMaxKeyCode() shr 16) + 41856,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getInteger(com.torlavia.stockplus.R.integer.zui_rtl_support_scale_x) and 1) + 1,
                true,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 14,
                charArrayOf(), out
            )
            title = (out[0] as String).intern()
        }
        val actionBar = findViewById<View>(R.id.action_bar)
        val titleView = actionBar.findViewById<View>(R.id.title_text) as TextView
        titleView.text = title
        // A plain tap on the title closes the activity; the long-press handler calls
        // onTitleLongClicked and returns false, so the long click is not reported as consumed.
        titleView.setOnClickListener { finish() }
        titleView.setOnLongClickListener {
            onTitleLongClicked()
            false
        }
        setCustomActionBarView(actionBar)
        val container = findViewById<View>(R.id.container) as LinearLayout
        mStatusIcon = container.findViewById<View>(R.id.status_icon) as ImageView

        mComboBox = container.findViewById<View>(R.id.combo_box) as ComboBoxView
        mComboBox?.setOnComboBoxSelectedListener(this)
        mComboBox?.setTextSizeByDp(12f)
        // The combo box starts with the app name as its only item; updateAccountList compares the
        // selection against this same text to tell whether the real account list has been filled
        // yet.
        mComboBox?.setItem(getString(R.string.app_name), 0)
        mTitle = container.findViewById<View>(R.id.login_status) as TextView
        mTitle?.setOnClickListener(this)
        val title2 = getString(R.string.login_required)
        // White text on black is the logged-out look; the LOGOUT branch of onSessionStateChanged
        // sets the same pair again.
        setSessionText(title2, getColor(R.color.white), R.color.black)
        mWebView = findViewById<View>(R.id.web_view) as WebView
        // Software rendering is chosen for the WebView layer, so the page is drawn without
        // hardware acceleration.
        mWebView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mWebView?.settings?.domStorageEnabled = true
        // JavaScript must be enabled for the interface object added below to be callable from the
        // page.
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.webViewClient = WebClient(this)
        // bridge is a property, so its initializer has already run during construction even though
        // it is declared after onCreate; attaching it here therefore never sees null.
        val adapterView = RequestPinWidget()
        adapterView.attach(bridge)
        val webView = mWebView
        if (webView != null) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 219,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 17,
                false,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.zs_general_referrer_logo_label_accessibility)
                    .substring(0, 7).length + 13,
                charArrayOf(), name
            )
            // The interface object is exposed to page scripts under the name built just above;
            // WebView makes it available to pages loaded after this call, such as the one
            // publishState loads.
            webView.addJavascriptInterface(adapterView, (name[0] as String).intern())
        }
        // Clearing with true also removes disk-cached files, so the first load does not reuse an
        // earlier copy of the page.
        mWebView?.clearCache(true)
        mWebView?.webChromeClient = ChromeClient()
        val session = mSocketSession
        // When the session already contains the token, the account is dispatched, restored if it
        // holds a key, dispatched again, and then connected; the outcome arrives in onConnected.
        if (session != null && session.contains(mUrl)) {
            val first = arrayOfNulls<Any>(1)
            first[0] = RealtimeState.account()
            // AccountState.dispatch receives the account as the only array element plus its
            // identity hash; onDestroy dispatches the same two integer pairs in the same order.
            AccountState.dispatch(first, -1312455656, 1312455660, System.identityHashCode(first[0]))
            if (RealtimeState.account().hasKey()) {
                RealtimeState.account().restore()
            }
            val second = arrayOfNulls<Any>(1)
            second[0] = RealtimeState.account()
            AccountState.dispatch(second, -460319142, 460319143, System.identityHashCode(second[0]))
            mSocketSession?.connect(mUrl, this)
        }
        val session2 = mSocketSession
        // A false result from handle loads the status icon at once; onConnected(true) also loads
        // it after a successful connect.
        if (session2 != null && !session2.handle(mUrl, this, SessionOptions.defaults())) {
            loadStatusIcon()
        }
        // Runs last so the page is requested only after the client, bridge and session have been
        // set up.
        publishState()
    }

    /**
     * Receives events from the page-side RequestPinWidget and forwards accepted ones to the
     * repository as log requests. textKey is the key given to the per-character cipher method in
     * decodeText, and nameData is the byte table read by decodeMethodName.
     */
    private val bridge = object : RequestPinWidget.Listener {
        private val textKey = 1398395488
        private val nameData = byteArrayOf()

        // Only two tags are accepted, each built by decodeText; an empty tag or any other tag
        // returns without effect, and an accepted event still needs a keyed account and a
        // non-empty payload before anything is sent.
        override fun onEvent(tag: String?, eventValue: LogEvent?) {
            if (TextUtils.isEmpty(tag)) {
                return
            }
            val first = arrayOfNulls<Any>(1)
            decodeText(
                ViewConfiguration.getScrollFriction().compareTo(0f) + 114,
                TextUtils.getCapsMode("", 0, 0) + 11,
                false,
                (ViewConfiguration.getEdgeSlop() shr 16) + 12,
                charArrayOf(), first
            )
            // The tag is compared with the first built string and, only if that fails, with the
            // second; matching either one lets the event through.
            if (tag != (first[0] as String).intern()) {
                val second = arrayOfNulls<Any>(1)
                decodeText(
                    114 - View.resolveSizeAndState(0, 0, 0),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2,
                    false,
                    13 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    charArrayOf(), second
                )
                if (tag != (second[0] as String).intern()) {
                    return
                }
            }
            val pair = RealtimeState.account()
            if (!pair.hasKey()) {
                // Without a key the event is dropped and a login is requested instead; it is not
                // sent again after login.
                requestLogin()
                return
            }
            val token = pair.token()
            val payload = pair.payload()
            // An empty payload means there is nothing to sign with, so the session's current
            // value, possibly null, goes to onSessionUpdate instead of a log request.
            if (payload.isEmpty()) {
                val key = RealtimeState.session().current()
                onSessionUpdate(key?.value())
                return
            }
            // The activity is passed both as context and as RequestRepository.Callback, so the
            // answer comes back through onResult or onCancelled.
            RequestState.repository()
                .sendLog(this@WebViewActivity, token, payload, eventValue, this@WebViewActivity)
        }

        // Builds a string of length characters: each input char is shifted by shift, passed
        // through a reflected cipher method together with textKey, and the cursor is advanced by a
        // second reflected method. The finished array is then rotated left by rotation places and,
        // if reverse is set, reversed. The result is written to out[0].
        private fun decodeText(
            shift: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // Adding shift and converting back with toChar keeps only the low 16 bits, so sums
                // past 65535 wrap around.
                result[cursor.index] = (shift + cursor.current.code).toChar()
                val position = cursor.index
                val c = result[position]
                val key = textKey
                try {
                    // The per-character method takes two ints and returns a Char; its name comes
                    // from decodeMethodName and it is resolved only on a cache miss.
                    var method = CipherClasses.cache.get(-126473159)
                    if (method == null) {
                        val cls = CipherClasses.load(
                            654 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 59,
                            (11422 - Color.argb(0, 0, 0, 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), b1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherClasses.cache.put(-126473159, method)
                    }
                    result[position] = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second method receives the cursor as both arguments; nothing else in this
                // loop changes cursor.index, so this call is what moves the loop forward.
                try {
                    var method = CipherClasses.cache.get(-582734498)
                    if (method == null) {
                        method = (CipherClasses.load(
                            1466 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Color.blue(0) + 38,
                            View.MeasureSpec.getMode(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherClasses.cache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places: for length 5 and rotation 2, "abcde" is copied
            // aside, its first two chars go to positions 3 and 4, and the other three move to the
            // front, giving "cdeab".
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The copy is needed because both arraycopy calls read the original order while
                // result is being overwritten.
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Reversal fills a fresh array from the back of result, so "cdeab" becomes "baedc"; as
            // in the first loop, the index moves only through the reflected advance call.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var method = CipherClasses.cache.get(-582734498)
                        if (method == null) {
                            method = (CipherClasses.load(
                                KeyEvent.getDeadChar(0, 0) + 1466,
                                38 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherClasses.cache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds an ISO-8859-1 name byte by byte: the current value is written, the loop stops
        // once position reaches half * 2, and otherwise the next nameData byte is added to value.
        // index starts at 3 - start * 2 and is incremented before each read. With half equal to 0,
        // one byte is written and nameData is never read.
        private fun decodeMethodName(start: Short, half: Short, offset: Byte, out: Array<Any?>) {
            var value = offset * 3 + 107
            var index = 3 - start * 2
            val last = half * 2
            val data = nameData
            val bytes = ByteArray(last + 1)
            var position = -1
            if (data == null) {
                value = index + last
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
            }
        }
    }

    /**
     * The page is blanked before destroy so it stops running, and the progress dialog reference is
     * dropped; the account is released and then receives the same two dispatches as in onCreate
     * before super.onDestroy runs last.
     */
    public override fun onDestroy() {
        mWebView?.loadUrl("")
        mWebView?.destroy()
        mDialog = null
        RealtimeState.account().release()
        val first = arrayOfNulls<Any>(1)
        first[0] = RealtimeState.account()
        AccountState.dispatch(first, -1312455656, 1312455660, System.identityHashCode(first[0]))
        val second = arrayOfNulls<Any>(1)
        second[0] = RealtimeState.account()
        AccountState.dispatch(second, -460319142, 460319143, System.identityHashCode(second[0]))
        super.onDestroy()
    }

    /**
     * The activity is passed as a ProgressNotifier.Listener to a static method (invoke receives a
     * null target), after which a status check is scheduled so a keyed account with a payload is
     * checked one second after the screen returns.
     */
    public override fun onResume() {
        super.onResume()
        val listener: ProgressNotifier.Listener = this
        try {
            var method = HiddenClasses.cache.get(-634409227)
            if (method == null) {
                method = (HiddenClasses.load(
                    (50160 - android.os.Process.getGidForName("")).toChar(),
                    27 - KeyEvent.keyCodeFromString(""),
                    TextUtils.indexOf("", "") + 228
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", ProgressNotifier.Listener::class.java)
                HiddenClasses.cache.put(-634409227, method)
            }
            (method as Method).invoke(null, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        scheduleStatusCheck()
    }

    /**
     * The progress dialog is hidden first so it is not left showing, the listener is passed to a
     * second static method, and super.onPause runs last.
     */
    public override fun onPause() {
        hideProgress()
        val listener: ProgressNotifier.Listener = this
        try {
            var method = HiddenClasses.cache.get(218873680)
            if (method == null) {
                method = (HiddenClasses.load(
                    (50161 - TextUtils.indexOf("", "")).toChar(),
                    27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    228 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", ProgressNotifier.Listener::class.java)
                HiddenClasses.cache.put(218873680, method)
            }
            (method as Method).invoke(null, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        super.onPause()
    }

    /**
     * Only the status label reacts: without a key it asks for a login; otherwise pending work is
     * cancelled and the login helper is shown.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.login_status) {
            if (!RealtimeState.account().hasKey()) {
                requestLogin()
                return
            }
            RealtimeState.cancelPending()
            LoginHelper.show(this, object : LoginListener {
                override fun onLogin(
                    key: String,
                    value: String?,
                    data: ByteArray?,
                    mode: Int,
                    extra: String?
                ) {
                    // Pending work is cancelled again when credentials arrive, then the login runs
                    // as LoginType.NORMAL and reports back to onLoginResult on this activity.
                    RealtimeState.cancelPending()
                    LoginHelper.login(key, value, data, mode, null, LoginType.NORMAL, this@WebViewActivity)
                }
            })
        }
    }

    /**
     * Type and code are not inspected: any result sets the accent label text built by decodeKeyed
     * and schedules a status check.
     */
    override fun onLoginResult(type: LoginType, code: Int) {
        val out = arrayOfNulls<Any>(1)
        decodeKeyed(
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getInteger(com.torlavia.stockplus.R.integer.belvedere_image_stream_column_count) and 1.inv()) - 1,
            charArrayOf(), out
        )
        setSessionText((out[0] as String).intern(), getColor(R.color.accent), R.drawable.status_background)
        scheduleStatusCheck()
    }

    /**
     * Selections from other views and from an unkeyed account are ignored, and picking the token
     * that is already active does nothing. A new token is stored, the label text depends on
     * whether the account has a payload, and the page is reloaded.
     */
    override fun onComboBoxSelected(view: View, index: Int, text: String) {
        if (view.id == R.id.combo_box) {
            if (!RealtimeState.account().hasKey()) {
                return
            }
            // The combo items are built from mList in the same order, so the selected index
            // addresses the matching FavoriteItem.
            val realtimeItem = mList!![index]
            if (RealtimeState.account().token() != realtimeItem.token) {
                RealtimeState.account().setToken(realtimeItem.token)
                if (RealtimeState.account().payload().isNotEmpty()) {
                    val out = arrayOfNulls<Any>(1)
                    decodeKeyed(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(18) - 116,
                        charArrayOf(), out
                    )
                    setSessionText((out[0] as String).intern(), getColor(R.color.accent), R.drawable.status_background)
                } else {
                    val message = getString(R.string.status_message)
                    setSessionText(message, getColor(R.color.accent), R.drawable.status_background)
                }
                publishState()
            }
        }
    }

    /**
     * super handles the state first. Login success and account change refresh the list and label;
     * LOGIN_REQUIRED asks for a login; LOGOUT resets list, combo box and label and reloads; CLOSE
     * finishes; DISCONNECTED logs the account out. Other states are ignored.
     */
    override fun onSessionStateChanged(state: SessionState) {
        super.onSessionStateChanged(state)
        when (state) {
            SessionState.LOGIN_SUCCESS, SessionState.ACCOUNT_CHANGED -> {
                updateAccountList()
                // A non-empty payload picks the built label and the return skips the generic
                // status message below.
                if (RealtimeState.account().payload().isNotEmpty()) {
                    val out = arrayOfNulls<Any>(1)
                    decodeKeyed(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(com.torlavia.stockplus.R.string.mtrl_picker_day_of_week_column_header)
                            .substring(0, 4).length - 3,
                        charArrayOf(), out
                    )
                    setSessionText((out[0] as String).intern(), getColor(R.color.accent), R.drawable.status_background)
                    return
                }
                val message = getString(R.string.status_message)
                setSessionText(message, getColor(R.color.accent), R.drawable.status_background)
            }
            SessionState.LOGIN_REQUIRED -> requestLogin()
            SessionState.LOGOUT -> {
                // The combo box goes back to the single app-name item, which lets the next
                // updateAccountList fill it again.
                mList?.clear()
                mComboBox?.clearItems()
                mComboBox?.setItem(getString(R.string.app_name), 0)
                val message = getString(R.string.login_required)
                setSessionText(message, getColor(R.color.white), R.color.black)
                publishState()
            }
            SessionState.CLOSE -> finish()
            SessionState.DISCONNECTED -> {
                val message = getString(R.string.status_message)
                setSessionText(message, getColor(R.color.accent), R.drawable.status_background)
                // After a disconnect the account is logged out and cleared but the activity stays
                // open.
                RealtimeState.account().logout()
                RealtimeState.account().clear()
            }
            else -> {}
        }
    }

    /**
     * Sets the status label's text, text color and background; res may be a color resource or a
     * drawable, since setBackgroundResource accepts either.
     */
    private fun setSessionText(value: String, color: Int, res: Int) {
        mTitle?.text = value
        mTitle?.setTextColor(color)
        mTitle?.setBackgroundResource(res)
    }

    /**
     * A single Runnable instance lets removeCallbacks in scheduleStatusCheck find and drop an
     * earlier post.
     */
    private val mRunnableCheck: Runnable = Runnable { checkStatus() }

    /**
     * Loads the account list from the user store through a reflected no-argument getter, stores it
     * in mList, and fills the combo box with one formatted label per account, but only while the
     * box still shows the app-name placeholder.
     */
    private fun updateAccountList() {
        val store = RealtimeState.userStore()
        var index = 0
        // the account list getter is looked up by name through the class cache
        @Suppress("UNCHECKED_CAST")
        val list = try {
            var method = HiddenClasses.cache.get(-944550709)
            if (method == null) {
                method = (HiddenClasses.load(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 38,
                    149 - MotionEvent.axisFromString("")
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                HiddenClasses.cache.put(-944550709, method)
            }
            (method as Method).invoke(store) as ArrayList<FavoriteItem>?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val list2 = ArrayList<String?>()
        // A null or empty list returns before mList is replaced, so the previous list and combo
        // items stay in place.
        if (list == null) {
            return
        }
        if (list.size == 0) {
            return
        }
        this.mList = list
        val array = arrayOfNulls<String>(list.size)
        mList?.forEachIndexed { position, realtimeItem ->
            val args = arrayOfNulls<Any>(2)
            args[0] = realtimeItem.name
            args[1] = realtimeItem.label
            val out = arrayOfNulls<Any>(1)
            decodeChars(
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 208,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.mtrl_picker_date_header_selected)
                    .substring(0, 4).length - 3,
                true,
                TextUtils.indexOf("", "", 0, 0) + 5,
                charArrayOf(), out
            )
            array[position] = String.format((out[0] as String).intern(), *args)
            list2.add(realtimeItem.token)
        }
        // The initial index is 0; for tokens [t1, t2, t3] with t2 active it becomes 1. An empty
        // token keeps 0, and a token not in the list makes indexOf return -1, which is passed on
        // to setItem.
        if (mComboBox?.selected() == getString(R.string.app_name)) {
            val token = RealtimeState.account().token()
            if (token == null || token.length != 0) {
                index = list2.indexOf(token)
            }
            mComboBox?.setItem(array, index)
        }
    }

    /**
     * Shows the dialog only if it is not already showing, so repeated calls do not stack it.
     */
    override fun showProgress() {
        val dialog: Dialog = mDialog ?: return
        if (!dialog.isShowing) {
            mDialog?.show()
        }
    }

    override fun hideProgress() {
        val dialog: Dialog = mDialog ?: return
        if (dialog.isShowing) {
            mDialog?.dismiss()
        }
    }

    /**
     * Does nothing while finishing; otherwise clears the cache and loads the repository's page
     * URL, skipping a null or empty URL.
     */
    private fun publishState() {
        if (isFinishing) {
            return
        }
        mWebView?.clearCache(true)
        val url = RequestState.repository().pageUrl()
        if (url != null && url.length != 0) {
            mWebView?.loadUrl(url)
        }
    }

    /**
     * Only a keyed account with a non-empty payload is checked; removing before posting means
     * several calls within a second collapse into one checkStatus run, one second after the last
     * call.
     */
    private fun scheduleStatusCheck() {
        if (this.isFinishing) {
            return
        }
        val account = RealtimeState.account()
        if (account.hasKey()) {
            if (account.payload().isNotEmpty()) {
                getMainHandler().removeCallbacks(mRunnableCheck)
                getMainHandler().postDelayed(mRunnableCheck, 1000L)
            }
        }
    }

    /**
     * Runs once per post and does not schedule itself again; the signing request is made only when
     * the repository's mode equals the string built below.
     */
    private fun checkStatus() {
        if (isFinishing) {
            return
        }
        var value: String? = null
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 157,
            1 - KeyEvent.getDeadChar(0, 0),
            true,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.zui_default_bot_name).substring(0, 10).length - 9,
            charArrayOf('\u0000'), out
        )
        val mode = (out[0] as String).intern()
        if (mode == RequestState.repository().mode()) {
            val account = RealtimeState.account()
            // A missing key ends the check silently, unlike onEvent, which asks for a login.
            if (!account.hasKey()) {
                return
            }
            val token = account.token()
            val payload = account.payload()
            // As in onEvent, an empty payload sends the current session value, or null when there
            // is no entry, to onSessionUpdate.
            if (payload.isEmpty()) {
                val entry = RealtimeState.session().current()
                if (entry != null) {
                    value = entry.value()
                }
                onSessionUpdate(value)
                return
            }
            val args = arrayOfNulls<Any>(1)
            args[0] = RequestState.repository()
            // The request key comes from RequestRepository.dispatch with the repository as its
            // only argument and its identity hash.
            val requestKey = RequestRepository.dispatch(args, 987992709, -987992709, System.identityHashCode(args[0])) as String
            // The result object is kept in an anonymous ResultCallback; its keys and tables feed
            // decodeShorts and decodeLookupName below.
            SignRequest.request(token, payload, requestKey, RequestState.repository().extra(), object : ResultCallback {
                private val shortData: ShortArray? = null
                private val stepKey = 1946176287
                private val seedKey = 125915836
                private val maskKey = 2015168184
                private val byteData: ByteArray? = byteArrayOf()
                private val nameData = byteArrayOf()

                // The result is cast to SignResult, so any other type throws ClassCastException
                // here.
                override fun onResult(result: Any?) {
                    handle(result as SignResult)
                }

                private fun handle(result: SignResult) {
                    // A result without a value loads nothing.
                    if (result.value == null) {
                        return
                    }
                    val view = mWebView
                    if (view != null) {
                        val logValue = result.value
                        val prefix = arrayOfNulls<Any>(1)
                        decodeShorts(
                            TextUtils.indexOf("", "", 0) - 15,
                            Color.red(0).toByte(),
                            -1937840516 + CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            (Color.red(0) + 43).toShort(),
                            -2140951625 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            prefix
                        )
                        // The text loaded into the page is a built prefix, then the signed value,
                        // then a built suffix.
                        val builder = StringBuilder((prefix[0] as String).intern()).append(logValue)
                        val suffix = arrayOfNulls<Any>(1)
                        decodeShorts(
                            Color.rgb(0, 0, 0) + 16777141,
                            (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
                            -1937840581 - KeyEvent.normalizeMetaState(0),
                            (Color.green(0) - 125).toShort(),
                            -2140951565 - TextUtils.lastIndexOf("", '0'),
                            suffix
                        )
                        view.loadUrl(builder.append((suffix[0] as String).intern()).toString())
                    }
                }

                // Produces a string whose length comes from a reflected method applied to seed and
                // seedKey, or from a table entry when that method returns -1. The first character
                // is appended by another reflected call; each following one is the previous char
                // plus ((table entry + shift) xor mask), reading the table backwards from
                // cursor.position. A length of 0 or less yields an empty string.
                private fun decodeShorts(
                    seed: Int,
                    mask: Byte,
                    step: Int,
                    shift: Short,
                    offset: Int,
                    out: Array<Any?>
                ) {
                    val cursor = ShortCursor()
                    val builder = StringBuilder()
                    val key = seedKey
                    var length = try {
                        var method = CipherClasses.cache.get(-1723615470)
                        if (method == null) {
                            val cls = CipherClasses.load(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1301,
                                Color.green(0) + 4,
                                (1050 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(b1.toShort(), b2, (b2 + 1).toByte().toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherClasses.cache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, seed, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // A length of -1 marks that the real length must be read from byteData or,
                    // when byteData is null, from shortData.
                    val fromTable = if (length == -1) 1 else 0
                    if (fromTable != 0) {
                        var data = byteData
                        if (data != null) {
                            val size = data.size
                            val bytes = ByteArray(size)
                            for (k in 0 until size) {
                                val b1 = data[k]
                                // Each byte is transformed into a new array; the byteData field
                                // itself is left unchanged.
                                bytes[k] = try {
                                    var method = CipherClasses.cache.get(-1891580838)
                                    if (method == null) {
                                        method = (CipherClasses.load(
                                            Gravity.getAbsoluteGravity(0, 0) + 224,
                                            63 - KeyEvent.normalizeMetaState(0),
                                            (686 - TextUtils.getTrimmedLength("")).toChar()
                                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                        CipherClasses.cache.put(-1891580838, method)
                                    }
                                    (method as Method).invoke(null, b1.toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            data = bytes
                        }
                        if (data != null) {
                            val table = byteData
                            val tableKey = maskKey
                            // The table position is computed by the same reflected method as the
                            // length, this time from offset and maskKey.
                            val position = try {
                                var method = CipherClasses.cache.get(-1723615470)
                                if (method == null) {
                                    val cls = CipherClasses.load(
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1301,
                                        Color.argb(0, 0, 0, 0) + 4,
                                        (Color.rgb(0, 0, 0) + 16778266).toChar()
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(b1.toShort(), b2, (b2 + 1).toByte().toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    CipherClasses.cache.put(-1723615470, method)
                                }
                                (method as Method).invoke(null, offset, tableKey) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            length = ((table!![position].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                                (seedKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                        } else {
                            length = ((shortData!![offset + (maskKey.toLong() xor 0x103f3a52078152f1L).toInt()]
                                .toLong() xor 0x103f3a52078152f1L).toInt().toShort() +
                                (seedKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                        }
                    }
                    if (length > 0) {
                        // Start position of the backwards read; one extra step is added when the
                        // length came from a table.
                        cursor.position = offset + length - 2 + (maskKey.toLong() xor 0x103f3a52078152f1L).toInt() +
                            (if (fromTable == 0) 0 else 1)
                        val stepValue = stepKey
                        // The reflected call receives the cursor, step, stepKey and builder and
                        // returns the builder, to which the cursor's current char is then
                        // appended.
                        val appended = try {
                            var method = CipherClasses.cache.get(-1781857480)
                            if (method == null) {
                                val cls = CipherClasses.load(
                                    1427 - View.resolveSizeAndState(0, 0, 0),
                                    View.getDefaultSize(0, 0) + 4,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(b1.toShort(), b2, b2.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherClasses.cache.put(-1781857480, method)
                            }
                            (method as Method).invoke(null, cursor, step, stepValue, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (appended as StringBuilder).append(cursor.current)
                        cursor.previous = cursor.current
                        var data = byteData
                        if (data != null) {
                            val size = data.size
                            val bytes = ByteArray(size)
                            for (k in 0 until size) {
                                bytes[k] = (data[k].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            }
                            data = bytes
                        }
                        // The converted copy only sets this flag: whenever byteData is non-null
                        // the loop reads byteData directly and applies the XOR itself.
                        val useBytes = if (data != null) 1 else 0
                        cursor.count = 1
                        // The loop starts at count 1 because the first char is already in the
                        // builder, so a length of 4 appends three more. Example step: if the
                        // previous code is 100 and the shifted, masked entry is 3, the next char
                        // has code 103.
                        while (cursor.count < length) {
                            if (useBytes != 0) {
                                val b1 = (byteData!![cursor.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                                cursor.current = cursor.previous + ((b1 + shift).toByte().toInt() xor mask.toInt())
                            } else {
                                val s1 = (shortData!![cursor.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                                cursor.current = cursor.previous + ((s1 + shift).toShort().toInt() xor mask.toInt())
                            }
                            builder.append(cursor.current)
                            cursor.previous = cursor.current
                            cursor.count++
                        }
                    }
                    out[0] = builder.toString()
                }

                // Builds an ISO-8859-1 name of count * 3 + 1 bytes: the first byte is the starting
                // value, and each later byte is the previous value minus the next nameData entry.
                // index starts at 4 - step * 4. With count 0 the name is one byte and nameData is
                // never read.
                private fun decodeLookupName(count: Short, step: Byte, seed: Short, out: Array<Any?>) {
                    val data = nameData
                    var value = 73 - seed * 5
                    var index = 4 - step * 4
                    val length = count * 3 + 1
                    val bytes = ByteArray(length)
                    run {
                        var next: Int
                        var position: Int
                        if (data == null) {
                            next = length
                            position = 0
                        } else {
                            position = 1
                            bytes[0] = value.toByte()
                            if (position == length) {
                                return@run
                            }
                            next = data[index].toInt()
                        }
                        while (true) {
                            index++
                            value += -next
                            bytes[position++] = value.toByte()
                            if (position == length) {
                                break
                            }
                            next = data[index].toInt()
                        }
                    }
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                }
            })
        }
    }

    /**
     * Loads the current session entry's image into the status icon; a missing entry or info
     * returns quietly, and any exception, including a null icon reaching the !! below, is logged
     * through ErrorLogger and swallowed. current() is read again at each step.
     */
    private fun loadStatusIcon() {
        val info = try {
            if (RealtimeState.session().current() == null) {
                return
            }
            RealtimeState.session().current()?.info
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return
        }
        if (info == null) {
            return
        }
        val icon: ImageView
        val url: String?
        try {
            icon = mStatusIcon!!
            url = RealtimeState.session().current()?.info?.imageUrl
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return
        }
        try {
            ImageLoader.load(icon, url)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Returns value to the caller as an extra under a name built by decodeChars, marks the result
     * OK and closes the activity.
     */
    override fun onResult(value: String?) {
        val intent = Intent()
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            ExpandableListView.getPackedPositionGroup(0L) + 223,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_real_time_content_file_text)
                .substring(9, 10).codePointAt(0) - 30,
            false,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.uninstall_message)
                .substring(10, 11).codePointAt(0) - 29,
            charArrayOf(), out
        )
        intent.putExtra((out[0] as String).intern(), value)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Cancellation leaves the activity open and changes nothing.
     */
    override fun onCancelled() {
        // nothing to do here
    }

    /**
     * Failure trace: the first failure sets the count to 1 and reconnects, the second sets it to 2
     * and reconnects, and the third makes it 3, which is greater than 2, so the retry dialog is
     * posted and no reconnect is made. A success loads the status icon.
     */
    override fun onConnected(success: Boolean) {
        if (!success) {
            if (++mRetryCount > 2) {
                // The dialog code is posted through getMainHandler and checks isForeground when it
                // runs, so no dialog appears if the activity has left the foreground by then.
                getMainHandler().post {
                    if (isForeground) {
                        // Inside this lambda this still refers to the activity, which serves as
                        // the dialog's context and is also handed to RetryDialogListener.
                        val context: Context = this
                        val format = getString(R.string.retry_message)
                        val args = arrayOfNulls<Any>(1)
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyed((android.os.Process.myTid() shr 22) + 1, charArrayOf(), name)
                        args[0] = (name[0] as String).intern()
                        val message = String.format(format, *args)
                        val listener = RetryDialogListener(this)
                        val title = arrayOfNulls<Any>(1)
                        decodeChars(
                            49170 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2,
                            true,
                            1 - TextUtils.indexOf("", '0', 0, 0),
                            charArrayOf('\ufa38', '\u05c8'), title
                        )
                        val titleText = (title[0] as String).intern()
                        val positive = arrayOfNulls<Any>(1)
                        decodeChars(
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 48037,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1,
                            false,
                            PointF.length(0f, 0f).compareTo(0f) + 4,
                            charArrayOf(), positive
                        )
                        val positiveText = (positive[0] as String).intern()
                        val negative = arrayOfNulls<Any>(1)
                        decodeKeyed(
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1,
                            charArrayOf(), negative
                        )
                        val negativeText = (negative[0] as String).intern()
                        // The message is the retry_message format filled with a single string
                        // built by decodeKeyed; the title and both button labels are built by
                        // decodeChars and decodeKeyed.
                        MessageDialog(context, titleText, message, positiveText, negativeText, false, listener).show()
                    }
                }
                return
            }
            // Fewer than three failures simply reconnect with the same token and this activity as
            // listener.
            mSocketSession?.connect(mUrl, this)
        } else {
            loadStatusIcon()
        }
    }

    /**
     * Holds the string builders shared by the activity's callbacks: CHAR_KEY feeds decodeChars,
     * LONG_KEY feeds decodeKeyed, and NAME_DATA is the table read by decodeName.
     */
    companion object {
        const val REQUEST_CODE: Int = 8
        private const val CHAR_KEY = 1398395623
        private const val LONG_KEY = -5216848452399384589L
        private val NAME_DATA = byteArrayOf()

        /**
         * Same algorithm as decodeText: shift each char, pass it through the reflected cipher
         * method with CHAR_KEY, advance the cursor through the second method, then rotate left by
         * rotation and optionally reverse. The result is written to out[0].
         */
        private fun decodeChars(
            shift: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                result[cursor.index] = (shift + cursor.current.code).toChar()
                val position = cursor.index
                val c = result[position]
                val key = CHAR_KEY
                try {
                    var method = CipherClasses.cache.get(-126473159)
                    if (method == null) {
                        val cls = CipherClasses.load(
                            MotionEvent.axisFromString("") + 656,
                            Gravity.getAbsoluteGravity(0, 0) + 59,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 11423).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // The cipher method's name is built by decodeName with count 0, so it has
                        // a single byte.
                        decodeName(b.toInt(), (b.toInt() or 0x2a).toByte().toInt(), b, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherClasses.cache.put(-126473159, method)
                    }
                    result[position] = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = CipherClasses.cache.get(-582734498)
                    if (method == null) {
                        method = (CipherClasses.load(
                            View.combineMeasuredStates(0, 0) + 1466,
                            ImageFormat.getBitsPerPixel(0) + 39,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherClasses.cache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var method = CipherClasses.cache.get(-582734498)
                        if (method == null) {
                            method = (CipherClasses.load(
                                1466 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.indexOf("", '0', 0, 0) + 39,
                                (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherClasses.cache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * prepare returns an array whose first four chars act as a key block. From index 4 on,
         * each char is XORed with result[index % 4] and passed to a reflected method together with
         * its offset (index - 4) and LONG_KEY; a second reflected call advances the cursor.
         * Example: a nine-char array yields five chars, XORed against positions 0, 1, 2, 3 and 0.
         */
        private fun decodeKeyed(seed: Int, chars: CharArray, out: Array<Any?>) {
            val cursor = LongKeyCursor()
            val result = LongKeyCursor.prepare(LONG_KEY xor -0x5004acd1ddb654a2L, chars, seed)
            cursor.index = 4
            while (cursor.index < result.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Only positions 4 and above are overwritten, so the key block read through index
                // % 4 keeps its original values for the whole loop.
                val value = (result[cursor.index].code xor result[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = LONG_KEY
                try {
                    var method = CipherClasses.cache.get(886304751)
                    if (method == null) {
                        val cls = CipherClasses.load(
                            TextUtils.getTrimmedLength("") + 1443,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                            (46078 - PointF.length(0f, 0f).compareTo(0f)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        CipherClasses.cache.put(886304751, method)
                    }
                    result[position] = (method as Method).invoke(null, value, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Nothing else in the loop changes cursor.index, so this reflected call is what
                // moves it forward.
                try {
                    var method = CipherClasses.cache.get(-789587392)
                    if (method == null) {
                        val cls = CipherClasses.load(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1080,
                            10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherClasses.cache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key-block chars are dropped from the output.
            out[0] = String(result, 4, result.size - 4)
        }

        /**
         * Builds an ISO-8859-1 name: the array has 1 - count * 3 bytes, and the loop writes value,
         * stops when position reaches -count * 3, and otherwise subtracts the next NAME_DATA byte
         * from value. With count 0 one byte is written and NAME_DATA is never read; with count -1
         * the array has 4 bytes and positions 0 to 3 are filled.
         */
        private fun decodeName(count: Int, start: Int, offset: Byte, out: Array<Any?>) {
            var value = start + 65
            var index = offset * 3 + 4
            val data = NAME_DATA
            val scaled = count * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (data == null) {
                val first = index
                position = 0
                index++
                value = first + -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[index]
                position++
                index++
                value += -next
            }
        }
    }
}
