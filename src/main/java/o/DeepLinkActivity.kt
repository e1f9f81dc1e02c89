/*
 * Handles an incoming link: onCreate checks the Uri scheme, reads a host and a code parameter,
 * checks the code against the link auth client, and then either asks for authorization or goes
 * straight to requestLinkResult. Authorization answers arrive in onAuthResult and go through the
 * companion's dispatch into handleAuthResult. Success calls requestLinkResult. Failure asks again
 * until retryCount passes two, then shows a retry-limit dialog. requestLinkResult either opens
 * HostTargetActivity or fetches a LinkResult on lifecycleScope for moveToAllowGiroDialogFragment,
 * which opens LinkResultActivity or shows a ConfirmDialog. The compared and displayed strings come
 * from companion decoders whose key fields the companion init sets first.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.HiddenCalls
import com.torlavia.stockplus.R
import com.torlavia.trading.BaseNonStyleActivity
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import common.ConfirmDialog
import realtime.LoadingDialog

/**
 * 딥링크로 진입한 요청의 파라미터를 읽어 인증을 요청하고, 결과에 따라 다음 화면으로 이동한다.
 */
class DeepLinkActivity : BaseNonStyleActivity(), LinkAuthClient.ResultListener {

    /**
     * Host used by requestLinkResult and moveToAllowGiroDialogFragment for their suffix checks. It
     * comes from data.host for one scheme and from a query parameter for the other, and it can
     * stay null.
     */
    private var linkHost: String? = null
    /**
     * Code read from the link. It is internal so handleAuthResult and DeepLinkDialogCallback can
     * pass it back to requestAuth when they ask again.
     */
    internal var stringsSchemeLink: String? = null
    /**
     * Counts failed authorization answers. handleAuthResult pre-increments it, so the third
     * failure (count 3, which is greater than 2) stops further requests.
     */
    private var retryCount = 0

    /**
     * These scheme and parameter names are decoded once per instance, while the activity is
     * constructed and so before onCreate reads them. Each decode call gets its numeric shift and
     * seed arguments from platform calls.
     */
    private val schemeValue =
        decodeKeyedString(
            charArrayOf(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1423621115,
            charArrayOf(),
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
            charArrayOf()
        ).intern()
    /**
     * Second accepted scheme. Links with this scheme carry the host in the query parameter named
     * by queryParam2 instead of in the Uri host.
     */
    private val hostValue =
        decodeKeyedString(
            charArrayOf(),
            Color.green(0),
            charArrayOf(),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 28661).toChar(),
            charArrayOf()
        ).intern()
    /**
     * Returned by readPathParam. moveToAllowGiroDialogFragment receives it through dispatch and
     * uses it as the suffix that linkHost must end with.
     */
    private val pathParam = decodeBlockString(TextUtils.getOffsetBefore("", 0) + 5, charArrayOf()).intern()
    /**
     * Suffix checked in requestLinkResult. A host ending with it is sent to HostTargetActivity
     * without fetching a result.
     */
    private val pathParam2 =
        decodeBlockString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4, charArrayOf()).intern()
    /**
     * Main query parameter for the code. queryParam1 is read as the fallback when this one is
     * absent or empty.
     */
    private val tokenParam =
        decodeKeyedString(
            charArrayOf(),
            TextUtils.indexOf("", "", 0) - 768291384,
            charArrayOf(),
            (44310 - View.MeasureSpec.getSize(0)).toChar(),
            charArrayOf()
        ).intern()
    private val queryParam1 = decodeBlockString(Process.getGidForName("") + 8, charArrayOf()).intern()
    private val queryParam2 =
        decodeKeyedString(
            charArrayOf(),
            TextUtils.getOffsetAfter("", 0),
            charArrayOf(),
            (8466 - AndroidCharacter.getMirror('0').code).toChar(),
            charArrayOf()
        ).intern()
    /**
     * queryParam3 and queryParam4 name the status and error parameters. saveLinkParams stores them
     * when a session already exists for the code.
     */
    private val queryParam3 =
        decodeKeyedString(
            charArrayOf(),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            charArrayOf(),
            Color.argb(0, 0, 0, 0).toChar(),
            charArrayOf()
        ).intern()
    private val queryParam4 =
        decodeBlockString(13 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf()).intern()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here because showDialogIfNeeded and dismissDialogIfShowing do nothing while
        // dialog is null.
        dialog = LoadingDialog(this)

        // A launch without a Uri cannot be handled. The user sees the invalid-link toast and the
        // activity finishes before anything else runs.
        val data: Uri = intent.data ?: run {
            Toast.makeText(this, getString(R.string.deeplink_invalid), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The loading dialog stays up until dismissDialogIfShowing runs, either in
        // moveToAllowGiroDialogFragment or in showRetryLimitDialog.
        showDialogIfNeeded()

        // Only the two decoded schemes are accepted. Any other scheme, including a null one, fails
        // both equality checks, takes the else branch and finishes.
        when (data.scheme) {
            schemeValue -> {
                linkHost = data.host
            }
            hostValue -> {
                linkHost = data.getQueryParameter(queryParam2)
            }
            else -> {
                Toast.makeText(this, getString(R.string.deeplink_invalid), Toast.LENGTH_LONG).show()
                finish()
                return
            }
        }

        // Example: a link that carries only the fallback parameter gives null here, so the next
        // step reads queryParam1 instead.
        stringsSchemeLink = data.getQueryParameter(tokenParam)

        if (stringsSchemeLink.isNullOrEmpty()) {
            stringsSchemeLink = data.getQueryParameter(queryParam1)
        }

        val tokenStatus: String? = data.getQueryParameter(queryParam3)
        val tokenError: String? = data.getQueryParameter(queryParam4)

        val userApiClient: AuthModule = AuthModule
        val userApiClient2: LinkAuthClient = userApiClient.linkAuthClient()

        // This check comes after the fallback, so the toast appears only when both code parameters
        // are missing or empty.
        if (stringsSchemeLink.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.deeplink_code_missing), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // A null from findClient means no client matches the code. The toast then shows a decoded
        // format string filled in with the service name.
        val groupIdentifier = userApiClient2.findClient(stringsSchemeLink)
        if (groupIdentifier == null) {
            val serviceName = AppInfo.serviceName()
            // The numeric arguments come from the current application, reached by reflection on
            // ActivityThread. The target SDK feeds the shift; for the seed, substring(0,
            // 10).length minus 10 gives 0.
            val message: String = decodeKeyedString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1992651017,
                charArrayOf(),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.zui_default_bot_name).substring(0, 10).length - 10).toChar(),
                charArrayOf()
            ).intern().format(serviceName)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The session store goes to SessionActions.dispatch in a one-element array together with
        // its identity hash. The selector and offset pair chooses which action runs.
        val sessionArgs = arrayOfNulls<Any>(1)
        sessionArgs[0] = AuthModule.sessionStore()
        SessionActions.dispatch(sessionArgs, -1312455656, 1312455660, System.identityHashCode(sessionArgs[0]))

        val authReq = AuthModule.sessionStore()
        // A pending request is cleared, and then a second dispatch runs on the store with a
        // different selector pair.
        if (authReq.isPending()) {
            AuthModule.sessionStore().clearPending()
            val pendingArgs = arrayOfNulls<Any>(1)
            pendingArgs[0] = AuthModule.sessionStore()
            SessionActions.dispatch(pendingArgs, -460319142, 460319143, System.identityHashCode(pendingArgs[0]))
        }

        when {
            // Three outcomes: if a session exists, the tracker call and link params are recorded
            // before authorizing. If there is no current user, authorization is requested
            // directly. Otherwise LinkAuthClient.dispatch runs and the result is requested at
            // once.
            userApiClient2.hasSession(stringsSchemeLink) -> {
                val tracker = userApiClient.tracker()
                try {
                    val trackerArgs = arrayOf<Any?>(tokenError)
                    // The Method is looked up once and cached in HiddenCalls.methodCache under a
                    // fixed key, so later launches reuse it. The error parameter is passed as its
                    // single String argument.
                    var method = HiddenCalls.methodCache.get(1724234183)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (HiddenCalls.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            38 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 150
                        ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                        HiddenCalls.methodCache.put(1724234183, method)
                    }
                    (method as Method).invoke(tracker, *trackerArgs)
                } catch (e: Throwable) {
                    // Reflection wraps failures in a wrapper exception. Rethrowing the cause
                    // surfaces the tracker's own exception from onCreate.
                    throw e.cause ?: e
                }
                // Status and error are saved before requestAuth is called for the same code.
                AuthModule.sessionStore().saveLinkParams(stringsSchemeLink, tokenStatus, tokenError)
                userApiClient2.requestAuth(stringsSchemeLink, this)
            }
            userApiClient2.currentUser() == null -> {
                userApiClient2.requestAuth(stringsSchemeLink, this)
            }
            else -> {
                LinkAuthClient.dispatch(
                    arrayOf<Any?>(userApiClient2, stringsSchemeLink),
                    -2099769791,
                    2099769793,
                    System.identityHashCode(userApiClient2)
                )
                // This branch calls requestLinkResult directly instead of waiting for
                // onAuthResult.
                requestLinkResult()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Null until onCreate creates it. Until then the show and dismiss helpers do nothing.
     */
    private var dialog: LoadingDialog? = null

    private fun showDialogIfNeeded() {
        dialog?.let {
            // The isShowing check makes repeated calls harmless; requestLinkResult calls this
            // again after onCreate already did.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * Called from moveToAllowGiroDialogFragment and showRetryLimitDialog once the loading dialog
     * is no longer needed.
     */
    fun dismissDialogIfShowing() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Internal so RestartDialogCallback can run it again. It is also the success path of
     * handleAuthResult.
     */
    internal fun requestLinkResult() {
        showDialogIfNeeded()

        // Example: when linkHost is null, the safe call yields null, null == true is false, and
        // the fetch below runs.
        val isQrLogin = linkHost?.endsWith(pathParam2) == true && linkHost.isNullOrEmpty().not()
        if (isQrLogin) {
            EventLogger.log(LogEvents.DEEP_LINK_OPEN)

            // The intent is built on applicationContext and started with FLAG_ACTIVITY_NEW_TASK.
            // This activity then finishes.
            val intent = Intent(applicationContext, HostTargetActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            return
        }

        // The fetch runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        // Its result, which may be null, decides what follows.
        lifecycleScope.launch {
            val result = stockPlusRepository.fetchLinkResult()
            moveToAllowGiroDialogFragment(result)
        }
    }

    /**
     * A non-null result with a host either opens LinkResultActivity or just returns. A non-null
     * result without a host shows a dialog whose confirm finishes the activity. A null result
     * shows a dialog whose confirm calls requestLinkResult again.
     */
    private fun moveToAllowGiroDialogFragment(allow: LinkResult?) {
        dismissDialogIfShowing()
        if (allow != null) {
            if (!linkHost.isNullOrEmpty()) {
                // The cast to String needs the readPathParam branch of dispatch, because
                // handleAuthResult returns null on every path.
                val suffix = dispatch(
                    arrayOf<Any?>(this@DeepLinkActivity),
                    748198274,
                    -748198273,
                    System.currentTimeMillis().toInt()
                ) as String
                if (linkHost!!.endsWith(suffix)) {
                    EventLogger.log(LogEvents.DEEP_LINK_OPEN)
                    val intent = Intent(applicationContext, LinkResultActivity::class.java)
                    // The result is sent to LinkResultActivity as JSON from the shared Gson
                    // instance, under a decoded extra key.
                    intent.putExtra(
                        decodeShiftedString(
                            223 - (Process.myTid() shr 22),
                            View.getDefaultSize(0, 0) + 22,
                            true,
                            23 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            charArrayOf()
                        ).intern(),
                        GsonProvider.gson().toJson(allow)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
                // Reached whether or not the suffix matched. Without a match no screen opens, and
                // this activity stays open with the loading dialog already dismissed.
                return
            }
            val message = getString(R.string.deeplink_invalid)
            // Confirming this dialog finishes the activity; cancelling leaves it open.
            val true_callback = FinishDialogCallback(this@DeepLinkActivity)
            val title = decodeShiftedString(
                TextUtils.lastIndexOf("", '0', 0) + 49177,
                -TextUtils.lastIndexOf("", '0', 0),
                false,
                ExpandableListView.getPackedPositionType(0L) + 2,
                charArrayOf('\ufa38', '\u05c8')
            ).intern()
            ConfirmDialog(this@DeepLinkActivity, title, message, true_callback).show()
        } else {
            val message = getString(R.string.deeplink_request_failed)
            // Confirm calls requestLinkResult again; cancel finishes the activity.
            val true_callback = RestartDialogCallback(this@DeepLinkActivity)
            // maxVolume only feeds the sign test that sets the length argument for the title
            // decode.
            val maxVolume = AudioTrack.getMaxVolume()
            val title = decodeShiftedString(
                49176 - ExpandableListView.getPackedPositionGroup(0L),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1,
                false,
                3 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                charArrayOf('\ufa38', '\u05c8')
            ).intern()
            val trueBtn = decodeShiftedString(
                Color.rgb(0, 0, 0) + 16825260,
                2 - KeyEvent.getModifierMetaStateMask().toByte(),
                true,
                4 - (ViewConfiguration.getTapTimeout() shr 16),
                charArrayOf()
            ).intern()
            val falseBtn = decodeShiftedString(
                TextUtils.indexOf("", "", 0) + 53114,
                2 - ExpandableListView.getPackedPositionType(0L),
                true,
                View.MeasureSpec.getMode(0) + 2,
                charArrayOf('\uf892', '\u076f')
            ).intern()
            ConfirmDialog(
                this@DeepLinkActivity,
                title,
                message,
                trueBtn,
                falseBtn,
                false,
                true_callback
            ).show()
        }
    }

    /** 인증 결과 처리
     */
    override fun onAuthResult(isSuccess: Boolean) {
        // The selector and offset are negatives of each other, and the hash is this object's
        // identity. dispatch routes the pair of activity and flag to either handleAuthResult or
        // readPathParam.
        dispatch(arrayOf<Any?>(this, isSuccess), 171786053, -171786053, System.identityHashCode(this))
    }

    companion object {
        const val REQUEST_CODE = 8

        /**
         * These key fields start at zero and get their values from initCipherKeys. The companion
         * init calls it during class setup, before any instance field calls a decoder.
         */
        private var xorKeyChar: Char = '\u0000'
        private var xorKeyInt: Int = 0
        private var xorKeyLong: Long = 0L
        private var blockKey0: Char = '\u0000'
        private var blockKey1: Char = '\u0000'
        private var blockKey2: Char = '\u0000'
        private var blockKey3: Char = '\u0000'

        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val shiftMethodNameBytes: ByteArray? = byteArrayOf()
        private var shiftKey = 1398395645

        /**
         * Runs after the field initializers above, so the zeros they set are replaced before any
         * decoder uses them.
         */
        init {
            initCipherKeys()
        }

        /**
         * Assigns fixed constants, so calling it again leaves the keys unchanged.
         */
        internal fun initCipherKeys() {
            xorKeyChar = '\u73ef'
            xorKeyInt = 1028135413
            xorKeyLong = 5915167692817963509L
            blockKey3 = '\u84da'
            blockKey2 = '\uc87d'
            blockKey0 = '\u16b9'
            blockKey1 = '\u2787'
        }

        // 선택값 조합에 따라 인증 결과 처리 또는 경로 파라미터 조회로 분기한다.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, hash: Int): Any? {
            // The branch depends only on whether the combined multiplied and bitwise expression of
            // selector, offset and hash equals 1. That exact value selects readPathParam; every
            // other value selects handleAuthResult.
            val inverted = selector.inv()
            return if (selector * -432 + offset * 434 + (hash.inv() or inverted or offset).inv() * 433 +
                ((offset.inv() or hash).inv() or inverted) * -433 +
                ((selector or offset).inv() or (hash or inverted).inv()) * 433 != 1
            ) handleAuthResult(args) else readPathParam(args)
        }

        /**
         * Expects args[0] to be the activity and ignores the other entries.
         */
        private fun readPathParam(args: Array<Any?>): Any? {
            val activity = args[0] as DeepLinkActivity
            return activity.pathParam
        }

        /**
         * Expects the activity and then a Boolean in args. Success hands off to requestLinkResult.
         * Every path returns null.
         */
        private fun handleAuthResult(args: Array<Any?>): Any? {
            val activity = args[0] as DeepLinkActivity
            val isSuccess = args[1] as Boolean
            if (isSuccess) {
                activity.requestLinkResult()
                return null
            }
            // Example: the first failure makes retryCount 1 and asks again, and the second makes
            // it 2 and asks again. The third makes it 3, which is greater than 2, so no further
            // request is made.
            if (++activity.retryCount > 2) {
                // A finishing activity gets no dialog.
                if (activity.isFinishing) {
                    return null
                }
                // Posted through getMainHandler, so the dialog is built later from that handler's
                // queue rather than inside this call.
                activity.getMainHandler().post {
                    showRetryLimitDialog(activity)
                }
                return null
            }
            // Asks again with the stored code and the activity as listener, so the next answer
            // again reaches onAuthResult.
            AuthModule.linkAuthClient().requestAuth(activity.stringsSchemeLink, activity)
            return null
        }

        private fun showRetryLimitDialog(activity: DeepLinkActivity) {
            try {
                // Nothing is shown unless the activity is resumed when the posted task runs.
                if (!activity.isActivityResumed) {
                    return
                }
                activity.dismissDialogIfShowing()
                val string = activity.getString(R.string.deeplink_retry_exceeded)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val argument = decodeKeyedString(
                    charArrayOf(),
                    654724793 - Color.green(0),
                    charArrayOf(),
                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 38841).toChar(),
                    charArrayOf()
                ).intern()
                // The retry-exceeded resource is a format string, and the decoded argument fills
                // its placeholder.
                val message = String.format(string, argument)
                // Confirm asks for authorization again; cancel finishes the activity.
                val callback = DeepLinkDialogCallback(activity)
                val title = decodeKeyedString(
                    charArrayOf(),
                    TextUtils.getTrimmedLength(""),
                    charArrayOf(),
                    (TextUtils.getOffsetAfter("", 0) + 3458).toChar(),
                    charArrayOf('\ud45a', '\u97f9')
                ).intern()
                val trueBtn = decodeBlockString((ViewConfiguration.getEdgeSlop() shr 16) + 4, charArrayOf()).intern()
                val falseBtn = decodeBlockString(
                    3 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    charArrayOf('\u4284', '\u1ea1')
                ).intern()
                ConfirmDialog(activity, title, message, trueBtn, falseBtn, false, callback).show()
            } catch (e: Exception) {
                return
            }
        }

        // 키 배열과 테이블을 섞어 문자열을 복호화한다.
        private fun decodeKeyedString(key: CharArray, shift: Int, table: CharArray, seed: Char, data: CharArray): String {
            // Works on copies of key and table, so the caller's arrays are not changed. Before the
            // loop, the first key char is XORed with seed and table index 2 is raised by shift.
            // Each output position then runs four cached reflective helpers: a read index, a write
            // index, a state update from key and table, and the next table char.
            val state = KeyCipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val out = CharArray(dataLength)
            state.position = 0
            while (state.position < dataLength) {
                val readIndex = try {
                    // Each helper is found by loading a class through CipherCalls.loadClass, using
                    // derived arguments and a name from decodeMethodName. It is then cached under
                    // a fixed key, so later iterations skip the lookup.
                    var method = CipherCalls.methodCache.get(-1783196429)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val classId = 309 - currentThreadTimeMillis.compareTo(-1L)
                        val classSize = 11 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = CipherCalls.loadClass(
                            classId,
                            classSize,
                            (1 - elapsedCpuTime.compareTo(0L)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0, 9), Any::class.java)
                        CipherCalls.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the helper's own exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = CipherCalls.methodCache.get(-17302075)
                    if (method == null) {
                        val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 354
                        val classSize = Color.red(0) + 33
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = CipherCalls.loadClass(
                            classId,
                            classSize,
                            (36160 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0, 6), Any::class.java)
                        CipherCalls.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index is position modulo 4. For example, position 5 uses the key char at
                // index 1.
                val keyValue = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[readIndex]
                try {
                    var method = CipherCalls.methodCache.get(-770167111)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = CipherCalls.loadClass(
                            1054 - elapsedRealtime.compareTo(0L),
                            zoomControlsTimeout.compareTo(0L) + 26,
                            (63877 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeMethodName(0, 0, 7),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherCalls.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, keyValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[writeIndex].code * 32718
                val mixedTable = tableCopy[readIndex]
                val nextChar = try {
                    var method = CipherCalls.methodCache.get(-1542043908)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = CipherCalls.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 604,
                            51 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (39572 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherCalls.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, mixedKey, mixedTable.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Order matters: table and key are updated at writeIndex before the output reads
                // keyCopy[writeIndex]. So the output uses state.value, not the old key char.
                tableCopy[writeIndex] = nextChar
                keyCopy[writeIndex] = state.value
                val position = state.position
                val dataChar = data[state.position]
                // Each key field is XORed with the same 64-bit mask, and the int and char fields
                // are first cut to their own width. Only the low 16 bits survive the final toChar.
                out[position] = (keyCopy[writeIndex].code.toLong()
                        xor dataChar.code.toLong()
                        xor (xorKeyLong xor 0x5216e5ad3d4819f5L)
                        xor (xorKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            return String(out)
        }

        // 2글자 단위 블록을 16라운드로 복호화한다.
        private fun decodeBlockString(length: Int, data: CharArray): String {
            // Works on two chars at a time over 16 rounds. Each round replaces the right half and
            // then the left half through a cached reflective helper. It reads position + 1, so
            // data needs an even size, and the result is cut to length chars.
            val state = BlockCipherState()
            val out = CharArray(data.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < data.size) {
                block[0] = data[state.position]
                block[1] = data[state.position + 1]
                var delta = 58224
                // Example of delta: 58224 in round 0, 17721 in round 1 and -22782 in round 2,
                // since it drops by 40503 each round.
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Left plus delta, XORed with left shifted by 4 plus a 16-bit value from
                    // blockKey0 and a fixed mask.
                    val mixed = (left.code + delta) xor
                            ((left.code shl 4) + (blockKey0.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = blockKey1
                    val newRight = try {
                        var method = CipherCalls.methodCache.get(1414262073)
                        if (method == null) {
                            val classId = ExpandableListView.getPackedPositionType(0L) + 287
                            val classSize = 21 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = CipherCalls.loadClass(
                                classId,
                                classSize,
                                (17866 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                            ) as Class<*>
                            method = cls.getMethod(
                                decodeMethodName(0, 0, 8),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherCalls.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val current = block[0]
                    val mixedRight = (newRight.code + delta) xor
                            ((newRight.code shl 4) + (blockKey2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val nextKey = blockKey3
                    val newLeft = try {
                        // This uses the same cache key, 1414262073, as the right-half step, so
                        // whichever lookup runs first supplies the method for both steps.
                        var method = CipherCalls.methodCache.get(1414262073)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = CipherCalls.loadClass(
                                288 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (ViewConfiguration.getTouchSlop() shr 8) + 21,
                                (ExpandableListView.getPackedPositionGroup(0L) + 17865).toChar()
                            ) as Class<*>
                            method = cls.getMethod(
                                decodeMethodName(0, 0, 8),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherCalls.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, current.code, mixedRight, shiftedRight, nextKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    delta -= 40503
                }
                // Both halves are written only after all 16 rounds. The following helper is the
                // only step that can change state.position, so the loop ends only if it advances
                // it.
                out[state.position] = block[0]
                out[state.position + 1] = block[1]
                try {
                    var method = CipherCalls.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (CipherCalls.loadClass(
                            48 - AndroidCharacter.getMirror('0').code,
                            27 - View.resolveSizeAndState(0, 0, 0),
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherCalls.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars past length are dropped from the result.
            return String(out, 0, length)
        }

        // 문자 이동, 회전, 역순 처리로 문자열을 복호화한다.
        private fun decodeShiftedString(offset: Int, rotation: Int, reverse: Boolean, length: Int, data: CharArray): String {
            // Each of the first length data chars is raised by offset and then transformed by a
            // cached helper together with shiftKey. Afterwards the buffer is rotated left by
            // rotation and optionally reversed.
            val state = ShiftCipherState()
            var chars = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = data[state.position]
                chars[state.position] = (offset + state.current.code).toChar()
                val index = state.position
                val current = chars[index]
                val key = shiftKey
                val decoded = try {
                    var method = CipherCalls.methodCache.get(-126473159)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = CipherCalls.loadClass(
                            globalActionKeyTimeout.compareTo(0L) + 654,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 59,
                            (11422 - Color.blue(0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeShiftMethodName(-1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherCalls.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // This helper is again the only step that can move state.position, so it drives
                // the loop.
                try {
                    var method = CipherCalls.methodCache.get(-582734498)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (CipherCalls.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1466,
                            TextUtils.getTrimmedLength("") + 38,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherCalls.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Example: length 5 with rotation 2 turns abcde into cdeab. Chars 2 to 4 move to the
            // front and chars 0 and 1 move to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so in the example above cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    try {
                        // This uses the same cache key as the first loop, so the method resolved
                        // there is reused here.
                        var method = CipherCalls.methodCache.get(-582734498)
                        if (method == null) {
                            method = (CipherCalls.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1466,
                                KeyEvent.getDeadChar(0, 0) + 38,
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherCalls.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // 복호화에 쓰이는 메서드 이름을 바이트 배열에서 만든다.
        private fun decodeMethodName(seed: Short, offset: Int, shift: Int): String {
            // Output has 1 - 3 * seed bytes. The loop writes the running value, returns once
            // position reaches last, and otherwise adds the next source byte. A null source
            // replaces the start value with index + last.
            val length = seed * 3
            var index = 3 - offset * 4
            val source = methodNameBytes
            var value = 106 - shift
            val out = ByteArray(1 - length)
            val last = 0 - length
            var position = -1
            if (source == null) {
                position = -1
                value = index + last
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = source!![index] + value
            }
        }

        private fun decodeShiftMethodName(offset: Int, count: Int, seed: Byte): String {
            // Output has count * 2 + 1 bytes. The start value is seed * 3 + 107, and each later
            // byte subtracts the next source byte. A null source replaces the start value with
            // index - last.
            var value = seed * 3 + 107
            val source = shiftMethodNameBytes
            var index = offset + 4
            val last = count * 2
            val out = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                index++
                value += -source!![index]
            }
        }
    }
}
