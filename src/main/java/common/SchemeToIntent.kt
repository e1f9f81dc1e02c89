/*
 * Maps an incoming deep-link Uri to an Intent that opens the matching screen. resolveIntent looks
 * up the Uri host in knownSchemeHosts, ignoring case. It then either hands the whole Uri to
 * buildIntent or reads query parameters and path segments to call a screen-specific factory, and
 * returns null for cases it does not handle. The init block sets four character keys that
 * decodeString uses, while decodeString and hash each look up a helper method once and reuse it
 * from ReflectionCache by an integer id.
 */
package common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.ui.cs.CallCenterActivity
import com.torlavia.stockplus.ui.deeplink.ChatGptChannelActivity
import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkInterceptorRequestData
import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity
import com.torlavia.stockplus.ui.event.EventWebViewActivity
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.ui.user.UserHomeActivity
import com.torlavia.stockplus.ui.userlevel.UserLevelActivity
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import java.lang.reflect.Method
import o.DecodeCursor
import o.PostNavigation
import o.ReflectionCache
import o.Logger as AppLogger

object SchemeToIntent {

    const val defaultDepth = 8

    private var cipherKeyA: Char = '\u0000'

    private var cipherKeyB: Char = '\u0000'

    private var cipherKeyC: Char = '\u0000'

    private var cipherKeyD: Char = '\u0000'

    /**
     * decodeTable reads this table from position bias onward, subtracting one byte per output
     * character after the first.
     */
    private val encodedTable = byteArrayOf()

    private val encodedLength = 154

    init {
        // Runs once, on first access to the object, so the keys are set before any decodeString
        // call.
        initCipherKeys()
    }

    suspend fun resolveSuspend(context: Context, uri: Uri): Intent? {
        // Always passes webEnabled false, so callers of this entry point never reach the web
        // landing branch.
        val webEnabled = false
        return resolveIntent(context, uri, webEnabled)
    }

    suspend fun resolveIntent(context: Context, uri: Uri, webEnabled: Boolean): Intent? {

        // The result is the set's own spelling, so a host of "MAINMENU" yields "mainMenu" and
        // matches its branch below. A null or unknown host yields null, which falls to the else
        // branch.
        val scheme = knownSchemeHosts.firstOrNull { it.equals(uri.host, true) }
        AppLogger.printf("SchemeToIntent input Uri : %s", uri.toString())
        when (scheme) {
            "mainMenu" -> {
                // buildIntent keeps the whole Uri as Intent data, so the target screen reads its
                // own parameters.
                return buildIntent(context, MainActivity::class.java, uri)
            }
            "marketTrend" -> {
                return buildIntent(context, MainActivity::class.java, uri)
            }
            "stockAnalyze" -> {
                return buildIntent(context, StockAnalyzeWebviewActivity::class.java, uri)
            }
            "event" -> {
                return buildIntent(context, EventWebViewActivity::class.java, uri)
            }
            "userDashboard" -> {
                // A missing or non-numeric userId becomes 0, for example "?userId=abc" gives 0.
                val userId = uri.getQueryParameter("userId")?.toLongOrNull() ?: 0L
                return UserDashboardActivity.createIntent(context, userId)
            }
            "plusFriendHome" -> {
                return buildIntent(context, PlusFriendDetailActivity::class.java, uri)
            }
            "post" -> {
                // Surrounding spaces are trimmed first, so " 42 " gives 42; absent or invalid
                // input gives 0.
                var postId = (uri.getQueryParameter("postId") ?: "0").trim().toLongOrNull() ?: 0L
                // Suspending repository call; if it returns null, resolveIntent returns null and
                // nothing opens.
                return KSApp.appComponent().socialRepository().getPostMeta(postId, false)
                    ?.let {
                        // Post metadata decides the screen: version 2 gives isWebView true, while
                        // version 1 or less opens the native detail.
                        return@let PostNavigation.postDetailIntent(context, postId, isWebView = it.data.version > 1, origin = "")
                    }
            }
            "newsAndDigging" -> {
                return buildIntent(context, MainActivity::class.java, uri)
            }
            "viewStock", "viewAsset", "viewIndex" -> {
                // All three hosts open the same screen, which can tell them apart by the host in
                // the Intent data.
                return buildIntent(context, DetailActivity::class.java, uri)
            }
            "report" -> {
                val pathSegments = uri.pathSegments
                // The first path segment picks the operation; "/post" fills the first Report
                // field, "/reply" fills replyId, and anything else, including no path, returns
                // null.
                val operation = pathSegments.firstOrNull()
                // An absent or non-numeric value falls back to 0.
                val reportId = uri.getQueryParameter("")?.toLongOrNull() ?: 0L
                if (operation == "post") {
                    return DeepLinkRedirectActivity.createIntent(context, DeepLinkInterceptorRequestData.Report(reportId))
                } else if (operation == "reply") {
                    return DeepLinkRedirectActivity.createIntent(context, DeepLinkInterceptorRequestData.Report(replyId = reportId))
                } else {
                    return null
                }
            }
            "userHome" -> {
                return buildIntent(context, UserHomeActivity::class.java, uri)
            }
            "membershipprogram" -> {
                return UserLevelActivity.createIntent(context)
            }
            "integratedSearch" -> {
                val keyword = uri.getQueryParameter("keyword")
                // The raw tab name is passed even when null, leaving the default choice to
                // Tabs.fromName.
                val tab = IntegratedSearchResultFragment.Tabs.fromName(uri.getQueryParameter("tab"))
                return IntegratedSearchActivity.createIntent(context, keyword, tab, null)
            }
            "stockHolder" -> {
                val pathSegments = uri.pathSegments
                val operation = pathSegments.firstOrNull()
                val shortCode = uri.getQueryParameter("shortCode") ?: ""
                // "syncAccount" passes false and "config" passes true as the second StockHolder
                // argument; any other segment returns null.
                if (operation == "syncAccount") {
                    return DeepLinkRedirectActivity.createIntent(context, DeepLinkInterceptorRequestData.StockHolder(shortCode, false))
                } else if (operation == "config") {
                    return DeepLinkRedirectActivity.createIntent(context, DeepLinkInterceptorRequestData.StockHolder(shortCode, true))
                } else {
                    return null
                }
            }
            "contact" -> {
                return buildIntent(context, CallCenterActivity::class.java, uri)
            }
            "edit" -> {
                val tab = uri.getQueryParameter("tab")
                // Only tab "stock" maps to 0; any other value, including a missing tab, maps to 1.
                return FavoriteModifyActivity.createIntentWithExtra(context, if (tab == "stock") 0 else 1)
            }
            "registerAlarm" -> {
                return buildIntent(context, DetailActivity::class.java, uri)
            }
            else -> {

                if (scheme == "") {
                    return ChatGptChannelActivity.createIntent(context)
                } else if (scheme == "" && webEnabled) {
                    // Both parameter names come out of decodeString through one-element holder
                    // arrays. The first argument sets how many decoded characters are kept.
                    val landingKey = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.getTrimmedLength("") + 3, charArrayOf(), landingKey)
                    val landingUrl = uri.getQueryParameter((landingKey[0] as String).intern())
                    val titleKey = arrayOfNulls<Any>(1)
                    decodeString(Color.argb(0, 0, 0, 0) + 5, charArrayOf(), titleKey)
                    val title = uri.getQueryParameter((titleKey[0] as String).intern()) ?: ""
                    // A missing landing URL or title is replaced with an empty string before the
                    // web Intent is built.
                    return StockPlusWebViewActivity.buildIntent(
                        context, landingUrl
                            ?: "",
                        WebOptions(
                            title
                        )
                    )
                } else {
                    return null
                }
            }
        }
    }

    /**
     * Builds an explicit Intent for the given activity class and attaches the original Uri as its
     * data.
     */
    private fun buildIntent(context: Context, c: Class<*>, uri: Uri): Intent {
        val intent = Intent(context, c)
        intent.data = uri
        return intent
    }

    /**
     * setOf keeps insertion order, so firstOrNull in resolveIntent returns the earliest
     * case-insensitive match; repeated entries collapse into one.
     */
    private val knownSchemeHosts = setOf(
        "mainMenu", "marketTrend", "userHome", "userDashboard", "plusFriendHome", "post", "stockAnalyze", "contact",
        "viewStock", "viewAsset", "viewIndex", "registerAlarm", "event",
        "membershipprogram", "integratedSearch", "", "newsAndDigging", "stockHolder",
        "report", "", "edit",
    )

    /**
     * Fixed key values assigned only from init; decodeString reads all four.
     */
    private fun initCipherKeys() {
        cipherKeyA = '\ua7ac'
        cipherKeyB = '\ua5b6'
        cipherKeyC = '\ucb95'
        cipherKeyD = '\u89b5'
    }

    // Decodes an encoded character table in pairs over 16 rounds; the cursor is advanced by a reflectively loaded helper.
    private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
        // The cursor's index selects the current pair; the reflected helper advances it after each
        // pair is written.
        val state = DecodeCursor()
        val result = CharArray(encoded.size)
        state.index = 0
        val pair = CharArray(2)
        // Each pass reads index and index + 1, so the loop relies on encoded having an even length
        // and on the helper moving the index forward.
        while (state.index < encoded.size) {
            pair[0] = encoded[state.index]
            pair[1] = encoded[state.index + 1]
            // Reset for every pair, then lowered by a fixed step after each of the 16 rounds.
            var delta = 58224
            for (round in 0 until 16) {
                val first = pair[0]
                // The second character is updated from the first, then the first from the new
                // second; swapping these two steps would change every output.
                pair[1] = hash(
                    pair[1].code,
                    (first.code + delta) xor
                        ((first.code shl 4) + (cipherKeyB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code),
                    first.code ushr 5,
                    cipherKeyD.code
                )
                val second = pair[1]
                pair[0] = hash(
                    pair[0].code,
                    (second.code + delta) xor
                        ((second.code shl 4) + (cipherKeyA.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code),
                    second.code ushr 5,
                    cipherKeyC.code
                )
                delta -= 40503
            }
            result[state.index] = pair[0]
            result[state.index + 1] = pair[1]
            try {
                // The lookup runs once; later calls reuse the Method stored under this id.
                var method = ReflectionCache.methods.get(-1543416063)
                if (method == null) {
                    val offsetAfter = TextUtils.getOffsetAfter("", 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        offsetAfter,
                        27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        TextUtils.indexOf("", "").toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1543416063, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to surface the helper's own exception.
                throw e.cause ?: e
            }
        }
        // Only the first length characters are kept, so length must not exceed encoded.size or the
        // String constructor throws.
        out[0] = String(result, 0, length)
    }

    // One half-round of the character cipher, computed by a reflectively loaded helper method.
    private fun hash(value: Int, mixed: Int, shifted: Int, key: Int): Char {
        try {
            // Cached by id like decodeString's helper, so the owning class and method name are
            // resolved only on the first call.
            var method = ReflectionCache.methods.get(1414262073)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    287 - (KeyEvent.getMaxKeyCode() shr 16),
                    MotionEvent.axisFromString("") + 22,
                    (17864 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                // The method name comes from decodeTable; the target takes four primitive ints and
                // returns a Char.
                decodeTable(0, 0, 0, nameHolder)
                method = owner.getMethod(
                    nameHolder[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1414262073, method)
            }
            // A null receiver means the helper is invoked as a static method.
            return (method as Method).invoke(null, value, mixed, shifted, key) as Char
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the helper's original exception.
            throw e.cause ?: e
        }
    }

    // Builds a name from the byte table, one byte per character.
    private fun decodeTable(shift: Short, count: Byte, base: Int, out: Array<Any?>) {
        // With base 0 and shift 0, sum starts at 98 and bias at 4; the output holds count * 3 + 1
        // bytes.
        var sum = 98 - base * 4
        var bias = 4 - shift * 4
        val table = encodedTable
        val decoded = ByteArray(count * 3 + 1)
        var index: Int
        if (table == null) {
            sum = -sum + count * 3
            bias++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            decoded[index] = sum.toByte()
            // The check comes after each write, so count 0 writes a single byte and returns
            // without reading the table.
            if (index == count * 3) {
                // ISO_8859_1 maps each byte to exactly one character, keeping the output length
                // equal to the byte count.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            index++
            sum = -table[bias] + sum
            bias++
        }
    }

}
