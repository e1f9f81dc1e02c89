/*
 * Builds the Intents that deep-link handler methods return to open app screens. Most handlers wrap
 * their Intent in getAdjustDeepLinkMethodResult, which either stacks it on MainActivity or gives
 * it a new task depending on the configured mode; the rest return a bare Intent. Handlers that
 * take a Bundle read query parameters from it, convert them to ids, enums or flags with defaults,
 * and often remove the keys they consumed. Some parameter names are produced at call time by
 * decodeString, which reads the encodedChars table filled in init and resolves helper methods
 * through ReflectionCache using names built by decodeMethodName, so the init block must run before
 * any handler that decodes a key.
 */
package com.torlavia.stockplus.ui.deeplink

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.app.TaskStackBuilder

import com.airbnb.deeplinkdispatch.DeepLinkMethodResult
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.investorMarketKey
import com.torlavia.stockplus.core.model.quotation.trading.trends.programMarketKey
import com.torlavia.stockplus.feature.experiment.ExperimentActivity
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.ui.calendar.StockCalendar
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity
import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity
import com.torlavia.stockplus.ui.cs.CallCenterActivity
import com.torlavia.stockplus.ui.cs.ZendeskRequestActivity
import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity
import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkInterceptorRequestData
import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.event.EventWebViewActivity
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.login.LoginActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailActivity
import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity
import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsChildTab
import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsTab
import com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorListActivity
import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity
import com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreData
import com.torlavia.stockplus.ui.premium.PremiumServiceListActivity
import com.torlavia.stockplus.ui.search.SearchActivity
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.ui.splash.SplashActivity
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity
import com.torlavia.stockplus.ui.theme.ThemeHomeActivity
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import com.torlavia.stockplus.ui.trade.TradeSchemeActivity
import com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.ui.user.UserHomeActivity
import com.torlavia.stockplus.ui.userlevel.UserLevelActivity
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity
import com.torlavia.stockplus.view.activity.TradingAppStarterActivity
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.friend.PlusFriendSchemeActivity
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity
import com.torlavia.stockplus.view.activity.point.PointActivity
import com.torlavia.stockplus.view.activity.setting.FollowPlusFriendActivity
import com.torlavia.stockplus.view.activity.setting.LogoutActivity
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity

import java.lang.reflect.Method

import realtime.DisclosureCollectActivity
import common.IndexHolder
import o.LeagueTermActivity
import realtime.MapUpdateWebviewActivity
import realtime.NotificationSystemSettingActivity
import app.PlusFriendListActivity
import o.ReflectionCache
import app.SimpleWebviewActivity as SimpleWebViewActivity
import realtime.TagPostListActivity
import o.UserBadgePostHistoryActivity

import zendesk.support.guide.ViewArticleActivity

object DeepLinkNavigator {
    // Character table read by decodeString
    private var encodedChars: CharArray? = null

    // Byte table read by decodeMethodName
    private val encodedBytes = byteArrayOf()

    /**
     * Runs once when the object is first touched, which guarantees encodedChars has been assigned
     * before any handler reaches decodeString.
     */
    init {
        loadEncodedChars()
    }

    /**
     * Returned as a bare Intent, so no MainActivity parent is stacked and no NEW_TASK flag is
     * added here, unlike the handlers that go through getAdjustDeepLinkMethodResult.
     */
    @JvmStatic
    fun launchSplashActivity(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }

    @JvmStatic
    fun launchMainActivity(context: Context): Intent {
        // CLEAR_TOP together with SINGLE_TOP makes Android drop any activities above an existing
        // MainActivity in the task and deliver this intent to that instance through onNewIntent
        // instead of creating a second one.
        return Intent(context, MainActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    @JvmStatic
    fun launchLoginActivity(context: Context): Intent {
        return LoginActivity.newIntent(context)
    }

    @JvmStatic
    fun launchBoardActivity(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The board is reached through MainActivity itself, with the selectedTab=community
            // query carried in the data URI instead of an extra.
            data = Uri.parse("stockplus://mainmenu?selectedTab=community")
        }
    }

    @JvmStatic
    fun launchStockDiscuss(context: Context): DeepLinkMethodResult {
        // The tag list intent is built with an empty tagCategory and then passed through the same
        // mode-dependent wrapping as the other screens.
        return getAdjustDeepLinkMethodResult(
            context,
            TagPostListActivity.tagPostListIntent(context = context, tagCategory = "")
        )
    }

    @JvmStatic
    fun launchSearchActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            SearchActivity.createIntegrationIntent(context)
        )
    }

    @JvmStatic
    fun launchIntegrationSearchActivity(context: Context): Intent {
        // FORWARD_RESULT passes the result role of the launching activity on to the search screen,
        // so a result set there goes back to whoever started the launching activity for a result.
        val intent = SearchActivity.createTradingIntent(context).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }

        return intent
    }

    @JvmStatic
    fun launchWorldIntegrationSearchActivityForUsaTrading(
        context: Context,
        extras: Bundle
    ): Intent {
        // Both parameters are optional; ?.let keeps a missing value as null and only
        // percent-decodes present ones, so "a%20b" becomes "a b" before it reaches
        // createUsaTradingIntent.
        val tabNameRaw: String? = extras.getString("tabName")
        val tabName = tabNameRaw?.let { Uri.decode(it) }

        val marketsRaw: String? = extras.getString("markets")
        val markets = marketsRaw?.let { Uri.decode(it) }

        // Like launchIntegrationSearchActivity, the result is forwarded to the original caller,
        // but here the decoded tab name and markets are handed to the USA trading variant.
        val intent = SearchActivity.createUsaTradingIntent(context, tabName, markets)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
        return intent
    }

    // Decodes an obfuscated string constant and stores it in out[0]
    private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
        // The holder object carries the loop index; it is shared with a reflected helper in the
        // mask loop, which is what moves the index forward there.
        val holder = IndexHolder()
        // params layout: [0] start offset in the character table, [1] number of characters to
        // take, [2] amount subtracted from every character at the end, [3] left rotation count.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = encodedChars
        // When the table is present, every entry is first mapped through a reflected static method
        // taking an Int and returning a Char; the mapped copy replaces the table only for this
        // call, encodedChars itself is left untouched.
        if (table != null) {
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val arguments = arrayOf<Any?>(table[i].code)
                try {
                    // Methods are cached under fixed integer keys, so the class load and getMethod
                    // lookup happen only on the first call and later calls reuse the stored
                    // Method.
                    var method = ReflectionCache.methods.get(239555709)
                    if (method == null) {
                        // The class argument expressions are evaluated as written and passed to
                        // ReflectionCache.loadClass; changing any of them changes which class is
                        // loaded.
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1443,
                            View.combineMeasuredStates(0, 0) + 4,
                            (46078 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        ) as Class<*>
                        // With first = -1 and second = 0 the call is decodeMethodName(-1, 0, 1),
                        // so lastIndex is 0*4 = 0 and the loop writes exactly one byte and returns
                        // before it ever reads encodedBytes.
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, (second + 1).toByte().toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(239555709, method)
                    }
                    // The receiver is null because the method is static; the Int argument is boxed
                    // in the array and the boxed Char result is cast back.
                    mapped[i] = (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the original error; if there is no cause, the exception
                    // itself is rethrown.
                    throw e.cause ?: e
                }
            }
            table = mapped
        }
        // Takes the slice [offset, offset + length) of the (possibly mapped) table;
        // System.arraycopy throws if that range runs past the end of the table.
        var result = CharArray(length)
        System.arraycopy(table, offset, result, 0, length)
        // With a mask, each position is replaced by the output of one of two reflected
        // two-argument methods, picked by whether the mask byte is 1; the mask must therefore have
        // at least length entries.
        if (mask != null) {
            val decoded = CharArray(length)
            holder.index = 0
            // The first position is combined with character code 0, since no decoded character
            // precedes it.
            var previous = '\u0000'
            while (holder.index < length) {
                if (mask[holder.index] == 1.toByte()) {
                    val position = holder.index
                    val current = result[holder.index]
                    try {
                        // Argument order is current character first and previous decoded character
                        // second; swapping them changes the output.
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = previous.code
                        arguments[0] = current.code
                        var method = ReflectionCache.methods.get(-1437533432)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 998,
                                51 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", "", 0, 0) + 64611).toChar()
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // Here the call is decodeMethodName(-1, 0, 0), which again gives
                            // lastIndex 0 and a one-byte method name.
                            decodeMethodName(first.toInt(), second, second.toInt(), nameOut)
                            // The resolved method takes two primitive ints, matching the boxed
                            // current and previous character codes passed at invoke time.
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1437533432, method)
                        }
                        decoded[position] = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = holder.index
                    val current = result[holder.index]
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = previous.code
                        arguments[0] = current.code
                        var method = ReflectionCache.methods.get(1470903126)
                        if (method == null) {
                            // The method for the mask-0 branch is looked up directly by name and
                            // cached under its own key, separately from the mask-1 method.
                            method = (ReflectionCache.loadClass(
                                1503 - Process.getGidForName(""),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                Gravity.getAbsoluteGravity(0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1470903126, method)
                        }
                        decoded[position] = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous takes this position's decoded character, so each position is fed the
                // decoded output of the one before it, and a change at one position propagates to
                // every later one.
                previous = decoded[holder.index]
                try {
                    // The index is not incremented here; the loop relies on this reflected call,
                    // given the holder twice, to advance holder.index, and the while condition
                    // only ends once it does.
                    val arguments = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methods.get(1614150256)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 98,
                            View.MeasureSpec.getSize(0) + 54,
                            TextUtils.getOffsetBefore("", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1614150256, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // From here on the masked output replaces the plain slice for the rotation, reversal
            // and shift steps.
            result = decoded
        }
        // Left rotation by rotation places: for "abcde" with rotation 2, copy[0..2) "ab" goes to
        // result[3..5) and copy[2..5) "cde" to result[0..3), giving "cdeab"; rotation larger than
        // length makes split negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // Reversal runs after rotation, and the two steps do not commute: continuing the example,
        // "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                reversed[holder.index] = result[length - holder.index - 1]
                holder.index = holder.index + 1
            }
            result = reversed
        }
        // Subtracts params[2] from every character code as the last step, for example 'd' with
        // shift 3 becomes 'a'; a shift of 0 or less skips this loop.
        if (shift > 0) {
            holder.index = 0
            while (holder.index < length) {
                result[holder.index] = result[holder.index] - params[2]
                holder.index = holder.index + 1
            }
        }
        // The result is returned through out[0]; callers pass a one-element array and cast it to
        // String.
        out[0] = String(result)
    }

    @JvmStatic
    fun launchWorldIntegrationSearchActivity(
        context: Context,
        extras: Bundle
    ): Intent {
        // Builds the same trading search intent with result forwarding as
        // launchIntegrationSearchActivity.
        val intent = SearchActivity.createTradingIntent(context).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }

        return intent
    }

    @JvmStatic
    fun launchPointActivity(context: Context): DeepLinkMethodResult {
        // The point screen needs no parameters and goes through the mode-dependent wrapping.
        return getAdjustDeepLinkMethodResult(context, Intent(context, PointActivity::class.java))
    }

    @JvmStatic
    fun launchSimpleWebviewActivity(context: Context): Intent {
        // SimpleWebViewActivity is the import alias for app.SimpleWebviewActivity; the intent
        // carries no extras of its own.
        return Intent(context, SimpleWebViewActivity::class.java)
    }

    @JvmStatic
    fun launchStockplusWebViewActivity(context: Context, extras: Bundle): DeepLinkMethodResult {
        // Both parameter names come from decodeString at call time; intern returns the canonical
        // String instance for the decoded text before it is used as a Bundle key.
        val urlKey = arrayOfNulls<Any>(1)
        decodeString(false, intArrayOf(), byteArrayOf(1, 1, 1), urlKey)
        // A missing url or options parameter becomes an empty string through orEmpty, so
        // buildIntent and the WebOptions constructor always receive non-null values.
        val url: String = extras.getString((urlKey[0] as String).intern()).orEmpty()
        val optionsKey = arrayOfNulls<Any>(1)
        decodeString(false, intArrayOf(), byteArrayOf(), optionsKey)
        val optionsJson = extras.getString((optionsKey[0] as String).intern()).orEmpty()
        return getAdjustDeepLinkMethodResult(
            context,
            StockPlusWebViewActivity.buildIntent(context, url, WebOptions(optionsJson))
        )
    }

    @JvmStatic
    fun launchEventWebviewActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            Intent(context, EventWebViewActivity::class.java)
        )
    }

    @JvmStatic
    fun launchStockNewsWebViewActivityLegacy(
        context: Context,
        extras: Bundle
    ): DeepLinkMethodResult {
        // The id parameter must parse as a Long; a missing or non-numeric value such as "abc"
        // falls back to -1, while "123" gives 123.
        val newsId = extras.getString("news_id")?.toLongOrNull() ?: -1
        // reqIndex has the type Nothing?, so buildIntent always receives null for this argument
        // here.
        val reqIndex = null
        val requestIdKey = arrayOfNulls<Any>(1)
        // The request id and selected tab keys are decoded with different masks; either value
        // stays null when its key is absent.
        decodeString(false, intArrayOf(), byteArrayOf(1, 1, 1), requestIdKey)
        val requestId = extras.getString((requestIdKey[0] as String).intern())
        val selectedTabKey = arrayOfNulls<Any>(1)
        decodeString(false, intArrayOf(), byteArrayOf(), selectedTabKey)
        val selectedTab = extras.getString((selectedTabKey[0] as String).intern())

        val intent = StockNewsWebviewActivity.buildIntent(
            context,
            newsId,
            "news",
            reqIndex,
            requestId,
            selectedTab,
        )

        // news_id is removed from the caller's Bundle only after the intent has been built from
        // it, so the read above still sees it.
        extras.remove("news_id")
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchStockNewsWebViewActivity(context: Context, extras: Bundle): DeepLinkMethodResult {
        val newsId = extras.getString("")?.toLongOrNull() ?: -1
        // A missing section parameter defaults to "news".
        val section = extras.getString("section") ?: "news"

        val intent = StockNewsWebviewActivity.buildIntent(
            context,
            newsId,
            section
        )
        extras.remove("")
        val removeKey = arrayOfNulls<Any>(1)
        // This key is decoded with reverse set and a four-entry mask, then removed from the shared
        // Bundle after the intent is built.
        decodeString(true, intArrayOf(), byteArrayOf(1, 1, 1, 1), removeKey)
        extras.remove((removeKey[0] as String).intern())
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchDetailActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context, Intent(context, DetailActivity::class.java))
    }

    @JvmStatic
    fun launchAIFinderActivity(context: Context): Intent {
        return Intent(context, AIFinderActivity::class.java)
    }

    @JvmStatic
    fun launchNotificationSettingActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            Intent(context, NotificationSettingActivity::class.java)
        )
    }

    @JvmStatic
    fun launchNotificationSystemSettingActivity(context: Context): Intent {
        return Intent(context, NotificationSystemSettingActivity::class.java)
    }

    @JvmStatic
    fun launchTradeSecuritiesSettingActivity(context: Context): Intent {
        return Intent(context, TradeSecuritiesSettingActivity::class.java)
    }

    @JvmStatic
    fun launchLogoutActivity(context: Context): Intent {
        return Intent(context, LogoutActivity::class.java)
    }

    @JvmStatic
    fun launchFollowPlusFriendActivity(context: Context): Intent {
        return Intent(context, FollowPlusFriendActivity::class.java)
    }

    @JvmStatic
    fun launchTopicSearchActivity(context: Context): DeepLinkMethodResult {
        // Opens ThemeHomeActivity; the CLEAR_TOP and SINGLE_TOP flags reuse an existing instance
        // instead of stacking a duplicate.
        val result = getAdjustDeepLinkMethodResult(context, Intent(context, ThemeHomeActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        return result
    }

    @JvmStatic
    fun launchThemeHomeActivity(context: Context): DeepLinkMethodResult {
        // Opens ThemeDetailActivity with the same reuse flags as launchTopicSearchActivity.
        val result = getAdjustDeepLinkMethodResult(context, Intent(context, ThemeDetailActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        return result
    }

    @JvmStatic
    fun launchPlusFriendListActivity(context: Context): Intent {
        return Intent(context, PlusFriendListActivity::class.java)
    }

    @JvmStatic
    fun launchPlusFriendHomeActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context, Intent(context, PlusFriendDetailActivity::class.java))
    }

    @JvmStatic
    fun launchPlusFriendSchemeActivity(context: Context): Intent {
        return Intent(context, PlusFriendSchemeActivity::class.java)
    }

    @JvmStatic
    fun launchOldPostDetailActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // postId defaults to 0 when missing or non-numeric; this handler and
        // launchPostDetailActivity differ only in the isLegacy flag given to
        // DeepLinkRedirectActivity.
        val postId = bundle.getString("postId")?.toLongOrNull() ?: 0
        val intent = DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.Post(postId = postId, isLegacy = true),
        )
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchPostDetailActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        val postId = bundle.getString("postId")?.toLongOrNull() ?: 0
        val intent = DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.Post(postId = postId, isLegacy = false),
        )
        return getAdjustDeepLinkMethodResult(context, intent = intent)
    }

    @JvmStatic
    fun launchUserDashboardActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // Both identifiers are read and then removed from the Bundle before the intent is chosen.
        val userId: Long? = bundle.getString("userId")?.toLongOrNull()
        bundle.remove("userId")

        val spUid: String? = bundle.getString("spUid")
        bundle.remove("spUid")

        // spUid wins over userId: with spUid "x" and userId "7" the spUid intent is built; with
        // only userId "abc" parsing gives null and the plain createIntent path is taken.
        val intent = when {
            spUid != null -> UserDashboardActivity.createIntentBySpUid(context, spUid)
            userId != null -> UserDashboardActivity.createIntentByUserId(context, userId)
            else -> UserDashboardActivity.createIntent(context)
        }

        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchUsaRealtimeActivity(context: Context): Intent {
        return Intent(context, UsaRealtimeActivity::class.java)
    }

    @JvmStatic
    fun launchUserHomeActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context, Intent(context, UserHomeActivity::class.java))
    }

    @JvmStatic
    fun launchLeagueTermActivity(context: Context): Intent {
        return Intent(context, LeagueTermActivity::class.java)
    }

    @JvmStatic
    fun launchLeagueJoinActivity(context: Context): Intent {
        return Intent(context, LeagueJoinActivity::class.java)
    }

    @JvmStatic
    fun launchLeagueHelpSmsSettingActivity(context: Context): Intent {
        return Intent(context, LeagueHelpSmsSettingActivity::class.java)
    }

    @JvmStatic
    fun launchPremiumServiceListActivity(context: Context): Intent {
        return Intent(context, PremiumServiceListActivity::class.java)
    }

    @JvmStatic
    fun launchPremiumServiceInformationActivity(context: Context): Intent {
        return Intent(context, PremiumServiceInformationActivity::class.java)
    }

    @JvmStatic
    fun launchNewsScrapActivity(context: Context): Intent {
        return Intent(context, NewsScrapActivity::class.java)
    }

    @JvmStatic
    fun launchSimulatedInvestmentInformationActivity(context: Context): Intent {
        return Intent(context, SimulatedInvestmentInformationActivity::class.java)
    }

    @JvmStatic
    fun launchConclusionTextSendingActivity(context: Context): Intent {
        return Intent(context, ConclusionTextSendingActivity::class.java)
    }

    @JvmStatic
    fun launchLeagueJoinInfoActivity(context: Context): Intent {
        return Intent(context, LeagueJoinInfoActivity::class.java)
    }

    @JvmStatic
    fun launchMapUpdateWebviewActivity(context: Context): Intent {
        return Intent(context, MapUpdateWebviewActivity::class.java)
    }

    @JvmStatic
    fun launchTradingAppStarterActivity(context: Context): Intent {
        return Intent(context, TradingAppStarterActivity::class.java)
    }

    @JvmStatic
    fun launchUserLevelActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context, Intent(context, UserLevelActivity::class.java))
    }

    @JvmStatic
    fun launchSmartOpenAccountListActivity(context: Context): Intent {
        return Intent(context, SmartOpenAccountListActivity::class.java)
    }

    @JvmStatic
    fun launchTradeSchemeActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context, Intent(context, TradeSchemeActivity::class.java))
    }

    @JvmStatic
    fun launchTradeSyncBalanceExport(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // Only "KOREA" maps to "domestic"; any other value, or a missing one, produces an empty
        // tab value in the URI below.
        val tab = when (bundle.getString("exchangeCountry")) {
            "KOREA" -> "domestic"
            "" -> ""
            else -> ""
        }

        val intent = Intent(context, HoldingAssetSyncActivity::class.java).apply {
            // The tab is passed as a query on the data URI of HoldingAssetSyncActivity rather than
            // as an extra.
            data = Uri.parse("stockplus://stockplustrade/syncBalanceExport?tab=$tab")
        }

        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchTradingTrendActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // tab is saved into tabParam before its removal, so the branch below still sees it even
        // though the Bundle no longer holds it.
        val tabParam = bundle.getString("tab")
        bundle.remove("tab")

        // "time", "daily" and "overall" select a child tab; any other or missing period gives
        // null, which is passed on as-is.
        val tab = when (bundle.getString("period")) {
            "time" -> TradingTrendsChildTab.Time
            "daily" -> TradingTrendsChildTab.Day
            "overall" -> TradingTrendsChildTab.Overall
            else -> null
        }

        bundle.remove("period")

        // The market key is decoded and read, then a second decode yields the key that is removed
        // from the Bundle.
        val marketKey = arrayOfNulls<Any>(1)
        decodeString(true, intArrayOf(), byteArrayOf(), marketKey)
        val marketParam = bundle.getString((marketKey[0] as String).intern())
        val removeKey = arrayOfNulls<Any>(1)
        decodeString(true, intArrayOf(), byteArrayOf(), removeKey)
        bundle.remove((removeKey[0] as String).intern())

        // "investors" and "programs" look up the market enum whose key equals marketParam; when
        // none matches, firstOrNull yields null and that null market is passed to the factory.
        val intent = when (tabParam) {
            "investors" -> {
                val market = TradingTrendsInvestorMarket.entries.firstOrNull {
                    it.investorMarketKey() == marketParam
                }
                TradingTrendsActivity.createInvestorsIntent(context, tab, market)
            }

            "programs" -> {
                val market = TradingTrendsProgramMarket.entries.firstOrNull {
                    it.programMarketKey() == marketParam
                }
                TradingTrendsActivity.createProgramsIntent(context, tab, market)
            }

            else -> {
                val tabKey = arrayOfNulls<Any>(1)
                // For any other tabParam, it is compared by equality with a decoded value; on a
                // match the Deposits tab is put in the "tab" extra, otherwise the default trading
                // trends screen opens.
                decodeString(false, intArrayOf(), byteArrayOf(1, 1, 1, 1, 0, 0, 1), tabKey)
                if (tabParam == (tabKey[0] as String).intern()) {
                    TradingTrendsActivity.createIntent(context).putExtra(
                        "tab",
                        TradingTrendsTab.Deposits
                    )
                } else {
                    TradingTrendsActivity.createIntent(context)
                }
            }
        }

        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchStockAnalyze(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context,
            Intent(context, StockAnalyzeWebviewActivity::class.java).apply {
                // Same reuse flags as the theme screens, so an existing
                // StockAnalyzeWebviewActivity gets onNewIntent instead of a second copy.
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        )
    }

    @JvmStatic
    fun launchMarketTrendDetailActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            Intent(context, MarketTrendDetailActivity::class.java)
        )
    }

    @JvmStatic
    fun launchMarketTrendWicsSectorListActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            Intent(context, MarketTrendWicsSectorListActivity::class.java)
        )
    }

    @JvmStatic
    fun launchMarketTrendGlobalIndicesDetailActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            Intent(context, MarketTrendGlobalIndicesDetailActivity::class.java)
        )
    }

    @JvmStatic
    fun launchCallCenterActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context, Intent(context, CallCenterActivity::class.java))
    }

    @JvmStatic
    fun launchZendeskRequestListActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(context, Intent(context, ZendeskRequestListActivity::class.java))
    }

    @JvmStatic
    fun launchZendeskRequestActivity(context: Context, extras: Bundle): DeepLinkMethodResult {
        // ticketId and placeholder are optional and passed to createIntent as null when absent.
        val ticketId = extras.getString("ticketId")
        val placeholder = extras.getString("placeholder")
        return getAdjustDeepLinkMethodResult(
            context,
            ZendeskRequestActivity.createIntent(context, ticketId, placeholder)
        )
    }

    @JvmStatic
    fun launchPlusTipActivity(context: Context, extras: Bundle): DeepLinkMethodResult {
        // A missing or non-numeric article id falls back to -1; the article screen is built with
        // the contact-us button hidden.
        val articleId = extras.getString("")?.toLongOrNull() ?: -1L
        val intent = ViewArticleActivity.builder(articleId)
            .withContactUsButtonVisible(false)
            .intent(context)
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchHoldingAssetSyncActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            HoldingAssetSyncActivity.createKoreaIntent(context, "")
        )
    }

    @JvmStatic
    fun launchImportHoldingAssetActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            HoldingAssetSyncActivity.createIntentWithDefaults(context, "")
        )
    }

    @JvmStatic
    fun launchUpbitHoldingGroupSyncCallbackActivity(context: Context): DeepLinkMethodResult {
        return getAdjustDeepLinkMethodResult(
            context,
            Intent(context, UpbitHoldingGroupSyncCallbackActivity::class.java)
        )
    }

    @JvmStatic
    fun launchDisclosureDetailActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        val disclosureId = bundle.getString("")?.toLongOrNull() ?: -1L
        return getAdjustDeepLinkMethodResult(context, DetailDisclosureActivity.newIntent(context, disclosureId))
    }

    @JvmStatic
    fun launchDisclosureCollectActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        val category = bundle.getString("category") ?: ""
        return getAdjustDeepLinkMethodResult(context, DisclosureCollectActivity.createIntent(context, category))
    }

    @JvmStatic
    fun launchIntegratedSearchActivity(context: Context, extras: Bundle): DeepLinkMethodResult {
        // Percent-decoding is applied only when it changes the text: "a%20b" gives "a b", "abc"
        // stays "abc", and a missing keyword stays null.
        val query = extras.getString("keyword").let { encoded ->
            val decoded = runCatching {
                Uri.decode(encoded)
            }.getOrNull()

            if (encoded != null && encoded != decoded) decoded
            else encoded
        }
        // The tab key is resolved by IntegratedSearchResultFragment.Tabs.fromKey, which receives
        // null when the parameter is absent.
        val tab = IntegratedSearchResultFragment.Tabs.fromKey(extras.getString("tab"))
        // Clears every parameter from the Bundle once query and tab have been read, so none of
        // them reach later consumers.
        extras.clear()

        return getAdjustDeepLinkMethodResult(
            context,
            IntegratedSearchActivity.createIntent(context, query, tab)
        )
    }

    @JvmStatic
    fun launchChatGptWebActivity(context: Context): DeepLinkMethodResult {
        // A missing last known URL is treated as empty, so the check below is false rather than
        // failing.
        val lastKnownUrl = KSApp.config().settings().lastKnownUrl() ?: ""
        // The flag is true when the stored URL text contains the fully qualified class name of
        // ChatGptWebViewActivity, and it tells the intent factory about that.
        val isLastKnownUrlIncludeChatGptWebView =
            lastKnownUrl.contains(ChatGptWebViewActivity::class.java.name)
        return getAdjustDeepLinkMethodResult(
            context,
            ChatGptChannelActivity.createIntentReorderToFront(
                context,
                isLastKnownUrlIncludeChatGptWebView,
            )
        )
    }

    @JvmStatic
    fun launchFavoriteModifyActivity(context: Context, extra: Bundle): DeepLinkMethodResult {
        // "stock" selects index 0; any other value, including a missing tab, selects index 1.
        return getAdjustDeepLinkMethodResult(
            context,
            FavoriteModifyActivity.createIntentWithExtra(
                context,
                when (extra.getString("tab")) {
                    "stock" -> 0
                    else -> 1
                }
            )
        )
    }

    @JvmStatic
    fun launchAlarmSettingActivity(context: Context): DeepLinkMethodResult {
        // Opens the same NotificationSettingActivity as launchNotificationSettingActivity.
        return getAdjustDeepLinkMethodResult(
            context,
            Intent(context, NotificationSettingActivity::class.java)
        )
    }

    @JvmStatic
    fun launchExperimentActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // A missing action is passed to ExperimentActivity as an empty string.
        val action = bundle.getString("action") ?: ""

        return getAdjustDeepLinkMethodResult(
            context,
            ExperimentActivity.createIntent(context, action)
        )
    }

    @JvmStatic
    fun launchCalendarWebViewActivity(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // The calendar URL is built from the whole Bundle by StockCalendar, then opened in the
        // generic web view with fixed options.
        val url = StockCalendar.buildUrlFromBundle(bundle, "share")
        return getAdjustDeepLinkMethodResult(
            context,
            StockPlusWebViewActivity.buildIntent(
                context,
                url = url,
                options = WebOptions("")
            )
        )
    }

    @JvmStatic
    fun launchStockPlusImageMoreActivity(
        context: Context,
        bundle: Bundle
    ): DeepLinkMethodResult {
        val postId = bundle.getString("postId")
        // index defaults to 0 when missing or non-numeric, and is used on both the post-id path
        // and the URL-list path.
        val selectedIndex = bundle.getString("index")?.toIntOrNull() ?: 0
        // A non-empty postId takes priority; only when it is null or empty does the handler fall
        // back to the imgUrl list.
        if (!postId.isNullOrEmpty()) {
            val intent = ImageMoreActivity.createIntentForId(
                context,
                postId,
                selectedIndex = selectedIndex
            )
            return getAdjustDeepLinkMethodResult(context, intent)
        }

        val urls = bundle.getString("imgUrl").orEmpty()
        // A comma-separated imgUrl such as "a,b,c" becomes three ImageMoreData items; text without
        // a comma becomes a single-item list.
        val imageUrlList: List<ImageMoreData> =
            if (urls.contains(",")) { urls.split(",").map { ImageMoreData(it) } }
            else arrayListOf(ImageMoreData(urls))
        val intent = ImageMoreActivity.createIntentWithSelection(
            context = context,
            urls = imageUrlList,
            selectedIndex = selectedIndex
        )
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchDevicePermission(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // Without a value parameter, or with an unrecognised one, the handler returns a result
        // whose intent and task stack builder are both null, so no screen is opened.
        val value = bundle.getString("value") ?: return DeepLinkMethodResult(null, null)
        val intent = when (value) {
            "overlay" -> {
                // The package: URI points the overlay-permission settings screen at this app's own
                // package.
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    val packageName = context.packageName
                    data = Uri.parse("package:$packageName")
                }
            }

            "notification" -> {
                // Notification permission is requested through DeepLinkRedirectActivity rather
                // than a settings screen.
                DeepLinkRedirectActivity.createIntent(
                    context,
                    DeepLinkInterceptorRequestData.RequestRuntimePermission(
                        permission = AppPermission.Runtime.Notification
                    )
                )
            }

            else -> {
                return DeepLinkMethodResult(null, null)
            }
        }

        // Even the system settings intent goes through the mode-dependent wrapping, so it is
        // stacked on MainActivity or gets a new task.
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun lauchReportBottomSheetActivityForPost(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // Bundle.getLong returns 0 when the key is absent or does not hold a long, so a report
        // request may carry post id 0.
        val postId = bundle.getLong("")
        val intent = DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.Report(postId = postId)
        )
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun lauchReportBottomSheetActivityForReply(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // Same 0 default as the post variant, but the value is passed as replyId.
        val replyId = bundle.getLong("")
        val intent = DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.Report(replyId = replyId)
        )
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchStockHolderSyncAccount(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // A missing shortCode becomes an empty string; this handler and launchStockHolderConfig
        // differ only in isGeneralShareholderShortCode.
        val source = bundle.getString("shortCode").orEmpty()

        val intent = DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.StockHolder(
                shortCode = source,
                isGeneralShareholderShortCode = false
            )
        )

        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchStockHolderConfig(context: Context, bundle: Bundle): DeepLinkMethodResult {
        val source = bundle.getString("shortCode") ?: ""

        val intent = DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.StockHolder(
                shortCode = source,
                isGeneralShareholderShortCode = true
            )
        )

        return getAdjustDeepLinkMethodResult(context, intent)
    }

    @JvmStatic
    fun launchInvestmentLevelUpResult(context: Context): Intent {
        // The level-up result and level event handlers pass object-typed request data and return
        // the redirect Intent bare, without the wrapper.
        return DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.InvestmentLevelUpResult
        )
    }

    @JvmStatic
    fun launchInvestmentLevelEvent(context: Context): Intent {
        return DeepLinkRedirectActivity.createIntent(
            context,
            DeepLinkInterceptorRequestData.InvestmentLevelEvent
        )
    }

    @JvmStatic
    fun launchUserBadgePostHistory(context: Context, bundle: Bundle): DeepLinkMethodResult {
        // A missing profitKingKey falls back to the PROFIT_KING1 key before fromKey resolves it,
        // and the key is then removed from the Bundle.
        val profitKingKey = ProfitKingKeyType.fromKey(
            bundle.getString("profitKingKey") ?: ProfitKingKeyType.PROFIT_KING1.key)
        bundle.remove("profitKingKey")
        val intent = UserBadgePostHistoryActivity.createIntent(context, profitKingKey)
        return getAdjustDeepLinkMethodResult(context, intent)
    }

    // Mode 0 opens the target on top of MainActivity; any other mode starts it in a new task
    private fun getAdjustDeepLinkMethodResult(context: Context, intent: Intent): DeepLinkMethodResult {
        // In any non-zero mode the target alone is returned with NEW_TASK, which lets it start
        // from a non-Activity context; the taskStackBuilder field is null on this path.
        if (KSApp.config().settings().mode() != 0) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return DeepLinkMethodResult(intent = intent, taskStackBuilder = null)
        }
        // In mode 0 the intents stack in the order added, MainActivity under the target, so Back
        // from the target lands on MainActivity; here intent is null and only the builder is set.
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(Intent(context, MainActivity::class.java))
            .addNextIntent(intent)
        return DeepLinkMethodResult(intent = null, taskStackBuilder = taskStackBuilder)
    }

    @JvmStatic
    internal fun loadEncodedChars() {
        // Assigns a new table rather than appending, so calling it again replaces whatever
        // decodeString will read next.
        encodedChars = charArrayOf()
    }

    // Decodes a reflective method name from encodedBytes and stores it in out[0]
    private fun decodeMethodName(start: Int, lengthFactor: Byte, seedFactor: Int, out: Array<Any?>) {
        // The name has lengthFactor*4 + 1 bytes; the first byte is 120 - seedFactor*3, and each
        // later byte adds the next encodedBytes entry, starting at index start + 5, to the running
        // value.
        val lastIndex = lengthFactor * 4
        var value = 120 - seedFactor * 3
        val table = encodedBytes
        var position = start + 4
        val bytes = ByteArray(lastIndex + 1)
        var index = -1
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == lastIndex) {
                // ISO-8859-1 maps each byte to the single character with the same unsigned code,
                // so the string has exactly lastIndex + 1 characters.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += table[position]
        }
    }
}
