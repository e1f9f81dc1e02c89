/*
 * Shows a numeric keypad dialog, anchored to the bottom right, for entering an order quantity or
 * price. Construction picks the layout and logs a show event, and onCreate binds the views and
 * attaches one shared listener to every key. Each key press reaches handleKeyClick, which changes
 * inputValue and orderAmount on the dialog, applies the amount and quantity caps, and calls
 * updateDisplay. Title, unit and accessibility texts are built at runtime by decodeString and
 * decodeChars, which call helpers through reflection and cache them in MethodCache. Recent-price
 * keys start a main-dispatcher coroutine that writes inputValue and redraws through
 * refreshDisplay.
 */
package app
import o.AppGraph


import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.CharCipherState
import o.MethodCache

/**
 * 주문 수량·가격 입력용 숫자 키패드 다이얼로그
 */
class KeypadDialog(
    context: Context,
    stockInfo: StockInfo?  // 종목 정보
) : BaseKeypadDialog(context, stockInfo) {

    /**
     * Hidden in price mode, and in other modes only when switchTarget is null. Pressing it
     * dismisses this dialog and opens AlternateKeypadDialog with the same context and stockInfo.
     */
    private var switchButton: ImageView? = null

    /** 키 버튼 공용 클릭 리스너 */
    private val keyClickListener: View.OnClickListener

    /**
     * Runs before onCreate, so layoutResId is set before setContentView uses it. orderAmount
     * starts as inputValue × unitPrice, for example 3 × 10000 = 30000. inputType 52 logs a
     * quantity-keypad show event and 51 logs a price-keypad show event.
     */
    init {
        // One listener instance is created here and shared by every key button that bindKeyButtons
        // finds.
        keyClickListener = KeyClickListener(this, context, stockInfo)
        layoutResId = R.layout.dialog_keypad
        // The price layout replaces the default only in price mode. Every other mode keeps
        // dialog_keypad.
        if (isPriceMode()) {
            layoutResId = R.layout.dialog_keypad_price
        }
        orderAmount = inputValue * unitPrice
        if (inputType == 52) {
            val step = flowSeed + 13
            flowState = step % 128
            EventTracker.getInstance()
                .track(TrackingScreen.ORDER, TrackingCategory.QUANTITY_KEYPAD, TrackingAction.SHOW_QUANTITY)
        } else {
            if (inputType == 51) {
                EventTracker.getInstance()
                    .track(TrackingScreen.ORDER, TrackingCategory.PRICE_KEYPAD, TrackingAction.SHOW_PRICE)
            }
            val step = flowSeed + 15
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Ordering matters here: the window feature and window styling come first, then
     * setContentView, then the findViewById lookups, which return null until the content view is
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android requires requestWindowFeature to run before setContentView, otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // A transparent window background means only the layout's own drawables are visible around
        // the keypad.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window!!.setGravity(Gravity.BOTTOM or Gravity.RIGHT)

        setContentView(layoutResId)

        // Each cast throws if the layout has no view with that id. Both keypad layouts therefore
        // need all four ids.
        titleView = findViewById<View>(R.id.keypad_title) as TextView
        valueView = findViewById<View>(R.id.keypad_value) as TextView
        unitView = findViewById<View>(R.id.keypad_unit) as TextView
        switchButton = findViewById<View>(R.id.keypad_switch) as ImageView

        // 접근성: 제목, 입력값, 단위를 한 문장으로 읽어준다
        valueView.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            // Every time the node info is built, the current title, value and unit are read again.
            // A screen reader therefore announces the live input as one phrase: title, decoded
            // fragment, value, unit.
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val title = titleView.text
                val value = valueView.text
                val unit = unitView.text
                val builder = StringBuilder().append(title)
                val offset = 44 - TextUtils.getCapsMode("", 0, 0)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val rotation = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val length = -(if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                // decodeChars writes its result into out[0]. That fragment goes between the title
                // and the value in the announced text.
                decodeChars(offset, rotation, true, length, charArrayOf('\u0000'), out)
                info.text = builder.append((out[0] as String).intern()).append(value).append(unit).toString()
                val step = a11yCounterB + 77
                a11yCounterA = step % 128
                if (step % 2 != 0) {
                    val zero = 97 / 0
                }
            }
        })

        // Every entry in this array is a view resource name. bindKeyButtons resolves each name to
        // an id, so adding a key to a layout also means adding its name here.
        val buttonNames: Array<String> = context.resources.getStringArray(R.array.keypad_buttons)
        // The display is filled before the listeners are attached, so the first frame already
        // shows the formatted starting value.
        updateDisplay()
        bindKeyButtons(buttonNames)

        // In price mode the switch button is always hidden. In other modes it stays visible only
        // when switchTarget is set.
        if (!isPriceMode()) {
            val step = flowSeed + 5
            flowState = step % 128
            if (switchTarget == null) {
                switchButton!!.visibility = View.GONE
            }
        } else {
            switchButton!!.visibility = View.GONE
        }
        val step = flowState + 23
        flowSeed = step % 128
    }

    /**
     * 입력 유형에 맞는 제목·단위와 현재 입력값을 표시한다.
     */
    private fun updateDisplay() {
        val startStep = flowState + 55
        flowSeed = startStep % 128
        // Title and unit change only for inputType 52 (quantity) and 51 (price). Any other type
        // keeps whatever text the layout had.
        if (inputType == 52) {
            val step = flowState + 117
            flowSeed = step % 128
            val title = titleView
            val titleLength = 2 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val titleOut = arrayOfNulls<Any>(1)
            // decodeString puts a string into titleOut[0]. It is cut to titleLength characters, so
            // the length expression sets how much of the decoded block is shown.
            decodeString(titleLength, intArrayOf(-1218006815, 492981954), titleOut)
            title.text = (titleOut[0] as String).intern()
            val unit = unitView
            val unitLength = (Process.myTid() shr 22) + 1
            val unitOut = arrayOfNulls<Any>(1)
            decodeString(unitLength, intArrayOf(-806646335, -1542368076), unitOut)
            unit.text = (unitOut[0] as String).intern()
            val endStep = flowSeed + 95
            flowState = endStep % 128
        } else if (inputType == 51) {
            val title = titleView
            val realtime = SystemClock.elapsedRealtime()
            val titleLength = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 1
            val titleOut = arrayOfNulls<Any>(1)
            decodeString(titleLength, intArrayOf(1143321462, 431012481), titleOut)
            title.text = (titleOut[0] as String).intern()
            val unit = unitView
            val unitLength = -TextUtils.indexOf("", '0', 0)
            val unitOut = arrayOfNulls<Any>(1)
            decodeString(unitLength, intArrayOf(2023739324, 257551217), unitOut)
            unit.text = (unitOut[0] as String).intern()
        }
        // This runs for every inputType, so the value text always shows the current inputValue
        // formatted by CommonUtil.formatNumber.
        valueView.text = CommonUtil.formatNumber(inputValue)
    }

    /**
     * 각 키 버튼에 클릭 리스너 등록
     */
    private fun bindKeyButtons(names: Array<String>) {
        val step = flowState + 91
        flowSeed = step % 128
        val resources: Resources
        val packageName: String
        val size: Int
        var index: Int
        if (step % 2 != 0) {
            resources = context.resources
            packageName = context.packageName
            size = names.size
            index = 1
        } else {
            resources = context.resources
            packageName = context.packageName
            size = names.size
            index = 0
        }
        // Each name is looked up as a resource identifier in the app's own package. Names that
        // resolve to 0, or to an id with no view in this layout, are skipped without error.
        while (index < size) {
            val name = names[index]
            val typeLength = 2 - KeyEvent.normalizeMetaState(0)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeLength, intArrayOf(1382816936, -507138953), typeOut)
            // getIdentifier returns 0 when no resource matches, which is why the check below tests
            // for a positive id.
            val identifier = resources.getIdentifier(name, (typeOut[0] as String).intern(), packageName)
            if (identifier > 0) {
                val view: View? = findViewById(identifier)
                if (view != null) {
                    val viewStep = flowState + 103
                    flowSeed = viewStep % 128
                    if (viewStep % 2 != 0) {
                        view.setOnClickListener(keyClickListener)
                        throw NullPointerException()
                    }
                    view.setOnClickListener(keyClickListener)
                }
            }
            index++
        }
    }

    /**
     * 최근 시세를 조회해 선택한 가격 유형의 값을 입력값으로 설정한다.
     */
    private fun loadRecentPrice(priceType: Int) {
        // The coroutine is not tied to the dialog's lifecycle. It can therefore finish after a
        // dismiss, which is why it checks isShowing before touching the UI.
        CoroutineScope(Dispatchers.Main).launch {
            var step = launchSeed + 125
            launchState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // A null or empty list falls through to the "price unavailable" message at the end,
            // which is shown only while the dialog is still showing.
            val list: List<*>? = AppGraph.getComponent().recentStockRepository.getRecentStocks(stockCode)
            if (list != null) {
                step = launchState + 61
                launchSeed = step % 128
                if (step % 2 == 0) {
                    list.isEmpty()
                    throw NullPointerException()
                }
                if (!list.isEmpty()) {
                    // If the dialog was dismissed while waiting, the fetched prices are dropped
                    // and nothing is shown.
                    if (isShowing) {
                        step = launchSeed + 95
                        launchState = step % 128
                        // priceType comes from the pressed key's tag: 1 selects the opening price,
                        // 2 the high, 3 the low and 4 the trade price of the first record. Any
                        // other value leaves inputValue unchanged, but the display is still
                        // refreshed.
                        run select@{
                            val data: RecentStockData
                            val type: Int
                            if (step % 2 != 0) {
                                data = list[1] as RecentStockData
                                type = priceType
                                if (type == 0) {
                                    inputValue = data.openingPrice.toLong()
                                    return@select
                                }
                            } else {
                                data = list[0] as RecentStockData
                                type = priceType
                                if (type == 1) {
                                    inputValue = data.openingPrice.toLong()
                                    return@select
                                }
                            }
                            if (type == 2) {
                                inputValue = data.highPrice.toLong()
                            } else if (type == 3) {
                                inputValue = data.lowPrice.toLong()
                            } else {
                                val typeStep = launchSeed + 23
                                var next = typeStep % 128
                                launchState = next
                                if (type == 4) {
                                    next += 99
                                    launchSeed = next % 128
                                    inputValue = data.tradePrice.toLong()
                                }
                            }
                        }
                        // Redraws through the static helper because this block runs inside the
                        // coroutine lambda.
                        refreshDisplay(this@KeypadDialog)
                    }
                    // Returning here skips the unavailable message, which is reached only for a
                    // null or empty list.
                    return@launch
                }
            }
            if (isShowing) {
                showMessage(dialogContext.getString(R.string.keypad_price_unavailable))
            }
        }
        val step = flowState + 101
        flowSeed = step % 128
    }

    /**
     * Everything in this object is shared by all KeypadDialog instances. Counters changed here
     * affect every open dialog.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private const val decodeSeed = 252
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // 제어 흐름 카운터
        private var flowSeed = 0
        private var flowState = 1
        private var keyTable: IntArray? = intArrayOf()

        // 접근성 델리게이트용 값
        private val a11yEncodedBytes = byteArrayOf()
        private var a11yDecodeCounterA = 0
        private var a11yDecodeCounterB = 1
        private var a11yCounterA = 0
        private var a11yCounterB = 1
        private var a11yKey = 1398395493

        // 시세 조회 코루틴용 카운터
        private var launchState = 0
        private var launchSeed = 1

        /**
         * The three int arguments are ignored. Only the packed argument array is forwarded.
         */
        @JvmStatic
        fun dispatchKeyClick(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return invokeKeyClick(args)
        }

        /**
         * A static entry point so that code outside an instance method, such as the recent-price
         * coroutine, can call the private updateDisplay.
         */
        @JvmStatic
        fun refreshDisplay(dialog: KeypadDialog) {
            val step = flowSeed + 57
            flowState = step % 128
            dialog.updateDisplay()
            val next = flowState + 111
            flowSeed = next % 128
            if (next % 2 != 0) {
                val zero = 0 / 0
            }
        }

        /**
         * Packs the click into an array in the fixed order dialog, context, stockInfo, view, which
         * invokeKeyClick relies on.
         */
        @JvmStatic
        fun onKeyClick(dialog: KeypadDialog, context: Context, stockInfo: StockInfo?, view: View) {
            dispatchKeyClick(
                arrayOf<Any?>(dialog, context, stockInfo, view), 1176801746, -1176801746,
                System.currentTimeMillis().toInt()
            )
        }

        /**
         * Unpacks by position. An array in any other order fails with ClassCastException before
         * any key logic runs.
         */
        @JvmStatic
        private fun invokeKeyClick(args: Array<Any?>): Any? {
            val dialog = args[0] as KeypadDialog
            val context = args[1] as Context
            val stockInfo = args[2] as StockInfo?
            val view = args[3] as View
            val step = flowSeed + 125
            flowState = step % 128
            // All key behavior lives in handleKeyClick. This wrapper always returns null to the
            // dispatcher.
            handleKeyClick(dialog, context, stockInfo, view)
            val next = flowState + 85
            flowSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * 키 버튼 처리. 버튼의 tag 에 숫자 값이 들어 있다.
         */
        @JvmStatic
        private fun handleKeyClick(dialog: KeypadDialog, context: Context, stockInfo: StockInfo?, view: View) {
            // The tag carries the key's number as a String: a digit, a signed step, an amount to
            // add, a multiplier or a price type. Keys recognized by id alone do not need a tag.
            val tag = view.tag
            val id = view.id
            // Add keys only set this flag inside the try. The addition and its caps run after the
            // try, in their own error handling.
            var addInput = false
            var parsedValue = 0L
            // Any exception inside the dispatch block, such as a non-numeric tag in toLong, is
            // swallowed, and control still reaches updateDisplay.
            try {
                run dispatch@{
                    // Confirm sends inputValue to resultListener as a plain decimal string before
                    // the value is cleared. The return skips updateDisplay because the dialog is
                    // being dismissed.
                    if (id == R.id.keypad_confirm) {
                        if (dialog.isQuantityMode()) {
                            EventTracker.getInstance()
                                .track(TrackingScreen.ORDER, TrackingCategory.QUANTITY_KEYPAD, TrackingAction.CONFIRM)
                        } else {
                            EventTracker.getInstance()
                                .track(TrackingScreen.ORDER, TrackingCategory.PRICE_KEYPAD, TrackingAction.CONFIRM)
                        }
                        dialog.resultListener.onResult(dialog.inputValue.toString())
                        dialog.inputValue = 0L
                        dialog.orderAmount = 0L
                        dialog.dismiss()
                        return
                    }
                    // Close clears and dismisses without calling resultListener, so the caller
                    // never sees the typed value.
                    if (id == R.id.keypad_close) {
                        if (dialog.isQuantityMode()) {
                            EventTracker.getInstance()
                                .track(TrackingScreen.ORDER, TrackingCategory.QUANTITY_KEYPAD, TrackingAction.CLOSE)
                        } else {
                            EventTracker.getInstance()
                                .track(TrackingScreen.ORDER, TrackingCategory.PRICE_KEYPAD, TrackingAction.CLOSE)
                        }
                        dialog.inputValue = 0L
                        dialog.orderAmount = 0L
                        dialog.dismiss()
                        return
                    }
                    // Clear, reset and clear-input all zero both fields and then fall through to
                    // the display refresh.
                    if (id == R.id.keypad_clear) {
                        dialog.inputValue = 0L
                        dialog.orderAmount = 0L
                        return@dispatch
                    }
                    // Backspace drops the last digit: 1234 becomes 123, and with unitPrice 500
                    // orderAmount becomes 61500. Any value under 10 becomes 0.
                    if (id == R.id.keypad_backspace) {
                        val backStep = flowState + 51
                        flowSeed = backStep % 128
                        if (backStep % 2 == 0) {
                            if (dialog.inputValue < 10L) {
                                dialog.inputValue = 0L
                                dialog.orderAmount = 0L
                                return@dispatch
                            }
                            dialog.inputValue /= 10L
                            dialog.orderAmount = dialog.unitPrice * dialog.inputValue
                            return@dispatch
                        }
                        throw NullPointerException()
                    }
                    // Opens the alternate keypad with the same stockInfo. The current input is not
                    // passed along.
                    if (id == R.id.keypad_switch) {
                        dialog.dismiss()
                        AlternateKeypadDialog(context, stockInfo).show()
                        return
                    }
                    if (id == R.id.keypad_reset) {
                        dialog.inputValue = 0L
                        dialog.orderAmount = 0L
                        return@dispatch
                    }
                    if (id == R.id.keypad_clear_input) {
                        dialog.inputValue = 0L
                        dialog.orderAmount = 0L
                        return@dispatch
                    }
                    // A key with no tag that matched none of the ids above only triggers a
                    // refresh.
                    if (tag == null) {
                        return@dispatch
                    }
                    // A tag that is not a whole number throws here, the outer catch swallows it,
                    // and the display is simply refreshed.
                    parsedValue = (tag as String).toLong()

                    // 숫자 키: 현재 값 뒤에 자릿수를 붙인다
                    var isDigit = id == R.id.keypad_digit_0 || id == R.id.keypad_digit_1
                            || id == R.id.keypad_digit_2 || id == R.id.keypad_digit_3
                            || id == R.id.keypad_digit_4 || id == R.id.keypad_digit_5
                    if (!isDigit) {
                        val digitStep = flowSeed + 37
                        flowState = digitStep % 128
                        isDigit = id == R.id.keypad_digit_6 || id == R.id.keypad_digit_7
                                || id == R.id.keypad_digit_8 || id == R.id.keypad_digit_9
                    }
                    if (isDigit) {
                        var newValue = dialog.inputValue * 10L + parsedValue
                        // In price mode the appended value is stored with no cap and orderAmount
                        // is left as it is. If the dialog is in neither mode, a digit changes
                        // nothing.
                        if (!dialog.isQuantityMode()) {
                            if (!dialog.isPriceMode()) {
                                return@dispatch
                            }
                            val priceStep = flowSeed + 23
                            flowState = priceStep % 128
                            dialog.inputValue = newValue
                            return@dispatch
                        }
                        val quantityStep = flowSeed + 117
                        flowState = quantityStep % 128
                        // The amount cap is applied before the quantity cap. With unitPrice 10000
                        // and maxOrderAmount 1,000,000, typing up to 150 gives 1,500,000, which is
                        // reduced to 100. If maxQuantity is 80, the value then becomes 80, and
                        // each cap shows its own message.
                        if (dialog.unitPrice * newValue > dialog.maxOrderAmount) {
                            newValue = dialog.maxOrderAmount / dialog.unitPrice
                            dialog.showMessage(dialog.context.getString(R.string.keypad_max_amount_exceeded))
                        }
                        if (newValue > dialog.maxQuantity) {
                            newValue = dialog.maxQuantity
                            dialog.showMessage(dialog.context.getString(R.string.keypad_max_quantity_exceeded))
                        }
                        dialog.inputValue = newValue
                        // orderAmount is recomputed from the value after capping, so it never
                        // exceeds maxOrderAmount when unitPrice is positive.
                        dialog.orderAmount = dialog.inputValue * dialog.unitPrice
                        return@dispatch
                    }

                    // 증감 키: 가격 모드에서는 호가 단위만큼 이동한다
                    if (id == R.id.keypad_step_down || id == R.id.keypad_step_up) {
                        if (!dialog.isPriceMode()) {
                            var newValue = 0L
                            // A sum below zero becomes 0, so 3 + (-5) gives 0. The same two caps
                            // as typed digits are then applied.
                            val sum = dialog.inputValue + parsedValue
                            if (sum >= 0L) {
                                newValue = sum
                            }
                            if (dialog.unitPrice * newValue > dialog.maxOrderAmount) {
                                newValue = dialog.maxOrderAmount / dialog.unitPrice
                                dialog.showMessage(dialog.context.getString(R.string.keypad_max_amount_exceeded))
                            }
                            if (newValue > dialog.maxQuantity) {
                                newValue = dialog.maxQuantity
                                dialog.showMessage(dialog.context.getString(R.string.keypad_max_quantity_exceeded))
                            }
                            dialog.inputValue = newValue
                            dialog.orderAmount = dialog.inputValue * dialog.unitPrice
                            return@dispatch
                        }
                        val tickStep = flowSeed + 65
                        var next = tickStep % 128
                        flowState = next
                        // Price stepping needs stockInfo for its ETF/ETN checks. Without stockInfo
                        // the key only refreshes the display.
                        if (stockInfo != null) {
                            next += 63
                            flowSeed = next % 128
                            // A zero tick size makes the % below throw ArithmeticException. That
                            // error, and any from TickSizeUtil, are caught here and the price
                            // stays unchanged.
                            try {
                                var tick = 5
                                val nextPrice: Long
                                // When stepping down, the tick is chosen for the price one below
                                // the current price. A price on a tick boundary therefore steps
                                // down by the lower band's tick.
                                if (parsedValue < 0L) {
                                    val currentPrice = dialog.inputValue
                                    stockInfo.getMarketType()
                                    val etf = stockInfo.isEtf()
                                    val etn = stockInfo.isEtn()
                                    val previousPrice = currentPrice - 1L
                                    // ETF and ETN prices below 2000 use a tick of 1. At 2000 and
                                    // above they keep the starting tick of 5. Every other security
                                    // takes its tick from TickSizeUtil.
                                    if (etf || etn) {
                                        if (previousPrice < 2000L) {
                                            tick = 1
                                        }
                                    } else {
                                        tick = TickSizeUtil.getTickSize(previousPrice)
                                    }
                                    val tickSize = tick.toLong()
                                    val remainder = dialog.inputValue % tickSize
                                    // A price off the tick grid is first snapped down to the grid.
                                    // With tick 5, 1003 becomes 1000, and only a price already on
                                    // the grid moves a full step, so 1000 becomes 995.
                                    nextPrice = if (remainder == 0L) {
                                        dialog.inputValue + parsedValue * tickSize
                                    } else {
                                        dialog.inputValue - remainder
                                    }
                                } else {
                                    val currentPrice = dialog.inputValue
                                    stockInfo.getMarketType()
                                    val etf = stockInfo.isEtf()
                                    val etn = stockInfo.isEtn()
                                    if (!etf && !etn) {
                                        tick = TickSizeUtil.getTickSize(currentPrice)
                                    } else if (currentPrice < 2000L) {
                                        tick = 1
                                    }
                                    val tickSize = tick.toLong()
                                    val current = dialog.inputValue
                                    // When stepping up, the price is snapped down and then one
                                    // step is added. With tick 5 and tag 1, 1003 becomes 1003 - 3
                                    // + 5 = 1005, and 1000 becomes 1005.
                                    nextPrice = dialog.inputValue - current % tickSize + parsedValue * tickSize
                                }
                                // A result above maxPrice or below zero is rejected. The return
                                // also skips updateDisplay, so the screen keeps the old value.
                                if (nextPrice > dialog.maxPrice || nextPrice < 0L) {
                                    return
                                }
                                dialog.inputValue = nextPrice
                            } catch (e: Exception) {
                                // 계산 오류는 무시
                            }
                        }
                        return@dispatch
                    }
                    // All four add keys only set addInput here. The tag value in parsedValue is
                    // added after the try block.
                    if (id == R.id.keypad_add_first || id == R.id.keypad_add_second) {
                        addInput = true
                        return@dispatch
                    }
                    val addStep = flowSeed + 111
                    flowState = addStep % 128
                    if (id == R.id.keypad_add_third || id == R.id.keypad_add_fourth) {
                        addInput = true
                        return@dispatch
                    }
                    // The two multiply keys skip this block and reach the multiply code below.
                    // Every other id is tried against the price-source and limit keys.
                    if (id != R.id.keypad_multiply_first) {
                        val otherStep = flowSeed + 119
                        flowState = otherStep % 128
                        if (id != R.id.keypad_multiply_second) {
                            // The tag number of these keys is passed as the priceType for
                            // loadRecentPrice. The return skips the immediate refresh because the
                            // coroutine refreshes the display itself when it finishes.
                            if (id == R.id.keypad_open_price || id == R.id.keypad_high_price
                                || id == R.id.keypad_low_price || id == R.id.keypad_current_price
                            ) {
                                dialog.loadRecentPrice(parsedValue.toInt())
                                return
                            }
                            // The limit keys copy the dialog's upper or lower limit price straight
                            // into inputValue, without applying a cap.
                            if (id == R.id.keypad_upper_limit) {
                                dialog.inputValue = dialog.upperLimitPrice
                                return@dispatch
                            }
                            if (id == R.id.keypad_lower_limit) {
                                dialog.inputValue = dialog.lowerLimitPrice
                            }
                            // An id that matches no known key leaves the state unchanged, and the
                            // display is only refreshed.
                            return@dispatch
                        }
                    }

                    // 배수 키
                    if (dialog.inputValue != 0L) {
                        parsedValue *= dialog.inputValue
                        // A product above maxPrice is rejected by returning early, which leaves
                        // both inputValue and the display unchanged.
                        if (parsedValue > dialog.maxPrice) {
                            return
                        }
                    }
                    dialog.inputValue = parsedValue
                    val resultStep = flowState + 121
                    flowSeed = resultStep % 128
                }
            } catch (e: Exception) {
                // 잘못된 입력은 무시하고 화면만 갱신
            }

            // 가산 키: 현재 값에 더한 뒤 한도를 적용한다
            if (addInput) {
                var newValue = 0L
                val sum = dialog.inputValue + parsedValue
                // A negative sum becomes 0. Otherwise 95 + 10 = 105 is then capped. For example,
                // maxQuantity 100 gives 100 with the max-quantity message.
                if (sum >= 0L) {
                    val sumStep = flowSeed + 117
                    flowState = sumStep % 128
                    if (sumStep % 2 == 0) {
                        val zero = 60 / 0
                    }
                    newValue = sum
                }
                try {
                    if (dialog.unitPrice * newValue > dialog.maxOrderAmount) {
                        newValue = dialog.maxOrderAmount / dialog.unitPrice
                        dialog.showMessage(dialog.context.getString(R.string.keypad_max_amount_exceeded))
                    }
                    if (newValue > dialog.maxQuantity) {
                        newValue = dialog.maxQuantity
                        dialog.showMessage(dialog.context.getString(R.string.keypad_max_quantity_exceeded))
                    }
                    dialog.inputValue = newValue
                    dialog.orderAmount = dialog.inputValue * dialog.unitPrice
                } catch (e: Exception) {
                    // 계산 오류는 무시
                }
            }
            // Reached after every key except confirm, close, switch, the recent-price keys and
            // rejected price or multiply results, because those return earlier.
            dialog.updateDisplay()
        }

        /** 난독화된 문자열 복호화 (블록 단위) */
        @JvmStatic
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // decodeString turns a pair of ints into a string in three steps. It first passes
            // every keyTable entry through a reflected int-to-int helper, then runs each pair of
            // ints through 16 rounds with the resulting round keys. Finally it keeps the first
            // `length` characters.
            val state = FeistelState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // Each key entry is passed through one reflected static method. MethodCache keeps that
            // method under a fixed key, so the class lookup and name decoding happen only on the
            // first call.
            var key = keyTable
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val item = key[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(item)
                        var method = MethodCache.cache.get(-762911441)
                        if (method == null) {
                            val target = MethodCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 1049,
                                4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (TextUtils.indexOf("", "", 0, 0) + 64569).toChar()
                            ) as Class<*>
                            val first = encodedBytes[1]
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(second.toInt(), second, (-first).toByte(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException. Rethrowing the
                        // cause lets the caller see the helper's own exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                key = transformed
            }
            // The size of the transformed key table sets how many round keys are copied into
            // expanded. The loop below reads indices 0 to 17, so at least 18 are needed.
            val size = key!!.size
            val expanded = IntArray(size)
            // This repeats the same transformation on keyTable, and that second result is the one
            // copied into expanded.
            var source = keyTable
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val item = source[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(item)
                        var method = MethodCache.cache.get(-762911441)
                        if (method == null) {
                            val target = MethodCache.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1049,
                                4 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (64569 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>
                            val first = encodedBytes[1]
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(second.toInt(), second, (-first).toByte(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                source = transformed
            }
            System.arraycopy(source!!, 0, expanded, 0, size)
            state.index = 0
            // This loop never increments state.index itself. The reflected call at the end of each
            // block receives state, and the loop relies on that call to move on.
            while (state.index < data.size) {
                val blockStep = decodeCounterA + 73
                decodeCounterB = blockStep % 128
                // Each int is split into a high 16-bit and a low 16-bit char. The four chars are
                // then joined back into the 32-bit left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is called on expanded before the rounds and again after them, so
                // every block starts from the same call sequence on the table.
                FeistelState.reverseKey(expanded)
                // Each of the 16 rounds XORs the left half with that round's key and mixes it. It
                // then passes the mixed value and state to a reflected round function. The old
                // right half becomes the new left half, and the function's result becomes the new
                // right half.
                for (round in 0 until 16) {
                    val roundStep = decodeCounterB + 113
                    decodeCounterA = roundStep % 128
                    state.left = state.left xor expanded[round]
                    val mixed = FeistelState.mix(state.left)
                    val value: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodCache.cache.get(-522361418)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val target = MethodCache.loadClass(
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 286,
                                (ViewConfiguration.getTouchSlop() shr 8) + 21,
                                (17865 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val first = encodedBytes[1]
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(second.toInt(), (second + 2).toByte(), (-first).toByte(), name)
                            method = target.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            MethodCache.cache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The last round's swap is undone, and then the two halves are XORed with the
                // final two round keys, expanded[16] and expanded[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor expanded[16]
                state.left = state.left xor expanded[17]
                // Each half is split back into two chars, so every input int yields two output
                // chars, and result holds data.size × 2 of them.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.reverseKey(expanded)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.cache.get(-917877453)
                    if (method == null) {
                        val target = MethodCache.loadClass(
                            1296 - TextUtils.indexOf("", '0'),
                            ImageFormat.getBitsPerPixel(0) + 5,
                            TextUtils.getOffsetBefore("", 0).toChar()
                        ) as Class<*>
                        val first = encodedBytes[1]
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName((first - 1).toByte().toInt(), second, (-second).toByte(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars become the string. A length larger than data.size × 2
            // throws.
            out[0] = String(result, 0, length)
        }

        @JvmStatic
        private fun decodeName(seed: Int, start: Byte, offset: Byte, out: Array<Any?>) {
            val doubled = seed * 2
            var position = offset + 4
            var current = start + 102
            val source: ByteArray? = encodedBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            val startIndex: Int
            if (source == null) {
                startIndex = 0
                current += last
            } else {
                startIndex = 0
            }
            var index = startIndex
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as the array has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source!![position]
                index++
                current += next
            }
        }

        /** 접근성 문구용 문자 단위 복호화 */
        private fun decodeChars(
            offset: Int, rotation: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>
        ) {
            // Each source char is shifted by offset. It is then replaced by the result of a
            // reflected helper called with the shifted code and a11yKey.
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            // state.index is not incremented in this loop. The second reflected call receives
            // state, and the loop relies on that call to move forward.
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = a11yKey
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = MethodCache.cache.get(-126473159)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val target = MethodCache.loadClass(
                            656 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            59 - TextUtils.getOffsetBefore("", 0),
                            (11422 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeA11yName(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                        method = target.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        MethodCache.cache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.cache.get(-582734498)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            AndroidCharacter.getMirror('0').code + 1418,
                            View.MeasureSpec.getMode(0) + 38,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation rotates the chars left by that many places: "abcde" with
            // rotation 2 becomes "cdeab". The rotation must not be larger than length, or the
            // array copies throw.
            if (rotation > 0) {
                val rotateStep = a11yDecodeCounterB + 115
                a11yDecodeCounterA = rotateStep % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // When reverse is set, the characters are reversed into a new array, so "cdeab"
            // becomes "baedc". That array then replaces chars.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val reverseStep = a11yDecodeCounterB + 99
                    a11yDecodeCounterA = reverseStep % 128
                    if (reverseStep % 2 != 0) {
                        val position = state.index
                        val remainder = length % state.index
                        reversed[position] = chars[0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = MethodCache.cache.get(-582734498)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    1466 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 38,
                                    (Process.myTid() shr 22).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache.put(-582734498, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // This maps index i to length - i - 1, the mirror position, so index 0
                        // takes the last character.
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = MethodCache.cache.get(-582734498)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    1466 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    37 - TextUtils.lastIndexOf("", '0'),
                                    View.resolveSizeAndState(0, 0, 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache.put(-582734498, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val doneStep = a11yDecodeCounterA + 13
                a11yDecodeCounterB = doneStep % 128
                chars = reversed
            }
            // The string is built only after the optional rotation and reversal, so out[0] holds
            // the fully transformed text.
            val decoded = String(chars)
            val endStep = a11yDecodeCounterB + 75
            a11yDecodeCounterA = endStep % 128
            out[0] = decoded
        }

        /**
         * decodeA11yName works like decodeName but builds 1 - 3 × count bytes and starts from seed
         * × 4 + 107. With count 0, as in the call from decodeChars, it produces a single byte and
         * reads no table entries.
         */
        private fun decodeA11yName(seed: Short, count: Int, offset: Byte, out: Array<Any?>) {
            var current = seed * 4 + 107
            val tripled = count * 3
            var position = offset + 4
            val source: ByteArray? = a11yEncodedBytes
            val result = ByteArray(1 - tripled)
            val last = 0 - tripled
            val startIndex: Int
            if (source == null) {
                startIndex = 0
                current = position + last
            } else {
                startIndex = 0
            }
            var index = startIndex
            while (true) {
                // position is advanced before the write, so the first table byte read is at offset
                // + 5, the same starting index as in decodeName.
                position++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += source!![position]
            }
        }
    }

}
