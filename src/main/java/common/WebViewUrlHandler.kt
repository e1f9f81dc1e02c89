/*
 * Decides how a link tapped in a WebView is opened, returning true when it took the link and false
 * when it took no action. intent: links are parsed and narrowed before launch, sms: and mailto:
 * links go out as SENDTO, and other schemes are opened with VIEW or matched against known names
 * that trigger callbacks or a Play Store page. handleUrl is the entry point without callbacks and
 * forwards to handleUrlWithCallbacks. Some names are built at run time by decodeString and
 * decodeBytes, which resolve helper methods reflectively and cache them in
 * ReflectionCache.methodCache. The seed and state fields are counters that several methods update
 * modulo 128.
 */
package common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharDecodeState
import o.ReflectionCache

object WebViewUrlHandler {
    private val keyTable = byteArrayOf()
    private const val keyOffset = 110

    // State shared by the obfuscated branch checks of the string decoder
    private var decodeSeed = 0
    private var decodeState = 1

    // State shared by the obfuscated branch checks of the URL handlers
    private var callSeed = 0
    private var callState = 1

    /**
     * Passed as the second argument to the per-character helper in decodeString.
     */
    private var charKey = 1398395507

    // Decodes an obfuscated string; every character passes through reflectively loaded helpers
    private fun decodeString(base: Int, rotation: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
        // state carries the index, current character and rotation between this method and the
        // reflective helpers, which receive it as both of their arguments.
        val state = CharDecodeState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val step = decodeSeed + 119
            decodeState = step % 128
            state.current = source[state.index]
            // Each source character is first offset by base, and the helper below then replaces it
            // using that code and charKey.
            chars[state.index] = (base + state.current.code).toChar()
            val position = state.index
            val charValue = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = charKey
                args[0] = chars[position].code
                // The helper Method is looked up once and cached under a fixed key; later
                // characters and calls reuse it.
                var method = ReflectionCache.methodCache[-126473159]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = ReflectionCache.loadClass(
                        655 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        59 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11422).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-126473159] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
            chars[position] = charValue
            // The loop body never increments state.index itself, so the loop ends only when this
            // helper call changes it.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache[-582734498]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1465,
                        37 - TextUtils.lastIndexOf("", '0'),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-582734498] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: for "abcde" with rotation 2, the first two chars move
        // to the end and the result is "cdeab". A rotation larger than length makes arraycopy
        // throw.
        if (rotation > 0) {
            val step = decodeSeed + 79
            decodeState = step % 128
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // Reverses the chars, so "cdeab" becomes "baedc"; as in the first loop, only the helper
        // call can advance state.index.
        if (reverse) {
            val step = decodeState + 25
            decodeSeed = step % 128
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Shares the cache key with the first loop, so the lookup runs here only if
                    // that loop never ran, as when length is 0.
                    var method = ReflectionCache.methodCache[-582734498]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 1467,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 38,
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-582734498] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        // The result is returned through out[0] rather than as a return value.
        out[0] = String(chars)
    }

    /**
     * Calls handleUrlWithCallbacks with both callbacks null, so onPackage and onStockApp are never
     * invoked from this path.
     */
    @JvmStatic
    fun handleUrl(launcher: IntentLauncher, webView: WebView?, uri: Uri?): Boolean {
        val first = callSeed + 43
        callState = first % 128
        if (first % 2 == 0) {
            handleUrlWithCallbacks(launcher, webView, uri, null, null)
            throw NullPointerException()
        }
        val handled = handleUrlWithCallbacks(launcher, webView, uri, null, null)
        val second = callState + 81
        callSeed = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return handled
    }

    @JvmStatic
    fun handleUrlWithCallbacks(
        launcher: IntentLauncher,
        webView: WebView?,
        uri: Uri?,
        onPackage: ((String?) -> Unit)?,
        onStockApp: ((Boolean) -> Unit)?
    ): Boolean {
        // A null uri is treated as an empty URL string.
        val url = uri?.toString() ?: ""
        var intent: Intent? = null
        if (url.startsWith("intent:")) {
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME, the parse mode for intent: URLs.
                val parsed = Intent.parseUri(url, 1)
                intent = parsed
                // Adding the BROWSABLE category, clearing component and selector, and removing the
                // URI-grant flags limit the launch to activities that accept browser links. They
                // also stop the link from naming a specific component or granting access to
                // content URIs.
                parsed.addCategory(Intent.CATEGORY_BROWSABLE)
                parsed.component = null
                parsed.selector = null
                parsed.flags = parsed.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                launcher.startIntent(parsed)
            } catch (e: Exception) {
                ErrorLogger.instance.log(e)
                if (intent != null && onPackage != null) {
                    onPackage(intent.getPackage())
                }
            }
            // intent: links are reported as handled even when nothing was launched.
            return true
        }
        // An sms: link skips straight to the SENDTO launch at the end, and a mailto: link reaches
        // it once the inner check fails.
        if (!url.startsWith("sms:")) {
            val step = callState + 113
            callSeed = step % 128
            if (!url.startsWith("mailto:")) {
                if (url.startsWith("")) {
                    launcher.startIntent(Intent("android.intent.action.VIEW", uri))
                    return true
                }
                // Both http and https links match this prefix and return false.
                if (url.startsWith("http")) {
                    val httpStep = callSeed + 125
                    callState = httpStep % 128
                    return false
                }
                if (uri != null) {
                    val scheme = uri.scheme
                    if (scheme != null) {
                        try {
                            val viewIntent = Intent("android.intent.action.VIEW")
                            viewIntent.data = uri
                            // The extra flag is added only for ustock and ustockplus, compared
                            // case-insensitively.
                            if (scheme.equals("ustock", true) || scheme.equals("ustockplus", true)) {
                                viewIntent.addFlags(268435456)
                                val flagStep = callSeed + 27
                                callState = flagStep % 128
                            }
                            launcher.startIntent(viewIntent)
                            return true
                        } catch (e: ActivityNotFoundException) {
                            // No activity handles the scheme; fall back to the checks below
                        }
                        val out = arrayOfNulls<Any>(1)
                        // The scheme is compared, ignoring case, with a name built by
                        // decodeString. On a match, the WebView loads a Play Store apps page built
                        // from the URI's host and query, and true is returned even when webView is
                        // null.
                        decodeString(
                            Gravity.getAbsoluteGravity(0, 0) + 133,
                            (KeyEvent.getMaxKeyCode() shr 16) + 5,
                            false,
                            View.MeasureSpec.getMode(0) + 6,
                            charArrayOf(),
                            out
                        )
                        if (scheme.equals((out[0] as String).intern(), true)) {
                            if (webView != null) {
                                val host = uri.host
                                val query = uri.query
                                webView.loadUrl(StringBuilder("http://play.google.com/store/apps/").append(host)
                                    .append("?").append(query).toString())
                            }
                            return true
                        }
                        // stockplus reports a null package to onPackage and counts as handled.
                        if (scheme.equals("stockplus", true)) {
                            if (onPackage != null) {
                                onPackage(null)
                            }
                            return true
                        }
                        // ustock, and ustockplus when it matches, fall through to
                        // onStockApp(true); upbit gets onStockApp(false); any other scheme returns
                        // false. Whether ustockplus is matched with case ignored depends on the
                        // parity of the updated counter.
                        if (!scheme.equals("ustock", true)) {
                            val schemeStep = callState + 123
                            callSeed = schemeStep % 128
                            val isUstockPlus = if (schemeStep % 2 != 0) {
                                scheme.equals("ustockplus", false)
                            } else {
                                scheme.equals("ustockplus", true)
                            }
                            if (!isUstockPlus) {
                                if (!scheme.equals("upbit", true)) {
                                    return false
                                }
                                if (onStockApp != null) {
                                    onStockApp(false)
                                }
                                return true
                            }
                        }
                        if (onStockApp != null) {
                            onStockApp(true)
                            val callbackStep = callSeed + 65
                            callState = callbackStep % 128
                        }
                        return true
                    }
                }
                // A null uri or a URI without a scheme returns false.
                return false
            }
        }
        // Opens sms: and mailto: links as SENDTO so the user composes a message to the address in
        // the URI.
        launcher.startIntent(Intent("android.intent.action.SENDTO", uri))
        return true
    }

    // Builds a short name from the key table
    private fun decodeBytes(lengthKey: Byte, valueKey: Byte, indexKey: Byte, out: Array<Any?>) {
        // The output holds 1 - 2*lengthKey bytes, and the loop stops after writing position last.
        // Each following byte is the previous one minus the next table entry, read from an index
        // derived from indexKey. With all keys 0, as decodeString passes them, one byte is written
        // and the method returns before reading the table.
        val table: ByteArray? = keyTable
        val doubled = lengthKey * 2
        var index = 4 - indexKey * 3
        var value = 107 - valueKey * 2
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position: Int
        if (table == null) {
            val start = index
            position = 0
            index++
            value = start + -last
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same code, so every byte becomes
                // exactly one character.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            val delta = table!![index]
            index++
            value += -delta
        }
    }
}
