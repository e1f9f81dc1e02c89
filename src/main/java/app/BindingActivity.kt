/*
 * Activity base that inflates layoutId() through data binding in onCreate, binds it to this
 * lifecycle, hands it to onBindingReady, then clears focus and keyboard; the binding is unbound in
 * onDestroy.
 */
package app

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingActivity<VB : ViewDataBinding> : BaseActivity() {

    lateinit var binding: VB

    @LayoutRes
    abstract fun layoutId(): Int

    open fun beforeSetContentView() {
        /* no-op */
    }

    abstract fun onBindingReady(binding: VB, savedInstanceState: Bundle?)

    abstract fun clearFocusAndHideKeyboard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeSetContentView()
        binding = DataBindingUtil.setContentView(this, layoutId())
        binding.lifecycleOwner = this
        onBindingReady(binding, savedInstanceState)

        // If onBindingReady finished the activity, the keyboard step is skipped.
        if (isFinishing) {
            return
        }

        clearFocusAndHideKeyboard()
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

}
