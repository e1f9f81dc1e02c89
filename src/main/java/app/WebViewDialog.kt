/*
 * Shows a web page in a dialog and lets the page control the dialog through a JavaScript bridge.
 * The companion factory stores the URL, title and dismiss hook. When the dialog is shown, onCreate
 * inflates the layout and bindData configures the WebView, registers a JsBridge whose callback
 * sends page requests to navigation, link opening, title changes and closing, and then loads the
 * URL. Navigation requests are routed by file extension, MIME type and URL prefix to the system
 * viewer, an in-app browser activity, an app launch, an intent built from the target package name,
 * or nothing. The bridge name and most strings come from top-level decoders that look up helper
 * methods by reflection once and keep them in RuntimeClassTable.methodCache.
 */
package app

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.ConsoleMessage
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonElement
import o.CharCipherState
import o.LongCipherState
import o.LongSaturatedMathKt
import java.lang.reflect.Method
import binding.DialogWebViewBinding
import app.ProgressWebViewClient as AppWebViewClient

/**
 * url and title are read only in onCreate, so they must be set before the dialog is first shown,
 * as the companion factory does.
 */
class WebViewDialog(context: Context) :
    Dialog(context, R.style.WebDialogTheme) {
    companion object {
        /**
         * Same as showDialogWithDismissListener with no dismiss hook.
         */
        fun showDialog(context: Context, url: String, title: String?): WebViewDialog {
            return showDialogWithDismissListener(context, url, title, null)
        }

        /**
         * Only builds and configures the dialog and does not show it. The caller must call show(),
         * which runs onCreate and loads the URL.
         */
        fun showDialogWithDismissListener(
            context: Context,
            url: String,
            title: String?,
            onDismiss: (() -> Unit)?
        ): WebViewDialog {
            val scannerDialog = WebViewDialog(context)  //第一步：初始化一个dialog对象  参数为上下文、皮肤
            scannerDialog.url = url
            scannerDialog.title = title
            scannerDialog.onDismiss = onDismiss
            return scannerDialog
        }
    }

    private var url: String? = null
    private var title: String? = null

    private lateinit var binding: DialogWebViewBinding
    @JvmField
    val jsCallback: JsBridge.Callback = object : JsBridge.Callback {
        override fun onClose() {
            dismiss()
        }

        // Works in two stages. First, the handleUrl block turns the page's URL into an intent.
        // Then, whatever that block did, the same JSON is checked for a flag that closes the
        // dialog. A null payload skips both stages.
        override fun onNavigate(jsInput: JsonElement?) {
            if (jsInput == null) return

            run handleUrl@{
                // The URL is read from a decoded key. A missing key ends the first stage without
                // opening anything, but the close check below still runs.
                val dataJson = jsInput.asJsonObject ?: return@handleUrl
                val input = dataJson[decodeBridgeString(
                    (36 - TextUtils.indexOf("", '0', 0, 0)).toByte(), charArrayOf(),
                    View.getDefaultSize(0, 0) + 3
                ).intern()]?.asString ?: return@handleUrl
                // getFileExtensionFromUrl returns an empty string when it finds no extension, so
                // the MIME lookup is skipped for such URLs and mimeType stays null.
                val extension = MimeTypeMap.getFileExtensionFromUrl(input)
                val mimeType = if (!extension.isNullOrEmpty()) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                } else {
                    null
                }
                // Links that are not opened with the generic viewer intent below
                run openWithViewer@{
                    // Each return@openWithViewer skips the rest of this block and lands on the
                    // generic view intent after it. Only return@handleUrl avoids that intent. A
                    // match on this decoded extension goes straight to the viewer.
                    if (extension.equals(
                            decodeBridgeLongString(36352 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern(),
                            ignoreCase = true
                        )
                    ) return@openWithViewer
                    // A known MIME type that lacks the decoded substring also goes to the viewer.
                    // A null type decides nothing here.
                    if (mimeType != null && !mimeType.contains(
                            decodeBridgeLongString(14320 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern()
                        )
                    ) return@openWithViewer
                    // The sign of this result (-1, 0 or 1) is subtracted from 80 to form the
                    // shift. A zero result gives a shift of 80.
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    if (input.startsWith(
                            decodeBridgeString(
                                (80 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte(),
                                charArrayOf(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 3
                            ).intern()
                        )
                    ) return@openWithViewer
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    if (input.startsWith(
                            decodeBridgeString(
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 12).toByte(),
                                charArrayOf(),
                                5 - MotionEvent.axisFromString("")
                            ).intern()
                        )
                    ) return@openWithViewer
                    // This prefix gets its own intent with a decoded action and returns, so it
                    // never reaches the generic viewer.
                    if (input.startsWith(
                            decodeBridgeLongString(15937 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()
                        )
                    ) {
                        val intent = Intent(
                            decodeBridgeLongString((ViewConfiguration.getKeyRepeatDelay() shr 16) + 6571, charArrayOf()).intern()
                        )
                        intent.data = Uri.parse(input)
                        context.startActivity(intent)
                        return@handleUrl
                    }
                    // URLs that start with neither of the next two prefixes take the plain-link
                    // path inside this if. URLs matching either prefix skip it and reach the
                    // intent-URI parsing after it.
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    if (!input.startsWith(
                            decodeBridgeLongString(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3040,
                                charArrayOf()
                            ).intern()
                        ) && !input.startsWith(
                            decodeBridgeString(
                                (TextUtils.lastIndexOf("", '0', 0) + 91).toByte(), charArrayOf(),
                                12 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ).intern()
                        )
                    ) {
                        // A URL outside both accepted link prefixes opens nothing, and the first
                        // stage just ends.
                        if (!input.startsWith(
                                decodeBridgeLongString(TextUtils.getOffsetAfter("", 0) + 39019, charArrayOf()).intern()
                            ) && !input.startsWith(
                                decodeBridgeLongString(63709 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern()
                            )
                        ) {
                            return@handleUrl
                        }
                        // Links containing this decoded substring open BrowserActivity with a
                        // fixed extra. The URL itself is not put into that intent.
                        if (input.contains(
                                decodeBridgeLongString(51229 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern()
                            )
                        ) {
                            try {
                                val intent = Intent(context, BrowserActivity::class.java)
                                intent.putExtra(BrowserActivity.extraKey(), BrowserActivity.extraValue())
                                context?.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                            return@handleUrl
                        }
                        // All other accepted links go to an external activity with a decoded
                        // action. If no handler exists, the failure is only logged.
                        try {
                            val intent = Intent(
                                decodeBridgeLongString(6570 - TextUtils.indexOf("", '0'), charArrayOf()).intern()
                            )
                            intent.data = Uri.parse(input)
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        return@handleUrl
                    }
                    // Intent URIs: launch the target app, or open its store page when it is missing
                    try {
                        // parseUri throws on malformed input, and the catch below turns that into
                        // a toast. Adding CATEGORY_BROWSABLE and clearing the component and
                        // selector leaves the package as the only target constraint.
                        val intent = Intent.parseUri(input, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        val packageManager = context.packageManager
                        // The parsed intent must name a package; otherwise the !! throws and the
                        // toast is shown. If the package has no launch intent, a decoded-action
                        // intent is started instead, with data made of a decoded prefix followed
                        // by the package name.
                        if (packageManager.getLaunchIntentForPackage(intent.`package`!!) == null) {
                            val marketIntent = Intent(
                                decodeBridgeLongString(ExpandableListView.getPackedPositionGroup(0L) + 6571, charArrayOf()).intern()
                            )
                            val packageName = intent.`package`!!
                            val prefix = decodeBridgeLongString(Color.red(0) + 29429, charArrayOf()).intern()
                            marketIntent.data = Uri.parse(StringBuilder(prefix).append(packageName).toString())
                            context.startActivity(marketIntent)
                        } else {
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Any failure in this try ends here with a logged trace and a long toast
                        // with a decoded message. This includes ActivityNotFoundException from
                        // either start.
                        e.printStackTrace()
                        Toast.makeText(
                            context,
                            decodeBridgeLongString(Color.red(0) + 55009, charArrayOf()).intern(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    return@handleUrl
                }
                // This is the target of every return@openWithViewer: a decoded action with the raw
                // URL as data. This start has no catch of its own, so a missing handler propagates
                // out of onNavigate.
                val intent = Intent(
                    decodeBridgeLongString(ExpandableListView.getPackedPositionChild(0L) + 6572, charArrayOf()).intern()
                )
                intent.data = Uri.parse(input)
                context.startActivity(intent)
            }

            // This check runs after every path of the first stage, because return@handleUrl leaves
            // only that run block. A true boolean under the decoded key dismisses the dialog.
            val closeJson = jsInput.asJsonObject
            if (closeJson != null) {
                // A positive uptime gives a sign of 1, so the key length passed to the decoder
                // becomes 5.
                val uptimeMillis = SystemClock.uptimeMillis()
                val closeValue = closeJson[decodeBridgeString(
                    (120 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), charArrayOf(),
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                ).intern()]
                if (closeValue != null && closeValue.asBoolean) {
                    dismiss()
                }
            }
        }

        // Starts a decoded-action intent for the URL under the decoded key, then dismisses in
        // every case. This holds whether the key was present or not, and a failed start is dropped
        // without a trace.
        override fun onOpenLink(jsInput: JsonElement?) {
            if (jsInput != null) {
                val dataJson = jsInput.asJsonObject
                val input = dataJson[decodeBridgeString(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 37).toByte(), charArrayOf(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 3
                ).intern()]?.asString
                if (input != null) {
                    try {
                        context.startActivity(Intent(
                            decodeBridgeLongString(6571 - View.getDefaultSize(0, 0), charArrayOf()).intern()
                        ).apply { data = Uri.parse(input) })
                    } catch (e: Exception) {

                    }
                }
            }
            dismiss()
        }

        override fun onEvent(jsInput: JsonElement?) {
        }

        override fun onMessage(s: String?) {
        }

        override fun onNotify(jsInput: JsonElement?) {
        }

        // Replaces the bound title with the payload's text. A null payload or a missing key leaves
        // the current title unchanged.
        override fun onSetTitle(jsInput: JsonElement?) {
            if (jsInput == null) return

            val dataJson = jsInput.asJsonObject ?: return
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val text = dataJson[decodeBridgeString(
                (124 - Color.alpha(0)).toByte(), charArrayOf(),
                6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            ).intern()]?.asString ?: return
            // binding is lateinit, but it is assigned in onCreate before bindData registers the
            // bridge, so this handler finds it set.
            binding.setTitle(text)
        }

        override fun onReport(jsInput: JsonElement?) {
        }

        override fun onResult(s: String?, jsInput: JsonElement?) {
        }

        override fun onReady() {
        }

        override fun onCommand(s: String?, jsInput: JsonElement?) {
        }

    }

    /**
     * Set only by the factory. dismiss invokes it when it is non-null.
     */
    private var onDismiss: (() -> Unit)? = null


    /**
     * Runs when the dialog is first shown. binding is assigned here before bindData, which both
     * uses it and registers the bridge whose callbacks read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))



        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_web_view,
            null,
            false
        )
        setContentView(binding.root)
        // Touches outside do not close the dialog, but Back still cancels it. Dialog.cancel calls
        // dismiss, so the hook also runs on Back.
        setCanceledOnTouchOutside(false)//点击外部不可消失
        setCancelable(true)
        bindData(binding)

    }

    /**
     * The hook runs after super.dismiss on every call. This includes calls from the page through
     * onClose, onNavigate and onOpenLink.
     */
    override fun dismiss() {
        super.dismiss()
     onDismiss?.invoke()
    }

    /**
     * Applies the title, forces a hardware layer, and turns on DOM storage and JavaScript, all
     * before web() loads the URL. This way the first page load already runs with these settings.
     */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun bindData(binding: DialogWebViewBinding){

        // The factory's title stays visible until the page sends another one through onSetTitle.
        binding.setTitle(this.title)

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true

       binding.webView.web()

    }

    /**
     * The client and the JavaScript interface are installed, and the cache and history cleared,
     * before loadUrl. The interface must already be there when the page loads, so the first load
     * sees the bridge under the decoded name. If url is null, nothing is loaded.
     */
    private fun WebView.web() {



        // ProgressWebViewClient is imported under the alias AppWebViewClient and is given the
        // dialog's context.
        var webViewClient = AppWebViewClient(this@WebViewDialog.context)
        this.webViewClient = webViewClient


        // One bridge per WebView, holding this dialog's jsCallback.
        val jsInterface= JsBridge()
        jsInterface.addCallback(jsCallback)
        this.addJavascriptInterface(jsInterface, decryptName().intern())





        // clearCache(true) also deletes the disk cache, so each dialog fetches its page fresh.
        this.clearCache(true)
        this.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
        // Clearing history right before the load leaves no earlier pages to go back to.
        this.clearHistory()

        this@WebViewDialog.url?.let { this.loadUrl(it) }  //调用loadUrl方法为WebView加入链接


    }
    // Decodes the name under which the JS bridge is exposed to the page
    private fun decryptName(): String {
        // decryptString writes its result into slot 0 of this one-element array, and the cast
        // reads it back. The mask is 38356 minus the touch slop shifted right by 8.
        val output = arrayOfNulls<Any>(1)
        decryptString(
            CharArray(0), Color.green(0),
            CharArray(0), (38356 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            CharArray(0), output
        )
        return output[0] as String
    }

    /**
     * Stream decoder over data. It works on copies of key and table so the caller's arrays stay
     * unchanged, and perturbs key[0] with mask and table[2] with seed. For each position,
     * reflected helpers derive two indices from state, and the key and table are updated. The key
     * character is then XORed with the data character and fixed key terms. The result is stored in
     * out[0] instead of being returned.
     */
    private fun decryptString(key: CharArray, seed: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
        val state = CharCipherState()
        val keyCopy = CharArray(key.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(key, 0, keyCopy, 0, key.size)
        System.arraycopy(table, 0, tableCopy, 0, table.size)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
        val output = CharArray(data.size)
        // state.index is the position cursor. Every helper receives state, so it may read or
        // change the cursor and value fields.
        state.index = 0
        while (state.index < data.size) {
            val firstIndex = try {
                val args = arrayOf<Any?>(state)
                // Each helper is resolved once: the Method is cached in
                // RuntimeClassTable.methodCache under a fixed int key. Only on a cache miss is its
                // class loaded through RuntimeClassTable.loadClass and the method looked up by
                // name and parameter types.
                var method = RuntimeClassTable.methodCache.get(-1783196429)
                if (method == null) {
                    // Each sign expression reduces its value to -1, 0 or 1 before the addition.
                    // For example, a positive uptime makes the class id 307 + 1 = 308.
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = RuntimeClassTable.loadClass(
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 307,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 11,
                        (MotionEvent.axisFromString("") + 1).toChar()
                    ) as Class<*>
                    // decodeMethodName(0, 0, k) returns a one-character name whose byte is k + 97.
                    // The k values 0, 3, 2 and 9 used here therefore select four different names.
                    method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                    RuntimeClassTable.methodCache.put(-1783196429, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // its cause surfaces the helper's own exception, and an exception without a cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            val secondIndex = try {
                val args = arrayOf<Any?>(state)
                var method = RuntimeClassTable.methodCache.get(-17302075)
                if (method == null) {
                    val owner = RuntimeClassTable.loadClass(
                        Color.red(0) + 354,
                        ExpandableListView.getPackedPositionChild(0L) + 34,
                        (36160 - KeyEvent.keyCodeFromString("")).toChar()
                    ) as Class<*>
                    method = owner.getMethod(decodeMethodName(0, 0, 3), Any::class.java)
                    RuntimeClassTable.methodCache.put(-17302075, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key slot is the index mod 4, so the key is read cyclically over its first four
            // slots. The slot's code is multiplied by 32718 before it is passed to the helper.
            val keyProduct = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[firstIndex]
            // The return value of this helper is discarded, so only what it does to the state
            // object it receives matters here.
            try {
                val args = arrayOf<Any?>(state, keyProduct, tableChar.code)
                var method = RuntimeClassTable.methodCache.get(-770167111)
                if (method == null) {
                    val owner = RuntimeClassTable.loadClass(
                        1053 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (63875 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeMethodName(0, 0, 2),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    RuntimeClassTable.methodCache.put(-770167111, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixProduct = keyCopy[secondIndex].code * 32718
            val mixChar = tableCopy[firstIndex]
            val mapped = try {
                val args = arrayOf<Any?>(mixProduct, mixChar.code)
                var method = RuntimeClassTable.methodCache.get(-1542043908)
                if (method == null) {
                    val classId = 604 - Color.red(0)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = RuntimeClassTable.loadClass(
                        classId,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 51,
                        (39572 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeMethodName(0, 0, 9),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    RuntimeClassTable.methodCache.put(-1542043908, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mapped character replaces the table entry, and state.value replaces the key
            // entry at secondIndex. Later positions therefore decode with material changed by
            // earlier ones, and the result depends on processing order.
            tableCopy[secondIndex] = mapped
            keyCopy[secondIndex] = state.value
            val position = state.index
            val encoded = data[state.index]
            // Each of keyLong, keyInt and keyChar is first XORed with 0x5216e5ad3d4819f5 and
            // narrowed as shown, then folded into the XOR. Only the low 16 bits survive the final
            // toChar.
            output[position] = ((keyCopy[secondIndex].code xor encoded.code).toLong() xor
                    (keyLong xor 0x5216e5ad3d4819f5L) xor
                    (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        out[0] = String(output)
    }

}

// Keys of the JS bridge name cipher
private val keyChar = '\u19f5'
/**
 * keyChar, keyInt and keyLong enter only the output mix of decryptString, each paired with the
 * same 64-bit constant.
 */
private val keyInt = 1028135413
private val keyLong = -2375910760143157817L
/**
 * Step bytes for decodeMethodName. With the (0, 0, k) arguments used in this document, it returns
 * before reading any of them.
 */
private val nameBytes = byteArrayOf()

// Tables and keys of the callback string ciphers
private val bridgeNameBytes = byteArrayOf()
/**
 * Substitution table for decodeBridgeString. When it is non-null, each entry is first mapped
 * through a reflected helper, and the mapped table is indexed as rows of width entries.
 */
private val bridgeTable: CharArray? = charArrayOf()
/**
 * Its helper-mapped code becomes the width of the square table in decodeBridgeString.
 */
private val bridgeKeyChar = '\u50a1'
/**
 * XORed with 0x77e78d67f0f91710 before being folded into each value in decodeBridgeLongString.
 */
private val bridgeKeyLong = -528618469125868596L

// Builds the name of a runtime-resolved helper method
private fun decodeMethodName(s: Short, s1: Short, s2: Short): String {
    // Builds a byte string of length 2 * s1 + 1 that starts at s2 + 97 and adds successive
    // nameBytes steps. Every call here passes s = s1 = 0, so the loop stores one byte and returns
    // on its first pass. For example, s2 = 9 gives byte 106.
    var value = s2 + 97
    val bytes = nameBytes
    var position = s * 2 + 4
    val last = s1 * 2
    val result = ByteArray(last + 1)
    var index: Int
    // Taken only if nameBytes is null. In that case the first value becomes last plus the start
    // position.
    if (bytes == null) {
        val start = position
        index = 0
        position++
        value = last + start
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        if (index == last) {
            // The String(byte[], int) constructor with high byte 0 turns each byte into one char
            // in the range 0 to 255.
            return java.lang.String(result, 0).toString()
        }
        index++
        val step = bytes[position]
        position++
        value += step
    }
}

// Decodes a string stored as character pairs over a substitution table
private fun decodeBridgeString(shift: Byte, data: CharArray, length: Int): String {
    // Reverses a pair-wise substitution. Characters are read two at a time. Equal pairs, and an
    // odd trailing character, just have shift subtracted. Other pairs are replaced through a
    // width-by-width table, using positions a reflected helper leaves in state. Every result
    // character is finally XORed with 0x359a.
    val state = LongSaturatedMathKt()
    var table = bridgeTable
    // Each table entry is mapped through the helper into a fresh array, so bridgeTable itself
    // stays unchanged.
    if (table != null) {
        val decodedTable = CharArray(table.size)
        for (i in table.indices) {
            val c = table[i]
            val decoded = try {
                val args = arrayOf<Any?>(c.code)
                // Shares cache key -1802992752 with the width lookup below, so whichever call
                // resolves the method first supplies it to the other.
                var method = RuntimeClassTable.methodCache.get(-1802992752)
                if (method == null) {
                    val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                    val classSize = 38 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (RuntimeClassTable.loadClass(
                        classId,
                        classSize,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    RuntimeClassTable.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedTable[i] = decoded
        }
        table = decodedTable
    }
    val widthKey = bridgeKeyChar
    // width is the side of the square table: entry (row, col) sits at row * width + col.
    val width = try {
        val args = arrayOf<Any?>(widthKey.code)
        var method = RuntimeClassTable.methodCache.get(-1802992752)
        if (method == null) {
            val classId = (KeyEvent.getMaxKeyCode() shr 16) + 27
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (RuntimeClassTable.loadClass(
                classId,
                39 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                (KeyEvent.getMaxKeyCode() shr 16).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            RuntimeClassTable.methodCache.put(-1802992752, method)
        }
        (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val result = CharArray(length)
    val pairEnd: Int
    // An odd length leaves the last character outside the pairs. It is decoded by subtracting
    // shift alone.
    if (length % 2 != 0) {
        pairEnd = length - 1
        result[pairEnd] = (data[pairEnd].code - shift).toChar()
    } else {
        pairEnd = length
    }
    if (pairEnd > 1) {
        state.isCompatVectorFromResourcesEnabled = 0
        // state.isCompatVectorFromResourcesEnabled is the pair cursor and advances by 2. The state
        // fields ProtoBufTypeBuilder and findIgnoreUnknownProperties are used as rows, and
        // UserApiClientshippingAddresses2 and setIconSize as columns.
        while (state.isCompatVectorFromResourcesEnabled < pairEnd) {
            state.isValidPerfMetric = data[state.isCompatVectorFromResourcesEnabled]
            state.BuiltInFictitiousFunctionClassFactory = data[state.isCompatVectorFromResourcesEnabled + 1]
            // Equal characters are not looked up as a pair; both are just shifted back.
            if (state.isValidPerfMetric == state.BuiltInFictitiousFunctionClassFactory) {
                result[state.isCompatVectorFromResourcesEnabled] = (state.isValidPerfMetric.code - shift).toChar()
                result[state.isCompatVectorFromResourcesEnabled + 1] =
                    (state.BuiltInFictitiousFunctionClassFactory.code - shift).toChar()
            } else {
                // The probe helper receives state and width several times. Its int result is
                // compared with setIconSize to choose the first case.
                val probe = try {
                    val args = arrayOf<Any?>(
                        state, state, width.code, state, state, width.code, state,
                        state, width.code, state, state, width.code, state
                    )
                    var method = RuntimeClassTable.methodCache.get(1832306056)
                    if (method == null) {
                        val classId = 1297 - Color.red(0)
                        val classSize = 4 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = RuntimeClassTable.loadClass(
                            classId,
                            classSize,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeBridgeMethodName(0, 0, 6),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeClassTable.methodCache.put(1832306056, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When the probe matches, a second helper supplies the first index. The second
                // index stays at the second character's own row and column.
                if (probe == state.setIconSize) {
                    val mappedIndex = try {
                        val args = arrayOf<Any?>(
                            state, state, width.code, width.code, state, state,
                            width.code, width.code, state, width.code, state
                        )
                        var method = RuntimeClassTable.methodCache.get(-1385506336)
                        if (method == null) {
                            val owner = RuntimeClassTable.loadClass(
                                1443 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                (46078 - KeyEvent.keyCodeFromString("")).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeBridgeMethodName(0, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            RuntimeClassTable.methodCache.put(-1385506336, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.findIgnoreUnknownProperties * width.code + state.setIconSize
                    result[state.isCompatVectorFromResourcesEnabled] = table!![mappedIndex]
                    result[state.isCompatVectorFromResourcesEnabled + 1] = table!![secondIndex]
                } else if (state.ProtoBufTypeBuilder == state.findIgnoreUnknownProperties) {
                    // Same-row case: both columns move back one place with wraparound. Adding
                    // width - 1 before the modulo keeps the result non-negative. For example,
                    // width 5 and column 0 give (0 + 4) % 5 = 4.
                    state.UserApiClientshippingAddresses2 =
                        (state.UserApiClientshippingAddresses2 + width.code - 1) % width.code
                    state.setIconSize = (state.setIconSize + width.code - 1) % width.code
                    val firstIndex = state.ProtoBufTypeBuilder * width.code + state.UserApiClientshippingAddresses2
                    val secondIndex = state.findIgnoreUnknownProperties * width.code + state.setIconSize
                    result[state.isCompatVectorFromResourcesEnabled] = table!![firstIndex]
                    result[state.isCompatVectorFromResourcesEnabled + 1] = table!![secondIndex]
                } else {
                    // Rectangle case: each character keeps its own row and takes the other
                    // character's column.
                    val firstIndex = state.ProtoBufTypeBuilder * width.code + state.setIconSize
                    val secondIndex = state.findIgnoreUnknownProperties * width.code + state.UserApiClientshippingAddresses2
                    result[state.isCompatVectorFromResourcesEnabled] = table!![firstIndex]
                    result[state.isCompatVectorFromResourcesEnabled + 1] = table!![secondIndex]
                }
            }
            state.isCompatVectorFromResourcesEnabled += 2
        }
    }
    // The XOR with 0x359a is applied to every character, including shifted and trailing ones,
    // after all pairs are done.
    for (i in 0 until length) {
        result[i] = (result[i].code xor 0x359a).toChar()
    }
    return String(result)
}

// Decodes a string whose characters are mixed through runtime-resolved helpers
private fun decodeBridgeLongString(seed: Int, data: CharArray): String {
    // Makes two passes over data. The first turns each character into a Long via a reflected
    // helper that also gets state, then folds in the bridgeKeyLong term. The second narrows each
    // Long to a Char. seed is stored in state before the first pass so the helpers can use it, and
    // empty data gives an empty string.
    val state = LongCipherState()
    state.seed = seed
    val length = data.size
    val values = LongArray(length)
    state.index = 0
    // Nothing in this loop body increments state.index. The loop ends only through the helper
    // invoked after each value, which receives state twice.
    while (state.index < data.size) {
        val position = state.index
        val c = data[state.index]
        val mixed = try {
            val args = arrayOf<Any?>(c.code, state, state)
            var method = RuntimeClassTable.methodCache.get(570271308)
            if (method == null) {
                val classId = 998 - TextUtils.getCapsMode("", 0, 0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val owner = RuntimeClassTable.loadClass(
                    classId,
                    52 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    ((ViewConfiguration.getTapTimeout() shr 16) + 64611).toChar()
                ) as Class<*>
                method = owner.getMethod(
                    decodeBridgeMethodName(0, 0, 9),
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                )
                RuntimeClassTable.methodCache.put(570271308, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[position] = mixed xor (bridgeKeyLong xor 0x77e78d67f0f91710L)
        try {
            val args = arrayOf<Any?>(state, state)
            // Cache key 801759352 is shared with the second pass, so one resolved method serves
            // both loops.
            var method = RuntimeClassTable.methodCache.get(801759352)
            if (method == null) {
                val owner = RuntimeClassTable.loadClass(
                    ExpandableListView.getPackedPositionType(0L) + 1293,
                    View.resolveSizeAndState(0, 0, 0) + 4,
                    (22757 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                ) as Class<*>
                method = owner.getMethod(decodeBridgeMethodName(0, 0, 5), Any::class.java, Any::class.java)
                RuntimeClassTable.methodCache.put(801759352, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val chars = CharArray(length)
    // The cursor is reset so the second pass starts again at 0. Narrowing keeps only the low 16
    // bits of each Long.
    state.index = 0
    while (state.index < data.size) {
        chars[state.index] = values[state.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(state, state)
            var method = RuntimeClassTable.methodCache.get(801759352)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val classId = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1292
                val classSize = TextUtils.indexOf("", "", 0, 0) + 4
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val owner = RuntimeClassTable.loadClass(
                    classId,
                    classSize,
                    (22758 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                ) as Class<*>
                method = owner.getMethod(decodeBridgeMethodName(0, 0, 5), Any::class.java, Any::class.java)
                RuntimeClassTable.methodCache.put(801759352, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

// Builds the name of a runtime-resolved helper method used by the callback ciphers
private fun decodeBridgeMethodName(b: Byte, b1: Byte, s: Short): String {
    // One-byte counterpart of decodeMethodName. With b = b1 = 0, the result holds the single byte
    // 114 - s, and the loop returns before reading bridgeNameBytes. For example, s = 5 gives byte
    // 109 and s = 9 gives 105.
    var value = 114 - s
    val bytes = bridgeNameBytes
    var position = 3 - b * 2
    val scaled = b1 * 4
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var index: Int
    // Taken only if bridgeNameBytes is null. In that case the first byte becomes last minus value.
    if (bytes == null) {
        value = -value + last
        index = 0
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        position++
        if (index == last) {
            // Same high-byte-0 decoding as decodeMethodName, giving one char per byte.
            return java.lang.String(result, 0).toString()
        }
        index++
        value = -bytes[position] + value
    }
}
