/*
 * Runs a detail screen as an activity. onCreate inflates the layout through data binding, ties a
 * two-page ViewPager2 to a tab strip, subscribes to the view model's event stream and status
 * LiveData, and fills a header whose action button follows the account's sign-in state. Listener
 * objects and the event pipeline call back into the companion's static entry points, and several
 * of these go through dispatch, which picks a private handler from the sum of two integer
 * arguments. Session changes arrive through onSessionStateChanged and either clear view-model
 * data, rebuild the header or finish the activity. The companion's counters are static, so all
 * instances share and update the same pair.
 */
package o

import com.torlavia.stockplus.view.activity.detail.DetailViewModel

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.reflect.Method
import com.torlavia.stockplus.R
import app.TrackingEvent
import app.TrackingScreen
import common.IndexHolder

class DetailCompanyListItemViewType : BaseActivity() {

    /**
     * Nullable so onDestroy can drop the view tree. bindingHolder unwraps it with !!, so it can be
     * used only between the setContentView in onCreate and onDestroy.
     */
    private var binding: ActivityDetailBinding? = null
    private val viewModel: DetailViewModel by viewModels()
    /**
     * Created on first access in pagerAdapter(). pageCount is fixed at 2, which bounds the
     * positions that the page callback and the tab mediator receive.
     */
    private val detailAdapter: DetailPagerAdapter by lazy { DetailPagerAdapter(this).apply { pageCount = 2 } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any bindingHolder() call, because the binding field stays null until
        // this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
        val views = bindingHolder()
        views.toolbar.toolbarTitle.setText(R.string.detail_title)
        views.toolbar.toolbarTitle.setOnClickListener(BackClickListener(this))
        views.toolbar.toolbarTitle.setOnLongClickListener(TitleLongClickListener(this))
        setCustomActionBarView(views.toolbar.root)
        // Lets LiveData-bound expressions in the layout follow this activity's lifecycle.
        views.setLifecycleOwner(this)
        views.viewPager.adapter = pagerAdapter()
        // Swiping is turned off, so pages change only through tab selection or by setting
        // currentItem in code.
        views.viewPager.isUserInputEnabled = false
        views.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the target page resets both selection LiveData values to INITIAL. The
                // model comes from dispatch with 1813540700 + (-1813540697) = 3, which routes to
                // resolveViewModel.
                if (position == DetailPagerAdapter.targetPosition()) {
                    val model = dispatch(arrayOf<Any?>(this@DetailCompanyListItemViewType), 1813540700, -1813540697, System.currentTimeMillis().toInt()) as DetailViewModel
                    model.firstSelection.value = SelectionState.INITIAL
                    model.secondSelection.value = SelectionState.INITIAL
                }
                // Runs on every page change because the button's alpha depends on the pageStates
                // entry for the current item.
                refreshActionButton(this@DetailCompanyListItemViewType)
            }
        })
        // The mediator asks configureTab for each position's label, and attach() keeps the tabs
        // and the pages in sync.
        TabLayoutMediator(views.tabLayout, views.viewPager) { tab, position ->
            val step = stateSeed + 45
            stateCounter = step % 128
            configureTab(this, tab, position)
            val next = stateCounter + 3
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }.attach()
        // Subscriptions start only after the pager exists. setupAnimators then fills the header
        // from the current session and profile.
        observeViewModel()
        setupAnimators()
        val step = stateSeed + 59
        stateCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onResume() {
        val step = stateCounter + 39
        stateSeed = step % 128
        super.onResume()
        // Re-checks the session each time the activity resumes.
        checkSession()
        val next = stateCounter + 77
        stateSeed = next % 128
    }

    override fun onDestroy() {
        val step = stateCounter + 65
        stateSeed = step % 128
        if (step % 2 == 0) {
            super.onDestroy()
            binding = null
            throw NullPointerException()
        }
        super.onDestroy()
        // Clearing the binding releases the view hierarchy held by the activity. Any later
        // bindingHolder() call throws.
        binding = null
        val next = stateCounter + 49
        stateSeed = next % 128
    }

    override fun onSessionStateChanged(action: SessionState) {
        // Routes to handleSessionState, since 255418194 + (-255418192) = 2. The third number,
        // built from the app's targetSdkVersion, cancels out of dispatch's selector and has no
        // effect on the route.
        dispatch(
            arrayOf<Any?>(this, action),
            255418194,
            -255418192,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 1628944643,
        )
    }

    /**
     * Exposes the base-class handler so that handleSessionState, which runs in the companion and
     * cannot use super, can still call it first.
     */
    private fun superOnSessionStateChanged(action: SessionState) {
        super.onSessionStateChanged(action)
    }

    /**
     * Returns the binding through !!, so it throws NullPointerException before onCreate assigns
     * the binding or after onDestroy clears it.
     */
    private fun bindingHolder(): ActivityDetailBinding {
        val step = stateSeed + 103
        stateCounter = step % 128
        val current = binding!!
        val next = stateSeed + 113
        stateCounter = next % 128
        return current
    }

    private fun pagerAdapter(): DetailPagerAdapter {
        val step = stateCounter + 49
        stateSeed = step % 128
        if (step % 2 == 0) {
            detailAdapter
            throw NullPointerException()
        }
        val value = detailAdapter
        val next = stateSeed + 59
        stateCounter = next % 128
        return value
    }

    private fun requireViewModel(): DetailViewModel {
        val step = stateCounter + 45
        stateSeed = step % 128
        if (step % 2 == 0) {
            viewModel
            throw NullPointerException()
        }
        val value = viewModel
        val next = stateCounter + 91
        stateSeed = next % 128
        return value
    }

    /**
     * Builds the event pipeline. The view model's events are combined with a scheduler and a
     * buffer size, optionally passed through a global hook, and bound to a scope derived from this
     * activity's lifecycle. The result is then subscribed so each value reaches the handler below
     * via dispatch. Finally, statusEvent is observed with the same owner.
     */
    private fun observeViewModel() {
        val events = requireViewModel().events
        val scheduler = ArraysKt___ArraysKtwithIndex4.isValidPerfMetric()
        val bufferSize = remove.findIgnoreUnknownProperties()
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(scheduler, "scheduler is null")
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(bufferSize, "bufferSize")
        @Suppress("UNCHECKED_CAST")
        var observable = getOriginalKoreanName(events, scheduler, false, bufferSize) as remove<Any?>
        val hook = lambdafetch4.ChannelKtcollect1
        // When the hook field is set, the observable is replaced by whatever the hook returns for
        // it. Otherwise the original observable is kept.
        if (hook != null) {
            val step = stateSeed + 51
            stateCounter = step % 128
            if (step % 2 != 0) {
                lambdafetch4.BuiltInFictitiousFunctionClassFactory(hook, observable)
                throw NullPointerException()
            }
            @Suppress("UNCHECKED_CAST")
            observable = lambdafetch4.BuiltInFictitiousFunctionClassFactory(hook, observable) as remove<Any?>
        }
        val owner: LifecycleOwner = this
        val scopeProvider = InAppMessageSlideupViewapplyWindowInsets1.isCompatVectorFromResourcesEnabled(owner) as getLayoutList
        val scope = consumePrependGenerationIdAsFlow.findIgnoreUnknownProperties { setAutoCompleteMode.`access$16900`(scopeProvider) }
        // A null scope stops setup here with a NullPointerException, before any subscription is
        // made.
        if (scope == null) {
            throw NullPointerException("scope == null")
        }
        @Suppress("UNCHECKED_CAST")
        val converted = getBoxStrokeWidthFocused.ProtoBufTypeBuilder(
            `InAppMessageFullViewresetMessageMargins111$1`(scope) as onHttpUnauthorized<Any?, Any?>,
            "converter is null",
        ).BuiltInFictitiousFunctionClassFactory(observable)
        @Suppress("UNCHECKED_CAST")
        val proxy = converted as clearField<Any?>
        // Calls the looked-up handler method on each emitted value with this activity as context
        val handler: (Any?) -> Unit = { value ->
            try {
                val context: Context = this
                val args = arrayOf<Any?>(context)
                // The Method is cached under a fixed key, so the class load and the getMethod
                // lookup happen only for the first value. Later values reuse the cached Method.
                var method: Any? = ReflectionCache.methods.get(1626482981)
                if (method == null) {
                    val c = (24374 - View.combineMeasuredStates(0, 0)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        c,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32,
                        1759 - (ViewConfiguration.getScrollBarSize() shr 8),
                    ) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                    ReflectionCache.methods.put(1626482981, method)
                }
                (method as Method).invoke(value, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // lets the subscriber see the invoked method's own exception.
                throw e.cause ?: e
            }
        }
        proxy.isCompatVectorFromResourcesEnabled { value ->
            val step = stateSeed + 37
            stateCounter = step % 128
            // Since 1414751588 + (-1414751587) = 1, dispatch sends the handler and the value to
            // invokeHandler, which applies one to the other.
            dispatch(arrayOf<Any?>(handler, value), 1414751588, -1414751587, System.currentTimeMillis().toInt())
            val next = stateSeed + 41
            stateCounter = next % 128
        }
        // Status updates go to StatusObserver with this activity as owner, so LiveData delivers
        // them only while the activity is at least started.
        requireViewModel().statusEvent.observe(owner, StatusObserver(this))
        val step = stateCounter + 29
        stateSeed = step % 128
    }

    /**
     * Fills the header: it resets the header view, sets the action button's listener and tracking
     * context, loads the header items and the logo, then restyles the action button. The UPDATED
     * and REFRESHED session states call it again, so every step must be repeatable on the same
     * views.
     */
    private fun setupAnimators() {
        bindingHolder().header.headerView.reset()
        bindingHolder().header.actionButton.setOnClickListener(ActionClickListener(this))
        bindingHolder().header.headerView.setTrackingHelper(TrackingScreen.DETAIL, TrackingSection.HEADER)
        val headerView = bindingHolder().header.headerView
        val config = AppSession.headerConfig()
        var logoUrl: String? = null
        val items: Any?
        try {
            // The items come from a method that is looked up by reflection on the config object
            // and cached under -944550709. Any exception it throws is unwrapped, as in
            // observeViewModel.
            var method: Any? = ReflectionCache.methods.get(-944550709)
            if (method == null) {
                val c = AndroidCharacter.getMirror('0') - 48
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(
                    c,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 37,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 150,
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                ReflectionCache.methods.put(-944550709, method)
            }
            items = (method as Method).invoke(config)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The unchecked cast means a value that is not a List fails here with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val list = items as List<Nothing>
        // Only a signed-in account passes its user id as the selected item. Otherwise setItem
        // receives null.
        val selectedId = if (AppSession.account().isSignedIn()) AppSession.account().userId() else null
        headerView.setItem(list, selectedId)
        // With no current profile, the logo image is left untouched. With a profile but no logo,
        // loadImageUrl is called with a null URL.
        val profile = AppSession.profileStore().currentProfile()
        if (profile != null) {
            val step = stateCounter + 37
            stateSeed = step % 128
            if (step % 2 == 0) {
                bindingHolder().header.logoImage
                profile.logo
                throw NullPointerException()
            }
            val view: ImageView = bindingHolder().header.logoImage
            val logo = profile.logo
            if (logo != null) {
                val next = stateSeed + 47
                stateCounter = next % 128
                logoUrl = logo.url
            }
            ImageLoader.loadImageUrl(view, logoUrl)
        }
        // Runs last so the button reflects the same sign-in state used for the header items.
        updateActionButton()
    }

    /**
     * Sets the action button's label, text color, background and content description from the
     * account state. When signed in, it uses the signed-in color and drawable, and picks the label
     * by whether the display name is empty. When signed out, the default color resource serves as
     * the background.
     */
    private fun updateActionButton() {
        var tabTextColor = getColor(R.color.action_text)
        // Starts as a color resource, which setBackgroundResource also accepts. The signed-in
        // branch replaces it with a drawable.
        var style = R.color.action_background
        val title: String
        val contentDesc: String
        if (AppSession.account().isSignedIn()) {
            val step = stateCounter + 43
            stateSeed = step % 128
            tabTextColor = getColor(R.color.action_text_signed_in)
            style = R.drawable.action_background_signed_in
            val next: Int
            // An empty display name takes the label from resources. Otherwise both the label and
            // the description come from decodeString.
            if (AppSession.account().displayName().length == 0) {
                title = getString(R.string.action_button_label)
                val out = arrayOfNulls<Any>(1)
                decodeString(false, intArrayOf(), byteArrayOf(), out)
                contentDesc = (out[0] as String).intern()
                next = stateCounter + 123
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString(false, intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0), out)
                title = (out[0] as String).intern()
                val out1 = arrayOfNulls<Any>(1)
                decodeString(true, intArrayOf(), null, out1)
                contentDesc = (out1[0] as String).intern()
                next = stateCounter + 31
            }
            stateSeed = next % 128
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(), out)
            title = (out[0] as String).intern()
            val out1 = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(), out1)
            contentDesc = (out1[0] as String).intern()
        }
        bindingHolder().header.actionButton.run {
            text = title
            setTextColor(tabTextColor)
            setBackgroundResource(style)
            contentDescription = contentDesc
            // Signed-in users see the button at 0.3 alpha while pageStates is true for the current
            // page. This matches handleActionClick, which ignores clicks in that state. The !!
            // requires an entry for that page.
            alpha = if (AppSession.account().isSignedIn() &&
                requireViewModel().pageStates[bindingHolder().viewPager.currentItem]!!
            ) {
                0.3f
            } else {
                1.0f
            }
        }
    }

    companion object {
        /**
         * Byte source that decodeBytes indexes into while building a method name.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val keyBase = 37
        private var callIndexPrev = 0
        private var callStep = 1
        /**
         * Shared counters kept in 0..127 by the % 128 on each update. Both start non-negative and
         * only positive constants are added to them, so the remainders never go negative.
         */
        private var stateCounter = 0
        private var stateSeed = 1
        /**
         * Character table that decodeString maps and then slices.
         */
        private var stringChars: CharArray? = charArrayOf()

        // Routes to the handler selected by the arithmetic on the three numbers
        @JvmStatic
        fun dispatch(os: Array<Any?>, methodId: Int, yPrev: Int, uStart: Int): Any? {
            val notMethod = methodId.inv()
            val notPrev = yPrev.inv()
            val both = (notMethod or notPrev).inv()
            // The expression reduces to methodId + yPrev. The three 446 terms add up to (methodId
            // or yPrev) + (methodId and yPrev), which equals methodId + yPrev, so after the -445
            // multiple exactly one copy remains and uStart drops out. For example, 1813540700 +
            // (-1813540697) = 3 selects resolveViewModel, and -416753669 + 416753669 = 0 falls to
            // handleActionClick.
            val selector = methodId * -445 + yPrev * -445 +
                ((uStart.inv() or notPrev).inv() or both) * 446 +
                ((methodId or notPrev or uStart).inv() or (yPrev or notMethod).inv()) * 446 +
                both * 446
            return when (selector) {
                1 -> invokeHandler(os)
                2 -> handleSessionState(os)
                3 -> resolveViewModel(os)
                else -> handleActionClick(os)
            }
        }

        /**
         * Selector 3 returns the instance's view model. The page callback and viewModelOf use this
         * route.
         */
        private fun resolveViewModel(os: Array<Any?>): Any? {
            val instance = os[0] as DetailCompanyListItemViewType
            val step = stateSeed + 45
            stateCounter = step % 128
            val model = instance.requireViewModel()
            val next = stateSeed + 9
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return model
        }

        /**
         * Public entry that restyles the action button. The page callback and the step callback in
         * handleActionClick both use it.
         */
        @JvmStatic
        fun refreshActionButton(instance: DetailCompanyListItemViewType) {
            val step = stateSeed + 63
            stateCounter = step % 128
            val parity = step % 2
            instance.updateActionButton()
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = stateSeed + 31
            stateCounter = next % 128
        }

        /**
         * Closes the activity and is reached through onBackClick.
         */
        private fun finishActivity(instance: DetailCompanyListItemViewType) {
            val step = stateCounter + 37
            stateSeed = step % 128
            instance.finish()
            val next = stateCounter + 15
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Always returns true, and onTitleLongClick passes that value on as its result.
         */
        private fun handleTitleLongClick(instance: DetailCompanyListItemViewType): Boolean {
            val step = stateCounter + 99
            stateSeed = step % 128
            instance.setRepresentative()
            val next = stateSeed + 39
            stateCounter = next % 128
            return true
        }

        /**
         * Labels the target position with tab_title_target and each other position with
         * tab_title_other.
         */
        private fun configureTab(instance: DetailCompanyListItemViewType, tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
            val step = stateCounter + 121
            stateSeed = step % 128
            if (step % 2 != 0) {
                tab.text = instance.getString(
                    if (position == DetailPagerAdapter.targetPosition()) {
                        R.string.tab_title_target
                    } else {
                        R.string.tab_title_other
                    },
                )
                val next = stateCounter + 13
                stateSeed = next % 128
                return
            }
            DetailPagerAdapter.targetPosition()
            throw NullPointerException()
        }

        /**
         * Selector 1: os[0] is a one-argument function and os[1] is the value passed to it. The
         * function's result is discarded and null is returned.
         */
        private fun invokeHandler(os: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val function = os[0] as (Any?) -> Any?
            val value = os[1]
            val step = stateSeed + 115
            stateCounter = step % 128
            if (step % 2 != 0) {
                function(value)
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val overflow = 53 / 0
            } else {
                function(value)
            }
            val next = stateCounter + 79
            stateSeed = next % 128
            if (next % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val overflow = 61 / 0
            }
            return null
        }

        /**
         * Toasts the current profile's name, or null text when there is no profile. The duration 0
         * is Toast.LENGTH_SHORT.
         */
        private fun toastProfileName(instance: DetailCompanyListItemViewType) {
            val context: Context = instance
            val profile = AppSession.profileStore().currentProfile()
            val name: String?
            if (profile != null) {
                val step = stateCounter + 5
                stateSeed = step % 128
                name = profile.name()
            } else {
                val step = stateSeed + 63
                stateCounter = step % 128
                name = null
            }
            Toast.makeText(context, name, 0).show()
        }

        /**
         * Selector 0, and any selector not matched above, lands here. Signed-out users get a
         * tracking event and a session check. Signed-in users on a page whose pageStates entry is
         * true get no action. Otherwise the request flow starts.
         */
        private fun handleActionClick(os: Array<Any?>): Any? {
            val instance = os[0] as DetailCompanyListItemViewType
            if (!AppSession.account().isSignedIn()) {
                val step = stateSeed + 9
                stateCounter = step % 128
                EventTracker.getInstance().trackEvent(TrackingScreen.DETAIL, TrackingSection.HEADER, TrackingEvent.ACTION_SIGNED_OUT)
                instance.checkSession()
                val next = stateCounter + 41
                stateSeed = next % 128
                return null
            }
            if (instance.requireViewModel().pageStates[instance.bindingHolder().viewPager.currentItem]!!) {
                return null
            }
            EventTracker.getInstance().trackEvent(TrackingScreen.DETAIL, TrackingSection.HEADER, TrackingEvent.ACTION_SIGNED_IN)
            // AppSession.prepare runs before the request starts and again inside onResult, before
            // submit.
            AppSession.prepare()
            // The start callback forwards its first four results to submit, together with a null
            // fifth argument, the DEFAULT step and a step callback. The contentDescription it
            // receives is not forwarded.
            ActionRequests.start(
                instance,
                object : ActionResultCallback {
                    override fun onResult(
                        headerType: String,
                        headerIntentToSwitchToFreeDialog: String?,
                        toolbarColors: ByteArray?,
                        footerActionTextColor: Int,
                        contentDescription: String?,
                    ) {
                        AppSession.prepare()
                        val step = RequestStep.DEFAULT
                        val callback = object : StepCallback {
                            override fun onStep(response: RequestStep, uiAction: Int) {
                                // Once a step is reported, the button is restyled and COMPLETED is
                                // posted through SessionEvents.
                                refreshActionButton(instance)
                                SessionEvents.post(SessionState.COMPLETED)
                            }
                        }
                        ActionRequests.submit(
                            headerType,
                            headerIntentToSwitchToFreeDialog,
                            toolbarColors,
                            footerActionTextColor,
                            null,
                            step,
                            callback,
                        )
                    }
                },
            )
            return null
        }

        /**
         * Selector 2 runs the base handler first, then acts on the state. CLEARED nulls the three
         * data LiveData values and restyles the button. SIGNED_OUT and EXPIRED do the same and
         * also call updateHead. UPDATED and REFRESHED rebuild the header, and CLOSED finishes the
         * activity. Any other state does nothing.
         */
        private fun handleSessionState(os: Array<Any?>): Any? {
            val instance = os[0] as DetailCompanyListItemViewType
            val state = os[1] as SessionState
            val step = stateSeed + 55
            stateCounter = step % 128
            if (step % 2 == 0) {
                instance.superOnSessionStateChanged(state)
                when (state) {
                    SessionState.CLEARED -> {
                        val model = instance.requireViewModel()
                        // LiveData.setValue must be called on the main thread, so this path has to
                        // run there.
                        model.primaryData.setValue(null)
                        model.secondaryData.setValue(null)
                        model.extraData.setValue(null)
                        instance.updateActionButton()
                        return null
                    }
                    SessionState.UPDATED, SessionState.REFRESHED -> {
                        instance.setupAnimators()
                        val next = stateCounter + 91
                        stateSeed = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        return null
                    }
                    SessionState.CLOSED -> {
                        instance.finish()
                        return null
                    }
                    SessionState.SIGNED_OUT, SessionState.EXPIRED -> {
                        val model = instance.requireViewModel()
                        model.primaryData.setValue(null)
                        model.secondaryData.setValue(null)
                        model.extraData.setValue(null)
                        AppSession.account().updateHead()
                        instance.updateActionButton()
                        return null
                    }
                    else -> return null
                }
            }
            instance.superOnSessionStateChanged(state)
            state.ordinal
            throw NullPointerException()
        }

        /**
         * Same route as the subscriber lambda: selector 1, which reaches invokeHandler.
         */
        private fun runHandler(function: (Any?) -> Unit, value: Any?) {
            dispatch(arrayOf<Any?>(function, value), 1414751588, -1414751587, System.currentTimeMillis().toInt())
        }

        /**
         * Selector 0 routes to handleActionClick with this instance.
         */
        private fun performAction(instance: DetailCompanyListItemViewType) {
            dispatch(arrayOf<Any?>(instance), -416753669, 416753669, System.currentTimeMillis().toInt())
        }

        /**
         * Selector 3 returns the view model through resolveViewModel.
         */
        @JvmStatic
        fun viewModelOf(instance: DetailCompanyListItemViewType): DetailViewModel {
            return dispatch(arrayOf<Any?>(instance), 1813540700, -1813540697, System.currentTimeMillis().toInt()) as DetailViewModel
        }

        /**
         * Entry for title long presses that returns the result of handleTitleLongClick.
         */
        @JvmStatic
        fun onTitleLongClick(instance: DetailCompanyListItemViewType): Boolean {
            val step = stateSeed + 41
            stateCounter = step % 128
            if (step % 2 != 0) {
                handleTitleLongClick(instance)
                throw NullPointerException()
            }
            val handled = handleTitleLongClick(instance)
            val next = stateCounter + 81
            stateSeed = next % 128
            return handled
        }

        /**
         * Entry that shows the current profile name as a toast.
         */
        @JvmStatic
        fun showProfileName(instance: DetailCompanyListItemViewType) {
            val step = stateSeed + 117
            stateCounter = step % 128
            val parity = step % 2
            toastProfileName(instance)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Entry for the header action button. It dispatches with selector 0, the same route as
         * performAction.
         */
        @JvmStatic
        fun onActionClick(instance: DetailCompanyListItemViewType) {
            val step = stateCounter + 43
            stateSeed = step % 128
            dispatch(arrayOf<Any?>(instance), -416753669, 416753669, System.currentTimeMillis().toInt())
            val next = stateSeed + 37
            stateCounter = next % 128
        }

        /**
         * Entry for the back action, which finishes the activity through finishActivity.
         */
        @JvmStatic
        fun onBackClick(instance: DetailCompanyListItemViewType) {
            val step = stateCounter + 9
            stateSeed = step % 128
            val parity = step % 2
            finishActivity(instance)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = stateSeed + 125
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds a string from the character table using looked-up char transforms
        private fun decodeString(z: Boolean, indices: IntArray, b: ByteArray?, out: Array<Any?>) {
            // holder.index serves as the loop position in each pass below. The same holder is also
            // handed to the reflected step method.
            val holder = IndexHolder()
            // indices holds start, length, shift and rotation in its first four slots, and start +
            // length must lie within the character table.
            val start = indices[0]
            val length = indices[1]
            val shift = indices[2]
            val rotation = indices[3]
            var chars = stringChars
            // When the table is present, each char is replaced by the result of a reflected
            // one-argument mapping cached under 239555709. The slice is taken from this mapped
            // copy, and the table itself is left unchanged.
            if (chars != null) {
                val step = callStep + 65
                callIndexPrev = step % 128
                val size = chars.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val code = chars[index]
                    val value = try {
                        val args = arrayOf<Any?>(code.code)
                        var method: Any? = CharDecoder.methods.get(239555709)
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            val classId = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 1443
                            val nameLength = 4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val decoderClass = CharDecoder.loadClass(
                                classId,
                                nameLength,
                                (46078 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            ) as Class<*>
                            val b0: Byte = 0
                            val b1 = (b0 + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b0.toInt(), b1.toShort(), (b1 - 1).toByte().toInt(), nameOut)
                            // The method name comes from decodeBytes rather than from a literal.
                            method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            CharDecoder.methods.put(239555709, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                chars = mapped
            }
            var copied = CharArray(length)
            // Takes length chars, beginning at start, from the table or from its mapped copy.
            System.arraycopy(chars, start, copied, 0, length)
            // With a flag array, each position is rebuilt from its own char and the previous
            // output char. A b value of 1 selects one cached method and any other value selects
            // the second, so b must hold at least length entries.
            if (b != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (b[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = copied[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = CharDecoder.methods.get(-1437533432)
                            if (method == null) {
                                val classId = (ViewConfiguration.getWindowTouchSlop() shr 8) + 998
                                val nameLength = (android.os.Process.myPid() shr 22) + 51
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val decoderClass = CharDecoder.loadClass(
                                    classId,
                                    nameLength,
                                    (64612 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                ) as Class<*>
                                val b0: Byte = 0
                                val b1: Byte = b0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(b0.toInt(), b1.toShort(), b1.toInt(), nameOut)
                                method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CharDecoder.methods.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = holder.index
                        val current = copied[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = CharDecoder.methods.get(1470903126)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (CharDecoder.loadClass(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1504,
                                    19 - TextUtils.getTrimmedLength(""),
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CharDecoder.methods.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The predecessor for the next position is this position's output, so each
                    // char depends on all the chars decoded before it.
                    previous = decoded[holder.index]
                    // holder.index is not incremented in this loop. It advances only through this
                    // reflected call, which receives the holder as both arguments.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = CharDecoder.methods.get(1614150256)
                        if (method == null) {
                            val classId = (android.os.Process.myPid() shr 22) + 99
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (CharDecoder.loadClass(
                                classId,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 53,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CharDecoder.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                copied = decoded
            }
            var position: Int
            // A positive rotation moves the first rotation chars to the end, and rotation must not
            // exceed length. For length 5 and rotation 2, c0 c1 c2 c3 c4 becomes c2 c3 c4 c0 c1.
            if (rotation > 0) {
                val step = callStep + 35
                callIndexPrev = step % 128
                val buffer = CharArray(length)
                position = 0
                System.arraycopy(copied, 0, buffer, 0, length)
                val tail = length - rotation
                System.arraycopy(buffer, 0, copied, tail, rotation)
                System.arraycopy(buffer, rotation, copied, 0, tail)
            } else {
                position = 0
            }
            // z reverses the result. position is 0 after either branch above, so the loop starts
            // at index 0; for length 3, a b c becomes c b a.
            if (z) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = position
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = copied[length - holder.index - 1]
                    position = holder.index + 1
                }
                copied = reversed
            }
            // A positive shift subtracts indices[2] from each char code. For example, 'd' with a
            // shift of 3 becomes 'a'.
            if (shift > 0) {
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    copied[holder.index] = copied[holder.index] - indices[2]
                    next = holder.index + 1
                }
            }
            // The result is returned through out[0] rather than a return value, and the callers
            // read it from there and intern it.
            out[0] = String(copied)
        }

        /**
         * Builds a byte array with 1 - 4k entries, writing a running value into it and then
         * converting it to a String. With k = 0 the array has one element, and the loop returns
         * after its first write without reading encodedBytes.
         */
        private fun decodeBytes(i: Int, l: Short, k: Int, out: Array<Any?>) {
            val scaled = k * 4
            var index = 3 - i * 4
            var value = 120 - l * 3
            val source = encodedBytes
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // The deprecated String(byte[], int hibyte) constructor puts hibyte 0 into
                    // each char's high byte, so each byte becomes one char in the range 0 to 255.
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next source byte, which makes the
                // output a running sum over encodedBytes.
                position++
                value = source!![index] + value
            }
        }
    }
}
