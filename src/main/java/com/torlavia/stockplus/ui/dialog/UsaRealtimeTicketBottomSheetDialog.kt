/*
 * Shows a draggable, scrim-less bottom sheet that renders banners passed through fragment
 * arguments. newInstance stores them under BANNERS; setupViews reads them back, has
 * StockPlusBannerHelper draw them once the container is laid out, and wires the close and order
 * buttons. An order click turns the current OrderSession into an OrderRequest for the injected
 * dispatcher, then dismisses the sheet.
 */
package com.torlavia.stockplus.ui.dialog

import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.util.StockPlusBannerHelper
import realtime.OrderSession
import realtime.BaseBottomSheetDialog
import binding.DialogBottomSheetUsaRealtimeTicketBinding
import common.Injected as Inject
import common.OrderDispatcher
import common.dispatch
import realtime.OrderRequest
import realtime.OrderTarget

class UsaRealtimeTicketBottomSheetDialog : BaseBottomSheetDialog<DialogBottomSheetUsaRealtimeTicketBinding>() {

    /**
     * Must be injected before the order button is clicked; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var globalPref: OrderDispatcher

    override val layoutResId: Int
        get() = R.layout.dialog_bottom_sheet_usa_realtime_ticket

    override val isCancelableOnTouchOutside: Boolean
        get() = true

    override val isDraggable: Boolean
        get() = true

    override val isScrimVisible: Boolean
        get() = false

    override fun onSheetCollapsed() {
    }

    private val banners = mutableListOf<BannerGroupItem>()

    override fun setupViews() {
        // Null arguments, or a bundle without BANNERS, leave fetchedBanners null, so no banners
        // are shown and neither button gets a listener; only the outline below is still applied.
        val fetchedBanners: List<BannerGroupItem>? = arguments?.let {
            // From API 33 the class-checked lookup is used; older versions only offer the
            // deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(BANNERS, BannerGroupItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<BannerGroupItem>(BANNERS)
            }
        }

        if (fetchedBanners != null) {
            banners.addAll(fetchedBanners)

            val binding = this.binding

            // Waits until the container is measured and about to draw, so the helper gets a
            // laid-out view; when the helper reports it finished, the sheet dismisses itself.
            binding.contentContainer.doOnPreDraw {
                StockPlusBannerHelper.show(
                    requireActivity(),
                    fetchedBanners,
                    StockPlusBannerHelper.Params.REALTIME_TICKET_BOTTOMSHEET,
                    binding.contentContainer,
                    object : StockPlusBannerHelper.OnFinishedListener {
                        override fun onFinished() {
                            dismiss()
                        }
                    }
                )
            }

            binding.closeButton.setOnClickListener(o.UsaRealtimeTicketClickListener(this@UsaRealtimeTicketBottomSheetDialog))
            binding.orderButton.setOnClickListener {
                val dispatcher = globalPref
                val session = OrderSession.session()
                dispatcher.dispatch(
                    OrderRequest.create(
                        session.target.let {
                            // The session's own account is used; the existing
                            // target is kept only when that account is the same instance.
                            val updatedAccount = it.account
                            val market = it.market
                            // Reuse the current target when nothing changed
                            if (it.account === updatedAccount && it.market === market) it else OrderTarget(updatedAccount, market)
                        },
                        session.side,
                        session.type,
                    ).dispatch()
                )
                dismiss()
            }
        }

        val root = binding.root
        val radius = resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius).toFloat()
        root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rect reaches radius pixels below the view, so only the top corners show
                // rounded; e.g. height 600 and radius 24 give a rect down to 624.
                outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
            }
        }
        // With this, child content is clipped to that shape, not just the shadow.
        root.clipToOutline = true
    }

    companion object {
        /** The close button's click, as [o.UsaRealtimeTicketClickListener] hands it on. */
        @JvmStatic
        fun handleClick(dialog: UsaRealtimeTicketBottomSheetDialog) {
            dialog.dismiss()
        }

        /** The order (ticket) button's click, its own listener, as [o.UsaRealtimeTicketSelectListener] hands it on. */
        @JvmStatic
        fun onTicketClick(dialog: UsaRealtimeTicketBottomSheetDialog) {
            // Runs the order listener only if setupViews set one, which happens only when banners
            // were supplied; otherwise no order is dispatched.
            dialog.binding.orderButton.performClick()
        }

        private const val BANNERS = "usa_realtime_ticket_banner"

        fun newInstance(banners: List<BannerGroupItem>) = UsaRealtimeTicketBottomSheetDialog().apply {
            // ArrayList copies the list, so later changes to the caller's list do not reach the
            // dialog's arguments.
            arguments = bundleOf(BANNERS to ArrayList(banners))
        }
    }
}
