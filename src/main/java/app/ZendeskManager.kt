/*
 * Wraps the Zendesk Support SDK for the help-desk screens: SDK setup, user identity, and suspend
 * versions of the request, comment, upload and update calls. Identity is a JWT fetched through the
 * injected SupportApi, and authenticate keeps at most one token request running, storing the token
 * and setting a JwtIdentity when one arrives. Each request, comment, upload and update call goes
 * through retryWithAuth, which on the first error re-authenticates and reissues the same call with
 * the same callback, and on a second error or a failed login resumes the caller with null. Alarm
 * follow state is read and written through the injected API, and confirmed changes are posted on
 * EventBus. Lookup keys and helper names are produced at runtime by decoding routines that call
 * reflectively resolved, cached methods.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.util.ZendeskAlarmChangedEvent
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import common.ToastUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import o.CharDecodeCursor
import o.LongDecodeCursor
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.lang.reflect.Method
import java.util.Date
import kotlin.coroutines.resume
import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.User
import zendesk.core.Zendesk
import zendesk.support.Comment
import zendesk.support.CommentsResponse
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.EndUserComment
import zendesk.support.Request
import zendesk.support.RequestUpdates
import zendesk.support.Support
import zendesk.support.UploadResponse
import o.ApiResult
import common.ApiCalls
import common.ApiErrorHandler
import common.AppScoped as ApplicationScope
import o.UserIdProvider
import o.ContextProvider as AppContext
import common.DimensionUtils as DisplayUnits
import javax.inject.Inject as InjectConstructor

/**
 * Instance state is the last JWT and the running token job; SDK setup and identity helpers live in
 * the companion and need no instance.
 */
@ApplicationScope
class ZendeskManager @InjectConstructor constructor(
    private val decodeBytesHolder: SupportApi,
    private val userIdProvider: UserIdProvider,
    private val connectivity: Connectivity,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope
) {
    /**
     * Last token returned by requestJwt, or null after a failed request; callers that joined a
     * running auth job read it to learn whether that job succeeded.
     */
    private var zendeskJwt: String? = null
    /**
     * Deferred of the token request in progress; a new request starts only when this is null or no
     * longer active.
     */
    private var authJob: Job? = null

    companion object {
        /**
         * Four key chars read by decodeChars; they are declared with zero defaults and then
         * overwritten by initStatics.
         */
        private var secondRoundKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'
        /**
         * Must stay below the four key declarations: companion initializers run in textual order,
         * so an earlier init block would have its assignments overwritten by the zero defaults.
         */
        init {
            initStatics()
        }
        /**
         * Byte table read by decodeName, indexed forward from a seed-derived start.
         */
        private val decodeBytes: ByteArray = byteArrayOf()

        /**
         * The three sizes below are converted from dp to pixels by DisplayUnits.dpToPx once, on
         * first access to the companion, and then reused.
         */
        const val DEFAULT_SPACING = 8
        val mediumSize: Int = DisplayUnits.dpToPx(260.0f)
        val largeSize: Int = DisplayUnits.dpToPx(420.0f)
        val smallSize: Int = DisplayUnits.dpToPx(120.0f)

        /**
         * Called from the companion init block; calling it again just reassigns the same four
         * values.
         */
        @JvmStatic
        fun initStatics() {
            secondRoundKey = '\ue1d3'
            secondMixKey = '\u5f3b'
            firstMixKey = '\uc93b'
            firstRoundKey = '\ud73a'
        }

        // Decodes an encoded character table two characters at a time through reflectively resolved helpers.
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor's position indexes the current pair; the loop reads position and position
            // + 1, so the input is consumed two chars at a time.
            val cursor = CharDecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // Each pair runs 16 rounds; sum starts at 58224 and falls by 40503 per round,
                // staying within Int range, so every round mixes in a different sum.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // The first char is combined with sum and with its left shift plus a value
                    // derived from firstMixKey; the helper then combines that with the second
                    // char, the right shift and firstRoundKey to give the new second char.
                    val mixed = (low.code + sum) xor
                        ((low.code shl 4) + (firstMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val roundKey = firstRoundKey
                    val first: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = high.code
                        // The helper Method is resolved once and cached in ReflectionCache.methods
                        // under this key; the second half-round uses the same key, so whichever
                        // runs first fills the cache for both.
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 287,
                                AndroidCharacter.getMirror('0').code - 27,
                                (17865 - Color.blue(0)).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val start: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, start.toInt(), start, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in an InvocationTargetException;
                        // rethrowing the cause passes the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                    // The second char is replaced before the next half-round, which mixes this new
                    // value into the first char.
                    pair[1] = first
                    val low2 = pair[0]
                    val mixed2 = (first.code + sum) xor
                        ((first.code shl 4) + (secondMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted2 = first.code ushr 5
                    val roundKey2 = secondRoundKey
                    val second: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = low2.code
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                287 - Color.argb(0, 0, 0, 0),
                                21 - (KeyEvent.getMaxKeyCode() shr 16),
                                (Color.red(0) + 17865).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val start: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, start.toInt(), start, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Order matters: the second char is updated from the old first, then the first
                    // from the new second, and swapping the steps changes the result.
                    pair[0] = second
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // This helper, given the cursor twice, is the only step in the loop that moves
                // cursor.position, so the loop relies on it to advance and to end.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-1543416063]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (android.os.Process.myTid() shr 22) + 27,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result and the rest of the buffer is dropped,
            // so length must not exceed the input size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a helper method name from the byte table.
        private fun decodeName(seed: Byte, lengthSeed: Int, start: Byte, out: Array<Any?>) {
            // The output holds 1 - 3 * lengthSeed bytes and the last index written is -3 *
            // lengthSeed; a lengthSeed of -2, for example, gives 7 bytes.
            val scaled = lengthSeed * 3
            // Table reads start at 4 - 2 * seed because index is incremented before each read, and
            // the first byte written is 98 - 2 * start.
            var index = 3 - seed * 2
            var value = 98 - start * 2
            val source = decodeBytes
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (source == null) {
                pos = 0
                value = -index + last
            } else {
                pos = 0
            }
            // Each further byte is the previous one minus the next table byte: a first value v and
            // table bytes a then b give v, v - a, v - a - b. The String constructor with a high
            // byte of 0 turns each byte straight into a char.
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                value = -source[index] + value
            }
        }

        // True when no identity is set yet or only an anonymous one.
        private fun needsIdentity(): Boolean {
            val identity = Zendesk.INSTANCE.identity
            return identity == null || Zendesk.INSTANCE.identity is AnonymousIdentity
        }

        /**
         * Starts authentication with no completion callback, so the caller is not told whether it
         * worked.
         */
        private fun refreshIdentity(session: ZendeskManager) {
            session.authenticate(null)
        }

        @JvmStatic
        fun resetIdentity() {
            // Replaces any JWT identity with an anonymous one and unregisters the device from
            // push; the null callback means the unregister outcome is not reported back.
            Zendesk.INSTANCE.identity = AnonymousIdentity()
            val provider = Zendesk.INSTANCE.provider()
            provider?.pushRegistrationProvider()?.unregisterDevice(null)
        }

        /**
         * Picks the sandbox or production URL, app id and third client value from string
         * resources; if AppContext.get() returns null, each falls back to an empty string.
         */
        @JvmStatic
        fun initialize(context: Context, sandbox: Boolean) {
            if (sandbox) {
                Zendesk.INSTANCE.init(context,
                    AppContext.get()?.getString(R.string.zendesk_sandbox_url) ?: "",
                    AppContext.get()?.getString(R.string.zendesk_sandbox_appid) ?: "",
                    AppContext.get()?.getString(R.string.zendesk_sandbox_oauth) ?: "")
            } else {
                Zendesk.INSTANCE.init(context,
                    AppContext.get()?.getString(R.string.zendesk_production_url) ?: "",
                    AppContext.get()?.getString(R.string.zendesk_production_appid) ?: "",
                    AppContext.get()?.getString(R.string.zendesk_production_oauth) ?: "")
            }
            // Runs between the two init calls; Support.init is handed the already initialized
            // Zendesk instance, so it must come last.
            ZendeskHooks.afterInit()
            Support.INSTANCE.init(Zendesk.INSTANCE)
        }

        /**
         * Resumes with the user on success and with null on any error, resuming only while the
         * continuation is still active.
         */
        @JvmStatic
        suspend fun fetchUser(): User? = suspendCancellableCoroutine { continuation ->
            Zendesk.INSTANCE.provider()?.userProvider()?.getUser(object : ZendeskCallback<User>() {
                override fun onSuccess(result: User?) {
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                }

                override fun onError(error: ErrorResponse?) {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            })
        }

        /**
         * Shared guard for every SDK callback: once the continuation is resumed or cancelled,
         * isActive is false and later results are dropped, since a second resume would throw.
         */
        @JvmStatic
        fun <T> resumeIfActive(continuation: CancellableContinuation<in T>, value: T) {
            if (continuation.isActive) {
                continuation.resume(value)
            }
        }
    }

    /**
     * Delegates to the injected provider; the id becomes the first part of the device info value.
     */
    private fun currentUserId(): String {
        return userIdProvider.userId()
    }

    /**
     * The parts are joined with no separator: user id 42, model M1, API level 33 and connection
     * name WIFI give 42M133WIFI, stored in a custom field with the fixed id below.
     */
    private fun deviceInfoField(): CustomField {
        val zendeskUid = currentUserId()
        val model = Build.MODEL
        val apiLevel = Build.VERSION.SDK_INT
        val carrier = connectivity.connectionName()

        val realValue = "$zendeskUid$model$apiLevel$carrier"
        return CustomField(1900001940508L, realValue)
    }

    /**
     * Starts authentication only when needsIdentity reports no identity or an anonymous one, so a
     * user who already has a JWT identity is not re-authenticated here.
     */
    fun refreshIdentityIfNeeded() {
        if (needsIdentity()) {
            refreshIdentity(this)
        }
    }

    /**
     * Suspends until authenticate reports back, returning true only when a token was obtained,
     * either by this call or by the running request it joined.
     */
    suspend fun ensureIdentity(): Boolean = suspendCancellableCoroutine { continuation ->
        authenticate { success -> resumeIfActive(continuation, success) }
    }

    // Starts a token request unless one is already running; otherwise waits for the running one.
    private fun authenticate(function: (suspend (Boolean) -> Unit)?) {
        scope.launch {
            val current = authJob
            // An absent or finished job means a new token request; otherwise the caller waits on
            // the running one instead of issuing a second request.
            if (current == null || !current.isActive) {
                // async runs as a child of the launched coroutine, so that coroutine completes
                // only after the token request and the callback finish.
                authJob = async {
                    val token = requestJwt()
                    zendeskJwt = token
                    // A null token leaves the current SDK identity unchanged, and the callback
                    // receives false.
                    if (token != null) {
                        Zendesk.INSTANCE.identity = JwtIdentity(token)
                    }
                    function?.invoke(token != null)
                }
                return@launch
            }
            // After join, zendeskJwt holds that job's result, so a concurrent caller gets the same
            // success value as the caller that started it.
            authJob?.join()
            function?.invoke(zendeskJwt != null)
        }
    }

    /**
     * Any failure caught by safeApiCall, or a response without data or token, yields null. The
     * issued-at value is whole seconds, so a clock of 12345 ms sends 12.
     */
    private suspend fun requestJwt(): String? {
        val result = ApiCalls.safeApiCall {
            val audience = AppContext.get()?.getString(R.string.zendesk_jwt_aud) ?: ""
            val subject = AppContext.get()?.getString(R.string.zendesk_jwt_sub) ?: ""
            decodeBytesHolder.requestZendeskJwt(audience, subject, System.currentTimeMillis() / 1000L)
        }
        return ApiCalls.dataOrNull(result)?.data?.token
    }

    /** The help desk under the names the contact and search screens use. */
    suspend fun isContactAlarmEnabled(): Boolean = isAlarmFollowed()

    /**
     * Returns the new follow state, or null when the call failed or no matching entry came back.
     */
    suspend fun setContactAlarmEnabled(enabled: Boolean): Boolean? = setAlarmFollowed(enabled)

    suspend fun getRequests(): List<Request>? = fetchAllRequests()

    suspend fun getRequestUpdates(): RequestUpdates? = fetchRequestUpdates()

    /** Makes sure the help desk knows the user before a screen uses it. */
    fun setup() = refreshIdentityIfNeeded()

    /**
     * Looks up the predefined categories with a key decoded at runtime and interned before the
     * call.
     */
    suspend fun isAlarmFollowed(): Boolean {
        val result = ApiCalls.safeApiCall {
            val out = arrayOfNulls<Any>(1)
            CategoryKeyDecoder.decode(
                MotionEvent.axisFromString("") + 13,
                View.MeasureSpec.makeMeasureSpec(0, 0),
                (1085 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                out
            )
            decodeBytesHolder.getPredefinedCategories((out[0] as String).intern())
        }
        // Only an explicit false counts as not followed: a missing friend or null flag yields
        // true, an API error is reported and also yields true, and only a network error yields
        // false after a toast.
        return when (result) {
            is ApiResult.Success -> result.value().data?.friend?.isFollowed != false
            is ApiResult.Error -> {
                ApiErrorHandler.handle(result)
                true
            }
            is ApiResult.NetworkError -> {
                ToastUtil.show(R.string.common_network_error)
                false
            }
        }
    }

    suspend fun setAlarmFollowed(follow: Boolean): Boolean? {
        // Follow and unfollow return different shapes: follow gives friend objects checked by
        // serviceId, while unfollow gives a list of service id strings.
        val followed: Boolean? = if (follow) {
            when (val result = ApiCalls.safeApiCall { decodeBytesHolder.followPlusFriend() }) {
                is ApiResult.Success -> result.value().data.friends
                    .filter { item ->
                        val out = arrayOfNulls<Any>(1)
                        // The service id is decoded again for each item; a match maps to true and
                        // firstOrNull picks it, while no match gives null, the same as a failure.
                        decodeChars(TextUtils.getOffsetBefore("", 0) + 12, charArrayOf(), out)
                        item.serviceId == (out[0] as String).intern()
                    }
                    .map { true }
                    .firstOrNull()
                is ApiResult.Error -> {
                    ApiErrorHandler.handle(result)
                    null
                }
                is ApiResult.NetworkError -> {
                    ToastUtil.show(R.string.common_network_error)
                    null
                }
            }
        } else {
            when (val result = ApiCalls.safeApiCall { decodeBytesHolder.unfollowPlusFriend() }) {
                is ApiResult.Success -> result.value().data
                    .filter { serviceId ->
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val length = 12 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        val out = arrayOfNulls<Any>(1)
                        // A matching id maps to false; an empty or unmatched list leaves null, so
                        // no event is sent.
                        decodeChars(length, charArrayOf(), out)
                        serviceId == (out[0] as String).intern()
                    }
                    .map { false }
                    .firstOrNull()
                is ApiResult.Error -> {
                    ApiErrorHandler.handle(result)
                    null
                }
                is ApiResult.NetworkError -> {
                    ToastUtil.show(R.string.common_network_error)
                    null
                }
            }
        }
        // The event is posted only for a confirmed state, so listeners see no event for a failed
        // or unmatched change.
        if (followed != null) {
            EventBus.getDefault().post(ZendeskAlarmChangedEvent(followed))
        }
        return followed
    }

    /**
     * Each callback captures its own retried flag, so a second error after re-authentication
     * resumes with null instead of retrying again.
     */
    suspend fun fetchAllRequests(): List<Request>? = suspendCancellableCoroutine { continuation ->
        var retried = false
        val callback = object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>?) {
                resumeIfActive(continuation, result)
            }

            override fun onError(error: ErrorResponse?) {
                retried = retryWithAuth(continuation, retried) {
                    // The retry passes this same callback object, so its retried flag carries over
                    // to the reissued call.
                    Support.INSTANCE.provider()?.requestProvider()?.getAllRequests(this)
                }
            }
        }
        Support.INSTANCE.provider()?.requestProvider()?.getAllRequests(callback)
    }

    suspend fun fetchRequestUpdates(): RequestUpdates? = suspendCancellableCoroutine { continuation ->
        var retried = false
        val callback = object : ZendeskCallback<RequestUpdates>() {
            override fun onSuccess(result: RequestUpdates?) {
                resumeIfActive(continuation, result)
            }

            override fun onError(error: ErrorResponse?) {
                retried = retryWithAuth(continuation, retried) {
                    Support.INSTANCE.provider()?.requestProvider()?.getUpdatesForDevice(this)
                }
            }
        }
        Support.INSTANCE.provider()?.requestProvider()?.getUpdatesForDevice(callback)
    }

    suspend fun fetchCommentsSince(
        requestId: String?,
        since: Date?
    ): CommentsResponse? = suspendCancellableCoroutine { continuation ->
        var retried = false
        val callback = object : ZendeskCallback<CommentsResponse>() {
            override fun onSuccess(result: CommentsResponse?) {
                resumeIfActive(continuation, result)
            }

            override fun onError(error: ErrorResponse?) {
                retried = retryWithAuth(continuation, retried) {
                    // Both the first call and the retry pass the same requestId, since and true
                    // flag, so the retry repeats the original query.
                    Support.INSTANCE.provider()?.requestProvider()?.getCommentsSince(requestId, since, true, this)
                }
            }
        }
        Support.INSTANCE.provider()?.requestProvider()?.getCommentsSince(requestId, since, true, callback)
    }

    suspend fun fetchComments(requestId: String?): CommentsResponse? = suspendCancellableCoroutine { continuation ->
        var retried = false
        val callback = object : ZendeskCallback<CommentsResponse>() {
            override fun onSuccess(result: CommentsResponse?) {
                resumeIfActive(continuation, result)
            }

            override fun onError(error: ErrorResponse?) {
                retried = retryWithAuth(continuation, retried) {
                    Support.INSTANCE.provider()?.requestProvider()?.getComments(requestId, this)
                }
            }
        }
        Support.INSTANCE.provider()?.requestProvider()?.getComments(requestId, callback)
    }

    /**
     * File(path) throws a NullPointerException for a null path before any SDK call is made.
     */
    suspend fun uploadImage(path: String?): UploadResponse? = suspendCancellableCoroutine { continuation ->
        val file = File(path)
        // A timestamp suffix keeps upload names distinct: photo.png at 123 ms becomes
        // photo.png_123. The MIME type is image/png for any file, and the retry reuses the same
        // name.
        val fileName = "${file.name}_${System.currentTimeMillis()}"
        var retried = false
        val callback = object : ZendeskCallback<UploadResponse>() {
            override fun onSuccess(result: UploadResponse?) {
                resumeIfActive(continuation, result)
            }

            override fun onError(error: ErrorResponse?) {
                retried = retryWithAuth(continuation, retried) {
                    Support.INSTANCE.provider()?.uploadProvider()?.uploadAttachment(fileName, file, "image/png", this)
                }
            }
        }
        Support.INSTANCE.provider()?.uploadProvider()?.uploadAttachment(fileName, file, "image/png", callback)
    }

    suspend fun createRequest(
        description: String?,
        upload: UploadResponse?
    ): Request? = suspendCancellableCoroutine { continuation ->
        val request = CreateRequest()
        request.setDescription(description)
        request.setCustomFields(listOf(deviceInfoField()))
        // With no upload, or an upload without a token, the request is sent with no attachments.
        val token = upload?.token
        if (token != null) {
            request.setAttachments(listOf(token))
        }
        var retried = false
        val callback = object : ZendeskCallback<Request>() {
            override fun onSuccess(result: Request?) {
                resumeIfActive(continuation, result)
            }

            override fun onError(error: ErrorResponse?) {
                retried = retryWithAuth(continuation, retried) {
                    Support.INSTANCE.provider()?.requestProvider()?.createRequest(request, this)
                }
            }
        }
        Support.INSTANCE.provider()?.requestProvider()?.createRequest(request, callback)
    }

    suspend fun addComment(
        requestId: String?,
        comment: EndUserComment?
    ): Comment? = suspendCancellableCoroutine { continuation ->
        var retried = false
        val callback = object : ZendeskCallback<Comment>() {
            override fun onSuccess(result: Comment?) {
                resumeIfActive(continuation, result)
            }

            override fun onError(error: ErrorResponse?) {
                retried = retryWithAuth(continuation, retried) {
                    Support.INSTANCE.provider()?.requestProvider()?.addComment(requestId, comment, this)
                }
            }
        }
        Support.INSTANCE.provider()?.requestProvider()?.addComment(requestId, comment, callback)
    }

    // Gives up with null after one retry; otherwise re-authenticates and runs the retry on success.
    fun <T> retryWithAuth(continuation: CancellableContinuation<in T?>, retried: Boolean, retry: () -> Unit): Boolean {
        // retried is true only after an earlier error on this call, so the second failure resumes
        // with null.
        if (retried) {
            resumeIfActive(continuation, null)
        } else {
            // A failed login resumes with null instead of retrying; on success the retry reuses
            // the caller's callback.
            authenticate { success ->
                if (success) {
                    retry()
                } else {
                    resumeIfActive(continuation, null)
                }
            }
        }
        // Returns true in every case; callers store it in their retried flag, so the flag is set
        // from the first error on, before re-authentication finishes.
        return true
    }
}

// Decodes the category key used by the alarm status lookup.
private object CategoryKeyDecoder {
    /**
     * Byte table for decodeMethodName; its size also seeds one of the method-name lookups below.
     */
    private val keyBytes: ByteArray = byteArrayOf()
    private const val nameSeed = 135
    private val keyChars: CharArray = charArrayOf()
    /**
     * Fixed 64-bit seed passed to the mixing helper for every position.
     */
    private const val keySeed = 4926432954479706173L

    /**
     * Makes two passes over length positions: the first fills a Long per position, the second
     * narrows each to a char. offset sets where reading in keyChars begins, so offset + length
     * must stay within keyChars.
     */
    fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        val cursor = LongDecodeCursor()
        val values = LongArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            val slot = cursor.position
            // The source char is widened to a Long by a cached one-argument helper, resolved on
            // first use.
            val source = keyChars[offset + cursor.position]
            val widened: Long = try {
                val args = arrayOf<Any?>(source.code)
                var method = ReflectionCache.methods[2033456071]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        453 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        32 - ImageFormat.getBitsPerPixel(0),
                        AndroidCharacter.getMirror('0') - 48
                    ) as Class<*>
                    val seed: Byte = 0
                    val start: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), start.toShort(), start, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2033456071] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The widened value, the position, keySeed and the key char's code go to a
            // four-argument helper whose Long result fills this slot.
            val position = cursor.position.toLong()
            val seedValue = keySeed
            val mixed: Long = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = seedValue
                args[1] = position
                args[0] = widened
                var method = ReflectionCache.methods[498817154]
                if (method == null) {
                    val classIndex = 1342 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val classLength = 3 - TextUtils.indexOf("", '0', 0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        classIndex,
                        classLength,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                    // This lookup takes its name seed from keyBytes.size, with the start four
                    // below it.
                    val seed = keyBytes.size.toByte()
                    val start = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), start.toShort(), start, name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[498817154] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[slot] = mixed
            // This helper moves the cursor; both passes rely on it to advance position and end
            // their loops.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods[-2093452903]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1053,
                        android.os.Process.getGidForName("") + 28,
                        (KeyEvent.keyCodeFromString("") + 63876).toChar()
                    ) as Class<*>
                    // nameSeed masked with 0xb gives the seed and the start is three below it; the
                    // second pass computes the same values, so both resolve the same name under
                    // the shared cache key.
                    val seed = (nameSeed and 0xb).toByte()
                    val start = (seed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), start.toShort(), start, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-2093452903] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            // Only the low 16 bits of each Long survive the Int and Char conversions, so 0x10041
            // becomes the char with code 0x0041.
            chars[cursor.position] = values[cursor.position].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // Same cache key as in the first pass, so the method resolved there is reused.
                var method = ReflectionCache.methods[-2093452903]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        1053 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        Gravity.getAbsoluteGravity(0, 0) + 27,
                        (63876 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    ) as Class<*>
                    val seed = (nameSeed and 0xb).toByte()
                    val start = (seed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), start.toShort(), start, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-2093452903] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    // Builds a helper method name from the byte table.
    private fun decodeMethodName(seed: Short, lengthSeed: Short, start: Byte, out: Array<Any?>) {
        // Reading starts at 4 - 4 * start because index is incremented first; the first byte is
        // seed + 112, and the output holds 1 - 4 * lengthSeed bytes.
        var index = 3 - start * 4
        var value = seed + 112
        val source = keyBytes
        val size = 1 - lengthSeed * 4
        val result = ByteArray(size)
        var pos: Int
        if (source == null) {
            pos = 0
            value = index + -size
        } else {
            pos = 0
        }
        // Same running difference as decodeName: each byte is the previous one minus the next
        // table byte, and the String is built with a zero high byte for each char.
        while (true) {
            index++
            val next = pos + 1
            result[pos] = value.toByte()
            // pos + 1 is checked against size before any read, so the loop stops after writing
            // exactly size bytes and reads no table entry past the last one it needs.
            if (next == size) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val current = source[index]
            pos = next
            value += -current
        }
    }
}
