/*
 * Opens the simple trade order screen for a stock account, or first asks the user to pick a
 * trading firm when the account has no number for its exchange country. startTrade stores the
 * account, trade type, price and initial value in fields from inside a coroutine. It then either
 * shows a bottom sheet that leads to the securities settings screen, or runs the trading agreement
 * check in ensureAgreement, builds SimpleTradeData and passes it to
 * SimpleTradeController.dispatch. launchTrade repeats that dispatch from the stored fields without
 * the dialog, and does nothing until startTrade has stored an account. The injected Context must
 * be an AppCompatActivity, because the dialog, the agreement request and every dispatch cast it.
 */
package com.torlavia.stockplus.util.trade

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleForeignInitialValue
import com.torlavia.simpletrade.data.SimpleForeignStockInfo
import com.torlavia.simpletrade.data.SimpleInitialValue
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.data.detail.TradeAppData
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.ui.dialog.SimpleConfirmBottomsheetDialog
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.util.agreement.UserAgreementService

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import o.AbiGuard
import o.AccountTextProvider
import app.StockMaster
import o.UserAgreementManager as AgreementChecker
import o.Logger as AppLogger
import o.InitialValueInfo
import javax.inject.Inject as InjectConstructor
import o.OrderMode
import o.ContextProvider as ResourceProvider
import o.SessionInfo
import common.SimpleTradeCallback
import common.CountryCode
import o.TimeProvider
import o.TradeDataBuilder
import o.toStockInfo
import o.RealtimeTokenManager

/**
 * Holds the state of one trade request between startTrade and launchTrade. Every cast of context
 * to AppCompatActivity throws ClassCastException if a plain Context is injected.
 */
class SimpleTradeLauncher @InjectConstructor constructor(
    private val context: Context,
    val controller: SimpleTradeController,
    private val agreementChecker: AgreementChecker,
    private val session: SessionInfo,
    private val client: AccountTextProvider,
    private val tradeSettings: RealtimeTokenManager,
    private val scope: CoroutineScope
) {

    /** The trade controller under the name the detail chart uses. */
    val simpleTrade: SimpleTradeController
        get() = controller

    /**
     * The coroutine from the last startTrade call. While it is active, new startTrade calls are
     * ignored.
     */
    private var job: Job? = null
    /**
     * Set only inside the startTrade coroutine. launchTrade returns early while this is still
     * null.
     */
    private var account: StockMaster? = null
    /**
     * Public and mutable, and read again at dispatch time. A value written here after startTrade
     * changes the order mode that a later launchTrade or a pending agreement callback uses.
     */
    var tradeParams: TradeParams? = null
    /**
     * Defaults to 0.0 when the caller passes no price. It goes to TradeDataBuilder for Buy and
     * Sell only.
     */
    private var price: Double = 0.0
    /**
     * Optional preset price and unit. It is converted to SimpleInitialValue for Korean stocks or
     * SimpleForeignInitialValue for others.
     */
    private var initialValue: InitialValueInfo? = null
    /**
     * A single slot. It is told through onFinished when the user cancels the firm-selection dialog
     * or declines the trading agreement.
     */
    private var launcherCallback: LauncherCallback? = null

    /**
     * Lets the host learn that the launch flow ended without opening an order screen.
     */
    interface LauncherCallback {
        fun onFinished()

        /** The simple trade screen was dismissed (the chart screens' name for [onFinished]). */
        fun onTradeDismissed() = onFinished()
    }

    /**
     * Starts the trade flow for one account. Holding dispatches a holdings screen and Buy or Sell
     * dispatch an order screen. Any other TradeParams value only stores the fields. launcher is
     * used only to open the securities settings screen, so a null launcher makes the dialog's
     * select button do nothing.
     */
    fun startTrade(account: StockMaster, tradeParams: TradeParams, launcher: ActivityResultLauncher<Intent>? = null, price : Double = 0.0, initialValue: InitialValueInfo? = null) {
        // Drops repeated taps. Because of the delay at the end of the coroutine, the job stays
        // active for 500 ms after dispatch, so a second tap in that window returns here.
        if (job?.isActive == true) return
        AppLogger.info("appiron result code ==> %s", session.sessionIdState.value)
        // The fields are assigned inside the coroutine, not before launch. They hold the new
        // values only once the coroutine has started, which matters to a launchTrade call made
        // right after this one.
        job = scope.launch {
            this@SimpleTradeLauncher.account = account
            this@SimpleTradeLauncher.tradeParams = tradeParams
            this@SimpleTradeLauncher.price = price
            this@SimpleTradeLauncher.initialValue = initialValue

            AbiGuard.runIfSupported {
                // An empty account number means no trading firm is set for this exchange country.
                // The user is sent to the settings screen instead of the order screen.
                if (accountNumber().isEmpty()) {
                    // Title and message pick the USA texts only for ExchangeCountry.USA. Every
                    // other country, Korea included, gets the Korea texts. If ResourceProvider
                    // yields null, the text is an empty string.
                    val title: String = if (ExchangeCountry.USA == account.exchangeCountry()) {
                        ResourceProvider.get()?.getString(R.string.select_trade_firm_security_usa_title) ?: ""
                    } else {
                        ResourceProvider.get()?.getString(R.string.select_trade_firm_security_korea_title) ?: ""
                    }
                    val message: String = if (ExchangeCountry.USA == account.exchangeCountry()) {
                        ResourceProvider.get()?.getString(R.string.select_trade_firm_security_usa_message) ?: ""
                    } else {
                        ResourceProvider.get()?.getString(R.string.select_trade_firm_security_korea_message) ?: ""
                    }
                    val leftText = ResourceProvider.get()?.getString(R.string.select_trade_firm_security_select) ?: ""
                    val dialog: SimpleConfirmBottomsheetDialog =
                        SimpleConfirmBottomsheetDialog.create(
                            title,
                            message,
                            leftText
                        )
                    // The right button opens TradeSecuritiesSettingActivity through the caller's
                    // launcher. The result goes back to the caller, who can then call launchTrade.
                    dialog.setRightButtonCallback {
                        if (ExchangeCountry.USA == account.exchangeCountry()) {
                            launcher?.launch(
                                Intent(dialog.activity, TradeSecuritiesSettingActivity::class.java).apply {
                                    // Selects the USA tab on the settings screen. The non-USA
                                    // branch uses the activity's own createIntent and passes no
                                    // tab extra.
                                    putExtra("tab", "USA")
                                }
                            )
                        } else {
                            launcher?.launch(TradeSecuritiesSettingActivity.createIntent(dialog.requireActivity()))
                        }
                    }
                    // Cancelling the sheet ends the flow without a trade, so the host is told
                    // through onFinished.
                    dialog.setCancelCallback {
                        launcherCallback?.onFinished()
                    }
                    dialog.show((context as AppCompatActivity).supportFragmentManager, null)
                } else {
                    // accountNumber is non-empty only for KOREA or USA accounts. The non-KOREA
                    // branches below are therefore reached only for USA accounts.
                    if (tradeParams == TradeParams.Sell || tradeParams == TradeParams.Buy) {
                        ensureAgreement {
                            // Reads the field rather than the parameter. If the agreement prompt
                            // defers this block, it uses whatever the fields hold when the user
                            // accepts.
                            this@SimpleTradeLauncher.account?.let { account ->
                                val tradeData: TradeAppData = TradeDataBuilder.create().apply {
                                    setPrice(this@SimpleTradeLauncher.price)
                                    setInitialValue(this@SimpleTradeLauncher.initialValue)
                                    setTradeParams(this@SimpleTradeLauncher.tradeParams)
                                }.build(account) as TradeAppData

                                // The Korean path uses the Korea account number and the builder's
                                // first items entry. The other path uses the USA account number
                                // and the first stockMasterItems entry. If that list is null or
                                // empty, stockInfo or foreignStockInfo is passed as null.
                                if (ExchangeCountry.KOREA == account.exchangeCountry()) {
                                    val krTradeData = SimpleTradeData(
                                        countryCode = CountryCode.DOMESTIC,
                                        stockCode = client.korea(),
                                        stockPrice = tradeData.userAuthToken,
                                        origininalDate = tradeData.stockPlusUid,
                                        isin = tradeData.realtimeTicket,
                                        screenType = tradeData.versionCode,
                                        stockInfo = tradeData.items?.firstOrNull()?.let {
                                            // Prices are truncated to Long here. For example,
                                            // 71500.9 becomes 71500 and NaN becomes 0. The foreign
                                            // path keeps fractions.
                                            it.toStockInfo(
                                                tradeData.price.toLong(),
                                                this@SimpleTradeLauncher.initialValue?.let {
                                                    SimpleInitialValue(it.price.toLong(), it.unit)
                                                },
                                                this@SimpleTradeLauncher.account
                                            )
                                        }
                                    )
                                    // Sell maps to SELL_KR. Buy is the only other value that
                                    // reaches this branch, so it maps to BUY_KR.
                                    controller.dispatch(
                                        context = context as AppCompatActivity,
                                        containerId = R.id.fragment_simple_order_container,
                                        orderMode = if (this@SimpleTradeLauncher.tradeParams == TradeParams.Sell) OrderMode.SELL_KR else OrderMode.BUY_KR,
                                        tradeData = krTradeData,
                                        sessionId = session.sessionIdState.value
                                    )
                                } else {
                                    val usTradeData = SimpleTradeData(
                                        countryCode = CountryCode.FOREIGN,
                                        stockCode = client.usa(),
                                        stockPrice = tradeData.userAuthToken,
                                        origininalDate = tradeData.stockPlusUid,
                                        isin = tradeData.realtimeTicket,
                                        screenType = tradeData.versionCode,
                                        foreignStockInfo = tradeData.stockMasterItems?.firstOrNull()?.let {
                                            // amount is built from the Double's string form, so
                                            // 12.3 becomes exactly 12.3, not the binary expansion
                                            // that BigDecimal(Double) would give. NaN is mapped to
                                            // zero before that.
                                            SimpleForeignStockInfo(
                                                amount = if (tradeData.price.isNaN()) BigDecimal.ZERO else BigDecimal(tradeData.price.toString()),
                                                symbol = it.symbol ?: it.code ?: "",
                                                market = it.marketName ?: "",
                                                name = it.displayName ?: "",
                                                code = it.code ?: "",
                                                exchange = it.marketCode ?: "",
                                                initialValue = this@SimpleTradeLauncher.initialValue?.let { iv ->
                                                    SimpleForeignInitialValue(iv.price, iv.unit)
                                                }
                                            )
                                        }
                                    )
                                    controller.dispatch(
                                        context = context as AppCompatActivity,
                                        containerId = R.id.fragment_simple_order_container,
                                        orderMode = if (this@SimpleTradeLauncher.tradeParams == TradeParams.Sell) OrderMode.SELL_US else OrderMode.BUY_US,
                                        tradeData = usTradeData,
                                        sessionId = session.sessionIdState.value
                                    )
                                }
                            }

                        }
                    } else if (tradeParams == TradeParams.Holding) {
                        // Holdings skip TradeDataBuilder and ignore price and initialValue. They
                        // send only the country, account number and tokens through
                        // SimpleTradeData.create.
                        ensureAgreement {
                            this@SimpleTradeLauncher.account?.let { account ->
                                val space  = if (ExchangeCountry.KOREA == account.exchangeCountry()) {
                                     CountryCode.DOMESTIC
                                } else {
                                    CountryCode.FOREIGN
                                }
                                controller.dispatch(
                                    context = context as AppCompatActivity,
                                    containerId = R.id.fragment_simple_order_container,
                                    orderMode = OrderMode.HOLDINGS,
                                    tradeData = SimpleTradeData.create(
                                        countryCode = space,
                                        stockCode = accountNumber(),
                                        stockPrice = TimeProvider.token(),
                                        origininalDate = KSApp.get().getUserInfo().getUserId(),
                                        isin = tradeSettings.getAccessToken(),
                                    ),
                                    sessionId = session.sessionIdState.value
                                )
                            }
                        }
                    }
                }
            }
            delay(500L) // 연타 방지 딜레이 주기
        }
    }

    /**
     * Runs action at once when the trading agreement is not required. Otherwise it runs action
     * from the agreement prompt's callback only if the user accepts, and tells the host through
     * onFinished if the user declines. In the prompt case action runs later, after the calling
     * coroutine may already have finished its delay.
     */
    private fun ensureAgreement(action: () -> Unit) {
        if (!agreementChecker.isAgreementRequired(UserAgreementService.Trading)) {
            action()
        } else {
            agreementChecker.requestAgreement(
                (context as AppCompatActivity).supportFragmentManager,
                UserAgreementService.Trading,
                "간편거래"
            ) { accept ->
                if (accept) {
                    action()
                } else {
                    launcherCallback?.onFinished()
                }
            }

        }
    }

    /**
     * Replaces any callback set before, as only one is kept.
     */
    fun addLauncherCallback(callback: LauncherCallback) {
        launcherCallback = callback
    }

    fun removeLauncherCallback() {
        launcherCallback = null
    }

    /**
     * Forwards to the controller. The controller, not this class, keeps the simple trade callback,
     * and removeSimpleTradeCallback clears it by passing null.
     */
    fun addSimpleTradeCallback(callback: SimpleTradeCallback) {
        controller.setSimpleTradeCallback(callback)
    }

    fun removeSimpleTradeCallback() {
        controller.setSimpleTradeCallback(null)
    }

    /**
     * Repeats the Buy, Sell or Holding dispatch of startTrade from the stored fields, without a
     * job guard, log or delay. It returns silently if startTrade never stored an account, or if
     * the account still has no number for its exchange country. In that case no dialog is shown.
     */
    fun launchTrade() {
        if (account == null) return
        if (accountNumber().isEmpty()) return
        // Any TradeParams value other than Sell, Buy or Holding falls through and nothing is
        // dispatched.
        if (tradeParams == TradeParams.Sell || tradeParams == TradeParams.Buy) {
            ensureAgreement {
                account?.let { account ->
                    val tradeData: TradeAppData = TradeDataBuilder.create().apply {
                        setPrice(this@SimpleTradeLauncher.price)
                        setInitialValue(this@SimpleTradeLauncher.initialValue)
                        setTradeParams(this@SimpleTradeLauncher.tradeParams)
                    }.build(account) as TradeAppData

                    if (ExchangeCountry.KOREA == account.exchangeCountry()) {
                        val krTradeData = SimpleTradeData(
                            countryCode = CountryCode.DOMESTIC,
                            stockCode = client.korea(),
                            stockPrice = tradeData.userAuthToken,
                            origininalDate = tradeData.stockPlusUid,
                            isin = tradeData.realtimeTicket,
                            screenType = tradeData.versionCode,
                            stockInfo = tradeData.items?.firstOrNull()?.let {
                                it.toStockInfo(
                                    tradeData.price.toLong(),
                                    this@SimpleTradeLauncher.initialValue?.let {
                                        SimpleInitialValue(it.price.toLong(), it.unit)
                                    },
                                    this@SimpleTradeLauncher.account
                                )
                            }
                        )
                        controller.dispatch(
                            context = context as AppCompatActivity,
                            containerId = R.id.fragment_simple_order_container,
                            orderMode = if (this@SimpleTradeLauncher.tradeParams == TradeParams.Sell) OrderMode.SELL_KR else OrderMode.BUY_KR,
                            tradeData = krTradeData,
                            sessionId = session.sessionIdState.value
                        )
                    } else {
                        val usTradeData = SimpleTradeData(
                            countryCode = CountryCode.FOREIGN,
                            stockCode = client.usa(),
                            stockPrice = tradeData.userAuthToken,
                            origininalDate = tradeData.stockPlusUid,
                            isin = tradeData.realtimeTicket,
                            screenType = tradeData.versionCode,
                            foreignStockInfo = tradeData.stockMasterItems?.firstOrNull()?.let {
                                SimpleForeignStockInfo(
                                    amount = if (tradeData.price.isNaN()) BigDecimal.ZERO else BigDecimal(tradeData.price.toString()),
                                    symbol = it.symbol ?: it.code ?: "",
                                    market = it.marketName ?: "",
                                    name = it.displayName ?: "",
                                    code = it.code ?: "",
                                    exchange = it.marketCode ?: "",
                                    initialValue = this@SimpleTradeLauncher.initialValue?.let { iv ->
                                        SimpleForeignInitialValue(iv.price, iv.unit)
                                    }
                                )
                            }
                        )
                        controller.dispatch(
                            context = context as AppCompatActivity,
                            containerId = R.id.fragment_simple_order_container,
                            orderMode = if (this@SimpleTradeLauncher.tradeParams == TradeParams.Sell) OrderMode.SELL_US else OrderMode.BUY_US,
                            tradeData = usTradeData,
                            sessionId = session.sessionIdState.value
                        )
                    }
                }

            }
        } else if (tradeParams == TradeParams.Holding) {
            ensureAgreement {
                account?.let { account ->
                    val space  = if (ExchangeCountry.KOREA == account.exchangeCountry()) {
                        CountryCode.DOMESTIC
                    } else {
                        CountryCode.FOREIGN
                    }
                    // Same holdings dispatch as in startTrade. The country is DOMESTIC for KOREA
                    // accounts and FOREIGN otherwise.
                    controller.dispatch(
                        context = context as AppCompatActivity,
                        containerId = R.id.fragment_simple_order_container,
                        orderMode = OrderMode.HOLDINGS,
                        tradeData = SimpleTradeData.create(
                            countryCode = space,
                            stockCode = accountNumber(),
                            stockPrice = TimeProvider.token(),
                            origininalDate = KSApp.get().getUserInfo().getUserId(),
                            isin = tradeSettings.getAccessToken(),
                        ),
                        sessionId = session.sessionIdState.value
                    )
                }
            }
        }
    }

    /**
     * Picks the account number for the stored account's exchange country: the Korea number for
     * KOREA and the USA number for USA. It returns an empty string when no account is stored or
     * the country is any other value. Callers treat an empty result as "no trading firm set".
     */
    private fun accountNumber(): String {
        return if (account != null && ExchangeCountry.KOREA == account?.exchangeCountry()) {
            client.korea()
        } else if (account != null && ExchangeCountry.USA == account?.exchangeCountry()) {
            client.usa()
        } else {
            ""
        }
    }

}
