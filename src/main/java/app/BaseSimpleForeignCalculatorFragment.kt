/*
 * Fragment base for a simple foreign-stock order calculator that seeds the quantity field,
 * validates inputs, builds confirmation rows and wires the screen's menu and observers.
 * onViewCreated registers the screen, initializes the calculator view model and then applies the
 * stock's initial quantity, which may also set a flag that observeData later reads to show a
 * one-time quantity notice. observeData forwards order requests to the subclass's requestOrder,
 * reapplies the initial value whenever the stock changes, and hands each non-null order result to
 * a handler called by reflection. The companion object turns stored tables and numeric arguments
 * into the display strings used throughout, caching each reflectively resolved method in a
 * methodCache under an integer key.
 */
package app

import common.SymbolInfo

import o.LogAction
import o.LogScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleForeignInitialValue
import com.torlavia.simpletrade.data.SimpleForeignStockInfo
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.simpletrade.order.confirm.SimpleOrderConfirmItem
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import o.PairCipherState
import o.ShortCipherState
import common.InitialValueType
import o.Analytics
import o.NumberFormatter
import o.TradeEvent

public abstract class BaseSimpleForeignCalculatorFragment : SimpleTradeBaseFragment() {
  /**
   * Fragment-scoped view model delegate; submitOrder places orders through it and observeData
   * listens to its order results.
   */
  private val orderViewModelLazy: Lazy<OrderViewModel>

  /**
   * Assigned only inside applyInitialValue's branch for quantities between zero and one, and read
   * once when the view lifecycle reaches resumed.
   */
  private var shouldShowQuantityNotice: Boolean = false

  /**
   * Created on first use; its only use here is reading the flag that records whether the quantity
   * notice was already shown.
   */
  private val tradePreferencesLazy: Lazy<TradePreferences>

  private val calculatorViewModelLazy: Lazy<SimpleForeignCalculatorViewModel>

  private val tradeViewModelLazy: Lazy<TradeViewModel>

  /**
   * One dialog instance per fragment, built on first access and shown with no tag.
   */
  private val quantityNoticeDialogLazy: Lazy<QuantityNoticeDialog>

  /**
   * Always false here; subclasses can read it but cannot reassign it.
   */
  protected val orderConfirmEnabled: Lazy<Boolean>
  /**
   * The viewModels delegates resolve only when the getters below are first read, so those reads
   * must come after the fragment is attached.
   */
  init {
    calculatorViewModelLazy = viewModels<SimpleForeignCalculatorViewModel>()
    orderViewModelLazy = viewModels<OrderViewModel>()
    tradeViewModelLazy = viewModels<TradeViewModel>()
    orderConfirmEnabled = lazy { false }
    tradePreferencesLazy = lazy {
      TradePreferences()
    }
    quantityNoticeDialogLazy = lazy {
      QuantityNoticeDialog()
    }
  }

  protected val orderViewModel: OrderViewModel
    get() = orderViewModelLazy.value

  protected val tradeViewModel: TradeViewModel
    get() = tradeViewModelLazy.value

  protected val calculatorViewModel: SimpleForeignCalculatorViewModel
    get() = calculatorViewModelLazy.value

  /**
   * Builds the five confirmation rows in a fixed order: order type, quantity, price, total and
   * stock. The scale falls back to 4 when there is no current stock or market. In market-price
   * mode the price and total rows use fixed texts and the total row has no converted amount. In
   * limit mode the total is price times quantity, so a price of 12.5 and a quantity of 3 give
   * 37.5, formatted to the market scale.
   */
  protected fun buildConfirmItems(): Array<SimpleOrderConfirmItem> {
    val scale: Int = stockState().currentStock()?.market?.decimalPlaces() ?: 4
    val price: BigDecimal = NumberFormatter.parse(calculatorViewModel.priceText.value)
    val isMarketPrice: Boolean = calculatorViewModel.isMarketPrice.value
    // Starts as the market-order text and is replaced for limit orders further down; the same
    // string is also the price text in market mode.
    var orderTypeText: String = decodeShorts(46, 854278565, -380, -21, -727772070).intern()
    val priceValueText: String = if (isMarketPrice) {
      decodeShorts(46, 854278565, -380, -21, -727772070).intern()
    } else {
      StringBuilder().append(NumberFormatter.formatPrice(price, scale))
          .append(decodeShorts(21, 854228713, -380, -22, -727772067).intern()).toString()
    }
    val quantity: BigDecimal = calculatorViewModel.quantity()
    // Reads the live flag again instead of the local isMarketPrice, so both reads give the same
    // answer only while the flag does not change in between.
    val totalText: String = if (calculatorViewModel.isMarketPrice.value) {
      decodeChars(charArrayOf('\u35cf'), 1, 24).intern()
    } else {
      val total: BigDecimal = price.multiply(quantity)
      StringBuilder().append(NumberFormatter.formatTotal(total, price, scale))
          .append(decodeShorts(21, 854228713, -380, -22, -727772067).intern()).toString()
    }
    // The converted amount becomes the optional third value of the total row; it is null for
    // market orders or when the view model hides it.
    val krwAmountText: String? =
        if (!calculatorViewModel.isMarketPrice.value && !calculatorViewModel.isKrwAmountHidden) {
          val krwAmount: String =
              NumberFormatter.format(NumberFormatter.parse(calculatorViewModel.krwAmountText()))
          StringBuilder(decodeChars(charArrayOf('\t', '\u000c'), 2, 59).intern()).append(krwAmount)
              .append(decodeChars(charArrayOf(), 4, 43).intern()).toString()
        } else {
          null
        }
    if (!calculatorViewModel.isMarketPrice.value) {
      orderTypeText = decodeShorts(116, 854277053, -380, -94, -727772063).intern()
    }
    val orderTypeItem = SimpleOrderConfirmItem(decodeChars(charArrayOf(), 4, 29).intern(), orderTypeText)

    val quantityText: StringBuilder = StringBuilder().append(NumberFormatter.format(calculatorViewModel.quantity()))
        .append(decodeChars(charArrayOf('\ufdb7'), 1, 81).intern())
    val quantityLabel: String = decodeShorts(-63, 854280133, -380, -70, -727772056).intern()
    val quantityItem = SimpleOrderConfirmItem(quantityLabel, quantityText.toString())

    val priceLabel: String = decodeShorts(104, 854280133, -380, -69, -727772052).intern()
    val priceItem = SimpleOrderConfirmItem(priceLabel, priceValueText)

    val totalLabel: String = decodeChars(charArrayOf(), 4, 8).intern()
    val totalItem = SimpleOrderConfirmItem(totalLabel, totalText, krwAmountText)

    // Stock name and ticker come from TradeSession instead of the fragment's stockState(); a null
    // name or ticker is appended by StringBuilder as the text "null".
    val stockName: String? = TradeSession.stockState().currentStock()?.name()
    val ticker: String? = TradeSession.symbolState().currentSymbol()?.ticker
    val stockText: StringBuilder = StringBuilder().append(stockName)
        .append(decodeShorts(10, 854228713, -380, 43, -727772071).intern()).append(ticker)
    val stockLabel: String = decodeChars(charArrayOf(), 4, 101).intern()
    val stockItem = SimpleOrderConfirmItem(stockLabel, stockText.toString())

    return arrayOf(orderTypeItem, quantityItem, priceItem, totalItem, stockItem)
  }

  /**
   * Checks run in order and stop at the first failure with one short toast: a non-positive
   * available amount, then a non-positive limit price, then a non-positive quantity. compareTo is
   * used so that zero at any scale, such as 0.00, counts as zero. The price check is skipped for
   * market orders and the quantity check for amount orders, so an amount order at market price
   * needs only a positive available amount.
   */
  protected fun validateOrder(): Boolean {
    if (NumberFormatter.parse(calculatorViewModel.availableAmountText()).compareTo(BigDecimal.ZERO) <= 0) {
      if (calculatorViewModel.isAmountOrder.value) {
        // The empty-balance message differs between amount orders and quantity orders.
        Toast.makeText(requireContext(), decodeChars(charArrayOf(), 13, 18).intern(), Toast.LENGTH_SHORT).show()
      } else {
        Toast.makeText(requireContext(), decodeChars(charArrayOf(), 13, 112).intern(), Toast.LENGTH_SHORT).show()
      }

      return false
    } else {
      if (!calculatorViewModel.isMarketPrice.value) {
        if (NumberFormatter.parse(calculatorViewModel.priceText.value).compareTo(BigDecimal.ZERO) <= 0) {
          Toast.makeText(requireContext(), decodeShorts(-57, 854280133, -380, 85, -727772045).intern(),
              Toast.LENGTH_SHORT).show()
          return false
        }
      }

      if (!calculatorViewModel.isAmountOrder.value) {
        if (calculatorViewModel.quantity().compareTo(BigDecimal.ZERO) <= 0) {
          Toast.makeText(requireContext(), decodeShorts(-101, 854280133, -380, 1, -727772032).intern(),
              Toast.LENGTH_SHORT).show()
          return false
        }
      }

      return true
    }
  }

  private val tradePreferences: TradePreferences
    get() = tradePreferencesLazy.value

  private val quantityNoticeDialog: QuantityNoticeDialog
    get() = quantityNoticeDialogLazy.value

  /**
   * Turns the stock info's quantity into the calculator's quantity text; a missing stock info
   * gives zero. Negative quantities become 0; quantities above 1 are truncated to two places, so
   * 3.4567 becomes 3.45; quantities from 0 to 1 inclusive are truncated to the market scale, so
   * 0.123456 at scale 4 becomes 0.1234.
   */
  private fun applyInitialValue() {
    val scale: Int = stockState().currentStock()?.market?.decimalPlaces() ?: 4
    val stockInfo: SimpleForeignStockInfo? = calculatorViewModel.stockInfo()
    val quantity: BigDecimal = stockInfo?.quantity() ?: BigDecimal.ZERO
    val value: BigDecimal = if (quantity.compareTo(BigDecimal.ZERO) < 0) {
      BigDecimal.ZERO
    } else if (quantity.compareTo(BigDecimal.ONE) > 0) {
      quantity.setScale(2, RoundingMode.DOWN)
    } else {
      // The notice flag is set only when the market scale is 2 and the stored shown-flag is still
      // false; the other branches leave the flag as it was.
      this.shouldShowQuantityNotice = scale == 2 && !PreferenceStore.getBoolean(
          tradePreferences, tradePreferences.noticeShownKey(), false)
      quantity.setScale(scale, RoundingMode.DOWN)
    }

    // Whole numbers are shown without a fractional part.
    val text: String = if (value.remainder(BigDecimal.ONE).signum() == 0) {
      // Safe to use toLong here because the remainder check has already ruled out a fraction, so
      // 3.00 becomes "3" and 0 becomes "0".
      value.toLong().toString()
    } else {
      value.toString()
    }
    calculatorViewModel.setQuantityText(text)

    // Runs after the quantity text is set, so an initial value from the stock info is applied last
    // and chooses amount or quantity mode from its type.
    if (stockInfo != null) {
      val initialValue: SimpleForeignInitialValue? = stockInfo.initialValue()
      if (initialValue != null) {
        val isAmount: Boolean = initialValue.type() == InitialValueType.AMOUNT
        calculatorViewModel.setInitialValue(isAmount, initialValue.value().toString())
      }
    }
  }

  /**
   * Order matters: the view model is initialized before applyInitialValue, which reads the stock
   * info from it.
   */
  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    SimpleTradeController.setScreen(tradeController, TradeScreen.FOREIGN_CALCULATOR)
    calculatorViewModel.initialize()
    this.applyInitialValue()
  }

  /**
   * Subclasses receive the view model's order action and decide when to run it, for example after
   * a confirmation step.
   */
  public abstract fun requestOrder(action: Function0<Unit>)

  public override fun observeData() {
    super.observeData()
    // launchWhenResumed runs the block only while the view lifecycle is resumed and cancels it
    // when the view is destroyed; the flag is checked once per launch.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      if (shouldShowQuantityNotice) {
        quantityNoticeDialog.show(parentFragmentManager, null)
      }
    }
    // Each emitted action is wrapped and passed to requestOrder, so the subclass controls when the
    // order actually runs.
    calculatorViewModel.orderRequest().observe(viewLifecycleOwner) { action ->
      requestOrder { action() }
    }
    // Switching stocks resets the quantity and initial value from the new stock's info.
    tradeController.stockChanged().observe(viewLifecycleOwner) {
      applyInitialValue()
    }
    // Null results are ignored; for a non-null result a method looked up on a class from
    // ReflectionTargets is invoked with the result as receiver and the context as its only
    // argument.
    orderViewModel.orderResult().observe(viewLifecycleOwner) { result ->
      if (result != null) {
        val context: Context = requireContext()
        // The result handler is resolved and called reflectively.
        try {
          // The Method is resolved once and then reused from the cache under a fixed key.
          var method: Any? = ReflectionTargets.methodCache.get(1626482981)
          if (method == null) {
            method = (ReflectionTargets.loadClass(24374.toChar(), 33, 1759) as Class<*>)
                .getMethod("ProtoBufTypeBuilder", Context::class.java)
            ReflectionTargets.methodCache.put(1626482981, method)
          }
          (method as Method).invoke(result, context)
        } catch (e: Throwable) {
          // Reflection wraps the called method's exception, so the cause is rethrown to surface
          // the original error; other failures are rethrown as they are.
          throw e.cause ?: e
        }
      }
    }
  }

  /**
   * Logs the tap with the current buy or sell side, then opens a popup below the anchor whose
   * switch-order item title is the stock name, a separator and a label that depends on whether
   * trading is blocked. Stock detail opens a detail activity, order settings opens a dialog that
   * reloads on change, and switch order either closes a blocked screen with a toast or navigates
   * to the buy or sell order page. Ids other than these three do nothing.
   */
  protected fun showMoreMenu(anchor: View) {
    Analytics.tracker().log(LogScreen.SIMPLE_TRADE, LogAction.MORE_MENU, LogPage.FOREIGN_CALCULATOR,
        if (calculatorViewModel.isBuy()) LogSide.BUY else LogSide.SELL)
    val popup = MoreMenuPopup(this.requireContext())
    val itemId: Int = R.id.menu_switch_order
    val stockName: String? = stockState().currentStock()?.name()
    val label: String = if (tradeState.value.isBlocked()) {
      decodeChars(charArrayOf(), 4, 54).intern()
    } else {
      decodeShorts(-34, 854275877, -380, -110, -727772048).intern()
    }

    popup.setItemTitle(itemId, StringBuilder().append(stockName)
        .append(decodeShorts(10, 854228713, -380, 43, -727772071).intern())
        .append(label).toString())
    popup.setOnItemClick { id: Int ->
      if (id == R.id.menu_stock_detail) {
        Analytics.tracker().log(LogScreen.SIMPLE_TRADE, LogAction.STOCK_DETAIL, LogPage.FOREIGN_CALCULATOR,
            if (calculatorViewModel.isBuy()) LogSide.BUY else LogSide.SELL)
        val tradeData: SimpleTradeData? = tradeController.tradeData()
        val tab: String = (if (calculatorViewModel.isBuy()) OrderTab.BUY else OrderTab.SELL).key()
        // The companion object is the receiver passed to the reflectively resolved intent factory.
        val detailFactory: Any = StockDetailActivity.Companion
        val context: Context = requireContext()
        val stockCode: String? = tradeData?.foreignStockInfo()?.stockCode()
        // The exchange country passed to the detail screen is always USA here.
        val country: ExchangeCountry = ExchangeCountry.USA
        val code: String? = stockState().currentStock()?.code()
        val entryPoint: EntryPoint = EntryPoint.SIMPLE_TRADE
        // The intent factory method is resolved by reflection with six parameter types, cached
        // under a fixed key, and any wrapped exception is unwrapped as in observeData.
        val intent: Intent = try {
          var method: Any? = IntentFactoryRegistry.methodCache.get(1443536017)
          if (method == null) {
            method = (IntentFactoryRegistry.loadClass(134, 19599.toChar(), 39) as Class<*>)
                .getMethod("", Context::class.java, String::class.java, ExchangeCountry::class.java,
                    String::class.java, EntryPoint::class.java, String::class.java)
            IntentFactoryRegistry.methodCache.put(1443536017, method)
          }
          (method as Method).invoke(detailFactory, context, stockCode, country, code, entryPoint, tab) as Intent
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        startActivity(intent)
        popup.dismiss()
        // Posts the menu-done event after the detail screen is started and the popup is dismissed.
        notifyMenuActionDone()
        return@setOnItemClick
      }
      if (id == R.id.menu_order_settings) {
        Analytics.tracker().log(LogScreen.SIMPLE_TRADE, LogAction.ORDER_SETTINGS, LogPage.FOREIGN_CALCULATOR,
            if (calculatorViewModel.isBuy()) LogSide.BUY else LogSide.SELL)
        // The !! throws a NullPointerException when the controller has no trade data; reload is
        // passed as the callback so the calculator is reinitialized after settings change.
        OrderSettingsDialog(tradeViewModel, tradeController.tradeData()!!, { reload() })
            .show(parentFragmentManager, null)
        return@setOnItemClick
      }
      if (id == R.id.menu_switch_order) {
        // When trading is blocked, the switch item shows a toast with the stock name, closes this
        // screen and the trade controller, and posts the menu-done event instead of navigating.
        if (tradeState.value.isBlocked()) {
          Analytics.tracker().log(LogScreen.SIMPLE_TRADE, LogAction.SWITCH_ORDER, LogPage.FOREIGN_CALCULATOR,
              if (calculatorViewModel.isBuy()) LogSide.BUY else LogSide.SELL)
          val context: Context = requireContext()
          val name: String? = stockState().currentStock()?.name()
          Toast.makeText(context, StringBuilder().append(name)
              .append(decodeRotated(38078, 3, true, 14, charArrayOf()).intern()).toString(),
              Toast.LENGTH_SHORT).show()
          closeScreen()
          popup.dismiss()
          notifyMenuActionDone()
          return@setOnItemClick
        }
        // The target page follows the calculator's side: buy goes to the buy order page, sell to
        // the sell order page.
        tradeController.navigate(TradePage.CALCULATOR,
            if (calculatorViewModel.isBuy()) TradePage.BUY_ORDER else TradePage.SELL_ORDER, true)
      }
    }
    popup.showAsDropDown(anchor)
  }

  /**
   * The value passed back by placeOrder is ignored; the caller's callback runs without arguments.
   */
  protected fun submitOrder(onSuccess: () -> Unit) {
    orderViewModel.placeOrder { _ -> onSuccess() }
  }

  /**
   * Only delegates to the superclass.
   */
  public override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Only delegates to the superclass.
   */
  public override fun onScreenHidden() {
    super.onScreenHidden()
  }

  /**
   * Reinitializes the calculator view model after the base reload; it does not reapply the initial
   * quantity the way onViewCreated does.
   */
  public override fun reload() {
    super.reload()
    calculatorViewModel.initialize()
  }

  /**
   * Closes the trade controller after the base class has closed the screen.
   */
  public override fun closeScreen() {
    super.closeScreen()
    tradeController.close()
  }

  companion object {
    /**
     * Tables and integer keys read by the string helpers below; the keys are mixed with a fixed
     * long constant by xor before use as indexes or length adjustments.
     */
    private val byteTable: ByteArray? = null

    private val nameTable: ByteArray = byteArrayOf()

    private val charTable: CharArray? = charArrayOf()

    private const val charKey: Char = '\u50a3'

    private const val stringKey: Int = -896216122

    private const val lengthKey: Int = 125916042

    private const val offsetKey: Int = 752990550

    private val shortTable: ShortArray = shortArrayOf()

    private val menuNameTable: ByteArray = byteArrayOf()

    private const val menuCharKey: Int = 1398395423

    @JvmStatic
    fun notifyMenuActionDone() {
      TradeEventBus.post(TradeEvent.MENU_ACTION_DONE)
    }

    @JvmStatic
    protected fun buildResultItems(value: String): Array<SimpleOrderConfirmItem> {
      val resultItem = SimpleOrderConfirmItem(decodeChars(charArrayOf(), 4, 76).intern(), value)
      val stockName: String? = TradeSession.stockState().currentStock()?.name()
      var ticker: String? = null
      val symbol: SymbolInfo? = TradeSession.symbolState().currentSymbol()
      if (symbol != null) {
        ticker = symbol.ticker
      }
      val stockText: StringBuilder = StringBuilder().append(stockName)
          .append(decodeShorts(10, 854228713, -380, 43, -727772071).intern()).append(ticker)
      val stockLabel: String = decodeChars(charArrayOf(), 4, 101).intern()
      val stockItem = SimpleOrderConfirmItem(stockLabel, stockText.toString())
      return arrayOf(resultItem, stockItem)
    }

    // Decodes a string kept in the short table.
    private fun decodeShorts(mask: Byte, seed: Int, lengthSeed: Int, shift: Short, offset: Int): String {
      val state = ShortCipherState()
      val builder = StringBuilder()
      var length: Int = try {
        var method: Any? = CipherMethods.methodCache.get(-1723615470)
        if (method == null) {
          val cipherClass = CipherMethods.loadClass(1301, 4, 1050.toChar()) as Class<*>
          method = cipherClass.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
          CipherMethods.methodCache.put(-1723615470, method)
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The table flag also moves the start index up by one further down.
      val fromTable: Boolean = length == -1
      if (fromTable) {
        var table: ByteArray? = byteTable
        if (table != null) {
          val decoded = ByteArray(table.size)
          for (k in 0 until table.size) {
            decoded[k] = try {
              var method: Any? = CipherMethods.methodCache.get(-1891580838)
              if (method == null) {
                method = (CipherMethods.loadClass(224, 63, 686.toChar()) as Class<*>).getMethod("", Int::class.java)
                CipherMethods.methodCache.put(-1891580838, method)
              }
              (method as Method).invoke(null, table[k].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          table = decoded
        }
        if (table != null) {
          val original: ByteArray? = byteTable
          val index: Int = try {
            var method: Any? = CipherMethods.methodCache.get(-1723615470)
            if (method == null) {
              val cipherClass = CipherMethods.loadClass(1301, 4, 1050.toChar()) as Class<*>
              method = cipherClass.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
              CipherMethods.methodCache.put(-1723615470, method)
            }
            (method as Method).invoke(null, offset, offsetKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // With the byte table present, the length is the indexed byte after xor, plus the mixed
          // lengthKey, narrowed to a byte.
          length = ((original!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
              (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
        } else {
          length = ((shortTable[offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
              xor 0x103f3a52078152f1L).toInt().toShort() +
              (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
        }
      }
      if (length > 0) {
        // Characters are read backward, starting at offset plus length minus two plus the mixed
        // offsetKey and decrementing for each character.
        state.index = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() +
            (if (fromTable) 1 else 0)
        val first: Any? = try {
          var method: Any? = CipherMethods.methodCache.get(-1781857480)
          if (method == null) {
            val cipherClass = CipherMethods.loadClass(1427, 4, 0.toChar()) as Class<*>
            method = cipherClass.getMethod(decodeName(0, 5, 0), Any::class.java, Int::class.java, Int::class.java,
                Any::class.java)
            CipherMethods.methodCache.put(-1781857480, method)
          }
          (method as Method).invoke(null, state, seed, stringKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (first as StringBuilder).append(state.current)
        state.previous = state.current
        var table: ByteArray? = byteTable
        if (table != null) {
          val decoded = ByteArray(table.size)
          for (k in 0 until table.size) {
            decoded[k] = (table[k].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
          }
          table = decoded
        }
        // Chooses per character between the byte table and the short table; both paths use the
        // same previous-plus-masked-value rule and differ only in narrowing to byte or short.
        val fromBytes: Boolean = table != null
        state.count = 1
        while (state.count < length) {
          if (fromBytes) {
            val value: Byte = (byteTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val value: Short = (shortTable[state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      return builder.toString()
    }

    // Decodes a string whose characters are substituted in pairs through the char table.
    private fun decodeChars(input: CharArray, length: Int, shift: Byte): String {
      val state = PairCipherState()
      var table: CharArray? = charTable
      if (table != null) {
        val decoded = CharArray(table.size)
        for (k in 0 until table.size) {
          decoded[k] = try {
            var method: Any? = CipherMethods.methodCache.get(-1802992752)
            if (method == null) {
              method = (CipherMethods.loadClass(27, 38, 0.toChar()) as Class<*>).getMethod("", Int::class.java)
              CipherMethods.methodCache.put(-1802992752, method)
            }
            (method as Method).invoke(null, table[k].code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = decoded
      }
      // The grid width comes from passing charKey through the same reflective transform used on
      // the table characters.
      val key: Char = try {
        var method: Any? = CipherMethods.methodCache.get(-1802992752)
        if (method == null) {
          method = (CipherMethods.loadClass(27, 38, 0.toChar()) as Class<*>).getMethod("", Int::class.java)
          CipherMethods.methodCache.put(-1802992752, method)
        }
        (method as Method).invoke(null, charKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val chars = CharArray(length)
      val pairLength: Int
      if (length % 2 != 0) {
        pairLength = length - 1
        chars[pairLength] = (input[pairLength].code - shift).toChar()
      } else {
        pairLength = length
      }
      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          state.first = input[state.index]
          state.second = input[state.index + 1]
          if (state.first == state.second) {
            chars[state.index] = (state.first.code - shift).toChar()
            chars[state.index + 1] = (state.second.code - shift).toChar()
          } else {
            // This reflective call fills the row and column fields of the state for both
            // characters and returns a column that is compared with the second character's column.
            val column: Int = try {
              var method: Any? = CipherMethods.methodCache.get(1832306056)
              if (method == null) {
                val cipherClass = CipherMethods.loadClass(1297, 4, 0.toChar()) as Class<*>
                method = cipherClass.getMethod(decodeName(0, 40, 0), Any::class.java, Any::class.java,
                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                    Any::class.java)
                CipherMethods.methodCache.put(1832306056, method)
              }
              (method as Method).invoke(null, state, state, key.code, state, state, key.code, state, state,
                  key.code, state, state, key.code, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (column == state.secondColumn) {
              val firstIndex: Int = try {
                var method: Any? = CipherMethods.methodCache.get(-1385506336)
                if (method == null) {
                  val cipherClass = CipherMethods.loadClass(1443, 4, 46078.toChar()) as Class<*>
                  method = cipherClass.getMethod(decodeName(0, 46, 0), Any::class.java, Any::class.java,
                      Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                      Int::class.java, Any::class.java, Int::class.java, Any::class.java)
                  CipherMethods.methodCache.put(-1385506336, method)
                }
                (method as Method).invoke(null, state, state, key.code, key.code, state, state, key.code,
                    key.code, state, key.code, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex: Int = state.secondRow * key.code + state.secondColumn
              chars[state.index] = table!![firstIndex]
              chars[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Characters on the same row move one column left with wraparound, so with a width
              // of 5 column 0 becomes 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + key.code - 1) % key.code
              state.secondColumn = (state.secondColumn + key.code - 1) % key.code
              val firstIndex: Int = state.firstRow * key.code + state.firstColumn
              val secondIndex: Int = state.secondRow * key.code + state.secondColumn
              chars[state.index] = table!![firstIndex]
              chars[state.index + 1] = table[secondIndex]
            } else {
              // Characters on different rows and columns swap columns: rows 1 and 2 with columns 0
              // and 3 give the cells at row 1, column 3 and row 2, column 0.
              val firstIndex: Int = state.firstRow * key.code + state.secondColumn
              val secondIndex: Int = state.secondRow * key.code + state.firstColumn
              chars[state.index] = table!![firstIndex]
              chars[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
        }
      }
      for (k in 0 until length) {
        chars[k] = (chars[k].code xor 0x359a).toChar()
      }
      return String(chars)
    }

    // Builds the name of a decoding method from the name table.
    private fun decodeName(lengthSeed: Byte, valueSeed: Short, offsetSeed: Byte): String {
      val table: ByteArray? = nameTable
      var value: Int = valueSeed + 68
      var offset: Int = 3 - offsetSeed * 4
      val lengthOffset: Int = lengthSeed * 4
      val bytes = ByteArray(1 - lengthOffset)
      val last: Int = 0 - lengthOffset
      var k = -1
      if (table == null) {
        value += -offset
        k = -1
      }
      while (true) {
        k++
        offset++
        bytes[k] = value.toByte()
        if (k == last) {
          return String(bytes, Charsets.ISO_8859_1)
        }
        value += -table!![offset]
      }
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private fun decodeRotated(shift: Int, rotation: Int, reverse: Boolean, length: Int, input: CharArray): String {
      val state = RotateCipherState()
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = input[state.index]
        chars[state.index] = (shift + state.current.code).toChar()
        val position: Int = state.index
        val c: Char = chars[position]
        val key: Int = menuCharKey
        chars[position] = try {
          var method: Any? = CipherMethods.methodCache.get(-126473159)
          if (method == null) {
            val cipherClass = CipherMethods.loadClass(655, 59, 11422.toChar()) as Class<*>
            method = cipherClass.getMethod(decodeRotatedName(0, 0, 0), Int::class.java, Int::class.java)
            CipherMethods.methodCache.put(-126473159, method)
          }
          (method as Method).invoke(null, c.code, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // state.index is not changed anywhere else in this loop, so the loop ends only because
        // this reflective call advances the state.
        try {
          var method: Any? = CipherMethods.methodCache.get(-582734498)
          if (method == null) {
            method = (CipherMethods.loadClass(1466, 38, 0.toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            CipherMethods.methodCache.put(-582734498, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
      }
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = chars[length - state.index - 1]
          // This loop also ends only because the reflective call advances state.index.
          try {
            var method: Any? = CipherMethods.methodCache.get(-582734498)
            if (method == null) {
              method = (CipherMethods.loadClass(1466, 38, 0.toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              CipherMethods.methodCache.put(-582734498, method)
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

    // Builds the name of a decoding method from the menu name table.
    private fun decodeRotatedName(lengthSeed: Byte, valueSeed: Byte, countSeed: Int): String {
      val table: ByteArray? = menuNameTable
      val last: Int = countSeed * 2
      var value: Int = 107 - valueSeed * 4
      var offset: Int = 4 - lengthSeed * 3
      val bytes = ByteArray(last + 1)
      var k = -1
      if (table == null) {
        var next: Int = offset
        next++
        k = -1
        value = -offset + value
        offset = next
      }
      while (true) {
        k++
        bytes[k] = value.toByte()
        if (k == last) {
          return String(bytes, Charsets.ISO_8859_1)
        }
        val current: Byte = table!![offset]
        offset++
        value = -current + value
      }
    }
  }
}
