/*
 * Shows a bottom sheet that lists holding entries and lets the user pick one to start a simple
 * order, driven by a view model's state and event flows. The companion's factory puts the short
 * code, holdings, holder config and list id into arguments, and keeps the result callback only on
 * the instance. initViews wires the close button and the trade controller's callback.
 * initObservers draws uiState into the logo and list, and sends ShowOrder events to
 * showSimpleOrder, which asks for user agreement before opening the order screen. A successful
 * order dismisses the sheet and forces a portfolio sync on the parent's view model, and dismissing
 * reports the list id and name through onResult.
 */
package com.torlavia.stockplus.ui.certification

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.ui.detail.board.DetailStockBoardViewModel
import com.torlavia.stockplus.util.agreement.UserAgreementService
import java.math.BigDecimal
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AbiGuard
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment as BaseBottomSheet
import o.EventLogger
import binding.FragmentCertificationExpireBottomsheetBinding as ExpireBottomSheetBinding
import o.ExpireStockAdapter
import com.bumptech.glide.RequestManager as ImageRequestManager
import common.Injected
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as LogoRequestOptions
import o.LogoUrlBuilder
import o.OrderMode
import o.OrderSource
import common.SimpleTradeCallback
import o.SimpleTradeError
import o.TransformFactory
import o.UserAgreementManager

class CertificationExpireBottomSheet : o.InjectableBottomSheetDialogFragment<ExpireBottomSheetBinding>() {

    override val draggable: Boolean
        get() = true

    private val viewModel by viewModels<CertificationBottomSheetFragmentViewModel>()

    /**
     * Scoped to the parent fragment, so the sync requested after a successful order reaches the
     * board the sheet was opened over; requireParentFragment throws IllegalStateException if the
     * sheet has no parent fragment.
     */
    private val detailViewModel by viewModels<DetailStockBoardViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Created lazily on first use, so every state emission reuses one adapter instance. A row
     * click turns the entry's country text into an ExchangeCountry and asks the view model for
     * trade data with the default order mode.
     */
    private val adapter by lazy {
        ExpireStockAdapter { entity ->
            EventLogger.log("주주인증", "바텀시트_보유현황업데이트_보유그룹클릭")

            // valueOf throws IllegalArgumentException when the text matches no constant name
            // exactly, for example a lowercase value.
            val country = ExchangeCountry.valueOf(entity.exchangeCountry)

            viewModel.orderTradeData(
                country = country,
                securityFirmKey = entity.securityFirmKey,
                authType = "주주인증",
                orderMode = OrderMode.DEFAULT
            )
        }
    }

    @Injected
    lateinit var simpleTradeController: SimpleTradeController

    @Injected
    lateinit var userAgreementManager: UserAgreementManager

    /**
     * Kept only on the instance, not in arguments, so it is null after the system recreates the
     * fragment, and then no result is reported.
     */
    private var onResult: ((Long, String) -> Unit)? = null

    override fun getLayoutResId() = R.layout.fragment_certification_expire_bottomsheet

    override fun isScrimVisible(): Boolean {
        return false
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener {
            EventLogger.log("주주인증", "바텀시트_보유현황업데이트_X선택")
            this@CertificationExpireBottomSheet.dismiss()
        }

        // Sets the callback on the injected controller. Only order success is acted on; error,
        // state and amount updates are ignored.
        simpleTradeController.setSimpleTradeCallback(object : SimpleTradeCallback {
            override fun onOrderSuccess() {
                dismiss()
                detailViewModel.requestUpdateSyncPortfolio(forceRefresh = true)
            }

            override fun onError(tradeError: SimpleTradeError) = Unit

            override fun onStateChanged(state: Int) = Unit

            override fun onAmountChanged(amount: BigDecimal) = Unit
        })
    }

    override fun initObservers() {
        EventLogger.log("주주인증", "바텀시트_보유현황업데이트_진입")

        lifecycleScope.launch {
            // With STARTED the collector pauses while the sheet is stopped, so a close state
            // dismisses it once the sheet is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // logoUrl falls back to an empty string, so a null holdings or company skips the
                // logo load and keeps whatever image the view already shows.
                viewModel.uiState.debounce(0L).collect { state ->
                    val logoUrl = state.holdings?.company?.logoUrl.orEmpty()

                    if (state.isClosed) {
                        this@CertificationExpireBottomSheet.dismiss()
                    } else {
                        // isKorea comes from the view model's companyInfo rather than from the
                        // emitted state, so the URL form depends on what companyInfo holds when
                        // the emission is handled.
                        if (logoUrl.isNotEmpty()) {
                            (Glide.with(binding.companyLogo) as ImageRequestManager).load(
                                LogoUrlBuilder.build(
                                    logoUrl = logoUrl,
                                    isKorea = viewModel.companyInfo?.exchangeCountry() == ExchangeCountry.KOREA
                                )
                            ).placeholder(R.drawable.image_company_logo_default)
                                .circleCrop()
                                .transition(LogoRequestOptions().crossFade(TransformFactory.create()))
                                .into(binding.companyLogo)
                        }

                        // The list and header title are set on the adapter before it is attached,
                        // and reassigning the same lazy instance on each emission keeps a single
                        // adapter.
                        binding.recyclerView.apply {
                            this@CertificationExpireBottomSheet.adapter.submitList(state.holdings?.holdingStocks)
                            this@CertificationExpireBottomSheet.adapter.headerTitle = state.holdings?.listName
                            adapter = this@CertificationExpireBottomSheet.adapter
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collected from CREATED onward, unlike uiState, so a ShowOrder sent while the sheet
            // is stopped is still handled; any other event type is ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.debounce(0L).collect { event ->
                    when (event) {
                        is CertificationBottomSheetFragmentViewModel.Event.ShowOrder -> {
                            showSimpleOrder(event.tradeData, event.accountNumber, event.owner, event.authType)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The list id is read back from arguments and defaults to 0 if the key is absent; the name
     * comes from the view model and is empty when null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        arguments?.let {
            val favoriteStockListId = it.getLong("favorite_stock_list_id")

            onResult?.invoke(favoriteStockListId, viewModel.listName.orEmpty())

            super.onDismiss(dialog)
        }
    }

    private fun showSimpleOrder(
        tradeData: SimpleTradeData,
        accountNumber: String,
        owner: OrderSource,
        authType: String
    ) {
        // The agreement prompt uses the activity's fragment manager, with the account number as
        // its text. The order screen opens only when granted is true; a refusal leaves the sheet
        // as it is.
        userAgreementManager.requestAgreement(
            fragmentManager = requireActivity().supportFragmentManager,
            service = UserAgreementService.SyncHolding,
            agreeText = accountNumber
        ) { granted ->
            if (granted) {
                AbiGuard.execute {
                    // The order screen targets the fragment_simple_order_container id in the host
                    // activity, with the owner and authType carried over from the event.
                    simpleTradeController.show(
                        host = requireActivity(),
                        containerId = R.id.fragment_simple_order_container,
                        owner = owner,
                        tradeData = tradeData,
                        authType = authType
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(
            shortCode: String,
            favoriteStockListId: Long,
            holderConfig: HolderConfigEntity,
            holdingStocks: ArrayList<HoldingStockEntity>,
            onResult: ((Long, String) -> Unit)?
        ): CertificationExpireBottomSheet {
            return CertificationExpireBottomSheet().apply {
                this.onResult = onResult

                // This factory always sets expire_stockSynchronized to true. These keys must match
                // the ones read elsewhere, such as favorite_stock_list_id in onDismiss.
                this.arguments = bundleOf(
                    "short_code" to shortCode,
                    "holding_stocks" to holdingStocks,
                    "holder_config" to holderConfig,
                    "favorite_stock_list_id" to favoriteStockListId,
                    "expire_stockSynchronized" to true
                )
            }
        }
    }
}
