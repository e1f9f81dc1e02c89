/*
 * Base bottom sheet for simple-trade screens that ties a realtime session to the sheet's lifecycle
 * and clears shared state when the sheet closes. The session is marked active in onResume and
 * inactive in onPause and onDestroyView. Dragging the sheet halfway down pops the back stack and
 * clears the sheet cache and session store. confirmAndDismiss sends a cancel order, then dismiss
 * closes the controller session.
 */
package realtime

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.AnalyticsTracker
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment

abstract class SimpleTradeBottomSheetFragment<T : ViewDataBinding> :
    BaseBottomSheetDialogFragment<T>() {
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment does.
     */
    val viewModel: GroupViewModel by viewModels()
    companion object {
        @JvmStatic
        fun clearSheetState() {
            BaseBottomSheetDialogFragment.clearCacheOnDismiss()
        }
    }
    /**
     * Runs at construction, before any lifecycle callback.
     */
    init {
        setUpAllBottomSheet()
    }

    override fun getTheme(): Int =
        ThemeConfig.BottomSheet.style

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // onSlide fires many times during one drag, so this flag keeps the back stack from
                // being popped more than once.
                private var closing = false
                override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
                // In BottomSheetBehavior slideOffset goes from 0 at collapsed to -1 at hidden, so
                // -0.5 is halfway toward hidden.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Dragged far enough down: close the sheet
                    if (!closing && slideOffset <= -0.5f) {
                        closing = true
                        AnalyticsTracker.instance().logEvent(SheetEvents.SWIPE_DISMISS, SheetEventCategory.CATEGORY, SheetEventAction.ACTION_CLOSE)
                        // This path leaves by navigating back rather than through dismiss(), so
                        // controller.closeSession is not reached here.
                        findNavController().popBackStack()
                        clearSheetState()
                        SimpleTradeSessionStoreManager.clearSessionOnDismiss(SessionStoreKey.SHEET)
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        realtimeSession().setActive(true)
    }

    override fun onPause() {
        super.onPause()
        realtimeSession().setActive(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both pause and view destruction deactivate the session, so it is active only while the
        // sheet is resumed.
        realtimeSession().setActive(false)
    }

    fun confirmAndDismiss() {
        // The token is refreshed only when KOREA is not supported, and before the cancel order
        // goes out.
        if (!realtimeTokenManager.isSupported(ExchangeCountry.KOREA)) {
            realtimeTokenManager.refreshToken()
        }
        controller.sendOrder(action = TradeAction.CANCEL)
        dismiss()
    }

    override fun dismiss() {
        // Allowing state loss means dismissing after the host has saved its state won't throw.
        dismissAllowingStateLoss()
        controller.closeSession(reason = SessionEvents.DISMISSED)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel (back press or outside tap) clears the session store here; dismiss() does not.
        SimpleTradeSessionStoreManager.clearSessionOnDismiss(SessionStoreKey.SHEET)
    }
}
