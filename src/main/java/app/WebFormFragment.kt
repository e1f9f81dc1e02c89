/*
 * Shows a web form screen: a WebView loads a URL from the flow config, and a Compose column offers
 * two selector fields and a number field whose values live in an activity-scoped WebFormViewModel.
 * Picker dialogs and onSelectionsChanged copy display names from the shared flow view model into
 * that view model. Each change re-checks whether the submit button may be enabled. Many internal
 * calls go through the companion's dispatch, which picks a handler from the sum of its two integer
 * keys, and labels, a service name and reflective method names are rebuilt at run time by the
 * decode helpers, with resolved methods kept in caches under fixed integer keys.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels

import java.lang.reflect.Method
import o.CipherCursor
import o.SelectionCallback

class WebFormFragment : BaseFlowFragment() {

    /**
     * Assigned only in onCreateView; updateSubmitEnabled, hideKeyboard and runDestroy read it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWebFormBinding
    /**
     * Scoped to the host activity, so the field values outlive this fragment's view and are shared
     * with any other fragment of the same activity that asks for WebFormViewModel.
     */
    private val viewModel: WebFormViewModel by activityViewModels()

    /**
     * Builds the view in a fixed order: inflate, wire the click, load the page, install the touch
     * listener, start observing status, then set the Compose content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebFormBinding.inflate(inflater)
        binding.submitButton.setOnClickListener { submitFor(this) }
        val urls = flowConfig()?.urls
        binding.webView.webViewClient = WebViewClient()
        // Hosts of type EmbeddedFlowActivity load embeddedUrl and all other hosts load defaultUrl;
        // if the config or the chosen URL is null, nothing is loaded.
        if (requireActivity() is EmbeddedFlowActivity) {
            urls?.embeddedUrl?.let { binding.webView.loadUrl(it) }
        } else {
            urls?.defaultUrl?.let { binding.webView.loadUrl(it) }
        }
        // hideKeyboard always returns false, so the listener never consumes the touch and the
        // WebView still scrolls and receives taps.
        binding.webView.setOnTouchListener { _, _ -> hideKeyboardFor(this) }
        observeStatus()
        // Each viewModelOf call below goes through dispatch with selector 2 and returns the shared
        // WebFormViewModel.
        binding.composeView.setContent {
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            val fragment = this@WebFormFragment
            Column {
                val primaryName = viewModelOf(fragment).primaryName.value
                val primaryLabel = arrayOfNulls<Any>(1)
                // The label is written into slot 0 of the one-element array, then cast to String
                // and interned before it is passed to the field.
                decodeComposeText(null, byteArrayOf(), Process.getGidForName("") + 128, null, primaryLabel)
                SelectorField(
                    primaryName,
                    (primaryLabel[0] as String).intern(),
                    onClick = { openPrimaryPickerFor(fragment, focusManager, keyboardController) }
                )
                Spacer(Modifier.height(24.dp))
                val numberText = viewModelOf(fragment).numberText.value
                val numberLabel = arrayOfNulls<Any>(1)
                decodeComposeText(null, byteArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 126, null, numberLabel)
                NumberField(
                    numberText,
                    (numberLabel[0] as String).intern(),
                    onValueChange = { value ->
                        viewModelOf(fragment).numberText.value = value
                        updateSubmitEnabledFor(fragment)
                    },
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
                Spacer(Modifier.height(24.dp))
                val secondaryName = viewModelOf(fragment).secondaryName.value
                val secondaryLabel = arrayOfNulls<Any>(1)
                decodeComposeText(null, byteArrayOf(), 127 - View.resolveSize(0, 0), null, secondaryLabel)
                // Focus is cleared before the picker opens, so the number field no longer holds
                // focus while the dialog is up.
                SelectorField(
                    secondaryName,
                    (secondaryLabel[0] as String).intern(),
                    onClick = {
                        focusManager.clearFocus()
                        openSecondaryPickerFor(fragment)
                    }
                )
            }
        }
        return binding.root
    }

    /**
     * Looks up the session tracker and, if it reports needsRefresh, fetches it again and refreshes
     * it, all before calling super.onAttach.
     */
    override fun onAttach(context: Context) {
        val trackerHandle = SessionRegistry.trackerHandle()
        // The tracker accessor is looked up by name and cached
        val tracker = try {
            // On a cache miss the method is resolved from a class returned by resolveClass and
            // stored under the same key; later calls reuse it.
            var method = HiddenCallResolver.methodCache.get(-103446475)
            if (method == null) {
                method = (HiddenCallResolver.resolveClass(
                    (61977 - TextUtils.indexOf("", '0', 0)).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 38,
                    AndroidCharacter.getMirror('0').code + 522
                ) as Class<*>).getMethod("findIgnoreUnknownProperties")
                HiddenCallResolver.methodCache.put(-103446475, method)
            }
            (method as Method).invoke(trackerHandle) as SessionTracker?
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException;
            // rethrowing its cause surfaces the original exception to the caller.
            throw e.cause ?: e
        }
        if (tracker != null && tracker.needsRefresh()) {
            val refreshHandle = SessionRegistry.trackerHandle()
            // Uses the same cache key as the first lookup, so this normally reuses the method
            // stored a few lines above.
            val refreshTracker = try {
                var method = HiddenCallResolver.methodCache.get(-103446475)
                if (method == null) {
                    method = (HiddenCallResolver.resolveClass(
                        (61978 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        38 - ExpandableListView.getPackedPositionGroup(0L),
                        570 - Color.alpha(0)
                    ) as Class<*>).getMethod("findIgnoreUnknownProperties")
                    HiddenCallResolver.methodCache.put(-103446475, method)
                }
                (method as Method).invoke(refreshHandle) as SessionTracker?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            refreshTracker?.refresh()
        }
        super.onAttach(context)
    }

    /**
     * 1913815889 + (-1913815889) = 0, which dispatch does not match, so its else branch runs
     * runDestroy.
     */
    override fun onDestroy() {
        dispatch(arrayOf<Any?>(this), 1913815889, -1913815889, System.identityHashCode(this))
    }

    /**
     * Gives the companion's runDestroy a way to reach the superclass onDestroy, which it cannot
     * call directly.
     */
    private fun superOnDestroy() {
        super.onDestroy()
    }

    /**
     * Refreshes all three display names from the flow view model, then re-evaluates the submit
     * button.
     */
    override fun onSelectionsChanged() {
        val formViewModel = viewModel
        // A missing item or display name becomes an empty string, which updateSubmitEnabled and
        // submit treat as nothing selected.
        val primary = flowViewModel().primaryItem()?.displayName() ?: ""
        formViewModel.primaryName.value = primary
        val linkedViewModel = viewModel
        val linked = flowViewModel().linkedItem()?.displayName() ?: ""
        linkedViewModel.linkedName.value = linked
        val secondaryViewModel = viewModel
        val secondary = flowViewModel().secondaryItem()?.displayName() ?: ""
        secondaryViewModel.secondaryName.value = secondary
        updateSubmitEnabled()
    }

    override fun onFlowEvent(event: FlowEvent) {
        super.onFlowEvent(event)
        when (event) {
            FlowEvent.CLOSE -> requireActivity().finish()
            // Submit runs later as a posted task on the returned handler; if mainHandler() returns
            // null, the event is dropped.
            FlowEvent.SUBMIT -> mainHandler()?.post { onSubmitPosted(this) }
            // Only clears the name; the submit button state is not re-evaluated here.
            FlowEvent.CLEAR_SECONDARY -> viewModel.secondaryName.value = ""
            else -> {}
        }
    }

    /**
     * Enables submit only when primary name, secondary name and number text are all non-empty;
     * linkedName plays no part.
     */
    private fun updateSubmitEnabled() {
        val currentBinding = binding
        var enabled = false
        if (viewModel.primaryName.value.isNotEmpty() && viewModel.secondaryName.value.isNotEmpty()) {
            if (viewModel.numberText.value.isNotEmpty()) {
                enabled = true
            }
        }
        currentBinding.setSubmitEnabled(enabled)
    }

    /**
     * Checks the primary name first, then the number, then the selection from FlowViewModel; the
     * first failing check shows its toast and stops.
     */
    private fun submit() {
        val sharedViewModel = flowViewModel()
        if (viewModel.primaryName.value.isEmpty()) {
            // A duration of 1 equals Toast.LENGTH_LONG.
            Toast.makeText(activity, getString(R.string.primary_required), 1).show()
            return
        }
        if (viewModel.numberText.value.isEmpty()) {
            Toast.makeText(activity, getString(R.string.number_required), 1).show()
            return
        }
        // A null flow view model counts as no selection, which leads to the selection_required
        // toast.
        val selection: CharSequence? = if (sharedViewModel != null) {
            FlowViewModel.dispatch(arrayOf<Any?>(sharedViewModel), 1565201179, -1565201171, System.identityHashCode(sharedViewModel)) as String?
        } else {
            null
        }
        // Submits under the configured flowId, which is null when flowConfig() returns null, in
        // STANDARD mode.
        if (!selection.isNullOrEmpty()) {
            flowViewModel().submit(flowConfig()?.flowId, FlowViewModel.SubmitMode.STANDARD)
            return
        }
        Toast.makeText(activity, getString(R.string.selection_required), 1).show()
    }

    /**
     * Opens the secondary picker at the session's selected index; a chosen item is stored in the
     * SECONDARY slot.
     */
    private fun openSecondaryPicker() {
        setActiveDialog(PickerDialog.newInstance(
            PickerType.SECONDARY,
            selectedIndex = AppSession.current().selectedIndex(),
            onSelected = { item: SelectableItem ->
                flowViewModel().selectItem(item, SelectionSlot.SECONDARY, SelectionCallback {
                    viewModelOf(this).secondaryName.value = item.displayName() ?: ""
                    updateSubmitEnabledFor(this)
                })
            }
        ))
        activeDialog()?.show(requireContext())
    }

    /**
     * Opens the primary picker; on selection it also drops focus and hides the soft keyboard, if a
     * controller exists, before re-checking the button.
     */
    private fun openPrimaryPicker(focusManager: FocusManager, keyboardController: SoftwareKeyboardController?) {
        val title = getString(R.string.primary_picker_title)
        val count: Int? = 13
        // The value 13 is passed in two argument positions and 4 in a third, alongside the
        // resolved title.
        setActiveDialog(PickerDialog.newInstance(PickerType.PRIMARY, count, count, 4, title) { item: SelectableItem ->
            flowViewModel().selectItem(item, SelectionSlot.PRIMARY, SelectionCallback {
                viewModelOf(this).primaryName.value = item.displayName() ?: ""
                focusManager.clearFocus()
                keyboardController?.hide()
                updateSubmitEnabledFor(this)
            })
        })
        activeDialog()?.show(requireContext())
    }

    /**
     * Observes with the view lifecycle, so updates stop when the view is destroyed and start again
     * with a new view.
     */
    private fun observeStatus() {
        flowViewModel().statusUpdates().observe(viewLifecycleOwner) { event ->
            if (FlowViewModel.Status.COMPLETED == event.status()) {
                // On COMPLETED the current number text is submitted with null as the second
                // argument, then a result is fetched and the button re-checked once the callback
                // fires.
                flowViewModel().submitValue(viewModelOf(this).numberText.value, null)
                flowViewModel().fetchResult(ResultCallback { updateSubmitEnabledFor(this) })
            }
        }
    }

    /**
     * Static helpers: call routing through dispatch, thin wrappers used from Compose and
     * listeners, and the string decoders with the state they read.
     */
    companion object {
        /**
         * Source of the bytes that decodeLookupName adds together to form a method name.
         */
        private val lookupNameData: ByteArray? = byteArrayOf()
        /**
         * Passed as the second int to the per-character method that decodeString calls.
         */
        private var stringCipherKey = 1398395455

        /**
         * Byte source for decodeComposeLookupName, which builds method names the same way as
         * decodeLookupName.
         */
        private val composeLookupNameData: ByteArray? = byteArrayOf()
        /**
         * When composeUsesBytes is false, this picks the char input of decodeComposeText over the
         * int input.
         */
        private var composeUsesChars = true
        /**
         * As set here it is true, so decodeComposeText takes its byte branch and returns before
         * the other two.
         */
        private var composeUsesBytes = true
        /**
         * Lookup table for decodeComposeText; each call maps it through a reflective method into a
         * local copy and leaves this field unchanged.
         */
        private var composeTable: CharArray? = charArrayOf()
        /**
         * Turned into the subtracted key by a reflective method on every decodeComposeText call.
         */
        private var composeKeySeed = -635250679

        // Routes a call by the selector computed from the two keys and the salt
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The selector always equals first + second; a per-bit check of all eight combinations
            // of first, second and salt shows the masked terms cancel, so salt never changes the
            // result. Example: 1978664275 + (-1978664274) = 1, which selects
            // runUpdateSubmitEnabled.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val selector = first * 70 + second * -68 +
                ((notFirst or notSecond or salt).inv() or (first or second or salt).inv()) * 69 +
                ((second or salt).inv() or ((notFirst or salt).inv() or (notFirst or second).inv())) * -69 +
                (first or notSecond).inv() * 69
            // Sums 1, 2 and 3 pick the three named handlers; every other sum, including the 0 used
            // by onDestroy, falls through to runDestroy.
            return when (selector) {
                1 -> runUpdateSubmitEnabled(args)
                2 -> runGetViewModel(args)
                3 -> runHideKeyboard(args)
                else -> runDestroy(args)
            }
        }

        /**
         * Lets the Compose click lambda open the primary picker with the focus manager and
         * keyboard controller taken from composition.
         */
        @JvmStatic
        fun openPrimaryPickerFor(fragment: WebFormFragment, focusManager: FocusManager, keyboardController: SoftwareKeyboardController?) {
            fragment.openPrimaryPicker(focusManager, keyboardController)
        }

        @JvmStatic
        fun openSecondaryPickerFor(fragment: WebFormFragment) {
            fragment.openSecondaryPicker()
        }

        @JvmStatic
        fun updateSubmitEnabledFor(fragment: WebFormFragment) {
            // The salt comes from the clock but does not affect routing; the key sum is 1, which
            // picks runUpdateSubmitEnabled.
            dispatch(arrayOf<Any?>(fragment), 1978664275, -1978664274, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun viewModelOf(fragment: WebFormFragment): WebFormViewModel {
            // Key sum 2 picks runGetViewModel; the result is cast back to WebFormViewModel.
            return dispatch(arrayOf<Any?>(fragment), 1686272524, -1686272522, System.currentTimeMillis().toInt()) as WebFormViewModel
        }

        @JvmStatic
        fun submitFor(fragment: WebFormFragment) {
            onSubmitClicked(fragment)
        }

        @JvmStatic
        fun hideKeyboardFor(fragment: WebFormFragment): Boolean {
            // Key sum 3 picks runHideKeyboard, whose Boolean is returned to the touch listener.
            return dispatch(arrayOf<Any?>(fragment), -2051417094, 2051417097, System.currentTimeMillis().toInt()) as Boolean
        }

        /**
         * The click path and the posted SUBMIT path use separate entry points but both end in the
         * same submit call.
         */
        private fun onSubmitClicked(fragment: WebFormFragment) {
            fragment.submit()
        }

        private fun onSubmitPosted(fragment: WebFormFragment) {
            fragment.submit()
        }

        private fun runUpdateSubmitEnabled(args: Array<Any?>): Any? {
            val fragment = args[0] as WebFormFragment
            fragment.updateSubmitEnabled()
            return null
        }

        private fun runGetViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as WebFormFragment
            return fragment.viewModel
        }

        private fun runHideKeyboard(args: Array<Any?>): Any? {
            val fragment = args[0] as WebFormFragment
            return hideKeyboard(fragment)
        }

        /**
         * The superclass onDestroy runs first, then the WebView held by the binding is passed to
         * destroyWebView.
         */
        private fun runDestroy(args: Array<Any?>): Any? {
            val fragment = args[0] as WebFormFragment
            fragment.superOnDestroy()
            BaseFlowFragment.destroyWebView(fragment.binding.webView)
            return null
        }

        /**
         * Resolves the input service from a decoded name, hides the soft keyboard for the Compose
         * view's window, and always returns false.
         */
        private fun hideKeyboard(fragment: WebFormFragment): Boolean {
            val context: Context = fragment.requireActivity()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                13 - zoomControlsTimeout.compareTo(0L),
                (ViewConfiguration.getTouchSlop() shr 8) + 194,
                Color.rgb(0, 0, 0) + 16777224,
                false,
                serviceName
            )
            // The decoded name is interned and passed to getSystemService; the result is cast to
            // InputMethodManager, which throws ClassCastException if the service is another type.
            val systemService = context.getSystemService((serviceName[0] as String).intern())
            val manager = systemService as InputMethodManager
            manager.hideSoftInputFromWindow(fragment.binding.composeView.windowToken, 0)
            return false
        }

        // Decodes an obfuscated string into out[0]: shift, per-char key, rotation and optional reversal
        private fun decodeString(chars: CharArray, length: Int, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // Each character is shifted by offset and passed with stringCipherKey to a reflective
            // method; then a second reflective call receives the state object, and nothing else in
            // the loop advances state.position.
            val state = RotationCipherState()
            var result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                // Reads chars at the current position, so length must not exceed chars.size.
                state.current = chars[state.position]
                result[state.position] = (offset + state.current.code).toChar()
                val position = state.position
                val shifted = result[position]
                val key = stringCipherKey
                val decoded = try {
                    var method = CipherMethodResolver.methodCache.get(-126473159)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val resolved = CipherMethodResolver.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0) + 655,
                            60 - zoomControlsTimeout.compareTo(0L),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 11422).toChar()
                        ) as Class<*>
                        val seed: Byte = -1
                        val lengthSeed = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(seed.toInt(), lengthSeed.toInt(), lengthSeed, name)
                        // The method name comes from decodeLookupName, and the method takes two
                        // primitive ints, matching the shifted char code and the key.
                        method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethodResolver.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = CipherMethodResolver.methodCache.get(-582734498)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (CipherMethodResolver.resolveClass(
                            globalActionKeyTimeout.compareTo(0L) + 1465,
                            Color.alpha(0) + 38,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherMethodResolver.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws
            // IndexOutOfBoundsException. Example: "abcde" with rotation 2 copies "ab" to the end
            // and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Fills reversed from the end of result, so "cdeab" becomes "baedc"; as in the first
            // loop, the position advances only through the reflective call on the state.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = result[length - state.position - 1]
                    try {
                        var method = CipherMethodResolver.methodCache.get(-582734498)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (CipherMethodResolver.resolveClass(
                                minVolume.compareTo(0.0f) + 1466,
                                Color.argb(0, 0, 0, 0) + 38,
                                (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherMethodResolver.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a lookup name from lookupNameData into out[0]
        private fun decodeLookupName(start: Int, lengthSeed: Int, seed: Byte, out: Array<Any?>) {
            // Byte 0 is 2 * seed + 107, and each later byte adds data[start + 4 + k] to the
            // previous one; the array holds 1 - 4 * lengthSeed bytes and last is its final index.
            var position = start + 4
            val data = lookupNameData
            val scaled = lengthSeed * 4
            var value = seed * 2 + 107
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // With null data the first byte is reset to position + last; a name longer than one
            // byte would then reach data!! and throw NullPointerException.
            if (data == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = data!![position] + value
            }
        }

        // Decodes an obfuscated label for the compose content into out[0]
        private fun decodeComposeText(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Maps the table, computes the key, then decodes whichever input the flags select,
            // reading it from last element to first and writing table[element adjusted by offset]
            // minus key.
            val cursor = CipherCursor()
            var table = composeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                // Each table char goes through a reflective int-to-char method; only the local
                // copy holds the result.
                for (index in 0 until length) {
                    val source = table[index]
                    val mappedChar = try {
                        var method = CipherMethodResolver.methodCache.get(96501822)
                        if (method == null) {
                            method = (CipherMethodResolver.resolveClass(
                                View.MeasureSpec.getSize(0) + 99,
                                54 - Color.red(0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CipherMethodResolver.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val keySeed = composeKeySeed
            val key = try {
                var method = CipherMethodResolver.methodCache.get(1295991082)
                if (method == null) {
                    val resolved = CipherMethodResolver.resolveClass(
                        308 - Drawable.resolveOpacity(0, 0),
                        (KeyEvent.getMaxKeyCode() shr 16) + 11,
                        Drawable.resolveOpacity(0, 0).toChar()
                    ) as Class<*>
                    val seed: Byte = 0
                    val lengthSeed = seed
                    val name = arrayOfNulls<Any>(1)
                    // The method name comes from decodeComposeLookupName, with a zero seed in all
                    // three arguments.
                    decodeComposeLookupName(seed.toShort(), lengthSeed, lengthSeed.toInt(), name)
                    method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherMethodResolver.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (composeUsesBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Bytes are signed, from -128 to 127, so adding offset must give a valid table
                    // index. Example: table "bcd", key 1, bytes [1, 0], offset 1 gives table[1]
                    // and then table[2], each minus 1, so "bc".
                    result[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    try {
                        var method = CipherMethodResolver.methodCache.get(1076070869)
                        if (method == null) {
                            method = (CipherMethodResolver.resolveClass(
                                AndroidCharacter.getMirror('0').code + 1456,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                                View.MeasureSpec.getSize(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherMethodResolver.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (composeUsesChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Unlike the byte branch, this branch subtracts offset from each char code
                    // before using it as a table index.
                    result[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        var method = CipherMethodResolver.methodCache.get(1076070869)
                        if (method == null) {
                            val scrollBarSize = (ViewConfiguration.getScrollBarSize() shr 8) + 1504
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (CipherMethodResolver.resolveClass(
                                scrollBarSize,
                                19 - degrees.compareTo(0.0),
                                View.combineMeasuredStates(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherMethodResolver.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Reached only when both flags are false; here the loop advances the cursor itself
            // instead of through a reflective call.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position = cursor.position + 1
            }
            out[0] = String(result)
        }

        // Builds a lookup name from composeLookupNameData into out[0]
        private fun decodeComposeLookupName(seed: Short, lengthSeed: Byte, start: Int, out: Array<Any?>) {
            // Same running-sum scheme as decodeLookupName: byte 0 is 121 - 2 * start, and each
            // later byte adds data[position + k] for the starting position, with 1 - 2 *
            // lengthSeed bytes in all.
            var value = 121 - start * 2
            val data = composeLookupNameData
            val length = 1 - lengthSeed * 2
            var position = 3 - seed * 4
            val result = ByteArray(length)
            var index: Int
            // With null data only a one-byte name can be built; any longer one reaches data!! and
            // throws NullPointerException.
            if (data == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val current = data!![position]
                index = next
                value = current + value
            }
        }
    }
}
