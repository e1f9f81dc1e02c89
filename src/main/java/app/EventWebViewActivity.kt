/*
 * Hosts one WebView that opens an event page whose address comes from the launching intent, with
 * an auth token added as a query parameter. Setup runs in onBindingReady and does these steps in
 * order: it sets the header, configures the WebView, installs a chrome client that turns
 * JavaScript alerts into app dialogs, installs a page client and adds a JavaScript bridge named
 * SPInternal. Through the bridge the page can start SMS authentication in another activity, and
 * the returned value is passed back to the page through its smsAuthComplete function. Pausing
 * marks a reload as pending, and the next resume asks the page to reload itself. Resume handling
 * and activity-result handling both go through dispatchCall in the companion.
 */
package app
import o.TimeProvider
import shared.BaseBindingActivity as SharedBaseBindingActivity
import o.WebViewHelper
import o.CustomWebViewClient as ActivityWebViewClient
import o.WebAppBridge as BaseJsInterface

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.util.setUpWithActivity
import java.lang.reflect.Method
import databinding.ActivityOnlyWebviewBinding
import o.DecodeState

class EventWebViewActivity : SharedBaseBindingActivity() {
    /**
     * Exposed as a plain field because handleResume in the companion reads and clears it. It
     * starts false, so the first resume after creation does not reload the page; only a resume
     * that follows onPause does.
     */
    @JvmField
    var reloadPending = false

    /**
     * Registered in a property initializer, so it exists before the activity reaches STARTED,
     * which registerForActivityResult requires. The callback packs the activity and the result
     * into an array for dispatchCall; handleActivityResult reads both entries.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val i = 2 % 2
        val i1 = flowCounter + 61
        values = i1 % 128
        val i2 = i1 % 2
        val args = arrayOf<Any?>(this@EventWebViewActivity, result)
        val currentTimeMillis = System.currentTimeMillis()
        if (i2 == 0) {
            dispatchCall(args, -1791938350, 1791938351, currentTimeMillis.toInt())
            throw NullPointerException()
        }
        dispatchCall(args, -1791938350, 1791938351, currentTimeMillis.toInt())
    }

    override fun onBindingReady(binding: ViewDataBinding, bundle: Bundle?) {
        val i = 2 % 2
        val i1 = values + 25
        flowCounter = i1 % 128
        val i2 = i1 % 2
        // The cast assumes the base class inflated the layout returned by getLayoutId, which is
        // activity_only_webview.
        setUpWebView(binding as ActivityOnlyWebviewBinding)
        val i3 = values + 119
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 84 / 0
        }
    }

    private fun setUpWebView(bindingActivityOnlyWebview: ActivityOnlyWebviewBinding) {
        val i = 2 % 2
        with(bindingActivityOnlyWebview) {
            // Sets a fixed title text on the shared header view.
            header.titleView.text = "예제앱 이벤트"
            setUpWithActivity(this@EventWebViewActivity, header.titleView)

            // Hardware layer rendering for the WebView.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            WebViewHelper.bindToActivity(webView, this@EventWebViewActivity)
            WebViewHelper.configure(webView, true, true)
            // With this client, alert() calls from the page appear as app dialogs instead of the
            // WebView's default prompt.
            webView.webChromeClient = AlertChromeClient()
            webView.webViewClient =
                ActivityWebViewClient(this@EventWebViewActivity)
            // The interface is added before loadUrl below; WebView exposes an added interface only
            // to pages loaded after the call, so doing it first makes SPInternal visible to the
            // event page.
            webView.addJavascriptInterface(
                InternalJsInterface(webView, this@EventWebViewActivity),
                "SPInternal",
            )

            val launchIntent = intent
            // The extra key is stored encoded and decoded at runtime
            val keyHolder = arrayOfNulls<Any>(1)
            // The intent extra's key is not written out; decodeString places it into keyHolder[0],
            // which is interned before the lookup.
            decodeString(KeyEvent.normalizeMetaState(0) + 38747, charArrayOf(), keyHolder)
            // Parses the URL from the extra and appends auth_token as a query parameter, which
            // keeps the query parameters already in the URL. For example, a hypothetical page?id=5
            // becomes page?id=5&auth_token=<token>.
            val eventUrl =
                Uri.parse(launchIntent.getStringExtra((keyHolder[0] as String).intern()))
                    .buildUpon()
                    .appendQueryParameter("auth_token", TimeProvider.getAuthToken())
                    .build()
                    .toString()

            webView.loadUrl(eventUrl)
        }
        val i2 = flowCounter + 43
        values = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * The lint check is suppressed because super.onResume is still called, but indirectly, through
     * superOnResume inside handleResume.
     */
    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        // Passes only the activity. The selector and offset pair is combined with the identity
        // hash in dispatchCall's arithmetic to choose handleResume.
        dispatchCall(arrayOf<Any?>(this), 389180670, -389180670, System.identityHashCode(this))
    }

    /**
     * Lets companion code reach the superclass onResume, which code outside the activity's own
     * members cannot call directly.
     */
    private fun superOnResume() {
        super.onResume()
    }

    override fun onPause() {
        val i = 2 % 2
        val i1 = flowCounter + 103
        values = i1 % 128
        val i2 = i1 % 2
        super.onPause()
        // Set after super.onPause. The flag is read on the next resume, which then calls
        // pageReload in the page.
        reloadPending = true
        val i3 = flowCounter + 103
        values = i3 % 128
        val i4 = i3 % 2
    }

    override fun onBackPressed() {
        val i = 2 % 2
        val currentBinding = binding
        val i1 = flowCounter + 57
        values = i1 % 128
        val i2 = i1 % 2
        // If the page has history, Back navigates within the WebView. Only when no earlier page
        // remains does Back fall through to the default behaviour.
        if ((currentBinding as ActivityOnlyWebviewBinding)
                .webView
                .canGoBack()
        ) {
            val i3 = values + 9
            flowCounter = i3 % 128
            val i4 = i3 % 2
            (binding as ActivityOnlyWebviewBinding).webView.goBack()
            val i5 = values + 105
            flowCounter = i5 % 128
            if (i5 % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Registers no observers.
     */
    override fun initObservers() {
        val i = 2 % 2
        val i1 = flowCounter + 49
        values = i1 % 128
        val i2 = i1 % 2
    }

    override fun getLayoutId(): Int {
        val i = 2 % 2
        val i1 = values + 123
        flowCounter = i1 % 128
        val i2 = flowCounter
        val i3 = i1 % 2
        val i4 = i2 + 105
        values = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        // onBindingReady casts the binding to ActivityOnlyWebviewBinding, so this layout and that
        // cast must stay in step.
        return R.layout.activity_only_webview
    }

    /**
     * Extends the shared web bridge with one extra entry point. It is an inner class so that it
     * can use the activity's resultLauncher.
     */
    inner class InternalJsInterface(
        webView: WebView,
        activity: FragmentActivity,
    ) : BaseJsInterface(webView, activity) {
        /**
         * Called from page JavaScript on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        fun openSmsAuth(url: String?) {
            // Starts SMS authentication for the given url. The result comes back through
            // resultLauncher to handleActivityResult.
            resultLauncher.launch(
                SmsAuthActivity.createIntent(
                    this@EventWebViewActivity,
                    url,
                ),
            )
        }
    }

    inner class AlertChromeClient : WebChromeClient() {
        /**
         * Returning true tells WebView the alert was handled, so its own dialog is not shown.
         */
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult,
        ): Boolean {
            CommonPopupDialogFragment
                .newInstance(
                    title = "",
                    content = message,
                    button1 = "",
                    onButton1Clicked = null,
                    onButton2Clicked = null,
                    button1Reverse = false,
                    button2 = null,
                    autoButton = false,
                ).apply {
                    // A non-cancelable popup cannot be dismissed with Back or by tapping outside
                    // it.
                    isCancelable = false
                }.show(supportFragmentManager, null)
            // Confirms straight away, so the page's alert() returns while the popup is still
            // showing instead of waiting for a tap.
            result.confirm()
            return true
        }
    }

    companion object {
        /**
         * Set only by initConstants. decodeString uses it to build the XOR mask applied to each
         * value.
         */
        private var decryptKey = 0L
        /**
         * The byte table that buildMethodName walks to produce method names for reflection
         * lookups.
         */
        private val encodedData = byteArrayOf()
        private val encodedLength: Int
        private var decodeCounter: Int
        private var dispatch: Int
        private var flowCounter: Int
        private var values: Int

        init {
            encodedLength = 112
            decodeCounter = 0
            dispatch = 1
            flowCounter = 0
            values = 1
            // Assigns decryptKey during class initialization, so the key is set before any
            // decodeString call.
            initConstants()
            val i = values + 23
            flowCounter = i % 128
            if (i % 2 != 0) {
                val i1 = 13 / 0
            }
        }

        internal fun initConstants() {
            decryptKey = 7594264638000912553L
        }

        // Routes to one of the merged method bodies depending on the arguments
        fun dispatchCall(args: Array<Any?>, selector: Int, offset: Int, noise: Int): Any? {
            // The branch depends only on the integer arithmetic of selector, offset and noise. A
            // result of exactly 1 goes to handleActivityResult; any other value goes to
            // handleResume.
            val inverted = selector.inv()
            return if (selector * 236 + offset * 471 +
                ((noise.inv() or inverted).inv() or offset) * -235 +
                ((inverted or noise).inv() or offset) * -470 +
                ((selector or offset.inv()).inv() or (offset or inverted or noise).inv()) * 235 != 1
            ) {
                handleResume(args)
            } else {
                handleActivityResult(args)
            }
        }

        private fun handleActivityResult(args: Array<Any?>): Any? {
            val activity = args[0] as EventWebViewActivity
            val result = args[1] as ActivityResult
            val i = 2 % 2
            val i1 = flowCounter + 89
            values = i1 % 128
            if (i1 % 2 == 0) {
                result.resultCode
                throw NullPointerException()
            }
            // Acts only on a successful result that carries data. A cancelled or empty result
            // returns without touching the page.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val i2 = values + 31
                flowCounter = i2 % 128
                // Reads the authentication value under the key that SmsAuthActivity provides. The
                // value is then placed between single quotes in a javascript: URL that calls
                // smsAuthComplete.
                val authResponse = result.data!!.getStringExtra(SmsAuthActivity.resultExtraKey())
                val currentBinding = activity.binding
                if (i2 % 2 != 0) {
                    val i3 = 59 / 0
                }
                val i3 = flowCounter + 87
                values = i3 % 128
                if (i3 % 2 == 0) {
                    val i4 = 86 / 0
                }
                (currentBinding as ActivityOnlyWebviewBinding).webView
                    .loadUrl(
                        String.format(
                            "javascript:smsAuthComplete('%s')",
                            authResponse,
                        ),
                    )
            }
            // Both handlers return null; dispatchCall passes that value through, and its callers
            // ignore it.
            return null
        }

        private fun handleResume(args: Array<Any?>): Any? {
            val activity = args[0] as EventWebViewActivity
            val i = 2 % 2
            val i1 = flowCounter + 119
            values = i1 % 128
            if (i1 % 2 == 0) {
                activity.superOnResume()
                val pending = activity.reloadPending
                throw NullPointerException()
            }
            // The superclass resume runs first, so the activity is fully resumed before the page
            // is touched.
            activity.superOnResume()
            // Only a resume that follows onPause sends pageReload to the page; the flag is then
            // cleared, so each pause causes at most one reload.
            if (activity.reloadPending) {
                (activity.binding as ActivityOnlyWebviewBinding)
                    .webView
                    .loadUrl("javascript:pageReload()")
                activity.reloadPending = false
            }
            return null
        }

        // Decodes an encoded string constant into out[0]
        private fun decodeString(
            seed: Int,
            chars: CharArray,
            out: Array<Any?>,
        ) {
            // The decode runs in two passes over chars. The first pass maps each character to a
            // Long, using the shared DecodeState and reflective calls. The second pass narrows
            // each Long to a char.
            val i = 2 % 2
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            val i1 = dispatch + 95
            decodeCounter = i1 % 128
            val i2 = i1 % 2
            // The loop body never changes state.index itself, so the loop moves forward and ends
            // only because the second reflective call in each iteration updates the state.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = state
                    callArgs[1] = state
                    callArgs[0] = c.code
                    // Looks the method up by a fixed id first. The class load and the name build
                    // run only when the cache has no entry for that id; after that the cached
                    // Method is reused.
                    var method = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            998 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51,
                            (KeyEvent.getDeadChar(0, 0) + 64611).toChar(),
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildMethodName(b, b1.toInt(), b1, nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(570271308, method)
                    }
                    // The invoked method is static (the target is null) and takes the character
                    // code plus the shared state twice; its result is cast to Long.
                    value = (method as Method).invoke(null, *callArgs) as Long
                } catch (th: Throwable) {
                    // Rethrows the cause when there is one, so an exception wrapped by
                    // Method.invoke reaches the caller as the original exception instead of an
                    // InvocationTargetException.
                    throw th.cause ?: th
                }
                // Every value is XORed with the same mask, which is derived from decryptKey and a
                // fixed constant.
                mixed[index] = value xor (decryptKey xor 0x77e78d67f0f91710L)
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val i4 = 1293 - (Process.myPid() shr 22)
                        val i5 = 4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            i4,
                            i5,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 22756).toChar(),
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildMethodName(b, b1.toInt(), (b1 - 1).toByte(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Second pass: state.index is reset to 0 so that the same state drives the walk again.
            // Each Long is truncated to Int, then to a char.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i3 = decodeCounter + 73
                dispatch = i3 % 128
                if (i3 % 2 == 0) {
                    decoded[state.index] = mixed[state.index].toInt().toChar()
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(801759352)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1293 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                4 - TextUtils.indexOf("", "", 0),
                                (22757 - Color.red(0)).toChar(),
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildMethodName(b, b1.toInt(), (b1 - 1).toByte(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(801759352, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    val i4 = 42 / 0
                    continue
                }
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val i4 = 1293 - (Process.myTid() shr 22)
                        val i5 = 4 - Color.red(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(
                            i4,
                            i5,
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 22758).toChar(),
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildMethodName(b, b1.toInt(), (b1 - 1).toByte(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The result is returned through out[0] rather than a return value; callers pass a
            // one-element holder and cast the result to String.
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the encoded byte table into out[0]
        private fun buildMethodName(
            start: Byte,
            step: Int,
            count: Byte,
            out: Array<Any?>,
        ) {
            val table = encodedData
            // The first byte depends only on step. Each later byte is the running sum of the
            // previous value and the next table byte.
            var value = step * 4 + 105
            // The output holds count*4+1 bytes. For example, a count of 0 gives last 0, so one
            // byte is written and the loop returns before reading the table.
            val last = count * 4
            // The table read position starts at 3 - start*3, so a start of 0 begins at 3. It is
            // incremented before each read, so the first table byte read is at 4.
            var position = 3 - start * 3
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has the same
                    // length as the byte array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val tableByte = table[position]
                index = next
                // The table byte is sign-extended before the addition. Only the low 8 bits of the
                // sum are kept when it is stored as a byte on the next iteration.
                value = tableByte + value
            }
        }
    }
}
