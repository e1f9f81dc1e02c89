package common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet drawn from its data-bound layout ([layoutId], by default [layoutResId]): the views
 * are set up in [bindViews] (and [initViewDataBinding]) once the binding exists, then observation
 * starts in [observeUiState] / [initObservers]. [isScrimVisible] false leaves the screen behind
 * undimmed; [isFullExpanded] opens the sheet expanded.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    open val layoutResId: Int
        get() = 0

    open fun layoutId(): Int = layoutResId

    open fun isScrimVisible(): Boolean = true

    open fun isFullExpanded(): Boolean = false

    open fun bindViews() {}

    open fun initViewDataBinding() {}

    open fun observeUiState() {}

    open fun initObservers() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (isFullExpanded()) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (!isScrimVisible()) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        initViewDataBinding()
        observeUiState()
        initObservers()
    }
}
