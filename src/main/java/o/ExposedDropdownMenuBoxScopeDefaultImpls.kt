/*
 * Sets up a screen with a mode radio group, a list whose adapter follows a stored mode value, two
 * linked dates picked through DatePickerDialog, and click handlers that log events, open dialogs
 * or start activities. ProtoBufTypeBuilder reads the stored mode, filters it through reflectively
 * invoked Boolean checks, hands it to a view-model wrapper and attaches one of four adapters.
 * isValidPerfMetric reads the same mode again, checks the matching radio button and publishes a
 * Boolean taken from an entries object. The companion's date callbacks write two Calendar values,
 * pull future dates back to now and keep the first date no later than the second, then refresh
 * through the static isValidPerfMetric dispatcher. Only one picker can be open at a time because
 * both openers check the shared findIgnoreUnknownProperties dialog field, and the companion
 * counters are shared by every instance.
 */
package o

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Calendar

/**
 * binding, userAddresses(), getViewModel() and UserApiClientshippingAddresses1() come from the
 * base class; every view access below goes through binding, so the methods here must only run once
 * the view exists.
 */
class ExposedDropdownMenuBoxScopeDefaultImpls : MarketTrendGlobalFragmentViewModel<accessloadInitial, isFingerprintDialogNeededForCrypto>() {
    /**
     * The four lateinit adapter candidates are all assigned in ProtoBufTypeBuilder before one of
     * them is attached; reading any of them before that method runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var measurePolicy: MeasurePolicyDefaultImpls
    private lateinit var resetHolder: _reset
    private lateinit var textFieldState: TextFieldSelectionStatedetectTextFieldTapGestures31
    
    private lateinit var rgbLambda1: RgbExternalSyntheticLambda1

    /**
     * Setup runs in a fixed order: bind the view-model value, resolve the mode, attach the radio
     * listener, pass the mode to the wrapper, build every adapter, attach the chosen one, wire
     * click listeners, then bind the wrapper. The adapters have to exist before the when block
     * that picks one.
     */
    override fun ProtoBufTypeBuilder() {
        binding.ProtoBufTypeBuilder(
            userAddresses().BuiltInFictitiousFunctionClassFactory()
        )

        // The mode is read with access43200() as its argument, the same read isValidPerfMetric
        // performs. The var can be overwritten with 0 just below, and that 0 later selects the
        // fallback adapter.
        var validPerfMetric = hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory
            .ProtoBufTypeBuilder()
            .isValidPerfMetric(hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory.access43200())

        // 3 and 4 are kept only when their reflective check passes; every other value becomes 0
        val keepValue = when (validPerfMetric) {
            // Mode 3 survives only if a Boolean method, invoked reflectively on featureChecker()
            // with a decoded key string and true, returns true.
            3 -> {
                val checker = userAddresses().featureChecker()
                val decoded = arrayOfNulls<Any>(1)
                // decodeString writes its result into decoded[0]; intern() then returns the
                // canonical instance of that String.
                decodeString(true, intArrayOf(0, 8, 175, 1), null, decoded)
                val key = (decoded[0] as String).intern()
                try {
                    val args = arrayOf<Any?>(key, true)
                    // The Method is looked up once and cached under a fixed integer key, so the
                    // class lookup and getMethod run only while the cache has no entry for that
                    // key.
                    var method = ActionMethodCache.getPredefinedCategories[869483623]
                    if (method == null) {
                        // These platform-derived values are read only on a cache miss and are
                        // passed to ActionMethodCache.isCompatVectorFromResourcesEnabled. Its
                        // result is cast to Class, so a failed cast or a failed getMethod lands in
                        // the catch below.
                        val c = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val offset = (android.os.Process.myTid() shr 22) + 38
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The lookup asks for a (String, java.lang.Boolean) signature, so the
                        // boxed Boolean class is used here, while mode 4 asks for a primitive
                        // boolean. Each lookup must match the target's declared parameter type
                        // exactly.
                        method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                            c,
                            offset,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 149
                        ) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", String::class.java, Boolean::class.javaObjectType)
                        // Storing the Method lets later calls skip both the class resolution and
                        // getMethod.
                        ActionMethodCache.getPredefinedCategories.put(869483623, method)
                    }
                    (method as Method).invoke(checker, *args) as Boolean
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, and any other Throwable is rethrown as is, so a failed check
                    // aborts setup instead of turning the mode into 0.
                    throw e.cause ?: e
                }
            }
            // Mode 4 follows the same path as mode 3 but uses its own key string, cache slot and
            // method name, and passes the key with a primitive boolean parameter.
            4 -> {
                val checker = userAddresses().featureChecker()
                val decoded = arrayOfNulls<Any>(1)
                // This decode call takes a byte table and false instead of true, and its output is
                // again read from slot 0 and interned.
                decodeString(false, intArrayOf(8, 8, 0, 0), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1), decoded)
                val key = (decoded[0] as String).intern()
                try {
                    val args = arrayOf<Any?>(key, true)
                    var method = ActionMethodCache.getPredefinedCategories[-1257272808]
                    if (method == null) {
                        val c = TextUtils.indexOf("", "", 0).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                            c,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 39,
                            151 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        ) as Class<*>)
                            .getMethod("isValidPerfMetric", String::class.java, Boolean::class.javaPrimitiveType)
                        // The cache slot differs from mode 3's, so the two checks never overwrite
                        // each other's Method.
                        ActionMethodCache.getPredefinedCategories.put(-1257272808, method)
                    }
                    (method as Method).invoke(checker, *args) as Boolean
                } catch (e: Throwable) {
                    // The same cause unwrapping applies as in mode 3.
                    throw e.cause ?: e
                }
            }
            else -> false
        }
        // After this step validPerfMetric is 0, 3 or 4. Every value outside 3 and 4, and a 3 or 4
        // whose check returned false, ends up as 0.
        if (!keepValue) {
            validPerfMetric = 0
        }
        
        // RadioGroup notifies this listener whenever check() changes the selection, including the
        // check() calls in isValidPerfMetric, so those calls also reach the getStrokeLineCap
        // object built around this fragment.
        binding.setIosMarketParams
            .setOnCheckedChangeListener(getStrokeLineCap(this))

        // Both branches pass the view-model wrapper and a mode to
        // RgbExternalSyntheticLambda0.isValidPerfMetric through a two-slot array; a negative mode
        // is sent as 0.
        if (validPerfMetric >= 0) {
            val step = counterA + 53
            counterB = step % 128
            if (step % 2 == 0) {
                val tabArgs = arrayOfNulls<Any>(2)
                val viewModelArgs = arrayOfNulls<Any>(1)
                tabArgs[0] = accessloadInitial.isCompatVectorFromResourcesEnabled(
                    viewModelArgs, -660110229, 660110230,
                    System.identityHashCode(userAddresses().also { viewModelArgs[0] = it })
                ) as RgbExternalSyntheticLambda0
                tabArgs[1] = validPerfMetric
                RgbExternalSyntheticLambda0.isValidPerfMetric(tabArgs, 1560359511, -1560359508, validPerfMetric)
                throw NullPointerException()
            }
            val tabArgs = arrayOfNulls<Any>(2)
            val viewModelArgs = arrayOfNulls<Any>(1)
            // The also block stores userAddresses() into viewModelArgs[0] before
            // System.identityHashCode runs, so slot 0 holds the same object whose identity hash is
            // passed alongside it. The same pattern builds the wrapper everywhere in this class.
            tabArgs[0] = accessloadInitial.isCompatVectorFromResourcesEnabled(
                viewModelArgs, -660110229, 660110230,
                System.identityHashCode(userAddresses().also { viewModelArgs[0] = it })
            ) as RgbExternalSyntheticLambda0
            // Slot 1 carries the mode, and the mode is also passed as the last argument.
            tabArgs[1] = validPerfMetric
            RgbExternalSyntheticLambda0.isValidPerfMetric(tabArgs, 1560359511, -1560359508, validPerfMetric)
        } else {
            // A negative mode reaches this branch and is replaced by 0 in both the array slot and
            // the argument.
            val tabArgs = arrayOfNulls<Any>(2)
            val viewModelArgs = arrayOfNulls<Any>(1)
            tabArgs[0] = accessloadInitial.isCompatVectorFromResourcesEnabled(
                viewModelArgs, -660110229, 660110230,
                System.identityHashCode(userAddresses().also { viewModelArgs[0] = it })
            ) as RgbExternalSyntheticLambda0
            tabArgs[1] = 0
            RgbExternalSyntheticLambda0.isValidPerfMetric(tabArgs, 1560359511, -1560359508, 0)
        }

        // The list view gets a vertical-scroll-end listener built around this fragment before any
        // adapter is attached.
        binding.ChannelKtcollect1.setVerticalScrollEndListener(isPrivateApiAvailable(this))

        // All four adapters are created on every setup, but only one is attached. Each takes a
        // Context from requireContext() or getActivity(), and textFieldState also receives the
        // userAddresses() view model.
        measurePolicy = MeasurePolicyDefaultImpls(requireContext())
        
        textFieldState = TextFieldSelectionStatedetectTextFieldTapGestures31(requireContext(), userAddresses())
        // textFieldState is given a callback object bound to this fragment through its
        // setIconSize_2 property.
        textFieldState.setIconSize_2 = LabelDescriptor1(this)
        // getActivity() returns null when the fragment is detached; the nullable cast lets that
        // null pass to _reset instead of throwing.
        val activity = getActivity() as Context?
        resetHolder = _reset(activity)
        rgbLambda1 = RgbExternalSyntheticLambda1(getActivity() as Context?)

        // The adapter shown depends on the value chosen above
        if (validPerfMetric != 0) {
            val counter = counterB
            counterA = (counter + 35) % 128
            // The mode here is 3 or 4, because the earlier step turned every other value into 0.
            // Mode 3 shows resetHolder and mode 4 shows rgbLambda1.
            when (validPerfMetric) {
                1 -> binding.ChannelKtcollect1.setAdapter(measurePolicy)
                2 -> binding.ChannelKtcollect1.setAdapter(textFieldState)
                3 -> binding.ChannelKtcollect1.setAdapter(resetHolder)
                4 -> binding.ChannelKtcollect1.setAdapter(rgbLambda1)
                else -> {
                    val step = counter + 27
                    counterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    binding.ChannelKtcollect1.setAdapter(measurePolicy)
                }
            }
        } else {
            // A mode of 0, whether stored as 0 or produced by a failed check, shows measurePolicy.
            binding.ChannelKtcollect1.setAdapter(measurePolicy)
        }
        
        // Setup Click Listeners
        val clickListener = isBinary(this)
        binding.unshareCollision.setOnClickListener(clickListener)
        binding.UserApiClientshippingAddresses1_2.setOnClickListener(clickListener)
        binding.setIconSize_2.setOnClickListener(clickListener)
        binding.updateCustomInfoIndex.setOnClickListener(clickListener)
        binding.UserApiClientshippingAddresses2.setOnClickListener(clickListener)
        binding.isDecoratedIdentitySupported.setOnClickListener(sourceShaInByteBuffer(this))
        binding.accessgetDefaultAlphaAndScaleSpringp.setOnClickListener(ShapeContent(this))
        binding.BuiltInFictitiousFunctionClassFactory.setOnClickListener(Storage(this))
        binding.ProtoBufTypeBuilder.setOnClickListener(injectRequestActivity(this))

        // setupListeners runs after every click listener above has been set.
        setupListeners()

        // The binding receives the view-model wrapper last, after the adapters and listeners are
        // in place, using the same slot-then-hash pattern as earlier.
        val viewModelArgs = arrayOfNulls<Any>(1)
        binding.isCompatVectorFromResourcesEnabled(
            accessloadInitial.isCompatVectorFromResourcesEnabled(
                viewModelArgs, -660110229, 660110230,
                System.identityHashCode(userAddresses().also { viewModelArgs[0] = it })
            ) as RgbExternalSyntheticLambda0
        )
    }

    @JvmField
    var findIgnoreUnknownProperties: DatePickerDialog? = null

    /**
     * Fills the date header: it puts the wrapper on option 1, writes two label texts from the
     * wrapper, marks the second option view selected and the first not, wires the click listeners,
     * then refreshes through the dispatcher.
     */
    private fun bindData() {
        // Option 1 matches the second option view being marked selected below; onSecondOptionClick
        // sets the same pair, and onFirstOptionClick sets option 0 with the first view.
        val os = arrayOfNulls<Any>(1)
        (accessloadInitial.isCompatVectorFromResourcesEnabled(os, -660110229, 660110230,
            System.identityHashCode(UserApiClientshippingAddresses1().also { os[0] = it })) as RgbExternalSyntheticLambda0)
            .isValidPerfMetric(1)
        val os1 = arrayOfNulls<Any>(1)
        // The first label shows the wrapper's OverwritingInputMerger() result and the second shows
        // its isValidPerfMetric() result; each label repeats the wrapper lookup with a fresh
        // one-slot array.
        this.binding.isValidPerfMetric.isValidPerfMetric.text = (accessloadInitial.isCompatVectorFromResourcesEnabled(os1, -660110229, 660110230,
            System.identityHashCode(UserApiClientshippingAddresses1().also { os1[0] = it })) as RgbExternalSyntheticLambda0)
            .OverwritingInputMerger()
        val os2 = arrayOfNulls<Any>(1)
        this.binding.isValidPerfMetric.findIgnoreUnknownProperties.text = (accessloadInitial.isCompatVectorFromResourcesEnabled(os2, -660110229, 660110230,
            System.identityHashCode(UserApiClientshippingAddresses1().also { os2[0] = it })) as RgbExternalSyntheticLambda0)
            .isValidPerfMetric()
        this.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
        this.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = true
        // The two labels get their own listener objects built around this fragment.
        this.binding.isValidPerfMetric.isValidPerfMetric.setOnClickListener(isPotentialBeanType(this))

        this.binding.isValidPerfMetric.findIgnoreUnknownProperties.setOnClickListener(getKotlinProperty(this))
        // The option views use lambdas that pass both the fragment and the clicked view, so the
        // handler can mark that exact view as selected.
        this.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.setOnClickListener {
            onFirstOptionSelected(this, it)
        }
        this.binding.isValidPerfMetric.ProtoBufTypeBuilder.setOnClickListener {
            onSecondOptionSelected(this, it)
        }
        // Dispatcher call whose only argument is this fragment; the same key pair follows every
        // date or option change in the companion, so the header and data are refreshed the same
        // way each time.
        isValidPerfMetric(arrayOf<Any?>(this), 649016832, -649016827, System.identityHashCode(this))
    }


    /**
     * Restores the mode radio button and publishes a Boolean to EventSink based on the stored
     * mode. Then it calls the base implementation, runs a view-model follow-up, calls
     * setRepresentative and makes a final dispatcher call, in that order.
     */
    override fun isValidPerfMetric() {
        val unused = 2 % 2
        // false is published before the mode is read, so observers see a reset before any
        // mode-specific value arrives.
        EventSink.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.SupportModule.isValidPerfMetric(false))
        val deserializer = hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder()
        // Uses the same mode source and key as ProtoBufTypeBuilder, but here the value goes
        // through no reflective check, so a stored 3 or 4 is always honoured.
        val mode = deserializer.isValidPerfMetric(hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory.access43200())
        // selected stays null unless an entries object is found, so modes 0 to 4 can publish null
        // when entriesSource yields nothing.
        var selected: Boolean? = null
        // Selects the radio button matching the stored mode and publishes the matching flag.
        when (mode) {
            // Mode 0 checks the flow button and publishes entries.OverwritingInputMerger, or null
            // when there are no entries.
            0 -> {
                binding.setIosMarketParams.check(TradingR.id.flow)
                val session = PlatformTextInputSession.SupportModule
                // entriesSource() returns the object on which the cached getter is invoked.
                val holder = getViewModel().entriesSource()
                val entries = try {
                    // The getter is resolved reflectively once and cached by key.
                    var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                    if (getter == null) {
                        // All seven getter lookups in this method share one cache key, so
                        // whichever branch runs first fills the slot and later branches only read
                        // it; the seed values are computed only on a miss.
                        val seed = KeyEvent.getDeadChar(0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(seed,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 37,
                                150 - TextUtils.indexOf("", "")) as Class<*>)
                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
                    }
                    (getter as Method).invoke(holder) as DeleteTableEntries?
                } catch (e: Throwable) {
                    // Same unwrapping of InvocationTargetException as in ProtoBufTypeBuilder.
                    throw e.cause ?: e
                }
                if (entries != null) {
                    val tick = TrieNode + 79
                    isDecoratedIdentitySupported = tick % 128
                    if (tick % 2 != 0) {
                        throw NullPointerException()
                    }
                    selected = entries.OverwritingInputMerger
                }
                EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(selected))
            }
            // Mode 1 checks ViewDataBinding2. The Elvis form publishes the same
            // OverwritingInputMerger field as mode 0, or the still-null selected.
            1 -> {
                binding.setIosMarketParams.check(TradingR.id.ViewDataBinding2)
                val session = PlatformTextInputSession.SupportModule
                val holder = getViewModel().entriesSource()
                val entries = try {
                    var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                    if (getter == null) {
                        getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                37 - TextUtils.lastIndexOf("", '0', 0),
                                149 - android.os.Process.getGidForName("")) as Class<*>)
                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
                    }
                    (getter as Method).invoke(holder) as DeleteTableEntries?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(entries?.OverwritingInputMerger ?: selected))
            }
            // Mode 2 checks ViewDataBinding4 and publishes the same field as modes 0 and 1, so
            // those three modes differ only in which button is checked.
            2 -> {
                binding.setIosMarketParams.check(TradingR.id.ViewDataBinding4)
                val session = PlatformTextInputSession.SupportModule
                val holder = getViewModel().entriesSource()
                val entries = try {
                    var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                    if (getter == null) {
                        val seed = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val length = 38 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(seed, length,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                        + 151) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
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
                var counter = TrieNode
                val next = counter + 73
                isDecoratedIdentitySupported = next % 128
                val nextParity = next % 2
                // Mode 3 checks takePersistableUriPermission and publishes
                // SeparatorsKtinsertEventSeparatorsseparatorState1, the field also used when that
                // button is found checked below.
                if (mode == 3) {
                    binding.setIosMarketParams.check(TradingR.id.takePersistableUriPermission)
                    val session = PlatformTextInputSession.SupportModule
                    val holder = getViewModel().entriesSource()
                    val entries = try {
                        var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                        if (getter == null) {
                            getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                                    (android.os.Process.myPid() shr 22).toChar(),
                                    38 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    150 - Color.green(0)) as Class<*>)
                                    .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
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
                    // Mode 4 checks BrazeGeofenceManagerCompanionb and publishes the
                    // setIosMarketParams field of the entries object.
                    if (mode == 4) {
                        binding.setIosMarketParams.check(TradingR.id.BrazeGeofenceManagerCompanionb)
                        val session = PlatformTextInputSession.SupportModule
                        val holder = getViewModel().entriesSource()
                        val entries = try {
                            var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                            if (getter == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                        38 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 150) as Class<*>)
                                        .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
                            }
                            (getter as Method).invoke(holder) as DeleteTableEntries?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        EventSink.BuiltInFictitiousFunctionClassFactory(session.isValidPerfMetric(entries?.setIosMarketParams ?: selected))
                    } else {
                        step += 59
                        TrieNode = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        // checkedRadioButtonId is -1 when no button is checked; that matches no
                        // branch, so only the initial false is published.
                        val checkedId = binding.setIosMarketParams.checkedRadioButtonId
                        when (checkedId) {
                            // The first three buttons share OverwritingInputMerger, which mirrors
                            // modes 0 to 2 above.
                            TradingR.id.flow,
                            TradingR.id.ViewDataBinding2,
                            TradingR.id.ViewDataBinding4 -> {
                                val holder = getViewModel().entriesSource()
                                val entries = try {
                                    var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                                    if (getter == null) {
                                        val seed = Gravity.getAbsoluteGravity(0, 0).toChar()
                                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                        getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(seed,
                                                38 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                                Drawable.resolveOpacity(0, 0) + 150) as Class<*>)
                                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                        ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
                                    }
                                    (getter as Method).invoke(holder) as DeleteTableEntries?
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Unlike the mode branches, these branches publish only when
                                // entries exist, so a null result leaves the initial false as the
                                // last value sent.
                                if (entries != null) {
                                    val tick = isDecoratedIdentitySupported + 107
                                    TrieNode = tick % 128
                                    val tickParity = tick % 2
                                    EventSink.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.SupportModule.isValidPerfMetric(entries.OverwritingInputMerger))
                                }
                            }
                            // The takePersistableUriPermission button maps to the same field as
                            // mode 3.
                            TradingR.id.takePersistableUriPermission -> {
                                val holder = getViewModel().entriesSource()
                                val entries = try {
                                    var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                                    if (getter == null) {
                                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                                                37 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                150 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>)
                                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                        ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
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
                            // The BrazeGeofenceManagerCompanionb button maps to the same field as
                            // mode 4.
                            TradingR.id.BrazeGeofenceManagerCompanionb -> {
                                val holder = getViewModel().entriesSource()
                                val entries = try {
                                    var getter = ActionMethodCache.getPredefinedCategories.get(1604200470)
                                    if (getter == null) {
                                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        getter = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                                                38 - (ViewConfiguration.getTouchSlop() shr 8),
                                                ExpandableListView.getPackedPositionChild(0L) + 151) as Class<*>)
                                                .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                                        ActionMethodCache.getPredefinedCategories.put(1604200470, getter)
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
        // The base implementation runs only after the flag has been published.
        super.isValidPerfMetric()
        val callArgs = arrayOfNulls<Any>(1)
        val modelArgs = arrayOfNulls<Any>(1)
        // modelArgs[0] is filled before its identity hash is taken, so the wrapper is built from
        // getViewModel() rather than userAddresses().
        modelArgs[0] = getViewModel()
        callArgs[0] = accessloadInitial.isCompatVectorFromResourcesEnabled(modelArgs, -660110229, 660110230,
                System.identityHashCode(modelArgs[0])) as RgbExternalSyntheticLambda0
        // The wrapper is passed on in a one-slot array together with its own identity hash.
        RgbExternalSyntheticLambda0.isValidPerfMetric(callArgs, 133231305, -133231305, System.identityHashCode(callArgs[0]))
        setRepresentative()
        // This key pair is the same one TrieNode ends with, so both paths finish with the same
        // dispatcher step.
        isValidPerfMetric(arrayOf<Any?>(this), -652843589, 652843596, System.identityHashCode(this))
    }

    private var updateCustomInfoIndex: TextFieldSelectionStatedetectTextFieldTapGestures31? = null

    /**
     * Static helpers used as click and date callbacks, plus rolling counters shared by every
     * instance. Each helper takes the fragment, or a one-slot array holding it, as a parameter.
     */
    companion object {
        /**
         * Every counter update stores a sum modulo 128, so these rolling counters stay within
         * 0..127.
         */
        private var counterA = 0
        private var counterB = 0
        private var charBuffer: CharArray? = null

        private var isDecoratedIdentitySupported = 0
        private var TrieNode = 0
        private var setIosMarketParams: CharArray? = null
        private var OverwritingInputMerger = false
        private var setRepresentative = false
        private var ChannelKtcollect1: CharArray? = null

        /**
         * Starts the activity returned by createIntent, passing the pair's second value before its
         * first. requireContext() throws IllegalStateException if the fragment is detached when
         * the click arrives.
         */
        @JvmStatic
        private fun findIgnoreUnknownProperties(impls: ExposedDropdownMenuBoxScopeDefaultImpls, pair: Pair<String, String>) {
            val context = impls.requireContext()
            context.startActivity(
                setPermissionCompatDelegate.ProtoBufTypeBuilder.createIntent(impls.requireContext(), pair.second, pair.first)
            )
        }

        /**
         * Logs an event with a decoded label, calls
         * binding.BuiltInFictitiousFunctionClassFactory(false), passes a decoded string to the
         * wrapper's ProtoBufTypeBuilder, then makes the same dispatcher call that ends
         * isValidPerfMetric.
         */
        @JvmStatic
        private fun TrieNode(impls: ExposedDropdownMenuBoxScopeDefaultImpls) {
            val reference = TypeReference.findIgnoreUnknownProperties()
            val os = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(16, 3, 0, 0), byteArrayOf(1, 0, 1), os)
            // The decoded label is interned before it is logged, together with three fixed
            // category values.
            reference.ProtoBufTypeBuilder(TimeSourceMonotonic.printStackTrace, disableZ.Default,
                calculateSnapOffset.SwipeableDefaults, (os[0] as String).intern())
            impls.binding.BuiltInFictitiousFunctionClassFactory(false)
            val vmArgs = arrayOfNulls<Any>(1)
            val data = accessloadInitial.isCompatVectorFromResourcesEnabled(vmArgs, -660110229, 660110230,
                System.identityHashCode(impls.UserApiClientshippingAddresses1().also { vmArgs[0] = it })) as RgbExternalSyntheticLambda0
            val os1 = arrayOfNulls<Any>(1)
            decodeBytes(byteArrayOf(-127), null, TextUtils.getTrimmedLength("") + 127, null, os1)
            data.ProtoBufTypeBuilder((os1[0] as String).intern())
            isValidPerfMetric(arrayOf<Any?>(impls), -652843589, 652843596, System.identityHashCode(impls))
        }

        // Reached through the isValidPerfMetric dispatcher; os[0] holds the fragment.
        @JvmStatic
        private fun isCompatVectorFromResourcesEnabled(os: Array<Any?>): Any? {
            // Logs an event with a decoded label, then shows a short toast from a string resource.
            // The null return value satisfies the dispatcher's Any? result type.
            val fragment = os[0] as ExposedDropdownMenuBoxScopeDefaultImpls
            val reference = TypeReference.findIgnoreUnknownProperties()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(19, 3, 0, 2), byteArrayOf(0, 1, 0), os1)
            reference.ProtoBufTypeBuilder(TimeSourceMonotonic.printStackTrace, disableZ.Default,
                calculateSnapOffset.SwipeableDefaults, (os1[0] as String).intern())
            Toast.makeText(fragment.requireContext(), TradingR.string.InspectableKt, Toast.LENGTH_SHORT).show()
            return null
        }

        /**
         * Logs InfoDialogOpened, then shows a dialog from getCanRetrieveWindowContent with a
         * decoded title and message. activity may be null if the fragment has been detached.
         */
        @JvmStatic
        private fun isDecoratedIdentitySupported(impls: ExposedDropdownMenuBoxScopeDefaultImpls) {
            TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace,
                disableZ.Default, calculateSnapOffset.InfoDialogOpened)
            // The title and message are decoded before the dialog is built, so a decode failure
            // means no dialog is shown.
            val activity: Context? = impls.activity
            val os = arrayOfNulls<Any>(1)
            decodeBytes(byteArrayOf(-125, -126), null, TextUtils.indexOf("", "", 0, 0) + 127, null, os)
            val title = (os[0] as String).intern()
            val messageBytes = byteArrayOf(-101, -95, -96, -115, -97, -99, -100, -122, -119, -120, -121, -122, -114, -115, -116, -117, -122,
                -98, -99, -100, -111, -125, -122, -112, -113, -122, -114, -115, -116, -117, -122, -101, -102, -103,
                -104, -105, -122, -106, -107, -108, -109, -122, -110, -111, -125, -122, -112, -113, -122, -114, -115,
                -116, -117, -122, -118, -119, -120, -121, -122, -123, -124)
            val length = PointF.length(0.0f, 0.0f)
            val key = 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val os1 = arrayOfNulls<Any>(1)
            decodeBytes(messageBytes, null, key, null, os1)
            val message = (os1[0] as String).intern()
            getCanRetrieveWindowContent(activity, title, message).show()
        }

        // Reached through the isValidPerfMetric dispatcher; os[0] holds the fragment.
        @JvmStatic
        private fun findIgnoreUnknownProperties(os: Array<Any?>): Any? {
            val fragment = os[0] as ExposedDropdownMenuBoxScopeDefaultImpls
            TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace,
                disableZ.Default, calculateSnapOffset.MoreInfoDialogOpened)
            val activity: Context? = fragment.activity
            val os1 = arrayOfNulls<Any>(1)
            decodeBytes(byteArrayOf(-125, -126), null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), null, os1)
            val title = (os1[0] as String).intern()
            val mask = byteArrayOf(0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0,
                0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0)
            val os2 = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(22, 61, 42, 42), mask, os2)
            val message = (os2[0] as String).intern()
            getCanRetrieveWindowContent(activity, title, message).show()
            return null
        }

        /**
         * Opens a date picker seeded from the first calendar, the one the dispatcher returns for
         * key pair -1028332841/1028332842 and that isValidPerfMetric(fragment, year, month,
         * dayOfMonth) writes. Only the last two radio buttons log an event first.
         */
        @JvmStatic
        private fun onDatePickerHost(impls: ExposedDropdownMenuBoxScopeDefaultImpls) {
            // Prevent duplicate DatePickerDialog
            if (impls.findIgnoreUnknownProperties?.isShowing == true) return

            // The event value sent depends on the checked button; any other button, or none, logs
            // nothing.
            val entryPoint = impls.binding.setIosMarketParams.checkedRadioButtonId
            if (entryPoint == TradingR.id.takePersistableUriPermission) {
                TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.Default,
                    calculateSnapOffset.isMethodGetDividerAttributesValid
                )
            }
            else if (entryPoint == TradingR.id.BrazeGeofenceManagerCompanionb) {
                TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.Default, calculateSnapOffset.WrappedDrawableState)
            }

            // Three pairs of one-slot arrays read the year, the month and the day. In each pair,
            // one slot holds the view model for the wrapper and the other holds the wrapper for
            // the calendar lookup.
            val os = arrayOfNulls<Any>(1)
            val os1 = arrayOfNulls<Any>(1)
            val os2 = arrayOfNulls<Any>(1)
            val os3 = arrayOfNulls<Any>(1)
            val os4 = arrayOfNulls<Any>(1)
            val os5 = arrayOfNulls<Any>(1)
            // The dialog is assigned to the shared field so a second tap sees isShowing and
            // returns. The month comes from Calendar.MONTH, which is zero-based, and
            // DatePickerDialog expects the same range.
            impls.findIgnoreUnknownProperties = DatePickerDialog(
                impls.requireContext(),
                android.R.style.Theme_Dialog,
                accesssubarrayContentHashCode(impls),
                (RgbExternalSyntheticLambda0.isValidPerfMetric(os, -1028332841, 1028332842,
                    System.identityHashCode((accessloadInitial.isCompatVectorFromResourcesEnabled(os1, -660110229, 660110230,
                        System.identityHashCode(impls.UserApiClientshippingAddresses1().also { os1[0] = it })) as RgbExternalSyntheticLambda0)
                        .also { os[0] = it })) as Calendar).get(Calendar.YEAR),
                (RgbExternalSyntheticLambda0.isValidPerfMetric(os2, -1028332841, 1028332842,
                    System.identityHashCode((accessloadInitial.isCompatVectorFromResourcesEnabled(os3, -660110229, 660110230,
                        System.identityHashCode(impls.UserApiClientshippingAddresses1().also { os3[0] = it })) as RgbExternalSyntheticLambda0)
                        .also { os2[0] = it })) as Calendar).get(Calendar.MONTH),
                (RgbExternalSyntheticLambda0.isValidPerfMetric(os4, -1028332841, 1028332842,
                    System.identityHashCode((accessloadInitial.isCompatVectorFromResourcesEnabled(os5, -660110229, 660110230,
                        System.identityHashCode(impls.UserApiClientshippingAddresses1().also { os5[0] = it })) as RgbExternalSyntheticLambda0)
                        .also { os4[0] = it })) as Calendar).get(Calendar.DAY_OF_MONTH)
            )

            // show() is called through the field, so it reaches the dialog just stored.
            impls.findIgnoreUnknownProperties?.show()
        }


        /**
         * Date callback for the first calendar. It sets the date, clamps a future date to now,
         * moves the second calendar up when the first passes it, then refreshes. For example,
         * picking 10 May while the second date is 5 May leaves both on 10 May.
         */
        @JvmStatic
        private fun isValidPerfMetric(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, year: Int, month: Int, dayOfMonth: Int) {
            val zero = 2 % 2
            // Clearing the field lets the next tap open a new picker.
            fragment.findIgnoreUnknownProperties = null
            // Both preset option views lose their selected state once a date has been picked by
            // hand.
            fragment.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
            fragment.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = false
            val setModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val setArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(setModelArgs, -660110229, 660110230,
                System.identityHashCode(setModelArgs[0])) as RgbExternalSyntheticLambda0)
            (RgbExternalSyntheticLambda0.isValidPerfMetric(setArgs, -1028332841, 1028332842,
                System.identityHashCode(setArgs[0])) as Calendar).set(year, month, dayOfMonth)
            val checkModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val checkArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(checkModelArgs, -660110229, 660110230,
                System.identityHashCode(checkModelArgs[0])) as RgbExternalSyntheticLambda0)
            // A date in the future is pulled back to now
            if ((RgbExternalSyntheticLambda0.isValidPerfMetric(checkArgs, -1028332841, 1028332842,
                    System.identityHashCode(checkArgs[0])) as Calendar).timeInMillis > System.currentTimeMillis()) {
                val counter = isDecoratedIdentitySupported + 27
                TrieNode = counter % 128
                val resetModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                val resetArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(resetModelArgs, -660110229, 660110230,
                    System.identityHashCode(resetModelArgs[0])) as RgbExternalSyntheticLambda0)
                (RgbExternalSyntheticLambda0.isValidPerfMetric(resetArgs, -1028332841, 1028332842,
                    System.identityHashCode(resetArgs[0])) as Calendar).timeInMillis = System.currentTimeMillis()
                if (counter % 2 == 0) {
                    val crash = 39 / 0
                }
            }
            val fromModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val fromArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(fromModelArgs, -660110229, 660110230,
                System.identityHashCode(fromModelArgs[0])) as RgbExternalSyntheticLambda0)
            val fromDate = RgbExternalSyntheticLambda0.isValidPerfMetric(fromArgs, -1028332841, 1028332842,
                System.identityHashCode(fromArgs[0])) as Calendar
            val compareModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            // The other date follows when this one passes it
            if (fromDate.compareTo((accessloadInitial.isCompatVectorFromResourcesEnabled(compareModelArgs, -660110229, 660110230,
                    System.identityHashCode(compareModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder()) > 0) {
                val counter = isDecoratedIdentitySupported + 11
                TrieNode = counter % 128
                val parity = counter % 2
                val toModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                // toDate is the Calendar returned by the wrapper's ProtoBufTypeBuilder(). Copying
                // timeInMillis makes it equal to the first date, time of day included, without
                // sharing the object.
                val toDate = (accessloadInitial.isCompatVectorFromResourcesEnabled(toModelArgs, -660110229, 660110230,
                    System.identityHashCode(toModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder()
                val copyModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                val copyArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(copyModelArgs, -660110229, 660110230,
                    System.identityHashCode(copyModelArgs[0])) as RgbExternalSyntheticLambda0)
                toDate.timeInMillis = (RgbExternalSyntheticLambda0.isValidPerfMetric(copyArgs, -1028332841, 1028332842,
                    System.identityHashCode(copyArgs[0])) as Calendar).timeInMillis
            }
            // The refresh runs whether or not either adjustment happened.
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
        }

        /**
         * Opens a date picker for the second calendar, the one returned by the wrapper's
         * ProtoBufTypeBuilder(), with simpleTypeWithNonTrivialMemberScope as the listener. It
         * returns early while a picker is still showing.
         */
        @JvmStatic
        private fun getMaxElevation(fragment: ExposedDropdownMenuBoxScopeDefaultImpls) {
            val zero = 2 % 2
            val counter = TrieNode + 87
            isDecoratedIdentitySupported = counter % 128
            val parity = counter % 2
            if (parity != 0) {
                throw NullPointerException()
            }
            val shownDialog = fragment.findIgnoreUnknownProperties
            if (shownDialog != null && shownDialog.isShowing) {
                return
            }
            // The log calls here pass disableZ.section, where onDatePickerHost passes
            // disableZ.Default; the two openers log the same button-specific value under different
            // sections.
            val checkedRadioButtonId = fragment.binding.setIosMarketParams.checkedRadioButtonId
            if (checkedRadioButtonId == TradingR.id.takePersistableUriPermission) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.isMethodGetDividerAttributesValid)
            } else if (checkedRadioButtonId == TradingR.id.BrazeGeofenceManagerCompanionb) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.WrappedDrawableState)
            }
            val context: Context = fragment.requireContext()
            val listener = simpleTypeWithNonTrivialMemberScope(fragment)
            val yearModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val year = (accessloadInitial.isCompatVectorFromResourcesEnabled(yearModelArgs, -660110229, 660110230,
                System.identityHashCode(yearModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().get(1)
            val monthModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val month = (accessloadInitial.isCompatVectorFromResourcesEnabled(monthModelArgs, -660110229, 660110230,
                System.identityHashCode(monthModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().get(2)
            val dayModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val dayOfMonth = (accessloadInitial.isCompatVectorFromResourcesEnabled(dayModelArgs, -660110229, 660110230,
                System.identityHashCode(dayModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().get(5)
            val datePickerDialog = DatePickerDialog(context, android.R.style.Theme_Dialog, listener, year, month, dayOfMonth)
            // The dialog is stored before show() so the isShowing guard above blocks a second
            // picker.
            fragment.findIgnoreUnknownProperties = datePickerDialog
            datePickerDialog.show()
            val finalCounter = TrieNode + 99
            isDecoratedIdentitySupported = finalCounter % 128
            val finalParity = finalCounter % 2
        }

        /**
         * Date callback for the second calendar, mirroring isValidPerfMetric(fragment, year,
         * month, dayOfMonth). It sets the date, clamps a future date to now, and moves the first
         * calendar down when the second falls before it. For example, picking 1 May while the
         * first date is 5 May leaves both on 1 May.
         */
        @JvmStatic
        private fun isCompatVectorFromResourcesEnabled(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, year: Int, month: Int, dayOfMonth: Int) {
            val zero = 2 % 2
            // Clearing the field and both option selections matches the first-date callback, so
            // either picker leaves the header in the same state.
            fragment.findIgnoreUnknownProperties = null
            fragment.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
            fragment.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = false
            val setModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            (accessloadInitial.isCompatVectorFromResourcesEnabled(setModelArgs, -660110229, 660110230,
                System.identityHashCode(setModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().set(year, month, dayOfMonth)
            val checkModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            // A date in the future is pulled back to now
            if ((accessloadInitial.isCompatVectorFromResourcesEnabled(checkModelArgs, -660110229, 660110230,
                    System.identityHashCode(checkModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().timeInMillis > System.currentTimeMillis()) {
                val counter = TrieNode + 73
                isDecoratedIdentitySupported = counter % 128
                val parity = counter % 2
                val resetModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                (accessloadInitial.isCompatVectorFromResourcesEnabled(resetModelArgs, -660110229, 660110230,
                    System.identityHashCode(resetModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().timeInMillis = System.currentTimeMillis()
            }
            val toModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            // toDate is read after the clamp, so the comparison below uses the clamped value.
            val toDate = (accessloadInitial.isCompatVectorFromResourcesEnabled(toModelArgs, -660110229, 660110230,
                System.identityHashCode(toModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder()
            val compareModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val compareArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(compareModelArgs, -660110229, 660110230,
                System.identityHashCode(compareModelArgs[0])) as RgbExternalSyntheticLambda0)
            // The other date follows when this one falls before it
            if (toDate.compareTo(RgbExternalSyntheticLambda0.isValidPerfMetric(compareArgs, -1028332841, 1028332842,
                    System.identityHashCode(compareArgs[0])) as Calendar) < 0) {
                val fromModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                val fromArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(fromModelArgs, -660110229, 660110230,
                    System.identityHashCode(fromModelArgs[0])) as RgbExternalSyntheticLambda0)
                val fromDate = RgbExternalSyntheticLambda0.isValidPerfMetric(fromArgs, -1028332841, 1028332842,
                    System.identityHashCode(fromArgs[0])) as Calendar
                val copyModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                // The first calendar receives the second one's exact millisecond time, which keeps
                // the first date no later than the second.
                fromDate.timeInMillis = (accessloadInitial.isCompatVectorFromResourcesEnabled(copyModelArgs, -660110229, 660110230,
                    System.identityHashCode(copyModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().timeInMillis
            }
            // Refreshes through the same dispatcher key pair as the other date and option
            // handlers.
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
            val finalCounter = TrieNode + 95
            isDecoratedIdentitySupported = finalCounter % 128
            if (finalCounter % 2 != 0) {
                val crash = 7 / 0
            }
        }

        /**
         * Handles a click on the first preset option. It logs an event that depends on the checked
         * button, marks the clicked view selected and the second option view not, puts the wrapper
         * on option 0, then refreshes.
         */
        @JvmStatic
        private fun onFirstOptionClick(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, view: View) {
            val zero = 2 % 2
            val checkedRadioButtonId = fragment.binding.setIosMarketParams.checkedRadioButtonId
            if (checkedRadioButtonId == TradingR.id.takePersistableUriPermission) {
                val counter = TrieNode + 85
                isDecoratedIdentitySupported = counter % 128
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.getRemoteInputs)
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
            } else if (checkedRadioButtonId == TradingR.id.BrazeGeofenceManagerCompanionb) {
                val counter = isDecoratedIdentitySupported + 53
                TrieNode = counter % 128
                val parity = counter % 2
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.setResource)
            }
            // Selection goes on the clicked view itself, and only the other option is cleared
            // explicitly.
            view.isSelected = true
            fragment.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = false
            val selectModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            (accessloadInitial.isCompatVectorFromResourcesEnabled(selectModelArgs, -660110229, 660110230,
                System.identityHashCode(selectModelArgs[0])) as RgbExternalSyntheticLambda0).isValidPerfMetric(0)
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
        }

        /**
         * Mirror of onFirstOptionClick for the second option. It logs a different event for each
         * button, marks the clicked view selected and the first option view not, then puts the
         * wrapper on option 1 before refreshing.
         */
        @JvmStatic
        private fun onSecondOptionClick(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, view: View) {
            val zero = 2 % 2
            val checkedRadioButtonId = fragment.binding.setIosMarketParams.checkedRadioButtonId
            if (checkedRadioButtonId == TradingR.id.takePersistableUriPermission) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.secondOptionEvent)
            } else if (checkedRadioButtonId == TradingR.id.BrazeGeofenceManagerCompanionb) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.rotateTo)
                val counter = TrieNode + 103
                isDecoratedIdentitySupported = counter % 128
                val parity = counter % 2
            }
            view.isSelected = true
            fragment.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
            val selectModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            (accessloadInitial.isCompatVectorFromResourcesEnabled(selectModelArgs, -660110229, 660110230,
                System.identityHashCode(selectModelArgs[0])) as RgbExternalSyntheticLambda0).isValidPerfMetric(1)
            // The same refresh dispatcher as the first option, so both presets reload in the same
            // way.
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
        }


        /**
         * Calls function with value exactly once; the counter updates around the call only rotate
         * the shared counters within 0..127.
         */
        private fun setIconSize(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = TrieNode + 13
            isDecoratedIdentitySupported = entry % 128
            val entryParity = entry % 2
            function.invoke(value)
            val exit = isDecoratedIdentitySupported + 31
            TrieNode = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Steps the shared counters and calls function with value.
         */
        private fun updateCustomInfoIndex(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = TrieNode + 19
            isDecoratedIdentitySupported = entry % 128
            if (entry % 2 != 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
            val exit = TrieNode + 29
            isDecoratedIdentitySupported = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Calls function with value once, with counter updates before and after the call.
         */
        private fun setRepresentative(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = isDecoratedIdentitySupported + 91
            TrieNode = entry % 128
            val entryParity = entry % 2
            function.invoke(value)
            val exit = isDecoratedIdentitySupported + 83
            TrieNode = exit % 128
            if (exit % 2 == 0) {
                val quotient = 81 / 0
            }
        }

        /**
         * Each branch calls function with value once before the exit counter is updated.
         */
        private fun OverwritingInputMerger(function: (Any?) -> Unit, value: Any?) {
            val unused = 2 % 2
            val entry = isDecoratedIdentitySupported + 33
            TrieNode = entry % 128
            if (entry % 2 == 0) {
                function.invoke(value)
                val quotient = 11 / 0
            } else {
                function.invoke(value)
            }
            val exit = TrieNode + 13
            isDecoratedIdentitySupported = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }


        private val EMPTY_BYTES = byteArrayOf(

        )

        // Builds a string from the encoded byte table and stores it in out[0].
        private fun decodeString(seed: Byte, lengthFactor: Short, offsetFactor: Int, out: Array<Any>) {
            var value = 121 - seed // 0x79
            val scaledLength = lengthFactor * 4
            var index = 3 - offsetFactor * 2
            val source = EMPTY_BYTES
            val result = ByteArray(1 - scaledLength)
            val lastPosition = 0 - scaledLength
            var position: Int
            if (source == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == lastPosition) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += -source[index]
            }
        }
    }

}
