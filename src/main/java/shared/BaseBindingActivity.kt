package shared

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Data-binding activity base for subclasses that take the binding untyped: inflates the layout the
 * subclass names, hands the binding to its binding hook, then to its observing hooks.
 */
abstract class BaseBindingActivity : app.BaseActivity() {

    lateinit var binding: ViewDataBinding

    open fun getLayoutId(): Int = 0

    open fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    open fun onPostBinding() {}

    open fun observeViewModel() {}

    open fun initObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        check(layoutId != 0) { "${javaClass.simpleName} names no layout" }
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        onBindingReady(binding, savedInstanceState)
        if (isFinishing) return
        onPostBinding()
        observeViewModel()
        initObservers()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) binding.unbind()
        super.onDestroy()
    }
}
