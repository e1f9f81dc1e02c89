/*
 * Hosts a web page for an active session: onCreate reads the page URL from the launch extras, sets
 * up the toolbar and WebView, opens the page through PageService and posts the session token to
 * the configured URL. Session events and PageService results come back through onSessionEvent and
 * onPageResult, which reload, re-request, show a retry dialog or close the screen. retryCount is
 * the only state shared between those callbacks and the dialog. The companion object turns stored
 * arrays into UI text and keys by decoding them, and caches the methods it looks up by reflection
 * in ReflectionCache under integer ids.
 */
package app

import common.ConfirmDialog

import common.SessionEvent

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import kotlin.text.Charsets
import o.BlockCipherState
import o.CharDecodeState

class WebPageActivity : BaseActivity(), PageService.Callback {
    private var webView: WebView? = null
    /**
     * Taken from ServiceLocator at the start of onCreate. It stays null if the activity finishes
     * early because the URL is missing.
     */
    private var pages: PageService? = null
    private var pageUrl: String? = null
    /**
     * Counts failed page results for this activity. Nothing in the shown code resets it.
     */
    private var retryCount: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page)

        pages = ServiceLocator.pageService()
        // The extras must be applied to the shared PageConfig before pageUrl() is read on the next
        // line, or the URL from the launching intent would be missed.
        intent.extras?.let { bundle -> PageConfig.current().readExtras(bundle) }
        pageUrl = PageConfig.current().pageUrl()
        // An empty or null URL ends the activity here, before the session, crash key or WebView
        // are touched.
        if (TextUtils.isEmpty(pageUrl)) {
            Toast.makeText(this, getString(R.string.missing_url), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The sign of the minimum volume becomes -1, 0 or 1, so the offset passed below is 128,
        // 127 or 126.
        val minVolume = AudioTrack.getMinVolume()
        // Tags crash reports with the page URL and falls back to an empty value when pageUrl is
        // null.
        FirebaseCrashlytics.getInstance().setCustomKey(
            decryptBytes(byteArrayOf(), null, 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), null).intern(),
            pageUrl ?: ""
        )
        ServiceLocator.session().setUrl(pageUrl)
        val webViewClose = findViewById<View>(R.id.toolbar).findViewById<View>(R.id.close_button) as TextView
        // Reads the app's targetSdkVersion through the current Application object. The value is
        // added to 93 to form the decode offset for the close button's label.
        val targetSdk = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
        webViewClose.text = decryptBytes(byteArrayOf(), null, targetSdk + 93, null).intern()
        webViewClose.setOnClickListener {
            // A short tap closes the screen, while a long press runs handleLongPress and returns
            // true so the click is consumed.
            finish ()
        }
        webViewClose.setOnLongClickListener {

            handleLongPress ()
            true
        }

        webView = findViewById<View>(R.id.web_view) as WebView
        // 1 is View.LAYER_TYPE_SOFTWARE, so the WebView is drawn without hardware acceleration.
        webView?.setLayerType(1, null)
        webView?.getSettings()?.setDomStorageEnabled(true)
        // Passing true also removes cached files on disk, so each visit loads fresh content.
        webView?.clearCache(true)
        if (pages?.hasPage(pageUrl) == true) {
            val sessionArgs = arrayOf<Any?>(ServiceLocator.session())
            Dispatcher.dispatch(sessionArgs, -1312455656, 1312455660, System.identityHashCode(sessionArgs[0]))
            if (ServiceLocator.session()
                    .isActive()
            ) ServiceLocator.session().resume()
            val resumedArgs = arrayOf<Any?>(ServiceLocator.session())
            Dispatcher.dispatch(resumedArgs, -460319142, 460319143, System.identityHashCode(resumedArgs[0]))
            pages?.requestPage(pageUrl, this)
        }

        pages?.openPage(pageUrl, this, ClientInfo.current())
        loadPage()
    }

    override fun onDestroy() {
        // The session is released first, so the following loadPage posts nothing unless the
        // session is still active after release.
        ServiceLocator.session().release()
        loadPage()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Returning to the screen with an inactive session closes it, which keeps a stale page
        // from being shown.
        if (!ServiceLocator.session()
                .isActive()
        ) finish()
    }

    override fun onSessionEvent(session: SessionEvent) {
        // Every event reaches the base class first. Ordinals not listed below need no handling
        // here.
        super.onSessionEvent(session)
        // Dispatched on the enum's ordinal values.
        when (session.ordinal) {
            14, 15 -> loadPage()
            8 -> refreshSession()
            17, 28 -> finish()
        }
    }


    private fun loadPage() {
        // Nothing is posted while the session is inactive, so an early call is harmless.
        if (ServiceLocator.session().isActive()) {
            // The decoded template receives the session token and then the configured post data,
            // in that order.
            val postData = String.format(
                decryptInts(ExpandableListView.getPackedPositionType(0L) + 16, intArrayOf()).intern(),
                ServiceLocator.session().token(),
                PageConfig.current().postData()
            )
            // The body is UTF-8 encoded and then Base64 encoded. NO_WRAP keeps line breaks out of
            // the body, and a null post URL becomes an empty string.
            webView?.postUrl(PageConfig.current().postUrl() ?: "", Base64.encode(postData.toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
        }
    }

    /**
     * Only a failed result (false) is handled. A successful one changes nothing here.
     */
    override fun onPageResult(webUrl: Boolean) {
        if (!webUrl) {
            // Because the count is incremented before it is compared, failures 1 and 2 request the
            // page again, and failure 3 and every later one show the dialog. The dialog is posted
            // to the main handler because this callback may arrive off the UI thread.
            if (++retryCount > 2) getMainHandler().post { showRetryDialog(this) }
            else pages?.requestPage(pageUrl, this)
        }
    }


    /**
     * Holds the activity so the dialog's buttons can act on it. Confirming does not reset
     * retryCount, so the next failure shows the dialog again at once.
     */
    private class DialogCallback(private val s: WebPageActivity) : ConfirmDialog.Listener {
        override fun onConfirm() {
            s.pages?.requestPage(s.pageUrl, s)
        }

        override fun onCancel() {
            s.finish()
        }
    }

    companion object {
        /**
         * Not read anywhere in the shown code.
         */
        const val LIMIT = 8

        private const val NAME_MASK = 57
        private val nameData = byteArrayOf()
        private lateinit var intKey: IntArray
        private lateinit var charTable: CharArray
        private var charOffset = 0
        private var reverseBytes = false
        private var reverseChars = false

        /**
         * Runs when the companion is first used, which fills the key fields before any decode
         * method reads them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            intKey = intArrayOf()
            // With both flags true, decryptBytes always takes the byte-array branch, and its char
            // and int branches are not reached.
            reverseChars = true
            reverseBytes = true
            charTable = charArrayOf()
            charOffset = -635250680
        }

        private fun showRetryDialog(s: WebPageActivity) {
            // The dialog is skipped while the activity is not in the foreground, and retryCount
            // keeps its value.
            if (s.isForeground) {
                val message = String.format(
                    s.getString(R.string.load_error_message),
                    decryptInts(ImageFormat.getBitsPerPixel(0) + 4, intArrayOf(1032213915, -823267576)).intern()
                )
                val title = decryptInts(Gravity.getAbsoluteGravity(0, 0) + 2, intArrayOf(1086222269, -11799283)).intern()
                val length = PointF.length(0.0f, 0.0f)
                val confirmText = decryptInts(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4,
                    intArrayOf(800813392, 323184371)
                ).intern()
                val cancelText = decryptBytes(byteArrayOf(-126, -127), null, 127 - Color.blue(0), null).intern()
                // The dialog gets DialogCallback, so confirm calls requestPage again and cancel
                // closes the activity.
                ConfirmDialog(
                    s,
                    title,
                    message,
                    confirmText,
                    cancelText,
                    false, DialogCallback(s)
                ).show()
            }
        }

        /** Looks up a method once, caches it under [id] and invokes it statically; a failure rethrows its cause. */
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed only by id, so call sites that share an id reuse whichever
                // method was found first. The two lookups in decryptInts both use -762911441 and
                // share one entry.
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                // Passing null as the receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes a string constant stored as pairs of 32-bit blocks. */
        private fun decryptInts(length: Int, data: IntArray): String {
            // Works as a Feistel-style block decode. Each pair of ints is split into four 16-bit
            // chars and goes through 16 rounds, then a swap and two final key XORs, so roundKeys
            // needs at least 18 entries.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int yields two chars, so 2 ints fill 4 chars. Only the first length chars are
            // returned.
            val out = CharArray(data.size * 2)
            val key = intKey
            val mappedKey = IntArray(key.size)
            for (i in key.indices) {
                // Each key word is mapped through the cached static int method before use.
                mappedKey[i] = invokeCached(-762911441, {
                    (ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0) + 1049,
                        3 - TextUtils.lastIndexOf("", '0', 0),
                        (ExpandableListView.getPackedPositionChild(0L) + 64570).toChar()
                    ) as Class<*>).getMethod(decodeName(19, 0, 0), Int::class.javaPrimitiveType)
                }, key[i]) as Int
            }
            val roundKeys = IntArray(mappedKey.size)
            val source = intKey
            val mappedSource = IntArray(source.size)
            for (i in source.indices) {
                mappedSource[i] = invokeCached(-762911441, {
                    (ReflectionCache.loadClass(
                        TextUtils.getOffsetBefore("", 0) + 1049,
                        4 - Color.alpha(0),
                        (Gravity.getAbsoluteGravity(0, 0) + 64569).toChar()
                    ) as Class<*>).getMethod(decodeName(19, 0, 0), Int::class.javaPrimitiveType)
                }, source[i]) as Int
            }
            // Only as many entries as mappedKey has are copied. Both arrays come from intKey, so
            // their sizes match.
            System.arraycopy(mappedSource, 0, roundKeys, 0, mappedKey.size)
            state.index = 0
            // Nothing in the loop body changes state.index except whatever the cached call at the
            // end does with state.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are passed to swapKeys before and after each block, which leaves
                // their order the same for the next block.
                BlockCipherState.swapKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val result = invokeCached(-522361418, {
                        (ReflectionCache.loadClass(
                            Color.red(0) + 287,
                            TextUtils.indexOf("", '0', 0) + 22,
                            (17865 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>).getMethod(
                            decodeName((NAME_MASK and 0x57).toByte().toInt(), 0, 0),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    // In each round the old right half becomes the left half, and the result of
                    // the cached call becomes the new right half.
                    state.left = state.right
                    state.right = result
                }
                // Undoes the final exchange from the last round before the output XORs are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr is used so the high 16 bits come out without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeys(roundKeys)
                // The output is written at index*2, so a pair starting at data index 2 fills chars
                // 4 to 7.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                invokeCached(-917877453, {
                    val volume = AudioTrack.getMinVolume()
                    (ReflectionCache.loadClass(
                        (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 1297,
                        3 - TextUtils.indexOf("", '0', 0, 0),
                        View.combineMeasuredStates(0, 0).toChar()
                    ) as Class<*>).getMethod(decodeName(18, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(out, 0, length)
        }

        /** Decodes a string constant from indices into the character table, read back to front. */
        private fun decryptBytes(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?): String {
            val state = CharDecodeState()
            // Each char of charTable is mapped through a cached static method into a private
            // table, and charTable itself is left unchanged.
            val table = CharArray(charTable.size)
            for (i in charTable.indices) {
                table[i] = invokeCached(96501822, {
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    (ReflectionCache.loadClass(
                        99 - Color.blue(0),
                        ImageFormat.getBitsPerPixel(0) + 55,
                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                }, charTable[i].code) as Char
            }
            // The shift is subtracted from every table char that the branches below look up.
            val shift = invokeCached(1295991082, {
                (ReflectionCache.loadClass(
                    308 - TextUtils.getOffsetBefore("", 0),
                    View.resolveSize(0, 0) + 11,
                    TextUtils.indexOf("", "", 0).toChar()
                ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            }, charOffset) as Int
            // Input is read back to front: for an input of length 3, result[0] comes from element
            // 2 and result[2] from element 0.
            if (reverseBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In this branch the offset is added to the byte index, while the char and int
                    // branches subtract it.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    invokeCached(1076070869, {
                        (ReflectionCache.loadClass(
                            1504 - TextUtils.getCapsMode("", 0, 0),
                            Color.red(0) + 19,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                return String(result)
            }
            if (reverseChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    invokeCached(1076070869, {
                        (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0) + 1504,
                            19 - TextUtils.getOffsetBefore("", 0),
                            View.combineMeasuredStates(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                return String(result)
            }
            // This is the only branch that advances its own index.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(result)
        }

        /** Builds a method name from the name data, one byte per character. */
        private fun decodeName(seed: Int, count: Short, offset: Byte): String {
            val data = nameData
            // With count 0 the size is 0, so the loop stores one byte, 121 minus seed, and returns
            // at once without reading nameData.
            var value = 121 - seed
            var position = 3 - offset * 2
            val size = count * 3
            val bytes = ByteArray(size + 1)
            var index = 0
            while (true) {
                // position is advanced before it is used, so the first byte read from nameData is
                // at index 4 - offset*2.
                position++
                bytes[index] = value.toByte()
                if (index == size) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly count*3+1
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += data[position]
                index++
            }
        }
    }
}
