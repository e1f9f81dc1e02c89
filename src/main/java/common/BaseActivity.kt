package common

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Data-binding base of the screens: inflates the layout the subclass names, hands the binding to
 * the subclass, then lets it start observing. Subclasses name their layout and their binding and
 * observing steps under different hook names, so each hook is open with an empty default.
 */
abstract class BaseActivity<B : ViewDataBinding> : app.BaseActivity() {

    lateinit var binding: B

    open fun layout(): Int = 0

    open fun getLayoutId(): Int = 0

    open fun getLayoutResId(): Int = 0

    open fun layoutResId(): Int = 0

    open fun beforeSetContentView() {}

    open fun onBindingReady(binding: B, savedInstanceState: Bundle?) {}

    /** Runs right after [onBindingReady]. */
    open fun onAfterBinding() {}

    open fun initViews(binding: B, savedInstanceState: Bundle?) {}

    open fun bindContent(binding: B, savedInstanceState: Bundle?) {}

    open fun observeState() {}

    open fun observeViewModel() {}

    open fun initObservers() {}

    open fun trackScreenView() {}

    open fun onUnbind() {}

    private fun resolveLayout(): Int =
        listOf(layout(), getLayoutId(), getLayoutResId(), layoutResId()).firstOrNull { it != 0 }
            ?: throw IllegalStateException("${javaClass.simpleName} names no layout")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeSetContentView()
        binding = DataBindingUtil.setContentView(this, resolveLayout())
        binding.lifecycleOwner = this
        onBindingReady(binding, savedInstanceState)
        onAfterBinding()
        initViews(binding, savedInstanceState)
        bindContent(binding, savedInstanceState)
        // A subclass may finish itself while binding; it then starts no observers.
        if (isFinishing) return
        observeState()
        observeViewModel()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            onUnbind()
            binding.unbind()
        }
        super.onDestroy()
    }
}
