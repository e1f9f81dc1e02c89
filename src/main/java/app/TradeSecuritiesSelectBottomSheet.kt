/*
 * Shows a bottom sheet offering two trade securities choices from TradeSecuritiesViewModel and
 * reports the chosen code through a callback. newInstance stores the callback, and bindViews wires
 * the settings and close buttons. observeSelection collects the view model's selection state and
 * passes each value to bindItem. bindItem either dismisses the sheet or loads both logos, sets the
 * message and binds the two select buttons to that state. Each button ends by dismissing the
 * sheet.
 */
package app

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.view.fragment.setting.TradeSecuritiesViewModel

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import binding.FragmentBottomsheetTradeSecuritiesSelectBinding

/**
 * 거래 증권사 선택 시트
 */
class TradeSecuritiesSelectBottomSheet : o.HiltBindingBottomSheet<FragmentBottomsheetTradeSecuritiesSelectBinding>() {

    /**
     * Only newInstance sets this. A sheet recreated through its no-argument constructor has no
     * callback, so its select buttons only dismiss.
     */
    private var onSelected: ((code: String, name: String?) -> Unit)? = null

    override fun getLayoutResId() = R.layout.fragment_bottomsheet_trade_securities_select
    override fun isScrimVisible() = true

    private val viewModel by viewModels<TradeSecuritiesViewModel>()

    override fun bindViews() {
        with (requireBinding()) {
            setting.setOnClickListener { onSettingsClicked() }
            close.setOnClickListener { onCloseClicked() }
        }
    }

    override fun observeSelection() {
        lifecycleScope.launch {
            // Collection runs only while the sheet is started, and restarts when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectionState
                    .debounce(0L)
                    .collect { bindItem(it) }
            }
        }
    }

    private fun onSettingsClicked() {
        // requireActivity throws if the sheet is no longer attached.
        startActivity(TradeSecuritiesSettingActivity.createIntent(requireActivity()))
        dismiss()
    }

    private fun bindItem(t: TradeSecuritiesViewModel.SelectionState) {
        // A null isFull returns without touching the views, so the sheet stays as it is until a
        // later state arrives.
        val isFull = t.isFull ?: return
        if (isFull) {
            dismiss()
            return
        }
        // Both choices need a code, so if either one is empty the sheet closes.
        if(t.firstCode.isEmpty() || t.secondCode.isEmpty()) {
            dismiss()
            return
        }
        val pImg = t.firstLogoUrl
        val pWHTSImg = t.secondLogoUrl
        // Each placeholder shows until its URL has loaded.
        with(Glide.with(this)) {
            load(pImg)
                .placeholder(R.drawable.logo_default_security)
                .into(requireBinding().firstLogo)
            load(pWHTSImg)
                .placeholder(R.drawable.logo_default_security)
                .into(requireBinding().secondLogo)
        }

        requireBinding().messageText.text = t.message

        // The listeners are replaced on every emission, so a click reports the most recently bound
        // state.
        requireBinding().selectBothButton.setOnClickListener { notifySelectedWithName(t) }
        requireBinding().selectFirstButton.setOnClickListener { notifySelected(t) }
    }

    private fun notifySelected(data: TradeSecuritiesViewModel.SelectionState) {
        onSelected?.invoke(data.firstCode, null)
        dismiss()
    }

    private fun notifySelectedWithName(data: TradeSecuritiesViewModel.SelectionState) {
        // Passes secondCode as the code and firstCode in the name slot. notifySelected instead
        // sends firstCode with a null name.
        onSelected?.invoke(data.secondCode, data.firstCode)
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    companion object {

        fun newInstance(onSelected: (code: String, name: String?) -> Unit) =
            TradeSecuritiesSelectBottomSheet().apply {
                this.onSelected = onSelected
            }
    }
}
