package o

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Data-binding activity base of the screens that name their layout [layoutId]: the Hilt-aware
 * binding base inflates it, hands the binding to onBindingReady and then runs bindViewModel.
 */
abstract class AbstractBaseActivity<VB : ViewDataBinding> : BaseBindingActivity<VB>() {

    @get:LayoutRes
    abstract val layoutId: Int

    override val layoutResId: Int
        get() = layoutId
}
