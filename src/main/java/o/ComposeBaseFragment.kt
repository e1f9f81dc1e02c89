package o

import androidx.databinding.ViewDataBinding

/**
 * Base of the screens drawn in Compose inside a data-binding layout (a ComposeView): the binding
 * hook [bindViews] runs after [initViewDataBinding], where the screen sets its content.
 */
abstract class ComposeBaseFragment<B : ViewDataBinding> : HiltBaseBindingFragment<B>() {

    /** Binds the views of the layout outside the composition; many screens have none. */
    abstract fun bindViews()

    override fun initView() {
        bindViews()
    }
}
