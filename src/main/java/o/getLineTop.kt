package o

abstract class getLineTop :
    MarketTrendGlobalFragmentViewModel<getFollowRedirects, addSuppressedThrowable>(getFollowRedirects::class.java) {

    // Item click handler for the pager; only reacts when the second mode was active at setup.
    private class LineTopListener(
        private val isSecondMode: Boolean,
        private val fragment: getLineTop
    ) : AFc1bSDK.BuiltInFictitiousFunctionClassFactory {

        override fun findIgnoreUnknownProperties() {
            val i = 2 % 2
            if (isSecondMode) {
                val viewModel = getLineTop.ProtoBufTypeBuilder(fragment)
                viewModel.removeAllSymbolsSettings(viewModel.updateCustomInfo_0)
            }
        }
    }

    companion object {

        private val EMPTY_KEY: ByteArray = ByteArray(0)
        private val scrambleSeed: Int = 207
        private var scrambleIndexA: Int = 0
        private var scrambleIndexB: Int = 1
        private var guardIndexA: Int = 0
        private var guardIndexB: Int = 1
        private var flagOne: Boolean = true
        private var flagTwo: Boolean = true
        private var separatorState: CharArray = charArrayOf()
        private var mixConstant: Int = -635250481
        private var placeholderChars: CharArray = charArrayOf()

        // Routes to one of the static helpers by a selector mixed from the three int arguments.
        @JvmStatic
        fun isValidPerfMetric(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i1.inv()
            return when (i * -167 + i1 * -167 + ((i.inv() or i3).inv() or (i3 or i2).inv()) * 336 +
                    ((i1 or i).inv() or (i or i2).inv()) * -168 + ((i or i2.inv()).inv() or i3) * 168) {
                1 -> {
                    val top = os[0] as getLineTop
                    val i4 = 2 % 2
                    val i5 = guardIndexA + 57
                    guardIndexB = i5 % 128
                    val i6 = i5 % 2
                    top.isValidPerfMetric(true)
                    val i7 = guardIndexA + 91
                    guardIndexB = i7 % 128
                    val i8 = i7 % 2
                    null
                }
                2 -> ProtoBufTypeBuilder(os)
                3 -> isValidPerfMetric(os)
                4 -> findIgnoreUnknownProperties(os)
                5 -> isCompatVectorFromResourcesEnabled(os)
                6 -> updateCustomInfoIndex(os)
                7 -> UserApiClientshippingAddresses2(os)
                8 -> unshareCollision(os)
                9 -> setIconSize(os)
                else -> BuiltInFictitiousFunctionClassFactory(os)
            }
        }

        @JvmStatic
        fun ProtoBufTypeBuilder(top: getLineTop): getFollowRedirects {
            val i = 2 % 2
            val i1 = guardIndexB + 67
            guardIndexA = i1 % 128
            val i2 = i1 % 2
            return top.UserApiClientshippingAddresses1().also {
                val i3 = guardIndexB + 109
                guardIndexA = i3 % 128
                val i4 = i3 % 2
            }
        }

        @JvmStatic
        fun findIgnoreUnknownProperties(top: getLineTop): addSuppressedThrowable {
            val i = 2 % 2
            return top.binding
        }

        @JvmStatic
        private fun setIconSize(os: Array<Any?>): Any {
            val top = os[0] as getLineTop
            val i = 2 % 2
            val i1 = guardIndexA + 57
            guardIndexB = i1 % 128
            val i2 = i1 % 2
            val resourceId = getDisplayZoomControls.UserApiClientshippingAddresses1.get_supertypes
            val i3 = guardIndexB + 47
            guardIndexA = i3 % 128
            return when (i3 % 2) {
                0 -> resourceId
                else -> {
                    val i4 = 60 / 0
                    resourceId
                }
            }
        }

        @JvmStatic
        private fun BuiltInFictitiousFunctionClassFactory(os: Array<Any?>): Any? {
            val model = os[0] as getLineTop
            val intValue = (os[1] as Number).toInt()
            val i = 2 % 2
            isValidPerfMetric(arrayOf(model, intValue, true), 1085593358, -1085593350, intValue)
            model.binding.UserApiClientshippingAddresses2
            model.binding.UserApiClientshippingAddresses2.UserApiClientshippingAddresses2()
            val os1: Array<Any?> = arrayOfNulls(1)
            os1[0] = model.binding.UserApiClientshippingAddresses2
            createFromXml.isCompatVectorFromResourcesEnabled(
                os1, 1971319420, -1971319420, System.identityHashCode(os1[0])
            )
            return null
        }
    }

    private var isReady: Boolean = false
    @JvmField
    var retriever: getCanRetrieveWindowContent? = null
    @JvmField
    var dataHolder: InspectableValueKt? = null
    @JvmField
    var popupDrawable: setPopupBackgroundDrawable? = null
    @JvmField
    var displayScript: getDisplayScript? = null
    @JvmField
    var contentRetriever: getCanRetrieveWindowContent? = null

    override fun ProtoBufTypeBuilder() {
        val i = 2 % 2
        binding.isValidPerfMetric((UserApiClientshippingAddresses1() as getFollowRedirects).findIgnoreUnknownProperties_5)
        val bytes = (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams
        setProducerProjectIdBytes.findIgnoreUnknownProperties(
            arrayOf<Any?>(bytes, isValidPerfMetric_5),
            707458923, -707458923, System.identityHashCode(bytes)
        )
        (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams.isCompatVectorFromResourcesEnabled(
            findIgnoreUnknownProperties())
        val size = startFrameMonitoring.UserApiClientshippingAddresses2().findIgnoreUnknownProperties()
        val isSecondMode = when (size) {
            null -> false
            else -> {
                size.OverwritingInputMerger.let {
                    if (it != null) {
                        val i1 = guardIndexA + 75
                        guardIndexB = i1 % 128
                        val i2 = i1 % 2
                        when (i2) {
                            0 -> it.ChannelKtcollect1() == 2
                            else -> it.ChannelKtcollect1() == 2
                        }
                    } else {
                        false
                    }
                }
            }
        }
        setViewPager.findIgnoreUnknownProperties(binding.setIconSize_2, UserApiClientshippingAddresses1())
        binding.setIconSize_2
            .setItemClickListener(getLineTop.LineTopListener(isSecondMode, this) as AFc1bSDK.BuiltInFictitiousFunctionClassFactory)
        binding.updateCustomInfoIndex.setOnCheckedChangeListener(trySet(this))
    }

    fun unshareCollision() {
        val i = 2 % 2
        val i1 = guardIndexA + 123
        guardIndexB = i1 % 128
        when (i1 % 2) {
            0 -> {
                isReady = true
                (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams.findIgnoreUnknownProperties(
                    TimeSourceMonotonic.getMaxSymbol)
            }

            else -> {
                isReady = true
                (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams.findIgnoreUnknownProperties(
                    TimeSourceMonotonic.getMaxSymbol)
            }
        }.also {
            val i2 = guardIndexA + 97
            guardIndexB = i2 % 128
            when (i2 % 2) {
                0 -> {
                    throw NullPointerException()
                }

                else -> {}
            }
        }
    }

}
