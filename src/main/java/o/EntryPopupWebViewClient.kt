/*
 * Intercepts link loads in a WebView for an entry popup: a URL that starts with one of three
 * prefixes is handled in the app, and any other URL is left to the WebView. Each handled URL
 * records the same analytics event, tagged with the two constructor values. The private companion
 * builds the second and third comparison strings at run time through reflectively loaded helper
 * methods, which are cached by integer key.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * lastIndex is sent as its decimal string and lastIndex2 as given; neither value affects which
 * branch a URL takes.
 */
class EntryPopupWebViewClient(
    private val context: Context,
    private val lastIndex: Long,
    private val lastIndex2: String
) : WebViewClient() {
    /**
     * Returning true stops the WebView from loading the URL, and false lets it load. The literal
     * prefix is tested first, so a URL that matches it never causes the generated strings to be
     * built.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, str: String): Boolean {
        if (str.startsWith("demoapp")) {
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(str))
                // If no activity accepts the intent, the exception is caught and
                // LinkFallback.report runs instead, so the click is still recorded below.
                this.context.startActivity(intent)
            } catch (e: Exception) {
                LinkFallback.report(null, 3)
            }
            Analytics.report("", "진입팝업_이미지클릭", this.lastIndex.toString(), this.lastIndex2, 16)
            return true
        } else if (str.startsWith(decryptString(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf()).intern())) {
            // Uri.getQueryParameter returns null when the parameter is absent, so null can be
            // passed on here.
            LinkFallback.report(Uri.parse(str).getQueryParameter(""), 2)
            Analytics.report("", "진입팝업_이미지클릭", this.lastIndex.toString(), this.lastIndex2, 16)
            return true
        } else if (!str.startsWith("tradeforkakao")) {
            return false
        } else {
            try {
                this.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(str)))
            } catch (e: Exception) {
                LinkFallback.report(decryptString(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf()).intern(), 2)
            }
            Analytics.report("", "진입팝업_이미지클릭", this.lastIndex.toString(), this.lastIndex2, 16)
            return true
        }
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Used twice: XORed with a constant to seed CharCipher.decode, and passed as the third
         * argument of each per-character helper call.
         */
        private val cipherKey = -8873489254859906866L

        // Decodes an obfuscated string; each character step runs through reflectively loaded helpers.
        private fun decryptString(seed: Int, chars: CharArray): String {
            val cipher = CharCipher()
            val decoded = CharCipher.decode(cipherKey xor 0xaffb532e2249ab5euL.toLong(), chars, seed)
            // The first four decoded chars act as a key block: decoding starts at index 4, each
            // char is mixed with decoded[position % 4], and the result drops them. For example,
            // position 6 mixes with decoded[2] and uses offset 2.
            cipher.position = 4
            while (cipher.position < decoded.size) {
                cipher.offset = cipher.position - 4
                val position = cipher.position
                val mixed = (decoded[cipher.position].code xor decoded[cipher.position % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val key = cipherKey
                val decodedChar: Char
                try {
                    // The Method is cached under a fixed key, so the class load and getMethod
                    // lookup happen only on the first call for each key.
                    var method: Any? = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val classSeed = TextUtils.lastIndexOf("", '0', 0) + 1444
                        val classLength = Color.red(0) + 4
                        val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helperClass = ReflectionCache.loadClass(
                            classSeed,
                            classLength,
                            ((if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1) + 46078).toChar()
                        ) as Class<*>
                        method = helperClass.getMethod(
                            decodeName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    // The method is called statically with the mixed char code, the offset and the
                    // key, and its Char result replaces the char at position.
                    decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // This rethrows the cause of a wrapped reflective failure so that the helper's
                    // own exception surfaces; a throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                try {
                    var method: Any? = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            1080 - TextUtils.getOffsetAfter("", 0),
                            10 - ExpandableListView.getPackedPositionGroup(0L),
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        ) as Class<*>
                        // The loop body never increments cipher.position itself, so the loop only
                        // advances if this call changes the cipher's position.
                        method = helperClass.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four-char key block.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a short method name from a seed value, one byte per character.
        private fun decodeName(base: Int, start: Short, count: Int): String {
            // Both callers pass count 0, so length is 1: the loop writes the single value 66 -
            // base (66 or 65) and returns before it reads nameBytes.
            val length = 1 - count * 2
            var value = 66 - base
            val source = nameBytes
            var position = start * 4 + 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps bytes as unsigned, so byte values above 127 become
                    // chars 128–255 rather than negative codes.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = source[position]
                position++
                value = -delta + value
                written = next
            }
        }
    }
}
