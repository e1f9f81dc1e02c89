/*
 * Declares Retrofit service endpoints for security firms, user information, notices, conclusion
 * messages, favorite stock lists, stock alarm groups, JWT tokens and terms agreements, each a
 * suspend function returning an ApiResult of a model type. Many parameters have defaults computed
 * per call: device fields from Build, a mode from AppModeProvider, and constant strings produced
 * by StringCipher. StringCipher builds each of those strings one character at a time, sending
 * every step through static methods found by reflection and cached in ReflectionCache.methodCache
 * under fixed integer keys. methodName builds the names used for those reflective lookups from a
 * step table.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.torlavia.stockplus.core.model.alarm.StockAlarmGroup
import com.torlavia.stockplus.core.model.notice.Notice
import shared.JwtToken

/**
 * Kotlin evaluates default argument expressions on every call, so timestamps, mode and decoded
 * constants are recomputed for each request rather than fixed once.
 */
interface SecuritiesApi {
    /**
     * A leading slash makes Retrofit resolve the path against the host root, dropping any path
     * segment of the base URL; paths without it, such as the next one, are appended to the base
     * URL path.
     */
    @retrofit2.http.GET("/v13/security_firms")
    suspend fun fetchSecurityFirms(
        @retrofit2.http.Query("os") os: String = StringCipher.decodeXor(charArrayOf(), (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1664225330, charArrayOf()).intern()
    ): ApiResult<SecurityFirmData>

    /**
     * The mode default uses an unchecked `as String`, so if getMode returns anything other than a
     * String, a ClassCastException is thrown before the request is built.
     */
    @retrofit2.http.GET("v13/security_firms/{firmKey}")
    suspend fun fetchSecurityFirm(
        @retrofit2.http.Path("firmKey") firmKey: String,
        @retrofit2.http.Query("os") os: String = StringCipher.decodeXor(charArrayOf(), View.resolveSize(0, 0).toChar(), charArrayOf(), -1664225330 - TextUtils.getTrimmedLength(""), charArrayOf()).intern(),
        @retrofit2.http.Query("mode") mode: String = AppModeProvider.getMode(arrayOf(), 369454006, -369454006, System.currentTimeMillis().toInt()) as String
    ): ApiResult<SecurityFirmData>

    @retrofit2.http.GET("v13/security_firms/{firmKey}/guides")
    suspend fun fetchSecurityFirmGuides(
        @retrofit2.http.Path("firmKey") firmKey: String,
        @retrofit2.http.Query("os") os: String = StringCipher.decodeXor(charArrayOf(), Color.red(0).toChar(), charArrayOf(), View.getDefaultSize(0, 0) - 1664225330, charArrayOf()).intern(),
        @retrofit2.http.Query("mode") mode: String = AppModeProvider.getMode(arrayOf(), 369454006, -369454006, System.currentTimeMillis().toInt()) as String
    ): ApiResult<FirmGuides>

    /**
     * Despite its name, this issues a GET with no body and returns the firm's FirmSettings.
     */
    @retrofit2.http.GET("v13/security_firms/{firmKey}/settings")
    suspend fun updateSecurityFirmSettings(
        @retrofit2.http.Path("firmKey") firmKey: String,
        @retrofit2.http.Query("os") os: String = StringCipher.decodeXor(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), charArrayOf(), -1664225330 + (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf()).intern(),
        @retrofit2.http.Query("mode") mode: String = AppModeProvider.getMode(arrayOf(), 369454006, -369454006, System.currentTimeMillis().toInt()) as String
    ): ApiResult<FirmSettings>

    /**
     * authToken and deviceIdentifier are sent as plain query parameters, so they appear in the
     * request URL.
     */
    @retrofit2.http.GET("v13/security_firms/{firmKey}/user_informations")
    suspend fun fetchUserInformation(
        @retrofit2.http.Path("firmKey") firmKey: String,
        @retrofit2.http.Query("auth_token") authToken: String,
        @retrofit2.http.Query("device_identifier") deviceIdentifier: String,
        @retrofit2.http.Query("os") os: String = StringCipher.decodeXor(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), charArrayOf(), Color.rgb(0, 0, 0) - 1647448114, charArrayOf()).intern(),
        @retrofit2.http.Query("mode") mode: String = AppModeProvider.getMode(arrayOf(), 369454006, -369454006, System.currentTimeMillis().toInt()) as String
    ): ApiResult<UserInformation>

    /**
     * The request is serialized by whatever body converter the Retrofit instance has.
     * ApiResult<Unit> means no response payload is read.
     */
    @retrofit2.http.POST("/v13/security_firms/{key}/log")
    suspend fun logSecurityFirm(@retrofit2.http.Path("key") key: String, @retrofit2.http.Body request: FirmLogRequest): ApiResult<Unit>

    /**
     * Same path as fetchUserInformation, but as a POST carrying UserInformationRequest in the body
     * instead of query parameters.
     */
    @retrofit2.http.POST("v13/security_firms/{firmKey}/user_informations")
    suspend fun updateUserInformation(@retrofit2.http.Path("firmKey") firmKey: String, @retrofit2.http.Body request: UserInformationRequest): ApiResult<Unit>

    @retrofit2.http.GET("v13/conclusion_sms_firms/firm_users")
    suspend fun fetchFirmUsers(@retrofit2.http.Query("auth_token") authToken: String, @retrofit2.http.Query("firmuid") firmUid: String): ApiResult<FirmUsers>

    /**
     * Apart from securityFirmKey, every parameter has a default: app version from
     * AppVersionProvider and OS version, brand and model from Build for the running device.
     */
    @retrofit2.http.GET("v13/apps/launch_data")
    suspend fun fetchLaunchData(
        @retrofit2.http.Query("security_firm_key") securityFirmKey: String,
        @retrofit2.http.Query("app_name") appName: String = StringCipher.decodeShifted(TextUtils.indexOf("", "", 0) + 194, 6 - View.resolveSizeAndState(0, 0, 0), false, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20, charArrayOf()).intern(),
        @retrofit2.http.Query("app_version") appVersion: String = AppVersionProvider.getAppVersion(),
        @retrofit2.http.Query("os") os: String = StringCipher.decodeXor(charArrayOf(), Color.green(0).toChar(), charArrayOf(), Color.blue(0) - 1664225330, charArrayOf()).intern(),
        @retrofit2.http.Query("os_version") osVersion: String = Build.VERSION.RELEASE,
        @retrofit2.http.Query("brand") brand: String = Build.BRAND,
        @retrofit2.http.Query("model") model: String = Build.MODEL,
        @retrofit2.http.Query("market_code") marketCode: String = StringCipher.decodeXor(charArrayOf('\u9717'), ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 37510).toChar(), charArrayOf(), -1128318663 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf()).intern()
    ): ApiResult<LaunchData>

    /**
     * Unlike fetchLaunchData, appVersion has no default here and must be supplied by the caller.
     */
    @retrofit2.http.GET("v13/notices/{noticeId}")
    suspend fun fetchNotice(
        @retrofit2.http.Path("noticeId") noticeId: String,
        @retrofit2.http.Query("security_firm_key") securityFirmKey: String,
        @retrofit2.http.Query("app_version") appVersion: String,
        @retrofit2.http.Query("app_name") appName: String = StringCipher.decodeShifted(SystemClock.elapsedRealtime().compareTo(0L) + 187, ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 12, false, (ViewConfiguration.getTouchSlop() shr 8) + 13, charArrayOf()).intern(),
        @retrofit2.http.Query("os") os: String = StringCipher.decodeXor(charArrayOf(), Drawable.resolveOpacity(0, 0).toChar(), charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) - 1664225330, charArrayOf()).intern(),
        @retrofit2.http.Query("os_version") osVersion: String = Build.VERSION.RELEASE,
        @retrofit2.http.Query("brand") brand: String = Build.BRAND,
        @retrofit2.http.Query("model") model: String = Build.MODEL,
        @retrofit2.http.Query("mode") mode: String = AppModeProvider.getMode(arrayOf(), 369454006, -369454006, System.currentTimeMillis().toInt()) as String,
        @retrofit2.http.Query("market_code") marketCode: String = StringCipher.decodeXor(charArrayOf('\u9717'), (TextUtils.indexOf("", '0') + 37511).toChar(), charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1128318664, charArrayOf()).intern()
    ): ApiResult<Notice>

    /**
     * The decoded default is sent under the query name "platform" rather than "os".
     */
    @retrofit2.http.GET("v13/conclusion_messages/firms")
    suspend fun fetchConclusionMessages(
        @retrofit2.http.Query("security_firm_key") securityFirmKey: String,
        @retrofit2.http.Query("auth_token") authToken: String,
        @retrofit2.http.Query("platform") platform: String = StringCipher.decodeXor(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), charArrayOf(), -1664225330 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf()).intern()
    ): ApiResult<ConclusionMessageFirms>

    @retrofit2.http.GET("v13/favorite_stock_lists")
    suspend fun fetchFavoriteStockLists(@retrofit2.http.Query("security_firm_key") securityFirmKey: String, @retrofit2.http.Query("auth_token") authToken: String): ApiResult<FavoriteStockLists>

    @retrofit2.http.GET("v13/favorite_stock_lists/holding/account_keys")
    suspend fun fetchHoldingAccountKeys(@retrofit2.http.Query("security_firm_key") securityFirmKey: String, @retrofit2.http.Query("auth_token") authToken: String): ApiResult<HoldingAccountKeys>

    /**
     * No auth token parameter is declared, so everything the endpoint needs travels in the
     * SyncAssetsRequest body.
     */
    @retrofit2.http.POST("v13/favorite_stock_lists/sync_assets")
    suspend fun syncFavoriteAssets(@retrofit2.http.Body request: SyncAssetsRequest): ApiResult<SyncAssetsResult>

    @retrofit2.http.GET("v13/stocks/{code}/alarm_group")
    suspend fun fetchStockAlarmGroup(@retrofit2.http.Path("code") code: String): ApiResult<StockAlarmGroup>

    /**
     * ts is whole seconds: 12_345_678 ms becomes "12345". deviceUuid comes after defaulted
     * parameters, so a caller relying on the defaults must pass it by name.
     */
    @retrofit2.http.GET("v14/tokens/jwt")
    suspend fun fetchJwtToken(
        @retrofit2.http.Query("ts") timestamp: String = (System.currentTimeMillis() / 1000L).toString(),
        @retrofit2.http.Query("sub") subject: String = StringCipher.decodeShifted(-16777015 - Color.rgb(0, 0, 0), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 7, false, 9 - TextUtils.indexOf("", "", 0), charArrayOf()).intern(),
        @retrofit2.http.Query("device_uuid") deviceUuid: String
    ): ApiResult<JwtToken>

    /**
     * GET and POST share this path: this one only reads the agreement, while the next one sends a
     * TermsAgreementRequest body and receives the resulting TermsAgreement.
     */
    @retrofit2.http.GET("v14/terms_agreements/{service}")
    suspend fun fetchTermsAgreementByService(@retrofit2.http.Path("service") service: String): ApiResult<TermsAgreement>

    @retrofit2.http.POST("v14/terms_agreements/{service}")
    suspend fun fetchTermsAgreement(@retrofit2.http.Path("service") service: String, @retrofit2.http.Body request: TermsAgreementRequest): ApiResult<TermsAgreement>
}

// Decodes the encoded string constants used as request defaults, through reflectively resolved helper methods.
private object StringCipher {
    /**
     * Step table read by methodName: each byte is added to a running value to produce the next
     * output byte.
     */
    private val methodNameBytes = byteArrayOf()
    /**
     * Passed as the second integer argument to the per-character transform in decodeShifted.
     */
    private const val SHIFT_KEY = 1398395442
    /**
     * This constant and the two below are each XORed with XOR_MASK and folded into the
     * per-character mask in decodeXor.
     */
    private const val XOR_CHAR_KEY = '\u19f5'
    private const val XOR_INT_KEY = 1028135413
    private const val XOR_LONG_KEY = 8618180138037484159L
    private const val XOR_MASK = 0x5216e5ad3d4819f5L

    /**
     * Looks up a Method by integer key, running the lookup lambda only on a cache miss and storing
     * its result, then invokes it with a null receiver, so the target must be static.
     */
    private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflective invoke wraps the target's exception in InvocationTargetException;
            // rethrowing the cause surfaces the original exception, and other failures are
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }

    /**
     * Needs source.size >= length, since source is indexed for every position below length. Steps
     * run in order: offset-add and transform per character, then optional rotation, then optional
     * reversal.
     */
    fun decodeShifted(offset: Int, rotation: Int, reverse: Boolean, length: Int, source: CharArray): String {
        val state = ShiftCipherState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // Adds offset to the source code unit; toChar keeps only the low 16 bits of the sum.
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val shifted = result[position]
            // Replaces the shifted character with the result of a cached static (Int, Int) method
            // applied to its code and SHIFT_KEY.
            val transformed = invokeCached(-126473159, {
                (ReflectionCache.loadClass(655 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 59, ((ViewConfiguration.getJumpTapTimeout() shr 16) + 11422).toChar()) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, shifted.code, SHIFT_KEY) as Char
            result[position] = transformed
            // The loop never increments state.index itself, so it only ends if this reflective
            // call moves state.index forward.
            invokeCached(-582734498, {
                (ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1466, 37 - Process.getGidForName(""), TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }
        // Left-rotates by rotation places: "abcde" with rotation 2 becomes "cdeab". Zero or
        // negative values skip it, and rotation must not exceed length or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            // A copy is needed because both arraycopy calls write into result while reading the
            // original order.
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            // As in the first loop, termination depends on the reflective call below advancing
            // state.index.
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                invokeCached(-582734498, {
                    (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 1466, 38 - TextUtils.indexOf("", "", 0, 0), (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            result = reversed
        }
        return String(result)
    }

    /**
     * keys must have at least one element and table at least three, and keys is indexed modulo 4,
     * so once source has four or more characters keys needs four elements. Both arrays are copied
     * first, so the caller's arrays are never modified.
     */
    fun decodeXor(source: CharArray, seed: Char, keys: CharArray, offset: Int, table: CharArray): String {
        val state = XorCipherState()
        val keyCopy = CharArray(keys.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(keys, 0, keyCopy, 0, keys.size)
        System.arraycopy(table, 0, tableCopy, 0, table.size)
        // Seeds the first key with seed by XOR, and the next line adds offset, truncated to 16
        // bits by toChar, into table slot 2.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
        val output = CharArray(source.size)
        state.index = 0
        while (state.index < source.size) {
            // first and second are indices derived from state by cached reflective calls; they
            // must fall within tableCopy and keyCopy.
            val first = invokeCached(-1783196429, {
                (ReflectionCache.loadClass(308 - PointF.length(0.0f, 0.0f).compareTo(0.0f), ImageFormat.getBitsPerPixel(0) + 12, ((Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>)
                    .getMethod(methodName(0, 0, 10), Any::class.java)
            }, state) as Int
            val second = invokeCached(-17302075, {
                (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 354, 33 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (36160 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                    .getMethod(methodName(0, 0, 7), Any::class.java)
            }, state) as Int
            val product = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            // Hands state the product of the rotating key (index mod 4) and the table character,
            // and discards the return value.
            invokeCached(-770167111, {
                (ReflectionCache.loadClass(1054 - ViewConfiguration.getScrollFriction().compareTo(0.0f), 27 - Drawable.resolveOpacity(0, 0), (Process.getElapsedCpuTime().compareTo(0L) + 63875).toChar()) as Class<*>)
                    .getMethod(methodName(0, 0, 8), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, state, product, tableChar.code)
            val secondProduct = keyCopy[second].code * 32718
            val secondTableChar = tableCopy[first]
            // The mixed character replaces table slot second, so later iterations read an updated
            // table.
            val mixed = invokeCached(-1542043908, {
                (ReflectionCache.loadClass(604 - (ViewConfiguration.getTouchSlop() shr 8), 51 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 39574).toChar()) as Class<*>)
                    .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, secondProduct, secondTableChar.code) as Char
            tableCopy[second] = mixed
            // Key slot second takes state.current as left by the reflective calls, and that value
            // is then used for this character's XOR.
            keyCopy[second] = state.current
            val position = state.index
            val sourceChar = source[state.index]
            // XORs the key with the source character and a fixed constant mask; the final toChar
            // keeps only the low 16 bits, so only those bits of the mask affect the output.
            output[position] = (keyCopy[second].code.toLong() xor sourceChar.code.toLong()
                    xor (XOR_LONG_KEY xor XOR_MASK)
                    xor (XOR_INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                    xor (XOR_CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        return String(output)
    }

    /**
     * Output length is count * 2 + 1 and the first byte is 107 - start. With count 0, as every
     * call here passes, the loop returns after that one byte without reading the table, giving a
     * single character whose code is 107 - start.
     */
    private fun methodName(seed: Short, count: Byte, start: Byte): String {
        var position = 4 - seed * 3
        var value = 107 - start
        val bytes = methodNameBytes
        val length = count * 2 + 1
        val output = ByteArray(length)
        var written: Int
        // methodNameBytes is declared non-null and initialized, so this branch is not taken and
        // written starts at 0 either way.
        if (bytes == null) {
            written = 0
            position++
            value += length
        } else {
            written = 0
        }
        while (true) {
            output[written] = value.toByte()
            if (++written == length) {
                // Masking with 0xff maps each byte to a character code from 0 to 255, so negative
                // bytes do not sign-extend.
                return String(CharArray(length) { (output[it].toInt() and 0xff).toChar() })
            }
            // Each further byte adds the next table entry, starting at index 4 - seed * 3, so
            // count may not send position past the end of methodNameBytes.
            val step = bytes[position]
            position++
            value += step
        }
    }
}
