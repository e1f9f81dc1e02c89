/*
 * Hands a stock order to an external trading app: it works out which trade type (Korea, Usa or
 * Simulated) and securities key apply, then fires a VIEW intent whose URI is the trade type's
 * scheme prefix followed by the path that the TradeParams gives for that type. Callers get the
 * single shared instance through getInstance or create, which clear what the last launch left
 * behind. They then call the setters and then one launch entry point. Each launch cancels the
 * previous coroutine and runs a new one in the activity's lifecycleScope. Launches that start from
 * a stock code or master go through prepare, which may stop at a selection, join or error dialog.
 * Otherwise openTradeApp builds a TradeAppData payload, turns it into JSON with Gson and adds it
 * as an extra; startTradeApp only starts an activity that SignatureVerifier accepts and offers a
 * store install in every other case.
 */
package common

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.manager.IdentityVerificationManager
import com.torlavia.stockplus.model.data.detail.TradeAppData
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import com.torlavia.stockplus.model.response.simulated_investment.SimulatedInvestmentResponseWrapper
import com.torlavia.stockplus.ui.dialog.SimpleConfirmBottomsheetDialog
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.view.activity.friend.PlusFriendSchemeActivity
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.StockMaster
import o.CipherState
import o.ContextProvider as AppContext
import o.Logger as AppLogger
import o.RealtimeTokenManager as RealtimeTicketManager
import o.ReflectionCache
import o.TimeProvider
import app.PlayStoreLauncher
import app.TradeSecuritiesSelectBottomSheet as TradeSelectDialog
import realtime.MainThreadHandler as MainThreadExecutor
import json.ObjectMapperHolder
import org.greenrobot.eventbus.EventBus
import realtime.SignatureVerifier
import o.ApiCall as ApiCaller
import o.StockTradeItem as KoreaStockItem
import o.toStockMasterItem

class TradeAppLauncher {
    private var tradeOrder: TradeOrder? = null
    /**
     * Gives the URI path through getUri, and isNeedToReceiveResult decides whether the app is
     * started for a result. prepare sets it to Main when it is null, but launchByType,
     * openTradeApp and startTradeApp dereference it with !!, so the launchByType path fails unless
     * a caller has set it.
     */
    var tradeParams: TradeParams? = null
        /**
         * The property setter is renamed on the JVM because its default JVM name,
         * setTradeParams(TradeParams), would clash with the explicit setTradeParams function
         * below.
         */
        @JvmName("updateTradeParams") set
    /**
     * Copied into TradeAppData.price; reset puts it back to 0.0.
     */
    private var orderPrice: Double = 0.0
    /**
     * When this is non-empty before a master-based launch, prepare skips key selection and only
     * infers tradeType from the exchange and from whether the key is a simulated-securities key.
     */
    private var securitiesKey: String? = null
    private var accountId: String? = null
    /**
     * On Simulated launches this holds the saved Korea securities key, or the simulated key picked
     * in the select dialog. createTradeAppData sends it and uses it to look up the serviceId.
     */
    private var simulatedKey: String? = null
    /**
     * A null value lets prepare choose the trade type from the master's exchange country; a
     * non-null value limits the launch to masters from the matching exchange.
     */
    private var tradeType: TradeType? = null
    /**
     * The coroutine of the current launch, kept so that the next launch or reset can cancel it.
     */
    private var job: Job? = null

    /**
     * Stores the params for the next launch; a later getInstance call clears them again.
     */
    fun setTradeParams(params: TradeParams?) {
        tradeParams = params
    }

    fun setParams(params: TradeParams?) = setTradeParams(params)

    fun launch(activity: FragmentActivity, tradeType: TradeType) = launchByType(activity, tradeType)

    fun open(activity: FragmentActivity, tradeType: TradeType) = launchByType(activity, tradeType)

    /** [launchByType] under the name the simulated investment user home calls it by. */
    fun show(activity: FragmentActivity, type: TradeType) = launchByType(activity, type)

    fun setKey(key: String?) {
        securitiesKey = key
    }

    /** [setKey] under the favourite group page's name: the securities firm the order goes to. */
    fun setSecurityFirmKey(key: String?) = setKey(key)

    /** [launchWithMaster] under the favourite group page's name. */
    fun launchForStock(activity: FragmentActivity, master: StockMaster) = launchWithMaster(activity, master)

    /** [launchByType] under the favourite group page's name. */
    fun launchForType(activity: FragmentActivity, tradeType: TradeType) = launchByType(activity, tradeType)

    fun setPrice(price: Double) {
        orderPrice = price
    }

    fun setOrder(order: TradeOrder?) {
        tradeOrder = order
    }

    /** Clears all state of the previous launch. */
    private fun reset() {
        // The job is cancelled before the fields are cleared, so a coroutine from the earlier
        // launch can't write its choices back into the fresh state.
        cancelJob()
        securitiesKey = null
        tradeType = null
        tradeParams = null
        simulatedKey = null
        orderPrice = 0.0
        tradeOrder = null
        accountId = null
    }

    /**
     * Uses the saved simulated securities key, or the default simulated key when none is saved,
     * and then goes down the plain launchByType path with ItemShop params.
     */
    fun launchItemShop(activity: FragmentActivity) {
        cancelJob()
        tradeParams = TradeParams.ItemShop
        securitiesKey = tradeSettings().getSimulatedSecuritiesKey()
        if (TextUtils.isEmpty(securitiesKey)) {
            securitiesKey = tradeSettings().getDefaultSimulatedSecuritiesKey()
        }
        launchByType(activity, TradeType.Simulated)
    }

    /**
     * Opens the app on a URI alone, with an empty JSON extra, and never calls prepare. For
     * Simulated it first needs the join check to pass; that check has already shown a dialog
     * whenever it returns false.
     */
    fun launchByType(activity: FragmentActivity, tradeType: TradeType) {
        cancelJob()
        this.tradeType = tradeType
        // Tying the coroutine to the activity's lifecycleScope cancels a pending join check when
        // the activity is destroyed.
        job = activity.lifecycleScope.launch {
            if (tradeType == TradeType.Simulated) {
                if (!checkSimulatedInvestment(activity)) {
                    return@launch
                }
                // Matches prepare: on a Simulated launch simulatedKey carries the Korea securities
                // key, not the simulated firm's key.
                simulatedKey = tradeSettings().getKoreaSecuritiesKey()
            }
            val uri = Uri.parse(tradeType.schemePrefix + tradeParams!!.getUri(tradeType))
            startTradeApp(uri, "", activity)
        }
    }

    /**
     * Looks the stock up by code and then follows the same prepare-and-open path as
     * launchWithMaster.
     */
    fun launchByCode(activity: FragmentActivity, code: String) {
        cancelJob()
        job = activity.lifecycleScope.launch {
            loadMasterAndLaunch(activity, code)
        }
    }

    private suspend fun loadMasterAndLaunch(activity: FragmentActivity, code: String) {
        // The local DAO is asked first and the API only on a miss. fetchMaster gives null on any
        // failure, so the type check below also covers a missing master.
        val master = KSApp.getInstance().getStockMasterDao().getByCode(code) ?: fetchMaster(code)
        if (master !is StockMaster) {
            ToastUtil.show(R.string.error_message_no_masterdata)
            return
        }
        prepareAndOpen(activity, master)
    }

    private suspend fun prepareAndOpen(activity: FragmentActivity, master: StockMaster) {
        // A false result means a toast or dialog has already been shown, or that the trade-select
        // dialog's callback will call openTradeApp itself once the user picks.
        if (prepare(activity, master)) {
            openTradeApp(activity, master)
        }
    }

    /**
     * The master is already known here, so no DAO or API lookup happens.
     */
    fun launchWithMaster(activity: FragmentActivity, master: StockMaster) {
        cancelJob()
        job = activity.lifecycleScope.launch {
            prepareAndOpen(activity, master)
        }
    }

    /**
     * Safe to call repeatedly; job is null after the first call.
     */
    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    /**
     * runCatching turns an empty result list, a failed cast or a request error into null.
     */
    private suspend fun fetchMaster(code: String): StockMaster? {
        val result = runCatching {
            KSApp.getInstance().getStockApi().getStockMasters(code)[0] as StockMaster
        }
        return result.getOrNull()
    }

    /**
     * Resolves the trade type and securities key for the given master.
     * Returns false when the user has to pick or install something first, or when the stock is not
     * traded under the requested trade type.
     */
    private suspend fun prepare(activity: FragmentActivity, master: StockMaster): Boolean {
        // All three saved keys are read up front; an empty string means the user has not set up
        // that kind of account.
        val koreaKey = tradeSettings().getKoreaSecuritiesKey()
        val hasKoreaKey = koreaKey.isNotEmpty()
        val useDefaultSimulated = FeatureConfig.getConfig().useDefaultSimulatedSecurities()
        var simulatedSecuritiesKey = tradeSettings().getSimulatedSecuritiesKey()
        val hasSimulatedKey = simulatedSecuritiesKey.isNotEmpty()
        val usaKey = tradeSettings().getUsaSecuritiesKey()
        val hasUsaKey = usaKey.isNotEmpty()

        // Two cases: with no key given, a key is chosen, and the type too if it is unset; with a
        // key given and no type, only the type is inferred. With both given, nothing here runs.
        if (TextUtils.isEmpty(securitiesKey)) {
            val currentType = tradeType
            if (currentType == null) {
                // For a Korean stock with both a Korea and a simulated key, the user picks in a
                // dialog. For example, if the join check returned true and the user picked a
                // simulated key, the launch becomes Simulated; otherwise it becomes Korea.
                if (ExchangeCountry.KOREA == master.exchangeCountryType) {
                    if (hasKoreaKey && hasSimulatedKey) {
                        // The join check runs before the dialog opens. Its result only decides, in
                        // the callback, whether a simulated choice is kept or falls back to Korea.
                        val isSimulatedJoined = checkSimulatedInvestment(activity)
                        showTradeSelectDialog(activity) { selectedKey, selectedSimulatedKey ->
                            securitiesKey = selectedKey
                            if (isSimulatedJoined && !selectedSimulatedKey.isNullOrEmpty()) {
                                tradeType = TradeType.Simulated
                                simulatedKey = selectedSimulatedKey
                            } else {
                                tradeType = TradeType.Korea
                            }
                            if (tradeParams == null) {
                                tradeParams = TradeParams.Main
                            }
                            openTradeApp(activity, master)
                        }
                        // False keeps the caller from opening the app; the dialog callback opens
                        // it after the choice.
                        return false
                    }
                    // A Korea key alone decides the trade type. Without a Korea key, whether or
                    // not a simulated key exists, the user is sent to pick a Korea firm.
                    if (hasKoreaKey && !hasSimulatedKey) {
                        tradeType = TradeType.Korea
                        securitiesKey = koreaKey
                    } else {
                        showKoreaSecuritiesSelectDialog(activity)
                        return false
                    }
                } else {
                    // Only Korean and US exchanges can be traded; any other country gets the
                    // invalid-access toast.
                    if (ExchangeCountry.USA != master.exchangeCountryType) {
                        showInvalidAccessToast()
                        return false
                    }
                    if (!hasUsaKey) {
                        showSecuritiesSelectDialog(activity, true)
                        return false
                    }
                    tradeType = TradeType.Usa
                    securitiesKey = usaKey
                }
            } else if (currentType == TradeType.Korea) {
                if (ExchangeCountry.KOREA == master.exchangeCountryType) {
                    if (!hasKoreaKey) {
                        showKoreaSecuritiesSelectDialog(activity)
                        return false
                    }
                    securitiesKey = koreaKey
                } else {
                    showInvalidAccessToast()
                    return false
                }
            } else if (currentType == TradeType.Simulated) {
                // A Simulated launch needs the Korea key as well. securitiesKey becomes the
                // simulated firm's key, or the default one when the feature config allows it, and
                // simulatedKey becomes the Korea key.
                if (ExchangeCountry.KOREA == master.exchangeCountryType) {
                    if (!checkSimulatedInvestment(activity)) {
                        return false
                    }
                    if (!hasSimulatedKey) {
                        if (!useDefaultSimulated) {
                            showKoreaSecuritiesSelectDialog(activity)
                            return false
                        }
                        simulatedSecuritiesKey = tradeSettings().getDefaultSimulatedSecuritiesKey()
                    }
                    securitiesKey = simulatedSecuritiesKey
                    if (!hasKoreaKey) {
                        showKoreaSecuritiesSelectDialog(activity)
                        return false
                    }
                    simulatedKey = koreaKey
                } else {
                    showInvalidAccessToast()
                    return false
                }
            } else if (currentType == TradeType.Usa) {
                // For Usa only US-listed stocks are accepted, and a saved US key is needed.
                if (ExchangeCountry.USA == master.exchangeCountryType) {
                    if (!hasUsaKey) {
                        showSecuritiesSelectDialog(activity, true)
                        return false
                    }
                    securitiesKey = usaKey
                } else {
                    showInvalidAccessToast()
                    return false
                }
            } else {
                showInvalidAccessToast()
            }
        } else if (tradeType == null) {
            if (ExchangeCountry.KOREA == master.exchangeCountryType) {
                if (tradeSettings().isSimulatedSecurities(securitiesKey)) {
                    tradeType = TradeType.Simulated
                    if (!checkSimulatedInvestment(activity)) {
                        return false
                    }
                    if (!hasKoreaKey) {
                        showKoreaSecuritiesSelectDialog(activity)
                        return false
                    }
                    simulatedKey = koreaKey
                } else {
                    tradeType = TradeType.Korea
                }
            } else {
                if (ExchangeCountry.USA != master.exchangeCountryType) {
                    showInvalidAccessToast()
                    return false
                }
                tradeType = TradeType.Usa
            }
        }
        // Any path that reaches here without params opens the app's main screen.
        if (tradeParams == null) {
            tradeParams = TradeParams.Main
        }
        return true
    }

    /**
     * The trade type must be set by now. The JSON payload is built here, then the launch is posted
     * to the main thread and run in the activity's lifecycleScope.
     */
    private fun openTradeApp(activity: FragmentActivity, master: StockMaster) {
        val schemePrefix = tradeType!!.schemePrefix
        val params = tradeParams!!
        val uri = params.getUri(tradeType ?: TradeType.Korea)
        val tradeUri = Uri.parse(schemePrefix + uri)
        val data = createTradeAppData(master)
        val json = ObjectMapperHolder.GLOBAL_OBJECT_MAPPER.getGson().toJson(data)
        MainThreadExecutor.post {
            openTradeAppAsync(activity, tradeUri, json)
        }
    }

    private fun openTradeAppAsync(activity: FragmentActivity, uri: Uri, json: String) {
        activity.lifecycleScope.launch {
            startTradeApp(uri, json, activity)
        }
    }

    /**
     * Every check here uses the Simulated type's storeScheme, for both the installed-package test
     * and the install dialog, whatever trade type is being launched.
     */
    private fun startTradeApp(uri: Uri, json: String, activity: FragmentActivity) {
        val storeType = TradeType.Simulated
        val intent = Intent("android.intent.action.VIEW", uri)
        // The three arguments of decryptString are computed at run time from platform values. The
        // interned result becomes the extra name under which the JSON payload is sent.
        val length = Color.blue(0) + 12
        val offset = ViewConfiguration.getJumpTapTimeout() shr 16
        val threadTime = SystemClock.currentThreadTimeMillis()
        val seed = (java.lang.Long.compare(threadTime, -1L) + 23282).toChar()
        intent.putExtra(decryptString(length, offset, seed).intern(), json)
        // Masks uiMode with UI_MODE_NIGHT_MASK (0x30) and compares it with UI_MODE_NIGHT_YES
        // (0x20) to tell the app whether night mode is on.
        val isDarkMode = (activity.resources.configuration.uiMode and 0x30) == 32
        intent.putExtra("isDarkMode", isDarkMode)
        val packageManager = activity.packageManager
        try {
            // Throws NameNotFoundException when the package isn't installed; the catch below turns
            // that into the install dialog.
            packageManager.getPackageInfo(storeType.storeScheme, 1)
            // An installed package with no activity for this URI is handled the same way as a
            // missing app.
            val component = intent.resolveActivity(packageManager)
            if (component == null) {
                showInstallDialog(activity, storeType)
                return
            }
            // Only a component that SignatureVerifier accepts is started; any other component
            // leads to the install dialog.
            if (SignatureVerifier.isTrusted(packageManager, component)) {
                AppLogger.log(component.toString())
                // Request code 0 means the trading app's result arrives in this activity's
                // onActivityResult.
                if (tradeParams!!.isNeedToReceiveResult) {
                    activity.startActivityForResult(intent, 0)
                    return
                }
                activity.startActivity(intent)
                return
            }
            showInstallDialog(activity, storeType)
        } catch (e: PackageManager.NameNotFoundException) {
            showInstallDialog(activity, storeType)
        }
    }

    /**
     * Builds the payload that the trading app receives. It reads the launcher's current key, type,
     * price and params, so it has to be called after prepare has filled them.
     */
    fun createTradeAppData(master: StockMaster): TradeAppData {
        // The user's access token: the trading app's userAuthToken.
        val timestamp = TimeProvider.token()
        val stockPlusUid = KSApp.getInstance().getUserInfo().spuid()
        val userId = KSApp.getInstance().getUserInfo().getUserId()
        val deviceId = deviceInfoProvider().getDeviceId()
        val data = TradeAppData(timestamp, stockPlusUid, userId, deviceId)
        // Exactly one list is filled: items for a Korean stock, stockMasterItems for any other
        // exchange.
        if (ExchangeCountry.KOREA == master.exchangeCountryType) {
            data.items = listOf(KoreaStockItem(master))
        } else {
            data.stockMasterItems = listOf(UsaStockItem(master))
        }
        data.key = securitiesKey
        if (tradeType == TradeType.Simulated) {
            data.simulatedKey = simulatedKey
        }
        data.price = orderPrice
        // The serviceId follows the key that identifies the firm account. After a Simulated
        // prepare, where securitiesKey is the simulated key and simulatedKey is the Korea key, the
        // lookup uses the Korea key.
        data.serviceId = tradeSettings().getServiceId(
            if (tradeType == TradeType.Simulated) simulatedKey else securitiesKey
        )
        // 0 only for Sell params; Buy, Main, any other params and null all give 1.
        data.sellOrBuy = if (tradeParams != TradeParams.Sell) 1 else 0
        val currentAccountId = accountId
        // An empty or null account id is left out of the payload.
        if (currentAccountId != null && currentAccountId.isNotEmpty()) {
            data.accountId = currentAccountId
        }
        data.nickname = KSApp.getInstance().getUserInfo().getNickname()
        // A failure while reading the tracking ids does not stop the launch.
        try {
            data.appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(KSApp.getInstance())
            data.advertiserId = AppsFlyerProperties.getInstance().getString("advertiserId")
        } catch (e: Exception) {
            // tracking ids are left unset
        }
        data.versionCode = 968
        data.realtimeTicket = realtimeTicketManager().getAccessToken()
        return data
    }

    /**
     * Passes only when no identity-verification message is pending, the join request succeeds and
     * the user has joined. Each false path shows its own dialog first, so callers just stop.
     */
    private suspend fun checkSimulatedInvestment(activity: FragmentActivity): Boolean {
        val message = IdentityVerificationHelper.getVerificationMessage() ?: ""
        if (!TextUtils.isEmpty(message)) {
            IdentityVerificationHelper.showVerificationDialog(activity, message)
            return false
        }
        // -1: request failed, 0: not joined, 1: joined
        val joinState = runCatching {
            if (isSimulatedInvestmentJoined()) 1 else 0
        }.getOrDefault(-1)
        if (joinState < 0) {
            IdentityVerificationHelper.showRequestFailedDialog(activity)
            return false
        }
        if (joinState == 0) {
            val dialog = TwoButtonDialogFragment.newInstance(
                "\ubaa8\uc758\ud22c\uc790 \uc2e0\uccad",
                "\ubaa8\uc758\ud22c\uc790 \uc11c\ube44\uc2a4 \uc2e0\uccad \ud6c4 \uc774\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4",
                null,
                ""
            )
            // The confirm button sends the user to the simulated-investment join flow; the launch
            // itself is not resumed.
            dialog.rightButtonCallback = { _ ->
                IdentityVerificationHelper.openSimulatedInvestmentJoin(activity)
                false
            }
            dialog.show(activity.supportFragmentManager, null)
            return false
        }
        return true
    }

    /**
     * A null data wrapper counts as not joined; errors are left to the caller's runCatching.
     */
    private suspend fun isSimulatedInvestmentJoined(): Boolean {
        val result = ApiCaller.call {
            identityVerificationManager().getSimulatedInvestmentInfo()
        }
        val response = ApiCaller.getData(result) as SimulatedInvestmentResponseWrapper?
        return response != null && response.result
    }

    /**
     * Kotlin initializes an object on first access, so exactly one launcher exists and it is
     * created lazily.
     */
    private object Holder {
        val instance = TradeAppLauncher()
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private lateinit var cipherChars: CharArray
        private var cipherKey = 0L

        /**
         * Runs when the companion class loads, so cipherChars, a lateinit field, is assigned
         * before decryptString reads it.
         */
        init {
            initCipherData()
        }

        @JvmStatic
        internal fun initCipherData() {
            cipherChars = charArrayOf()
            cipherKey = 6500560443046620605L
        }

        /** The launcher, reset for a new order (as [getInstance]). */
        @JvmStatic
        fun create(): TradeAppLauncher = getInstance()

        /**
         * Returns the same instance every time and resets it. Setup done through an earlier
         * reference, and any launch in progress, is therefore lost, so callers must take the
         * instance first and call the setters after it.
         */
        @JvmStatic
        fun getInstance(): TradeAppLauncher {
            val launcher = Holder.instance
            launcher.reset()
            return launcher
        }

        @JvmStatic
        fun showKoreaSecuritiesSelectDialog(activity: FragmentActivity) {
            showSecuritiesSelectDialog(activity, false)
        }

        private fun tradeSettings(): TradeSecuritiesSettings {
            return KSApp.getInstance().getTradeSettings()
        }

        private fun identityVerificationManager(): IdentityVerificationManager {
            return KSApp.getInstance().getIdentityVerificationManager()
        }

        private fun deviceInfoProvider(): DeviceIdProvider {
            return KSApp.getInstance().getDeviceInfoProvider()
        }

        private fun realtimeTicketManager(): RealtimeTicketManager {
            return KSApp.getInstance().getRealtimeTicketManager()
        }

        /**
         * Shown when the stock's exchange does not fit the requested trade type.
         */
        private fun showInvalidAccessToast() {
            ToastUtil.show("\uc62c\ubc14\ub978 \uc811\uadfc\uc774 \uc544\ub2d9\ub2c8\ub2e4.")
        }

        /**
         * The callback gets the chosen securities key and a simulated key, which may be null.
         */
        private fun showTradeSelectDialog(activity: FragmentActivity, onSelected: (String, String?) -> Unit) {
            val dialog = TradeSelectDialog.newInstance(onSelected)
            val fragmentManager = activity.supportFragmentManager
            dialog.show(fragmentManager, null)
        }

        /**
         * Texts fall back to empty strings when no context is available. The confirm button opens
         * the securities settings screen, with a tab extra for the US case.
         */
        private fun showSecuritiesSelectDialog(activity: FragmentActivity, isUsa: Boolean) {
            val title = if (isUsa) {
                AppContext.get()?.getString(R.string.select_trade_firm_security_usa_title) ?: ""
            } else {
                AppContext.get()?.getString(R.string.select_trade_firm_security_korea_title) ?: ""
            }
            val message = if (isUsa) {
                AppContext.get()?.getString(R.string.select_trade_firm_security_usa_message) ?: ""
            } else {
                AppContext.get()?.getString(R.string.select_trade_firm_security_korea_message) ?: ""
            }
            val buttonText = AppContext.get()?.getString(R.string.select_trade_firm_security_select) ?: ""
            val dialog = SimpleConfirmBottomsheetDialog.newInstance(title, message, buttonText)
            dialog.setRightButtonCallback {
                if (isUsa) {
                    val intent = TradeSecuritiesSettingActivity.createIntent(activity)
                    intent.putExtra("tab", "")
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(TradeSecuritiesSettingActivity.createIntent(activity))
                }
                // ActivityFinishEvent is posted on the default EventBus after either button, so
                // its subscribers can close whichever way the dialog ends.
                EventBus.getDefault().post(PlusFriendSchemeActivity.ActivityFinishEvent.INSTANCE)
            }
            dialog.setCancelCallback {
                EventBus.getDefault().post(PlusFriendSchemeActivity.ActivityFinishEvent.INSTANCE)
            }
            val fragmentManager = activity.supportFragmentManager
            dialog.show(fragmentManager, null)
        }

        /**
         * The install button opens the store page for the given type's storeScheme; startTradeApp
         * always passes Simulated.
         */
        private fun showInstallDialog(activity: FragmentActivity, tradeType: TradeType) {
            val updateTitle = tradeType.updateTitle
            val title = AppContext.get()?.getString(updateTitle) ?: ""
            val updateMessage = tradeType.updateMessage
            val message = AppContext.get()?.getString(updateMessage) ?: ""
            val cancelText = AppContext.get()?.getString(R.string.cancel) ?: ""
            val installText = AppContext.get()?.getString(R.string.install) ?: ""
            val dialog = TwoButtonDialogFragment.newInstance(title, message, cancelText, installText)
            dialog.rightButtonCallback = { _ ->
                PlayStoreLauncher.openStorePage(tradeType.storeScheme, false)
                false
            }
            dialog.show(activity.supportFragmentManager, null)
        }

        /** Decodes an obfuscated string from [cipherChars] through reflectively resolved helpers. */
        private fun decryptString(length: Int, offset: Int, seed: Char): String {
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = cipherChars[offset + state.index]
                val decoded: Long
                try {
                    var method = ReflectionCache.methods.get(2033456071)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val target = ReflectionCache.loadClass(
                            453 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            TextUtils.indexOf("", "", 0, 0) + 33,
                            (java.lang.Long.signum(elapsedRealtime) - 1).toChar()
                        ) as Class<*>
                        method = target.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, method)
                    }
                    decoded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val key = cipherKey
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(decoded, index, key, seed.code)
                    var method = ReflectionCache.methods.get(498817154)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val target = ReflectionCache.loadClass(
                            1343 - java.lang.Long.signum(globalActionKeyTimeout),
                            4 - TextUtils.indexOf("", ""),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val size = nameBytes.size.toByte()
                        method = target.getMethod(
                            decodeName(0, size.toInt(), (size - 4).toByte().toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(498817154, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code + 1005,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27,
                            (63876 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        method = target.getMethod(decodeName(0, 3, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each mixed value as the char.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val target = ReflectionCache.loadClass(
                            java.lang.Long.signum(elapsedRealtime) + 1052,
                            TextUtils.indexOf("", '0', 0) + 28,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 63876).toChar()
                        ) as Class<*>
                        method = target.getMethod(decodeName(0, 3, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /** Decodes a reflective member name from [nameBytes]. */
        private fun decodeName(count: Byte, base: Int, start: Int): String {
            var value = base + 112
            val last = count * 2
            val bytes = nameBytes
            var position = 3 - start * 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned, so values from 0 to 255 map straight to
                    // chars.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += bytes[position]
            }
        }
    }
}

/** A US stock handed to the trading app, in its master-item form. */
@Suppress("FunctionName")
private fun UsaStockItem(master: StockMaster) = master.toStockMasterItem()
