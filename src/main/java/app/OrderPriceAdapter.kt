/*
 * Builds a descending ladder of order prices from a stock's upper limit down to its lower limit,
 * and binds each price row with its color, change rate, and the total quantity and count of orders
 * at that price. setData fills dataList and the shared state (itemsByPrice, basePrice, params,
 * metricInfo) that every PriceViewHolder reads while binding. Selection lives in selectedPosition.
 * Tapping a quantity selects a row; the selected row then shows a remove button and every other
 * row shows a range button. Each tap path reports to the SelectionListener, resets the selection
 * and rebinds all rows, while the companion's decryptString supplies some display strings through
 * reflected calls.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import o.DecryptState
import realtime.BindingListAdapter

/**
 * 호가 가격 목록 어댑터
 *
 *   행 전체 탭     → rowClickListener : 선택 해제
 *   수량 텍스트 탭 → itemClickHandler : 행 선택 또는 선택 콜백
 *   선택 행 버튼   → removeHandler    : 삭제 콜백
 *   다른 행 버튼   → rangeHandler     : 선택된 가격과 해당 가격으로 범위 콜백
 */
class OrderPriceAdapter(
	private var params: StockInfo,
	private val listener: SelectionListener,
) : BindingListAdapter<Long>() {

	/**
	 * Orders grouped by price, set only in setData; rows and itemClickHandler dereference it with
	 * !!, so setData must run with a non-null map before any row is bound or tapped.
	 */
	private var itemsByPrice: HashMap<Long, ArrayList<OrderItem>>? = null
	/**
	 * Price that row colors and the default change rate are measured against; taken from valuePrev
	 * in setData.
	 */
	private var basePrice = 0L
	/**
	 * Index in dataList of the price equal to closePrice; left unchanged when closePrice is not on
	 * the generated ladder.
	 */
	var targetIndex = 0

	/**
	 * Index of the selected row, or -1 when none is selected; decides which action button each row
	 * shows.
	 */
	var selectedPosition: Int = -1

	/**
	 * When true the rate column uses RateCalculator with metricInfo; when false it shows the
	 * change from basePrice.
	 */
	var showPercent = false
	/**
	 * Copied into the binding's isLeft flag on every bind, choosing which guide the quantity and
	 * buttons attach to.
	 */
	var highlightEnabled = false

	private val rowClickListener: View.OnClickListener
	private val itemClickHandler: (Long) -> Unit
	private val rangeHandler: (Long) -> Unit
	private val removeHandler: (Long) -> Unit
	/**
	 * Detail record for the current stock code, looked up at construction and again in setData;
	 * when it is null and showPercent is on, the rate column shows a fixed string.
	 */
	var metricInfo: StockDetail? = null

	init {
		setHasStableIds(true)
		// 리스너 생성
		rowClickListener = View.OnClickListener { clearSelection() }
		// A second tap on the already selected row, or a tap on a price with no orders, clears the
		// selection and reports the price through onSelect; any other tap only moves the selection
		// there.
		itemClickHandler = { price ->
			val position = dataList.indexOf(price)
			if (selectedPosition == position || itemsByPrice!![price] == null) {
				selectedPosition = -1
				listener.onSelect(price)
				notifyDataSetChanged()
			} else {
				selectedPosition = position
				notifyDataSetChanged()
			}
		}
		// Runs from a range button, which bindItem shows only while a row is selected, so
		// selectedPosition is a valid index here; it reports the selected price first and the
		// tapped row's price as amount.
		rangeHandler = { amount ->
			val price = dataList[selectedPosition]
			listener.onRangeSelected(price, amount)
			selectedPosition = -1
			notifyDataSetChanged()
		}
		// The remove button appears only on the selected row, so the price reported is the
		// selected one.
		removeHandler = { price ->
			listener.onRemove(price)
			selectedPosition = -1
			notifyDataSetChanged()
		}
		metricInfo = StockDataProvider.getStore().findStockDetail(params.stockCode)
	}

	override fun getLayoutId(item: Long): Int =
		R.layout.item_order_price

	// SelectionListener 인터페이스
	interface SelectionListener {
		fun onSelect(price: Long)
		fun onRemove(price: Long)
		fun onRangeSelected(price: Long, amount: Long)
	}

	/**
	 * Every row uses item_order_price, so the binding is always cast to ItemOrderPriceBinding.
	 */
	override fun createBindingViewHolder(viewBinding: ViewDataBinding): RecyclerView.ViewHolder =
		PriceViewHolder(viewBinding as ItemOrderPriceBinding)

	fun setData(
		newParams: StockInfo,
		closePrice: Long,
		valuePrev: Long,
		itemsByPrice: HashMap<Long, ArrayList<OrderItem>>?,
	) {
		basePrice = valuePrev
		this.itemsByPrice = itemsByPrice
		params = newParams
		metricInfo = StockDataProvider.getStore().findStockDetail(newParams.stockCode)
		// dataList is cleared before the limit check, so the early return below leaves the list
		// empty without a notifyDataSetChanged call.
		dataList.clear()
		// The ladder starts at the upper limit (held in minPrice) and descends to the lower limit
		// (held in maxPrice).
		var minPrice = newParams.upperLimitPrice
		var maxPrice = newParams.lowerLimitPrice
		// With no upper limit given, it is 1.3 times valuePrev rounded down to a tick; for KOSPI
		// or ETF stocks the tick is 1 below 2000 and 5 otherwise. For example, valuePrev 1234
		// gives 1604.2, truncated to 1604 with tick 1, and valuePrev 10000 gives 13000, already a
		// multiple of 5.
		if (newParams.upperLimitPrice == 0L) {
			val tickSize = newParams.tickSize.toInt()
			val isKospi = newParams.isKospi()
			val isETF = newParams.isEtf()
			val tempPrice = (valuePrev * 1.3).toLong()
			minPrice = tempPrice - tempPrice % (if (isKospi || isETF) {
				if (tempPrice < 2000) 1 else 5
			} else {
				PriceUtil.getTickSize(tempPrice)
			})
		}
		// A missing lower limit is taken from PriceUtil.getLowerLimitPrice using valuePrev and the
		// market type.
		if (newParams.lowerLimitPrice == 0L) {
			val tickSize = newParams.tickSize.toInt()
			val isKospi = newParams.isKospi()
			val isETF = newParams.isEtf()
			maxPrice = PriceUtil.getLowerLimitPrice(valuePrev, isKospi, isETF)
		}
		if (minPrice == 0L && maxPrice == 0L) return
		// 시작 가격부터 끝 가격까지 호가 단위만큼 내려가며 가격 목록 생성
		var i = 0
		var priceCurrent: Long = minPrice
		// Each step subtracts the tick of priceCurrent - 1, the band just below, so crossing a
		// boundary steps correctly. For KOSPI, 2005 steps by 5 to 2000 because 2004 is in the 5
		// band, and 2000 then steps by 1 to 1999; the bottom price is included only when the walk
		// lands on it exactly.
		while (priceCurrent >= maxPrice) {
			if (priceCurrent == closePrice) {
				targetIndex = i
			}
			dataList.add(priceCurrent)
			val incrementTemp = priceCurrent - 1
			val tickSize = newParams.tickSize.toInt()
			val isKospi = newParams.isKospi()
			val isETF = newParams.isEtf()
			priceCurrent -= if (isKospi || isETF) {
				if (incrementTemp < 2000) 1 else 5
			} else {
				PriceUtil.getTickSize(incrementTemp)
			}
			i++
		}
		notifyDataSetChanged()
	}

	/**
	 * Also serves as the whole-row click listener, so tapping a row outside its quantity or
	 * buttons drops the selection.
	 */
	fun clearSelection() {
		selectedPosition = -1
		notifyDataSetChanged()
	}

	inner class PriceViewHolder(
		private val viewBinding: ItemOrderPriceBinding,
	) : BindingViewHolder<Long>(viewBinding) {

		override fun bind(`object`: Long) =
			bindItem(`object`)

		/**
		 * The isLeft flag is set before applyConstraints reads it, and listeners are reattached on
		 * every bind because holders are recycled across prices.
		 */
		private fun bindItem(price: Long) {
			var items: ArrayList<OrderItem>? = null
			if (itemsByPrice!![price] != null) {
				items = itemsByPrice!![price]
			}
			viewBinding.setIsLeft(highlightEnabled)
			applyConstraints()
			viewBinding.priceLayout.root.setOnClickListener(rowClickListener)
			// A zero price blanks the price and rate texts and returns before the quantity text
			// and buttons are updated.
			if (price == 0L) {
				viewBinding.priceLayout.tvPrice.text = ""
				viewBinding.priceLayout.tvRate.text = ""
				return
			}
			viewBinding.priceLayout.tvPrice.text = CommonUtil.formatPrice(price)
			// Up, down and even colors follow the sign of price minus basePrice.
			if (price > basePrice) {
				viewBinding.priceLayout.tvPrice.setTextColor(
					ContextCompat.getColor(viewBinding.root.context, R.color.price_up)
				)
			} else if (price < basePrice) {
				viewBinding.priceLayout.tvPrice.setTextColor(
					ContextCompat.getColor(viewBinding.root.context, R.color.price_down)
				)
			} else {
				viewBinding.priceLayout.tvPrice.setTextColor(
					ContextCompat.getColor(viewBinding.root.context, R.color.price_even)
				)
			}
			if (showPercent) {
				// Without metricInfo the rate cell shows a fixed string from decryptString in the
				// even color; the catch below takes the same path when RateCalculator throws.
				if (metricInfo == null) {
					val text = arrayOfNulls<Any>(1)
					decryptString(36523 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf('\uca58'), text)
					viewBinding.priceLayout.tvRate.text = (text[0] as String).intern()
					viewBinding.priceLayout.tvRate.setTextColor(
						ContextCompat.getColor(viewBinding.root.context, R.color.price_even)
					)
				} else {
					try {
						val rate: Float = RateCalculator.calculateRate(params,
							price, metricInfo!!.baseAmount,
							metricInfo!!.baseRatio)
						viewBinding.priceLayout.tvRate.text = RateCalculator.formatRate(rate)
						if (rate > 0) {
							viewBinding.priceLayout.tvRate.setTextColor(
								ContextCompat.getColor(viewBinding.root.context, R.color.price_up)
							)
						} else if (rate < 0) {
							viewBinding.priceLayout.tvRate.setTextColor(
								ContextCompat.getColor(viewBinding.root.context, R.color.price_down)
							)
						} else {
							viewBinding.priceLayout.tvRate.setTextColor(
								ContextCompat.getColor(viewBinding.root.context, R.color.price_even)
							)
						}
					} catch (e: Exception) {
						val text = arrayOfNulls<Any>(1)
						decryptString(-16740693 - Color.rgb(0, 0, 0), charArrayOf('\uca58'), text)
						viewBinding.priceLayout.tvRate.text = (text[0] as String).intern()
						viewBinding.priceLayout.tvRate.setTextColor(
							ContextCompat.getColor(viewBinding.root.context, R.color.price_even)
						)
					}
				}
			} else {
				// Percentage change against basePrice, e.g. basePrice 10000 and price 10500 give
				// (10500 - 10000) / 10000 * 100 = 5.
				val value = basePrice.toFloat()
				viewBinding.priceLayout.tvRate.text =
					CommonUtil.formatPercent((price - value) / value * 100)
				if (price > basePrice) {
					viewBinding.priceLayout.tvRate.setTextColor(
						ContextCompat.getColor(viewBinding.root.context, R.color.price_up)
					)
				} else if (price < basePrice) {
					viewBinding.priceLayout.tvRate.setTextColor(
						ContextCompat.getColor(viewBinding.root.context, R.color.price_down)
					)
				} else {
					viewBinding.priceLayout.tvRate.setTextColor(
						ContextCompat.getColor(viewBinding.root.context, R.color.price_even)
					)
				}
			}
			viewBinding.tvQuantity.setOnClickListener { itemClickHandler(price) }
			// Quantities are summed as Int, then joined with the order count between two strings
			// from decryptString; two orders of 10 and 5 give quantity 15 and count 2.
			if (items != null) {
				var quantity = 0
				for (info in items) {
					quantity += info.quantity.toInt()
				}
				val quantityText = CommonUtil.formatNumber(quantity)
				val countText = CommonUtil.formatNumber(items.size)
				val separator = arrayOfNulls<Any>(1)
				decryptString(29287 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf('\uca5d'), separator)
				val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
				val suffix = arrayOfNulls<Any>(1)
				decryptString(
					2659 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
					charArrayOf('\uca5c'),
					suffix,
				)
				viewBinding.tvQuantity.text =
					"$quantityText${(separator[0] as String).intern()}$countText${(suffix[0] as String).intern()}"
			} else {
				viewBinding.tvQuantity.text = ""
			}
			// Both buttons are hidden first so a recycled holder carries no stale visibility; then
			// the selected row gets remove and, while any row is selected, every other row gets
			// range.
			viewBinding.btnRemove.visibility = View.GONE
			viewBinding.btnRemove.setOnClickListener { removeHandler(price) }
			viewBinding.btnRange.visibility = View.GONE
			viewBinding.btnRange.setOnClickListener { rangeHandler(price) }
			if (selectedPosition == dataList.indexOf(price)) {
				viewBinding.btnRemove.visibility = View.VISIBLE
			} else if (selectedPosition != -1) {
				viewBinding.btnRange.visibility = View.VISIBLE
			}
		}

		/**
		 * Rebuilds horizontal constraints from the container's current state. The three views lose
		 * their start and end links; in left mode the remove button pins to the price layout's
		 * start while quantity and range center on leftGuide, and right mode mirrors this with the
		 * price layout's end and rightGuide.
		 */
		private fun applyConstraints() {
			val dstId = viewBinding.container
			val constraintSet = ConstraintSet()

			constraintSet.clone(dstId)
			constraintSet.clear(viewBinding.btnRemove.id, ConstraintSet.START)
			constraintSet.clear(viewBinding.btnRemove.id, ConstraintSet.END)
			constraintSet.clear(viewBinding.tvQuantity.id, ConstraintSet.START)
			constraintSet.clear(viewBinding.tvQuantity.id, ConstraintSet.END)
			constraintSet.clear(viewBinding.btnRange.id, ConstraintSet.START)
			constraintSet.clear(viewBinding.btnRange.id, ConstraintSet.END)

			constraintSet.let {
				if (viewBinding.getIsLeft() == true) {
					constraintSet.connect(viewBinding.btnRemove.id, ConstraintSet.START, viewBinding.priceLayout.root.id, ConstraintSet.START)
					constraintSet.connect(viewBinding.btnRange.id, ConstraintSet.START, viewBinding.leftGuide.id, ConstraintSet.START)
					constraintSet.connect(viewBinding.btnRange.id, ConstraintSet.END, viewBinding.leftGuide.id, ConstraintSet.END)
					constraintSet.connect(viewBinding.tvQuantity.id, ConstraintSet.START, viewBinding.leftGuide.id, ConstraintSet.START)
					constraintSet.connect(viewBinding.tvQuantity.id, ConstraintSet.END, viewBinding.leftGuide.id, ConstraintSet.END)
				} else {
					constraintSet.connect(viewBinding.btnRemove.id, ConstraintSet.END, viewBinding.priceLayout.root.id, ConstraintSet.END)
					constraintSet.connect(viewBinding.btnRange.id, ConstraintSet.START, viewBinding.rightGuide.id, ConstraintSet.START)
					constraintSet.connect(viewBinding.btnRange.id, ConstraintSet.END, viewBinding.rightGuide.id, ConstraintSet.END)
					constraintSet.connect(viewBinding.tvQuantity.id, ConstraintSet.START, viewBinding.rightGuide.id, ConstraintSet.START)
					constraintSet.connect(viewBinding.tvQuantity.id, ConstraintSet.END, viewBinding.rightGuide.id, ConstraintSet.END)
				}
				constraintSet.applyTo(dstId)
			}
		}
	}

	companion object {
		/**
		 * XORed with a second constant to form the mask applied to each value returned by the
		 * first reflected call.
		 */
		private const val DECRYPT_KEY = 7558628680700190053L
		private val NAME_BYTES = byteArrayOf()

		// 암호화된 문자열 복호화 (결과는 out[0])
		private fun decryptString(key: Int, chars: CharArray, out: Array<Any?>) {
			val state = DecryptState()
			state.key = key
			val length = chars.size
			val values = LongArray(length)
			state.index = 0
			// The loop body never increments state.index itself; it ends only because the
			// reflected call made with state advances it.
			while (state.index < chars.size) {
				val position = state.index
				val c = chars[state.index]
				val value = try {
					val args = arrayOfNulls<Any>(3)
					args[2] = state
					args[1] = state
					args[0] = c.code
					// The method is resolved once through ClassProvider and the name from
					// decodeName, then cached under a fixed key for later calls.
					var method = ClassProvider.methodCache.get(570271308)
					if (method == null) {
						val classIndex = 998 - (ViewConfiguration.getLongPressTimeout() shr 16)
						val threadTime = SystemClock.currentThreadTimeMillis()
						val cls = ClassProvider.loadClass(
							classIndex,
							52 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
							(64610 - TextUtils.indexOf("", '0', 0)).toChar(),
						) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeName(-1, 0, 0, name)
						method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
						ClassProvider.methodCache.put(570271308, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					// Method.invoke wraps a target's exception in InvocationTargetException;
					// rethrowing the cause surfaces the original exception to the caller.
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				values[position] = value xor (DECRYPT_KEY xor 0x77e78d67f0f91710L)
				try {
					val args = arrayOf<Any?>(state, state)
					var method = ClassProvider.methodCache.get(801759352)
					if (method == null) {
						val classIndex = View.resolveSizeAndState(0, 0, 0) + 1293
						val threadTime = SystemClock.currentThreadTimeMillis()
						val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						val cls = ClassProvider.loadClass(
							classIndex,
							(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 3,
							(22757 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
						) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeName(-1, 0, 1, name)
						method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ClassProvider.methodCache.put(801759352, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
			val decoded = CharArray(length)
			state.index = 0
			while (state.index < chars.size) {
				decoded[state.index] = values[state.index].toInt().toChar()
				try {
					val args = arrayOf<Any?>(state, state)
					// Shares cache key 801759352 with the first pass, so this lookup hits the
					// cache whenever the first pass ran at least once.
					var method = ClassProvider.methodCache.get(801759352)
					if (method == null) {
						val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
						val classIndex = 1294 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
						val nameIndex = 4 - TextUtils.getTrimmedLength("")
						val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
						val cls = ClassProvider.loadClass(
							classIndex,
							nameIndex,
							((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 22756).toChar(),
						) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeName(-1, 0, 1, name)
						method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ClassProvider.methodCache.put(801759352, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
			out[0] = String(decoded)
		}

		// 리플렉션으로 호출할 메서드 이름 복원 (결과는 out[0])
		private fun decodeName(start: Int, length: Int, seed: Int, out: Array<Any?>) {
			// The output holds length * 4 + 1 characters, starting from seed * 4 + 105 and adding
			// source bytes. With length 0, as at every call here, one character is written and the
			// loop returns before source is read.
			var value = seed * 4 + 105
			var position = start + 4
			val source = NAME_BYTES
			val size = length * 4 + 1
			val bytes = ByteArray(size)
			var count = 0
			while (true) {
				position++
				bytes[count] = value.toByte()
				if (++count == size) {
					// Each byte is widened as unsigned, so byte values map to chars 0 to 255.
					out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
					return
				}
				value += source[position]
			}
		}
	}

}
