/*
 * Shows a screen where the user picks an account and accepts two sets of terms before submitting,
 * driven by a view model and a data-binding object. Intent extras read in readIntent fill the view
 * model's launch options, bindViews copies them into the binding, and the first and second terms
 * screens report back through onActivityResult with request codes 1001 and 1002. Most event
 * handling lives in the companion: listeners call static entry points, and dispatch sends an
 * argument array to one handler chosen from two integer keys. Strings are rebuilt at run time by
 * decode, decodeTable and decodePairs, which call reflective methods cached by integer id. The
 * companion's flowCounter and flowCursor are shared by all instances and stepped modulo 128 on
 * almost every call.
 */
package app
import app.BaseMvvmActivity as BaseBindingActivity

import o.Encryptor
import o.ScopedConverter
import common.UserSession

import shared.SessionManager
import o.StreamHooks

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ExpandableListView
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Method
import o.CharCipherState
import o.MutableLoadStateCollection
import o.PairCipherState
import o.PlatformTextInputSession
import o.TableCipherState

/**
 * The three private fields are per-instance state. The companion's static helpers read and write
 * them, taking the activity as an explicit argument, so nested listener classes can reach them
 * without extra accessors on the instance.
 */
class AccountAgreementActivity : BaseBindingActivity<AccountAgreementViewModel, AccountAgreementBinding>(AccountAgreementViewModel::class.java) {
    /**
     * Account chosen for submission. Null means none is chosen, and submit and showConfirmDialog
     * stop with a message while it is null. resetAccounts, selectAccount and the ordinal-12 branch
     * of onEvent clear it, and setSelectedAccount is the only writer that can store a non-null
     * value.
     */
    private var selectedAccount: SelectedAccount? = null
    /**
     * True when the launching intent asked for a result. In that case a confirmed agreement sets
     * RESULT_OK with a boolean extra and finishes, instead of leaving the screen open.
     */
    private var returnsResult = false
    /**
     * Combo box position last handled by selectAccount. A value of -1 means nothing is selected
     * yet, so the first pick at any index counts as a change.
     */
    private var selectedIndex = -1

    /**
     * Returns the layout resource inflated for this screen, stepping the shared flow counters on
     * the way.
     */
    final override fun layoutId(): Int {
        val step = flowCounter + 99
        flowCursor = step % 128
        val layout = AgreementResources.Layout.accountAgreement
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return layout
    }

    /**
     * Subscribes to the view model's agreedEvents on the main scheduler. The subscription passes
     * through a lifecycle-scoped converter bound to this activity, so delivery is tied to the
     * activity's lifecycle rather than running unbounded.
     */
    final override fun observeViewModel() {
        val source: EventStream<Boolean> = viewModel().agreedEvents
        val scheduler = UiSchedulers.main()
        // The buffer size for ObserveOnStream comes from the stream library's default.
        // Checks.positive rejects zero or negative values before the operator is built.
        val bufferSize = EventStream.bufferSize()
        Checks.notNull(scheduler, "scheduler is null")
        Checks.positive(bufferSize, "bufferSize")
        var stream: EventStream<Boolean> = ObserveOnStream(source, scheduler, false, bufferSize)
        // If a global assembly hook is installed, it may wrap or replace the stream before the
        // stream is scoped. With no hook, the stream is used as built.
        val hook = StreamHooks.onAssembly
        if (hook != null) {
            val step = flowCursor + 101
            flowCounter = step % 128
            if (step % 2 != 0) {
                stream = StreamHooks.apply(hook, stream)
                throw ArithmeticException("/ by zero")
            } else {
                stream = StreamHooks.apply(hook, stream)
            }
        }
        val owner: LifecycleOwner = this
        val scopeSource = LifecycleScopes.from(owner)
        // The scope comes from DeferredScope.defer around ScopeResolver.resolve on the lifecycle
        // source. A null result throws NullPointerException before anything subscribes.
        val scope = DeferredScope.defer { ScopeResolver.resolve(scopeSource) }
        if (scope == null) {
            throw NullPointerException("scope == null")
        }
        val subscription = Checks.notNull(ScopedConverter<Boolean>(scope), "converter is null").convert(stream)
        // Each emitted value goes through dispatch with keys summing to 1, which reaches
        // invokeObserverVia. That handler re-dispatches with keys summing to 3 to invokeObserver,
        // which finally calls AgreedObserver.invoke with the value.
        val observer: (Boolean?) -> Unit = AgreedObserver(this)
        subscription.subscribe { value ->
            dispatch(arrayOf<Any?>(observer, value), -1179649063, 1179649064, System.currentTimeMillis().toInt())
        }
        val step = flowCounter + 39
        flowCursor = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Copies launch options and session data into the binding and installs every click listener.
     * handleIntent calls it only after readIntent succeeds, so launchOptions already holds the
     * current intent's values. Because onNewIntent also reaches this method, each
     * setOnClickListener call replaces the earlier listener rather than adding a second one.
     */
    private fun bindViews() {
        flowCounter = (flowCursor + 35) % 128
        val lookupArgs = arrayOfNulls<Any>(1)
        lookupArgs[0] = viewModel()
        // Session info is fetched through SessionLookup.dispatch with the view model as its only
        // argument. When that returns null, the profile image is left as it was.
        val info = SessionLookup.dispatch(lookupArgs, -1519127078, 1519127078, System.identityHashCode(lookupArgs[0])) as UserSession.Info?
        if (info != null) {
            val profileImage = binding().accountSelector.profileImage
            val profile = info.profile
            ProfileImages.loadInto(profileImage, profile?.imageUrl)
        }
        // Keys 1854662075 and -1854662070 sum to 5, so dispatch calls refreshConfirmButton. That
        // sets the selector's login state and button label before any account is picked.
        dispatch(arrayOf<Any?>(this), 1854662075, -1854662070, System.identityHashCode(this))
        binding().accountSelector.comboBox.setOnComboBoxSelectedListener(AccountSelectedListener(this))
        // One flag drives three binding values: a launch marked as already agreed shows both terms
        // as accepted. updateRowHeights later reads the same flag to size the rows.
        val alreadyAgreed = viewModel().launchOptions.alreadyAgreed
        binding().setAlreadyAgreed(alreadyAgreed)
        binding().setFirstTermsAgreed(alreadyAgreed)
        binding().setSecondTermsAgreed(alreadyAgreed)
        // The date string is cut into characters 2–3, 4–5 and 6–7 and joined with decoded text in
        // between. For an input like abcdefgh the parts are cd, ef and gh, and the first two
        // characters are dropped.
        val firstDate = viewModel().launchOptions.firstTermsDate
        if (firstDate != null) {
            try {
                val target = binding()
                val head = firstDate.substring(2, 4)
                val mid = firstDate.substring(4, 6)
                val tail = firstDate.substring(6, 8)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 0, 1), true, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(head)
                val separatorOut = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), byteArrayOf(0), true, separatorOut)
                val withMid = builder.append((separatorOut[0] as String).intern()).append(mid)
                val lastSeparatorOut = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), byteArrayOf(0), true, lastSeparatorOut)
                target.setFirstTermsDate(withMid.append((lastSeparatorOut[0] as String).intern()).append(tail).toString())
                flowCounter = (flowCursor + 65) % 128
            } catch (e: Exception) {
                binding().setFirstTermsDate(firstDate)
            }
        }
        val secondDate = viewModel().launchOptions.secondTermsDate
        if (secondDate != null) {
            try {
                val target = binding()
                val head = secondDate.substring(2, 4)
                val mid = secondDate.substring(4, 6)
                val tail = secondDate.substring(6, 8)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 0, 1), true, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(head)
                val separatorOut = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), byteArrayOf(0), true, separatorOut)
                val withMid = builder.append((separatorOut[0] as String).intern()).append(mid)
                val lastSeparatorOut = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), byteArrayOf(0), true, lastSeparatorOut)
                target.setSecondTermsDate(withMid.append((lastSeparatorOut[0] as String).intern()).append(tail).toString())
            } catch (e: Exception) {
                binding().setSecondTermsDate(secondDate)
            }
        }
        // Row height depends on the already-agreed flag set above, so this call must stay after
        // setAlreadyAgreed.
        updateRowHeights()
        binding().accountSelector.confirmButton.setOnClickListener(ConfirmButtonListener(this))
        val firstTitle = binding().firstTermsTitle
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val firstTitleLength = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        val firstTitleOut = arrayOfNulls<Any>(1)
        decode(firstTitleLength, charArrayOf(), firstTitleOut)
        // The title is parsed with Html.fromHtml, so markup in the decoded string becomes styled
        // spans rather than literal tags.
        firstTitle.text = Html.fromHtml((firstTitleOut[0] as String).intern())
        // Captured so the lambdas below can pass the activity to the companion's static handlers.
        val activity = this
        // The first terms link starts FirstTermsActivity with request code 1001. onActivityResult
        // marks the first terms accepted only when that screen returns RESULT_OK.
        binding().firstTermsLink.setOnClickListener { view ->
            val step = flowCursor + 23
            flowCounter = step % 128
            openFirstTerms(activity, view)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = flowCounter + 105
            flowCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Clicks on the first checkbox go to onFirstTermsChecked. Depending on the box's state,
        // that handler can open the first terms screen rather than just toggling acceptance.
        binding().firstTermsCheck.setOnClickListener { view ->
            flowCursor = (flowCounter + 11) % 128
            onFirstTermsChecked(activity, view)
            flowCounter = (flowCursor + 21) % 128
        }
        val secondTitle = binding().secondTermsTitle
        // The length argument for decode is computed at run time from the current application's
        // package name, which is fetched reflectively through ActivityThread.currentApplication.
        val secondTitleLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(6) - 110
        val secondTitleOut = arrayOfNulls<Any>(1)
        decode(secondTitleLength, charArrayOf(), secondTitleOut)
        secondTitle.text = Html.fromHtml((secondTitleOut[0] as String).intern())
        binding().secondTermsLink.setOnClickListener { view ->
            flowCounter = (flowCursor + 33) % 128
            openSecondTerms(activity, view)
            val next = flowCursor + 111
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // Keys -1347762879 and 1347762883 sum to 4, so the second checkbox reaches
        // secondTermsClicked. That handler mirrors onFirstTermsChecked for the second terms and
        // request code 1002.
        binding().secondTermsCheck.setOnClickListener { view ->
            val step = flowCounter + 17
            flowCursor = step % 128
            val clickArgs = arrayOf<Any?>(activity, view)
            val time = System.currentTimeMillis().toInt()
            if (step % 2 == 0) {
                dispatch(clickArgs, -1347762879, 1347762883, time)
                throw ArithmeticException("/ by zero")
            } else {
                dispatch(clickArgs, -1347762879, 1347762883, time)
            }
            flowCursor = (flowCounter + 97) % 128
        }
        // The guide and help links each get decoded text and their own listener object. Both
        // length arguments use the same package-name expression.
        val guideLink = binding().guideLink
        val guideLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 20
        val guideOut = arrayOfNulls<Any>(1)
        decode(guideLength, charArrayOf(), guideOut)
        guideLink.text = (guideOut[0] as String).intern()
        binding().guideLink.setOnClickListener(GuideLinkListener(this))
        val helpLink = binding().helpLink
        val helpLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 20
        val helpOut = arrayOfNulls<Any>(1)
        decode(helpLength, charArrayOf(), helpOut)
        helpLink.text = (helpOut[0] as String).intern()
        binding().helpLink.setOnClickListener(HelpLinkListener(this))
    }

    /**
     * Reacts to view-model events by enum ordinal after the base class has handled them. Ordinals
     * 14 and 15 load accounts, 17 resets the account list, and 12 drops the chosen account and
     * refreshes the button. Any other ordinal does nothing here.
     */
    final override fun onEvent(event: PlatformTextInputSession) {
        flowCounter = (flowCursor + 83) % 128
        super.onEvent(event)
        val ordinal = event.ordinal
        when (ordinal) {
            // loadAccounts skips the fetch unless the combo box still shows the hint text.
            // Repeated 14 or 15 events therefore do not refill an already loaded list.
            14, 15 -> loadAccounts()
            else -> {
                val step = flowCursor + 19
                var next = step % 128
                flowCounter = next
                when (ordinal) {
                    17 -> {
                        resetAccounts()
                        val after = flowCounter + 109
                        flowCursor = after % 128
                        if (after % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        return
                    }
                    // Unlike 17, this branch keeps the loaded list and selectedIndex and clears
                    // only the chosen account. refreshConfirmButton then picks its no-account
                    // label.
                    12 -> {
                        next += 41
                        flowCursor = next % 128
                        selectedAccount = null
                        dispatch(arrayOf<Any?>(this), 1854662075, -1854662070, System.identityHashCode(this))
                        return
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * Sets up the toolbar title and its click and long-click handlers, records a usage event,
     * installs the toolbar container as the action bar view, and then processes the launching
     * intent.
     */
    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = binding()
        val titleView = binding.toolbar.titleView
        val titleOut = arrayOfNulls<Any>(1)
        decodeTable(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0), true, titleOut)
        titleView.text = (titleOut[0] as String).intern()
        binding.toolbar.titleView.setOnClickListener(MutableLoadStateCollection(this))
        binding.toolbar.titleView.setOnLongClickListener(TitleLongClickListener(this))
        // The VIEW usage event is recorded once per creation. onNewIntent does not record it
        // again.
        UsageTracking.tracker()
                .isCompatVectorFromResourcesEnabled(UsageScreen.ACCOUNT_AGREEMENT, UsageCategory.AGREEMENT, UsageAction.VIEW)
        setCustomActionBarView(binding.toolbar.container)
        // handleIntent may call finish when no session exists, so it runs last, after every view
        // is set up.
        handleIntent(intent)
        flowCursor = (flowCounter + 61) % 128
    }

    /**
     * Reuses the activity for a new launch. The account list is reset first, then the new intent
     * is read and the views are rebound, so no selection from the previous launch carries over.
     */
    final override fun onNewIntent(intent: Intent) {
        val step = flowCounter + 7
        flowCursor = step % 128
        if (step % 2 != 0) {
            resetAccounts()
            super.onNewIntent(intent)
            handleIntent(intent)
            return
        }
        resetAccounts()
        super.onNewIntent(intent)
        handleIntent(intent)
        throw NullPointerException()
    }

    /**
     * Binds the views when readIntent accepts the intent and finishes the activity otherwise, so a
     * missing session closes the screen before it is used.
     */
    private fun handleIntent(intent: Intent?) {
        if (readIntent(intent)) {
            bindViews()
            flowCounter = (flowCursor + 9) % 128
            return
        }
        finish()
        val step = flowCounter + 43
        flowCursor = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Fills launchOptions and returnsResult from intent extras and returns true. It returns false
     * only when the session store has no current info, and in that case nothing is written. A null
     * intent yields alreadyAgreed false, both dates null and returnsResult false.
     */
    private fun readIntent(intent: Intent?): Boolean {
        val info = viewModel().sessionStore().currentInfo()
        var returns = false
        if (info == null) {
            return false
        }
        val model = viewModel()
        val alreadyAgreed: Boolean
        if (intent != null) {
            flowCursor = (flowCounter + 21) % 128
            val keyOut = arrayOfNulls<Any>(1)
            decodeTable(intArrayOf(), byteArrayOf(1, 1, 0, 1, 1, 1), true, keyOut)
            // Missing extras fall back to false for booleans and null for strings, which are the
            // defaults getBooleanExtra and getStringExtra return.
            alreadyAgreed = intent.getBooleanExtra((keyOut[0] as String).intern(), false)
        } else {
            alreadyAgreed = false
        }
        model.launchOptions.alreadyAgreed = alreadyAgreed
        val options = viewModel().launchOptions
        val firstDate: String?
        if (intent != null) {
            val keyOut = arrayOfNulls<Any>(1)
            decodeTable(intArrayOf(), byteArrayOf(), true, keyOut)
            firstDate = intent.getStringExtra((keyOut[0] as String).intern())
        } else {
            firstDate = null
        }
        options.firstTermsDate = firstDate
        val secondOptions = viewModel().launchOptions
        val secondDate: String?
        if (intent != null) {
            // The extra key for the second date is decoded with a length computed from a string
            // resource of the running application.
            val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.dx_intro_message).substring(6, 7).length - 1
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyLength, charArrayOf(), keyOut)
            secondDate = intent.getStringExtra((keyOut[0] as String).intern())
            flowCursor = (flowCounter + 35) % 128
        } else {
            secondDate = null
        }
        secondOptions.secondTermsDate = secondDate
        if (intent != null) {
            // The key for the result-request flag is decoded with a length derived from the
            // application's target SDK version.
            val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyLength, charArrayOf(), keyOut)
            returns = intent.getBooleanExtra((keyOut[0] as String).intern(), false)
        }
        returnsResult = returns
        return true
    }

    /**
     * Only RESULT_OK (-1) changes state: request 1001 sets the first terms accepted, and 1002 sets
     * the second. Cancelled results and other request codes leave both flags unchanged, so backing
     * out of a terms screen does not count as acceptance.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1) {
            var cursor = flowCursor
            flowCounter = (cursor + 37) % 128
            if (requestCode != 1001) {
                if (requestCode == 1002) {
                    cursor += 61
                    flowCounter = cursor % 128
                    binding().setSecondTermsAgreed(true)
                    flowCounter = (flowCursor + 39) % 128
                    return
                }
            } else {
                binding().setFirstTermsAgreed(true)
            }
        }
        flowCursor = (flowCounter + 121) % 128
    }

    /**
     * Returns the selector to its starting state: no index, no account, and a single hint entry at
     * position 0. loadAccounts compares the current text against this same hint string to decide
     * whether to fetch, so both places must use the same resource.
     */
    private fun resetAccounts() {
        flowCounter = (flowCursor + 3) % 128
        selectedIndex = -1
        selectedAccount = null
        binding().accountSelector.comboBox.clearItems()
        binding().accountSelector.comboBox.setItem(getString(AgreementResources.Text.selectAccountHint), 0)
        dispatch(arrayOf<Any?>(this), 1854662075, -1854662070, System.identityHashCode(this))
        flowCounter = (flowCursor + 33) % 128
    }

    /**
     * Fills the combo box from the view model's account source the first time it is needed, which
     * is detected by the box still showing the hint. The button is refreshed whether or not a
     * fetch happened.
     */
    private fun loadAccounts() {
        if (binding() != null
                && binding().accountSelector.comboBox.currentText() == getString(AgreementResources.Text.selectAccountHint)) {
            flowCounter = (flowCursor + 65) % 128
            val comboBox = binding().accountSelector.comboBox
            val source = viewModel().accountSource()
            val accounts = try {
                // The reflective accessor is looked up once and stored in ClassLoaderCache.methods
                // under a fixed id. Later calls reuse it without loading the class again.
                var method = ClassLoaderCache.methods.get(-944550709)
                if (method == null) {
                    val first = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ClassLoaderCache.loadClass(first,
                            java.lang.Long.signum(elapsedRealtime) + 37,
                            151 - java.lang.Long.signum(zoomControlsTimeout)) as Class<*>)
                            .getMethod("BuiltInFictitiousFunctionClassFactory")
                    ClassLoaderCache.methods.put(-944550709, method)
                }
                (method as Method).invoke(source)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception to the caller, falling back
                // to the caught one when there is no cause.
                throw e.cause ?: e
            }
            @Suppress("UNCHECKED_CAST")
            comboBox.setItem(accounts as List<Nothing>, 0)
            // setItem with index 0 selects the first account, and selectedIndex is set to match.
            // selectAccount therefore treats a later pick of index 0 as no change.
            selectedIndex = 0
            flowCursor = (flowCounter + 17) % 128
        }
        dispatch(arrayOf<Any?>(this), 1854662075, -1854662070, System.identityHashCode(this))
    }

    /**
     * Sets both terms rows to 70dp when already agreed and to 50dp otherwise. The conversion uses
     * TypedValue.applyDimension with unit 1, COMPLEX_UNIT_DIP, so at a density of 2.0 the rows are
     * 140 or 100 pixels.
     */
    private fun updateRowHeights() {
        flowCursor = (flowCounter + 87) % 128
        val firstParams = binding().firstTermsRow.layoutParams
        val secondParams = binding().secondTermsRow.layoutParams
        if (binding().isAlreadyAgreed()) {
            flowCounter = (flowCursor + 47) % 128
            val height = TypedValue.applyDimension(1, 70.0f, resources.displayMetrics).toInt()
            firstParams.height = height
            secondParams.height = height
        } else {
            val height = TypedValue.applyDimension(1, 50.0f, resources.displayMetrics).toInt()
            firstParams.height = height
            secondParams.height = height
            flowCursor = (flowCounter + 11) % 128
        }
        // The params object is assigned back because setLayoutParams requests a new layout pass.
        // That makes the changed height take effect right away.
        binding().firstTermsRow.layoutParams = firstParams
        binding().secondTermsRow.layoutParams = secondParams
    }

    /**
     * Keys -386160623 and 386160630 sum to 7, so dispatch calls resume. That handler runs
     * super.onResume through superOnResume and may then finish with a result. The platform
     * requires the super call, so this path must keep reaching it.
     */
    final override fun onResume() {
        dispatch(arrayOf<Any?>(this), -386160623, 386160630,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(com.torlavia.stockplus.R.string.uninstall_unknown_message).substring(27, 28).codePointAt(0)
                        - 1122588691)
    }

    /**
     * Uses the same keys as the other button refreshes; their sum of 5 reaches
     * refreshConfirmButton.
     */
    private fun refreshButton() {
        dispatch(arrayOf<Any?>(this), 1854662075, -1854662070, System.identityHashCode(this))
    }

    /**
     * Gives the companion's resume handler access to the base onResume, which a static context
     * cannot call through super.
     */
    private fun superOnResume() {
        super.onResume()
    }

    /**
     * Applies each value from agreedEvents to the activity. It sets all three agreement flags,
     * reformats both dates and resizes the rows, and when a result was requested it returns that
     * result and finishes.
     */
    private class AgreedObserver(private val activity: AccountAgreementActivity) : (Boolean?) -> Unit {
        override fun invoke(value: Boolean?) {
            observerCursor = (observerCounter + 79) % 128
            onAgreedChanged(value)
            val step = observerCursor + 111
            observerCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The !! makes a null value throw NullPointerException before any agreement flag is
         * changed.
         */
        fun onAgreedChanged(agreed: Boolean?) {
            observerCounter = (observerCursor + 37) % 128
            val binding = bindingOf(activity)
            binding.setAlreadyAgreed(agreed!!)
            bindingOf(activity).setFirstTermsAgreed(agreed)
            bindingOf(activity).setSecondTermsAgreed(agreed)
            // Uses the same date split as bindViews: characters 2–7 in three pairs with decoded
            // separators, falling back to the raw string when it is shorter than eight characters.
            val firstDate = viewModelOf(activity).launchOptions.firstTermsDate
            if (firstDate != null) {
                try {
                    val target = bindingOf(activity)
                    val head = firstDate.substring(2, 4)
                    val mid = firstDate.substring(4, 6)
                    val tail = firstDate.substring(6, 8)
                    val prefixLength = 6 - ImageFormat.getBitsPerPixel(0)
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodePairs(prefixLength, charArrayOf(), prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(head)
                    val separatorLength = Gravity.getAbsoluteGravity(0, 0) + 1
                    val separatorOut = arrayOfNulls<Any>(1)
                    decodePairs(separatorLength, charArrayOf('\ue8a7', '\u90f9'), separatorOut)
                    val withMid = builder.append((separatorOut[0] as String).intern()).append(mid)
                    val lastSeparatorLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1
                    val lastSeparatorOut = arrayOfNulls<Any>(1)
                    decodePairs(lastSeparatorLength, charArrayOf('\ue8a7', '\u90f9'), lastSeparatorOut)
                    target.setFirstTermsDate(withMid.append((lastSeparatorOut[0] as String).intern()).append(tail).toString())
                    observerCounter = (observerCursor + 23) % 128
                } catch (e: Exception) {
                    bindingOf(activity).setFirstTermsDate(firstDate)
                }
            }
            val secondDate = viewModelOf(activity).launchOptions.secondTermsDate
            if (secondDate != null) {
                try {
                    val target = bindingOf(activity)
                    val head = secondDate.substring(2, 4)
                    val mid = secondDate.substring(4, 6)
                    val tail = secondDate.substring(6, 8)
                    val prefixLength = android.os.Process.getGidForName("") + 8
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodePairs(prefixLength, charArrayOf(), prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(head)
                    val separatorLength = Color.blue(0) + 1
                    val separatorOut = arrayOfNulls<Any>(1)
                    decodePairs(separatorLength, charArrayOf('\ue8a7', '\u90f9'), separatorOut)
                    val withMid = builder.append((separatorOut[0] as String).intern()).append(mid)
                    val length = PointF.length(0.0f, 0.0f)
                    val lastSeparatorLength = 1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val lastSeparatorOut = arrayOfNulls<Any>(1)
                    decodePairs(lastSeparatorLength, charArrayOf('\ue8a7', '\u90f9'), lastSeparatorOut)
                    target.setSecondTermsDate(withMid.append((lastSeparatorOut[0] as String).intern()).append(tail).toString())
                } catch (e: Exception) {
                    bindingOf(activity).setSecondTermsDate(secondDate)
                }
            }
            // Rows must be resized after setAlreadyAgreed because updateRowHeights reads that flag
            // back from the binding.
            updateRowHeightsOf(activity)
            // When a result was requested, the value is returned as RESULT_OK plus a boolean extra
            // holding agreed, whether it is true or false, and the activity then closes.
            if (returnsResultOf(activity)) {
                val intent = Intent()
                val uptimeMillis = SystemClock.uptimeMillis()
                val keyLength = java.lang.Long.signum(uptimeMillis) + 5
                val keyOut = arrayOfNulls<Any>(1)
                decodePairs(keyLength, charArrayOf(), keyOut)
                intent.putExtra((keyOut[0] as String).intern(), agreed)
                activity.setResult(-1, intent)
                activity.finish()
            }
        }

        /**
         * Holds the key characters and counters for decodePairs and the byte table that methodName
         * reads. These are shared by every observer instance.
         */
        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 63
            private var observerCipherCounter = 0
            private var observerCipherCursor = 1
            private var observerCounter = 0
            private var observerCursor = 1
            private var secondXorKey = '\u7d2f'
            private var secondAddKey = '\ua9e2'
            private var firstAddKey = '\u3515'
            private var firstXorKey = '\u48ff'

            // Decodes an obfuscated string two characters at a time into out[0].
            private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
                // Each pair runs 16 rounds. First the right half is recomputed from the left, then
                // the left is recomputed from the new right, each through the same cached four-int
                // reflective method. The input length must be even, because every step reads
                // chars[index + 1].
                val state = PairCipherState()
                val result = CharArray(chars.size)
                state.index = 0
                val pair = CharArray(2)
                // state.index changes only through the reflective (state, state) call at the end
                // of the loop body; nothing else in the loop changes it.
                while (state.index < chars.size) {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                    observerCipherCursor = (observerCipherCounter + 35) % 128
                    // sum restarts at 58224 for every pair and drops by 40503 each round, so after
                    // round one it is 58224 − 40503 = 17721.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        observerCipherCounter = (observerCipherCursor + 117) % 128
                        val right = pair[1]
                        val left = pair[0]
                        // The key character is XORed with a fixed 64-bit constant and narrowed to
                        // a char before it is added to left shifted by four.
                        val mixed = (left.code + sum) xor
                                ((left.code shl 4) + (firstAddKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val xorKey = firstXorKey
                        val newRight = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = xorKey.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = right.code
                            // The method is looked up once under id 1414262073. Both half-steps
                            // share that cached Method, so whichever runs first performs the class
                            // load.
                            var method = ReflectionCache.methods.get(1414262073)
                            if (method == null) {
                                val classId = 287 - Color.red(0)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val cls = ReflectionCache.loadClass(classId,
                                        java.lang.Long.signum(packedPositionForChild) + 22,
                                        (17865 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(zero, zeroCopy.toShort(), zeroCopy.toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The new right half is stored before the left is recomputed, so the
                        // second half-step mixes in the updated value.
                        pair[1] = newRight
                        val currentLeft = pair[0]
                        val mixedRight = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (secondAddKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val rightXorKey = secondXorKey
                        val newLeft = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = rightXorKey.code
                            args[2] = shiftedRight
                            args[1] = mixedRight
                            args[0] = currentLeft.code
                            var method = ReflectionCache.methods.get(1414262073)
                            if (method == null) {
                                val classId = 287 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = ReflectionCache.loadClass(classId,
                                        java.lang.Long.signum(globalActionKeyTimeout) + 20,
                                        (17865 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(zero, zeroCopy.toShort(), zeroCopy.toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLeft
                        sum -= 40503
                        round++
                    }
                    result[state.index] = pair[0]
                    result[state.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1543416063)
                        if (method == null) {
                            val classId = ViewConfiguration.getMinimumFlingVelocity() shr 16
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(classId,
                                    java.lang.Long.signum(uptimeMillis) + 26,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1543416063, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Characters past length are dropped. length must not exceed chars.size, or the
                // String constructor throws.
                out[0] = String(result, 0, length)
            }

            // Builds a reflective method name from nameBytes into out[0].
            private fun methodName(base: Byte, start: Short, end: Short, out: Array<Any?>) {
                // The first byte is base*4 + 98, and each following byte subtracts the next
                // nameBytes entry, starting at index 4 − start*2. The loop writes 1 − end*2 bytes
                // and stops when i reaches −end*2, so end = 0 gives a one-byte name. ISO-8859-1
                // maps each byte to exactly one char.
                var pos = 4 - start * 2
                val last = end * 2
                var value = base * 4 + 98
                val bytes = nameBytes
                val result = ByteArray(1 - last)
                val stop = 0 - last
                var i: Int
                if (bytes == null) {
                    i = 0
                    value = pos + -stop
                    pos++
                } else {
                    i = 0
                }
                while (true) {
                    result[i] = value.toByte()
                    if (i == stop) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    i++
                    value += -bytes[pos]
                    pos++
                }
            }
        }
    }

    /**
     * Holds the shared flow counters, the decoding keys and tables, and every handler reached
     * through dispatch or through the static entry points that the listener classes call.
     */
    companion object {
        private val cipherBytes = byteArrayOf()
        private val cipherSeed = 115
        private var cipherCounter = 0
        private var cipherCursor = 1
        /**
         * Shared by all instances. Most methods set one counter from the other plus a constant
         * modulo 128, and some branch on whether the stepped value is even.
         */
        private var flowCounter = 0
        private var flowCursor = 1
        private var cipherKey = -8106753451704387924L
        private var cipherTable: CharArray? = charArrayOf()

        // Selects one of the merged handlers from the key values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The mixed bitwise and arithmetic expression reduces to first + second for any third,
            // and that sum picks the handler; any sum outside 1 to 7 falls to showConfirmDialog.
            // For example, 1854662075 + (−1854662070) = 5 selects refreshConfirmButton, and
            // 1648192619 + (−1648192619) = 0 selects showConfirmDialog.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notThird = third.inv()
            return when (first * -183 + second * 185 + (second or notFirst) * -368 + (first or notSecond or notThird) * 184
                    + ((first or second).inv() or ((notThird or first).inv() or (notFirst or notSecond).inv())) * 184) {
                1 -> invokeObserverVia(args)
                2 -> selectAccount(args)
                3 -> invokeObserver(args)
                4 -> secondTermsClicked(args)
                5 -> refreshConfirmButton(args)
                6 -> bindingFromArgs(args)
                7 -> resume(args)
                else -> showConfirmDialog(args)
            }
        }

        /**
         * Handler 4, for the second terms checkbox. When the view is a CheckBox, the binding's
         * second flag is rewritten, and an unchecked box ends the click there. A checked box is
         * set back to the binding's flag and the second terms screen opens for request 1002, so
         * acceptance itself comes through onActivityResult.
         */
        private fun secondTermsClicked(args: Array<Any?>): Any? {
            val activity = args[0] as AccountAgreementActivity
            val view = args[1] as View?
            flowCounter = (flowCursor + 21) % 128
            if (view != null && view is CheckBox) {
                val step = flowCursor + 51
                flowCounter = step % 128
                val button: CompoundButton
                if (step % 2 != 0) {
                    activity.binding().setSecondTermsAgreed(true)
                    button = view
                    if (!button.isChecked) {
                        return null
                    }
                } else {
                    activity.binding().setSecondTermsAgreed(false)
                    button = view
                    if (!button.isChecked) {
                        return null
                    }
                }
                button.isChecked = activity.binding().isSecondTermsAgreed()
            }
            activity.viewClickable(view)
            val context: Context = activity
            val intent = Intent(context, SecondTermsActivity::class.java)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val keyLength = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyLength, charArrayOf(), keyOut)
            val key = (keyOut[0] as String).intern()
            val urlLength = View.MeasureSpec.getSize(0)
            val urlOut = arrayOfNulls<Any>(1)
            decode(urlLength, charArrayOf(), urlOut)
            intent.putExtra(key, TermsUrls.resolve((urlOut[0] as String).intern(), context))
            intent.putExtra(TermsExtras.extraKey(), TermsExtras.extraValue())
            activity.startActivityForResult(intent, 1002)
            return null
        }

        /**
         * Handler 7. It runs the base onResume first. Then, if the caller wants a result and the
         * launch said the terms were already agreed, it returns RESULT_OK with a true extra and
         * finishes without showing the form.
         */
        private fun resume(args: Array<Any?>): Any? {
            val activity = args[0] as AccountAgreementActivity
            activity.superOnResume()
            if (activity.returnsResult) {
                flowCounter = (flowCursor + 119) % 128
                if (activity.viewModel().launchOptions.alreadyAgreed) {
                    val intent = Intent()
                    val keyOut = arrayOfNulls<Any>(1)
                    // The key is decoded with the same decodeTable arguments as the key that
                    // readIntent reads alreadyAgreed from.
                    decodeTable(intArrayOf(), byteArrayOf(1, 1, 0, 1, 1, 1), true, keyOut)
                    intent.putExtra((keyOut[0] as String).intern(), true)
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            flowCursor = (flowCounter + 35) % 128
            return null
        }

        /**
         * Static accessors for private state, used by nested classes such as AgreedObserver that
         * receive the activity as an argument.
         */
        @JvmStatic
        fun viewModelOf(activity: AccountAgreementActivity): AccountAgreementViewModel {
            flowCounter = (flowCursor + 1) % 128
            val model = activity.viewModel()
            flowCursor = (flowCounter + 15) % 128
            return model
        }

        @JvmStatic
        fun selectedAccountOf(activity: AccountAgreementActivity): SelectedAccount? {
            var counter = flowCounter
            val step = counter + 17
            flowCursor = step % 128
            val account = activity.selectedAccount
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            counter += 9
            flowCursor = counter % 128
            return account
        }

        /**
         * Handler 6. bindingOf reaches it to get the activity's binding cast to
         * AccountAgreementBinding.
         */
        private fun bindingFromArgs(args: Array<Any?>): Any? {
            val activity: BaseBindingActivity<*, *> = args[0] as AccountAgreementActivity
            val step = flowCounter + 15
            flowCursor = step % 128
            val binding = activity.binding() as AccountAgreementBinding
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return binding
        }

        @JvmStatic
        fun updateRowHeightsOf(activity: AccountAgreementActivity) {
            val step = flowCursor + 81
            flowCounter = step % 128
            activity.updateRowHeights()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = flowCounter + 111
            flowCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Stores the account picked elsewhere. In this code it is the only place a non-null
         * account is assigned; every other write clears it.
         */
        @JvmStatic
        fun setSelectedAccount(activity: AccountAgreementActivity, account: SelectedAccount?) {
            val step = flowCounter + 45
            var cursor = step % 128
            flowCursor = cursor
            activity.selectedAccount = account
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            cursor += 115
            flowCounter = cursor % 128
        }

        @JvmStatic
        fun returnsResultOf(activity: AccountAgreementActivity): Boolean {
            val counter = flowCounter
            flowCursor = (counter + 65) % 128
            val returns = activity.returnsResult
            val step = counter + 47
            flowCursor = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return returns
        }

        /**
         * Entry point for other classes to refresh the button. It dispatches with the same keys as
         * refreshButton.
         */
        @JvmStatic
        fun refreshButtonOf(activity: AccountAgreementActivity) {
            val step = flowCursor + 101
            flowCounter = step % 128
            if (step % 2 != 0) {
                dispatch(arrayOf<Any?>(activity), 1854662075, -1854662070, System.identityHashCode(activity))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(activity), 1854662075, -1854662070, System.identityHashCode(activity))
            flowCounter = (flowCursor + 69) % 128
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
            // CharCipherState.prepare builds the working array from the key, the input chars and
            // length. Its first four characters act as a rolling XOR key for all later characters
            // and are left out of the result.
            val state = CharCipherState()
            val prepared = CharCipherState.prepare(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), chars, length)
            state.position = 4
            cipherCursor = (cipherCounter + 119) % 128
            // Each step XORs the character at position with the header character at position % 4,
            // so position 6 uses header index 2. It then passes that value, the offset position −
            // 4 and cipherKey to a cached three-long reflective method, whose char replaces the
            // slot. The loop relies on the (state, state) call below to move state.position
            // forward.
            while (state.position < prepared.size) {
                cipherCursor = (cipherCounter + 39) % 128
                state.offset = state.position - 4
                val position = state.position
                val mixed = (prepared[state.position].code xor prepared[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val classId = 1443 - KeyEvent.keyCodeFromString("")
                        val classSize = 4 - KeyEvent.getDeadChar(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(classId, classSize,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 46078).toChar()) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        nameOf(zero.toInt(), zeroCopy.toShort(), (zeroCopy.toInt() or 0x36).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                prepared[position] = value
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val classId = Drawable.resolveOpacity(0, 0) + 1080
                        val length2d = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(classId,
                                10 - (if (length2d > 0.0f) 1 else if (length2d == 0.0f) 0 else -1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        nameOf(zero.toInt(), zeroCopy.toShort(), (zeroCopy.toInt() or 0x37).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header characters. prepared must hold at least four characters, or
            // the String constructor throws.
            val result = String(prepared, 4, prepared.size - 4)
            cipherCursor = (cipherCounter + 99) % 128
            out[0] = result
        }

        /**
         * Handler 3: treats args[0] as a one-argument function, calls it with args[1] and discards
         * the result.
         */
        private fun invokeObserver(args: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val function = args[0] as (Any?) -> Any?
            val value = args[1]
            flowCounter = (flowCursor + 25) % 128
            function.invoke(value)
            flowCursor = (flowCounter + 39) % 128
            return null
        }

        /**
         * Handler 2, for combo box picks. It calls clearError, ignores the pick when logged out,
         * and on a new index records the index, clears the chosen account and refreshes the
         * button. Picking the index already stored changes nothing.
         */
        private fun selectAccount(args: Array<Any?>): Any? {
            val activity = args[0] as AccountAgreementActivity
            val index = (args[1] as Number).toInt()
            flowCursor = (flowCounter + 121) % 128
            activity.viewModel().clearError()
            if (!SessionManager.loginState().isLoggedIn()) {
                val step = flowCounter + 51
                flowCursor = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            if (activity.selectedIndex != index) {
                val step = flowCursor + 31
                flowCounter = step % 128
                if (step % 2 != 0) {
                    activity.selectedIndex = index
                    activity.selectedAccount = null
                    dispatch(arrayOf<Any?>(activity), 1854662075, -1854662070, System.identityHashCode(activity))
                    throw NullPointerException()
                }
                activity.selectedIndex = index
                activity.selectedAccount = null
                dispatch(arrayOf<Any?>(activity), 1854662075, -1854662070, System.identityHashCode(activity))
            }
            return null
        }

        /**
         * Starts account verification when logged in, handing SecurityCheck a callback bound to
         * this activity; when logged out, it asks for login instead. clearError runs first in both
         * cases.
         */
        private fun verify(activity: AccountAgreementActivity) {
            activity.viewModel().clearError()
            if (!SessionManager.loginState().isLoggedIn()) {
                val step = flowCursor + 99
                flowCounter = step % 128
                if (step % 2 != 0) {
                    activity.requestLogin()
                    throw NullPointerException()
                }
                activity.requestLogin()
                return
            }
            activity.viewModel().startVerification()
            SecurityCheck.run(activity, AccountAgreementVerificationCallback(activity))
            val step = flowCounter + 63
            flowCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Starts FirstTermsActivity for a result with request code 1001. The first terms are
         * marked accepted only when onActivityResult sees RESULT_OK with that code.
         */
        private fun openFirstTerms(activity: AccountAgreementActivity, view: View?) {
            activity.viewClickable(view)
            val context: Context = activity
            val intent = Intent(context, FirstTermsActivity::class.java)
            val keyLength = -1 - ExpandableListView.getPackedPositionChild(0L)
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyLength, charArrayOf(), keyOut)
            val key = (keyOut[0] as String).intern()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val urlLength = java.lang.Long.signum(packedPositionForGroup)
            val urlOut = arrayOfNulls<Any>(1)
            decode(urlLength, charArrayOf(), urlOut)
            intent.putExtra(key, TermsUrls.resolve((urlOut[0] as String).intern(), context))
            intent.putExtra(TermsExtras.extraKey(), TermsExtras.extraValue())
            activity.startActivityForResult(intent, 1001)
            flowCounter = (flowCursor + 11) % 128
        }

        // Decodes an obfuscated string from cipherTable into out[0].
        private fun decodeTable(spec: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // spec supplies start, length, shift and rotation in that order. The text is built in
            // fixed stages: map every cipherTable char through a cached one-int method, copy
            // length chars from start, optionally chain each char with the previous output,
            // rotate, reverse, and finally subtract shift.
            val state = TableCipherState()
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = cipherTable
            // The mapped table is a new array and cipherTable itself is never written, so every
            // call maps the whole table again.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val step = cipherCursor + 123
                    cipherCounter = step % 128
                    if (step % 2 != 0) {
                        val c = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods.get(239555709)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 1443,
                                        KeyEvent.normalizeMetaState(0) + 4,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 46078).toChar()) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                nameOf(zero.toInt(), zeroCopy.toShort(), (zeroCopy + 3).toByte(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(239555709, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i %= 1
                    } else {
                        val c = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods.get(239555709)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(Color.red(0) + 1443,
                                        TextUtils.getCapsMode("", 0, 0) + 4,
                                        (Color.alpha(0) + 46078).toChar()) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                nameOf(zero.toInt(), zeroCopy.toShort(), (zeroCopy + 3).toByte(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(239555709, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                    }
                }
                table = decoded
            }
            // start + length must fit inside the table, or System.arraycopy throws
            // IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            // A mask entry of 1 sends a char through one cached two-int method, and 0 sends it
            // through another. Both also receive the previous output char, which starts at code 0,
            // so each output depends on the one before it.
            if (mask != null) {
                cipherCounter = (cipherCursor + 61) % 128
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index].toInt() == 1) {
                        val step = cipherCounter + 11
                        cipherCursor = step % 128
                        if (step % 2 == 0) {
                            val position = state.index
                            val current = chars[state.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(-1437533432)
                                if (method == null) {
                                    val classId = KeyEvent.normalizeMetaState(0) + 998
                                    val classSize = 51 - Color.alpha(0)
                                    val minVolume = AudioTrack.getMinVolume()
                                    val cls = ReflectionCache.loadClass(classId, classSize,
                                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 64611).toChar()) as Class<*>
                                    val zero: Byte = 0
                                    val zeroCopy: Byte = zero
                                    val nameOut = arrayOfNulls<Any>(1)
                                    nameOf(zero.toInt(), zeroCopy.toShort(), zeroCopy, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1437533432, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                            throw NullPointerException()
                        }
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1437533432)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(998 - View.MeasureSpec.getSize(0),
                                        51 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 64612).toChar()) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                nameOf(zero.toInt(), zeroCopy.toShort(), zeroCopy, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1470903126)
                            if (method == null) {
                                val classId = 1504 - TextUtils.getOffsetBefore("", 0)
                                val classSize = 19 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(classId, classSize,
                                        (1 - java.lang.Long.signum(elapsedRealtime)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // previous takes the output char rather than the input, so the chain runs on
                    // already transformed values.
                    previous = masked[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1614150256)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 99,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 54,
                                    View.MeasureSpec.getSize(0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // This is a left rotation. With abcde and rotation 2, split is 3, the first two chars
            // move to the end, and the result is cdeab.
            if (rotation > 0) {
                cipherCursor = (cipherCounter + 17) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal comes after rotation, so abcde rotated by 2 and then reversed becomes
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    cipherCounter = (cipherCursor + 35) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                    cipherCounter = (cipherCursor + 21) % 128
                }
                chars = reversed
            }
            // Each char code is reduced by spec[2]; a shift of 3 turns d (100) into a (97).
            if (shift > 0) {
                var i = 0
                while (true) {
                    state.index = i
                    if (state.index >= length) {
                        break
                    }
                    chars[state.index] = (chars[state.index].code - spec[2]).toChar()
                    i = state.index + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Mirrors secondTermsClicked for the first terms. A CheckBox click rewrites the first flag
         * and an unchecked box stops there; a checked box is reset to the flag before
         * FirstTermsActivity opens with request code 1001.
         */
        private fun onFirstTermsChecked(activity: AccountAgreementActivity, view: View?) {
            flowCounter = (flowCursor + 89) % 128
            if (view != null && view is CheckBox) {
                val step = flowCounter + 105
                flowCursor = step % 128
                val button: CompoundButton
                if (step % 2 == 0) {
                    activity.binding().setFirstTermsAgreed(true)
                    button = view
                    if (!button.isChecked) {
                        return
                    }
                } else {
                    activity.binding().setFirstTermsAgreed(false)
                    button = view
                    if (!button.isChecked) {
                        return
                    }
                }
                button.isChecked = activity.binding().isFirstTermsAgreed()
            }
            activity.viewClickable(view)
            val context: Context = activity
            val intent = Intent(context, FirstTermsActivity::class.java)
            val keyLength = ExpandableListView.getPackedPositionType(0L)
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyLength, charArrayOf(), keyOut)
            val key = (keyOut[0] as String).intern()
            val urlLength = KeyEvent.getModifierMetaStateMask().toByte() + 1
            val urlOut = arrayOfNulls<Any>(1)
            decode(urlLength, charArrayOf(), urlOut)
            intent.putExtra(key, TermsUrls.resolve((urlOut[0] as String).intern(), context))
            intent.putExtra(TermsExtras.extraKey(), TermsExtras.extraValue())
            activity.startActivityForResult(intent, 1001)
        }

        private fun openSecondTerms(activity: AccountAgreementActivity, view: View?) {
            activity.viewClickable(view)
            val context: Context = activity
            val intent = Intent(context, SecondTermsActivity::class.java)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val keyLength = java.lang.Long.signum(packedPositionForGroup)
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyLength, charArrayOf(), keyOut)
            val key = (keyOut[0] as String).intern()
            val urlLength = TextUtils.indexOf("", "", 0, 0)
            val urlOut = arrayOfNulls<Any>(1)
            decode(urlLength, charArrayOf(), urlOut)
            intent.putExtra(key, TermsUrls.resolve((urlOut[0] as String).intern(), context))
            intent.putExtra(TermsExtras.extraKey(), TermsExtras.extraValue())
            activity.startActivityForResult(intent, 1002)
            flowCursor = (flowCounter + 75) % 128
        }

        /**
         * Checks, in order, that an account is chosen, that the combo box has a selected item, and
         * that the first and then the second terms are accepted. It shows a message at the first
         * failure, and a missing combo item also finishes the activity.
         */
        private fun submit(activity: AccountAgreementActivity) {
            flowCounter = (flowCursor + 123) % 128
            // With no account, the message comes from the session store's current info. A null
            // info throws NullPointerException through !!.
            if (activity.selectedAccount == null) {
                val info = SessionManager.userStore().currentInfo()
                activity.showMessage(info!!.message())
                return
            }
            // selectedItem can still be null here, because selectedAccount and the combo box
            // selection are set through separate paths.
            val item = activity.binding().accountSelector.comboBox.selectedItem()
            if (item == null) {
                val step = flowCounter + 101
                flowCursor = step % 128
                if (step % 2 == 0) {
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeTable(intArrayOf(), byteArrayOf(0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0), false, messageOut)
                    activity.showMessage((messageOut[0] as String).intern())
                    activity.finish()
                    return
                }
                val messageOut = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), byteArrayOf(0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0), true, messageOut)
                activity.showMessage((messageOut[0] as String).intern())
                activity.finish()
                return
            }
            if (!activity.binding().isFirstTermsAgreed()) {
                val messageLength = ExpandableListView.getPackedPositionGroup(0L)
                val messageOut = arrayOfNulls<Any>(1)
                decode(messageLength, charArrayOf(), messageOut)
                activity.showMessage((messageOut[0] as String).intern())
                return
            }
            if (!activity.binding().isSecondTermsAgreed()) {
                val step = flowCursor + 93
                flowCounter = step % 128
                val message: Any?
                if (step % 2 != 0) {
                    val capsMode = TextUtils.getCapsMode("", 1, 1)
                    val messageOut = arrayOfNulls<Any>(1)
                    decode(capsMode, charArrayOf(), messageOut)
                    message = messageOut[0]
                } else {
                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                    val messageOut = arrayOfNulls<Any>(1)
                    decode(capsMode, charArrayOf(), messageOut)
                    message = messageOut[0]
                }
                activity.showMessage((message as String).intern())
                return
            }
            // Both !! reads hold because the check at the top of submit already returned when the
            // account was null.
            val account = activity.selectedAccount!!
            var value: String? = account.accountValue()
            val currentAccount = activity.selectedAccount!!
            // For accounts with requiresEncryption, the value sent is the encryptor's output for
            // the account and the combo item's encryptionKey. Without session info or an
            // encryptor, the value becomes null.
            if (currentAccount.requiresEncryption()) {
                val info = activity.viewModel().sessionStore().currentInfo()
                if (info != null) {
                    val encryptor = UserSession.Info.dispatch(arrayOf<Any?>(info), -459199833, 459199836,
                            System.identityHashCode(info)) as UserSession.Encryptor?
                    if (encryptor != null) {
                        val selected = activity.selectedAccount!!
                        value = encryptor.encrypt(selected, item.encryptionKey)
                    } else {
                        value = null
                    }
                } else {
                    value = null
                }
            }
            // The CONFIRM usage event is recorded before the null check below, so it is logged
            // even when nothing is submitted.
            val tracker = UsageTracking.tracker()
            val screen = UsageScreen.ACCOUNT_AGREEMENT
            val category = UsageCategory.AGREEMENT
            val action = UsageAction.CONFIRM
            val labelLength = ViewConfiguration.getWindowTouchSlop() shr 8
            val labelOut = arrayOfNulls<Any>(1)
            decode(labelLength, charArrayOf(), labelOut)
            tracker.ProtoBufTypeBuilder(screen, category, action, (labelOut[0] as String).intern())
            val model = activity.viewModel()
            // A null value ends submit here, without calling the view model.
            val submittedValue = value ?: return
            val keyOut = arrayOfNulls<Any>(1)
            decodeTable(intArrayOf(), byteArrayOf(0), false, keyOut)
            model.submit((keyOut[0] as String).intern(), item, submittedValue)
        }

        /**
         * The default dispatch case, reached with keys summing to 0 from onShowConfirmClick. With
         * an account chosen, it shows ConfirmDialog with decoded title, message and button texts
         * and an AccountAgreementConfirmCallback; without one, it shows the session message.
         */
        private fun showConfirmDialog(args: Array<Any?>): Any? {
            val activity = args[0] as AccountAgreementActivity
            if (activity.selectedAccount == null) {
                val step = flowCounter + 59
                flowCursor = step % 128
                if (step % 2 != 0) {
                    val info = SessionManager.userStore().currentInfo()
                    activity.showMessage(info!!.message())
                    return null
                }
                val info = SessionManager.userStore().currentInfo()
                activity.showMessage(info!!.message())
                throw NullPointerException()
            }
            val context: Context = activity
            val listener = AccountAgreementConfirmCallback(activity)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val titleLength = java.lang.Long.signum(elapsedRealtimeNanos) - 1
            val titleOut = arrayOfNulls<Any>(1)
            decode(titleLength, charArrayOf(), titleOut)
            val title = (titleOut[0] as String).intern()
            val messageOut = arrayOfNulls<Any>(1)
            decodeTable(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1,
                    1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1,
                    0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0), false, messageOut)
            val message = (messageOut[0] as String).intern()
            val confirmOut = arrayOfNulls<Any>(1)
            decodeTable(intArrayOf(), byteArrayOf(0, 0, 0, 0, 1), true, confirmOut)
            val confirmText = (confirmOut[0] as String).intern()
            val cancelLength = View.MeasureSpec.getSize(0)
            val cancelOut = arrayOfNulls<Any>(1)
            decode(cancelLength, charArrayOf(), cancelOut)
            val cancelText = (cancelOut[0] as String).intern()
            ConfirmDialog(context, title, message, confirmText, cancelText, listener).show()
            flowCursor = (flowCounter + 33) % 128
            return null
        }

        /**
         * Finishes the activity without setting a result.
         */
        private fun close(activity: AccountAgreementActivity) {
            val step = flowCounter + 19
            flowCursor = step % 128
            if (step % 2 == 0) {
                activity.finish()
                throw NullPointerException()
            }
            activity.finish()
        }

        /**
         * Returning true marks the long press as consumed, so the title's click listener does not
         * also fire.
         */
        private fun titleLongClick(activity: AccountAgreementActivity): Boolean {
            flowCounter = (flowCursor + 83) % 128
            activity.onTitleLongPressed()
            val step = flowCursor + 113
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

        /**
         * Handler 5. It pushes the login state to the selector and picks the button label from
         * three cases: logged in with an account, logged in without one, and logged out. The last
         * two cases decode with the same length expression.
         */
        private fun refreshConfirmButton(args: Array<Any?>): Any? {
            val activity = args[0] as AccountAgreementActivity
            flowCursor = (flowCounter + 23) % 128
            activity.binding().accountSelector.setLoggedIn(activity.viewModel().loginState().isLoggedIn())
            val selector = activity.binding().accountSelector
            val label: Any?
            if (activity.viewModel().loginState().isLoggedIn()) {
                val step = flowCounter + 91
                flowCursor = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (activity.selectedAccount != null) {
                    val labelLength = ViewConfiguration.getScrollDefaultDelay() shr 16
                    val labelOut = arrayOfNulls<Any>(1)
                    decode(labelLength, charArrayOf(), labelOut)
                    label = labelOut[0]
                } else {
                    val labelLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
                    val labelOut = arrayOfNulls<Any>(1)
                    decode(labelLength, charArrayOf(), labelOut)
                    label = labelOut[0]
                }
            } else {
                val labelLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
                val labelOut = arrayOfNulls<Any>(1)
                decode(labelLength, charArrayOf(), labelOut)
                label = labelOut[0]
            }
            selector.setButtonText((label as String).intern())
            return null
        }

        /**
         * Handler 1: repacks the function and value and dispatches with keys summing to 3, so the
         * call ends in invokeObserver.
         */
        private fun invokeObserverVia(args: Array<Any?>): Any? {
            val forwarded = arrayOf<Any?>(args[0] as Function1<*, *>, args[1])
            val step = flowCounter + 49
            flowCursor = step % 128
            if (step % 2 == 0) {
                dispatch(forwarded, -678093187, 678093190, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(forwarded, -678093187, 678093190, System.currentTimeMillis().toInt())
            flowCursor = (flowCounter + 101) % 128
            return null
        }

        /**
         * Keys sum to 3, so this reaches invokeObserver directly.
         */
        private fun invokeObserverOf(function: Function1<*, *>, value: Any?) {
            dispatch(arrayOf<Any?>(function, value), -678093187, 678093190, System.currentTimeMillis().toInt())
        }

        /**
         * Keys sum to 0, which falls to the default branch, so this shows the confirm dialog.
         */
        private fun showConfirmDialogOf(activity: AccountAgreementActivity) {
            dispatch(arrayOf<Any?>(activity), 1648192619, -1648192619, System.currentTimeMillis().toInt())
        }

        /**
         * Keys sum to 2 for selectAccount. The index also goes in as the third key, which does not
         * change which handler is chosen.
         */
        private fun selectAccountAt(activity: AccountAgreementActivity, index: Int) {
            dispatch(arrayOf<Any?>(activity, index), 372882864, -372882862, index)
        }

        /**
         * Keys sum to 4, which selects secondTermsClicked.
         */
        private fun onSecondTermsClick(activity: AccountAgreementActivity, view: View?) {
            dispatch(arrayOf<Any?>(activity, view), -1347762879, 1347762883, System.currentTimeMillis().toInt())
        }

        /**
         * Keys sum to 6, reaching bindingFromArgs, whose result is cast to
         * AccountAgreementBinding.
         */
        @JvmStatic
        fun bindingOf(activity: AccountAgreementActivity): AccountAgreementBinding {
            return dispatch(arrayOf<Any?>(activity), 1200086406, -1200086400,
                    System.currentTimeMillis().toInt()) as AccountAgreementBinding
        }

        /**
         * Public wrapper that lets a listener object send long presses to titleLongClick and
         * passes on its true result.
         */
        @JvmStatic
        fun onTitleLongClick(activity: AccountAgreementActivity): Boolean {
            flowCounter = (flowCursor + 57) % 128
            val handled = titleLongClick(activity)
            val step = flowCounter + 15
            flowCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return handled
        }

        /**
         * Public entry point for the verify action; all the work happens in verify.
         */
        @JvmStatic
        fun onVerifyClick(activity: AccountAgreementActivity) {
            flowCounter = (flowCursor + 111) % 128
            verify(activity)
            flowCursor = (flowCounter + 77) % 128
        }

        @JvmStatic
        fun onCloseClick(activity: AccountAgreementActivity) {
            flowCounter = (flowCursor + 107) % 128
            close(activity)
            flowCursor = (flowCounter + 53) % 128
        }

        /**
         * Keys sum to 2, so the pick goes to selectAccount with the index in args[1].
         */
        @JvmStatic
        fun onAccountSelected(activity: AccountAgreementActivity, index: Int) {
            flowCursor = (flowCounter + 115) % 128
            dispatch(arrayOf<Any?>(activity, index), 372882864, -372882862, index)
            val step = flowCounter + 91
            flowCursor = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Public entry point for the submit button; validation and submission happen in submit.
         */
        @JvmStatic
        fun onSubmitClick(activity: AccountAgreementActivity) {
            val step = flowCursor + 99
            flowCounter = step % 128
            submit(activity)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Keys sum to 0, the default dispatch case, which shows the confirm dialog.
         */
        @JvmStatic
        fun onShowConfirmClick(activity: AccountAgreementActivity) {
            flowCursor = (flowCounter + 95) % 128
            dispatch(arrayOf<Any?>(activity), 1648192619, -1648192619, System.currentTimeMillis().toInt())
            flowCounter = (flowCursor + 11) % 128
        }

        // Builds a reflective method name from cipherBytes into out[0].
        private fun nameOf(index: Int, length: Short, base: Byte, out: Array<Any?>) {
            // The first byte is 120 − base, followed by length*2 more bytes, each adding the next
            // cipherBytes entry starting at index*3 + 4. With length 0 the table is not read.
            // ISO-8859-1 maps each byte to one char.
            val bytes = cipherBytes
            val last = length * 2
            var pos = index * 3 + 4
            var value = 120 - base
            val result = ByteArray(last + 1)
            var i: Int
            if (bytes == null) {
                i = 0
                value += last
                pos++
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                i++
                value += bytes[pos]
                pos++
            }
        }
    }
}
