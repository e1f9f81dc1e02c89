/*
 * Reads a deep-link "scheme" value from incoming intents, keeps at most one of them as the pending
 * scheme, and later turns a link into an Intent to launch. The launch screen calls
 * handle/captureScheme, which fills pendingScheme only while none is held and skips values that
 * match an allowedSchemes prefix. markReady flips the ready flag, and buildIntent consumes the
 * state by calling clearPendingScheme on each non-null return. All state lives in mutable fields
 * of this singleton, with no synchronization. buildIntent gets certain query parameter names at
 * runtime from decodeUtf8, which runs each character through reflectively loaded helper methods
 * cached in ReflectionCache.
 */
package core

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.main.MainActivity

import java.lang.reflect.Method

import kotlinx.coroutines.coroutineScope
import o.DecodeCursor
import o.ContextProvider as AppContextProvider
import common.SchemeToIntent as LinkIntentResolver
import o.ReflectionCache

object PendingSchemeHolder {
    /**
     * A value matches when it equals an entry exactly, or when its text before the first '?' does.
     */
    private val allowedSchemes: MutableSet<String> = HashSet<String>()

    // The app's own link prefixes are never stored as a pending scheme.
    init {
        allowedSchemes.add("exampleapp://open")
        // Without a context both lookups give "", so the entry added below is just "://".
        val kakaoScheme: String = if (AppContextProvider.getContext() == null) "" else AppContextProvider.getContext()!!.getString(R.string.kakao_scheme)
        val kakaoLinkHost: String = if (AppContextProvider.getContext() == null) "" else AppContextProvider.getContext()!!.getString(R.string.kakaolink_host)
        allowedSchemes.add(kakaoScheme + "://" + kakaoLinkHost)
        // Reads the same kakao_scheme resource as the lookup above; only the host differs.
        val storyScheme: String = if (AppContextProvider.getContext() == null) "" else AppContextProvider.getContext()!!.getString(R.string.kakao_scheme)
        val storyHost: String = if (AppContextProvider.getContext() != null) AppContextProvider.getContext()!!.getString(R.string.kakaostory_host) else ""
        allowedSchemes.add(storyScheme + "://" + storyHost)
    }

    @JvmField
    var ready: Boolean = false

    @JvmField
    var pendingScheme: String? = null

    @JvmStatic
    fun hasPendingScheme(): Boolean {
        // Both null and "" count as having no pending scheme.
        return !this.pendingScheme.isNullOrEmpty()
    }

    /** The launch screen hands each intent it receives here (callers know this as IntentHandler). */
    @JvmStatic
    fun handle(intent: Intent?) = captureScheme(intent)

    @JvmStatic
    fun captureScheme(intent: Intent?) {
        // While a scheme is held, later intents are ignored entirely, including their referrer.
        if (!hasPendingScheme() && intent != null) {
            val data: Uri? = intent.getData()

            var scheme: String?
            if (data != null) {
                scheme = data.getQueryParameter("scheme")
                val referrer: String? = data.getQueryParameter("referrer")
                ReferrerTracker.setReferrer(referrer)
            } else {
                scheme = intent.getStringExtra("scheme")
                val referrer: String? = intent.getStringExtra("referrer")
                ReferrerTracker.setReferrer(referrer)
            }

            if (!scheme.isNullOrEmpty() && !isAllowedScheme(scheme)) {
                this.pendingScheme = scheme
            }
        }
    }

    @JvmStatic
    fun setPendingScheme(scheme: String?) {
        // Unlike captureScheme, this replaces a scheme that is already pending.
        if (!scheme.isNullOrEmpty() && !isAllowedScheme(scheme)) {
            this.pendingScheme = scheme
        }
    }

    @JvmStatic
    fun clearPendingScheme() {
        // Also drops ready, so a new capture has to be marked ready again.
        this.pendingScheme = null
        this.ready = false
    }

    @JvmStatic
    fun markReady() {
        this.ready = true
    }

    @JvmStatic
    private fun isAllowedScheme(scheme: String): Boolean {
        if (allowedSchemes.contains(scheme)) {
            return true
        } else {
            val queryStartArray: Array<String> = scheme.split(Regex("\\?")).toTypedArray()
            return if (queryStartArray.size == 0) {
                false
            } else allowedSchemes.contains(queryStartArray[0])
        }
    }

    /**
     * Returns null when disabled or when the link is null or empty; otherwise it returns an Intent
     * and clears the pending state.
     */
    suspend fun buildIntent(context: Context, link: String?, enabled: Boolean, appendNewUser: Boolean): Intent? = coroutineScope {
        if (!enabled) {
            return@coroutineScope null
        } else if (TextUtils.isEmpty(link)) {
            return@coroutineScope null
        } else {
            val entryStep: Int = cursorA + 93
            sequenceB = entryStep % 128
            var uri: Uri? = Uri.parse(link)
            // The host must equal "mainMenu" exactly, including case, to open the main screen
            // directly.
            if (uri!!.getHost() == "mainMenu") {
                var favoriteAsset: String? = uri.getQueryParameter("favorite_asset")
                if (favoriteAsset == null) {
                    favoriteAsset = "0"
                }

                // A missing or non-numeric parameter becomes 0; "42" gives 42 and "abc" gives 0.
                val favAsset: Long = favoriteAsset.toLongOrNull() ?: 0L
                var favoriteGroup: String? = uri.getQueryParameter("favorite_group")
                if (favoriteGroup == null) {
                    favoriteGroup = "0"
                }

                val favGroup: Long = favoriteGroup.toLongOrNull() ?: 0L
                // Favorite group and asset ids are handed to MainActivity, and the rest of the URI
                // is not used.
                val intent = MainActivity.createIntentWithFavorite(context, favGroup, favAsset)
                clearPendingScheme()
                return@coroutineScope intent
            } else {
                val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                // The name of the parameter that holds a nested link is produced by decodeUtf8
                // into nameHolder[0] and interned before lookup.
                decodeUtf8(2 - KeyEvent.getModifierMetaStateMask().toByte(), -1 - TextUtils.lastIndexOf("", '0', 0), Color.green(0).toChar(), nameHolder)
                val paramValue: String? = uri.getQueryParameter((nameHolder[0] as String).intern())
                // When the parameter is absent linkedUri stays null, so the appendNewUser branch
                // leaves the URI unchanged.
                var linkedUri: Uri? = if (paramValue != null) Uri.parse(paramValue) else null
                if (appendNewUser) {
                    val parity: Int = cursorA + 117
                    sequenceB = parity % 128
                    if (parity % 2 == 0) {
                        1 / 0
                    }
                    if (linkedUri != null) {
                        val newUserKey: String = "isNewUser"
                        val newUserValue: String = "true"
                        // Only the nested link gets isNewUser=true; the outer URI is then rebuilt
                        // so that it carries this new value.
                        linkedUri = linkedUri.buildUpon().appendQueryParameter(newUserKey, newUserValue).build()
                        // The query is cleared and rebuilt in the original name order. Each
                        // distinct name is written once, with its first value from
                        // getQueryParameter.
                        val rebuilt: Uri.Builder = uri.buildUpon().clearQuery()
                        val key: Iterable<String?> = uri.getQueryParameterNames()
                        val iterator: Iterator<String?> = key.iterator()
                        while (iterator.hasNext()) {
                            val loopStep: Int = cursorA + 29
                            sequenceB = loopStep % 128
                            val element: String? = iterator.next()

                            val uptimeMillis: Long = SystemClock.uptimeMillis()
                            val matchHolder: Array<Any?> = arrayOfNulls<Any>(1)
                            // The name to compare is decoded again for each parameter, with
                            // arguments computed from runtime calls.
                            decodeUtf8(
                                4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                matchHolder
                            )

                            // Parameters whose name differs keep their value; the matching one is
                            // replaced by the modified nested link.
                            if (element != (matchHolder[0] as String).intern()) {
                                rebuilt.appendQueryParameter(element, uri.getQueryParameter(element))
                            } else {
                                rebuilt.appendQueryParameter(element, linkedUri!!.toString())
                            }
                        }

                        uri = rebuilt.build()
                        val exitStep: Int = sequenceB + 9
                        cursorA = exitStep % 128
                    }
                }

                // The resolver is tried first; if it gives null, a plain ACTION_VIEW intent for
                // the (possibly rebuilt) URI is used instead.
                var intentFromExternalLink: Intent? = LinkIntentResolver.resolveSuspend(context, uri!!)
                if (intentFromExternalLink == null) {
                    intentFromExternalLink = Intent("android.intent.action.VIEW", uri)
                }

                clearPendingScheme()
                return@coroutineScope intentFromExternalLink
            }
        }
    }

    @JvmField
    val defaultTypeCode: Int = 8

    // Builds a method name from encodedBytes, starting at start * 3 + 4 with count * 3 + 1 characters.
    private fun decodeChunk(count: Int, start: Int, base: Int, dest: Array<Any?>) {
        // Each output byte is the previous one minus the next byte read. For example, with base 0
        // the first byte is 116, and a following input byte of 3 gives 113.
        val bytes: ByteArray = this.encodedBytes
        val last: Int = count * 3
        var current: Int = 116 - base
        var index: Int = start * 3 + 4
        // The result holds count * 3 + 1 bytes, so count 0 yields a one-character name.
        val result: ByteArray = ByteArray(last + 1)
        var written: Int = -1
        if (bytes == null) {
            var next: Int = index
            next++
            current = index + -last
            index = next
        }
        // The loop writes first and only then reads input, so the last written byte consumes no
        // input byte.
        while (true) {
            written++
            result[written] = current.toByte()
            if (written == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the length is kept.
                dest[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta: Byte = bytes[index]
            index++
            current += -delta
        }
    }

    /**
     * Passed as the key argument to the second helper for every character decodeUtf8 produces.
     */
    private var longKey: Long = 5121510764199861608L
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Source characters for decodeUtf8, read from offset onward.
     */
    private var charTable: CharArray = CharArray(0)
    /**
     * These counters are kept in 0..127 by the "% 128" steps around them.
     */
    private var sequenceB: Int = 1
    private var sequenceA: Int = 0
    private var cursorB: Int = 1
    private var cursorA: Int = 0

    // Rebuilds a string from charTable; every character passes through helper methods
    // that are loaded reflectively and cached in ReflectionCache.
    private fun decodeUtf8(length: Int, offset: Int, key: Char, dest: Array<Any?>) {
        // The cursor's index is shared with the third helper, which receives the cursor and is
        // what moves the loops forward.
        val cursor: DecodeCursor = DecodeCursor()
        // Holds one long per output character until the second pass turns them into chars.
        val values: LongArray = LongArray(length)
        cursor.index = 0

        while (cursor.index < length) {
            val step: Int = sequenceA + 101
            cursorB = step % 128
            val position: Int = cursor.index
            // Throws if offset + length runs past charTable.
            val encoded: Char = charTable[offset + cursor.index]
            val mixed: Long
            try {
                // Each helper is looked up by its integer key. On first use the class is loaded,
                // the method name is built by decodeChunk, and the Method is stored for later
                // calls.
                var method: Any? = ReflectionCache.cache.get(2033456071)
                if (method == null) {
                    val classId: Int = 452 - TextUtils.indexOf("", '0')
                    val threadTime: Long = SystemClock.currentThreadTimeMillis()
                    val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                    val helper: Class<*> = ReflectionCache.loadClass(
                        classId,
                        34 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>
                    val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, encodedBytes.size.toByte().toInt(), nameHolder)
                    method = helper.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(2033456071, method)
                }
                // First step: the character code becomes a long.
                mixed = (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val index: Long = cursor.index.toLong()
            val mixKey: Long = longKey
            val mixedWithKey: Long
            try {
                var method: Any? = ReflectionCache.cache.get(498817154)
                if (method == null) {
                    val helper: Class<*> = ReflectionCache.loadClass(
                        -16775874 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 4,
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    ) as Class<*>
                    val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 0, nameHolder)
                    method = helper.getMethod(
                        nameHolder[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(498817154, method)
                }
                // Second step mixes the value with its position, longKey and the key char; the
                // result is stored at the position saved before the cursor moves.
                mixedWithKey = (method as Method).invoke(null, mixed, index, mixKey, key.code) as Long
            } catch (e: Throwable) {
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            values[position] = mixedWithKey
            try {
                var method: Any? = ReflectionCache.cache.get(-2093452903)
                if (method == null) {
                    val helper: Class<*> = ReflectionCache.loadClass(
                        View.MeasureSpec.getSize(0) + 1053,
                        27 - (ViewConfiguration.getTapTimeout() shr 16),
                        (Color.argb(0, 0, 0, 0) + 63876).toChar()
                    ) as Class<*>
                    val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 1, nameHolder)
                    method = helper.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-2093452903, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val stepEnd: Int = sequenceA + 75
            cursorB = stepEnd % 128
        }
        val chars: CharArray = CharArray(length)
        // Reset so the second pass walks the same positions from the start.
        cursor.index = 0
        while (cursor.index < length) {
            // Only the low 16 bits survive the conversion; for example 0x10041 becomes 'A'.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                var method: Any? = ReflectionCache.cache.get(-2093452903)
                if (method == null) {
                    val helper: Class<*> = ReflectionCache.loadClass(
                        1052 - TextUtils.lastIndexOf("", '0', 0),
                        27 - TextUtils.getOffsetBefore("", 0),
                        (63876 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                    ) as Class<*>
                    val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 1, nameHolder)
                    method = helper.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-2093452903, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The built string goes back through the single-slot array, the same convention
        // decodeChunk uses.
        dest[0] = String(chars)
    }
}
