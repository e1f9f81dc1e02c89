/*
 * Shows a bottom sheet that hosts the UpbitHoldingGroupSync composable and reports how the user
 * closed it. newInstance stores is_unlink and page in arguments. initView passes is_unlink to the
 * composable, and onDialogShown uses the same flag to fix the sheet height once the dialog is
 * shown. isSubmitted is shared by the sync click and onDismiss, so a submitted close does not also
 * fire dismissCallback.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.Dimens
import common.FragmentComposeViewBinding
import o.UpbitHoldingGroupSync

class UpbitHoldingGroupSyncBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    override fun layoutId() = R.layout.fragment_compose_view
    /**
     * Set only by the sync click, before dismiss(), so that onDismiss can tell a submitted close
     * from any other.
     */
    private var isSubmitted = false

    /**
     * Fragment 가 제출 없이 닫힐 때 호출되어야 할 callback.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * 제출 시 호출되어야 할 callback.
     */
    var submitCallback: (() -> Unit)? = null

    companion object {
        /** The dialog's show event, as [o.DialogShowListener] hands it on. */
        @JvmStatic
        fun onDialogShow(fragment: UpbitHoldingGroupSyncBottomSheetDialogFragment) = fragment.onDialogShown()

        fun newInstance(
            isUnlink: Boolean = true,
            page: String? = null,
        ) = UpbitHoldingGroupSyncBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                "is_unlink" to isUnlink,
                "page" to page
            )
        }
    }

    override fun afterViewCreated() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(o.DialogShowListener(this))
        return dialog
    }

    private fun onDialogShown() {
        run {
            // 해제 여부에 따라 바텀시트 높이를 고정하고 접힌 상태로 표시
            val height = Dimens.dpToPx(if (arguments?.getBoolean("is_unlink") == true) 238 else 258)
            val bottomSheet = (this.dialog as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If the dialog is not a BottomSheetDialog or the view is not found, the sheet keeps
            // its default behavior.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).peekHeight = height
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
                // Not hideable and collapse not skipped, so the sheet cannot be swiped away and
                // rests in the collapsed state set next.
                BottomSheetBehavior.from(bottomSheet).isHideable = false
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheet.layoutParams.height = height
            }
        }
    }

    override fun initView() {
        // Missing arguments give false here, matching the 258dp height in onDialogShown.
        val isUnlink = arguments?.getBoolean("is_unlink") ?: false
        // Read but not passed to UpbitHoldingGroupSync here.
        val page = arguments?.getString("page")

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UpbitHoldingGroupSync(
                    isUnlink = isUnlink,
                    onClickSync = {
                        isSubmitted = true
                        submitCallback?.invoke()
                        dismiss()
                    },
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the dismiss() from the sync click.
        if (!isSubmitted) dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun isScrimVisible() = false
}
