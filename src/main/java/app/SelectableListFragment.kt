/*
 * Shows a paged list of selectable items, loads more pages when the list is scrolled to its end,
 * and submits the chosen items through a SubmitController. initViews wires the adapter, touch and
 * scroll handling, the action button and the controller, then calls observeData, which feeds page
 * results into the adapter and switches the list, empty view and button on or off. onStart
 * subscribes to dialog data from the view model and shows an InfoDialog whose callback runs
 * refresh and then loadNextPage. The companion object rebuilds the text shown when nothing is
 * selected, looking up helper methods by reflection and caching them in ReflectionCache.methods.
 */
package app
import o.SubmitRequest
import o.Analytics
import o.ScopedConverter

import o.StreamHooks

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.DecodeState

class SelectableListFragment: BindingFragment<SelectableListBinding>() {
    /**
     * Lazy because requireContext() only works once the fragment is attached; the adapter is
     * created on its first use in initViews.
     */
    private val itemAdapter by lazy { SelectableItemAdapter(requireContext()) }

    /**
     * Assigned in initViews; the click handler and onPause both read it, so it must be set before
     * either runs or a lateinit access error is thrown.
     */
    lateinit var backInstance: SubmitController

    override fun layoutId() = R.layout.fragment_selectable_list
    override fun onStart() {
        super.onStart()
        val args = arrayOfNulls<Any>(1)
        args[0] = viewModel()
        // Gets the dialog data source by passing the view model as the only argument to
        // HiddenCalls.call; the result is cast as nullable.
        val source = HiddenCalls.call(args, -2010988760, 2010988775, System.identityHashCode(args[0])) as DialogDataSource?
        val scheduler = UiSchedulers.main()
        val bufferSize = EventStream.bufferSize()
        Checks.requireNonNull(scheduler, "scheduler is null")
        Checks.requirePositive(bufferSize, "bufferSize")
        // Wraps the source so items are delivered through the scheduler from UiSchedulers.main();
        // the false flag and bufferSize are passed through unchanged.
        var stream: EventStream<DialogData> = ObserveOnStream(source, scheduler, false, bufferSize)
        val hook = StreamHooks.onAssembly
        // When an assembly hook is installed, the stream is replaced by whatever the hook returns;
        // otherwise it is used as built.
        if (hook != null) {
            stream = StreamHooks.applyHook(hook, stream) as EventStream<DialogData>
        }
        val scopeSource: ScopeSource = OwnerScopes.from(this)
        // The scope comes from this fragment's ScopeSource and is deferred; a null result stops
        // onStart with a NullPointerException before anything subscribes.
        val scope = Completion.defer { ScopeRequests.`access$16900`(scopeSource) }
        if (scope == null) {
            throw NullPointerException("scope == null")
        }
        // Binding the stream to that scope before subscribing ties the subscription to the scope.
        val subscription = Checks.requireNonNull(ScopedConverter(scope), "converter is null")
            .convert(stream) as ScopedStream<DialogData>
        // Each emission opens a new InfoDialog; a null emission throws at codes!!. The callback
        // clears and resets through refresh before asking for the next page.
        subscription.subscribe { codes ->
            InfoDialog(requireContext(), ResultCallback { refresh(); loadNextPage() }, codes!!).show()
        }
    }
    override fun initViews() {
        val binding = binding()
        binding.recyclerView.apply {
            adapter = itemAdapter
            setOnTouchListener { v, event ->
                (v as ViewGroup).requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                false
            }

            setVerticalScrollEndListener {
                // Skipped while a page is loading, so reaching the end repeatedly does not request
                // the same page twice; any running fling is stopped first so the list does not
                // keep moving while the page loads.
                if (!viewModel().isLoading()) {
                    it.flinger.let { scroller ->
                        if (!scroller.overScroller.isFinished()) {
                            scroller.overScroller.forceFinished(true)
                        }
                    }
                    loadNextPage()
                }
            }
        }
        binding.actionButton.setOnThrottledClick {
            // Both view-model values must be non-empty; otherwise showInfoRequired runs and
            // nothing is logged or submitted.
            if (!viewModel().primaryValue().isNullOrEmpty()) {
                if (!viewModel().secondaryValue().isNullOrEmpty()) {
                    Analytics.tracker.logEvent(
                        TrackingScreen.SELECTABLE_LIST,
                        TrackingCategory.SELECTION,
                        TrackingAction.BUTTON_CLICK
                    )

                    // With no selected items the button shows a message instead of submitting.
                    if (itemAdapter.selectedItems().isNullOrEmpty()) {
                        // These five values come from platform calls and fixed numbers and are
                        // passed unchanged to decodeMessage, which writes its text into
                        // message[0].
                        val start = View.MeasureSpec.getSize(0) - 22034
                        val mask = Color.red(0).toByte()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val seed = -309645741 + (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val shift = (KeyEvent.keyCodeFromString("") + 65).toShort()
                        val minVolume = AudioTrack.getMinVolume()
                        val offset = 1778870041 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val message = arrayOfNulls<Any>(1)
                        decodeMessage(start, mask, seed, shift, offset, message)
                        // intern returns the canonical String instance for the decoded text.
                        showMessage((message[0] as String).intern())
                    } else {
                        val onAnimationSearchBound = SubmitRequest()
                        val args = arrayOfNulls<Any>(1)
                        args[0] = viewModel()
                        // Code and name are copied from the view model's selection; a null
                        // selection leaves both null in the request.
                        val selection = HiddenCalls.call(args, 480776151, -480776133, System.identityHashCode(args[0])) as Selection?
                        onAnimationSearchBound.code = selection?.code
                        onAnimationSearchBound.name = selection?.name

                        // Running in the view lifecycle's scope cancels the submit coroutine when
                        // the fragment's view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            backInstance.submit(itemAdapter.selectedItems(), onAnimationSearchBound)
                        }
                    }
                } else {
                    this@SelectableListFragment.showInfoRequired()
                }
            }
        }

        backInstance = SubmitController(requireContext()) {
            // Only SubmitRequest results reach the view model; any other value, or null, is
            // ignored.
            if (it != null && it is SubmitRequest) {
                viewModel().onSubmitted(it)
            }
        }

        // Called last so the observers are registered after the adapter and controller exist.
        observeData()
    }
    override fun observeData() {
        super.observeData()
        // A null page is ignored. A non-empty page shows the list and button and appends to the
        // adapter rather than replacing its items.
        viewModel().pageData().observe(viewLifecycleOwner) {
            it?.let {
                if (!it.items.isNullOrEmpty()) {
                    binding().listContainer
                        .isVisible = true
                    binding().actionButton
                        .isVisible = true
                    itemAdapter.addItems(it.items)
                    return@observe
                }

                // An empty page only shows the empty view when nothing was loaded before; after
                // earlier pages it leaves the screen as it is.
                if (itemAdapter.items.size == 0) {
                    binding().actionButton
                        .isVisible = false
                    binding().emptyView
                        .isVisible = true
                }
            }
        }
        itemAdapter.selectionState().observe(viewLifecycleOwner) {
            // Keeps the binding's selection state in step with the adapter's.
            binding().setSelectionState(it)
        }
    }
    override fun refresh() {
        // Clearing the adapter before the reset means the next page result is counted against an
        // empty list; all views stay hidden until data arrives.
        itemAdapter.clear()
        viewModel().reset()
        try {
            binding().listContainer.apply { isVisible = false }
            binding().emptyView.apply { isVisible = false }
            binding().actionButton.apply { isVisible = false }
            binding().setSelectionState(false)
        } catch (e: Throwable) {
            // failures while hiding the views are ignored
        }
    }

    override fun checkRefresh() {
        // Reloads from page 1 only when refresh is enabled and the request flag is exactly true; a
        // null flag counts as not requested.
        if (viewModel().isRefreshEnabled() && viewModel().refreshRequested().value == true) {
            viewModel().loadPage(1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the controller whenever the fragment pauses.
        backInstance.dismiss()
    }

    companion object {
        /**
         * Keys and tables read only by decodeMessage and buildMethodName; each key is XORed with
         * XOR_KEY as a long and then narrowed before use.
         */
        private const val XOR_KEY = 0x103f3a52078152f1L
        private val SEED_KEY = 368364901
        private val LENGTH_KEY = 125895891
        private val OFFSET_KEY = -1837512170
        private var encodedBytes: ByteArray? = null
        private val methodNameData = byteArrayOf()
        private val encodedShorts = shortArrayOf()

        /**
         * Reflective invoke wraps a helper's exception; this throws the wrapped cause instead, or
         * the exception itself when it has none. Returning Nothing lets it stand as a catch
         * branch's value.
         */
        private fun rethrowCause(e: Throwable): Nothing {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Rebuilds a message text that is kept in encoded form; parts of the work run through reflected helpers.
        private fun decodeMessage(start: Int, mask: Byte, seed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // Carries index, count and the previous and current characters between the helper call
            // and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = LENGTH_KEY
            // The length comes from a static two-int helper called with start and LENGTH_KEY; its
            // Method is found once and kept in ReflectionCache.methods.
            var length = try {
                val params = arrayOfNulls<Any>(2)
                params[1] = lengthKey
                params[0] = start
                // The same cache key is used at the second lookup below, so whichever path runs
                // first fills it for the other.
                var method = ReflectionCache.methods[-1723615470]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        1301 - (Process.myPid() shr 22),
                        4 - TextUtils.getCapsMode("", 0, 0),
                        (View.combineMeasuredStates(0, 0) + 1050).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(0, 1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1723615470] = method
                }
                (method as Method).invoke(null, *params) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }
            // A helper result of -1 selects the table path, where the length is read from encoded
            // data instead.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                // When encodedBytes is set, each byte goes through a one-int helper into a new
                // array held only in the local bytes; encodedBytes itself is not changed.
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = try {
                            val params = arrayOf<Any?>(bytes[i].toInt())
                            var method = ReflectionCache.methods[-1891580838]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    225 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 64,
                                    (686 - TextUtils.getTrimmedLength("")).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-1891580838] = method
                            }
                            (method as Method).invoke(null, *params) as Byte
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        decoded[i] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val offsetKey = OFFSET_KEY
                    // The index is the two-int helper applied to offset and OFFSET_KEY; the length
                    // byte is then read from encodedBytes, not from the copy made above.
                    val index = try {
                        val params = arrayOfNulls<Any>(2)
                        params[1] = offsetKey
                        params[0] = offset
                        var method = ReflectionCache.methods[-1723615470]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1301 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                                (ImageFormat.getBitsPerPixel(0) + 1051).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1723615470] = method
                        }
                        (method as Method).invoke(null, *params) as Int
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    // The byte and the adjusted LENGTH_KEY are added and wrapped to a signed byte,
                    // so the result stays within -128..127.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the length is read from encodedShorts and wrapped to a
                    // signed 16-bit value.
                    length = ((encodedShorts[offset + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves an empty string in out[0].
            if (length > 0) {
                val base = offset + length - 2 + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()
                val extra = if (fromTable != 0) 1 else 0
                // The loop reads backwards from this index; the table path starts one position
                // higher.
                state.index = base + extra
                val seedKey = SEED_KEY
                // The four-argument helper receives state, seed, SEED_KEY and builder; its return
                // value must be a StringBuilder, and state.current after the call becomes the
                // first character.
                val appended = try {
                    val params = arrayOfNulls<Any>(4)
                    params[3] = builder
                    params[2] = seedKey
                    params[1] = seed
                    params[0] = state
                    var method = ReflectionCache.methods[-1781857480]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1427 - KeyEvent.keyCodeFromString(""),
                            4 - (KeyEvent.getMaxKeyCode() shr 16),
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-1781857480] = method
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                        i++
                    }
                    bytes = decoded
                }
                // A non-null encodedBytes selects byte input for the loop; otherwise encodedShorts
                // is read.
                val hasTable = if (bytes != null) 1 else 0
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (hasTable != 0) {
                        // Each character is the previous code plus (value + shift) narrowed and
                        // XORed with mask. Example: previous 65, narrowed sum 3 and mask 1 give 3
                        // xor 1 = 2, so the next code is 67.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        val previous = state.previous
                        val shifted = value + shift
                        state.current = (previous.code + (shifted.toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts[state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same running-sum rule using 16-bit values.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The caller reads out[0] and casts it to String.
            out[0] = builder.toString()
        }

        // Builds the name of a reflected helper method.
        private fun buildMethodName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            // The name has last + 1 bytes; both call sites pass first = 0, so exactly one byte is
            // written.
            val last = first * 2
            val data = methodNameData
            var position = 4 - third * 3
            // For the calls (0, 1, 0) the start is value 68, position 4; for (0, 0, 0) it is value
            // 73, position 4.
            var value = 73 - second * 5
            val bytes = ByteArray(last + 1)
            var index = 0
            // When no data is present, value drops by position and position advances before the
            // first byte.
            if (data == null) {
                value += -position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                // Returns as soon as index reaches last, so with last = 0 no entry of data is
                // read.
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each char equals its
                    // byte's unsigned value, 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -data[position]
                position++
            }
        }
    }
}
