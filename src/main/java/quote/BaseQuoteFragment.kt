/*
 * Binds each of ten QuoteViewModel streams to the fragment's view or callbacks: ask/bid ticks,
 * notices, quote sizes, pair updates, counts, pair changes, dismiss states, screen state, actions
 * and tick-list resets. Every stream takes the same path. It is wrapped in ObserveOnStream on
 * MainSchedulers.mainThread(), optionally replaced by the global StreamHooks.onStreamAssembly
 * hook, converted through a ScopeConverter built from the fragment's lifecycle scope, and then
 * subscribed with a lambda. Most of the subscribers also step two counters in the companion
 * object, which every instance of the class shares.
 */
package quote

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import o.ClassResolver

/**
 * Abstract base that pairs QuoteViewModel with QuoteBinding; subclasses inherit the stream wiring
 * in bindViewModel and supply the callbacks it invokes, such as onQuoteSize, updatePair,
 * onCountChanged and onDismissChange.
 */
abstract class BaseQuoteFragment : ViewModelFragment<QuoteViewModel, QuoteBinding>() {

    /**
     * The suppression covers the casts of each converted stream to ScopedStream<Any?>, which the
     * compiler cannot check. requireViewModel is called directly here, so the view model must
     * already be available when this runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindViewModel() {
        val start = 2 % 2

        // Ask/bid tick list
        val askBidSource = requireViewModel().askBidTicks
        // ObserveOnStream re-delivers the source's items on this scheduler, so the view calls
        // inside the lambdas below run there.
        val askBidScheduler = MainSchedulers.mainThread()
        val askBidBufferSize = Stream.bufferSize()
        // The scheduler and buffer size are validated before the stream is built. A failure here
        // throws before this stream is subscribed, while streams bound earlier in the method stay
        // subscribed.
        Checks.requireNonNull(askBidScheduler, "scheduler is null")
        Checks.requirePositive(askBidBufferSize, "bufferSize")
        var askBidStream: Stream<*> = ObserveOnStream(askBidSource, askBidScheduler, false, askBidBufferSize)
        // The hook is read once per stream. When it is set, its return value replaces the stream,
        // so everything below subscribes to the hooked stream rather than the bare
        // ObserveOnStream.
        val askBidHook = StreamHooks.onStreamAssembly
        if (askBidHook != null) {
            askBidStream = StreamHooks.applyHook(askBidHook, askBidStream) as Stream<*>
        }
        // The fragment itself is the lifecycle owner for every scope created in this method.
        val owner: LifecycleOwner = this
        val askBidScope: ScopeProvider = LifecycleScopes.from(owner)
        // The completable is not built here but inside defer, from the scope provider; the null
        // check that follows guards the deferred wrapper before it reaches the converter.
        val askBidCompletion = Completion.defer { ScopeCompletions.completableOf(askBidScope) }
        if (askBidCompletion == null) {
            throw NullPointerException("scope == null")
        }
        // convert attaches the scope to the stream and returns the object that is actually
        // subscribed; the same sequence repeats for every stream below.
        val askBidSubscription = Checks.requireNonNull(ScopeConverter(askBidCompletion),
                "converter is null").convert(askBidStream)
        // The ticks are copied into a new ArrayList, so the view receives its own list instance
        // instead of the emitted one.
        val onAskBidTicks: (List<AskBidTick>) -> Unit = { ticks ->
            bindingOf(this).askBidView
                    .setAskBidTickList(ArrayList(ticks))
        }
        (askBidSubscription as ScopedStream<Any?>).subscribe(FunctionConsumer(onAskBidTicks))

        // Notices
        val noticeSource = requireViewModel().noticeEvents
        val noticeScheduler = MainSchedulers.mainThread()
        val noticeBufferSize = Stream.bufferSize()
        Checks.requireNonNull(noticeScheduler, "scheduler is null")
        Checks.requirePositive(noticeBufferSize, "bufferSize")
        var noticeStream: Stream<*> = ObserveOnStream(noticeSource, noticeScheduler, false,
                noticeBufferSize)
        val noticeHook = StreamHooks.onStreamAssembly
        if (noticeHook != null) {
            val next = branchSeed + 67
            branchCount = next % 128
            if (next % 2 != 0) {
                StreamHooks.applyHook(noticeHook, noticeStream) as Stream<*>
                throw NullPointerException()
            }
            noticeStream = StreamHooks.applyHook(noticeHook, noticeStream) as Stream<*>
        }
        val noticeScope: ScopeProvider = LifecycleScopes.from(owner)
        val noticeCompletion = Completion.defer { ScopeCompletions.completableOf(noticeScope) }
        if (noticeCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val noticeSubscription = Checks.requireNonNull(ScopeConverter(noticeCompletion),
                "converter is null").convert(noticeStream)
        val noticeScoped = noticeSubscription as ScopedStream<Any?>
        // Does nothing while hostActivity is null. Otherwise it renames the event through the view
        // model's name lookup and then shows a popup, using the host as the Context.
        val onNotice: (NoticeEvent) -> Unit = { event ->
            val host = hostActivity
            if (host != null) {
                val top = this
                val lookup = viewModelOf(top)
                        .nameLookup()
                val key = event.name
                val entry: NameEntry?
                try {
                    val args = arrayOf<Any?>(key)
                    // The lookup method is resolved reflectively once and cached
                    var cached = ClassResolver.methodCache[1248838529]
                    if (cached == null) {
                        // The class is obtained from ClassResolver.resolve with computed
                        // arguments, and its single-String-parameter method is fetched by name;
                        // the result is stored under the fixed key so later notices skip this
                        // lookup.
                        cached = (ClassResolver.resolve(View.resolveSizeAndState(0,
                                0, 0).toChar(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38,
                                149 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                        ClassResolver.methodCache[1248838529] = cached
                    }
                    // The method is invoked on the lookup object with the event name as its only
                    // argument; a null result is allowed and is handled below.
                    entry = (cached as Method).invoke(lookup, *args) as NameEntry?
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exception in another throwable, so
                    // rethrowing the cause surfaces the lookup's own failure. A throwable without
                    // a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A null entry or a null displayName leaves the name unchanged. For example, the
                // name "A" with no entry stays "A", while an entry whose displayName is "B" turns
                // it into "B".
                event.name = entry?.displayName ?: event.name
                // This cast throws ClassCastException if hostActivity is not a Context, and that
                // happens before any popup is shown.
                val context = host as Context
                NoticePopup.show(context, event,
                        NoticePopupListener(top))
            }
        }
        // Each item first steps the shared counters; for example, a branchSeed of 100 gives next =
        // 169 and a branchCount of 41. The raw value is then handed to deliverNotice together with
        // the onNotice lambda.
        noticeScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchSeed + 69
            branchCount = next % 128
            val parity = next % 2
            deliverNotice(onNotice, value)
            val after = branchSeed + 103
            branchCount = after % 128
        }

        // Quote sizes
        val quoteSizeSource = requireViewModel().quoteSizeEvents
        val quoteSizeScheduler = MainSchedulers.mainThread()
        val quoteSizeBufferSize = Stream.bufferSize()
        Checks.requireNonNull(quoteSizeScheduler, "scheduler is null")
        Checks.requirePositive(quoteSizeBufferSize, "bufferSize")
        var quoteSizeStream: Stream<*> = ObserveOnStream(quoteSizeSource, quoteSizeScheduler, false, quoteSizeBufferSize)
        val quoteSizeHook = StreamHooks.onStreamAssembly
        if (quoteSizeHook != null) {
            quoteSizeStream = StreamHooks.applyHook(quoteSizeHook, quoteSizeStream) as Stream<*>
        }
        val quoteSizeScope: ScopeProvider = LifecycleScopes.from(owner)
        val quoteSizeCompletion = Completion.defer { ScopeCompletions.completableOf(quoteSizeScope) }
        if (quoteSizeCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val quoteSizeSubscription = Checks.requireNonNull(ScopeConverter(quoteSizeCompletion),
                "converter is null").convert(quoteSizeStream)
        val quoteSizeScoped = quoteSizeSubscription as ScopedStream<Any?>
        // Only the event's size field is forwarded to onQuoteSize.
        val onQuoteSizeEvent: (QuoteSizeEvent) -> Unit = { event ->
            this.onQuoteSize(event.size)
        }
        quoteSizeScoped.subscribe { value ->
            val rest = 2 % 2
            // This subscriber reads branchCount and writes branchSeed, the reverse of the notice
            // subscriber. Either way the stored value stays in 0..127: for instance, 120 + 29 =
            // 149 is stored as 21.
            val next = branchCount + 29
            branchSeed = next % 128
            val parity = next % 2
            deliverQuoteSize(onQuoteSizeEvent, value)
            val after = branchCount + 119
            branchSeed = after % 128
        }

        // Price pair updates
        val pairUpdateSource = requireViewModel().pairUpdates
        val pairUpdateScheduler = MainSchedulers.mainThread()
        val pairUpdateBufferSize = Stream.bufferSize()
        Checks.requireNonNull(pairUpdateScheduler, "scheduler is null")
        Checks.requirePositive(pairUpdateBufferSize, "bufferSize")
        var pairUpdateStream: Stream<*> = ObserveOnStream(pairUpdateSource, pairUpdateScheduler, false,
                pairUpdateBufferSize)
        val pairUpdateHook = StreamHooks.onStreamAssembly
        if (pairUpdateHook != null) {
            pairUpdateStream = StreamHooks.applyHook(pairUpdateHook, pairUpdateStream) as Stream<*>
        }
        val pairUpdateScope: ScopeProvider = LifecycleScopes.from(owner)
        val pairUpdateCompletion = Completion.defer { ScopeCompletions.completableOf(pairUpdateScope) }
        if (pairUpdateCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val pairUpdateSubscription = Checks.requireNonNull(ScopeConverter(pairUpdateCompletion),
                "converter is null").convert(pairUpdateStream)
        val pairUpdateScoped = pairUpdateSubscription as ScopedStream<Any?>
        // The pair is split, and its first and second values go to updatePair in that order.
        val onPairUpdate: (PricePair) -> Unit = { pair ->
            this.updatePair(pair.first(), pair.second())
        }
        pairUpdateScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchCount + 5
            branchSeed = next % 128
            val parity = next % 2
            deliverPairUpdate(onPairUpdate, value)
            val after = branchSeed + 35
            branchCount = after % 128
        }

        // Counts
        val countSource = requireViewModel().countUpdates
        val countScheduler = MainSchedulers.mainThread()
        val countBufferSize = Stream.bufferSize()
        Checks.requireNonNull(countScheduler, "scheduler is null")
        Checks.requirePositive(countBufferSize, "bufferSize")
        var countStream: Stream<*> = ObserveOnStream(countSource, countScheduler, false,
                countBufferSize)
        val countHook = StreamHooks.onStreamAssembly
        if (countHook != null) {
            countStream = StreamHooks.applyHook(countHook, countStream) as Stream<*>
        }
        val countScope: ScopeProvider = LifecycleScopes.from(owner)
        val countCompletion = Completion.defer { ScopeCompletions.completableOf(countScope) }
        if (countCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val countSubscription = Checks.requireNonNull(ScopeConverter(countCompletion),
                "converter is null").convert(countStream)
        val countScoped = countSubscription as ScopedStream<Any?>
        // A null count fails at the !! with a NullPointerException inside the subscriber, so
        // onCountChanged never sees null.
        val onCount: (Int?) -> Unit = { count ->
            val top = this
            top.onCountChanged(count!!)
        }
        countScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchSeed + 29
            branchCount = next % 128
            val parity = next % 2
            deliverCount(onCount, value)
            val after = branchSeed + 85
            branchCount = after % 128
        }

        // Price pair changes
        val pairChangeSource = requireViewModel().pairChanges
        val pairChangeScheduler = MainSchedulers.mainThread()
        val pairChangeBufferSize = Stream.bufferSize()
        Checks.requireNonNull(pairChangeScheduler, "scheduler is null")
        Checks.requirePositive(pairChangeBufferSize, "bufferSize")
        var pairChangeStream: Stream<*> = ObserveOnStream(pairChangeSource, pairChangeScheduler, false,
                pairChangeBufferSize)
        val pairChangeHook = StreamHooks.onStreamAssembly
        if (pairChangeHook != null) {
            val next = branchCount + 87
            branchSeed = next % 128
            val parity = next % 2
            pairChangeStream = StreamHooks.applyHook(pairChangeHook, pairChangeStream) as Stream<*>
        }
        val pairChangeScope: ScopeProvider = LifecycleScopes.from(owner)
        val pairChangeCompletion = Completion.defer { ScopeCompletions.completableOf(pairChangeScope) }
        if (pairChangeCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val pairChangeSubscription = Checks.requireNonNull(ScopeConverter(pairChangeCompletion),
                "converter is null").convert(pairChangeStream)
        val pairChangeScoped = pairChangeSubscription as ScopedStream<Any?>
        // Like the count handler, a null pair fails at the !! before onPairChanged runs.
        val onPairChange: (PricePair?) -> Unit = { pair ->
            val top = this
            top.onPairChanged(pair!!)
        }
        pairChangeScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchCount + 23
            branchSeed = next % 128
            val parity = next % 2
            deliverPairChange(onPairChange, value)
            val after = branchSeed + 13
            branchCount = after % 128
        }

        // Dismiss state changes
        val dismissSource = requireViewModel().dismissStates
        val dismissScheduler = MainSchedulers.mainThread()
        val dismissBufferSize = Stream.bufferSize()
        Checks.requireNonNull(dismissScheduler, "scheduler is null")
        Checks.requirePositive(dismissBufferSize, "bufferSize")
        var dismissStream: Stream<*> = ObserveOnStream(dismissSource, dismissScheduler, false, dismissBufferSize)
        val dismissHook = StreamHooks.onStreamAssembly
        if (dismissHook != null) {
            dismissStream = StreamHooks.applyHook(dismissHook, dismissStream) as Stream<*>
        }
        val dismissScope: ScopeProvider = LifecycleScopes.from(owner)
        val dismissCompletion = Completion.defer { ScopeCompletions.completableOf(dismissScope) }
        if (dismissCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val dismissSubscription = Checks.requireNonNull(ScopeConverter(dismissCompletion),
                "converter is null").convert(dismissStream)
        val dismissScoped = dismissSubscription as ScopedStream<Any?>
        // A null change fails at the !! before onDismissChange runs.
        val onDismiss: (DismissState.Change?) -> Unit = { change ->
            val top = this
            top.onDismissChange(change!!)
        }
        // Unlike the other subscribers, this one steps only branchCount, once, before delivery.
        dismissScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchSeed + 123
            branchCount = next % 128
            val parity = next % 2
            deliverDismissChange(onDismiss, value)
        }

        // Screen state
        val stateArgs = arrayOfNulls<Any>(1)
        stateArgs[0] = requireViewModel()
        val screenStateSource = StreamDispatcher.dispatch(stateArgs, -376587174,
                376587177, System.identityHashCode(stateArgs[0])) as Stream<*>
        val screenStateScheduler = MainSchedulers.mainThread()
        val screenStateBufferSize = Stream.bufferSize()
        Checks.requireNonNull(screenStateScheduler, "scheduler is null")
        Checks.requirePositive(screenStateBufferSize, "bufferSize")
        var screenStateStream: Stream<*> = ObserveOnStream(screenStateSource, screenStateScheduler, false, screenStateBufferSize)
        val screenStateHook = StreamHooks.onStreamAssembly
        if (screenStateHook != null) {
            screenStateStream = StreamHooks.applyHook(screenStateHook, screenStateStream) as Stream<*>
        }
        val screenStateScope: ScopeProvider = LifecycleScopes.from(owner)
        val screenStateCompletion = Completion.defer { ScopeCompletions.completableOf(screenStateScope) }
        if (screenStateCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val screenStateSubscription = Checks.requireNonNull(ScopeConverter(screenStateCompletion),
                "converter is null").convert(screenStateStream)
        val screenStateScoped = screenStateSubscription as ScopedStream<Any?>
        // The fragment is viewed through its ViewModelFragment supertype to call applyScreenState;
        // a null state fails at the !! first.
        val onScreenState: (ScreenState?) -> Unit = { state ->
            val model: ViewModelFragment<QuoteViewModel, QuoteBinding> = this
            model.applyScreenState(state!!)
        }
        screenStateScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchSeed + 11
            branchCount = next % 128
            val parity = next % 2
            deliverScreenState(onScreenState, value)
            val after = branchCount + 17
            branchSeed = after % 128
        }

        // Screen actions
        val actionSource = requireViewModel().actions()
        val actionScheduler = MainSchedulers.mainThread()
        val actionBufferSize = Stream.bufferSize()
        Checks.requireNonNull(actionScheduler, "scheduler is null")
        Checks.requirePositive(actionBufferSize, "bufferSize")
        var actionStream: Stream<*> = ObserveOnStream(actionSource, actionScheduler, false, actionBufferSize)
        val actionHook = StreamHooks.onStreamAssembly
        if (actionHook != null) {
            actionStream = StreamHooks.applyHook(actionHook, actionStream) as Stream<*>
        }
        val actionScope: ScopeProvider = LifecycleScopes.from(owner)
        val actionCompletion = Completion.defer { ScopeCompletions.completableOf(actionScope) }
        if (actionCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val actionSubscription = Checks.requireNonNull(ScopeConverter(actionCompletion),
                "converter is null").convert(actionStream)
        val actionScoped = actionSubscription as ScopedStream<Any?>
        // == on these Strings compares contents. The primary action is checked first and returns
        // at once, so the link branch runs only for items that do not match the primary action.
        val onAction: (String?) -> Unit = handler@{ action ->
            if (action == ScreenActions.primaryAction()) {
                // The fragment is passed alone in an array to invokeIndirect, together with its
                // identity hash code; the result is ignored.
                val args = arrayOfNulls<Any>(1)
                args[0] = this
                invokeIndirect(args, -1027237967, 1027237974,
                        System.identityHashCode(args[0]))
                return@handler
            }
            if (action == ScreenActions.linkAction()) {
                // Nothing happens if the link source has no current value or if that value has no
                // link.
                val current = viewModelOf(this)
                        .linkSource().current()
                if (current != null) {
                    val link = current.link()
                    if (link != null) {
                        val top = this
                        val lifecycleOwner = top.viewLifecycleOwner
                        // The coroutine runs in the view lifecycle's scope, so it is cancelled
                        // when the fragment's view is destroyed rather than when the fragment is.
                        // OpenLinkBlock is cast to the suspend block type that launch expects.
                        lifecycleOwner.lifecycleScope.launch(
                                block = OpenLinkBlock(top, link, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
        actionScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchCount + 67
            branchSeed = next % 128
            val parity = next % 2
            // The action is not handled directly. The onAction lambda and the item are packed into
            // an array for invokeIndirect, with the current time truncated to an Int as the last
            // argument.
            invokeIndirect(arrayOf<Any?>(onAction, value), 1069466330, -1069466327, System.currentTimeMillis().toInt())
            val after = branchCount + 85
            branchSeed = after % 128
            val parityAfter = after % 2
        }

        // Tick list reset
        val resetSource = requireViewModel().resetEvents
        val resetScheduler = MainSchedulers.mainThread()
        val resetBufferSize = Stream.bufferSize()
        Checks.requireNonNull(resetScheduler, "scheduler is null")
        Checks.requirePositive(resetBufferSize, "bufferSize")
        var resetStream: Stream<*> = ObserveOnStream(resetSource, resetScheduler, false, resetBufferSize)
        val resetHook = StreamHooks.onStreamAssembly
        if (resetHook != null) {
            val next = branchSeed + 63
            branchCount = next % 128
            if (next % 2 != 0) {
                resetStream = StreamHooks.applyHook(resetHook, resetStream) as Stream<*>
                val crash = 83 / 0
            } else {
                resetStream = StreamHooks.applyHook(resetHook, resetStream) as Stream<*>
            }
        }
        val resetScope: ScopeProvider = LifecycleScopes.from(owner)
        val resetCompletion = Completion.defer { ScopeCompletions.completableOf(resetScope) }
        if (resetCompletion == null) {
            throw NullPointerException("scope == null")
        }
        val resetSubscription = Checks.requireNonNull(ScopeConverter(resetCompletion),
                "converter is null").convert(resetStream)
        val resetScoped = resetSubscription as ScopedStream<Any?>
        // The event's content is ignored, so every item resets tickListView.
        val onReset: (ResetEvent) -> Unit = { _ ->
            bindingOf(this).tickListView
                    .reset()
        }
        // The counters step twice from the same branchSeed; for example, a branchSeed of 30 stores
        // 11 (139 % 128) and then 93 into branchCount, so only the second value remains.
        resetScoped.subscribe { value ->
            val rest = 2 % 2
            val next = branchSeed + 109
            branchCount = next % 128
            val parity = next % 2
            deliverReset(onReset, value)
            val after = branchSeed + 63
            branchCount = after % 128
            val parityAfter = after % 2
        }
    }

    companion object {
        // Counters stepped by the opaque branch checks
        private var branchCount = 0
        /**
         * Every assignment in this class stores a sum of non-negative values modulo 128, so both
         * counters always hold a value from 0 to 127. Because they sit in the companion object,
         * all instances and all subscriptions share them.
         */
        private var branchSeed = 0
        private var ready = false
    }
}
