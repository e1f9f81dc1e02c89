/*
 * Shows the profit help screen as a Compose bottom sheet that opens expanded, skips the collapsed
 * state and is not full screen. initViewDataBinding sets HelpScr as the content of the binding's
 * composeView inside AppTheme. HelpScr receives a drag toggle and an OpenHelpAction.
 * HeightAdjuster is handed to the base class as the on-show callback that sizes the sheet's view.
 */
package com.torlavia.stockplus.view.dialog

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.AppTheme
import common.FragmentComposeViewBinding
import o.ProfitHelpRoot as HelpScr

class ProfitHelpBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_compose_view

    override val isExpandedOnShow: Boolean = true

    /**
     * The base class passes the view to HeightAdjuster, which caps its height at 600 dp.
     */
    override var onShowCallback: ((View) -> Unit)? = HeightAdjuster

    override fun isFullScreen(): Boolean = false

    override val isSkipCollapsed: Boolean = true

    override fun initViewDataBinding() {

        binding.composeView.apply {

            // The composition is disposed when the view tree's lifecycle owner is destroyed, so
            // the content lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                AppTheme {

                    // The sheet can only be dragged while the content is scrolled to the top.
                    val setDragEnabled: (Int) -> Unit = { scrollOffset ->
                        (dialog as? BottomSheetDialog)?.behavior?.setDraggable(scrollOffset == 0)
                    }

                    // OpenHelpAction receives this fragment, to start the activity, and the
                    // ComposeView, for its context.
                    HelpScr(
                        setDragEnabled,
                        OpenHelpAction(this@ProfitHelpBottomSheetDialogFragment, this)
                    )
                }
            }
        }
    }

    override fun isTransparentBackground(): Boolean = false

    override fun initObservers() {}

    companion object
}
