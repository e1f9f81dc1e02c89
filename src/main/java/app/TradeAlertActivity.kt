/*
 * Hosts a trade-alert screen with a two-page ViewPager2, where page 0 shows alert status and page
 * 1 shows alert settings. onCreate builds the action bar, the progress dialog and the alert
 * manager, then calls handleIntent before building the pager. handleIntent checks the launch
 * extras, saves the login and either registers the service or re-checks its registration.
 * Registration results arrive in onRegistrationChecked, customer-info results arrive in
 * onCustomerInfoResult, and login events arrive in onLoginEvent only between onResume and onPause.
 * Those events may refresh the login, show error notices, send a logout broadcast or close the
 * activity.
 */
package app
import o.AppInfo

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.math.sign
import o.DecoderClasses
import o.BaseTradeActivity
import o.MessageDialog
import realtime.CustomerInfoResponse
import realtime.LoadingDialog

/**
 * Implements three callback interfaces. AlertServiceManager reports registration checks here,
 * LoginEvents delivers login state changes, and CustomerInfoContract delivers customer-info
 * results and requests.
 */
class TradeAlertActivity : BaseTradeActivity(),
    AlertServiceManager.Listener,
    LoginEvents.Observer,
    CustomerInfoContract.Listener {
    /**
     * Caps registration re-checks. retryCount is incremented before the comparison, so the first
     * and second failures each re-issue checkRegistration, and the third failure (3 > 2) shows the
     * failure dialog. Nothing here resets retryCount, so the count spans the whole life of the
     * activity, including later intents.
     */
    private val maxRetryCount = 2
    /**
     * Assigned in onCreate before handleIntent runs. handleIntent and onRegistrationChecked
     * dereference it with !!, so calling either one earlier throws.
     */
    private var alertManager: AlertServiceManager? = null
    /**
     * Created in onCreate. showProgress and hideProgress do nothing while it is null.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Created once in onCreate, and the pager's fragment factory returns this same instance for
     * position 0. onNewIntent clears its loaded flag instead of creating a new fragment.
     */
    private var alertStatusFragment: AlertStatusFragment? = null

    private var alertSettingFragment: AlertSettingFragment? = null
    /**
     * Read from the intent in handleIntent and applied to the pager only at the end of onCreate. A
     * later onNewIntent updates this field but does not move the pager.
     */
    private var initialTab = 0
    private var retryCount = 0
    private var tabStrip: NewPagerSlidingTabStrip? = null

    /**
     * Service code taken from the intent. An empty value makes handleIntent show a toast and
     * finish, and every alertManager call passes this value.
     */
    private var serviceCode: String? = null
    /**
     * Non-null while the "app required" notice from the AUTH_REQUIRED branch exists. Both listener
     * callbacks clear it. AUTH_REQUIRED skips showing a second notice while it is set, and
     * showAuthFailedNotice skips while it is showing.
     */
    private var noticeDialog: MessageDialog? = null

    private var scrollView: NestedScrollView? = null

    private var viewPagerA: ViewPager2? = null
    /**
     * When true and page 1 is current, the back key shows a confirmation dialog instead of leaving
     * straight away.
     */
    private var leaveWarningEnabled = false

    /**
     * One long-duration toast created in onCreate with empty text. Callers can reuse it through
     * the toast getter, which returns null before onCreate.
     */
    private var messageToast: Toast? = null
    val toast: Toast?
        get() = messageToast

    /**
     * Toggles the back-key warning that onBackPressed checks.
     */
    fun setLeaveWarningEnabled(p0: Boolean) {
        leaveWarningEnabled = p0
    }

    /**
     * Moves focus to the scroll view and then resets it to the top-left. The !! throws if this is
     * called before onCreate assigns scrollView.
     */
    fun scrollToTop() {
        val view: View = scrollView!!
        view.requestFocus()
        scrollView!!.scrollTo(0, 0)
    }

    /**
     * Reads the launch extras, validates them in a fixed order, stores the login and starts
     * registration. Both onCreate and onNewIntent call this.
     */
    private fun handleIntent(p0: Intent) {
        val keyArgs = arrayOfNulls<Any>(1)
        // decode writes its output into slot 0 of keyArgs, and that string is then used as the
        // extra name for the service code.
        decode(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 2039727186,
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
            charArrayOf(),
            keyArgs
        )
        serviceCode = p0.getStringExtra((keyArgs[0] as String).intern())

        // Both login extras are read before any check, so the validation below can test them
        // together.
        val authToken = p0.getStringExtra("userAuthToken")
        val uid = p0.getStringExtra("stockPlusUid")

        val tabArgs = arrayOfNulls<Any>(1)
        // A second decode fills tabArgs[0] with the extra name for the starting tab. A missing
        // extra gives 0, which is the status page.
        decode(
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getInteger(com.torlavia.stockplus.R.integer.belvedere_image_stream_column_count) and 1.inv()) - 2,
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_real_time_unknown_app_ticker).substring(16, 17).length
                + 8399).toChar(),
            charArrayOf(),
            tabArgs
        )
        initialTab = p0.getIntExtra((tabArgs[0] as String).intern(), 0)

        // getServiceInfo runs before the empty-code check. Because also is inline, each return
        // inside this block leaves handleIntent itself, so nothing after a failed check runs.
        alertManager!!.getServiceInfo(serviceCode).also { clientAuthResult ->
            if (TextUtils.isEmpty(serviceCode)) {
                Toast.makeText(this, getString(ResourceIds.string.msg_invalid_service), Toast.LENGTH_LONG).show()
                finish()
                return
            }

            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(authToken)) {
                Toast.makeText(this, getString(ResourceIds.string.msg_login_info_missing), Toast.LENGTH_LONG).show()
                finish()
                return
            }

            // A null result or one with supported false is treated the same. Either way the user
            // is asked to update the app named by AppInfo.appName(), and the activity finishes.
            if (clientAuthResult == null || !clientAuthResult.supported) {
                val message = String.format("%s 앱을 최신 버전으로 업데이트해주세요.", AppInfo.appName())
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                finish()
                return
            }

            val userInfo = ServiceLocator.userInfo()
            try {
                // The Method named "ProtoBufTypeBuilder" is resolved once, cached under a fixed
                // key in ProtectedClasses.methodCache, and then invoked on the user-info object
                // with the auth token.
                var method = ProtectedClasses.methodCache[1724234183]
                if (method == null) {
                    val c2 = Color.argb(0, 0, 0, 0).toChar()
                    val i9 = 38 - View.resolveSize(0, 0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ProtectedClasses.loadClass(c2, i9, 151 - zoomControlsTimeout.sign) as Class<*>)
                        .getMethod("ProtoBufTypeBuilder", String::class.java)
                    ProtectedClasses.methodCache.put(1724234183, method)
                }
                (method as Method).invoke(userInfo, authToken)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method. Rethrowing the cause
                // gives callers the original exception, and e itself is rethrown when there is no
                // cause.
                throw e.cause ?: e
            }
            // Saves the code, uid and token before any registration call, so the session holds the
            // login from here on.
            ServiceLocator.session().saveLogin(serviceCode, uid, authToken)

            // For a service that is not yet registered, this only sends register and stops. The
            // session steps and the registration check below run only for an already registered
            // service.
            if (!alertManager!!.isRegistered(serviceCode)) {
                alertManager!!.register(
                    serviceCode,
                    this,
                    ClientInfo.current()
                )
                return
            }

            val firstArgs = arrayOfNulls<Any>(1)
            firstArgs[0] = ServiceLocator.session()
            // SessionCalls.dispatch receives the session as its only argument. The same numeric
            // pair is dispatched again after logout in the AUTH_REQUIRED branch.
            SessionCalls.dispatch(firstArgs, -1312455656, 1312455660, System.identityHashCode(firstArgs[0]))
            // Any pending login is cleared between the two dispatch calls.
            if (ServiceLocator.session().hasPendingLogin()) {
                ServiceLocator.session().clearPendingLogin()
            }
            val secondArgs = arrayOfNulls<Any>(1)
            secondArgs[0] = ServiceLocator.session()
            SessionCalls.dispatch(secondArgs, -460319142, 460319143, System.identityHashCode(secondArgs[0]))
            // The check result comes back later through onRegistrationChecked, but register is
            // sent straight away without waiting for it.
            alertManager!!.checkRegistration(serviceCode, this)
            alertManager!!.register(
                serviceCode,
                this,
                ClientInfo.current()
            )
        }
    }

    /**
     * Required by CustomerInfoContract.Listener. Nothing happens on this callback here.
     */
    override fun onCustomerInfoRequested() {
    }

    /**
     * Calls the base handler first, then reacts by event type. Event types not listed are ignored.
     */
    override fun onLoginEvent(p0: LoginEvent) {
        super.onLoginEvent(p0)
        when (p0) {
            LoginEvent.LOGIN_SUCCEEDED, LoginEvent.ACCOUNT_CHANGED -> {
                // Drops any earlier registration of this activity with CustomerInfoLoader before
                // requesting again. The reply arrives in onCustomerInfoResult.
                CustomerInfoLoader.removeCallback(this)
                CustomerInfoLoader.request(this)
                val userInfo = ServiceLocator.userInfo()
                val customerName = try {
                    // Resolves and caches "UserApiClientshippingAddresses1" on first use, then
                    // calls it on the user info with no arguments to get the customer name.
                    var method = ProtectedClasses.methodCache[-530037294]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ProtectedClasses.loadClass(
                            (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                            38 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            150 - Color.blue(0)
                        ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                        ProtectedClasses.methodCache.put(-530037294, method)
                    }
                    (method as Method).invoke(userInfo)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is cast to a nullable CharSequence, so both null and "" count as
                // empty. The toast (in Korean) says customer info can't be confirmed and asks the
                // user to try again later.
                if (TextUtils.isEmpty(customerName as CharSequence?)) {
                    Toast.makeText(
                        this,
                        "고객정보를 확인할 수 없습니다. 잠시 후 다시 시도해 주시기 바랍니다.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            LoginEvent.SESSION_RENEWED -> refreshLogin()

            // Logout, expiry and a cancelled login all close the screen.
            LoginEvent.LOGGED_OUT, LoginEvent.SESSION_EXPIRED, LoginEvent.LOGIN_CANCELED -> finish()

            LoginEvent.AUTH_REQUIRED -> {
                try {
                    // This static, no-argument call runs before the foreground check, so it
                    // happens even when the activity is in the background.
                    var method = ProtectedClasses.methodCache[910132071]
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(
                            (MotionEvent.axisFromString("") + 50162).toChar(),
                            27 - (ViewConfiguration.getTapTimeout() shr 16),
                            228 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        ProtectedClasses.methodCache.put(910132071, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (!isForeground) {
                    return
                }
                // When AppChecker reports the app unavailable, an "app required" notice titled
                // with the current service's display name is shown. Code "016" is formatted into
                // the message.
                if (!AppChecker.isAvailable(this)) {
                    try {
                        // Only one notice exists at a time. Any exception here, including a null
                        // service info reaching info!!, is swallowed, and the branch still
                        // returns.
                        if (noticeDialog != null) {
                            return
                        }
                        val info = ServiceLocator.alertManager().currentServiceInfo()
                        val title = StringBuilder("").append(info!!.displayName()).toString()
                        val message = String.format(getString(ResourceIds.string.msg_app_required), "016")
                        noticeDialog = MessageDialog(this, title, message, "", "", object : MessageDialog.Listener {
                            override fun onConfirm() {
                                noticeDialog = null
                            }

                            override fun onCancel() {
                                noticeDialog = null
                            }
                        })
                        noticeDialog!!.show()
                    } catch (e: Exception) {
                    }
                    return
                }
                val notifier = ErrorNotifier.instance
                val message = String.format(getString(ResourceIds.string.msg_error_code), "016")
                // Asks ErrorNotifier to show error code "016". The reflective method returns a
                // Boolean that chooses between the two outcomes below.
                val shown = try {
                    var method = ProtectedClasses.methodCache[-453473019]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedRealtime1 = SystemClock.elapsedRealtime()
                        method = (ProtectedClasses.loadClass(
                            (61298 - elapsedRealtime.sign).toChar(),
                            49 - elapsedRealtime1.sign,
                            Color.rgb(0, 0, 0) + 16777500
                        ) as Class<*>).getMethod("", DialogInterface.OnClickListener::class.java, String::class.java)
                        ProtectedClasses.methodCache.put(-453473019, method)
                    }
                    (method as Method).invoke(notifier, null, message) as Boolean
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When the notifier returns false, the login is cancelled and the activity stays
                // open.
                if (!shown) {
                    ServiceLocator.session().cancelLogin()
                    return
                }
                // Otherwise LOGOUT_REQUESTED is posted before the session logs out. Then the
                // session dispatch runs and the activity finishes.
                LoginEventBus.post(LoginEvent.LOGOUT_REQUESTED)
                ServiceLocator.session().logout()
                val args = arrayOfNulls<Any>(1)
                args[0] = ServiceLocator.session()
                SessionCalls.dispatch(args, -1312455656, 1312455660, System.identityHashCode(args[0]))
                finish()
            }

            // Waits 500 ms on the main handler. showAuthFailedNotice checks window focus when it
            // runs, not when it is posted.
            LoginEvent.AUTH_FAILED -> mainHandler().postDelayed({ showAuthFailedNotice() }, 500L)

            else -> {}
        }
    }

    /**
     * Order matters here: the action bar and the alertManager are set before handleIntent, and the
     * pager is built after it. finish() inside handleIntent does not stop onCreate, so the pager
     * is still built.
     */
    public override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        setContentView(ResourceIds.layout.activity_trade_alert)
        val view = findViewById<View>(ResourceIds.id.action_bar)
        val titleView = view.findViewById<TextView>(ResourceIds.id.action_bar_title)
        titleView.text = "체결알림 서비스"
        // Tapping the title closes the screen. A long press shows version info and returns false,
        // which reports the long click as not consumed.
        titleView.setOnClickListener { finish() }
        titleView.setOnLongClickListener {
            showVersionInfo()
            false
        }
        val infoView = view.findViewById<ImageView>(ResourceIds.id.action_bar_info)
        infoView.visibility = View.VISIBLE
        infoView.setOnClickListener {
            // The dialog is shown first, and the inflated info layout is then added to its
            // contentLayout, but only when both the container and the view exist.
            val dialog = MessageDialog(this, "", "")
            dialog.show()
            val content = LayoutInflater.from(this).inflate(ResourceIds.layout.dialog_trade_alert_info, null)
            val container: ViewGroup? = dialog.contentLayout
            if (container != null && content != null) {
                container.addView(content)
            }
        }
        setCustomActionBarView(view)
        messageToast = Toast.makeText(this, "", Toast.LENGTH_LONG)
        alertManager = ServiceLocator.alertManager()
        progressDialog = LoadingDialog(this)
        handleIntent(intent)

        // The two titles are empty, but their count sets offscreenPageLimit to 2, so both pages
        // stay created.
        val titles = ArrayList<String>()
        titles.add("")
        titles.add("")
        scrollView = findViewById<View>(ResourceIds.id.scroll_view) as NestedScrollView
        alertStatusFragment = AlertStatusFragment()
        alertSettingFragment = AlertSettingFragment()
        val adapter = AlertPagerAdapter(this)
        adapter.titles = titles
        // Position 0 maps to the status fragment, and any other position maps to the settings
        // fragment.
        val fragmentFactory: (Int) -> Fragment = { position ->
            if (position == 0) alertStatusFragment!! else alertSettingFragment!!
        }
        adapter.fragmentFactory = fragmentFactory
        viewPagerA = findViewById<ViewPager2>(ResourceIds.id.view_pager)
        viewPagerA?.offscreenPageLimit = titles.size
        // User swiping is disabled, so the page changes only through the tab strip or code such as
        // the currentItem assignment below.
        viewPagerA?.isUserInputEnabled = false
        viewPagerA?.adapter = adapter
        tabStrip = findViewById<NewPagerSlidingTabStrip>(ResourceIds.id.tab_strip)
        tabStrip?.setTextSize(resources.getDimensionPixelSize(ResourceIds.dimen.tab_text_size))
        tabStrip?.setTextColor(ContextCompat.getColorStateList(this, ResourceIds.color.tab_text_color))
        tabStrip?.setShouldExpand(true)
        tabStrip?.setViewPager(viewPagerA)
        // Set after setViewPager, so the tab strip already follows the pager when the starting tab
        // is applied.
        viewPagerA?.currentItem = initialTab
    }

    /**
     * Clears both fragments' loaded flags so they reload, then processes the new extras. setIntent
     * is not called, so getIntent() still returns the first intent.
     */
    public override fun onNewIntent(p0: Intent) {
        super.onNewIntent(p0)
        alertSettingFragment?.loaded = false
        alertStatusFragment?.loaded = false
        handleIntent(p0)
    }

    public override fun onResume() {
        super.onResume()
        // Registers this activity for login events
        try {
            // The cached "isCompatVectorFromResourcesEnabled" Method is invoked statically with
            // this observer.
            var method = ProtectedClasses.methodCache[-634409227]
            if (method == null) {
                val c = ((ViewConfiguration.getScrollBarSize() shr 8) + 50161).toChar()
                val length = PointF.length(0f, 0f)
                method = (ProtectedClasses.loadClass(
                    c,
                    (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 27,
                    228 - Color.green(0)
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", LoginEvents.Observer::class.java)
                ProtectedClasses.methodCache.put(-634409227, method)
            }
            (method as Method).invoke(null, this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Runs after registration, so events raised by the refresh reach onLoginEvent.
        refreshLogin()
    }

    public override fun onPause() {
        super.onPause()
        // Unregisters this activity from login events
        try {
            // A static "BuiltInFictitiousFunctionClassFactory" overload that takes an observer is
            // resolved and cached under its own key, separate from the no-argument one used for
            // AUTH_REQUIRED.
            var method = ProtectedClasses.methodCache[218873680]
            if (method == null) {
                method = (ProtectedClasses.loadClass(
                    (50161 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    TextUtils.getTrimmedLength("") + 27,
                    ExpandableListView.getPackedPositionChild(0L) + 229
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", LoginEvents.Observer::class.java)
                ProtectedClasses.methodCache.put(218873680, method)
            }
            (method as Method).invoke(null, this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Leaves at once unless the warning is enabled and the settings page (index 1) is current.
     */
    override fun onBackPressed() {
        if (!leaveWarningEnabled || viewPagerA!!.currentItem != 1) {
            super.onBackPressed()
            return
        }

        // The message (in Korean) warns that leaving without pressing the unsubscribe button at
        // the bottom keeps the alert service active. Confirm finishes, and cancel keeps the user
        // on the page.
        MessageDialog(
            this,
            "",
            "하단의 예시앱 알림해지 버튼을 클릭하지 않고 나가시면 랭킹 체결알림 서비스가 유지됩니다.",
            "",
            "",
            object : MessageDialog.Listener {
                override fun onCancel() {}
                override fun onConfirm() {
                    finish()
                }
            }
        ).show()
    }

    /**
     * Dismisses the progress dialog and drops the customer-info callback before the base teardown,
     * so no result is delivered to a destroyed activity.
     */
    public override fun onDestroy() {
        hideProgress()
        CustomerInfoLoader.removeCallback(this)
        super.onDestroy()
    }

    /**
     * Shows the dialog only if it exists and is not already visible, so repeated calls don't stack
     * it.
     */
    override fun showProgress() {
        val dialog: Dialog = progressDialog ?: return
        if (!dialog.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, which makes repeated calls and the call
     * from onDestroy harmless.
     */
    override fun hideProgress() {
        val dialog: Dialog? = progressDialog
        if (dialog != null && dialog.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Handles the result of checkRegistration. For example, with two earlier failures, a third
     * false raises retryCount to 3, which is over the limit, so the failure dialog is posted and
     * no further check is made.
     */
    override fun onRegistrationChecked(p0: Boolean) {
        if (!p0) {
            if (++retryCount > maxRetryCount) {
                mainHandler().post { showServiceCheckFailedDialog() }
                return
            }
            alertManager!!.checkRegistration(serviceCode, this)
            return
        }
        // On success, refreshes the login only while the activity is in the foreground.
        if (isForeground) {
            refreshLogin()
        }
    }

    /**
     * Reacts only to the result id "LOGOTB01" and ignores all others.
     */
    override fun onCustomerInfoResult(p0: String, p1: CustomerInfoResponse) {
        if ("LOGOTB01" == p0) {
            // Starts from a default logout message. runCatching replaces it with the response
            // header message only when that chain can be read and is non-empty.
            var message: String? = getString(ResourceIds.string.msg_logout_default)
            runCatching {
                if (!TextUtils.isEmpty(p1.body.header.message)) {
                    message = p1.body.header.message
                }
            }
            val actionArgs = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 740468424,
                charArrayOf(),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.stockplus_trade_fingerprint_login_cancel_message)
                    .substring(0, 37).length - 37).toChar(),
                charArrayOf(),
                actionArgs
            )
            // Builds a broadcast with a decoded action, limited to this app's own package.
            val intent = Intent((actionArgs[0] as String).intern()).setPackage(packageName)
            val extraArgs = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(),
                740468309 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(11),
                charArrayOf(),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.uninstall_unknown_message).substring(27, 28)
                    .codePointAt(0) - 32).toChar(),
                charArrayOf(),
                extraArgs
            )
            // Attaches the chosen message under a decoded extra name, sends the broadcast, and
            // finishes unless the activity is already finishing.
            intent.putExtra((extraArgs[0] as String).intern(), message)
            sendBroadcast(intent)
            if (isFinishing) {
                return
            }
            finish()
        }
    }

    /**
     * Shows error code "011" through ErrorNotifier, but only while the window has focus and no
     * notice dialog is showing. Because runCatching is inline, the early returns leave the method,
     * and any exception is swallowed. The Boolean the notifier returns is ignored.
     */
    private fun showAuthFailedNotice() {
        runCatching {
            if (!hasWindowFocus()) {
                return
            }
            val dialog: Dialog? = noticeDialog
            if (dialog != null && dialog.isShowing) {
                return
            }
            val notifier = ErrorNotifier.instance
            val message = String.format(getString(ResourceIds.string.msg_error_code), "011")
            try {
                var method = ProtectedClasses.methodCache[-1408994298]
                if (method == null) {
                    method = (ProtectedClasses.loadClass(
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 61297).toChar(),
                        48 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        284 - ((Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>).getMethod("", DialogInterface.OnClickListener::class.java, String::class.java)
                    ProtectedClasses.methodCache.put(-1408994298, method)
                }
                (method as Method).invoke(notifier, null, message) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Does nothing in the background. In the foreground it shows code "005", and confirming closes
     * the activity.
     */
    private fun showServiceCheckFailedDialog() {
        if (isForeground) {
            val message = String.format(getString(ResourceIds.string.msg_service_check_failed), "005")
            MessageDialog(this, "", message, "", "", object : MessageDialog.Listener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {}
            }).show()
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 8
        /**
         * The three decode keys are assigned once by the companion init through initDecodeKeys
         * before any decode call. decode folds all three into every output character.
         */
        private var decodeCharKey: Char = '\u0000'
        private var decodeIntKey: Int = 0
        private var decodeLongKey: Long = 0L
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val decodeSeed: Int = 130

        init {
            initDecodeKeys()
        }

        // Decodes a protected string through the reflectively loaded helper methods
        private fun decode(
            keies: CharArray,
            keyLen: Int,
            increases: CharArray,
            incLen: Char,
            startOffset: CharArray,
            messageArray: Array<Any?>
        ) {
            // decode keeps a DecoderState whose index and value are shared with four reflectively
            // loaded helpers. It clones the key arrays so the caller's arrays stay unchanged. The
            // output length equals startOffset.size, and each helper Method is resolved once and
            // cached in DecoderClasses.methodCache, with its name built by decodeString.
            val state = DecoderState()
            val key = keies.clone()
            val incKey = increases.clone()
            key[0] = (key[0].code xor incLen.code).toChar()
            incKey[2] = incKey[2] + keyLen
            val dataSize = startOffset.size
            val result = CharArray(dataSize)
            val seed: Byte = 0
            state.index = 0
            while (state.index < dataSize) {
                // The first two helpers read the shared state. One returns the index into incKey,
                // and the other returns the key slot to swap.
                val keyIndex = try {
                    var method = DecoderClasses.methodCache[-1783196429]
                    if (method == null) {
                        val cls = DecoderClasses.loadClass(
                            View.getDefaultSize(0, 0) + 308,
                            11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, seed.toInt(), seed.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        DecoderClasses.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapIndex = try {
                    var method = DecoderClasses.methodCache[-17302075]
                    if (method == null) {
                        val cls = DecoderClasses.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 354,
                            (KeyEvent.getMaxKeyCode() shr 16) + 33,
                            (36160 - Color.red(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, seed + 3, seed + 3 - 3, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        DecoderClasses.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key slots, so index 5 uses slot 1.
                val mixed = key[state.index % 4].code * 32718
                val incChar = incKey[keyIndex]
                // The third helper updates the shared state from the mixed key value and the
                // chosen increment character. Its effect is read back through state.value below.
                try {
                    var method = DecoderClasses.methodCache[-770167111]
                    if (method == null) {
                        val cls = DecoderClasses.loadClass(
                            1053 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            26 - Process.getGidForName(""),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 63877).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, seed + 2, seed + 2 - 2, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderClasses.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, mixed, incChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = key[swapIndex].code * 32718
                val incChar2 = incKey[keyIndex]
                // The fourth helper computes a new character from the swapped key slot and the
                // same increment character.
                val newChar = try {
                    var method = DecoderClasses.methodCache[-1542043908]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = DecoderClasses.loadClass(
                            elapsedRealtimeNanos.sign + 603,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 51,
                            (39573 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, seed.toInt() or 9, seed.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderClasses.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, mixed2, incChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // incKey and key are both updated at swapIndex, so later iterations see the
                // changed values.
                incKey[swapIndex] = newChar
                key[swapIndex] = state.value
                // Each output char is the updated key char XOR the input char, further XORed with
                // the long, int and char keys. Each key is first XORed with the same 64-bit
                // constant and narrowed to a different width.
                result[state.index] = (((key[swapIndex].code xor startOffset[state.index].code).toLong()
                        xor (decodeLongKey xor 0x5216e5ad3d4819f5L)
                        xor (decodeIntKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (decodeCharKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar())
                state.index++
            }
            // The decoded text goes to slot 0, which is where each caller reads it back.
            messageArray[0] = String(result)
        }

        private fun initDecodeKeys() {
            decodeCharKey = '\u19f5'
            decodeIntKey = 1028135413
            decodeLongKey = 3692032106304803839L
        }

        /**
         * Builds a byte array of length 1 - byteArrSize * 4; for example, byteArrSize -2 gives 9
         * bytes. The first byte is targetIndex + 97, and each later byte adds the next
         * encodedBytes entry, starting at index 4 - startOffset * 4.
         */
        private fun decodeString(startOffset: Byte, targetIndex: Int, byteArrSize: Int, messageArray: Array<Any?>) {
            var keyIdx = 4 - startOffset * 4
            val decodeKey = encodedBytes
            val endIndex = 1 - byteArrSize * 4
            var memoryIndex = targetIndex + 97
            val result = ByteArray(endIndex)
            var idx = 0
            while (true) {
                result[idx] = memoryIndex.toByte()
                if (++idx == endIndex) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has the
                    // same length as the array.
                    messageArray[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                memoryIndex += decodeKey[keyIdx]
                keyIdx++
            }
        }
    }
}
