/*
 * A bottom sheet for entering a commission rate, either for one holding group or as the app-wide
 * default. afterViewCreated reads an optional group id from the arguments and looks up the group.
 * The group's ProfitType then picks the texts, the starting value and which save listener is
 * attached. The companion's click handlers parse the field, store the rate (group repository or
 * SettingPreferences), notify the callback and dismiss. A TextWatcher keeps lastFeeText in step
 * with the field to reshape a leading zero and refuse values that cross 100. Between onStart and
 * onStop, any FavoriteAssetUpdateSuccessEvent also dismisses the sheet.
 */
package com.torlavia.stockplus.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.ui.detail.profit.ProfitType
import java.math.BigDecimal
import o.AppContextHolder
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import common.DecimalInputFilter
import o.FeeInputBinding
import o.SettingPreferences
import javax.inject.Inject
import o.KeyboardHelper as KeyboardUtil
import org.greenrobot.eventbus.Subscribe
import o.ToastHelper
import org.greenrobot.eventbus.EventBus

class FeeInputBottomsheetDialogFragment : o.HiltByTypeBottomSheetDialogFragment<FeeInputBinding>() {

    companion object {
        private const val KEY_GROUP_ID = "group_id"

        fun newInstance(callback: OnFeeInputBottomsheetDialogFragmentCallback) =
            newInstance(null, callback)

        fun newInstance(groupId: Long?, callback: OnFeeInputBottomsheetDialogFragmentCallback) =
            FeeInputBottomsheetDialogFragment().apply {
                this.callback = callback
                // The callback lives only in this instance's field, not in the arguments, so a
                // fragment the system recreates has a null callback and every callback?. call is
                // skipped.
                arguments = bundleOf(KEY_GROUP_ID to groupId)
            }

        /** The save button of a holding group's own rate, as [o.FeeInputClickListener] hands it on. */
        @JvmStatic
        fun onFeeInputClick(
            binding: FeeInputBinding,
            group: FavoriteGroup?,
            fragment: FeeInputBottomsheetDialogFragment,
            groupId: Long?,
        ) {
            // A blank field counts as 0f and "1.5" gives 1.5f; text that is not a number shows a
            // toast and returns, leaving the sheet open.
            val fee = try {
                val feeText = binding.feeEditText.text.toString().trim()
                if (feeText.isEmpty()) 0f else feeText.toFloat()
            } catch (e: NumberFormatException) {
                ToastHelper.show(R.string.error_message_input_commission)
                return
            }
            // group is non-null only when groupId was non-null, because afterViewCreated derives
            // it through groupId?.let, so the !! holds; only the fee slot is passed with a value.
            if (group != null) {
                FavoriteAssetManager.repository().updateGroupInfo(groupId!!, null, fee, null)
            }
            fragment.callback?.onSubmitCallback(fee)
            fragment.dismiss()
        }

        /** The save button of the app-wide default rate, as [o.FeeInputOnClickListener] hands it on. */
        @JvmStatic
        fun handleClick(binding: FeeInputBinding, fragment: FeeInputBottomsheetDialogFragment) {
            val fee = try {
                val feeText = binding.feeEditText.text.toString().trim()
                if (feeText.isEmpty()) 0f else feeText.toFloat()
            } catch (e: NumberFormatException) {
                ToastHelper.show(R.string.error_message_input_commission)
                return
            }
            fragment.defaultPreferences.setSettingFirmCharge(fee)
            // The -1L event also reaches this fragment's own onEvent while it is started.
            EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(-1L))
            ToastHelper.show("수수료를 변경했습니다.")
            fragment.callback?.onSubmitCallback(fee)
            fragment.dismiss()
        }

        /** The cancel button, as [o.FeeInputViewClickListener] hands it on. */
        @JvmStatic
        fun onViewClick(fragment: FeeInputBottomsheetDialogFragment) {
            // onCancel by default calls onCancelCallback, so overriding either one receives the
            // cancel.
            fragment.callback?.onCancel()
            fragment.dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.dialog_bottom_sheet_fee_input

    init {
        // A touch outside the sheet cancels it.
        isCancelable = true
    }

    override fun isScrimVisible(): Boolean = false

    @Inject
    lateinit var defaultPreferences: SettingPreferences

    override fun initView() {
    }

    private var callback: OnFeeInputBottomsheetDialogFragmentCallback? = null

    /**
     * The text the watcher last settled on; each new text is compared with it to detect the zero
     * and 100 transitions.
     */
    private var lastFeeText = ""

    /**
     * As a fun interface, a lambda supplies onSubmitCallback, and cancel stays a no-op.
     */
    fun interface OnFeeInputBottomsheetDialogFragmentCallback {
        fun onSubmitCallback(newFeeRate: Float)
        fun onCancel() = onCancelCallback()

        /** The cancel under the name some screens implement it by; nothing happens unless overridden. */
        fun onCancelCallback() {}
    }

    override fun afterViewCreated() {
        // Bundle.getLong returns 0 for a stored null, so this is null only when arguments is null.
        val groupId = arguments?.getLong(KEY_GROUP_ID)

        // group is null when there is no id or findGroup finds none, and ProfitType.fromGroup
        // chooses the mode from it.
        val group: FavoriteGroup? = groupId?.let { FavoriteAssetManager.findGroup(it) }
        val type = ProfitType.fromGroup(group)

        binding.feeEditText.apply {
            filters = arrayOf(DecimalInputFilter(2, 4))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    val newText = s.toString()

                    // Typing "0" into an empty field becomes "0." with the cursor at the end.
                    // Deleting back from "0." to "0" clears the field. Each setText re-enters this
                    // watcher, but the nested pass changes nothing because its old text does not
                    // parse.
                    if (lastFeeText == "" && newText == "0") {
                        binding.feeEditText.setText("0.")
                        binding.feeEditText.setSelection(binding.feeEditText.text.length)
                    } else if (lastFeeText == "0." && newText == "0") {
                        binding.feeEditText.setText("")
                    } else {
                        val lastValue = lastFeeText.toDoubleOrNull()
                        val newValue = newText.toDoubleOrNull()

                        // 100 이상이 되면 이전 값으로 되돌림
                        if (lastValue != null && newValue != null) {
                            // This only refuses a crossing from below 100. For example, typing "1"
                            // in front of "12.5" gives "112.5", which is restored to "12.5". A
                            // jump from empty or non-numeric text is not checked.
                            if (lastValue < 100.0 && newValue >= 100.0) {
                                val cursorPosition = binding.feeEditText.selectionStart
                                binding.feeEditText.setText(lastFeeText)
                                // The cursor is placed one past the position after the refused
                                // keystroke, only if that falls inside the restored text.
                                val newCursorPosition = cursorPosition + 1
                                if (newCursorPosition < binding.feeEditText.text.length) {
                                    binding.feeEditText.setSelection(newCursorPosition)
                                }
                            }
                        }
                    }

                    // This is read after any rewrite above, so it holds what the field finally
                    // shows.
                    lastFeeText = binding.feeEditText.text.toString()
                }
            })
        }

        // Only these three holding types edit the group's own rate; every other type edits the
        // default rate.
        if (type == ProfitType.Holding ||
            type == ProfitType.RealTimeSyncHolding ||
            type == ProfitType.UpbitHolding
        ) {
            // A null rate becomes ZERO, which setFee shows as an empty field.
            setFee(group?.commissionRate?.toBigDecimal() ?: BigDecimal.ZERO)

            binding.titleTextView.text = AppContextHolder.getContext()
                ?.getString(R.string.title_holding_group_fee_1)
            binding.subtitleTextView.text = AppContextHolder.getContext()?.getString(
                if (type == ProfitType.UpbitHolding) R.string.desc_holding_group_fee_1_2
                else R.string.desc_holding_group_fee_1_1
            )
            // Line breaks become <br> so that the HTML rendering keeps them; without a context the
            // text is empty.
            binding.descriptionTextView.text =
                HtmlCompat.fromHtml(
                    (AppContextHolder.getContext()?.getString(R.string.desc_holding_group_fee_2_1))
                        ?.replace("(\\r)?\\n".toRegex(), "<br>") ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            // group and groupId are captured as they were when the view was created.
            binding.saveButton.setOnClickListener(o.FeeInputClickListener(binding, group, this, groupId))
        } else {
            setFee(Profit.getDefaultCommissionRate())

            binding.titleTextView.text =
                AppContextHolder.getContext()?.getString(R.string.title_holding_group_fee_2)
            binding.subtitleTextView.text =
                AppContextHolder.getContext()?.getString(R.string.desc_holding_group_fee_1_0)
            binding.descriptionTextView.text =
                HtmlCompat.fromHtml(
                    (AppContextHolder.getContext()?.getString(R.string.desc_holding_group_fee_2_2))
                        ?.replace("(\\r)?\\n".toRegex(), "<br>") ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            binding.saveButton.setOnClickListener(o.FeeInputOnClickListener(binding, this))
        }

        binding.cancelButton.setOnClickListener(o.FeeInputViewClickListener(this))

        // Each focus change, gained or lost, posts a showSoftInput request to run after the change
        // is applied.
        binding.feeEditText.setOnFocusChangeListener { view, hasFocus ->
            view.post {
                val inputManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }

            binding.inputContainer.setBackgroundResource(
                if (hasFocus) R.drawable.bg_g10_elevated_radius_4_border_1_g90 else R.drawable.bg_g10_elevated_radius_4
            )
        }

        KeyboardUtil.showKeyboardDelayed(requireContext(), binding.feeEditText)
    }

    /**
     * A positive rate is written with toPlainString, so 1E+1 shows as "10", and the cursor goes to
     * the end; zero or a negative rate leaves the field empty.
     */
    private fun setFee(fee: BigDecimal) {
        if (fee > BigDecimal.ZERO) {
            binding.feeEditText.setText(fee.toPlainString())
            binding.feeEditText.setSelection(fee.toPlainString().length)
        } else {
            binding.feeEditText.setText(null)
        }
        // Syncing here makes later edits compare against the preset value rather than the previous
        // text.
        lastFeeText = binding.feeEditText.text.toString()
    }

    override fun onStart() {
        super.onStart()
        // The registration spans onStart to onStop, so events arrive only while the sheet is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Any update event dismisses the sheet, whatever id it carries.
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        dismiss()
    }
}
