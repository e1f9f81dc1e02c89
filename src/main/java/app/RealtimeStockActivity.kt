/*
 * Base activity that ties a screen to realtime stock streams: a subclass turns streams on in
 * initRealtime, points them at a code with updateTarget, calls subscribe, and overrides the
 * on...Data hooks to receive matching events. The per-stream enable flags and SubscriptionRequest
 * objects are shared state read by subscribe, updateTarget and the unsubscribe path. Events come
 * from a shared flow that is collected only while the activity is resumed. Reconnect, unsubscribe
 * and screen release run through the companion's dispatch, which picks a handler from its first
 * two integers. A disconnect schedules a delayed reconnect, and any incoming event cancels it.
 */
package app
import o.RealtimeManager

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.ViData
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import o.CipherState
import o.ConnectionState

abstract class RealtimeStockActivity : BaseStockActivity() {
    /**
     * Copied into each request's option by subscribe and updateTarget.
     */
    private var subscribeOption = false
    /**
     * Consecutive disconnect count that sets the reconnect delay; cancelRetry resets it to 0 when
     * data arrives or on unsubscribe.
     */
    private var retryCount = 0
    /**
     * Per-stream switches. Each one gates its stream in subscribe, updateTarget and doUnsubscribe,
     * so a stream must be enabled before those calls to take part.
     */
    private var quoteEnabled = false
    private var quoteSizeEnabled = false
    private var viEnabled = false
    /**
     * Holds the running stock-info fetch so loadStockInfo runs at most one at a time.
     */
    private var stockInfoJob: Job? = null
    private var extendedEnabled = false
    private var recentStockEnabled = false
    private var tradeEnabled = false
    private val realtimeManager: RealtimeManager = RealtimeManagerProvider.getManager()
    /**
     * One request per stream. updateTarget fills codes, board and option, and onRealtimeData uses
     * codes to filter incoming events.
     */
    private val tradeRequest = SubscriptionRequest()
    private val quoteRequest = SubscriptionRequest()
    private val quoteSizeRequest = SubscriptionRequest()
    private val recentStockRequest = SubscriptionRequest()
    private val viRequest = SubscriptionRequest()
    private val extendedRequest = SubscriptionRequest()
    /**
     * Last board passed to updateTarget.
     */
    private var board: GBoard = GBoard.REGULAR_HOURS
    /**
     * Posts reconnectRunnable on the looper of the thread that created the activity.
     */
    private val handler = Handler()
    /**
     * Passes -2091855591 and 2091855592, which route to doReconnect; the time value only fills the
     * noise argument.
     */
    private val reconnectRunnable = Runnable {
        dispatch(arrayOf<Any?>(this@RealtimeStockActivity), -2091855591, 2091855592, System.currentTimeMillis().toInt())
    }

    override fun onConnectionStateChanged(
        plugin: ConnectionState
    ) {
        super.onConnectionStateChanged(plugin)
        if (plugin === ConnectionState.DISCONNECTED) {
            val messageOut = arrayOfNulls<Any>(1)
            // decodeString writes its text into messageOut[0], which is then logged.
            decodeString(TextUtils.indexOf("", "") + 42, charArrayOf(), messageOut)
            AppLogger.log((messageOut[0] as String).intern())
            // The delay is 2000 + (n / 3) * 1000 ms with integer division: n = 1 gives 2000, n = 3
            // gives 3000, and n = 9 or 10 gives 5000. Once n passes 10 it is set back to 9, so the
            // count cycles between 9 and 10 and the delay stays at 5000 ms.
            var n = retryCount + 1
            if (n > 10) {
                n = 9
            }
            retryCount = n
            // Removing first keeps at most one reconnect pending, even when several disconnects
            // arrive in a row.
            handler.removeCallbacks(reconnectRunnable)
            handler.postDelayed(reconnectRunnable, (2000 + n / 3 * 1000).toLong())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // reset runs before initRealtime, so the subclass's setup starts from cleared manager
        // state.
        realtimeManager.reset()
        initRealtime()
        val realtimeFlow: SharedFlow<RealTimeBaseData> = RealtimeDataBus.getFlow()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity leaves RESUMED and restarts
            // it on each resume, so this collector does not handle events that arrive while the
            // activity is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                realtimeFlow.collect { data -> onRealtimeData(data) }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs only when AppVisibility reports the app in background. targetSdkVersion, read from
        // the current Application through ActivityThread, serves only as noise, and 433707666 with
        // -433707664 routes to doUnregisterScreen.
        if (AppVisibility.isInBackground()) {
            val mActivityThread = Class.forName("android.app.ActivityThread")
            (mActivityThread.getMethod("currentApplication").invoke(null as Any?) as Context).applicationContext.applicationInfo.targetSdkVersion.let { dispatch(arrayOf<Any?>(this), 433707666, -433707664, it + 417147505) }
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Performs the same release as onStop but without the background check; the reflective lookup
     * of the current Application can throw the declared exceptions.
     */
    fun unregisterScreen() {
        dispatch(
            arrayOf<Any?>(this), 433707666, -433707664,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null as Any?) as Context).applicationContext.applicationInfo.targetSdkVersion + 417147505
        )
    }

    protected fun subscribe() {
        // These arguments route to doUnsubscribe, so retry is cancelled and every enabled stream
        // is dropped before it is subscribed again. Each request should already hold codes from
        // updateTarget.
        dispatch(arrayOf<Any?>(this), 1086609664, -1086609664, System.identityHashCode(this))
        if (tradeEnabled) {
            tradeRequest.option = subscribeOption
            realtimeManager.subscribeTrade(tradeRequest)
        }
        if (quoteEnabled) {
            quoteRequest.option = subscribeOption
            realtimeManager.subscribeQuote(
                quoteRequest
            )
        }
        if (quoteSizeEnabled) {
            quoteSizeRequest.option = subscribeOption
            realtimeManager.subscribeQuoteSize(quoteSizeRequest)
        }
        if (recentStockEnabled) {
            recentStockRequest.option = subscribeOption
            realtimeManager.subscribeRecentStock(recentStockRequest)
        }
        if (viEnabled) {
            // VI is subscribed through RealtimeManager.dispatchCall with the manager and viRequest
            // as arguments, and viRequest's option is not set here.
            val args = arrayOfNulls<Any>(2)
            args[0] = realtimeManager
            args[1] = viRequest
            RealtimeManager.dispatchCall(args, 1699841028, -1699841019, System.identityHashCode(realtimeManager))
        }
        if (extendedEnabled) {
            extendedRequest.option = subscribeOption
            realtimeManager.subscribeExtended(extendedRequest)
        }
        // Screen registration runs after all subscriptions.
        registerScreenCode()
    }

    /**
     * Reads the current code from StockContext via dispatchCall. A non-empty code that the manager
     * already knows, or that StockCodeUtil classes as a USA code, goes to loadStockInfo, which
     * registers later. Any other non-empty code is registered at once, and a null or empty result
     * registers the screen with a null code.
     */
    private fun registerScreenCode() {
        val contextArgs = arrayOfNulls<Any>(1)
        val stockContext = StockContextProvider.getContext()
        contextArgs[0] = stockContext
        val string =
            StockContext.dispatchCall(
                contextArgs, -1130333500, 1130333508, System.identityHashCode(stockContext)
            ) as String?
        if (string != null && string.isNotEmpty()) {
            if (realtimeManager.isKnownCode(string)) {
                loadStockInfo()
            } else if (StockCodeUtil.isCountryCode(
                    string, ExchangeCountry.USA
                )
            ) {
                loadStockInfo()
            } else {
                realtimeManager.registerScreen(
                    string, this::class.java.simpleName
                )
            }
        } else {
            realtimeManager.registerScreen(
                null, this::class.java.simpleName
            )
        }
    }

    private fun loadStockInfo() {
        val job = stockInfoJob
        // An active job is left running, so repeated calls during a fetch start no second one; a
        // finished or cancelled job is replaced.
        if (job == null || !job.isActive) {
            stockInfoJob = lifecycleScope.launch {
                // stockInfo may be null, and its code then becomes null in both the context and
                // the registration. The job is bound to lifecycleScope, so it is cancelled when
                // the activity is destroyed.
                val stockInfo = stockPlusRepository.fetchStockInfo()
                StockContextProvider.getContext().setStockCode(stockInfo?.code)
                // shouldRegisterScreen is read after the fetch returns, so its value at that
                // moment decides whether the screen is registered.
                if (shouldRegisterScreen) {
                    realtimeManager.registerScreen(
                        stockInfo?.code, this@RealtimeStockActivity::class.java.simpleName
                    )
                }
            }
        }
    }

    private fun onRealtimeData(business: RealTimeBaseData) {
        // Every event clears the pending reconnect and the retry count, even one of an unhandled
        // type or for an untracked code.
        cancelRetry()
        // An event reaches its hook only when the matching request has codes that contain the
        // event's code; if codes is null, the event is dropped. Only trade, quote size, recent
        // stock and VI events have hooks, and every other type falls to Unit.
        when (business) {
            is TradeData -> tradeRequest.codes?.let { if (it.contains(
                    business.code
                )) onTradeData(
                    business
                )
            }
            is QuoteSizeData -> quoteSizeRequest.codes?.let { if (it.contains(
                    business.code
                )) onQuoteSizeData(
                    business
                )
            }
            is RecentStockData -> recentStockRequest.codes?.let { if (it.contains(
                    business.code
                )) onRecentStockData(
                    business
                )
            }
            is ViData -> viRequest.codes?.let { if (it.contains(
                    business.code
                )) onViData(
                    business
                )
            }
            else -> Unit
        }
    }

    /**
     * Points every enabled request at a single code and replaces any earlier codes. Only the
     * quote, quote size and extended requests carry the board, and VI gets neither board nor
     * option.
     */
    protected fun updateTarget(
        projectCode: String,
        exchangeCountry: GBoard
    ) {
        board = exchangeCountry
        if (tradeEnabled) {
            tradeRequest.codes = listOf(projectCode)
            tradeRequest.option = subscribeOption
        }
        if (quoteEnabled) {
            quoteRequest.codes = listOf(projectCode)
            quoteRequest.board = exchangeCountry
            quoteRequest.option = subscribeOption
        }
        if (quoteSizeEnabled) {
            quoteSizeRequest.codes =
                listOf(projectCode)
            quoteSizeRequest.board = exchangeCountry
            quoteSizeRequest.option = subscribeOption
        }
        if (recentStockEnabled) {
            recentStockRequest.codes = listOf(projectCode)
            recentStockRequest.option = subscribeOption
        }
        if (viEnabled) {
            viRequest.codes = listOf(projectCode)
        }
        if (extendedEnabled) {
            extendedRequest.codes =
                listOf(projectCode)
            extendedRequest.board = exchangeCountry
            extendedRequest.option = subscribeOption
        }
    }

    /**
     * Affects only subscribe, updateTarget and doUnsubscribe calls made after it.
     */
    fun enableTrade() {
        tradeEnabled = true
    }

    fun enableQuoteSize() {
        quoteSizeEnabled = true
    }

    fun enableRecentStock() {
        recentStockEnabled = true
    }

    fun enableVi() {
        viEnabled = true
    }

    /**
     * Called for every incoming event and at the start of doUnsubscribe.
     */
    private fun cancelRetry() {
        retryCount = 0
        handler.removeCallbacks(reconnectRunnable)
    }

    protected fun unsubscribe() {
        // These arguments route to doUnsubscribe.
        dispatch(arrayOf<Any?>(this), 1086609664, -1086609664, System.identityHashCode(this))
    }

    /**
     * Empty defaults. A subclass overrides the hooks for the streams it enables and receives only
     * events whose code is in the matching request.
     */
    open fun onViData(data: ViData) {
    }

    open fun onTradeData(data: TradeData) {
    }

    open fun onRecentStockData(data: RecentStockData) {
    }

    open fun onQuoteSizeData(data: QuoteSizeData) {
    }

    /**
     * Called once from onCreate after the manager reset and before flow collection starts, so the
     * enable methods can be called here.
     */
    protected abstract fun initRealtime()

    companion object {
        // The key characters are mixed into decodeString's rounds, and decodeMethodName reads the
        // byte array.
        private val methodNameBytes = byteArrayOf()
        private val cipherKey3 = '\u012d'
        private val cipherKey2 = '\uf3be'
        private val cipherKey0 = '\u98c1'
        private val cipherKey1 = '\u3b0c'

        // Runs the action chosen by first + second; noise does not change the choice.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, noise: Int): Any? {
            val notFirst = first.inv()
            val notNoise = noise.inv()
            val neither = (first or second).inv()
            val notBoth = notFirst or second.inv()
            // Example: for first = 1, second = 0 and noise = 0, the five terms are -716, 0, 2868,
            // -1434 and -717, which total 1.
            val route = first * -716 + second * 1435 + (second or notFirst) * -1434 +
                ((notNoise or second).inv() or neither or (notBoth or noise).inv()) * 717 +
                (neither or (notBoth or notNoise).inv() or (second or noise).inv()) * 717
            // A route of 1 runs doReconnect and 2 runs doUnregisterScreen; any other value falls
            // through to doUnsubscribe.
            return if (route != 1) {
                if (route != 2) doUnsubscribe(args) else doUnregisterScreen(args)
            } else {
                doReconnect(args)
            }
        }

        private fun doUnsubscribe(args: Array<Any?>): Any? {
            // args[0] must be a RealtimeStockActivity, or the cast throws.
            val activity = args[0] as RealtimeStockActivity
            activity.cancelRetry()
            if (activity.tradeEnabled) {
                val managerArgs = arrayOfNulls<Any>(1)
                managerArgs[0] = activity.realtimeManager
                // Trade is dropped through RealtimeManager.dispatchCall with only the manager as
                // argument; the other streams use direct unsubscribe calls.
                RealtimeManager.dispatchCall(
                    managerArgs, -67668038, 67668046, System.identityHashCode(activity.realtimeManager)
                )
            }
            if (activity.quoteEnabled) {
                activity.realtimeManager.unsubscribeQuote()
            }
            if (activity.quoteSizeEnabled) {
                activity.realtimeManager.unsubscribeQuoteSize()
            }
            if (activity.recentStockEnabled) {
                activity.realtimeManager.unsubscribeRecentStock()
            }
            if (activity.viEnabled) {
                activity.realtimeManager.unsubscribeVi()
            }
            if (activity.extendedEnabled) {
                activity.realtimeManager.unsubscribeExtended()
            }
            return null
        }

        private fun doUnregisterScreen(args: Array<Any?>): Any? {
            val activity = args[0] as RealtimeStockActivity
            // The manager is reset before the screen is released under this class's simple name,
            // the same name that registerScreen received.
            activity.realtimeManager.reset()
            activity.realtimeManager.releaseScreen(activity::class.java.simpleName)
            return null
        }

        private fun doReconnect(args: Array<Any?>): Any? {
            val activity = args[0] as RealtimeStockActivity
            // Reached from the delayed reconnectRunnable.
            activity.realtimeManager.reconnect()
            return null
        }

        // Block cipher over char pairs; each half-round runs through a reflected helper.
        private fun decodeString(length: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CharArray(data.size)
            // state.index is set only here. It moves forward only through the reflected call at
            // the end of each pair, which receives state twice, so the loop depends on that call
            // to finish.
            state.index = 0
            val pair = CharArray(2)
            // data.size must be even, because index + 1 is read for every pair.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                var sum = 58224
                // Sixteen rounds per pair, with sum starting at 58224 and falling by 40503 each
                // round. Each round first replaces the right char and then the left char, using
                // the new right.
                repeat(16) {
                    val right = pair[1]
                    val left = pair[0]
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (cipherKey0.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key1 = cipherKey1
                    val newRight = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = key1.code
                        callArgs[2] = shifted
                        callArgs[1] = mixed
                        callArgs[0] = right.code
                        // The helper Method is looked up once and cached in
                        // ReflectionCache.methods under 1414262073. Both half-rounds share that
                        // key, so whichever runs first fills the cache for the other.
                        var method: Any? = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val classId = Color.blue(0) + 287
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cipherClass = ReflectionCache.loadClass(
                                classId,
                                21 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (17864 - MotionEvent.axisFromString("")).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = cipherClass.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val left2 = pair[0]
                    val mixed2 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (cipherKey2.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    val key3 = cipherKey3
                    val newLeft = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = key3.code
                        callArgs[2] = shifted2
                        callArgs[1] = mixed2
                        callArgs[0] = left2.code
                        var method: Any? = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                286 - MotionEvent.axisFromString(""),
                                TextUtils.getOffsetBefore("", 0) + 21,
                                (17865 - (android.os.Process.myTid() shr 22)).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = cipherClass.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    // The per-pair state step is cached separately, under -1543416063.
                    var method: Any? = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            26 - TextUtils.lastIndexOf("", '0', 0),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer form the result.
            out[0] = String(decoded, 0, length)
        }

        // Builds the reflected helper's method name from methodNameBytes.
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            // Builds lengthSeed * 3 + 1 bytes. The first byte comes from valueSeed, and each later
            // byte is the previous value minus the byte at position, which then moves forward by
            // one.
            val last = lengthSeed * 3
            val bytes = methodNameBytes
            var value = 98 - valueSeed * 4
            var position = 4 - offsetSeed * 3
            val result = ByteArray(last + 1)
            if (bytes == null) {
                position++
                value = -value + last
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char through its unsigned value.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = bytes[position]
                position++
                value = -next + value
            }
        }
    }

}
