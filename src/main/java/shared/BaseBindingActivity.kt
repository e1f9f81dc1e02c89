package shared

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

/**
 * Data-binding activity base for subclasses that take the binding untyped: inflates the layout the
 * subclass names, hands the binding to its binding hook, then to its observing hooks.
 */
abstract class BaseBindingActivity : app.BaseActivity() {

    lateinit var binding: ViewDataBinding

    open fun getLayoutId(): Int = layoutResId

    /** The layout under the name some screens give it; getLayoutId() returns it unless overridden. */
    open val layoutResId: Int
        get() = 0

    /** The binding hook of the screens that take the binding by this name (after bindView). */
    open fun onBindData(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    open fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    open fun onPostBinding() {}

    open fun observeViewModel() {}

    open fun initObservers() {}

    /** The binding hook of the screens that bind their views by this name (after onBindingReady). */
    open fun bindView(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    /** The observing hook of the screens that observe their view model by this name (after observeViewModel). */
    open fun observeDataSource() {}

    /** The binding hook under the name some screens give it (after bindView). */
    open fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    /** The observing hook under the name some screens give it (after observeDataSource). */
    open fun setupObservers() {}

    /** The last setup hook, for the screens that register their observers and receivers by this name (after initObservers). */
    open fun onViewReady() {}

    /** Observes [data] for this screen's lifecycle. */
    fun <T> observeLiveData(data: LiveData<T>, observer: (T) -> Unit) {
        data.observe(this) { observer(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        check(layoutId != 0) { "${javaClass.simpleName} names no layout" }
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        onBindingReady(binding, savedInstanceState)
        bindView(binding, savedInstanceState)
        onBindData(binding, savedInstanceState)
        onBindingCreated(binding, savedInstanceState)
        if (isFinishing) return
        onPostBinding()
        observeViewModel()
        observeDataSource()
        setupObservers()
        initObservers()
        onViewReady()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) binding.unbind()
        super.onDestroy()
    }
}
