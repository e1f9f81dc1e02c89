package app

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity base that inflates its layout through data binding, hands the binding to the subclass
 * and then lets it start observing.
 */
abstract class WebViewNavigator<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /**
     * Subclasses name their layout and their binding and observing steps under different names
     * ([layoutResId] or [layoutId]; [onBindingReady] or [onBindingCreated];
     * [setupObservers], [observeViewModel] or [observeState]); each is open with a default that
     * hands on to the others.
     */
    @get:LayoutRes
    open val layoutResId: Int get() = layoutId

    open val layoutId: Int get() = 0

    open fun setupObservers() {
        observeViewModel()
        observeState()
    }

    open fun observeViewModel() {}

    open fun observeState() {}

    open fun onBindingReady(binding: VB, savedInstanceState: Bundle?) = onBindingCreated(binding, savedInstanceState)

    open fun onBindingCreated(binding: VB, savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        binding.lifecycleOwner = this
        onBindingReady(binding, savedInstanceState)
        setupObservers()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.unbind()
        }
        super.onDestroy()
    }
}
