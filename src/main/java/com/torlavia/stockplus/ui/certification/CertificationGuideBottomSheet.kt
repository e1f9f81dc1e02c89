/*
 * Presents a bottom sheet that either offers to certify holdings before posting (POST) or invites
 * the user to certify on the discussion board (any other type), reading its type from the fragment
 * arguments. The button listeners and the option picker send user choices to the view model and
 * log analytics events. initObservers renders the view model's state as a logo, selected option,
 * check mark and preview numbers, and closes the sheet once that state reports isApplied. The
 * three callbacks set by newInstance are plain fields, not arguments, so a sheet recreated by the
 * system from its arguments has none of them. OptionLabelCipher builds the analytics label for the
 * EVERY option from a byte array, using reflective lookups cached in ReflectionCache.
 */
package com.torlavia.stockplus.ui.certification

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.network.entities.OptionType
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.Method
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.AnalyticsLogger
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import realtime.CropCircleWithBorderTransformation as BorderTransformation
import common.CertificationInfoAndroidView
import o.OptionSelectView
import o.DecodeState
import common.DimensionUtils
import binding.FragmentCertificationGuideBottomsheetBinding
import common.OptionTypeMapper
import o.ReflectionCache
import o.StockDisplayUtils

/**
 * 주주인증 가이드 화면 (BottomSheet)
 */
class CertificationGuideBottomSheet : o.HiltByTypeBottomSheetDialogFragment<FragmentCertificationGuideBottomsheetBinding>() {
    /**
     * Layout inflated into the generated binding that initViews and initObservers use.
     */
    override fun layoutId() = R.layout.fragment_certification_guide_bottomsheet
    override val dismissible = true
    override fun isScrimVisible(): Boolean = false
    /**
     * Scoped to this fragment, so the state survives configuration changes but not the fragment
     * itself.
     */
    private val viewModel: CertificationBottomSheetFragmentViewModel by viewModels()
    /**
     * Null when there are no arguments; every check below compares against Type.POST, so a null
     * type takes the board wording and events.
     */
    private val guideType by lazy { arguments?.getSerializable("guide_type") }

    /**
     * Invoked only by onNextClick (the negative button), just before the sheet dismisses itself.
     */
    private var onConfirm: (() -> Unit)? = null
    /**
     * Receives the holder config and the apply-all flag from the state once isApplied is set,
     * right before dismissal.
     */
    private var onStateChanged: ((HolderConfigEntity, Boolean) -> Unit)? =
        null

    /**
     * Fires on every dismissal path, with the view model's short code or an empty string when it
     * is null.
     */
    private var onResult: ((String) -> Unit)? = null


    /**
     * Runs whenever the dialog goes away, including the dismiss() calls below, so onResult is
     * reported for close, next and applied alike.
     */
    override fun onDismiss(p0: DialogInterface) {
        onResult?.invoke(viewModel.shortCode ?: "")
        super.onDismiss(p0)
    }

    companion object {
        /** The close button's click, as [o.CertificationGuideClickListenerHandleClick] hands it on. */
        @JvmStatic
        fun handleClick(sheet: CertificationGuideBottomSheet) = sheet.onNegativeClick(sheet.requireView())

        /**
         * The only place the callbacks are set. bundleOf throws for values a Bundle cannot hold,
         * so the entities must be of such a type; Type is an enum and therefore Serializable,
         * which matches the getSerializable read of guideType.
         */
        fun newInstance(
            shortCode: String,
            holderConfigEntity: HolderConfigEntity,
            holdingStockEntities: List<HoldingStockEntity>,
            stockEventEntity: StockEventEntity?,
            type: Type,
            onConfirm: (() -> Unit)?,
            onShowValue: ((HolderConfigEntity, Boolean) -> Unit)?,
            onResult: ((String) -> Unit)?
        ) = CertificationGuideBottomSheet().apply {
            this.onConfirm = onConfirm
            this.onStateChanged = onShowValue
            this.onResult = onResult
            // Keys here must match the reads elsewhere, such as "guide_type" in guideType.
            arguments = bundleOf(
                "short_code" to shortCode,
                "holder_config" to holderConfigEntity,
                "holding_stocks" to holdingStockEntities,
                "valid_event" to stockEventEntity,
                "guide_type" to type
            )
        }
    }

    /**
     * Expands the sheet as soon as it is shown, so the whole guide is visible without dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If the Material container id is missing, the sheet keeps its default collapsed or
            // peek state.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Wires the listeners and then sets the wording for the sheet type; the option card is shown
     * only for the non-POST sheet.
     */
    override fun initViews() {
        binding.run {
            // The binding is passed in so the toggle handler reads and writes the same check view.
            applySameCheck.setOnClickListener { onSameAsAppliedCheckClick(this@run, it) }
            (optionSelectView as OptionSelectView).setOnClickedOptionListener(object : OptionSelectView.OnClickedOptionListener {
                // The view model is told first, then the event is logged with a label that is
                // non-empty only for EVERY.
                override fun onOptionClick(type: OptionType) {
                    // These counters stay within 0..127. For example, with clickStepB at 1,
                    // clickStepA becomes (1 + 55) % 128 = 56.
                    OptionLabelCipher.clickStepA = (OptionLabelCipher.clickStepB + 55) % 128
                    viewModel.selectOptionType(type, true)
                    val label = when (type) {
                        OptionType.DEFAULT -> ""
                        OptionType.AMOUNT -> {
                            OptionLabelCipher.clickStepA = (OptionLabelCipher.clickStepB + 55) % 128
                            // With clickStepA at 56, clickStepB becomes (56 + 67) % 128 = 123.
                            OptionLabelCipher.clickStepB = (OptionLabelCipher.clickStepA + 67) % 128
                            ""
                        }
                        OptionType.RATE -> {
                            OptionLabelCipher.clickStepA = (OptionLabelCipher.clickStepB + 55) % 128
                            ""
                        }
                        OptionType.EVERY -> {
                            OptionLabelCipher.clickStepA = (OptionLabelCipher.clickStepB + 55) % 128
                            // A one-element array serves as the output slot that decode fills.
                            val decoded = arrayOfNulls<Any>(1)
                            // Passes only bytes. With the flags in OptionLabelCipher left as
                            // initialized, decode takes the byte branch, so the null char and int
                            // arrays are never read.
                            OptionLabelCipher.decode(
                                null,
                                byteArrayOf(-126, -127),
                                TextUtils.getCapsMode("", 0, 0) + 127,
                                null,
                                decoded
                            )
                            (decoded[0] as String).intern()
                        }
                    }
                    // The short code is read from the view model at click time.
                    AnalyticsLogger.logEvent("", "주주인증_옵션선택", label, viewModel.shortCode)
                }
            })
            // The button names and handlers cross over: the negative button runs onNextClick and
            // the positive button runs onConfirmClick.
            closeButton.setOnClickListener { onNegativeClick(it) }
            negativeButton.setOnClickListener { onNextClick(it) }
            positiveButton.setOnClickListener { onConfirmClick(it) }
            // POST hides the option card and uses the positive and negative strings; any other
            // value, null included, shows the card and uses the do-it and next strings.
            if (guideType == Type.POST) {
                title.text = getString(R.string.certification_bottom_sheet_post_title)
                subtitle.text = getString(R.string.certification_bottom_sheet_post_subtitle)
                optionCardView.isGone = true
                positiveButton.text = getString(R.string.positive)
                negativeButton.text = getString(R.string.negative)
            } else {
                title.text = getString(R.string.certification_bottom_sheet_board_title)
                subtitle.text =
                    getString(R.string.certification_bottom_sheet_board_subtitle)
                optionCardView.isVisible = true
                positiveButton.text = getString(R.string.certification_bottom_sheet_do_it)
                negativeButton.text = getString(R.string.certification_bottom_sheet_next)
            }
        }
    }

    /**
     * Logs the entry event right away (with an empty name for the board sheet), then collects view
     * state while the sheet is at least STARTED.
     */
    override fun initObservers() {
        AnalyticsLogger.logEvent(
            "",
            if (guideType == Type.POST) "바텀시트_주주인증글쓰기_진입" else ""
        )
        val uiStateFlow = viewModel.viewState
        lifecycleScope.launch {
            // Collection stops when the sheet stops and resumes with the current state when it
            // starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.debounce(0L).collect { uiState ->
                    if (uiState.isApplied) {
                        uiState.metric?.let {
                            onStateChanged?.invoke(
                                it.holderConfig,
                                it.applyAllChecked
                            )
                        }
                        dismiss()
                    } else {
                        uiState.metric?.let { certificationSignupV2Entity ->
                            if (certificationSignupV2Entity.stock.shortCode.isNotEmpty()) {
                                // The logo URL depends on whether the current stock is on the
                                // Korean exchange, and the border is 1dp wide in the line_thumb
                                // colour.
                                Glide.with(binding.companyLogo)
                                    .load(
                                        StockDisplayUtils.getCompanyLogoUrl(
                                            certificationSignupV2Entity.stock.shortCode,
                                            viewModel.currentStock?.exchangeCountryType == ExchangeCountry.KOREA
                                        )
                                    ).placeholder(R.drawable.image_company_logo_default)
                                    .circleCrop().transform(
                                        BorderTransformation(
                                            DimensionUtils.dpToPx(
                                                1f
                                            ), ContextCompat.getColor(requireContext(), R.color.line_thumb)
                                        )
                                    ).into(binding.companyLogo)
                            }
                            // The option comes from the holder config, so the picker and the
                            // preview below follow saved state rather than the last click.
                            val holdingCriteria =
                                OptionTypeMapper.from(certificationSignupV2Entity.holderConfig)
                            (binding.optionSelectView as OptionSelectView).setOptionSelectLayout(holdingCriteria, true)
                            // Keeps the check mark in line with state; onSameAsAppliedCheckClick
                            // flips it first and then sends the new value here through the view
                            // model.
                            binding.applySameCheck.isSelected =
                                certificationSignupV2Entity.applyAllChecked
                            val certificationPreview = binding.certificationPreview as CertificationInfoAndroidView
                            certificationPreview.setProfileImageUrl(certificationSignupV2Entity.profileUrl)
                            val holdingStocks = certificationSignupV2Entity.holdingStocks
                            // With no holdings, fixed sample values fill the preview: rate 29.99
                            // for RATE or EVERY, amount 10,000,000.0 for EVERY or AMOUNT, and null
                            // in the other slot.
                            if (holdingStocks.isEmpty()) {
                                certificationPreview.setProfitRate(
                                    when (holdingCriteria) {
                                        OptionType.RATE, OptionType.EVERY -> 29.99
                                        else -> null
                                    }
                                )
                                certificationPreview.setAmount(
                                    when (holdingCriteria) {
                                        OptionType.EVERY, OptionType.AMOUNT -> 10_000_000.0
                                        else -> null
                                    }
                                )
                            } else {
                                // For example, holdings (qty 10, avg 100) and (qty 10, avg 200)
                                // give totalQty 20, sumBuyPrice 3000, average 150 and cost basis
                                // 3000. With a recentPrice of 180, the profit is 3600 − 3000 =
                                // 600, the ratio is 0.2, and 20.0 is shown.
                                val totalQty = holdingStocks.sumOf { it.qty }
                                val sumUnitPrice = holdingStocks.sumOf { it.qty }
                                val sumBuyPrice =
                                    holdingStocks.sumOf { it.avgBuyPrice * it.qty }
                                val averageUnitPrice = sumBuyPrice / sumUnitPrice
                                val averageCalculatePrice = averageUnitPrice * sumUnitPrice
                                // The recent price is multiplied by the total quantity, so it acts
                                // as a per-unit price.
                                val heldStockSum = certificationSignupV2Entity.recentPrice
                                val averageProfit = heldStockSum * sumUnitPrice - averageCalculatePrice
                                val averageProfitRate = averageProfit / averageCalculatePrice
                                // The amount slot receives the total quantity, and only for AMOUNT
                                // or EVERY.
                                certificationPreview.setAmount(
                                    when (holdingCriteria) {
                                        OptionType.AMOUNT, OptionType.EVERY -> totalQty
                                        else -> null
                                    }
                                )
                                // The ratio is scaled to a percentage only for RATE or EVERY.
                                certificationPreview.setProfitRate(
                                    when (holdingCriteria) {
                                        OptionType.RATE, OptionType.EVERY -> averageProfitRate * 100
                                        else -> null
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached from the close button and from the companion's handleClick. It dismisses without
     * calling onConfirm, so only onResult fires.
     */
    private fun onNegativeClick(view: View) {
        AnalyticsLogger.logEvent(
            "",
            if (guideType == Type.POST) "바텀시트_주주인증글쓰기_X선택" else ""
        )
        dismiss()
    }

    /**
     * Flips the check locally first, so the logged event and the view model both get the new
     * value.
     */
    private fun onSameAsAppliedCheckClick(binding: FragmentCertificationGuideBottomsheetBinding, view: View) {
        binding.applySameCheck.isSelected =
            !binding.applySameCheck.isSelected
        AnalyticsLogger.logEvent(
            "",
            if (binding.applySameCheck.isSelected) "주주인증_동일하게적용_체크" else "주주인증_동일하게적용_체크해제",
            viewModel.shortCode
        )
        viewModel.setApplyAllChecked(binding.applySameCheck.isSelected)
    }

    /**
     * Does not dismiss. The sheet closes only when the observer sees isApplied in a later state.
     */
    private fun onConfirmClick(view: View) {
        AnalyticsLogger.logEvent(
            "",
            if (guideType == Type.POST) "바텀시트_주주인증글쓰기_예" else "바텀시트_종목토론_주주인증하기"
        )
        viewModel.saveHolderConfig(true)
    }

    /**
     * onConfirm runs before dismiss, so it precedes the onResult call that onDismiss makes.
     */
    private fun onNextClick(view: View) {
        AnalyticsLogger.logEvent(
            "",
            if (guideType == Type.POST) "바텀시트_주주인증글쓰기_아니오" else "바텀시트_종목토론_다음에하기"
        )
        onConfirm?.invoke()
        dismiss()
    }

    /**
     * Passed in through newInstance and read back through guideType.
     */
    enum class Type {
        POST,
        BOARD
    }
}

/**
 * Decodes the encoded option label through reflective lookups.
 */
private object OptionLabelCipher {
    /**
     * Read only by decodeName, and only when it asks for more than one byte.
     */
    private val seedBytes: ByteArray? = byteArrayOf()
    private const val SEED_SHIFT = 61
    private var stepA = 0
    private var stepB = 1
    var clickStepA = 0
    var clickStepB = 1
    /**
     * Both input flags are private, start true and are never reassigned in this object, so decode
     * always takes the byte branch.
     */
    private var useCharInput = true
    private var useByteInput = true
    /**
     * The table every output character is looked up in. It is converted on each decode call, and
     * the converted copy is never stored back.
     */
    private var keyChars: CharArray? = "<KEY_TABLE>".toCharArray()
    private var keyShift = -635250450

    /**
     * Converts the key table through a reflected method, obtains a shift from keyShift through a
     * second one, then builds the output in reverse from whichever input the flags select and
     * stores it in out[0].
     */
    fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
        val state = DecodeState()
        var table = keyChars
        // A null table skips conversion, but every branch below then dereferences it.
        if (table != null) {
            stepB = (stepA + 69) % 128
            val length = table.size
            val converted = CharArray(length)
            var position = 0
            while (position < length) {
                val charValue = try {
                    // Each reflected method is looked up once and cached in
                    // ReflectionCache.methods under a fixed key, so later calls skip the class and
                    // method search.
                    var method = ReflectionCache.methods.get(96501822)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            99 - View.MeasureSpec.getMode(0),
                            Color.argb(0, 0, 0, 0) + 54,
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(96501822, method)
                    }
                    (method as Method).invoke(null, table[position].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                converted[position] = charValue
                position++
                stepB = (stepA + 13) % 128
            }
            table = converted
        }
        // The method name comes from decodeName, and the method is applied to keyShift.
        val shift = try {
            var method = ReflectionCache.methods.get(1295991082)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    308 - View.resolveSize(0, 0),
                    TextUtils.lastIndexOf("", '0') + 12,
                    Color.argb(0, 0, 0, 0).toChar()
                ) as Class<*>
                val zero = 0.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(zero.toInt(), zero, zero.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1295991082, method)
            }
            (method as Method).invoke(null, keyShift) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (!useByteInput) {
            // Char input: output position i reads chars[length − 1 − i], so the text comes out
            // reversed. Each looked-up code is reduced by shift.
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // state.index is not advanced in this loop body; it relies on the reflected call
                // that receives state.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 1504,
                                18 - ImageFormat.getBitsPerPixel(0),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Int input: values are read in reverse, offset is subtracted before the table lookup,
            // and shift is subtracted after it.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                stepB = (stepA + 45) % 128
                result[state.index] =
                    (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
            return
        }
        // Byte input: the loop returns only from its top check, once every position of result is
        // filled.
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (true) {
            if (state.index >= state.length) {
                out[0] = String(result)
                return
            }
            // stepA stays 0, so step is 65, which is odd, and every pass takes the else branch.
            val step = stepA + 65
            stepB = step % 128
            if (step % 2 == 0) {
                result[state.index] =
                    (table!![bytes[state.length % state.index] + offset].code % shift).toChar()
                try {
                    var method = ReflectionCache.methods.get(1076070869)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1504 - Color.argb(0, 0, 0, 0),
                            AndroidCharacter.getMirror('0').code - 29,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Reads the bytes in reverse, adds offset to form the table index, and subtracts
                // shift from the looked-up code.
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    var method = ReflectionCache.methods.get(1076070869)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -16775712 - Color.rgb(0, 0, 0),
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Writes the name into out[0]. The result length is 1 − 2 × third, and the loop stops when
     * position reaches last.
     */
    private fun decodeName(first: Int, second: Byte, third: Short, out: Array<Any?>) {
        var index = second * 4 + 4
        var value = first * 3 + 121
        val seed = seedBytes
        val doubled = third * 2
        // With third at 0, as passed by decode, this array has one byte and last is 0.
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position: Int
        // The seed array held here is never null, so the else branch only sets position to 0.
        if (seed == null) {
            position = 0
            value = index + last
            index++
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            // With last at 0, the first byte is written and the method returns without reading
            // seedBytes.
            if (position == last) {
                // This String constructor treats the second argument as the high byte, so each
                // byte becomes a char whose high byte is 0.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            position++
            value += seed!![index]
            index++
        }
    }
}
