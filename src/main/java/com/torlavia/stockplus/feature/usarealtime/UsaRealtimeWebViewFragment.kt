/*
 * Hosts a WebView that shows a US realtime-quote page chosen by a UsaRealtimeUrlType, which
 * newInstance stores in the arguments and initView reads back under a key both sides compute at
 * runtime through the companion's decoder helpers. The page talks back through a JavaScript bridge
 * bound to the fragment-scoped view model. Its ticketAvailable LiveData drives
 * handleTicketAvailability, which either asks the view model for a holding sync or shows a
 * sold-out dialog. Sync requests then come back through syncHoldingEvent to syncHolding, gated by
 * a user-agreement check. Connectivity decides between loading the URL and showing the error
 * layout, whose retry reloads the stored urlString.
 */
package com.torlavia.stockplus.feature.usarealtime

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import common.AnalyticsLogger
import o.WebAppBridge as BaseJavascriptBridge
import o.BindingFragment
import realtime.DecodeRuntime
import o.DecodeState
import realtime.FragmentUsaRealtimeWebViewBinding
import o.PairDecodeState
import common.Injected
import o.OrderMode
import common.ToastUtil
import common.TradeSecuritiesRepository
import realtime.UsaRealtimeTicketState
import o.UserAgreementManager
import realtime.bindToFragment
import realtime.configure
import common.observeLiveData
import java.lang.reflect.Method

/**
 * Screen fragment bound to the realtime web view layout; views are reached through binding, so
 * every view access assumes the binding is alive.
 */
class UsaRealtimeWebViewFragment :
    o.HiltScreenBindingFragment<FragmentUsaRealtimeWebViewBinding>() {

    /**
     * Scoped to the host activity, so it is shared with sibling screens; here it is only read for
     * tab reselection.
     */
    private val userFieldViewModel: UsaRealtimeViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it is a separate instance of the same type from
     * userFieldViewModel; ticket state, sync events and the JavaScript bridge all use this one.
     */
    private val usaRealtimeViewModel: UsaRealtimeViewModel by viewModels()
    /**
     * Null until initView reads the arguments; the retry listener and handleClick both do nothing
     * while it is null.
     */
    private var urlString: String? = null

    @Injected
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    @Injected
    lateinit var connectivity: Connectivity

    @Injected
    lateinit var userAgreementManager: UserAgreementManager

    @Injected
    lateinit var simpleTradeController: SimpleTradeController

    /**
     * Reads through binding on each access, so it must not be used before the view exists or after
     * it is destroyed.
     */
    val webView: WebView
        get() = binding.webView

    override val layoutId = R.layout.fragment_usa_realtime_web_view

    /**
     * Sets up the WebView, resolves the URL type from the arguments, rearranges the layout for
     * non-guide pages, installs the bridge and starts the first load, in that order, so the bridge
     * exists before the page can call it.
     */
    override fun initView() {
        binding.webView.configure(false, false, true)

        binding.webView.bindToFragment(this)
        // The client only toggles the progress indicator around page loads.
        binding.webView.webViewClient = UsaRealtimeWebViewClient()

        // A fragment created without arguments fails here, so instances must come from
        // newInstance.
        val args = arguments ?: throw IllegalArgumentException()
        // The decoder seed comes from the sign of the zoom controls timeout, -1, 0 or 1, plus
        // 33148; a positive timeout gives 33149.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 33148,
            charArrayOf(),
            keyOut
        )
        // The decoded key is interned and looked up; a missing value throws, and a value of
        // another type fails the cast.
        val urlType = (args.getSerializable((keyOut[0] as String).intern())
            ?: throw IllegalArgumentException()) as UsaRealtimeUrlType
        urlString = urlType.url

        // Only the Guide page stays inside the scroll view; other types move the WebView to index
        // 0 of the container and drop the scroll view, so the tab-reselect scroll only affects
        // Guide pages.
        if (urlType != UsaRealtimeUrlType.Guide) {
            binding.scrollView.removeView(binding.webView)
            binding.container.removeView(binding.scrollView)
            binding.container.addView(binding.webView, 0)
        }

        // Pages reach this bridge under the JavaScript name given below, and it is bound to the
        // fragment-scoped view model.
        binding.webView.addJavascriptInterface(
            UsaRealtimeJsBridge(
                requireActivity(),
                binding.webView, usaRealtimeViewModel
            ),
            "StockPlus"
        )
        urlString?.let { handleUrl(it) }

        // Retry re-runs the same connectivity check as the first load.
        binding.networkErrorLayout.retryButton.setOnClickListener {
            urlString?.let { handleUrl(it) }
        } // binding.networkErrorLayout.retryButton.setOnClickListener

    } // initView

    /**
     * Registers the LiveData observers and the sync-event collector before asking for the ticket
     * status.
     */
    override fun initObserver() {
        // A reselect value of 0 scrolls the guide content back to the top; other values are
        // ignored.
        observeLiveData(userFieldViewModel.reselectedTab) {
            if (it == 0) binding.scrollView.smoothScrollTo(0, 0)
        }

        observeLiveData(usaRealtimeViewModel.ticketAvailable) {
            handleTicketAvailability(it!!)
        }

        // The collector runs while the lifecycle is at least CREATED and is restarted if the
        // lifecycle drops below that and comes back.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                usaRealtimeViewModel.syncHoldingEvent.collect { request ->
                    syncHolding(request.simpleTradeData, request.agreementKey, request.option, request.source)
                }
            }
        }

        // Called after the observers above are registered.
        usaRealtimeViewModel.loadTicketStatus()
    }

    /**
     * Wraps the holding sync in an agreement check: the start call is handed to checkAgreement as
     * a callback, so it runs only if that manager invokes it, into the sync_holding_container view
     * of the host activity.
     */
    private fun syncHolding(
        data: SimpleTradeData,
        agreementKey: String,
        option: OrderMode,
        source: String
    ) {
        val supportFragmentManager = requireActivity().supportFragmentManager
        userAgreementManager.checkAgreement(
            supportFragmentManager,
            UserAgreementService.SyncHolding,
            agreementKey
        ) {
            simpleTradeController.startSyncHolding(
                requireActivity(),
                R.id.sync_holding_container,
                option,
                data,
                source
            )
        }
    }

    /**
     * Chooses the reaction to a ticket answer and records which branch was taken as the analytics
     * click choice.
     */
    private fun handleTicketAvailability(available: Boolean) {
        val clickChoice: String
        if (available) {
            // An empty code means no trading securities firm is set, so the user is sent to the
            // settings screen with a toast instead of syncing.
            val securitiesCode = tradeSecuritiesRepository.representativeSecuritiesCode()
            if (securitiesCode.isEmpty()) {
                TradeSecuritiesSettingActivity.createIntent(requireActivity()).let {
                    it.putExtra("tab", "")
                    startActivity(it)
                }
                ToastUtil.show(
                    "미국주식 거래증권사를 먼저 설정해주세요."
                )
                clickChoice = "거래증권사선택"
            } else {
                // Asks for a USA holding sync with the chosen securities code; the source label
                // travels with the request and comes back through syncHoldingEvent.
                usaRealtimeViewModel.requestSyncHolding(
                    ExchangeCountry.USA,
                    securitiesCode,
                    "실시간시세_신청_잔고동기화"
                )
                clickChoice = ""
            }
        } else {
            // Without a recipient count no dialog is shown and the method returns before the
            // analytics call below.
            val recipientCount = usaRealtimeViewModel.ticketRecipientCount.value ?: return
            // Masking with 0xffffff drops the alpha byte of the brand colour, so 0xFF3366CC
            // becomes 0x3366CC.
            val brandColor = String.format(
                "",
                ContextCompat.getColor(requireContext(), R.color.brand) and 0xffffff
            )
            // The dialog is tagged so the child fragment manager can tell it apart; the recipient
            // count is placed inside the coloured font span of the HTML content.
            OneButtonDialogFragment.newInstanceWithoutButtonText(
                title = "이용권 지급 안내",
                content = "당 월 지급 가능한 실시간 시세 이용권이 모두 소진되었습니다.\n" +
                        "실시간 시세 이용권의 경우 <font color=\"" + brandColor + "" + recipientCount +
                        "명</font>에게 지급해드립니다.\n" +
                        "\n" +
                        "실시간 시세 이용권을 원하시면 익월 중 미국 주식 보유계좌의 잔고동기화를 재진행 해주시기 바랍니다."
            ).show(childFragmentManager, "usa_realtime_ticket_sold_out")
            clickChoice = "지급불가안내"
        }
        // Logged once for each path that gets this far, with an empty choice on the successful
        // sync path.
        AnalyticsLogger.logClick(
            screenName = "실시간시세미국",
            clickArea = "이용권_잔고동기화버튼클릭",
            clickChoice = clickChoice
        )
    }

    /**
     * Loads only when connected; the progress indicator is shown and hidden by the web view
     * client, while the offline path hides it directly and reveals the error layout.
     */
    private fun handleUrl(requestUrl: String) {
        if (connectivity.isConnected) {
            binding.webView.loadUrl(requestUrl)
            binding.networkErrorLayout.root.visibility = View.GONE
        } else {
            binding.progressIndicator.visibility = View.GONE
            binding.networkErrorLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Exposes page-callable methods; Android runs JavascriptInterface methods on a WebView
     * background thread, not the main thread.
     */
    class UsaRealtimeJsBridge(
        val hostActivity: FragmentActivity,
        val bridgeWebView: WebView,
        val viewModel: UsaRealtimeViewModel
    ) : BaseJavascriptBridge(bridgeWebView, hostActivity) {

        @JavascriptInterface
        fun syncAccount() {
            // The page's account-sync request becomes a ticket availability check on the view
            // model.
            viewModel.checkTicketAvailable(true)
        }

        @JavascriptInterface
        fun onUpdateStatus(status: String) {
            try {
                EventBus.getDefault().post(
                    UsaRealtimeTicketStatusChangeEvent(UsaRealtimeTicketState.from(status))
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inner so it can reach the fragment's binding and show the progress indicator for the span of
     * each page load.
     */
    private inner class UsaRealtimeWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressIndicator.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressIndicator.visibility = View.GONE
        }
    }

    companion object {
        /** The network error layout's retry button, as [o.UsaRealtimeRetryClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: UsaRealtimeWebViewFragment) {
            // Does the same as the retry listener and does nothing while urlString is null.
            fragment.urlString?.let { fragment.handleUrl(it) }
        }

        /**
         * Mixed into every decoded value in decodeString through an XOR with a fixed constant.
         */
        private var decodeKey = -7044624162572131016L
        /**
         * Running-sum table read by decodeMethodName; it is not read when the requested name is
         * one byte long.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Running-sum table read by decodePairedMethodName.
         */
        private val pairedMethodNameData = byteArrayOf()
        /**
         * Seed passed as every argument to decodePairedMethodName, except the second argument in
         * the same-column lookup, which is seed plus one.
         */
        private const val PAIRED_METHOD_NAME_SEED = 0
        /**
         * Grid of characters that decodePairedString maps through a reflective call before
         * indexing it by row and column.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective mapping to give the grid width used as base.
         */
        private var alphabetBase = '\u50a7'

        /**
         * Stores the URL type under a key produced at runtime, the same key initView decodes
         * before reading it back.
         */
        fun newInstance(urlType: UsaRealtimeUrlType): UsaRealtimeWebViewFragment {
            val fragment = UsaRealtimeWebViewFragment()
            val bundle = Bundle()
            // A process id below 4194304 shifts to 0, which gives an offset of 21.
            val offset = (21 - (Process.myPid() shr 22)).toByte()
            // A key repeat delay below 65536 shifts to 0, which gives a length of 4.
            val length = 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val keyOut = arrayOfNulls<Any>(1)
            decodePairedString(offset, charArrayOf(), length, keyOut)
            bundle.putSerializable((keyOut[0] as String).intern(), urlType)
            fragment.arguments = bundle
            return fragment
        }

        // Decodes an encoded string through the runtime decoder methods; the result is stored in out[0].
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // Shared state passed to the reflective steps; the loops read state.index but never
            // increase it themselves, so each pass moves forward only through the reflective calls
            // that update it.
            val state = DecodeState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val encodedChar = encoded[state.index]
                val value = try {
                    // The reflective method is looked up once per id and cached in
                    // DecodeRuntime.methodCache; later calls reuse the cached Method.
                    var method: Any? = DecodeRuntime.methodCache.get(570271308)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val runtimeClass = DecodeRuntime.loadClass(
                            999 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            TextUtils.indexOf("", '0') + 52,
                            (View.MeasureSpec.getMode(0) + 64611).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = runtimeClass.getMethod(
                            name[0] as String,
                            Int::class.java, Any::class.java, Any::class.java
                        )
                        DecodeRuntime.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                // XOR-ing with the same mask twice restores the original value, so this step can
                // be undone.
                values[position] = value xor (decodeKey xor 0x77e78d67f0f91710L)
                try {
                    // Uses the same cache id as the step in the second loop, so whichever runs
                    // first stores the method for both.
                    var method: Any? = DecodeRuntime.methodCache.get(801759352)
                    if (method == null) {
                        val classId = MotionEvent.axisFromString("") + 1294
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val runtimeClass = DecodeRuntime.loadClass(
                            classId,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 3,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 22757).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // Only the low 16 bits survive: 0x10041L becomes the Int 65601 and then the char
                // code 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = DecodeRuntime.methodCache.get(801759352)
                    if (method == null) {
                        val classId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1293
                        val classGroup = KeyEvent.getModifierMetaStateMask().toByte() + 5
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val runtimeClass = DecodeRuntime.loadClass(
                            classId,
                            classGroup,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 22757).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the encoded byte table; the result is stored in out[0].
        private fun decodeMethodName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // The byte count is second * 3 + 1 and the first byte is third * 4 + 105; each later
            // byte adds the next table entry to the previous one.
            var dataIndex = 4 - first * 3
            val length = second * 3 + 1
            var value = third * 4 + 105
            val data: ByteArray? = methodNameData
            val bytes = ByteArray(length)
            var position = 0
            if (data == null) {
                value = dataIndex + length
                dataIndex++
            }
            // With second equal to 0 the length is 1, so the loop returns after writing the first
            // byte and never reads the table.
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // each byte becomes exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Byte arithmetic wraps, so sums past 127 turn negative when stored with toByte.
                value += data!![dataIndex]
                dataIndex++
            }
        }

        // Decodes a string encoded as character pairs over the alphabet table; the result is stored in out[0].
        private fun decodePairedString(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Holds the current pair's characters, rows and columns between the reflective lookups
            // and the index arithmetic below.
            val state = PairDecodeState()
            var table = alphabet
            // The grid is remapped only when the alphabet is non-null.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val tableChar = table[i]
                    val mapped = try {
                        var method: Any? = DecodeRuntime.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (DecodeRuntime.loadClass(
                                KeyEvent.normalizeMetaState(0) + 27,
                                Color.argb(0, 0, 0, 0) + 38,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            DecodeRuntime.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, tableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = mapped
                }
                table = decodedTable
            }
            val baseSource = alphabetBase
            // Derives base, the grid width, from alphabetBase through the same cached Int-to-Char
            // method as the grid mapping.
            val base = try {
                var method: Any? = DecodeRuntime.methodCache.get(-1802992752)
                if (method == null) {
                    val classId = (ViewConfiguration.getTouchSlop() shr 8) + 27
                    val classGroup = 38 - Color.alpha(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (DecodeRuntime.loadClass(
                        classId,
                        classGroup,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                    ) as Class<*>).getMethod("", Int::class.java)
                    DecodeRuntime.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, baseSource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one trailing character outside the pairs; it is decoded on its
            // own by subtracting the offset.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // At least two characters are needed before any pair is processed.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of identical characters skips the grid and has the offset subtracted
                    // from each character.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The reflective call fills the row and column fields of state for the
                        // pair and returns the first column.
                        val firstColumn = try {
                            var method: Any? = DecodeRuntime.methodCache.get(1832306056)
                            if (method == null) {
                                val runtimeClass = DecodeRuntime.loadClass(
                                    1297 - (Process.myTid() shr 22),
                                    ExpandableListView.getPackedPositionGroup(0L) + 4,
                                    TextUtils.indexOf("", "", 0, 0).toChar()
                                ) as Class<*>
                                val seed = PAIRED_METHOD_NAME_SEED.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodePairedMethodName(seed.toShort(), seed.toShort(), seed.toShort(), name)
                                method = runtimeClass.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                DecodeRuntime.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, base.code,
                                state, state, base.code,
                                state, state, base.code,
                                state, state, base.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Compared with the secondColumn field that the previous call set in
                        // state.
                        if (firstColumn == state.secondColumn) {
                            // Both characters share a column.
                            val firstIndex = try {
                                var method: Any? = DecodeRuntime.methodCache.get(-1385506336)
                                if (method == null) {
                                    val classId = 1442 - Process.getGidForName("")
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val runtimeClass = DecodeRuntime.loadClass(
                                        classId,
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 3,
                                        (46078 - TextUtils.indexOf("", "")).toChar()
                                    ) as Class<*>
                                    val seed = PAIRED_METHOD_NAME_SEED
                                    val seedByte = seed.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodePairedMethodName(
                                        seedByte.toShort(),
                                        (seedByte + 1).toByte().toShort(),
                                        seed.toByte().toShort(),
                                        name
                                    )
                                    method = runtimeClass.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    DecodeRuntime.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, base.code, base.code,
                                    state, state, base.code, base.code,
                                    state, base.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A grid cell's index is row * base + column, so with base 5, row 2
                            // and column 3 give 13.
                            val secondIndex = state.secondRow * base.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: shift each column back by one.
                            state.firstColumn = (state.firstColumn + base.code - 1) % base.code
                            state.secondColumn = (state.secondColumn + base.code - 1) % base.code
                            val firstIndex = state.firstRow * base.code + state.firstColumn
                            val secondIndex = state.secondRow * base.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: swap the columns.
                            val firstIndex = state.firstRow * base.code + state.secondColumn
                            val secondIndex = state.secondRow * base.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps by two because each pass handles one pair.
                    state.index += 2
                }
            }
            // The XOR is applied to every character, including the odd trailing one and those from
            // identical pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name for the paired decoder; the result is stored in out[0].
        private fun decodePairedMethodName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // Same running-sum scheme as decodeMethodName, but the length comes from third and the
            // first byte from second.
            val data: ByteArray? = pairedMethodNameData
            val doubled = third * 2
            var dataIndex = 3 - first * 4
            var value = second * 6 + 108
            // With third equal to 0 this allocates one byte, and last is 0.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (data == null) {
                value = dataIndex + last
            }
            // The position is checked after the byte is written and dataIndex is advanced, so with
            // last equal to 0 the loop returns before reading the table.
            while (true) {
                position++
                bytes[position] = value.toByte()
                dataIndex++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value plus the next table entry, wrapping when
                // stored as a byte.
                value += data!![dataIndex]
            }
        }
    }
}
