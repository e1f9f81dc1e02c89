package common

import androidx.databinding.ViewDataBinding
import o.HiltBaseBindingDialogFragment

/**
 * The injected binding dialog of the dialogs that give their layout as [getLayoutId] and set up
 * their views in initViews (the chart comparison setting): the layout goes to the base's
 * layoutId, and no extra binding or view step is needed.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : HiltBaseBindingDialogFragment<B>() {

    abstract fun getLayoutId(): Int

    final override fun layoutId(): Int = getLayoutId()

    override fun setupBinding() {}

    override fun setupViews() {}
}
