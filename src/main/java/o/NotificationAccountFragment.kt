/*
 * Lists the current broker's accounts for a notification service and lets the user cancel that
 * service. A refresh runnable is posted 300 ms after a screen resume, a login or broker change, or
 * an adapter change. It clears the list, asks the repository whether the logged-in customer may
 * register, and if so fetches notify addresses and pages through the account-list API. The
 * adapter's accounts and enabledAccountNumbers are the shared state: resetViews empties both,
 * fetchAccounts fills the enabled numbers, and runSelection appends accounts page by page before
 * it sets the submit button and hint text. The submit button opens a confirmation dialog that
 * sends the unsubscribe request and ends with a dialog that finishes the activity.
 */
package o

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.torlavia.trading.BaseFragment
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import com.torlavia.stockplus.R
import realtime.AppEvent

class NotificationAccountFragment : BaseFragment() {
    private var listView: ListView? = null
    private var accountAdapter: NotificationAccountAdapter? = null
    private var footerView: View? = null
    private var errorText: TextView? = null
    private var submitButton: TextView? = null
    /**
     * Assigned only from the canRegister result; once true, each later refresh skips the customer
     * check and goes straight to fetchAccounts.
     */
    var isAgreed: Boolean = false

    /**
     * Supplied by the host activity in onAttach; every toast!! call below needs it to be non-null
     * by then.
     */
    private var toast: Toast? = null

    /**
     * Always starts with resetViews, so the old list is never shown while data reloads; when
     * logged out and not agreed, nothing more runs and the list stays empty.
     */
    private val refreshRunnable = Runnable {
        // 데이터 갱신 로직
        resetViews()
        // 등록된 계좌를 서버에서 가져와서 목록을 갱신
        if (isAgreed) {
            fetchAccounts()
            return@Runnable
        }
        if (AppState.session().isLoggedIn()) {
            val customer = AppState.customer()
            // The getter is looked up by reflection and cached
            val customerId = try {
                // The Method is cached in ReflectionCache.methodCache under this key, so the class
                // load and getMethod run only when the cache has no entry; afterwards the getter
                // is just invoked on the customer.
                var method: Any? = ReflectionCache.methodCache[-530037294]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        37 - TextUtils.indexOf("", '0', 0),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 150
                    ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                    ReflectionCache.methodCache[-530037294] = method
                }
                (method as Method).invoke(customer)
            } catch (e: Throwable) {
                // Method.invoke wraps a getter's exception in InvocationTargetException, so the
                // cause is rethrown; when there is no cause the caught throwable itself is
                // rethrown.
                throw e.cause ?: e
            }
            // A null or empty id ends the screen: the toast is queued on the list view and the
            // activity finishes at once.
            if (TextUtils.isEmpty(customerId as CharSequence?)) {
                listView!!.post {
                    toast!!.setText("고객정보를 확인할 수 없습니다. 잠시 후 다시 시도해 주시기 바랍니다.")
                    toast!!.show()
                }
                requireActivity().finish()
                return@Runnable
            }

            // Runs in lifecycleScope, so the repository calls are cancelled if the fragment is
            // destroyed before they return.
            lifecycleScope.launch {
                val repository = stockPlusRepository
                val currentCustomer = AppState.customer()
                // Uses the same cache key as the lookup above, so the Method cached there is
                // normally reused; lookupId!! then requires the getter to return a non-null id.
                val lookupId = try {
                    var method: Any? = ReflectionCache.methodCache[-530037294]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            TextUtils.indexOf("", '0', 0) + 39,
                            149 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                        ReflectionCache.methodCache[-530037294] = method
                    }
                    (method as Method).invoke(currentCustomer) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val customerInfo = repository.getCustomerInfo(lookupId!!)
                // A null result means the customer info could not be fetched, so the same error
                // toast is shown and the activity finishes.
                if (customerInfo != null) {
                    val brokerCode = AppState.brokers().current()!!.code()
                    val registeredCustomer = AppState.customer()
                    val registeredId = try {
                        var method: Any? = ReflectionCache.methodCache[-530037294]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                38 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 150
                            ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                            ReflectionCache.methodCache[-530037294] = method
                        }
                        (method as Method).invoke(registeredCustomer) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // canRegister gets the current broker code and the id; a true result is kept
                    // in isAgreed and starts the account fetch, a false one shows the
                    // already-registered message and closes the activity.
                    isAgreed = customerInfo.canRegister(brokerCode, registeredId)
                    if (isAgreed) {
                        fetchAccounts()
                    } else {
                        toast!!.setText("이미 등록된 고객입니다. 확인 후 다시 시도해 주시기 바랍니다.")
                        toast!!.show()
                        requireActivity().finish()
                    }
                } else {
                    handler.post {
                        toast!!.setText("고객정보를 확인할 수 없습니다. 잠시 후 다시 시도해 주시기 바랍니다.")
                        toast!!.show()
                    }
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val item = inflater.inflate(R.layout.fragment_stockplus_notification_account, container, false)

        listView = item.findViewById(R.id.account_list)
        // Runs when the adapter reports a change: it clears the views, restarts the 300 ms refresh
        // and marks the host as changed.
        accountAdapter = NotificationAccountAdapter(requireActivity(), listView!!) {
            resetViews()
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 300)
            (requireActivity() as? NotificationAccountHost)?.setChanged(true)
        }
        listView!!.setAdapter(accountAdapter)
        val footer: Int = R.layout.list_stockplus_notification_account_footer
        // Inflated without a parent and added below the rows; it holds the hint text and the
        // submit button used by resetViews and runSelection.
        footerView = inflater.inflate(footer, null)
        listView!!.setFooterDividersEnabled(true)
        listView!!.addFooterView(footerView)

        errorText = footerView!!.findViewById(R.id.error_text)
        submitButton = footerView!!.findViewById(R.id.submit_button)
        submitButton!!.setOnClickListener { showServiceDialog() }

        return item
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements NotificationAccountHost provides the toast; with any other
        // host the toast stays null and later toast!! calls throw.
        toast = (requireActivity() as? NotificationAccountHost)?.toast()
    }
    override fun onScreenResume() {
        super.onScreenResume()
        resetViews()
        // Removing before posting collapses rapid triggers: a resume at 0 ms and a broker change
        // at 100 ms give one refresh at about 400 ms.
        handler.removeCallbacks(refreshRunnable)
        handler.postDelayed(refreshRunnable, 300)
    }

    override fun onScreenPause() {
        super.onScreenPause()
    }

    override fun onAppEvent(p0: AppEvent) {
        super.onAppEvent(p0)

        when(p0) {
            // A new login or broker makes the loaded accounts stale, so the list is cleared and
            // reloaded the same way as on resume.
            AppEvent.LOGIN_CHANGED, AppEvent.BROKER_CHANGED -> {
                resetViews()
                handler.removeCallbacks(refreshRunnable)
                handler.postDelayed(refreshRunnable, 300)
            }
            else -> {
            }
        }
    }

    internal fun resetViews() {
        errorText!!.text = ""
        errorText!!.visibility = View.GONE
        // The button is disabled first, so the next line always sets alpha to 0.3; alpha is 1.0
        // only when the button is enabled.
        submitButton!!.isEnabled = false
        submitButton!!.alpha = if (submitButton!!.isEnabled) 1.0f else 0.3f

        // Both adapter collections are emptied here, because runSelection only appends to them.
        accountAdapter!!.accounts.clear()

        accountAdapter!!.enabledAccountNumbers.clear()
        accountAdapter!!.notifyDataSetChanged()
    }

    /**
     * Only runs when logged in; notify addresses come first, because the broker check and the
     * enabled account numbers both depend on them.
     */
    private fun fetchAccounts() {
        if (AppState.session().isLoggedIn()) {
            lifecycleScope.launch {

                val notifyAddressResponse =
                    stockPlusRepository.getNotifyAddresses()
                // A null response shows a failure toast and stops, leaving the list empty and the
                // button disabled.
                if (notifyAddressResponse == null) {
                    handler.post {
                        toast!!.setText("체결알림 계좌 정보를 가져오는데 실패했습니다. 잠시 후 다시 시도해주시기 바랍니다.")
                        toast!!.show()
                    }
                    return@launch
                }

                val brokerCodes = notifyAddressResponse.brokerCodes
                // Continues only if the notify addresses include the current broker's code;
                // otherwise the button stays disabled at alpha 0.3.
                if (brokerCodes != null && brokerCodes.contains(AppState.brokers().current()!!.code())) {
                    // Collects accountNo from entries flagged enabled; for A enabled and B
                    // disabled this gives [A].
                    val enabledAccounts: MutableList<String> = ArrayList<String>()
                    notifyAddressResponse.accounts?.forEach {
                        if (it.enabled) {
                            enabledAccounts.add(it.accountNo)
                        }
                    }
                    accountAdapter!!.enabledAccountNumbers.addAll(enabledAccounts)
                    accountAdapter!!.notifyDataSetChanged()

                    val customer = AppState.customer()
                    // The getter is looked up by reflection and cached
                    val countries = try {
                        // The countries getter is cached under its own key, apart from the id
                        // getter.
                        var method: Any? = ReflectionCache.methodCache[1001547921]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                38 - TextUtils.indexOf("", ""),
                                150 - Color.green(0)
                            ) as Class<*>).getMethod("ProtoBufTypeBuilder")
                            ReflectionCache.methodCache[1001547921] = method
                        }
                        (method as Method).invoke(customer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    @Suppress("UNCHECKED_CAST")
                    runSelection(null, enabledAccounts, countries as List<String>?)
                    return@launch
                }

                submitButton!!.isEnabled = false
                submitButton!!.alpha = if (submitButton!!.isEnabled) 1.0f else 0.3f
            }
        }
    }

    private fun showServiceDialog() {
        val context: Context? = activity
        val brokerName = AppState.brokers().current()!!.name()
        // The current broker's name fills the %s in the confirmation text.
        val message = String.format("증권플러스에서 %s 체결알림 서비스를 해지하시겠습니까? \n(해지시 랭킹 체결알림 미수신)", brokerName)
        val confirmFragment = ConfirmDialog(
            context,
            "증권플러스 체결알림 해지",
            message,
            "확인",
            "취소",
            object : ConfirmDialog.Listener {
                override fun onConfirm() {
                    // The first argument is resolved at runtime from the current session
                    val args = arrayOfNulls<Any>(1)
                    // The first argument comes from DynamicInvoker, with the current session
                    // placed in args[0] before the call.
                    UnsubscribeApi.request(
                        DynamicInvoker.invoke(
                            args,
                            2060192691, -2060192684, System.identityHashCode(AppState.session().also { args[0] = it })
                        ) as String,
                        ResultCallback<UnsubscribeResult> {
                            // When the unsubscribe result arrives, the button is disabled and the
                            // host is told nothing is pending.
                            submitButton!!.isEnabled = false
                            submitButton!!.alpha = if (submitButton!!.isEnabled) 1.0f else 0.3f
                            (requireActivity() as? NotificationAccountHost)?.setChanged(false)

                            val dialogContext: Context = requireActivity()
                            val currentBrokerName = AppState.brokers().current()!!.name()
                            val doneMessage = String.format("체결알림 서비스 해지 신청이 완료되었습니다.", currentBrokerName)
                            val dialog: Dialog = ConfirmDialog(
                                dialogContext,
                                "알림",
                                doneMessage,
                                "확인",
                                object : ConfirmDialog.Listener {
                                    override fun onConfirm() {
                                        // Skips finish when the activity is already finishing.
                                        if (!requireActivity().isFinishing) {
                                            requireActivity().finish()
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                            // Not cancelable, so the only way out is its confirm button, which
                            // finishes the activity.
                            dialog.setCancelable(false)
                            dialog.show()
                        })
                }

                override fun onCancel() {
                }
            })
        confirmFragment.show()
    }

    /**
     * Loads one page of accounts per call and calls itself with the response's nextKey until no
     * key is left.
     */
    private fun runSelection(
        nextKey: NextPageKey?,
        enabledAccounts: List<String>,
        countries: List<String>?
    ) {
        // The first argument is resolved at runtime from the current session
        val args = arrayOfNulls<Any>(1)
        AccountListApi.request(
            DynamicInvoker.invoke(
                args,
                2060192691, -2060192684, System.identityHashCode(AppState.session().also { args[0] = it })
            ) as String,
            countries,
            nextKey,
            ResultCallback<AccountListResponse> { response ->
                var message = ""
                // The callback can arrive after the fragment is detached; this check skips all
                // view work then, since requireActivity would throw.
                if (activity != null && !requireActivity().isFinishing) {
                    val selectedAccounts = ArrayList<AccountItem>()
                    val customer = AppState.customer()
                    // The getter is looked up by reflection and cached
                    val customerAccounts = try {
                        // Holds the customer's own accounts; the response lists only account keys,
                        // so those keys are matched against this list.
                        var method: Any? = ReflectionCache.methodCache[-944550709]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                38 - KeyEvent.normalizeMetaState(0),
                                View.getDefaultSize(0, 0) + 150
                            ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                            ReflectionCache.methodCache[-944550709] = method
                        }
                        (method as Method).invoke(customer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // If either is null, this page adds nothing and the code goes straight to
                    // setting the button and message with the accounts already loaded.
                    if (customerAccounts != null && response.accountKeys != null) {
                        val currentCustomer = AppState.customer()
                        @Suppress("UNCHECKED_CAST")
                        val accountList = try {
                            var method: Any? = ReflectionCache.methodCache[-944550709]
                            if (method == null) {
                                val c = (-1 - MotionEvent.axisFromString("")).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    c,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 37,
                                    150 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                                ReflectionCache.methodCache[-944550709] = method
                            }
                            (method as Method).invoke(currentCustomer) as ArrayList<AccountItem>?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Keeps only customer accounts whose accountKey is in the response; for
                        // keys [k1] and accounts k1 and k2, only k1 is added.
                        for (info in accountList!!) {
                            if (response.accountKeys != null && response.accountKeys.contains(info.accountKey)) {
                                selectedAccounts.add(info)
                            }
                        }
                        // Appends rather than replaces, so rows from all pages add up until the
                        // next resetViews.
                        accountAdapter!!.accounts.addAll(selectedAccounts)
                        accountAdapter!!.notifyDataSetChanged()

                        // The host is told about loaded accounts 300 ms after each page.
                        handler.postDelayed({
                            (activity as NotificationAccountHost?)!!.onAccountsLoaded()
                        }, 300)
                        // Returning here means the button state and hint are set only once, after
                        // the last page.
                        if (response.nextKey != null) {
                            runSelection(response.nextKey, enabledAccounts, countries)
                            return@ResultCallback
                        }
                    }

                    // Enabled only if every loaded account is in enabledAccountNumbers; with A
                    // enabled and B not, the button stays disabled, and with no accounts all
                    // returns true, which enables it.
                    submitButton!!.isEnabled =
                        accountAdapter!!.accounts.all { accountAdapter!!.enabledAccountNumbers.contains(it.accountNo) }
                    submitButton!!.alpha = if (submitButton!!.isEnabled) 1.0f else 0.3f

                    // The checked-item hint is set first; any account missing from enabledAccounts
                    // replaces it with the password hint, which wins.
                    if (accountAdapter!!.hasCheckedItem) {
                        message = "아래 해지 버튼을 클릭해주세요."
                    }
                    for (info in accountAdapter!!.accounts) {
                        if (!enabledAccounts.contains(info.accountNo)) {
                            message = "해지신청시 계좌 비밀번호 입력 후 아래 해지 버튼을 클릭해주세요."
                            break
                        }
                    }

                    // An empty message leaves the error text hidden, as resetViews left it.
                    if (!TextUtils.isEmpty(message)) {
                        errorText!!.visibility = View.VISIBLE
                        errorText!!.text = message
                        accountAdapter!!.notifyDataSetChanged()

                        // The host is told again after the hint is shown.
                        handler.postDelayed({
                            (activity as NotificationAccountHost?)!!.onAccountsLoaded()
                        }, 300)
                    }
                }
            })
    }
}
