package app

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.KSApp

/**
 * Activity base that inflates its layout through data binding, hands the binding to the subclass
 * and then lets it start observing.
 */
abstract class WebViewNavigator<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /**
     * Subclasses name their layout and their binding and observing steps under different names
     * ([layoutResId], [getLayoutId] or [layoutRes]; [onBindingReady] or [onBindingCreated];
     * [setupObservers], [observeViewModel] or [observeState]); each is open with a default that
     * hands on to the others.
     */
    @get:LayoutRes
    open val layoutResId: Int
        get() = getLayoutId()

    /** The layout under the name some screens give it; [layoutResId] returns it unless overridden. */
    @LayoutRes
    open fun getLayoutId(): Int = layoutRes

    /** The layout under the name other screens give it; [getLayoutId] returns it unless overridden. */
    @get:LayoutRes
    open val layoutRes: Int
        get() = 0

    /** The start hook of the screens that name it so: runs once the binding is ready. */
    open fun onInit() {}

    open fun setupObservers() {
        observeUiState()
        bindViewModel()
        observeViewModel()
        observeState()
    }

    /** The observers under the names other screens give them; [setupObservers] runs them. */
    open fun observeViewModel() {}

    open fun observeState() {}

    /** The view-model hook under the name some screens give it; [setupObservers] runs it. */
    open fun bindViewModel() {}

    /** The state observers under the name some screens give them; [setupObservers] runs them. */
    open fun observeUiState() {}

    open fun onBindingReady(binding: VB, savedInstanceState: Bundle?) {
        onBindingCreated(binding, savedInstanceState)
    }

    /** The binding hook under the name some screens give it; [onBindingReady] runs it. */
    open fun onBindingCreated(binding: VB, savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        binding.lifecycleOwner = this
        onBindingReady(binding, savedInstanceState)
        onInit()
        setupObservers()
    }

    /** The shown screen is the app's current activity while resumed, as on [BaseActivity]. */
    override fun onResume() {
        super.onResume()
        KSApp.setCurrentActivity(this)
    }

    override fun onPause() {
        if (KSApp.getCurrentActivity() === this) KSApp.setCurrentActivity(null)
        super.onPause()
    }

    /** A toolbar's back button: a tap goes back as the system back does. */
    protected fun android.view.View.setupToolbar() {
        setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.unbind()
        }
        super.onDestroy()
    }
}
