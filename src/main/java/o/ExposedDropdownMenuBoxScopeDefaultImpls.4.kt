package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ExposedDropdownMenuBoxScopeDefaultImpls : MarketTrendGlobalFragmentViewModel<accessloadInitial, isFingerprintDialogNeededForCrypto>() {

    companion object {
        private var isDecoratedIdentitySupported: Int = 0
        private var TrieNode: Int = 0
        private var OverwritingInputMerger: Boolean = false
        private var setRepresentative: Boolean = false

        private fun setIconSize(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = TrieNode + 13
            // The two counters stay within 0..127 because each update reduces a sum modulo 128;
            // the parity values computed from them are never read here.
            isDecoratedIdentitySupported = entry % 128
            val entryParity = entry % 2
            function.invoke(value)
            val exit = isDecoratedIdentitySupported + 31
            TrieNode = exit % 128
            val exitParity = exit % 2
        }

        private fun updateCustomInfoIndex(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = TrieNode + 19
            isDecoratedIdentitySupported = entry % 128
            if (entry % 2 != 0) {
                function.invoke(value)
                // The lambda has already run when this throws, so its side effects happen even on
                // the odd-entry path.
                throw NullPointerException()
            }
            function.invoke(value)
            val exit = TrieNode + 29
            isDecoratedIdentitySupported = exit % 128
            val exitParity = exit % 2
        }

        private fun setRepresentative(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = isDecoratedIdentitySupported + 91
            TrieNode = entry % 128
            val entryParity = entry % 2
            function.invoke(value)
            val exit = isDecoratedIdentitySupported + 83
            TrieNode = exit % 128
            if (exit % 2 == 0) {
                // Integer division by zero throws ArithmeticException, so an even exit value ends
                // this call with an exception after the lambda has run.
                val quotient = 81 / 0
            }
        }

        private fun OverwritingInputMerger(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = isDecoratedIdentitySupported + 33
            TrieNode = entry % 128
            if (entry % 2 == 0) {
                function.invoke(value)
                // On an even entry the lambda runs and then ArithmeticException is thrown, so the
                // exit counter update below is skipped.
                val quotient = 11 / 0
            } else {
                function.invoke(value)
            }
            val exit = TrieNode + 13
            isDecoratedIdentitySupported = exit % 128
            if (exit % 2 != 0) {
                // An odd exit value throws after the counter has been stored, so the counter
                // change persists even though the call fails.
                throw NullPointerException()
            }
        }
    }

    override fun isValidPerfMetric() {
        val unused = 2 % 2
        // The flag is published as false before the stored mode is read, so observers see a known
        // state even when no branch below publishes.
        EventSink.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.SupportModule.isValidPerfMetric(false))
        val deserializer = hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder()
        val mode = deserializer.isValidPerfMetric(hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory.access43200())
        // Stays null unless a branch reads a value from the entries; a null entries object
        // therefore publishes null instead of an earlier value.
        var selected: Boolean? = null
        // Selects the radio button matching the stored mode and publishes the matching flag.
        when (mode) {
            0 -> {
                binding.setIosMarketParams.check(getDisplayZoomControls.setIconSize.flow)
                val session = PlatformTextInputSession.SupportModule
                val holder = getViewModel().entriesSource()
                val entries = try {
                    // The getter is resolved reflectively once and cached by key.
                    var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                    if (getter == null) {
                        // The three arguments passed to the class lookup below are computed from
                        // platform calls at runtime rather than written as literals; they must
                        // still yield the same class in every branch because all branches share
                        // one cached getter.
                        val seed = KeyEvent.getDeadChar(0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(seed,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 37,
                                150 - TextUtils.indexOf("", "")) as Class<*>)
                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                    }
                    (getter as Method).invoke(holder) as DeleteTableEntries?
                } catch (e: Throwable) {
                    // Reflective invocation wraps failures in an exception whose cause is the real
                    // error; rethrowing the cause lets callers see the original exception, falling
                    // back to the wrapper when there is none.
                    throw e.cause ?: e
                }
                if (entries != null) {
                    val tick = TrieNode + 79
                    isDecoratedIdentitySupported = tick % 128
                    if (tick % 2 != 0) {
                        // An odd tick throws before the flag is read, so nothing is published for
                        // this call.
                        throw NullPointerException()
                    }
                    selected = entries.OverwritingInputMerger
                }
                EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(selected))
            }
            1 -> {
                binding.setIosMarketParams.check(getDisplayZoomControls.setIconSize.ViewDataBinding2)
                val session = PlatformTextInputSession.SupportModule
                val holder = getViewModel().entriesSource()
                val entries = try {
                    var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                    if (getter == null) {
                        getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                37 - TextUtils.lastIndexOf("", '0', 0),
                                149 - android.os.Process.getGidForName("")) as Class<*>)
                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                    }
                    (getter as Method).invoke(holder) as DeleteTableEntries?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike mode 0, a null entries object falls back to the selected value, which is
                // still null here.
                EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(entries?.OverwritingInputMerger ?: selected))
            }
            2 -> {
                binding.setIosMarketParams.check(getDisplayZoomControls.setIconSize.ViewDataBinding4)
                val session = PlatformTextInputSession.SupportModule
                val holder = getViewModel().entriesSource()
                val entries = try {
                    var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                    if (getter == null) {
                        val seed = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val length = 38 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(seed, length,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                        + 151) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                    }
                    (getter as Method).invoke(holder) as DeleteTableEntries?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (entries != null) {
                    val tick = isDecoratedIdentitySupported + 13
                    TrieNode = tick % 128
                    val tickParity = tick % 2
                    selected = entries.OverwritingInputMerger
                }
                EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(selected))
            }
            else -> {
                // The counter is read once before the mode 3 check so the later branches build on
                // the same value.
                var counter = TrieNode
                val next = counter + 73
                isDecoratedIdentitySupported = next % 128
                val nextParity = next % 2
                if (mode == 3) {
                    binding.setIosMarketParams.check(getDisplayZoomControls.setIconSize.takePersistableUriPermission)
                    val session = PlatformTextInputSession.SupportModule
                    val holder = getViewModel().entriesSource()
                    val entries = try {
                        var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                        if (getter == null) {
                            getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(
                                    (android.os.Process.myPid() shr 22).toChar(),
                                    38 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    150 - Color.green(0)) as Class<*>)
                                    .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                        }
                        (getter as Method).invoke(holder) as DeleteTableEntries?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(
                            entries?.SeparatorsKtinsertEventSeparatorsseparatorState1 ?: selected))
                } else {
                    counter += 11
                    var step = counter % 128
                    isDecoratedIdentitySupported = step
                    val counterParity = counter % 2
                    if (mode == 4) {
                        binding.setIosMarketParams.check(getDisplayZoomControls.setIconSize.BrazeGeofenceManagerCompanionb)
                        val session = PlatformTextInputSession.SupportModule
                        val holder = getViewModel().entriesSource()
                        val entries = try {
                            var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                            if (getter == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(
                                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                        38 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 150) as Class<*>)
                                        .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                            }
                            (getter as Method).invoke(holder) as DeleteTableEntries?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Mode 4 publishes a third field, setIosMarketParams.
                        EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(entries?.setIosMarketParams ?: selected))
                    } else {
                        step += 59
                        TrieNode = step % 128
                        if (step % 2 == 0) {
                            // An even step throws before the checked button is read, so nothing is
                            // published on that path.
                            throw NullPointerException()
                        }
                        val checkedId = binding.setIosMarketParams.checkedRadioButtonId
                        // Maps the checked button to the same field that the matching mode
                        // publishes: the first three buttons use OverwritingInputMerger, and the
                        // other two each use their own field.
                        when (checkedId) {
                            getDisplayZoomControls.setIconSize.flow,
                            getDisplayZoomControls.setIconSize.ViewDataBinding2,
                            getDisplayZoomControls.setIconSize.ViewDataBinding4 -> {
                                val holder = getViewModel().entriesSource()
                                val entries = try {
                                    var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                                    if (getter == null) {
                                        val seed = Gravity.getAbsoluteGravity(0, 0).toChar()
                                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                        getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(seed,
                                                38 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                                Drawable.resolveOpacity(0, 0) + 150) as Class<*>)
                                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                        nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                                    }
                                    (getter as Method).invoke(holder) as DeleteTableEntries?
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // When the entries are null nothing is published in these fallback
                                // cases, unlike modes 1, 3 and 4, which publish the null selected
                                // value.
                                if (entries != null) {
                                    val tick = isDecoratedIdentitySupported + 107
                                    TrieNode = tick % 128
                                    val tickParity = tick % 2
                                    EventSink.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.SupportModule.isValidPerfMetric(entries.OverwritingInputMerger))
                                }
                            }
                            getDisplayZoomControls.setIconSize.takePersistableUriPermission -> {
                                val holder = getViewModel().entriesSource()
                                val entries = try {
                                    var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                                    if (getter == null) {
                                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(
                                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                                                37 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                150 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>)
                                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                        nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                                    }
                                    (getter as Method).invoke(holder) as DeleteTableEntries?
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (entries != null) {
                                    val tick = TrieNode + 125
                                    isDecoratedIdentitySupported = tick % 128
                                    val tickParity = tick % 2
                                    EventSink.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.SupportModule.isValidPerfMetric(entries.SeparatorsKtinsertEventSeparatorsseparatorState1))
                                }
                            }
                            getDisplayZoomControls.setIconSize.BrazeGeofenceManagerCompanionb -> {
                                val holder = getViewModel().entriesSource()
                                val entries = try {
                                    var getter = nullLowComparator.getPredefinedCategories.get(1604200470)
                                    if (getter == null) {
                                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        getter = (nullLowComparator.isCompatVectorFromResourcesEnabled(
                                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                                                38 - (ViewConfiguration.getTouchSlop() shr 8),
                                                ExpandableListView.getPackedPositionChild(0L) + 151) as Class<*>)
                                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                        nullLowComparator.getPredefinedCategories.put(1604200470, getter)
                                    }
                                    (getter as Method).invoke(holder) as DeleteTableEntries?
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (entries != null) {
                                    EventSink.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.SupportModule.isValidPerfMetric(entries.setIosMarketParams))
                                }
                            }
                        }
                    }
                }
            }
        }
        // The superclass runs only after the flag has been published.
        super.isValidPerfMetric()
        // Each call wraps its arguments in a one-element array and passes the identity hash of the
        // first element.
        val callArgs = arrayOfNulls<Any>(1)
        val modelArgs = arrayOfNulls<Any>(1)
        modelArgs[0] = getViewModel()
        callArgs[0] = accessloadInitial.isCompatVectorFromResourcesEnabled(modelArgs, -660110229, 660110230,
                System.identityHashCode(modelArgs[0])) as RgbExternalSyntheticLambda0
        RgbExternalSyntheticLambda0.isValidPerfMetric(callArgs, 133231305, -133231305, System.identityHashCode(callArgs[0]))
        // Runs after both dispatch calls above, so any state they set up is in place before this
        // call and the final dispatch on this instance.
        setRepresentative()
        isValidPerfMetric(arrayOf<Any?>(this), -652843589, 652843596, System.identityHashCode(this))
    }

    private var updateCustomInfoIndex: TextFieldSelectionStatedetectTextFieldTapGestures31? = null
}
