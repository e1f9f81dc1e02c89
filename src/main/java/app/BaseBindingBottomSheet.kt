package app

import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment

/**
 * The bottom sheet base under the hook names some sheets use: [bindViews] sets up the views once
 * the binding exists, [observeSelection] starts observing once the view is created.
 */
abstract class BaseBindingBottomSheet<VB : ViewDataBinding> : BaseBottomSheetDialogFragment<VB>() {

    open fun bindViews() {}

    open fun observeSelection() {}

    override fun initViews() {
        super.initViews()
        bindViews()
    }

    override fun initObservers() {
        super.initObservers()
        observeSelection()
    }
}
