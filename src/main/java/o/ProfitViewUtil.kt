/*
 * Sizes and fills the profit cells of a holding row: column widths are split in proportion to
 * weights, and evaluation amount, return rate and net return after fees and tax are written into
 * TextViews and colored up, down or flat. updateProfitText drives the flow. It formats the amount
 * and gross rate itself, then calls balanceOf, which reads the commission rate from FeeRates and
 * the account's tax rate through resolveTaxRate. Placeholder text comes from decodeString and from
 * ReflectiveTextUpdater.decodeChars. Both resolve helper methods reflectively and keep them in
 * ReflectionCache. The object keeps decoder state, set once in init, and the last computed maximum
 * weight.
 */
package o

import com.torlavia.stockplus.core.model.detail.HoldingInfo

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.sign

object ProfitViewUtil {

    /**
     * Seed that decodeString passes through a reflected method to get the shift subtracted from
     * every decoded character.
     */
    private var charOffsetSeed = 0
    /**
     * Lookup table for decodeString; each entry is remapped through a reflected method on every
     * call before any index into it is read.
     */
    private var charTable: CharArray? = null
    /**
     * Largest weight seen by the latest applyWeightedWidths call; it is object-level state and
     * each call overwrites it.
     */
    private var maxWeight = 0L
    /**
     * When true, decodeString reads its input from the byte array and ignores the char and int
     * inputs.
     */
    private var useByteInput = false
    private var useCharInput = false
    private val methodNameBytes = byteArrayOf()

    const val columnLimit: Int = 8

    /**
     * Runs before any member of the object is used, so the decoder flags, table and seed are set
     * before the first decodeString call.
     */
    init {
        initDecoder()
    }

    /**
     * 각 그룹별로 weight를 적용하여 좌/우 영역의 셀 폭을 설정한다.
     * leftWeights/rightWeights와 leftCells/rightCells의 순서가 동일해야 한다.
     */
    @JvmStatic
    fun applyWeightedWidths(
        totalWidthPx: Int,
        leftCells: ArrayList<View>,
        leftWeights: ArrayList<ColumnWeight>,
        rightCells: ArrayList<View>,
        rightWeights: ArrayList<ColumnWeight>
    ) {
        // Left and right cells and weights are joined in the same order, so weight i sizes cell i
        // across both groups; there must be at least as many cells as weights, or cells[i] throws
        // IndexOutOfBoundsException.
        val cells = ArrayList<View>()
        cells.addAll(leftCells)
        cells.addAll(rightCells)
        val weights = ArrayList<ColumnWeight>()
        weights.addAll(leftWeights)
        weights.addAll(rightWeights)
        // 최대 weight 계산
        maxWeight = 0L
        for (i in weights.indices) {
            if (maxWeight < weights[i].weight) {
                maxWeight = weights[i].weight.toLong()
            }
        }

        // Widths are relative to the largest weight, so the heaviest column gets the full
        // totalWidthPx. Example: total 300 with weights 4, 2, 1 gives 300, 150 and 75 px. If every
        // weight is 0, every width is 0.
        for (i in weights.indices) {
            val cell = cells[i]
            val params = cell.layoutParams
            if (maxWeight == 0L) {
                params.width = 0
            } else {
                params.width = (totalWidthPx * (weights[i].weight.toFloat() / maxWeight.toFloat())).toInt()
            }
            cell.layoutParams = params
        }
    }


    @JvmStatic
    fun updateProfitText(
        context: Context,
        pnlValue: Long,
        buyAmount: Float,
        profitText: TextView,
        pnlRateText: TextView?,
        account: TradeAccount,
        setting: HoldingInfo?,
        memoText: TextView?
    ) {
        // A non-positive buy amount or evaluation value clears all three texts and skips coloring.
        // This also keeps the rate below from dividing by zero.
        if (buyAmount <= 0 || pnlValue <= 0) {
            profitText.text = ""
            pnlRateText?.text = ""
            memoText?.text = ""
            return
        }

        profitText.text = CommonUtil.formatAmount(pnlValue)
        // Gross rate from the evaluation value against the buy amount, with no fees. Example:
        // pnlValue 11000 and buyAmount 10000 give (11000 - 10000) / 10000 * 100 = 10.0.
        val pnlRate = ((pnlValue - buyAmount) / buyAmount) * 100

        pnlRateText?.text = CommonUtil.formatRate(pnlRate)

        // The amount and the gross rate share one color chosen by the sign of the rate; exactly 0
        // gets the flat color.
        val color = when {
            pnlRate > 0 -> ContextCompat.getColor(context, ResourceIds.Colors.priceUp)
            pnlRate < 0 -> ContextCompat.getColor(context, ResourceIds.Colors.priceDown)
            else -> ContextCompat.getColor(context, ResourceIds.Colors.priceFlat)
        }

        profitText.setTextColor(color)
        pnlRateText?.setTextColor(color)

        if (setting != null) {
            try {
                val totalTax = setting.buyPrice
                val taxFree = setting.quantity

                // Net return after fees and tax, from balanceOf, using the holding's buyPrice and
                // quantity together with this evaluation value.
                var profit = balanceOf(account, pnlValue, totalTax, taxFree)

                memoText?.run { this.text = formatFloat(profit) }

                val taxColor = when {
                    profit > 0 -> ContextCompat.getColor(context, ResourceIds.Colors.priceUp)
                    profit < 0 -> ContextCompat.getColor(context, ResourceIds.Colors.priceDown)
                    else -> ContextCompat.getColor(context, ResourceIds.Colors.priceFlat)
                }

                memoText?.setTextColor(taxColor)
            } catch (e: Throwable) {
                memoText?.let {
                    it.text = decodeString(null, byteArrayOf(-127), 128 - ViewConfiguration.getGlobalActionKeyTimeout().sign, null).intern()
                    it.setTextColor(ContextCompat.getColor(context, ResourceIds.Colors.priceFlat))
                }
            }
        } else {
            ReflectiveTextUpdater(memoText, context)
        }
    }

    /**
     * 메모 내용에 따라 TextView를 중앙 정렬 또는 오른쪽 정렬 스타일로 설정합니다.
     */
    @JvmStatic
    fun updateMemoText(context: Context, textView: TextView) {
        // Compares the current text with the decoded placeholder. Real values get 10sp text
        // aligned right, with 25dp of right padding. The placeholder gets 12sp text, centered,
        // with no padding.
        if (decodeString(null, byteArrayOf(-127), (ViewConfiguration.getEdgeSlop() shr 16) + 127, null).intern() != textView.text.toString()) {
            textView.textSize = 10f
            textView.setPadding(0, 0, dpToPx(context, 25f).toInt(), 0)

            textView.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        } else {
            textView.textSize = 12f
            textView.setPadding(0, 0, 0, 0)
            textView.gravity = Gravity.CENTER
        }
    }

    /**
     * dp를 px로 변환하는 함수
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        // The condition is false, so the result comes from the COMPLEX_UNIT_DIP branch. Example:
        // 25dp at density 2.0 gives 50px.
        return if (2 % 2 != 0) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                dp,
                context.resources.displayMetrics,
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics,
            )
        }
    }

    @JvmStatic
    fun balanceOf(
        component: TradeAccount,
        pnl: Long,
        feeRate: Long,
        taxSetting: BigDecimal
    ): Float {
        // Cost basis: buy price times quantity. If it is zero, the method returns 0 before any
        // division can happen.
        val feeRateTmp = BigDecimal.valueOf(feeRate)
            .multiply(taxSetting)
        if (feeRateTmp.compareTo(BigDecimal.ZERO) == 0) return 0f

        // Current value: evaluation price times quantity.
        var buyAmountVal = BigDecimal.valueOf(pnl)
            .multiply(taxSetting)
        val commissionRate = FeeRates.commissionRate()
            .divide(BigDecimal(100))

        // Commission on each total is truncated toward zero to tens by setScale(-1, DOWN).
        // Example: 123457.6 becomes 123450, and 1.65 becomes 0.
        var sellFee = feeRateTmp.multiply(commissionRate).setScale(-1,
            RoundingMode.DOWN
        )

        val buyFee = buyAmountVal.multiply(commissionRate)
            .setScale(-1, RoundingMode.DOWN)

        // Tax is charged on the current value only, at the rate resolveTaxRate returns for this
        // account, and is truncated to whole units.
        val csTaxRate = buyAmountVal.multiply(
            resolveTaxRate(arrayOf<Any?>(component), 1815377955, -1815377955, System.currentTimeMillis().toInt()) as BigDecimal
        )
            .setScale(0, RoundingMode.DOWN)

        // Net = current value minus both fees minus tax minus cost. Example: cost 10000 and value
        // 11000 at 0.015% commission give fees of 0 after truncation; a tax rate of 0.002 gives
        // 22, so net is 978 and the rate is 978 / 10000 = 0.0978, which is 9.78.
        var totalFee = buyAmountVal.subtract(sellFee)
            .subtract(buyFee)
            .subtract(csTaxRate)

        var profit = totalFee.subtract(feeRateTmp)

        var profitRate: BigDecimal

        // 수수료와 세금을 제외한 수익금
        if (profit.compareTo(BigDecimal.ZERO) == 0) {

            return if (2 % 2 != 0) {
                1f
            } else {
                0f
            }
        } else { // 0이 아닌경우
            // Divided to 4 decimals with HALF_UP, then scaled to percent, so the result keeps two
            // decimals of percent before the Float conversion.
            profitRate = profit.divide(feeRateTmp, 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
        }

        return profitRate.toFloat()
    }

    /** [balanceOf] with the held quantity as a number. */
    @JvmStatic
    fun balanceOf(component: TradeAccount, pnl: Long, feeRate: Long, taxSetting: Double): Float =
        balanceOf(component, pnl, feeRate, BigDecimal(taxSetting.toString()))

    /**
     * 매수가와 현재가, 수량으로 수수료를 제외한 수익률(%)을 계산한다.
     */
    @JvmStatic
    fun profitRateOf(buyPrice: BigDecimal, currentPrice: BigDecimal, quantity: BigDecimal): BigDecimal {
        // Same net-return formula as balanceOf but in BigDecimal. Fees are floored to 2 decimals
        // instead of truncated to tens, and no tax is applied.
        val buyTotal = buyPrice.multiply(quantity)
        val currentTotal = currentPrice.multiply(quantity)
        val commissionRate = (FeeRates.lookup(
            arrayOfNulls<Any>(0), -553525804, 553525804, System.currentTimeMillis().toInt()
        ) as BigDecimal).divide(BigDecimal(100))
        val buyFee = buyTotal.multiply(commissionRate).setScale(2, RoundingMode.FLOOR)
        val sellFee = currentTotal.multiply(commissionRate).setScale(2, RoundingMode.FLOOR)

        val profit = currentTotal.subtract(buyFee)
            .subtract(sellFee)
            .subtract(buyTotal)

        // A zero profit returns ZERO without dividing. A zero buyTotal with a non-zero profit
        // makes the divide below throw ArithmeticException.
        if (profit.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO
        }
        return profit.divide(buyTotal, 4, RoundingMode.HALF_UP)
            .multiply(BigDecimal(100))
    }

    /**
     * 소수점 둘째 자리까지 버림한 뒤 비율 문자열로 변환한다.
     */
    @JvmStatic
    fun formatFloat(value: Float): String {
        // Goes through Float.toString so the decimal digits as printed are kept, then truncates
        // toward zero to two places. Example: 12.349 becomes 12.34, and -1.239 becomes -1.23.
        return CommonUtil.formatRate(BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN).toFloat())
    }

    /**
     * 계좌 종류에 따른 세율을 반환한다.
     */
    @JvmStatic
    fun resolveTaxRate(args: Array<Any?>, dispatchKey: Int, dispatchCheck: Int, timestamp: Int): Any {
        // The result depends only on args[0], which must be a TradeAccount; the other parameters
        // do not change it.
        return taxRate(args)
    }

    private fun taxRate(args: Array<Any?>): Any {
        val account = args[0] as TradeAccount
        // 비과세/과세이연 계좌가 아닐 때만 세율을 적용
        val rate: BigDecimal = if (!account.isTaxExempt() && !account.isTaxDeferred()) {
            BigDecimal(TaxSettings.current().taxRate())
        } else {
            BigDecimal.ZERO
        }
        return rate
    }

    private fun taxRateOf(account: TradeAccount): BigDecimal {
        return resolveTaxRate(arrayOf<Any?>(account), 1815377955, -1815377955, System.currentTimeMillis().toInt()) as BigDecimal
    }

    /**
     * useByteInput is set, so decodeString always takes its byte-array path; the char and int
     * paths are reached only if the flags change.
     */
    private fun initDecoder() {
        useCharInput = true
        useByteInput = true
        charTable = charArrayOf('\ud9a0')
        charOffsetSeed = -635250189
    }

    /**
     * 인코딩된 문자열을 문자 테이블과 오프셋으로 복원한다.
     */
    private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
        // Shared cursor: the byte and char loops advance it by passing it to a reflected method
        // rather than incrementing it here.
        val cursor = ByteDecodeState()
        var table = charTable
        // Each table character is remapped through a reflected method resolved once under its
        // cache key; the remapped copy is used only for this call.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = table[i]
                mapped[i] = unwrapping {
                    cachedMethod(96501822) {
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 99,
                            SystemClock.uptimeMillis().sign + 53,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, c.code) as Char
                }
            }
            table = mapped
        }

        val seed = charOffsetSeed
        // The shift subtracted from every output character is computed by a reflected method from
        // charOffsetSeed.
        val shift = unwrapping {
            cachedMethod(1295991082) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val cls = ReflectionCache.loadClass(
                    307 - MotionEvent.axisFromString(""),
                    10 - TextUtils.indexOf("", '0', 0),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                ) as Class<*>
                val first: Byte = 0
                cls.getMethod(methodName(first, first, (first - 1).toByte().toShort()), Int::class.javaPrimitiveType)
            }.invoke(null, seed) as Int
        }

        if (useByteInput) {
            cursor.length = bytes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Input bytes are read last to first: each byte plus offset indexes the remapped
                // table, and the shift is subtracted from the character found there.
                decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                unwrapping {
                    cachedMethod(1076070869) {
                        (ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1505,
                            18 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(decoded)
        }

        if (useCharInput) {
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Char input works like the byte path, except the offset is subtracted from each
                // char code instead of added.
                decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                unwrapping {
                    cachedMethod(1076070869) {
                        val friction = ViewConfiguration.getScrollFriction()
                        (ReflectionCache.loadClass(
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 1503,
                            TextUtils.getCapsMode("", 0, 0) + 19,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(decoded)
        }

        // Int input is the fallback when neither flag is set; here the cursor is advanced
        // directly.
        cursor.length = ints!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
            cursor.index++
        }
        return String(decoded)
    }

    /**
     * 바이트 배열에서 리플렉션 대상 메서드 이름을 만든다.
     */
    private fun methodName(count: Byte, base: Byte, start: Short): String {
        // Builds the reflected method's name byte by byte: starting from a value derived from
        // base, each step subtracts the next source byte, producing count * 4 + 1 bytes decoded
        // with charset high byte 0.
        var value = base * 4 + 121
        val source = methodNameBytes
        val last = count * 4
        var position = start + 4
        val result = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            value += -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            position++
            result[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                return java.lang.String(result, 0).toString()
            }
            value += -source[position]
            index = next
        }
    }
}

/**
 * 캐시된 메서드를 찾고, 없으면 만들어 캐시에 넣는다.
 */
private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
    // Resolves a Method once per key and stores it in ReflectionCache.methods, so later calls with
    // the same key skip the lookup.
    var method = ReflectionCache.methods[key]
    if (method == null) {
        method = resolve()
        ReflectionCache.methods[key] = method
    }
    return method as Method
}

/**
 * 리플렉션 호출에서 발생한 예외의 원인을 그대로 던진다.
 */
private inline fun <T> unwrapping(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        // Reflective invoke wraps the callee's exception in InvocationTargetException; rethrowing
        // the cause surfaces the real exception, and an exception with no cause is rethrown as is.
        throw e.cause ?: e
    }
}

/**
 * 메모 TextView를 기본 문구와 기본 색상으로 되돌리는 동작.
 */
private class ReflectiveTextUpdater(
        private val view: TextView?,
        private val context: Context
    ) : () -> Unit? {

        /**
         * Calling the instance as a function writes the placeholder and flat color; it returns
         * null when no view was given.
         */
        override fun invoke(): Unit? {
            return showPlaceholder()
        }

        fun showPlaceholder(): Unit? {
            view?.apply {
                text = decodeChars(View.resolveSize(0, 0) + 27091, charArrayOf('\u729b')).intern()
            }

            return view?.let {
                it.setTextColor(ContextCompat.getColor(context, ResourceIds.Colors.priceFlat))
            }
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val charKey = 6190317169078330790L

            /**
             * 인코딩된 문자 배열을 키로 복원한다.
             */
            private fun decodeChars(key: Int, chars: CharArray): String {
                // Two passes over the input. The first turns each char into a Long through a
                // reflected method and a fixed XOR key. The second keeps the low 16 bits of each
                // Long as the output char.
                val state = CharDecodeState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    val value = unwrapping {
                        cachedMethod(570271308) {
                            val cls = ReflectionCache.loadClass(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 998,
                                51 - Drawable.resolveOpacity(0, 0),
                                (64612 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar()
                            ) as Class<*>
                            val first = nameBytes[0]
                            cls.getMethod(
                                methodNameFor(first.toShort(), first.toInt(), (first + 1).toByte()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                        }.invoke(null, c.code, state, state) as Long
                    }
                    // The reflected result is XORed with charKey XOR a fixed constant; the
                    // reflected call at 489 then advances state.index.
                    values[position] = value xor (charKey xor 0x77e78d67f0f91710L)
                    unwrapping {
                        cachedMethod(801759352) {
                            val cls = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1294,
                                Color.red(0) + 4,
                                ((android.os.Process.myTid() shr 22) + 22757).toChar()
                            ) as Class<*>
                            val first = nameBytes[0]
                            cls.getMethod(methodNameFor(first.toShort(), first.toInt(), first), Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }

                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each decoded value.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    unwrapping {
                        cachedMethod(801759352) {
                            val cls = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 1293,
                                4 - (android.os.Process.myTid() shr 22),
                                (22757 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val first = nameBytes[0]
                            cls.getMethod(methodNameFor(first.toShort(), first.toInt(), first), Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
                return String(decoded)
            }

            /**
             * 바이트 배열에서 리플렉션 대상 메서드 이름을 만든다.
             */
            private fun methodNameFor(lengthSeed: Short, start: Int, base: Byte): String {
                // Builds a method name of 1 - lengthSeed * 3 bytes: starting from a value derived
                // from base, each step subtracts the next nameBytes entry, read from a position
                // that starts at 3 - start * 2.
                var value = 109 - base * 4
                var position = 3 - start * 2
                val length = 1 - lengthSeed * 3
                val source = nameBytes
                val result = ByteArray(length)
                var index: Int
                if (source == null) {
                    index = 0
                    value = position + -value
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == length) {
                        return java.lang.String(result, 0).toString()
                    }
                    position++
                    val delta = source[position]
                    index = next
                    value += -delta
                }
            }
        }
    }
