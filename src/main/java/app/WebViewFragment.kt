/*
 * Hosts a WebView that loads a page URL taken from the auth service and gives the page a
 * JavaScript bridge. When the page sends one specific message type, the fragment passes the
 * current session's access and refresh tokens and the bridge payload to the auth service's submit
 * call. The result comes back through onResult, which puts it in an Intent extra, sets RESULT_OK
 * on the host activity and finishes it. The bridge name, the expected message type and the extra
 * key are built at runtime by string routines that call reflectively found methods, cached in
 * RuntimeLoader.methodCache by integer id. flowState and flowCounter live in the companion, so
 * every instance of the fragment shares them and each lifecycle method updates them modulo 128.
 */
package app
import com.torlavia.stockplus.core.model.realtime.Session
import o.ServiceRegistry

import common.SessionStore

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.torlavia.trading.BaseFragment
import java.lang.reflect.Method

/**
 * Also acts as the AuthService.ResultListener handed to submit, so the auth service's answer is
 * delivered to onResult on this same fragment.
 */
public class WebViewFragment : BaseFragment(), AuthService.ResultListener {

    /**
     * Set from the auth service each time the view is created and only read there to decide
     * whether to load a page.
     */
    private var url: String? = null
    private var webView: WebView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(
            R.layout.fragment_web_view, container, false
        )
        // The cast throws if the layout has no web_view or if that view is not a WebView, so
        // onCreateView fails fast instead of running with no view.
        webView = rootView.findViewById<View>(R.id.web_view) as WebView
        webView?.apply {
            val turn = flowCounter + 89
            flowState = turn % 128
            // Turns off hardware acceleration for this one view only, so the page is rendered in
            // software.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Gives page scripts localStorage and sessionStorage, which many web pages need in order
        // to run.
        webView?.settings?.domStorageEnabled = true
        val scriptView = webView
        val scriptSettings: WebSettings?
        if (scriptView != null) {
            val turn = flowState + 65
            flowCounter = turn % 128
            if (turn % 2 == 0) {
                scriptView.settings
                throw NullPointerException()
            }
            scriptSettings = scriptView.settings
        } else {
            scriptSettings = null
        }
        // JavaScript has to be on, or the page could never call the bridge object that is added
        // below.
        scriptSettings?.javaScriptEnabled = true
        webView?.apply {
            // requireActivity throws IllegalStateException if the fragment is not attached, but
            // onCreateView runs while it is attached.
            webViewClient = AppWebViewClient(requireActivity())
            val turn = flowCounter + 107
            flowState = turn % 128
        }

        // JavaScript와의 인터페이스를 설정합니다.
        val jsInterface = WebBridge()
        // bridgeListener is declared further down but is a property initializer, so it already
        // exists when onCreateView runs after construction.
        jsInterface.setListener(bridgeListener)
        webView?.apply {
            val turn = flowCounter + 73
            flowState = turn % 128
            val interfaceName = arrayOfNulls<Any>(1)
            // The length argument comes from compareTo and so is -1, 0 or 1. The decoded name is
            // read back from interfaceName[0].
            unscrambleString(Process.getElapsedCpuTime().compareTo(0L), charArrayOf(), interfaceName)
            // Scripts reach jsInterface under this name. It is added before loadUrl, so the
            // injected object is present on the page that loads next.
            addJavascriptInterface(jsInterface, (interfaceName[0] as String).intern())
        }

        // 디스크 캐시까지 포함하여 캐시를 삭제합니다.
        webView?.clearCache(true)
        // Console output goes through ConsoleWebChromeClient, which keeps WebView's default
        // handling.
        webView?.webChromeClient = ConsoleWebChromeClient()

        // Read again on every view creation, so a recreated view picks up the auth service's
        // current URL.
        url = ServiceRegistry.authService().pageUrl()

        // URL이 비어있지 않은지 확인하고 로드합니다.
        if (!url.isNullOrEmpty()) {
            // A null or empty URL skips loading and leaves the WebView blank.
            var state = (flowCounter + 77) % 128
            flowState = state
            val view = webView
            if (view != null) {
                state += 39
                flowCounter = state % 128
                if (state % 2 == 0) {
                    view.loadUrl(url!!)
                    throw NullPointerException()
                }
                view.loadUrl(url!!)
            }
        }

        return rootView
    }

    /**
     * Besides calling super, only updates the shared counters.
     */
    override fun onResume() {
        val turn = flowState + 51
        flowCounter = turn % 128
        val parity = turn % 2
        super.onResume()
        if (parity == 0) {
            val trap = 37 / 0
        }
        flowState = (flowCounter + 27) % 128
    }

    override fun onPause() {
        val turn = flowState + 29
        flowCounter = turn % 128
        val parity = turn % 2
        super.onPause()
        if (parity == 0) {
            throw NullPointerException()
        }
        flowState = (flowCounter + 91) % 128
    }

    /**
     * The page is blanked with an empty URL and then destroy() is called, all before
     * super.onDestroyView. The WebView must not be used after destroy().
     */
    override fun onDestroyView() {
        var state = (flowState + 119) % 128
        flowCounter = state
        webView?.apply {
            val turn = state + 63
            flowState = turn % 128
            if (turn % 2 != 0) {
                val trap = 95 / 0
            }
            state += 37
            flowState = state % 128
            if (state % 2 != 0) {
                loadUrl("")
                throw NullPointerException()
            }
            loadUrl("")  // URL 비우기
            val destroyTurn = flowCounter + 121
            flowState = destroyTurn % 128
            destroy()
            if (destroyTurn % 2 != 0) {
                val trap = 89 / 0
            }
        }
        super.onDestroyView()
    }

    /**
     * Receives messages from the page through WebBridge. Its counters belong to this fragment
     * instance, unlike the companion's shared ones.
     */
    private val bridgeListener = object : WebBridge.Listener() {
        // Byte steps read by decodeName. Each step is subtracted from the running byte value.
        private val nameBytes: ByteArray? = ByteArray(0)
        private val nameSeed = 75

        // 문자열 복호화용 흐름 카운터
        private var scanCursor = 0
        private var scanCursorSeed = 1

        // 분기 흐름 카운터
        private var listenerFlowState = 0
        private var listenerFlowCounter = 1

        // 블록 복호화 키
        private val k3 = '\u8864'
        private val k2 = '\uec20'
        private val k0 = '\ub3f1'
        private val k1 = '\u8ccb'

        // Acts only when type equals the decoded expected string. A null type never matches, and
        // any other type is ignored. A valid session with a mobile number is submitted, a valid
        // one without a number shows the user's message as an error, and an invalid session is
        // ended with Session.invalidate().
        override fun onMessage(type: String?, payload: BridgePayload?) {
            val expected = arrayOfNulls<Any>(1)
            // For any fade duration below 65536 ms the shift gives 0, so the length is 12. For
            // example, 250 shr 16 is 0.
            decodeString(12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), expected)
            if (type == (expected[0] as String).intern()) {
                val result = SessionStore.currentSession()
                if (result.isValid()) {
                    val accessToken = result.accessToken()
                    val refreshToken = result.refreshToken()
                    val mobileNumber = result.mobileNumber()
                    if (mobileNumber.isEmpty()) {
                        // When there is no current user, errorMessage is null and is still passed
                        // to showErrorMessage.
                        val errorMessage = SessionStore.userStore().currentUser()?.let {
                            var turn = listenerFlowCounter + 47
                            listenerFlowState = turn % 128
                            val message = it.message()
                            turn = listenerFlowState + 45
                            listenerFlowCounter = turn % 128
                            message
                        }
                        this@WebViewFragment.showErrorMessage(errorMessage)
                        val turn = listenerFlowCounter + 83
                        listenerFlowState = turn % 128
                    } else {
                        val shared = ServiceRegistry.authService()
                        val hostActivity = requireActivity()
                        ViewConfiguration.getPressedStateDuration()
                        // The host activity, both tokens and the raw payload are passed on. This
                        // fragment is the listener, so the outcome arrives in onResult.
                        shared.submit(
                            hostActivity,
                            accessToken,
                            refreshToken,
                            payload,
                            this@WebViewFragment
                        )
                    }
                } else {
                    val turn = listenerFlowCounter + 5
                    listenerFlowState = turn % 128
                    Session.invalidate()
                }
            }
        }

        // 2글자 단위 블록 암호로 감춰진 문자열을 복호화합니다.
        private fun decodeString(length: Int, source: CharArray, out: Array<Any?>) {
            val cursor = PairCursor()
            val decoded = CharArray(source.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < source.size) {
                var turn = scanCursor + 101
                scanCursorSeed = turn % 128
                block[0] = source[cursor.index]
                block[1] = source[cursor.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    turn = scanCursorSeed + 89
                    scanCursor = turn % 128
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with the round sum, XORed with its own value shifted
                    // left 4 plus key k0. The shifted right value goes to the reflected call as
                    // well.
                    val leftMixed = (left.code + sum) xor
                            ((left.code shl 4) + (k0.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val newRight: Char = try {
                        val args = arrayOf<Any?>(right.code, leftMixed, leftShifted, k1.code)
                        // Both halves of a round use key 1414262073. Whichever half resolves the
                        // method first through loadClass, decodeName and getMethod caches it, and
                        // later calls skip the lookup.
                        var method: Any? = RuntimeLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val target = RuntimeLoader.loadClass(
                                288 - nanos.compareTo(0L),
                                View.MeasureSpec.getSize(0) + 21,
                                (MotionEvent.axisFromString("") + 17866).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException. Rethrowing the
                        // cause surfaces the invoked method's own exception, or e itself when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val other = block[0]
                    val rightMixed = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (k2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val newLeft: Char = try {
                        val args = arrayOf<Any?>(other.code, rightMixed, rightShifted, k3.code)
                        var method: Any? = RuntimeLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val classId = Color.rgb(0, 0, 0) + 16777503
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val target = RuntimeLoader.loadClass(
                                classId,
                                22 - nanos.compareTo(0L),
                                (17865 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Int arithmetic. After 16 rounds sum is 58224 - 16 × 40503 = -589824, and it
                    // starts again at 58224 for the next pair.
                    sum -= 40503
                    round++
                    turn = scanCursorSeed + 125
                    scanCursor = turn % 128
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // The loop never changes cursor.index by itself. This call is the only place the
                // cursor is handed over, so the loop can only move on to the next pair through it.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = RuntimeLoader.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(
                            Process.myTid() shr 22,
                            27 - TextUtils.indexOf("", "", 0),
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars make up the result, so any extra chars are
            // dropped.
            out[0] = String(decoded, 0, length)
        }

        // 리플렉션으로 찾을 메서드 이름을 만듭니다.
        private fun decodeName(count: Byte, start: Short, base: Int, out: Array<Any?>) {
            val bytes = nameBytes
            var value = base * 2 + 98
            val size = count * 3 + 1
            var index = 4 - start * 4
            val result = ByteArray(size)
            var position = 0
            if (bytes == null) {
                val nextIndex = index + 1
                value = -index + size
                index = nextIndex
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // This deprecated java.lang.String constructor with hibyte 0 maps each byte to
                    // a char in 0..255 and uses no charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![index]
                index++
                position = next
                value = -step + value
            }
        }
    }

    /**
     * Stores value in the result Intent under a decoded key, then sets RESULT_OK and finishes the
     * activity. If the fragment is detached, activity is null and neither step happens.
     */
    override fun onResult(value: String?) {
        val resultIntent = Intent()
        val extraName = arrayOfNulls<Any>(1)
        // Any double-tap timeout below 65536 ms shifts to 0, so the length argument is 1.
        unscrambleString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, charArrayOf(), extraName)
        resultIntent.putExtra((extraName[0] as String).intern(), value)
        activity?.let {
            val turn = flowState + 87
            flowCounter = turn % 128
            it.setResult(Activity.RESULT_OK, resultIntent)
        }
        activity?.let {
            it.finish()
            val turn = flowCounter + 27
            flowState = turn % 128
        }
    }

    /**
     * Returns whatever the default WebChromeClient handling returns for each console message.
     */
    class ConsoleWebChromeClient internal constructor() : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

    }

    companion object {
        /**
         * Byte steps read by unscrambleName.
         */
        private val encodedBytes: ByteArray? = ByteArray(0)

        // 문자열 복호화용 흐름 카운터
        private var sCursor = 0

        private var sCursorSeed = 1

        private val decodeSeed = 236

        // 분기 흐름 카운터
        private var flowState: Int = 0
        private var flowCounter: Int = 1

        /**
         * Given to every reflected decode call, and XORed with a constant before it is passed to
         * StreamCursor.expand.
         */
        private val cipherSeed: Long = 24433437775852089L

        // 리플렉션으로 찾을 메서드 이름을 만듭니다.
        private fun unscrambleName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var value = third + 65
            val bytes = encodedBytes
            val scaled = second * 3
            var index = 3 - first * 2
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            if (bytes == null) {
                value = -index + value
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![index]
                position = next
                value = -step + value
            }
        }

        // 감춰진 문자열을 한 글자씩 복호화합니다.
        private fun unscrambleString(length: Int, source: CharArray, out: Array<Any?>) {
            val cursor = StreamCursor()
            val chars = StreamCursor.expand(cipherSeed xor 0xaffb532e2249ab5eUL.toLong(), source, length)
            cursor.position = 4
            while (cursor.position < chars.size) {
                var turn = sCursor + 27
                sCursorSeed = turn % 128
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // For example, at position 5 the char is XORed with chars[1], and the offset
                // passed along is 1.
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = cipherSeed
                val decoded: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, seed)
                    var method: Any? = RuntimeLoader.methodCache.get(886304751)
                    if (method == null) {
                        val target = RuntimeLoader.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1443,
                            4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (TextUtils.indexOf("", '0', 0, 0) + 46079).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unscrambleName(0, 0, 1, name)
                        method = target.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // As in decodeString, the loop body never advances cursor.position itself, so
                // progress depends on this reflected call, which receives the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = RuntimeLoader.methodCache.get(-789587392)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", '0', 0) + 1081
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val target = RuntimeLoader.loadClass(
                            classId,
                            11 - keyTimeout.compareTo(0L),
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unscrambleName(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so the result holds only the chars decoded from position 4
            // onward.
            val text = String(chars, 4, chars.size - 4)
            val turn = sCursorSeed + 49
            sCursor = turn % 128
            out[0] = text
        }
    }

}
