/*
 * Shows the menu screen: it fills MenuViewModel's state from SettingsManager and an account
 * lookup, pushes that state into ActivityMenuBinding, and finishes itself when no account is found
 * on create, new intent or resume. Menu item strings come from the view model's click stream,
 * observed on the main thread and scoped to the lifecycle, and MenuActionHandler turns each one
 * into a picker, dialog, screen change or rebind. The BigDecimal listeners write picker results
 * back into the same state. Companion helpers route through dispatch, and most methods advance the
 * static flowIndex and flowCursor counters that every instance shares.
 */
package o

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.PairCursor
import java.lang.reflect.Method
import com.torlavia.stockplus.R
import common.ConfirmDialog
import app.EventAction
import app.EventCategory
import app.EventTracker
import com.uber.autodispose.SubscribeProxy as ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import common.UserSession
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableObserveOn
import o.StreamHooks
import shared.AccountLookup

/**
 * The view model owns the state object, the click handler and the menu click stream; the binding
 * only shows whatever state is last passed to setState, so every state change here is followed by
 * a setState call.
 */
class MenuActivity : BaseVmActivity<MenuViewModel, ActivityMenuBinding>(MenuViewModel::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        val step = flowIndex + 29
        flowCursor = step % 128
        super.onCreate(savedInstanceState)

        setupViews()
        val next = flowCursor + 119
        flowIndex = next % 128
    }

    /**
     * An intent delivered to the running activity rebuilds the whole state through setupViews,
     * including the account check, so it can close the screen as well.
     */
    override fun onNewIntent(intent: Intent) {
        val step = flowCursor + 81
        flowIndex = step % 128
        if (step % 2 != 0) {
            super.onNewIntent(intent)
            setupViews()
            throw NullPointerException()
        }
        super.onNewIntent(intent)

        setupViews()
    }

    /**
     * Fills the state in one pass and binds it at the end; it is reused by onCreate and
     * onNewIntent, so every field it sets is re-read from settings and the account each time
     * rather than kept from a previous run.
     */
    private fun setupViews() {
        val step = flowCursor + 31
        flowIndex = step % 128
        val accountArgs = arrayOfNulls<Any>(1)
        accountArgs[0] = getViewModel()
        // The lookup result is cast to UserSession.Account?; null means there is no account, and
        // the early return keeps the rest of the method from building state or attaching listeners
        // for a screen that is closing.
        if (AccountLookup.dispatch(accountArgs, -1519127078, 1519127078, System.identityHashCode(accountArgs[0])) as UserSession.Account? == null) {
            val closeStep = flowCursor + 83
            flowIndex = closeStep % 128
            finish()
            return
        }
        val titleView = getBinding().toolbarLayout.title
        val titleBytes = byteArrayOf()
        val fallback = false
        val titleOffset = 127 - Gravity.getAbsoluteGravity(0, 0)
        val title = arrayOfNulls<Any>(1)
        // decodeString writes the title into title[0]; the chars and ints arguments are null, so
        // this call relies on the bytes path being the one selected inside decodeString.
        decodeString(null, titleBytes, titleOffset, null, title)
        titleView.setText((title[0] as String).intern())

        // Taps and long presses on the title are handled by separate listener objects that hold
        // this activity.
        getBinding().toolbarLayout.title.setOnClickListener(TitleClickListener(this))

        getBinding().toolbarLayout.title.setOnLongClickListener(TitleLongClickListener(this))

        setCustomActionBarView(getBinding().toolbarLayout.toolbar)

        // These settings values are written into the state object held by the view model, which
        // the binding sees only at the setState call below.
        getViewModel().getState().summary = SettingsManager.getSummary()
        getViewModel().getState().amount = SettingsManager.getAmount()

        val accountState = getViewModel().getState()
        val enabledArgs = arrayOfNulls<Any>(1)
        enabledArgs[0] = getViewModel()
        // The account is fetched again rather than reused from the check above; each lookup is an
        // independent call with the view model as its argument.
        val account = AccountLookup.dispatch(enabledArgs, -1519127078, 1519127078, System.identityHashCode(enabledArgs[0])) as UserSession.Account?
        val accountEnabled: Boolean
        // Without an account the flag is simply false, so the enabled check is only made on a real
        // account.
        if (account != null) {
            accountEnabled = UserSession.Account.dispatch(arrayOf<Any?>(account), -99231512, 99231516, System.identityHashCode(account)) as Boolean
            val enabledStep = flowCursor + 7
            flowIndex = enabledStep % 128
        } else {
            accountEnabled = false
        }
        accountState.accountEnabled = accountEnabled

        getViewModel().getState().limit = SettingsManager.getLimit()
        getViewModel().getState().details = SettingsManager.getDetails()
        // The result is cast to Boolean, so any other return type from SettingsManager.dispatch
        // throws here.
        getViewModel().getState().optionEnabled = SettingsManager.dispatch(arrayOfNulls<Any>(0), 255963078, -255963075, System.currentTimeMillis().toInt()) as Boolean

        val activeState = getViewModel().getState()
        val activeArgs = arrayOfNulls<Any>(1)
        activeArgs[0] = getViewModel()
        // accountActive uses the same null rule as accountEnabled: false when no account is
        // returned.
        val activeAccount = AccountLookup.dispatch(activeArgs, -1519127078, 1519127078, System.identityHashCode(activeArgs[0])) as UserSession.Account?
        activeState.accountActive = if (activeAccount != null) activeAccount.isActive() else fallback

        // setState runs only after every field above is written, so the binding receives a
        // complete state; the click handler is bound after it.
        getBinding().setState(getViewModel().getState())
        getBinding().setClickHandler(getViewModel().getClickHandler())
    }

    /**
     * Subscribes MenuActionHandler to the view model's menu clicks. The chain is built by hand:
     * observe on the main thread, pass through the optional assembly hook, then convert with a
     * lifecycle scope so the subscription is disposed with the activity's lifecycle.
     */
    override fun observeViewModel() {
        val source = getViewModel().getMenuClicks()
        val scheduler = AndroidSchedulers.mainThread()
        val bufferSize = Observable.bufferSize()
        // These checks throw before construction if the main-thread scheduler is null or the
        // buffer size is not positive.
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Behaves like observeOn(mainThread) without delaying errors and with the default buffer,
        // so the handler can touch views and the binding directly.
        var observable: Observable<String> = ObservableObserveOn(source, scheduler, false, bufferSize)
        // When StreamHooks.onObservableAssembly is set, the observable is passed through it and
        // the returned observable replaces the original one; when it is null the plain observe-on
        // stage is used.
        val onAssembly = StreamHooks.onObservableAssembly
        if (onAssembly != null) {
            val step = flowIndex + 77
            flowCursor = step % 128
            if (step % 2 == 0) {
                StreamHooks.apply(onAssembly, observable) as Observable<String>
                throw NullPointerException()
            }
            observable = StreamHooks.apply(onAssembly, observable) as Observable<String>
        }
        // The scope is requested lazily through Completable.defer, so it is resolved at
        // subscription time and not while the chain is being built.
        val scopeProvider: ScopeProvider = AndroidLifecycleScopeProvider.from(this)
        val scope = Completable.defer { ScopeSupport.requestScope(scopeProvider) }
        if (scope == null) {
            throw NullPointerException("scope == null")
        }
        // ScopeConverter turns the observable into a subscribe proxy tied to that scope; the proxy
        // is then subscribed with MenuActionHandler wrapped as a consumer.
        val proxy = ObjectHelper.requireNonNull(ScopeConverter(scope) as ObservableConverter<String, *>, "converter is null").apply(observable)
        (proxy as ObservableSubscribeProxy<String>).subscribe(FunctionConsumer(MenuActionHandler(this)))
    }

    /**
     * Re-checks the account each time the screen returns to the foreground, so an account that
     * disappeared while another screen was open closes the menu.
     */
    override fun onResume() {
        super.onResume()
        val accountArgs = arrayOfNulls<Any>(1)
        accountArgs[0] = getViewModel()
        if (AccountLookup.dispatch(accountArgs, -1519127078, 1519127078, System.identityHashCode(accountArgs[0])) as UserSession.Account? == null) {
            val step = flowCursor + 27
            flowIndex = step % 128
            finish()
            val next = flowIndex + 33
            flowCursor = next % 128
        }
    }

    /**
     * The base class asks for the layout through this method; the actual id comes from getLayoutId
     * and dispatch.
     */
    override fun layoutResId(): Int = getLayoutId()

    // Runs on every start (BaseVmActivity.onStart); the subscriptions end at onStop.
    override fun bindViewModel() {
        // observeViewModel runs last, after the data and listener hooks, so a click delivered by
        // the new subscription reaches a screen whose setup has already run.
        initData()
        initListeners()
        observeViewModel()
    }

    override fun initData() {
        val step = flowCursor + 29
        flowIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Listeners are attached in setupViews; this override only advances the shared counters.
     */
    override fun initListeners() {
        val step = flowIndex + 55
        flowCursor = step % 128
    }

    /**
     * The two numbers sum to 918166287 + (-918166286) = 1, so dispatch goes to resolveLayoutId and
     * returns R.layout.activity_menu. The package-name length only feeds the mask, which dispatch
     * ignores, but the reflective lookup still runs on every call.
     */
    override fun getLayoutId(): Int {
        return dispatch(
            arrayOf<Any?>(this), 918166287, -918166286,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1786325561
        ) as Int
    }

    /**
     * Receives each menu item string from the click stream and runs the action that matches it; it
     * keeps the activity to reach its binding, view model and context.
     */
    class MenuActionHandler(private val activity: MenuActivity) : Function1<String?, Unit> {
        override fun invoke(menuItem: String?) {
            val step = handlerIndex + 95
            handlerCursor = step % 128
            val parity = step % 2
            onMenuItem(menuItem)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * A null item, an unknown hash, or a hash that matches but a string that does not, all end
         * without any action.
         */
        fun onMenuItem(menuItem: String?) {
            if (menuItem != null) {
                // The hash picks a branch cheaply; each branch then compares against its own
                // decoded name, because two different strings can share a hash code.
                when (menuItem.hashCode()) {
                    -1030352360 -> {
                        val length = View.resolveSizeAndState(0, 0, 0) + 12
                        val encoded = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, encoded, decoded)
                        if (menuItem == (decoded[0] as String).intern()) {
                            // Opens the amount picker for the menu screen; the chosen value is
                            // written into the state as text by BigDecimalTextListener.
                            SettingsManager.pickAmount(null, Screen.MENU, BigDecimalTextListener(activity))
                            val step = handlerCursor + 81
                            handlerIndex = step % 128
                        }
                    }
                    -1005858075 -> {
                        val length = 13 - ExpandableListView.getPackedPositionGroup(0L)
                        val encoded = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, encoded, decoded)
                        if (menuItem == (decoded[0] as String).intern()) {
                            val app: Context = activity
                            // The confirm dialog gets a listener whose callbacks do nothing, so
                            // confirming or cancelling only closes the dialog.
                            val dialog = NoOpWindowAreaListener()
                            val titleLength = KeyEvent.normalizeMetaState(0) + 2
                            val encodedTitle = charArrayOf('\u6740', '\u7d82')
                            val decodedTitle = arrayOfNulls<Any>(1)
                            decodeString(titleLength, encodedTitle, decodedTitle)
                            val title = (decodedTitle[0] as String).intern()
                            ConfirmDialog(app, title, dialog).show()
                            return
                        }
                    }
                    -859198101 -> {
                        val length = View.getDefaultSize(0, 0) + 8
                        val encoded = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, encoded, decoded)
                        if (menuItem == (decoded[0] as String).intern()) {
                            // The info screen is launched from the activity's context.
                            with(activity) {
                                startActivity(Intent(this, InfoActivity::class.java))
                            }
                            return
                        }
                    }
                    834236070 -> {
                        val length = 12 - TextUtils.getCapsMode("", 0, 0)
                        val encoded = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, encoded, decoded)
                        if (menuItem == (decoded[0] as String).intern()) {
                            // The edit is recorded before the picker opens;
                            // BigDecimalTimestampListener then reloads the limit from settings.
                            EventTracker.getInstance().trackEvent(Screen.MENU, EventCategory.MENU_ITEM, EventAction.EDIT_LIMIT)
                            SettingsManager.pickLimit(BigDecimalTimestampListener(activity))
                            val step = handlerCursor + 89
                            handlerIndex = step % 128
                            return
                        }
                    }
                    958287688 -> {
                        val length = 13 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val encoded = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, encoded, decoded)
                        if (menuItem == (decoded[0] as String).intern()) {
                            val app: Context = activity

                            // The message body comes from the string resource; only the title goes
                            // through decodeString.
                            val updates = app.getString(R.string.menu_info_message)
                            val titleLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2
                            val encodedTitle = charArrayOf('\u5649', '\uf137')
                            val decodedTitle = arrayOfNulls<Any>(1)
                            decodeString(titleLength, encodedTitle, decodedTitle)
                            val title = (decodedTitle[0] as String).intern()

                            val dialog = MessageDialog(app, title, updates)
                            dialog.show()
                            return
                        }
                    }
                    1220551095 -> {
                        val length = 8 - ImageFormat.getBitsPerPixel(0)
                        val encoded = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, encoded, decoded)
                        // Unlike the other branches, a mismatch here returns at once.
                        if (menuItem != (decoded[0] as String).intern()) {
                            return
                        }
                        val step = handlerCursor + 57
                        handlerIndex = step % 128
                        if (step % 2 != 0) {
                            MenuActivity.bindingOf(activity).setState(MenuActivity.viewModelOf(activity).getState())
                            throw NullPointerException()
                        }
                        // Re-pushes the current state unchanged, refreshing the binding without
                        // reading settings again.
                        MenuActivity.bindingOf(activity).setState(MenuActivity.viewModelOf(activity).getState())
                        return
                    }
                    1706540183 -> {
                        val length = 9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val encoded = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, encoded, decoded)
                        if (menuItem == (decoded[0] as String).intern()) {
                            // The edit is recorded first, then the default listener is passed with
                            // SettingsManager itself as the first argument; that listener reloads
                            // the stored amount when it is called.
                            EventTracker.getInstance().trackEvent(Screen.MENU, EventCategory.MENU_ITEM, EventAction.EDIT_AMOUNT)
                            val args = arrayOfNulls<Any>(2)
                            args[0] = SettingsManager
                            args[1] = BigDecimalDefaultListener(activity)
                            SettingsManager.dispatch(args, -1012918208, 1012918209, System.identityHashCode(SettingsManager))
                            return
                        }
                    }
                    else -> return
                }
            }
        }

        companion object {
            private val NAME_BYTES: ByteArray? = byteArrayOf()
            private val NAME_SEED = 108
            private var roundIndex = 0
            private var roundCursor = 1
            /**
             * Counters for the handler, kept in 0..127 by the modulo on each update and shared by
             * all handler instances.
             */
            private var handlerIndex = 0
            private var handlerCursor = 1
            /**
             * Keys read by decodeString; key0 and key2 feed the mix terms, key1 and key3 are
             * passed to the reflected method.
             */
            private var key3 = '\u8aa6'
            private var key2 = '\u32ab'
            private var key0 = '\u3bd5'
            private var key1 = '\ua174'

            // Decodes pairs of chars with 16 rounds; each half-round is resolved through reflection.
            private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
                // The cursor carries the read position; it is advanced only by the reflected call
                // at the end of each pair.
                val cursor = PairCursor()
                val result = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                // Input is consumed two chars at a time, so chars must have an even length or
                // reading index + 1 runs past the end.
                while (cursor.index < chars.size) {
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    // sum starts at 58224 for every pair and drops by 40503 after each of the 16
                    // rounds, so round 0 uses 58224 and round 1 uses 17721.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val step = roundCursor + 15
                        roundIndex = step % 128
                        val right = block[1]
                        val left = block[0]
                        // The mix term combines the left char with the round sum and a key derived
                        // from key0; the reflected method combines it with the right char to
                        // produce the new right char.
                        val mixed = (left.code + sum) xor ((left.code shl 4) + (key0.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val firstKey = key1
                        val value = try {
                            val args = arrayOf<Any?>(right.code, mixed, shifted, firstKey.code)
                            // Lookups are cached under a fixed key, so the class load and
                            // getMethod run only on the first call; both halves of a round use the
                            // same cached method.
                            var method = DynamicLoader.methodCache.get(1414262073)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val loaded = DynamicLoader.loadClass(
                                    287 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    22 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (TextUtils.indexOf("", '0', 0) + 17866).toChar()
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException;
                            // rethrowing the cause surfaces the original exception, and the
                            // wrapper itself is thrown only when it has no cause.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The right char is replaced first, and the second half mixes that new
                        // value, so the two halves must stay in this order.
                        block[1] = value
                        val first = block[0]
                        val mixedBack = (value.code + sum) xor ((value.code shl 4) + (key2.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                        val shiftedBack = value.code ushr 5
                        val secondKey = key3
                        val valueBack = try {
                            val args = arrayOf<Any?>(first.code, mixedBack, shiftedBack, secondKey.code)
                            var method = DynamicLoader.methodCache.get(1414262073)
                            if (method == null) {
                                val loaded = DynamicLoader.loadClass(
                                    KeyEvent.keyCodeFromString("") + 287,
                                    View.resolveSizeAndState(0, 0, 0) + 21,
                                    (KeyEvent.getDeadChar(0, 0) + 17865).toChar()
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = valueBack
                        sum -= 40503
                        round++
                        val next = roundIndex + 23
                        roundCursor = next % 128
                    }
                    // After all 16 rounds the pair is stored at the same positions it was read
                    // from.
                    result[cursor.index] = block[0]
                    result[cursor.index + 1] = block[1]
                    try {
                        // Both arguments are the cursor; the loop only ends if this call moves
                        // cursor.index forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = DynamicLoader.methodCache.get(-1543416063)
                        if (method == null) {
                            method = (DynamicLoader.loadClass(
                                48 - AndroidCharacter.getMirror('0').code,
                                Drawable.resolveOpacity(0, 0) + 27,
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1543416063, method)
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
                // The output keeps only the first length chars, so length must not exceed the size
                // of chars or the String constructor throws.
                out[0] = String(result, 0, length)
            }

            // Builds a method name from NAME_BYTES.
            private fun decodeName(start: Short, factor: Short, count: Short, out: Array<Any?>) {
                // Builds a name of count * 4 + 1 bytes. With the arguments used here (-1, 0, 0),
                // last is 0, so the loop stores one byte and returns before reading NAME_BYTES.
                val bytes = NAME_BYTES
                val last = count * 4
                var value = 98 - factor * 3
                var position = start + 4
                val result = ByteArray(last + 1)
                var index = -1
                if (bytes == null) {
                    value = position + -value
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += -bytes!![position]
                }
            }
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val NAME_SEED = 113
        private var decodeIndex = 0
        private var decodeCursor = 1
        /**
         * Counters shared by every static and instance method of the activity; each update adds a
         * constant and takes the result modulo 128, so they stay in 0..127.
         */
        private var flowIndex = 0
        private var flowCursor = 1
        /**
         * Select the index source in decodeString; decodeFromBytes is tested first, so while it is
         * set the bytes path is used.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true
        /**
         * The source table for decodeString; each char is remapped through a reflected call on
         * every decode, and alphabetKey is turned into the offset subtracted from each output
         * char.
         */
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -635250204

        // The target is chosen by the sum of the first two numbers; the last one has no effect.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, mask: Int): Any? {
            // For example, invokeHandler passes -707547216 and 707547216, whose sum is 0, so
            // invokeTarget runs.
            val inverted = second.inv()
            val selector = first * 367 + second * 367 + (first or second) * -366 +
                ((inverted or mask).inv() or first) * -366 +
                ((first or inverted or mask).inv() or (second or first.inv()).inv()) * 366
            // A sum of 1 goes to resolveLayoutId, 2 to finishTarget, and any other value to
            // invokeTarget.
            return if (selector != 1) if (selector != 2) invokeTarget(args) else finishTarget(args) else resolveLayoutId(args)
        }

        @JvmStatic
        fun bindingOf(activity: MenuActivity): ActivityMenuBinding {
            // Static access to the binding for the listeners and the menu handler, which hold only
            // the activity.
            val step = flowIndex + 61
            flowCursor = step % 128
            val binding = activity.getBinding()
            val next = flowCursor + 61
            flowIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return binding
        }

        @JvmStatic
        fun viewModelOf(activity: MenuActivity): MenuViewModel {
            // Static access to the view model; the listeners use it to reach the shared state
            // object.
            val step = flowIndex + 59
            flowCursor = step % 128
            val viewModel = activity.getViewModel()
            val next = flowIndex + 59
            flowCursor = next % 128
            return viewModel
        }

        private fun resolveLayoutId(args: Array<Any?>): Any? {
            val activity = args[0] as MenuActivity
            val step = flowIndex + 17
            flowCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The layout id is constant; the activity passed in the arguments is cast but
            // otherwise unused.
            val layoutId = R.layout.activity_menu
            val next = flowCursor + 109
            flowIndex = next % 128
            return layoutId
        }

        private fun finishActivity(activity: MenuActivity) {
            val step = flowCursor + 91
            flowIndex = step % 128
            // Finishing ends the screen; the back stack then shows whatever was below it.
            activity.finish()
            val next = flowIndex + 85
            flowCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun handleTitleLongClick(activity: MenuActivity): Boolean {
            val step = flowIndex + 47
            flowCursor = step % 128
            // The activity handles the long press itself through onTitleLongPressed.
            activity.onTitleLongPressed()
            val next = flowIndex + 79
            flowCursor = next % 128
            // Returning true marks the long click as consumed, so no regular click follows it.
            return true
        }

        private fun invokeFunction(function: Function1<Any?, *>, value: Any?) {
            val step = flowCursor + 27
            flowIndex = step % 128
            if (step % 2 != 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            // The function receives the value exactly as passed in the dispatch arguments,
            // including null.
            function.invoke(value)
            val next = flowCursor + 15
            flowIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from the alphabet, picking bytes, chars or ints as the index source.
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Maps indices from one of three sources through the remapped alphabet. The bytes and
            // chars paths read input from its last element to its first, so output order is
            // reversed; each element is shifted by offset before indexing, and the reflected key
            // value is subtracted from the char found.
            val cursor = CharCursor()
            var source: CharArray? = alphabet
            // The remapped copy is rebuilt on each call; if alphabet is null, source stays null
            // and the first index lookup below throws.
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = DynamicLoader.methodCache.get(96501822)
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 99
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DynamicLoader.loadClass(
                                classIndex,
                                55 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            // alphabetKey is turned into intValue once per call, and every output char is adjusted
            // by it.
            val key = alphabetKey
            val intValue = try {
                val args = arrayOf<Any?>(key)
                var method = DynamicLoader.methodCache.get(1295991082)
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        308 - (ViewConfiguration.getTapTimeout() shr 16),
                        11 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        Color.alpha(0).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1, b1.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DynamicLoader.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // bytes must be non-null on this path and chars on the next; the !! casts throw
            // otherwise.
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val step = decodeIndex + 37
                decodeCursor = step % 128
                while (cursor.index < cursor.length) {
                    val loopStep = decodeIndex + 9
                    decodeCursor = loopStep % 128
                    if (loopStep % 2 == 0) {
                        result[cursor.index] = (source!![bytes[cursor.length / cursor.index] / offset].code * intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = DynamicLoader.methodCache.get(1076070869)
                            if (method == null) {
                                val classIndex = TextUtils.indexOf("", '0', 0, 0) + 1505
                                val minVolume = AudioTrack.getMinVolume()
                                val minVolume1 = AudioTrack.getMinVolume()
                                method = (DynamicLoader.loadClass(
                                    classIndex,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19,
                                    (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DynamicLoader.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // Reads bytes from the end, adds offset to get the alphabet index, then
                        // subtracts intValue; for a two-byte input, result[0] comes from bytes[1].
                        result[cursor.index] = (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = DynamicLoader.methodCache.get(1076070869)
                            if (method == null) {
                                val classIndex = Gravity.getAbsoluteGravity(0, 0) + 1504
                                val length = PointF.length(0.0f, 0.0f)
                                method = (DynamicLoader.loadClass(
                                    classIndex,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19,
                                    Color.blue(0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DynamicLoader.methodCache.put(1076070869, method)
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
                }
                // The result length equals the input length; no truncation is applied on this
                // path.
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same scheme as the bytes path, but offset is subtracted from each char code
                    // rather than added.
                    result[cursor.index] = (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = DynamicLoader.methodCache.get(1076070869)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DynamicLoader.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1503,
                                19 - TextUtils.indexOf("", "", 0),
                                (-1 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(1076070869, method)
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
                out[0] = String(result)
                return
            }
            // Reached only when both flags are cleared; ints must then be non-null.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeCursor + 33
                decodeIndex = step % 128
                val next: Int
                if (step % 2 != 0) {
                    result[cursor.index] = (source!![ints[cursor.length ushr cursor.index] ushr offset].code % intValue).toChar()
                    next = cursor.index % 0
                } else {
                    // Reverse read with offset subtracted, as on the chars path.
                    result[cursor.index] = (source!![ints[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                    next = cursor.index + 1
                }
                cursor.index = next
                val after = decodeCursor + 123
                decodeIndex = after % 128
            }
            out[0] = String(result)
        }

        private fun finishTarget(args: Array<Any?>): Any? {
            val activity = args[0] as MenuActivity
            val step = flowIndex + 115
            flowCursor = step % 128
            val parity = step % 2
            // Reached from dispatch when the pair sums to 2; the activity in args[0] is finished.
            finishActivity(activity)
            if (parity == 0) {
                val quotient = 16 / 0
            }
            return null
        }

        private fun invokeTarget(args: Array<Any?>): Any? {
            val function = args[0] as Function1<Any?, *>
            val value = args[1]
            val step = flowCursor + 49
            flowIndex = step % 128
            val parity = step % 2
            // Reached from dispatch for any sum other than 1 or 2; args[0] must be a one-argument
            // function and args[1] is its argument.
            invokeFunction(function, value)
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowCursor + 73
            flowIndex = next % 128
            return null
        }

        @JvmStatic
        fun onTitleLongClicked(activity: MenuActivity): Boolean {
            val step = flowIndex + 61
            flowCursor = step % 128
            // The handled flag comes from handleTitleLongClick, so the long press is always
            // reported as consumed.
            val handled = handleTitleLongClick(activity)
            val next = flowCursor + 113
            flowIndex = next % 128
            return handled
        }

        @JvmStatic
        fun onTitleClicked(activity: MenuActivity) {
            // -2100272994 + 2100272996 = 2, so dispatch routes to finishTarget and the activity is
            // finished; the time-based mask has no effect.
            dispatch(arrayOf<Any?>(activity), -2100272994, 2100272996, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeHandler(function: Function1<Any?, *>, value: Any?) {
            // The pair sums to 0, so dispatch routes to invokeTarget, which calls function with
            // value.
            dispatch(arrayOf<Any?>(function, value), -707547216, 707547216, System.currentTimeMillis().toInt())
        }

        // Builds a method name from NAME_BYTES.
        private fun decodeName(start: Byte, factor: Byte, count: Short, out: Array<Any?>) {
            // With the arguments used here (0, 0, 0), last is 0, so one byte is stored and the
            // method returns before reading NAME_BYTES; longer names would walk NAME_BYTES from
            // position 4, adding each byte to the running value.
            val bytes = NAME_BYTES
            val last = factor * 2
            var position = 3 - start * 3
            var value = 121 - count * 4
            val result = ByteArray(last + 1)
            var index = 0
            if (bytes == null) {
                value = position + last
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![position]
                index++
                value = next + value
            }
        }
    }
}
