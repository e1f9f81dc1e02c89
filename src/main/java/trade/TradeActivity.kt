/*
 * Runs a three-tab trading screen for one broker. onCreate reads the launch extras, closes on a
 * missing or unknown broker code, sets up the session, header and tab pager, then starts the
 * broker connection, whose outcome returns through onConnectionResult. Login runs through
 * certificate selection with this activity as LoginCallback, and trade events delivered between
 * onResume and onPause reload accounts, reset the header or close the screen. Many visible strings
 * are built at run time by the companion's decodeChars and decodeShorts, which call static methods
 * looked up by reflection and cached by integer key.
 */
package trade

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import o.CharDecodeState
import o.ShortDecodeState
import realtime.LoadingDialog

/**
 * Implements every listener interface itself, so BrokerManager, the combo box, the login button,
 * the certificate login, the tab group and the event registration all call back into this one
 * instance.
 */
class TradeActivity : BaseActivity(), BrokerManager.ConnectionListener, ComboBoxView.OnComboBoxSelectedListener,
    View.OnClickListener, LoginCallback, RadioGroup.OnCheckedChangeListener, TradeEvents.Listener {
    private var thirdTabFragment: ThirdTabFragment? = null
    private var brokerCode: String? = null
    private var loginButton: TextView? = null
    /**
     * Counts failed connection reports and is never reset in this class, so after the third
     * failure every later failure goes to the dialog instead of a silent retry.
     */
    private var connectFailCount: Int = 0
    private var tabGroup: RadioGroup? = null
    /**
     * Filled only by loadAccounts; onComboBoxSelected indexes it by combo position, so its order
     * must match the labels given to the combo box.
     */
    private var accounts: ArrayList<AccountItem>? = null
    private var brokerLogo: ImageView? = null
    /**
     * Created in onCreate and cleared in onDestroy; showProgress and hideProgress do nothing once
     * it is null.
     */
    private var progressDialog: LoadingDialog? = null
    private var secondTabFragment: SecondTabFragment? = null
    /**
     * Set once in onCreate, which is why its uses go through safe calls; loadBrokerLogo reads
     * TradeModule.brokerManager() directly instead.
     */
    private var brokerManager: BrokerManager? = null
    private var accountComboBox: ComboBoxView? = null
    private var viewPager: ViewPager2? = null
    private var firstTabFragment: FirstTabFragment? = null

    /**
     * A failure first retries initialize with the same broker code. Only when the incremented
     * count passes 2 does it show a dialog. Example: failures one and two leave the count at 1 and
     * 2 and retry at once; failure three makes it 3 and shows the dialog.
     */
    override fun onConnectionResult(connected: Boolean) {
        if (!connected) {
            if (++connectFailCount > 2) {
                // Posting defers the dialog to the content view's message queue. isScreenActive is
                // tested when the posted block runs, not when the failure arrives, so a screen
                // that went inactive in between shows nothing.
                getContentRoot().post {
                    if (isScreenActive) {
                        val context: Context = this
                        val format = getString(TradeResources.string.connection_failed_message)
                        val formatArgs = arrayOfNulls<Any>(1)
                        val formatValue = arrayOfNulls<Any>(1)
                        // Fills formatValue[0] with the single argument for the
                        // connection_failed_message format. All four arguments come from platform
                        // calls, so the value is not visible as a literal here.
                        decodeChars(
                            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            (TextUtils.indexOf("", "", 0) + 58875).toChar(),
                            formatValue
                        )
                        // Both decoders always end by storing a String in slot 0, so this cast
                        // holds whenever decodeChars returns normally.
                        formatArgs[0] = (formatValue[0] as String).intern()
                        val messageText = String.format(format, *formatArgs)
                        // Retrying calls initialize with this activity as listener, which leads
                        // back into onConnectionResult. Because the count is already above 2,
                        // another failure shows this dialog again rather than retrying silently.
                        // Declining closes the screen.
                        val listener = object : MessageDialog.OnButtonClickListener {
                            override fun onPositiveClick() {
                                brokerManager?.initialize(brokerCode, this@TradeActivity)
                            }

                            override fun onNegativeClick() {
                                finish()
                            }
                        }
                        val title = arrayOfNulls<Any>(1)
                        // Decodes the dialog title the same way, into its own one-slot holder.
                        decodeChars(
                            2 - Color.argb(0, 0, 0, 0),
                            java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 2,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            title
                        )
                        val titleText = (title[0] as String).intern()
                        val confirm = arrayOfNulls<Any>(1)
                        // The confirm and cancel labels come from decodeShorts. The two calls
                        // differ only in their derived arguments.
                        decodeShorts(
                            (-115 - TextUtils.lastIndexOf("", '0')).toShort(),
                            (-60 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) - 1182477823,
                            (ViewConfiguration.getTouchSlop() shr 8) - 454952085,
                            TextUtils.indexOf("", '0', 0, 0) - 3243,
                            confirm
                        )
                        val confirmText = (confirm[0] as String).intern()
                        val cancel = arrayOfNulls<Any>(1)
                        decodeShorts(
                            (-97 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 12).toByte(),
                            TextUtils.indexOf("", "") - 1182477819,
                            (KeyEvent.getMaxKeyCode() shr 16) - 454945169,
                            (ViewConfiguration.getTouchSlop() shr 8) - 3244,
                            cancel
                        )
                        val cancelText = (cancel[0] as String).intern()
                        // Built with the context captured above and the decoded texts, and shown
                        // only from inside the posted block.
                        MessageDialog(context, titleText, messageText, confirmText, cancelText, false, listener).show()
                    }
                }
                return
            }
            // Failures one and two retry immediately with no delay between attempts.
            brokerManager?.initialize(brokerCode, this)
        } else {
            // A successful connection is the point where the current broker is expected to have
            // info, so the header logo is loaded here.
            loadBrokerLogo()
        }
    }

    /**
     * The order matters. Launch config is read before the broker code, the broker is validated
     * before any session or view work, and the session is set up before the fragments and the
     * refresh near the end.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TradeResources.layout.activity_trade)
        brokerManager = TradeModule.brokerManager()
        val context: Context = this
        progressDialog = LoadingDialog(context)
        val extras = intent.extras
        if (extras != null) {
            // Copies the intent extras into the shared launch config, so the getBrokerCode,
            // getTradeKey and getInitialTab calls below see this launch's values.
            TradeLaunchConfig.current().readExtras(extras)
        }
        brokerCode = TradeLaunchConfig.current().getBrokerCode()
        // Covers both null and empty codes. The return is needed because finish() does not stop
        // the rest of onCreate from running.
        if (TextUtils.isEmpty(brokerCode)) {
            Toast.makeText(context, getString(TradeResources.string.broker_code_missing), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // An unknown code gets a formatted toast whose single argument is the launch source, and
        // the screen then closes.
        val broker = brokerManager?.findBroker(brokerCode)
        if (broker == null) {
            val formatArgs = arrayOf<Any?>(TradeLaunchConfig.getLaunchSource())
            val format = arrayOfNulls<Any>(1)
            // The format string is decoded with an offset derived from the application's target
            // SDK version, read through ActivityThread.currentApplication.
            decodeChars(
                23 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 24,
                TextUtils.indexOf("", "").toChar(),
                format
            )
            val message = String.format((format[0] as String).intern(), *formatArgs)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // Called before the session is set up. prepare is called again further down, where its
        // Boolean result gates the refresh and the initialize call.
        brokerManager?.prepare(brokerCode)
        val crashlytics = FirebaseCrashlytics.getInstance()
        // setCustomKey receives a non-null value. brokerCode cannot be empty at this point, but it
        // is still typed as nullable.
        val crashValue = brokerCode ?: ""
        val crashKey = arrayOfNulls<Any>(1)
        // The Crashlytics key name is decoded from arguments built from the package name length,
        // the target SDK version and lengths of substrings of app string resources.
        decodeShorts(
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 65).toShort(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 27).toByte(),
            -1182477810 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.uninstall_unknown_message).substring(27, 28).length,
            -454997808 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.stockplus_trade_sync_account_message_complte)
                .substring(0, 26).length,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 3264,
            crashKey
        )
        crashlytics.setCustomKey((crashKey[0] as String).intern(), crashValue)
        val session = TradeModule.session()
        val code = brokerCode
        val tradeKey = TradeLaunchConfig.current().getTradeKey()
        val store = TradeModule.accountStore()
        // The store key is read through a method of a class resolved at runtime
        val storeKey: String? = try {
            // Looked up under a fixed integer key, so class loading and getMethod run only on the
            // first call. Later calls reuse the cached Method.
            var method = HiddenClassRegistry.methodCache.get(-2070387931)
            if (method == null) {
                method = (HiddenClassRegistry.loadClass(
                    Color.argb(0, 0, 0, 0).toChar(),
                    38 - View.combineMeasuredStates(0, 0),
                    Color.red(0) + 150
                ) as Class<*>).getMethod("updateCustomInfoIndex")
                HiddenClassRegistry.methodCache.put(-2070387931, method)
            }
            (method as Method).invoke(store) as String?
        } catch (e: Throwable) {
            // A failing reflective call usually arrives wrapped. Rethrowing the cause makes the
            // caller see the underlying exception, and a throwable without a cause is rethrown as
            // is.
            throw e.cause ?: e
        }
        // Must run before the fragments are created and before the refresh below, which checks
        // TradeModule.session().isReady().
        session.setup(code, tradeKey, storeKey)
        // All three fragments are created before the adapter exists, which keeps the factory's
        // non-null assertions from failing.
        firstTabFragment = FirstTabFragment()
        secondTabFragment = SecondTabFragment()
        thirdTabFragment = ThirdTabFragment()
        val actionBar = findViewById<View>(TradeResources.id.action_bar)
        val titleView = actionBar.findViewById<TextView>(TradeResources.id.action_bar_title)
        val title = arrayOfNulls<Any>(1)
        // The action bar title is decoded here. The third argument becomes the key char used in
        // every step of decodeChars.
        decodeChars(
            6 - (Process.myPid() shr 22),
            java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 34,
            (KeyEvent.keyCodeFromString("") + 978).toChar(),
            title
        )
        titleView.text = (title[0] as String).intern()
        // A tap on the title closes the screen, and a long press calls onTitleLongPressed and
        // consumes the event by returning true.
        titleView.setOnClickListener { finish() }
        titleView.setOnLongClickListener {
            onTitleLongPressed()
            true
        }
        setCustomActionBarView(actionBar)
        val header = findViewById<View>(TradeResources.id.broker_header) as LinearLayout
        brokerLogo = header.findViewById<View>(TradeResources.id.broker_logo) as ImageView
        accountComboBox = header.findViewById<View>(TradeResources.id.account_combo_box) as ComboBoxView
        accountComboBox?.setOnComboBoxSelectedListener(this)
        accountComboBox?.setTextSizeByDp(12.0f)
        // The combo starts on the hint text at position 0. loadAccounts fills in account labels
        // only while the selected text still equals this hint.
        accountComboBox?.setItem(getString(TradeResources.string.account_select_hint), 0)
        loginButton = header.findViewById<View>(TradeResources.id.login_button) as TextView
        loginButton?.setOnClickListener(this)
        // Sets the signed-out look. Event 17 restores the same text, colour and background after a
        // logout-style reset.
        updateLoginButton(
            getString(TradeResources.string.login),
            getColor(TradeResources.color.login_button_text),
            TradeResources.color.login_button_background
        )
        tabGroup = findViewById<View>(TradeResources.id.tab_group) as RadioGroup
        tabGroup?.setOnCheckedChangeListener(this)
        val adapter = TabPagerAdapter(this, 3)
        // Positions 0 and 1 map to the first two fragments, and every other position maps to the
        // third.
        adapter.fragmentFactory = { position ->
            when (position) {
                0 -> firstTabFragment!!
                1 -> secondTabFragment!!
                else -> thirdTabFragment!!
            }
        }
        viewPager = findViewById<ViewPager2>(TradeResources.id.view_pager)
        // A limit of 3 keeps all three pages alive. With swiping disabled, only onCheckedChanged
        // can change the page.
        viewPager?.offscreenPageLimit = 3
        viewPager?.isUserInputEnabled = false
        viewPager?.adapter = adapter as RecyclerView.Adapter<*>
        // A failure reading the initial tab is reported and treated as 0, which selects the first
        // tab.
        val initialTab = try {
            TradeLaunchConfig.current().getInitialTab()
        } catch (e: Exception) {
            ErrorLogger.report(e)
            0
        }
        // The launch value is one-based: 1, 2 and 3 pick the tabs in order, and 0 or any other
        // value falls back to the first. check() fires onCheckedChanged, which moves the pager.
        when (initialTab) {
            1 -> tabGroup?.check(TradeResources.id.tab_first)
            2 -> tabGroup?.check(TradeResources.id.tab_second)
            3 -> tabGroup?.check(TradeResources.id.tab_third)
            else -> tabGroup?.check(TradeResources.id.tab_first)
        }
        val manager = brokerManager
        // Only when prepare returns true does the session get dispatched, refreshed if ready,
        // dispatched again and then initialized.
        if (manager != null && manager.prepare(brokerCode)) {
            val beforeRefresh = arrayOfNulls<Any>(1)
            beforeRefresh[0] = TradeModule.session()
            // The session is passed in a one-slot array together with two integer constants and
            // its identity hash code. Each of the two dispatches uses its own constant pair.
            SessionDispatcher.dispatch(beforeRefresh, -1312455656, 1312455660, System.identityHashCode(beforeRefresh[0]))
            if (TradeModule.session().isReady()) {
                TradeModule.session().refresh()
            }
            val afterRefresh = arrayOfNulls<Any>(1)
            afterRefresh[0] = TradeModule.session()
            SessionDispatcher.dispatch(afterRefresh, -460319142, 460319143, System.identityHashCode(afterRefresh[0]))
            brokerManager?.initialize(brokerCode, this)
        }
        val connector = brokerManager
        // When connect returns false, the logo is loaded right away. Otherwise it is left to
        // onConnectionResult(true).
        if (connector != null && !connector.connect(brokerCode, this, ConnectionOptions.getDefault())) {
            loadBrokerLogo()
        }
    }

    /**
     * Clearing the dialog first turns any later showProgress or hideProgress call into a no-op.
     * The session is released before the superclass teardown.
     */
    public override fun onDestroy() {
        progressDialog = null
        TradeModule.session().release()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        // Invokes a static method, resolved once and cached under its own key, with this activity
        // as its only argument. The call in onPause passes the same listener.
        val listener: TradeEvents.Listener = this
        // Subscribes through a class resolved at runtime
        try {
            var method = HiddenClassRegistry.methodCache.get(-634409227)
            if (method == null) {
                val c = (Color.blue(0) + 50161).toChar()
                val minVolume = AudioTrack.getMinVolume()
                // The sign of AudioTrack.getMinVolume() maps to -1, 0 or 1, so the second argument
                // is 28, 27 or 26.
                method = (HiddenClassRegistry.loadClass(
                    c,
                    27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    Process.getGidForName("") + 229
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", TradeEvents.Listener::class.java)
                HiddenClassRegistry.methodCache.put(-634409227, method)
            }
            (method as Method).invoke(null, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    public override fun onPause() {
        // Any visible progress dialog is dismissed before the listener call and before
        // super.onPause().
        hideProgress()
        val listener: TradeEvents.Listener = this
        // Unsubscribes through a class resolved at runtime
        try {
            var method = HiddenClassRegistry.methodCache.get(218873680)
            if (method == null) {
                // Built like the lookup in onResume. A different cache key and method name select
                // a different static method that takes the same listener type.
                val c = (java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 50160).toChar()
                val count = 27 - (Process.myTid() shr 22)
                val bound = java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 227
                method = (HiddenClassRegistry.loadClass(c, count, bound) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", TradeEvents.Listener::class.java)
                HiddenClassRegistry.methodCache.put(218873680, method)
            }
            (method as Method).invoke(null, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        super.onPause()
    }

    /**
     * Maps the three radio ids to pages 0 to 2. Any other id leaves the pager where it is.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == TradeResources.id.tab_first) {
            viewPager?.currentItem = 0
        } else if (checkedId == TradeResources.id.tab_second) {
            viewPager?.currentItem = 1
        } else if (checkedId == TradeResources.id.tab_third) {
            viewPager?.currentItem = 2
        }
    }

    override fun onClick(v: View) {
        if (v.id == TradeResources.id.login_button) {
            // Without a ready session the login flow is not started, and onLoginRequired handles
            // the tap instead.
            if (!TradeModule.session().isReady()) {
                onLoginRequired()
                return
            }
            // prepareLogin runs once before certificate selection and again in the callback just
            // before login. The selected values are passed to login unchanged, with the fifth
            // argument fixed to null.
            TradeModule.prepareLogin()
            CertificateLogin.selectCertificate(this, object : CertificateSelectedListener {
                override fun onCertificateSelected(s: String, s1: String?, bs: ByteArray?, i: Int, s2: String?) {
                    TradeModule.prepareLogin()
                    val type = LoginType.STANDARD
                    val callback: LoginCallback = this@TradeActivity
                    CertificateLogin.login(s, s1, bs, i, null, type, callback)
                }
            })
        }
    }

    /**
     * Both type and code are ignored. Every failure shows the same decoded status text in the
     * status style.
     */
    override fun onLoginFailed(type: LoginType, code: Int) {
        val status = arrayOfNulls<Any>(1)
        // The second argument is built from a code point of an app string resource, so the decoded
        // text depends on that resource's contents.
        decodeShorts(
            (-36 - ImageFormat.getBitsPerPixel(0)).toShort(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_notification_title_4).substring(0, 21).codePointAt(19)
                + 4).toByte(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1182477851,
            -454997840 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.uninstall_unknown_message).substring(27, 28).length,
            TextUtils.indexOf("", "", 0, 0) - 3244,
            status
        )
        // The third argument goes to setBackgroundResource, which here receives a drawable. The
        // signed-out state passes a colour resource instead.
        updateLoginButton(
            (status[0] as String).intern(),
            getColor(TradeResources.color.status_text),
            TradeResources.drawable.status_background
        )
    }

    /**
     * Reacts only to the account combo and only when the session is ready. The position indexes
     * accounts directly, so loadAccounts must have stored the list first, or the non-null
     * assertion throws.
     */
    override fun onComboBoxSelected(view: View, position: Int, text: String) {
        if (view.id == TradeResources.id.account_combo_box) {
            if (!TradeModule.session().isReady()) {
                return
            }
            val account = accounts!![position]
            // Picking the account that is already active does nothing. A real change sets the id,
            // posts ACCOUNT_CHANGED, restyles the login button and finally calls
            // notifyAccountChanged.
            if (TradeModule.session().getAccountId() != account.id) {
                TradeModule.session().setAccountId(account.id)
                TradeEventBus.post(TradeEvent.ACCOUNT_CHANGED)
                // Non-empty credential bytes select the decoded status text. Otherwise the
                // login_status_empty string is shown.
                if (TradeModule.session().getCredentialBytes().isNotEmpty()) {
                    val status = arrayOfNulls<Any>(1)
                    decodeShorts(
                        (KeyEvent.keyCodeFromString("") - 35).toShort(),
                        (View.resolveSize(0, 0) + 121).toByte(),
                        Color.blue(0) - 1182477817,
                        MotionEvent.axisFromString("") - 454997838,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(com.torlavia.stockplus.R.string.stockplus_trade_sync_account_message_complte)
                            .substring(0, 26).codePointAt(13) - 3346,
                        status
                    )
                    updateLoginButton(
                        (status[0] as String).intern(),
                        getColor(TradeResources.color.status_text),
                        TradeResources.drawable.status_background
                    )
                } else {
                    updateLoginButton(
                        getString(TradeResources.string.login_status_empty),
                        getColor(TradeResources.color.status_text),
                        TradeResources.drawable.status_background
                    )
                }
                TradeModule.session().notifyAccountChanged()
            }
        }
    }

    /**
     * Branches on enum ordinals rather than constants, so reordering TradeEvent changes which
     * branch runs. Ordinals without a branch only reach the superclass.
     */
    override fun onTradeEvent(event: TradeEvent) {
        super.onTradeEvent(event)
        // Branches on the ordinals of TradeEvent
        when (event.ordinal) {
            // Ordinals 14 and 15 reload the accounts first. A non-empty credential name then shows
            // the decoded status text and returns; otherwise the empty-status text is shown.
            14, 15 -> {
                loadAccounts()
                if (TradeModule.session().getCredentialName().length > 0) {
                    val status = arrayOfNulls<Any>(1)
                    decodeShorts(
                        (AndroidCharacter.getMirror('0').code - 83).toShort(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 87).toByte(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 1182477837,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 454997873,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 3353,
                        status
                    )
                    updateLoginButton(
                        (status[0] as String).intern(),
                        getColor(TradeResources.color.status_text),
                        TradeResources.drawable.status_background
                    )
                    return
                }
                updateLoginButton(
                    getString(TradeResources.string.login_status_empty),
                    getColor(TradeResources.color.status_text),
                    TradeResources.drawable.status_background
                )
            }
            // Ordinal 8 is handled the same way as tapping login without a ready session.
            8 -> onLoginRequired()
            // Ordinal 17 empties both the stored list and the combo, puts the hint back at
            // position 0 so the next loadAccounts fills the combo again, and restores the
            // signed-out button.
            17 -> {
                accounts?.clear()
                accountComboBox?.clear()
                accountComboBox?.setItem(getString(TradeResources.string.account_select_hint), 0)
                updateLoginButton(
                    getString(TradeResources.string.login),
                    getColor(TradeResources.color.login_button_text),
                    TradeResources.color.login_button_background
                )
            }
            // Ordinal 28 closes the screen.
            28 -> finish()
        }
    }

    /**
     * Every login button change goes through here, so text, colour and background always change
     * together. Calls made before onCreate sets the button are ignored.
     */
    private fun updateLoginButton(text: String, textColor: Int, backgroundRes: Int) {
        loginButton?.text = text
        loginButton?.setTextColor(textColor)
        loginButton?.setBackgroundResource(backgroundRes)
    }

    /**
     * Reads the list from the account store through a cached reflective call. A null or empty
     * result returns early, leaving the previous accounts and combo items as they were.
     */
    private fun loadAccounts() {
        val store = TradeModule.accountStore()
        // The account list is read through a method of a class resolved at runtime
        val list: ArrayList<AccountItem>? = try {
            var method = HiddenClassRegistry.methodCache.get(-944550709)
            if (method == null) {
                val c = (TextUtils.indexOf("", '0') + 1).toChar()
                val count = 86 - AndroidCharacter.getMirror('0').code
                val bound = 150 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0))
                method = (HiddenClassRegistry.loadClass(c, count, bound) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory")
                HiddenClassRegistry.methodCache.put(-944550709, method)
            }
            (method as Method).invoke(store) as ArrayList<AccountItem>?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Filled in the same order as labels, so a combo position maps to the same account in
        // both.
        val ids = ArrayList<String?>()
        if (list == null) {
            return
        }
        if (list.size == 0) {
            return
        }
        accounts = list
        // Each label comes from a decoded format string with two arguments, the account name and
        // number.
        val labels = arrayOfNulls<String>(list.size)
        val iterator = accounts!!.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val args = arrayOfNulls<Any>(2)
            val account = iterator.next()
            args[0] = account.name
            args[1] = account.number
            val format = arrayOfNulls<Any>(1)
            // The offset comes from a code point of an app string resource, and the key char comes
            // from a substring length minus 4.
            decodeChars(
                5 - (ViewConfiguration.getTouchSlop() shr 8),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.stockplus_trade_sync_account_message_complte)
                    .substring(0, 26).codePointAt(13) - 97,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.mtrl_picker_day_of_week_column_header).substring(0, 4)
                    .length - 4).toChar(),
                format
            )
            labels[index] = String.format((format[0] as String).intern(), *args)
            ids.add(account.id)
            index++
        }
        val selected = accountComboBox?.getSelectedText()
        // Items are set only while the combo still shows the hint, so a reload after an account
        // label has been selected does not replace the combo items.
        if (selected == getString(TradeResources.string.account_select_hint)) {
            val accountId = TradeModule.session().getAccountId()
            var position = 0
            // An empty id keeps position 0. A null or non-empty id uses indexOf, which returns -1
            // when no entry matches. Example: id "B" with ids ["A","B"] gives position 1.
            if (accountId == null || accountId.length != 0) {
                position = ids.indexOf(accountId)
            }
            accountComboBox?.setItem(labels, position)
        }
    }

    /**
     * Returns without loading when there is no current broker or it has no info. Any exception,
     * including the logoView assertion before onCreate sets it, is swallowed.
     */
    private fun loadBrokerLogo() {
        try {
            if (TradeModule.brokerManager().getCurrentBroker() == null) {
                return
            }
            if (TradeModule.brokerManager().getCurrentBroker()?.info == null) {
                return
            }
            val logo = brokerLogo!!
            val logoUrl = TradeModule.brokerManager().getCurrentBroker()?.info?.logoUrl
            ImageLoadUtils.loadInto(logo, logoUrl)
        } catch (e: Exception) {
            // the logo stays unset
        }
    }

    /**
     * Does nothing when the dialog is missing or already showing, so repeated calls never stack
     * dialogs.
     */
    override fun showProgress() {
        val dialog = progressDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                return
            }
            progressDialog?.show()
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing. Calling it after onDestroy does nothing.
     */
    override fun hideProgress() {
        val dialog = progressDialog
        if (dialog != null && dialog.isShowing) {
            progressDialog?.dismiss()
        }
    }

    override fun onLoginCompleted() {
        // no action on this screen
    }

    /**
     * Holds the tables and integer keys shared by every decode call. They are set once when the
     * class loads.
     */
    companion object {
        /**
         * No code here assigns this table. When it is non-null, decodeShorts reads bytes;
         * otherwise it reads encryptedShorts.
         */
        private var encryptedBytes: ByteArray? = null
        private var encryptedShorts = ShortArray(0)
        private var offsetKey: Int = 0
        private var appendKey: Int = 0
        private var charXorKey: Long = 0L
        private var encryptedChars = CharArray(0)
        private var baseKey: Int = 0
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int = 102

        /**
         * Runs on first use of the companion, so the keys are in place before any decode call.
         */
        init {
            initDecoderKeys()
        }

        private fun initDecoderKeys() {
            encryptedChars = charArrayOf()
            charXorKey = -4735214057822072392L
            appendKey = 480241032
            baseKey = 125918810
            offsetKey = 1106935566
            encryptedShorts = shortArrayOf()
        }

        // Rebuilds a stored string from the char table through methods resolved at runtime
        private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Each position makes three static calls, each resolved on first use and then cached
            // by key. The first maps the table char to a long, and the second combines that long
            // with the step index, charXorKey and the key char. The third receives the state
            // object; nothing else in the loop changes state.index, so the loop ends only through
            // that call.
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads the table at offset plus the current step, so the caller's length and
                // offset pick out one slice of encryptedChars.
                val encoded = encryptedChars[offset + state.index]
                val mixed: Long = try {
                    var method = StringDecoderRegistry.methodCache.get(2033456071)
                    if (method == null) {
                        val decoderClass = StringDecoderRegistry.loadClass(
                            452 - ImageFormat.getBitsPerPixel(0),
                            33 - (Process.myPid() shr 22),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Method names are rebuilt by decodeName rather than taken from literals,
                        // and the result becomes the getMethod lookup name.
                        decodeName(nameLength.toShort(), nameOffset.toShort(), nameOffset.toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        StringDecoderRegistry.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = state.index.toLong()
                val xorKey = charXorKey
                val next: Long = try {
                    var method = StringDecoderRegistry.methodCache.get(498817154)
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decoderClass = StringDecoderRegistry.loadClass(
                            1342 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                            5 - java.lang.Long.signum(zoomControlsTimeout),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringDecoderRegistry.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, mixed, step, xorKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by the position captured before the third call, because that call can
                // change state.index.
                values[position] = next
                try {
                    var method = StringDecoderRegistry.methodCache.get(-2093452903)
                    if (method == null) {
                        val decoderClass = StringDecoderRegistry.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1053,
                            27 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (View.resolveSize(0, 0) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        StringDecoderRegistry.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to an int and then to a char. It advances through
            // the same cached method used in the first loop, under the same cache key.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = StringDecoderRegistry.methodCache.get(-2093452903)
                    if (method == null) {
                        val decoderClass = StringDecoderRegistry.loadClass(
                            java.lang.Long.signum(SystemClock.elapsedRealtime()) + 1052,
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (63876 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        StringDecoderRegistry.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Rebuilds a stored string from the byte or short table through methods resolved at runtime
        private fun decodeShorts(seed: Short, mask: Byte, start: Int, appendArg: Int, probe: Int, out: Array<Any?>) {
            // First asks a cached method for a count from probe and baseKey. A result of -1
            // selects the direct path, where the count is read from a table instead. A count of
            // zero or less leaves the builder empty, so an empty string is stored.
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val key = baseKey
            var count: Int = try {
                var method = StringDecoderRegistry.methodCache.get(-1723615470)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val decoderClass = StringDecoderRegistry.loadClass(
                        java.lang.Long.signum(elapsedCpuTime) + 1300,
                        4 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (1050 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName((nameBytes[2] + 1).toByte().toShort(), 0, 0, name)
                    method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    StringDecoderRegistry.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, probe, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val direct = if (count == -1) 1 else 0
            if (direct != 0) {
                // When the byte table exists, each byte goes through a cached single-argument
                // method into a new array. That array is only checked for null before the count is
                // read.
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value: Byte = try {
                            var method = StringDecoderRegistry.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (StringDecoderRegistry.loadClass(
                                    View.resolveSize(0, 0) + 224,
                                    TextUtils.lastIndexOf("", '0') + 64,
                                    (View.MeasureSpec.getMode(0) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                StringDecoderRegistry.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encryptedBytes
                    val offset = offsetKey
                    val index: Int = try {
                        var method = StringDecoderRegistry.methodCache.get(-1723615470)
                        if (method == null) {
                            val decoderClass = StringDecoderRegistry.loadClass(
                                1300 - TextUtils.lastIndexOf("", '0', 0),
                                4 - Gravity.getAbsoluteGravity(0, 0),
                                (1051 - java.lang.Long.signum(Process.getElapsedCpuTime())).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName((nameBytes[2] + 1).toByte().toShort(), 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            StringDecoderRegistry.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On the direct path, the count is a table byte at an index from the cached
                    // method, added to the XOR-transformed baseKey and truncated to a byte.
                    count = ((source!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (baseKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    count = ((encryptedShorts[start + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (baseKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The read position starts near the end of the slice, at start plus count minus 2
                // plus the transformed offsetKey, plus 1 on the direct path. It then moves
                // backwards.
                state.position = start + count - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() +
                        (if (direct != 0) 1 else 0)
                val append = appendKey
                val target: Any? = try {
                    var method = StringDecoderRegistry.methodCache.get(-1781857480)
                    if (method == null) {
                        val first = 1427 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val decoderClass = StringDecoderRegistry.loadClass(
                            first,
                            java.lang.Long.signum(packedPositionForChild) + 5,
                            (java.lang.Long.signum(uptimeMillis) - 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName((-nameBytes[1]).toByte().toShort(), 0, 0, name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        StringDecoderRegistry.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, appendArg, append, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = if (bytes != null) 1 else 0
                state.index = 1
                // Each later character is the previous one plus a delta: the table value plus
                // seed, truncated to the table's width, then XORed with mask. Example: previous
                // 65, value+seed equal to 3 and mask 1 give 65 + (3 xor 1) = 67.
                while (state.index < count) {
                    if (fromBytes != 0) {
                        val value = (encryptedBytes!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code + ((value + seed).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encryptedShorts[state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((value + seed).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            out[0] = builder.toString()
        }

        // Rebuilds a method name from the name table
        private fun decodeName(seed: Short, half: Short, start: Int, out: Array<Any?>) {
            // The output array holds 1 - 2*half bytes and writing stops at index -2*half. Each
            // byte after the first subtracts the next table byte from the running value. Example:
            // half 0 gives a one-byte name holding 116 - seed.
            val bytes = nameBytes
            var index = 4 - start * 4
            var value = 116 - seed
            val doubled = half * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (bytes == null) {
                var next = index
                next++
                value += -index
                index = next
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes a high byte, which is 0 here, so each byte
                    // becomes one char from 0 to 255 and the result is the method name used in
                    // getMethod.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val b = bytes[index]
                index++
                value += -b
            }
        }
    }
}
