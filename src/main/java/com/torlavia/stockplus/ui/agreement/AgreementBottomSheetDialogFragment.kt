/*
 * Shows a bottom sheet that lets the user either agree to, or withdraw from, the agreement items
 * of one service. newInstance packs the service key, the items and the mode into the arguments,
 * and bindArguments reads them back. It then builds the adapter rows: an optional header, one row
 * per item, and a footer. The toggle callbacks keep the header's check state and the confirm
 * button in step with the rows. Confirming sends one UserAgreement per row to
 * userAgreementManager, stores the returned value in result and dismisses; onDismiss then hands
 * result to resultCallback.
 */
package com.torlavia.stockplus.ui.agreement

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.network.entities.v13.AgreementDisplayItem
import com.torlavia.stockplus.network.entities.v13.UserAgreement
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import shared.AgreementAdapter
import shared.AgreementBottomSheetBinding
import shared.AgreementFooterItem
import shared.AgreementHeaderItem
import common.AgreementItem
import shared.AgreementItemListener
import common.AnalyticsLogger
import o.ContextProvider as AppContextHolder
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment as BaseBindingBottomSheetDialogFragment
import common.Injected
import common.MainHandler
import o.UserAgreementManager
import shared.WebViewIntents

class AgreementBottomSheetDialogFragment : o.HiltByTypeBottomSheetDialogFragment<AgreementBottomSheetBinding>(), AgreementItemListener {
    @Injected
    lateinit var userAgreementManager: UserAgreementManager

    /**
     * Stays null only until bindArguments resolves it from the "key" argument; the click handlers
     * rely on it being set by then.
     */
    private var agreementService: UserAgreementService? = null
    private val items = ArrayList<AgreementDisplayItem>()
    /**
     * Chooses the mode: true means agreeing and false means withdrawing. It drives the labels, the
     * button background and how row checks turn into the values sent.
     */
    private var serviceAgreement: Boolean = true
    private var from: String? = null
    private val layoutManager by lazy { LinearLayoutManager(requireActivity()) }
    private val adapter by lazy { AgreementAdapter(this) }

    private var expanded = false
    override fun isExpanded(): Boolean = expanded

    override var draggable = true
    override fun isDraggable(): Boolean = draggable

    override fun getLayoutId() = R.layout.dialog_bottom_sheet_agreement

    override fun bindArguments() {
        // A missing "key" or "list" argument throws at once; a key that fromServerKey cannot
        // resolve throws at the null check below.
        agreementService = UserAgreementService.fromServerKey(arguments?.getString("key") ?: throw IllegalArgumentException(""))
        items.addAll(arguments?.getParcelableArrayList<AgreementDisplayItem>("list") ?: throw IllegalArgumentException(""))
        // A Bundle without this key yields false, so the sheet falls back to withdraw mode.
        serviceAgreement = arguments?.getBoolean("service_agreement") ?: false
        from = arguments?.getString("from", "")

        val service = agreementService ?: throw IllegalArgumentException("service must not be null")
        AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "화면진입_서비스이용동의", service.from, from)
        binding.messageText.text = if (serviceAgreement) service.agreementMessage else service.withdrawMessage
        binding.confirmButton.text = if (serviceAgreement) "동의하기" else "동의 철회"
        if (serviceAgreement) {
            val confirmBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ripple_bg_btn_brand)
            binding.confirmButton.background = confirmBackground
        } else {
            val confirmBackground = ContextCompat.getColor(requireContext(), R.color.btn_normal)
            binding.confirmButton.setBackgroundColor(confirmBackground)
        }

        val agreementItems = items.map {
            val required = if (it.required) "필수" else "선택"
            val descriptionVisibility = if (it.termsUrl != null) View.VISIBLE else View.GONE
            val title = "($required) ${it.title}"
            // The visibility argument before the last one is VISIBLE only when the list has
            // exactly one item. The last argument is true only in withdraw mode.
            AgreementItem(service, it.id, serviceAgreement, it.title, SpannableString(title), it.required, descriptionVisibility, SpannableString(""), it.termsUrl, if (items.size == 1) View.VISIBLE else View.GONE, !serviceAgreement)
        }

        // A header row is added only when there are two or more items. So with a single item,
        // adapter position 0 is that item, which is why onItemToggled checks the item count before
        // casting position 0.
        if (agreementItems.size > 1) {
            val allItem = AgreementHeaderItem()
            if (!serviceAgreement) {
                allItem.required = false
                allItem.checked = true
            }
            adapter.addItem(allItem)
        }
        adapter.addItems(agreementItems)
        adapter.addItem(AgreementFooterItem())
        updateConfirmButton()

        // Expand the sheet once the dialog has laid out its bottom sheet container
        MainHandler.handler.postDelayed({
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }, 100L)
    }

    override fun setupViews() {
        binding.closeButton.setOnClickListener {
            dismiss()
            AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "서비스이용동의_x_버튼클릭", agreementService!!.from, from)
        }

        with(binding.recyclerView) {
            layoutManager = this@AgreementBottomSheetDialogFragment.layoutManager
            // Rows are redrawn through notifyItemChanged on every toggle; with no animator, those
            // redraws are not animated.
            itemAnimator = null
            adapter = this@AgreementBottomSheetDialogFragment.adapter
        }

        binding.confirmButton.setOnClickListener {
            agreementService?.let { service ->
                if (serviceAgreement || service.withdrawConfirmMessage == null) {
                    lifecycleScope.launch {
                        result = adapter.items
                                .filterIsInstance<AgreementItem>()
                                .map {
                                    // In agree mode a checked row sends true. In withdraw mode a
                                    // checked row sends false and an unchecked row sends true. So
                                    // withdrawing with rows A checked and B unchecked sends
                                    // A=false, B=true.
                                    UserAgreement(it.id, serviceAgreement == it.checked)
                                }.let {
                                    userAgreementManager.updateAgreements(service, it)
                                }
                        // Dismissing only after updateAgreements returns means onDismiss delivers
                        // the fresh result rather than null.
                        dismiss()

                    }
                    AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "서비스이용동의_동의하기_버튼클릭", service.from, from)
                } else {
                    CommonPopupDialogFragment.newInstance(
                            title = AppContextHolder.getContext()?.getString(R.string.notify) ?: "",
                            message = service.withdrawConfirmMessage,
                            leftButton = AppContextHolder.getContext()?.getString(R.string.cancel) ?: "",
                            rightButton = AppContextHolder.getContext()?.getString(R.string.agreement_withdraw) ?: "",
                    ).apply {
                        setOnLeftButtonClickListener {
                            AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "동의철회팝업_취소_버튼클릭", service.from, from)
                        }
                        setOnRightButtonClickListener {
                            // Runs the same submit-and-dismiss path as the direct confirm branch,
                            // but only after the popup's right button is pressed.
                            launchAgreement(service)
                            AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "동의철회팝업_동의철회_버튼클릭", service.from, from)
                        }
                    }.show(childFragmentManager, "confirm_withdraw")
                    AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "서비스이용동의_동의철회_버튼클릭", service.from, from)
                }
            }
        }
    }

    /**
     * Each call dismisses the sheet as a side effect and then reports true.
     */
    override fun isScrimVisible(): Boolean = dismiss().let { true }

    private fun launchAgreement(service: UserAgreementService) {
        lifecycleScope.launch {
            result = adapter.items
                    .filterIsInstance<AgreementItem>()
                    .map {
                        UserAgreement(it.id, serviceAgreement == it.checked)
                    }.let {
                        userAgreementManager.updateAgreements(service, it)
                    }
            dismiss()
        }
    }

    /**
     * Disables the confirm button and dims it to 30% while any required row is unchecked. For
     * example, with one required row unchecked and one optional row checked, the button stays
     * disabled.
     */
    private fun updateConfirmButton() {
        adapter.items
                .filterIsInstance<AgreementItem>()
                .any { it.required && !it.checked }
                .apply {
                    binding.confirmButton.isEnabled = !this
                    binding.confirmButton.alpha = if (this) 0.3f else 1f
                }
    }

    override fun onHeaderToggled(header: AgreementHeaderItem) {
        val service = agreementService ?: return

        // The header flips first, and every row is then forced to the header's new state, so mixed
        // states collapse to all checked or all unchecked.
        header.checked = !header.checked
        adapter.notifyItemChanged(header.index)
        val toggleTo = header.checked
        adapter.items
                .filterIsInstance<AgreementItem>()
                .forEach {
                    it.checked = toggleTo
                    adapter.notifyItemChanged(it.index)
                }
        updateConfirmButton()
        // The analytics event is logged only when the toggle turned the header on.
        if (header.checked) {
            AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "서비스이용동의_전체동의_버튼클릭", service.from, from)
        }
    }

    override fun onItemToggled(item: AgreementItem) {
        item.checked = !item.checked
        adapter.notifyItemChanged(item.index)
        // With more than one item, the header at position 0 becomes checked only when every row is
        // checked. For example, unchecking one of three rows clears the header.
        if (items.size != 1) {
            adapter.items
                    .filterIsInstance<AgreementItem>()
                    .run { all { it.checked } }
                    .let { all ->
                        (adapter.items[0] as AgreementHeaderItem).checked = all
                        adapter.notifyItemChanged(0)
                    }
        }
        updateConfirmButton()
    }

    override fun onItemDetailClicked(item: AgreementItem) {
        val service = agreementService ?: return
        // Opens the row's terms URL under the service title. Rows without a URL have their
        // description hidden, per the visibility chosen in bindArguments.
        startActivity(WebViewIntents.newIntent(requireActivity(), service.title, item.termsUrl))
        AnalyticsLogger.logEvent("바텀시트_서비스이용동의", "서비스이용동의_동의문_상세클릭", service.from, from)
    }

    /**
     * Invoked on every dismissal, including the close button and scrim; it receives null when no
     * update completed.
     */
    var resultCallback: ((result: UserTermsAgreements?) -> Unit)? = null
    private var result: UserTermsAgreements? = null

    /**
     * The callback fires before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        resultCallback?.invoke(result)
        super.onDismiss(dialog)
    }

    companion object {
        /** The close button's click (its own listener), as [o.AgreementCloseClickListener] hands it on. */
        @JvmStatic
        fun onCloseClick(fragment: AgreementBottomSheetDialogFragment) {
            fragment.binding.closeButton.performClick()
        }

        /** The confirm (agree) button's click (its own listener), as [app.AgreementClickListener] hands it on. */
        @JvmStatic
        fun onAgreementClick(fragment: AgreementBottomSheetDialogFragment) {
            fragment.binding.confirmButton.performClick()
        }

        /**
         * The Bundle keys here must match those read in bindArguments; the items are copied into
         * an ArrayList because the Bundle stores a parcelable array list.
         */
        fun newInstance(service: UserAgreementService, items: List<AgreementDisplayItem>, serviceAgreement: Boolean, from: String?) = AgreementBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("list", ArrayList(items))
                putString("key", service.serverKey)
                putBoolean("service_agreement", serviceAgreement)
                putString("from", from)
            }
        }
    }
}
