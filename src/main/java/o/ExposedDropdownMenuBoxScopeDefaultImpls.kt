package o

import android.content.Context
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ExposedDropdownMenuBoxScopeDefaultImpls : MarketTrendGlobalFragmentViewModel<accessloadInitial, isFingerprintDialogNeededForCrypto>() {
    private lateinit var measurePolicy: MeasurePolicyDefaultImpls
    private lateinit var resetHolder: _reset
    private lateinit var textFieldState: TextFieldSelectionStatedetectTextFieldTapGestures31
    
    private lateinit var rgbLambda1: RgbExternalSyntheticLambda1

    override fun ProtoBufTypeBuilder() {
        binding.ProtoBufTypeBuilder(
            userAddresses().BuiltInFictitiousFunctionClassFactory()
        )

        var validPerfMetric = hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory
            .ProtoBufTypeBuilder()
            .isValidPerfMetric(hasValueDeserializerFor.BuiltInFictitiousFunctionClassFactory.access43200())

        // 3 and 4 are kept only when their reflective check passes; every other value becomes 0
        val keepValue = when (validPerfMetric) {
            3 -> {
                val checker = userAddresses().featureChecker()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(true, intArrayOf(0, 8, 175, 1), null, decoded)
                val key = (decoded[0] as String).intern()
                try {
                    val args = arrayOf<Any?>(key, true)
                    // The looked-up Method is cached under this key, so the class lookup and
                    // getMethod run only on the first pass.
                    var method = nullLowComparator.getPredefinedCategories[869483623]
                    if (method == null) {
                        val c = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val offset = (android.os.Process.myTid() shr 22) + 38
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (nullLowComparator.isCompatVectorFromResourcesEnabled(
                            c,
                            offset,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 149
                        ) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", String::class.java, Boolean::class.javaObjectType)
                        // The method is stored after a successful lookup, and later calls reuse it
                        // without resolving it again.
                        nullLowComparator.getPredefinedCategories.put(869483623, method)
                    }
                    (method as Method).invoke(checker, *args) as Boolean
                } catch (e: Throwable) {
                    // Invoke wraps anything the target throws, so the underlying cause is
                    // rethrown; the bare throwable is used only when no cause is attached.
                    throw e.cause ?: e
                }
            }
            4 -> {
                val checker = userAddresses().featureChecker()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(false, intArrayOf(8, 8, 0, 0), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1), decoded)
                val key = (decoded[0] as String).intern()
                try {
                    val args = arrayOf<Any?>(key, true)
                    var method = nullLowComparator.getPredefinedCategories[-1257272808]
                    if (method == null) {
                        val c = TextUtils.indexOf("", "", 0).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (nullLowComparator.isCompatVectorFromResourcesEnabled(
                            c,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 39,
                            151 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        ) as Class<*>)
                            .getMethod("isValidPerfMetric", String::class.java, Boolean::class.javaPrimitiveType)
                        // The method is stored after a successful lookup, and later calls reuse it
                        // without resolving it again.
                        nullLowComparator.getPredefinedCategories.put(-1257272808, method)
                    }
                    (method as Method).invoke(checker, *args) as Boolean
                } catch (e: Throwable) {
                    // Invoke wraps anything the target throws, so the underlying cause is
                    // rethrown; the bare throwable is used only when no cause is attached.
                    throw e.cause ?: e
                }
            }
            else -> false
        }
        // Any value other than 3 or 4, and a 3 or 4 whose check returns false, leaves this as 0,
        // so from here on it is 0, 3 or 4.
        if (!keepValue) {
            validPerfMetric = 0
        }
        
        binding.setIosMarketParams
            .setOnCheckedChangeListener(getStrokeLineCap(this))

        // Because of the reset above, the value is never negative here, so this branch is the one
        // taken.
        if (validPerfMetric >= 0) {
            // The shared counters advance on every pass and stay in 0..127; for example counterA
            // 10 gives step 63, counterB 63 and an odd step.
            val step = counterA + 53
            counterB = step % 128
            // An even step still makes the call and then throws NullPointerException, so none of
            // the setup below runs on that pass.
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
            tabArgs[0] = accessloadInitial.isCompatVectorFromResourcesEnabled(
                viewModelArgs, -660110229, 660110230,
                System.identityHashCode(userAddresses().also { viewModelArgs[0] = it })
            ) as RgbExternalSyntheticLambda0
            tabArgs[1] = validPerfMetric
            RgbExternalSyntheticLambda0.isValidPerfMetric(tabArgs, 1560359511, -1560359508, validPerfMetric)
        } else {
            val tabArgs = arrayOfNulls<Any>(2)
            val viewModelArgs = arrayOfNulls<Any>(1)
            tabArgs[0] = accessloadInitial.isCompatVectorFromResourcesEnabled(
                viewModelArgs, -660110229, 660110230,
                System.identityHashCode(userAddresses().also { viewModelArgs[0] = it })
            ) as RgbExternalSyntheticLambda0
            // This branch always passes 0 in place of the chosen value.
            tabArgs[1] = 0
            RgbExternalSyntheticLambda0.isValidPerfMetric(tabArgs, 1560359511, -1560359508, 0)
        }

        binding.ChannelKtcollect1.setVerticalScrollEndListener(isPrivateApiAvailable(this))

        // All four adapters are built before one is picked, so every lateinit field is set
        // whichever branch runs.
        measurePolicy = MeasurePolicyDefaultImpls(requireContext())
        
        textFieldState = TextFieldSelectionStatedetectTextFieldTapGestures31(requireContext(), userAddresses())
        textFieldState.setIconSize_2 = LabelDescriptor1(this)
        val activity = getActivity() as Context?
        resetHolder = _reset(activity)
        rgbLambda1 = RgbExternalSyntheticLambda1(getActivity() as Context?)

        // The adapter shown depends on the value chosen above
        if (validPerfMetric != 0) {
            // The counter is read into a local before counterA changes, and the else branch below
            // works from that snapshot.
            val counter = counterB
            counterA = (counter + 35) % 128
            when (validPerfMetric) {
                // Branches 1 and 2 need a nonzero value, which the earlier reset does not produce.
                1 -> binding.ChannelKtcollect1.setAdapter(measurePolicy)
                2 -> binding.ChannelKtcollect1.setAdapter(textFieldState)
                3 -> binding.ChannelKtcollect1.setAdapter(resetHolder)
                4 -> binding.ChannelKtcollect1.setAdapter(rgbLambda1)
                else -> {
                    val step = counter + 27
                    counterA = step % 128
                    // An odd step throws NullPointerException before any adapter is set; an even
                    // one falls back to the first adapter.
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    binding.ChannelKtcollect1.setAdapter(measurePolicy)
                }
            }
        } else {
            // A value of 0 shows the first adapter, which is the same fallback the else branch
            // uses.
            binding.ChannelKtcollect1.setAdapter(measurePolicy)
        }
        
        // Setup Click Listeners
        val clickListener = isBinary(this)
        binding.unshareCollision.setOnClickListener(clickListener)
        binding.UserApiClientshippingAddresses1_2.setOnClickListener(clickListener)
        binding.setIconSize_2.setOnClickListener(clickListener)
        binding.updateCustomInfoIndex.setOnClickListener(clickListener)
        binding.UserApiClientshippingAddresses2.setOnClickListener(clickListener)
        // These four views each get their own handler, while the five views above share one
        // listener.
        binding.isDecoratedIdentitySupported.setOnClickListener(sourceShaInByteBuffer(this))
        binding.accessgetDefaultAlphaAndScaleSpringp.setOnClickListener(ShapeContent(this))
        binding.BuiltInFictitiousFunctionClassFactory.setOnClickListener(Storage(this))
        binding.ProtoBufTypeBuilder.setOnClickListener(injectRequestActivity(this))

        // This runs after every click listener above has been attached.
        setupListeners()

        val viewModelArgs = arrayOfNulls<Any>(1)
        // The view model is fetched again here and bound last, after the adapter and listeners are
        // in place.
        binding.isCompatVectorFromResourcesEnabled(
            accessloadInitial.isCompatVectorFromResourcesEnabled(
                viewModelArgs, -660110229, 660110230,
                System.identityHashCode(userAddresses().also { viewModelArgs[0] = it })
            ) as RgbExternalSyntheticLambda0
        )
    }

    companion object {
        /**
         * These counters live in the companion, so every instance of the fragment shares them and
         * the sequence carries over from one instance to the next.
         */
        private var counterA = 0
        private var counterB = 0
        private var charBuffer: CharArray? = null
    }

}
