/*
 * Turns order drafts into sends through request sender classes, picking the sender by the draft's
 * kind and, for two kinds, by a routing lookup. Results flow back to subscribers through RxJava
 * PublishSubjects, which pass on only the events that arrive after a subscriber joins. A shared
 * SelectionState is updated by the nested consumers before they forward their events. FetchAction
 * submits an order only when a selection exists. The companion rebuilds strings character by
 * character through helper methods that it looks up by reflection and caches.
 */
package o

import io.reactivex.subjects.PublishSubject as EventSubject

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.launch
import o.RealtimeEventObserver as EventObserver
import o.RealtimeSelectionEvent as SelectionEvent
import o.RealtimeSelectionState as SelectionState
import o.RealtimeSessionStore as SessionStore

/**
 * One instance serves as both the loader and the listener of RealtimeContract, and the fields
 * below expose it under each of those types.
 */
class RealtimeViewModel : BaseViewModel(), RealtimeContract.Loader,
    RealtimeContract.Listener {

    /**
     * This is the same object as `this`, typed as the loader contract so callers see only that
     * interface.
     */
    internal val asTypeBuilder: RealtimeContract.Loader = this

    /**
     * This is also `this`, typed as the listener contract.
     */
    val asFactory: RealtimeContract.Listener = this

    /**
     * Each subject fans one kind of result out to its subscribers. The private ones are fed by
     * load, handle, emit and the nested consumers.
     */
    private val listSubject = EventSubject.create<List<ResultItem>>()
    /**
     * MillisConsumer pushes each DurationEvent here after it has updated the selection state.
     */
    val millisSubject = EventSubject.create<DurationEvent>()
    private val callbackSubject =
        EventSubject.create<CallbackEvent>()
    private val dismissedSubject = EventSubject.create<DismissedEvent>()
    private val jsonSubject = EventSubject.create<SubmitResult>()
    /**
     * emit feeds pairSubject with GAIN and LOSS updates and intSubject with every other kind of
     * update.
     */
    private val pairSubject = EventSubject.create<ValuePair>()
    private val intSubject = EventSubject.create<Int>()
    val publicPairSubject = EventSubject.create<ValuePair>()
    val dismissedEventSubject =
        EventSubject.create<DismissedEvent.Change>()
    private val lastIteratedSubject =
        EventSubject.create<SelectionEvent>()

    /**
     * This selection state is shared by the two consumers, which update it, and by FetchAction,
     * which refuses to submit while `selected()` is null.
     */
    var projectIdBytes = SelectionState()

    private val orderRepository = RealtimeOrderRepository()

    /**
     * The editor is created once with the instance, so createEditor returns that same object on
     * every call.
     */
    private val editor = object : EditorModel {}

    override fun createEditor(): EditorModel = editor

    fun appContext(): android.content.Context? = AppContextHolder.getContext()

    /**
     * This returns the settings object itself, so every check in handle and FetchAction reads its
     * current values at call time.
     */
    fun settings(): RealtimeOrderSettings = RealtimeOrderSettings

    fun repository(): RealtimeOrderRepository = orderRepository

    /** The screen name the senders log under. */
    fun screen(): String = "RealtimeViewModel"

    /** Shows the title (the current company's name when no order API id is set). */
    fun showTitle(title: String) {
        titleState.value = title
    }

    /**
     * Builds a key name, fetches a series for it and the given company key, and posts the series'
     * last value as a Long. It returns quietly when the series or its values are null. An empty
     * values list makes `last()` throw, and that exception is caught below.
     */
    private suspend fun reportPrevious(
        viewModel: RealtimeViewModel,
        companiesListKey: String
    ) {
        // Any exception, including ones thrown by the decoding or the fetch, is printed and
        // swallowed, so callers never see a failure.
        try {
            val repository = viewModel.repository()
            val keyName = arrayOfNulls<Any>(1)
            decodeChars(TextUtils.indexOf("", '0', 0) + 10008, charArrayOf(), keyName)
            // The decoded name is interned before use, and the method returns if the repository
            // has no series.
            val pageInfo =
                repository
                    .fetchSeries((keyName[0] as String).intern(), companiesListKey) ?: return
            val dependencyCompaniesList =
                pageInfo.values?.last() ?: return
            // The value travels on the message bus rather than on a subject of this class.
            MessageBus.post(
                ValueMessage.FACTORY.create(dependencyCompaniesList.toLong())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null id does nothing. Otherwise the fetch runs in viewModelScope, so it is cancelled when
     * the view model is cleared, and a null result emits nothing.
     */
    fun load(requestId: String?) {
        if (requestId != null) {
            viewModelScope.launch {
                repository().fetchList(requestId, 15)
                ?.let { list ->
                    listSubject.onNext(list)
                }
            }
        }
    }

    fun handle(it: RequestDraft) {
        // When the feature is disabled in settings, no title is set and no request is sent.
        if (!settings().isEnabled()) {
            return
        }
        // Every branch below first checks whether this id is empty. If it is, only the title is
        // set. If it is not, a request is sent.
        val apisId = settings().apiId()
        val event = it.kind
        // This keeps its initial value when there is no current company or the company has no
        // name. That value is then what showTitle receives.
        var companiesListKey = ""
        // Each kind has its own sender. All senders get the session, the company id,
        // callbackSubject and the screen name. Kinds not listed here do nothing.
        when (event) {
            RequestKind.STANDARD -> {
                if (TextUtils.isEmpty(apisId)) {
                    SessionStore.profile()
                            .currentCompany()?.let { company ->
                            company.name()?.let { name ->
                                companiesListKey = name
                            }
                        }
                    showTitle(companiesListKey)
                } else {
                    appContext()
                    val session = SessionStore.session()
                    appContext()
                    // The reply arrives on callbackSubject, not as a return value.
                    StandardRequest.send(
                        session,
                        apisId,
                        it,
                        SessionStore.companyId(),
                        callbackSubject,
                        screen()
                    )
                }
            }

            RequestKind.ROUTED -> {
                if (TextUtils.isEmpty(apisId)) {
                    SessionStore.profile()
                            .currentCompany()?.let { company ->
                            company.name()?.let { name ->
                                companiesListKey = name
                            }
                        }
                    showTitle(companiesListKey)
                } else {
                    // The routing config is fetched fresh on each call and asked for the target of
                    // the ROUTED channel for this draft's routeKey. PRIMARY uses the primary
                    // sender. Any other target falls back.
                    when ((RoutingConfigProvider.dispatch(
                        arrayOfNulls<Any>(0),
                        -1324758544,
                        1324758545,
                        System.currentTimeMillis().toInt()
                    ) as RoutingConfig).routeFor(
                        RoutingConfig.Channel.ROUTED,
                        it.routeKey
                    ).target) {
                        RoutingConfig.Target.PRIMARY -> {
                            appContext()
                            val session = SessionStore.session()
                            appContext()
                            // This sender takes the company id before apisId, unlike the other
                            // senders here.
                            RoutedPrimaryRequest.send(
                                session,
                                SessionStore.companyId(),
                                apisId,
                                it,
                                callbackSubject,
                                screen()
                            )
                        }

                        else -> {
                            appContext()
                            val session = SessionStore.session()
                            appContext()
                            RoutedFallbackRequest.send(
                                session,
                                apisId,
                                it,
                                SessionStore.companyId(),
                                callbackSubject,
                                screen()
                            )
                        }
                    }
                }
            }

            // DIRECT has no routing step and sends whenever an api id is present.
            RequestKind.DIRECT -> {
                if (TextUtils.isEmpty(apisId)) {
                    SessionStore.profile()
                            .currentCompany()?.let { company ->
                            company.name()?.let { name ->
                                companiesListKey = name
                            }
                        }
                    showTitle(companiesListKey)
                } else {
                    appContext()
                    val session = SessionStore.session()
                    appContext()
                    DirectRequest.send(
                        session,
                        apisId,
                        it,
                        SessionStore.companyId(),
                        callbackSubject,
                        screen()
                    )
                }
            }

            RequestKind.DETAILED -> {
                if (TextUtils.isEmpty(apisId)) {
                    SessionStore.profile()
                            .currentCompany()?.let { company ->
                            company.name()?.let { name ->
                                companiesListKey = name
                            }
                        }
                    showTitle(companiesListKey)
                } else {
                    // DETAILED sends only when the draft carries details. Without them, and with
                    // an api id set, nothing happens at all, not even a title.
                    if (it.details != null) {
                        appContext()
                        val session = SessionStore.session()
                        appContext()
                        DetailedRequest.send(
                            session,
                            apisId,
                            it,
                            SessionStore.companyId(),
                            callbackSubject,
                            screen()
                        )
                    }
                }
            }

            RequestKind.SECONDARY -> {
                if (TextUtils.isEmpty(apisId)) {
                    SessionStore.profile()
                            .currentCompany()?.let { company ->
                            company.name()?.let { name ->
                                companiesListKey = name
                            }
                        }
                    showTitle(companiesListKey)
                } else {
                    appContext()
                    val session = SessionStore.session()
                    appContext()
                    SecondaryRequest.send(
                        session,
                        apisId,
                        it,
                        SessionStore.companyId(),
                        callbackSubject,
                        screen()
                    )
                }
            }

            // ALTERNATE routes the same way as ROUTED, but it queries the ALTERNATE channel and
            // uses the Alternate senders.
            RequestKind.ALTERNATE -> {
                if (TextUtils.isEmpty(apisId)) {
                    SessionStore.profile()
                            .currentCompany()?.let { company ->
                            company.name()?.let { name ->
                                companiesListKey = name
                            }
                        }
                    showTitle(companiesListKey)
                } else {
                    when ((RoutingConfigProvider.dispatch(
                        arrayOfNulls<Any>(0),
                        -1324758544,
                        1324758545,
                        System.currentTimeMillis().toInt()
                    ) as RoutingConfig).routeFor(
                        RoutingConfig.Channel.ALTERNATE,
                        it.routeKey
                    ).target) {
                        RoutingConfig.Target.PRIMARY -> {
                            appContext()
                            val session = SessionStore.session()
                            appContext()
                            AlternatePrimaryRequest.send(
                                session,
                                apisId,
                                it,
                                SessionStore.companyId(),
                                callbackSubject,
                                screen()
                            )
                        }

                        else -> {
                            appContext()
                            val session = SessionStore.session()
                            appContext()
                            AlternateFallbackRequest.send(
                                session,
                                apisId,
                                it,
                                SessionStore.companyId(),
                                callbackSubject,
                                screen()
                            )
                        }
                    }
                }
            }

            RequestKind.IDENTIFIED -> {
                if (TextUtils.isEmpty(apisId)) {
                    SessionStore.profile()
                            .currentCompany()?.let { company ->
                            company.name()?.let { name ->
                                companiesListKey = name
                            }
                        }
                    showTitle(companiesListKey)
                } else {
                    // IDENTIFIED, like DETAILED, sends only when the draft carries an identity.
                    if (it.identity != null) {
                        appContext()
                        val session = SessionStore.session()
                        appContext()
                        IdentifiedRequest.send(
                            session,
                            apisId,
                            it,
                            SessionStore.companyId(),
                            callbackSubject,
                            screen()
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Applies a dismissed event's payload to the shared selection state and then republishes the
     * event. A value of any other type fails the cast with ClassCastException.
     */
    class DismissedConsumer(private val viewModel: RealtimeViewModel) : EventObserver {

        override fun onEvent(clientAttributes: Any?) {
            clientAttributes as DismissedEvent
            val state = viewModel.projectIdBytes
            // The state and the payload are passed to the static dispatch together. The state's
            // identity hash is passed as well.
            SelectionState.dispatch(
                arrayOf<Any?>(state, clientAttributes.payload),
                1827589772,
                -1827589768,
                System.identityHashCode(state)
            )
            // After the payload is applied, the state is marked empty exactly when nothing is
            // pending. Doing this before the onNext below means subscribers see the updated flag.
            viewModel.projectIdBytes.setEmpty(viewModel.projectIdBytes.pending() == null)
            viewModel.dismissedSubject.onNext(clientAttributes)
        }
    }

    /**
     * Does the same as DismissedConsumer but for DurationEvent, and publishes on the public
     * millisSubject.
     */
    class MillisConsumer(private val viewModel: RealtimeViewModel) : EventObserver {

        override fun onEvent(value: Any?) {
            value as DurationEvent
            val state = viewModel.projectIdBytes
            SelectionState.dispatch(
                arrayOf<Any?>(state, value.payload),
                1827589772,
                -1827589768,
                System.identityHashCode(state)
            )
            viewModel.projectIdBytes.setEmpty(viewModel.projectIdBytes.pending() == null)
            viewModel.millisSubject.onNext(value)
        }
    }

    /**
     * Captures one order's parameters when it is built. Each event re-reads the settings, the
     * selection and the session, so one instance can submit several times with current values.
     */
    class FetchAction(
        private val viewModel: RealtimeViewModel,
        private val type: SubmitType,
        private val sdtStrikePriceParam: BigDecimal,
        private val numberOfLotsParam: String,
        private val ordAction: String,
        private val lotSizeParam: String,
        private val customPosition: Int?,
    ) : EventObserver {

        override fun onEvent(value: Any?) {
            value as Boolean?
            if (viewModel.settings().isEnabled()) {
                val apisId = viewModel.settings().apiId()
                // A submit needs both a non-empty api id and a selected item. If either is
                // missing, nothing is sent and jsonSubject gets no event.
                if (!TextUtils.isEmpty(apisId) && viewModel.projectIdBytes.selected() != null) {
                    viewModel.appContext()
                    val session = SessionStore.session()
                    val userId = viewModel.settings().userId()
                    viewModel.appContext()
                    // The result is delivered on jsonSubject.
                    SubmitRequest.send(
                        session,
                        apisId,
                        userId,
                        type,
                        sdtStrikePriceParam,
                        numberOfLotsParam,
                        ordAction,
                        lotSizeParam,
                        customPosition,
                        SessionStore.companyId(),
                        viewModel.jsonSubject,
                        viewModel.screen()
                    )
                }
            }
        }
    }

    /**
     * Routes a price update by its kind. GAIN and LOSS keep the full BigDecimal together with the
     * kind, and every other kind is reduced to an Int.
     */
    fun emit(price: BigDecimal, gainLoss: PriceUpdate.Kind) {
        when (gainLoss) {
            PriceUpdate.Kind.GAIN,
            PriceUpdate.Kind.LOSS -> {
                pairSubject.onNext(ValuePair(gainLoss, price))
            }
            else -> {
                // BigDecimal.toInt drops the fraction, so 123.75 becomes 123, and values that do
                // not fit keep only their low 32 bits.
                intSubject.onNext(price.toInt())
            }
        }
    }

    companion object {

        /**
         * Each helper result is masked with this key combined with a constant before the low bits
         * become a character.
         */
        private var decodeKey: Long = -6220906703264036452L

        private val encodedBytes: ByteArray = byteArrayOf()

        // Rebuilds an encoded string; every character passes through reflectively loaded helpers.
        private fun decodeChars(seed: Int, cs: CharArray, os: Array<Any?>) {
            // The same state object goes to both helpers on every step. The loops never increment
            // index themselves and depend on the advance helper to move `state.index` forward.
            val state = CipherState()
            state.seed = seed
            val length = cs.size
            val values = LongArray(length)
            state.index = 0
            try {
                // First pass: each character code is run through the cached three-argument helper.
                // The raw Long results are stored by position.
                while (state.index < cs.size) {
                    val position = state.index
                    val c = cs[state.index]
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Helpers are cached under fixed int keys. On a miss, the owning class is
                    // loaded, the method is looked up by its decoded name and the result is
                    // stored, so later characters and calls skip the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(570271308)
                    if (method == null) {
                        val group = ExpandableListView.getPackedPositionGroup(0L) + 998
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            group,
                            52 - elapsedCpuTime.compareTo(0L),
                            (64611 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(570271308, method)
                    }
                    // This is a static call, so the receiver is null.
                    val longValue = (method as Method).invoke(null, *args) as Long
                    values[position] = longValue xor (decodeKey xor 0x77e78d67f0f91710L)
                    var advance: Any? = ReflectionCache.methodCache.get(801759352)
                    if (advance == null) {
                        val start = 1293 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val count = 4 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            start,
                            count,
                            (elapsedCpuTime.compareTo(0L) + 22756).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Second pass: the stored values become characters. The advance helper is normally
                // already cached by the first pass. If cs is empty, neither loop runs and the
                // result is an empty string.
                val cs2 = CharArray(length)
                state.index = 0
                while (state.index < cs.size) {
                    // toInt().toChar() keeps only the low 16 bits of each masked value.
                    cs2[state.index] = values[state.index].toInt().toChar()
                    var advance: Any? = ReflectionCache.methodCache.get(801759352)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            1293 - View.resolveSize(0, 0),
                            4 - (KeyEvent.getMaxKeyCode() shr 16),
                            (22757 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The caller reads the result from `os[0]` rather than from a return value.
                os[0] = String(cs2)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Throwing the cause brings up the original exception, and other errors are
                // rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeName(count: Int, start: Short, offset: Short, os: Array<Any?>) {
            val bytes = encodedBytes
            // The first output byte comes from start. Each later byte adds the next table entry to
            // the running value, so the table holds differences, not characters.
            var value = start * 4 + 105
            var position = 3 - offset * 3
            // The output holds count * 3 + 1 bytes, so the loop reads the table length - 1 times,
            // always between two writes.
            val length = count * 3 + 1
            val result = ByteArray(length)
            var index: Int
            if (bytes == null) {
                value = length + position
                index = 0
            } else {
                index = 0
            }
            // The loop writes a byte before checking for the end. This is why the last byte is
            // stored before the return, and why no table entry past the final byte is read.
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte, here 0, so each byte becomes one
                    // character from its unsigned value.
                    os[0] = java.lang.String(result, 0).toString()
                    return
                }
                // position is incremented before use, so the read starts one entry past the
                // starting offset. Byte additions may overflow the Int range, but only the low 8
                // bits are kept when each value is stored.
                value += bytes[position]
                index = next
            }
        }
    }

}
