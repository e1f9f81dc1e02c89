/*
 * Handles taps on the five trend tabs, with ExchangeCountry.USA given to every click log. Each
 * accepted tap logs a tab click, writes the tab index 0 to 4 into the view model's MarketTabState,
 * and resets and attaches one of the tab adapters to the list. It then reads TrendDisplayOptions
 * from the preference store and publishes a ToggleState built from one of its flags. The fourth
 * and fifth tabs first read a boolean under a decoded key and return early when it is false. Store
 * methods are found by reflection once and cached by integer key in ReflectionCache.methods. After
 * an accepted tap, the binding's tab state is re-read, the fragment is dispatched and its content
 * refreshed.
 */
package o

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * The tab adapters are lateinit, so every one onTabClicked touches must be assigned before the
 * first click; reading an unassigned lateinit property throws
 * UninitializedPropertyAccessException.
 */
class UsMarketTrendFragment : BaseMarketFragment<UsMarketTrendViewModel, FragmentUsMarketTrendBinding>() {

    /**
     * Attached to the list for both the first and the second tab, and reset before each of those
     * attachments.
     */
    private lateinit var primaryTabAdapter: PrimaryTabAdapter

    private lateinit var fourthTabAdapter: FourthTabAdapter

    /**
     * Public and lateinit, so any caller that reads it before it is assigned gets
     * UninitializedPropertyAccessException.
     */
    lateinit var datePickerDialog: DatePickerDialog

    private lateinit var fifthTabAdapter: FifthTabAdapter

    private lateinit var thirdTabAdapter: ThirdTabAdapter

    companion object {
        // Counters that drive the opaque branch conditions.
        private var branchCounter = 0
        /**
         * Written after each sum built from branchCounter. For example, with branchCounter at 0,
         * the second-tab branch stores 45 % 128 = 45.
         */
        private var branchRemainder = 0

        // State of the string decoder.
        private var decodeChars: CharArray? = null
        private var decodeFlag = false
        private var decodeMode = false
        private var decodeKeys: CharArray? = null
        private var decodeOffset = 0

        // Switches the list to the clicked tab, logs the click and publishes the
        // tab's toggle state read from the stored display options.
        @JvmStatic
        private fun onTabClicked(fragment: UsMarketTrendFragment, view: View) {
            // Hidden before the branch runs, so the notice only stays visible when the fifth-tab
            // branch turns it on again.
            fragment.binding.noticeText.visibility = View.GONE
            when (view.id) {
                R.id.flow -> {
                    // The view model is wrapped in a one-element array, and its identity hash is
                    // passed as the last argument. The result is cast to TrendEventLogger, so a
                    // different return type throws ClassCastException before anything is logged.
                    val loggerArgs = arrayOf<Any?>(fragment.viewModel)
                    (EventLoggerProvider.dispatch(loggerArgs, 959503951, -959503946, System.identityHashCode(loggerArgs[0])) as TrendEventLogger)
                        .logTabClick(ExchangeCountry.USA, TrendTabEvent.FIRST_TAB.eventName())
                    val stateArgs = arrayOf<Any?>(fragment.viewModel)
                    // Stores the selected tab index, 0 here. The same index is passed both inside
                    // the argument array and as the final argument, and every tab branch follows
                    // this pattern with its own index.
                    MarketTabState.dispatch(
                        arrayOf<Any?>(
                            UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState,
                            0
                        ),
                        1560359511, -1560359508, 0
                    )
                    // Reset comes before setAdapter, so the list binds to the adapter in its reset
                    // state.
                    fragment.primaryTabAdapter.reset()
                    fragment.binding.listView.setAdapter(fragment.primaryTabAdapter)
                    // The store is the receiver of the reflective call below. Whatever it returns
                    // is cast to a nullable TrendDisplayOptions.
                    val store = fragment.viewModel.preferenceStore()
                    val options = try {
                        // A cached Method is reused, so the class is loaded and getMethod runs
                        // only on the first tap that finds this slot empty. The same key is used
                        // by every tab branch that reads the display options, so whichever runs
                        // first fills it for all the others.
                        var method = ReflectionCache.methods[1604200470]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                38 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 150
                            ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            // Stores the looked-up method so later taps skip the class load and
                            // the getMethod call.
                            ReflectionCache.methods[1604200470] = method
                        }
                        (method as Method).invoke(store) as TrendDisplayOptions?
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception; when there is no cause, the caught one is rethrown.
                        throw e.cause ?: e
                    }
                    // A null result skips publishing, but the tab switch and the final refresh
                    // still run.
                    if (options != null) {
                        ToggleStateEvents.publish(ToggleState.from(options.primaryTabFlag))
                    }
                }
                R.id.secondTab -> {
                    val loggerArgs = arrayOf<Any?>(fragment.viewModel)
                    (EventLoggerProvider.dispatch(loggerArgs, 959503951, -959503946, System.identityHashCode(loggerArgs[0])) as TrendEventLogger)
                        .logTabClick(ExchangeCountry.USA, TrendTabEvent.SECOND_TAB.eventName())
                    val stateArgs = arrayOf<Any?>(fragment.viewModel)
                    MarketTabState.dispatch(
                        arrayOf<Any?>(
                            UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState,
                            1
                        ),
                        1560359511, -1560359508, 1
                    )
                    // The second tab attaches the same primaryTabAdapter as the first, after
                    // resetting it again.
                    fragment.primaryTabAdapter.reset()
                    fragment.binding.listView.setAdapter(fragment.primaryTabAdapter)
                    val store = fragment.viewModel.preferenceStore()
                    val options = try {
                        var method = ReflectionCache.methods[1604200470]
                        if (method == null) {
                            // Uptime is reduced to its sign, -1, 0 or 1, before it is used in the
                            // first loadClass argument.
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                38 - View.resolveSizeAndState(0, 0, 0),
                                Color.rgb(0, 0, 0) + 16777366
                            ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ReflectionCache.methods[1604200470] = method
                        }
                        (method as Method).invoke(store) as TrendDisplayOptions?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (options != null) {
                        // With branchCounter at 0, this gives 45, and branchRemainder becomes 45.
                        val next = branchCounter + 45
                        branchRemainder = next % 128
                        ToggleStateEvents.publish(ToggleState.from(options.primaryTabFlag))
                    }
                }
                R.id.thirdTab -> {
                    val loggerArgs = arrayOf<Any?>(fragment.viewModel)
                    (EventLoggerProvider.dispatch(loggerArgs, 959503951, -959503946, System.identityHashCode(loggerArgs[0])) as TrendEventLogger)
                        .logTabClick(ExchangeCountry.USA, TrendTabEvent.THIRD_TAB.eventName())
                    val stateArgs = arrayOf<Any?>(fragment.viewModel)
                    MarketTabState.dispatch(
                        arrayOf<Any?>(
                            UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState,
                            2
                        ),
                        1560359511, -1560359508, 2
                    )
                    // The third tab switches to its own adapter; the toggle below still reads
                    // primaryTabFlag.
                    fragment.thirdTabAdapter.reset()
                    fragment.binding.listView.setAdapter(fragment.thirdTabAdapter)
                    val store = fragment.viewModel.preferenceStore()
                    val options = try {
                        var method = ReflectionCache.methods[1604200470]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                                TextUtils.getCapsMode("", 0, 0) + 150
                            ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ReflectionCache.methods[1604200470] = method
                        }
                        (method as Method).invoke(store) as TrendDisplayOptions?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (options != null) {
                        ToggleStateEvents.publish(ToggleState.from(options.primaryTabFlag))
                    }
                }
                R.id.fourthTab -> {
                    // With branchCounter at 0, this gives 11, and branchRemainder becomes 11.
                    // Nothing here depends on the result.
                    val next = branchCounter + 11
                    branchRemainder = next % 128
                    val store = fragment.viewModel.preferenceStore()
                    // decode returns its result through this one-slot array. The cast below throws
                    // if slot 0 is left null or holds something other than a String.
                    val keyArgs = arrayOfNulls<Any>(1)
                    decode(true, intArrayOf(0, 8, 175, 1), null, keyArgs)
                    // Interning means this key is the canonical String instance for its contents,
                    // and that instance is passed to the store lookup.
                    val key = (keyArgs[0] as String).intern()
                    // The key and true are passed as the two arguments. The method is looked up
                    // with a boxed Boolean parameter type, so getMethod only matches a declaration
                    // whose second parameter is the object type.
                    val tabEnabled = try {
                        val args = arrayOf<Any?>(key, true)
                        var method = ReflectionCache.methods[869483623]
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 38,
                                150 - Color.green(0)
                            ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", String::class.java, Boolean::class.javaObjectType)
                            // Cached under its own key, separate from the display-options method,
                            // so each lookup is done once.
                            ReflectionCache.methods[869483623] = method
                        }
                        (method as Method).invoke(store, *args) as Boolean
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the stored value is false, the binding is reset to the view model's
                    // current tab state and the method returns. That happens before any logging,
                    // adapter change or state write, and it also skips the shared refresh at the
                    // end.
                    if (!tabEnabled) {
                        val stateArgs = arrayOf<Any?>(fragment.viewModel)
                        fragment.binding.setTabState(
                            UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState
                        )
                        return
                    }
                    val loggerArgs = arrayOf<Any?>(fragment.viewModel)
                    (EventLoggerProvider.dispatch(loggerArgs, 959503951, -959503946, System.identityHashCode(loggerArgs[0])) as TrendEventLogger)
                        .logTabClick(ExchangeCountry.USA, TrendTabEvent.FOURTH_TAB.eventName())
                    // This is reached only when the stored value is true, so the click is logged
                    // and index 3 is recorded after the gate passes.
                    val stateArgs = arrayOf<Any?>(fragment.viewModel)
                    MarketTabState.dispatch(
                        arrayOf<Any?>(
                            UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState,
                            3
                        ),
                        1560359511, -1560359508, 3
                    )
                    // Unlike the other tabs, the fourth tab makes an extra dispatch on the current
                    // tab state before attaching its adapter. The adapter is reset before that
                    // dispatch and attached after it.
                    fragment.fourthTabAdapter.reset()
                    val selectedStateArgs = arrayOf<Any?>(fragment.viewModel)
                    val selectedArgs = arrayOf<Any?>(
                        UsMarketTrendViewModel.dispatch(selectedStateArgs, -660110229, 660110230, System.identityHashCode(selectedStateArgs[0])) as MarketTabState
                    )
                    MarketTabState.dispatch(selectedArgs, 133231305, -133231305, System.identityHashCode(selectedArgs[0]))
                    fragment.binding.listView.setAdapter(fragment.fourthTabAdapter)
                    // The store is fetched again for the options read, separate from the one used
                    // for the enabled check.
                    val optionsStore = fragment.viewModel.preferenceStore()
                    val options = try {
                        var method = ReflectionCache.methods[1604200470]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                38 - TextUtils.indexOf("", ""),
                                View.resolveSizeAndState(0, 0, 0) + 150
                            ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ReflectionCache.methods[1604200470] = method
                        }
                        (method as Method).invoke(optionsStore) as TrendDisplayOptions?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (options != null) {
                        // With branchCounter at 0, optionsNext is 91, which is odd, so the else
                        // branch runs. Both branches publish the same fourthTabFlag.
                        val optionsNext = branchCounter + 91
                        branchRemainder = optionsNext % 128
                        if (optionsNext % 2 == 0) {
                            ToggleStateEvents.publish(ToggleState.from(options.fourthTabFlag))
                            // Divides by zero on this branch.
                            16 / (optionsNext % 2)
                        } else {
                            ToggleStateEvents.publish(ToggleState.from(options.fourthTabFlag))
                        }
                    }
                }
                // Same gate as the fourth tab, but with its own decoded key and a separate cached
                // method.
                R.id.fifthTab -> {
                    val store = fragment.viewModel.preferenceStore()
                    val keyArgs = arrayOfNulls<Any>(1)
                    // Unlike the fourth tab, this decode passes false and a byte array. The result
                    // comes back the same way, through slot 0.
                    decode(false, intArrayOf(8, 8, 0, 0), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1), keyArgs)
                    val key = (keyArgs[0] as String).intern()
                    val tabEnabled = try {
                        val args = arrayOf<Any?>(key, true)
                        // This lookup uses the primitive boolean parameter type, so it matches a
                        // different signature from the fourth tab's boxed one. The boxed true in
                        // args is unboxed by Method.invoke.
                        var method = ReflectionCache.methods[-1257272808]
                        if (method == null) {
                            val firstChar = KeyEvent.getDeadChar(0, 0).toChar()
                            val second = TextUtils.getCapsMode("", 0, 0) + 38
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                firstChar,
                                second,
                                151 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            ) as Class<*>).getMethod("isValidPerfMetric", String::class.java, Boolean::class.javaPrimitiveType)
                            ReflectionCache.methods[-1257272808] = method
                        }
                        (method as Method).invoke(store, *args) as Boolean
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the stored value is false, the selection reverts to the view model's
                    // state and the method returns early. The notice stays hidden, because it was
                    // cleared before the branch ran.
                    if (!tabEnabled) {
                        val stateArgs = arrayOf<Any?>(fragment.viewModel)
                        fragment.binding.setTabState(
                            UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState
                        )
                        return
                    }
                    val loggerArgs = arrayOf<Any?>(fragment.viewModel)
                    (EventLoggerProvider.dispatch(loggerArgs, 959503951, -959503946, System.identityHashCode(loggerArgs[0])) as TrendEventLogger)
                        .logTabClick(ExchangeCountry.USA, TrendTabEvent.FIFTH_TAB.eventName())
                    val stateArgs = arrayOf<Any?>(fragment.viewModel)
                    MarketTabState.dispatch(
                        arrayOf<Any?>(
                            UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState,
                            4
                        ),
                        1560359511, -1560359508, 4
                    )
                    // Reset and attached only after the gate passes, so a blocked tap leaves the
                    // previous adapter on the list.
                    fragment.fifthTabAdapter.reset()
                    fragment.binding.listView.setAdapter(fragment.fifthTabAdapter)
                    val optionsStore = fragment.viewModel.preferenceStore()
                    val options = try {
                        var method = ReflectionCache.methods[1604200470]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                Color.blue(0) + 38,
                                150 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ReflectionCache.methods[1604200470] = method
                        }
                        (method as Method).invoke(optionsStore) as TrendDisplayOptions?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (options != null) {
                        // Publishes fifthTabFlag; each tab branch reads the flag that matches its
                        // adapter.
                        ToggleStateEvents.publish(ToggleState.from(options.fifthTabFlag))
                    }
                    // Shows the configured notice link under the list, if there is one.
                    val noticeLink = AppConfig.config().marketConfig()?.fifthTabNotice?.textAndLink()
                    // Each step in the chain is a safe call. So a missing market config, a missing
                    // notice or a null textAndLink result all fall through to hiding the text.
                    if (noticeLink != null) {
                        fragment.binding.noticeText.visibility = View.VISIBLE
                        fragment.binding.noticeText.text = noticeLink.first
                        // This assigns paintFlags rather than adding to them, so the text view
                        // ends up with the underline flag alone.
                        fragment.binding.noticeText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        // The listener gets the fragment and the whole pair, while the text view
                        // shows only the pair's first element.
                        fragment.binding.noticeText.setOnClickListener(NoticeClickListener(fragment, noticeLink))
                    } else {
                        fragment.binding.noticeText.visibility = View.GONE
                    }
                }
            }
            // Runs after every branch except the early returns, and also when the view id matches
            // no tab. It re-binds the tab state from the view model, so the binding reflects the
            // index written above.
            val stateArgs = arrayOf<Any?>(fragment.viewModel)
            fragment.binding.setTabState(
                UsMarketTrendViewModel.dispatch(stateArgs, -660110229, 660110230, System.identityHashCode(stateArgs[0])) as MarketTabState
            )
            // The fragment is passed both inside the array and through its identity hash. This
            // runs before refreshContent.
            dispatch(arrayOf<Any?>(fragment), -652843589, 652843596, System.identityHashCode(fragment))
            // Refreshes last, after the adapter, the tab state and the toggle state have all been
            // updated.
            fragment.refreshContent()
        }
    }
}
