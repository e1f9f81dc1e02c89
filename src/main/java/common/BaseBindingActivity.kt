package common

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Data-binding activity base: inflates the layout the subclass names, hands the binding to the
 * subclass's binding hook, then to its observing and loading hooks. Subclasses use different hook
 * names for the same steps, so each hook is open with an empty default.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : app.BaseActivity() {

    lateinit var binding: B

    /** The binding under the name some screens give it. */
    val dataBinding: B get() = binding

    /** The name the screen is logged under when it differs from its title (set by the screen). */
    var overrideScreenName: String? = null

    open val layoutId: Int = 0

    open val layoutResId: Int = 0

    open val layoutRes: Int = 0

    open fun layoutResId(): Int = 0

    open fun onBindingReady(binding: B, savedInstanceState: Bundle?) {}

    open fun initView(binding: B, savedInstanceState: Bundle?) {}

    open fun setUpBinding(binding: B, savedInstanceState: Bundle?) {}

    open fun onCreateBinding(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    open fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    open fun onBindData(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    open fun onBind(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    /** Runs once the binding hooks are done, before the observing hooks. */
    open fun onPostBinding() {}

    /** Runs once the binding is set up, before the observers start. */
    open fun onBindingBound() {}
    /** The same step under the name some screens give it; runs right after [onPostBinding]. */
    open fun onBindingComplete() {}

    open fun setupViews() {}

    open fun observeViewModel() {}

    open fun observeState() {}

    open fun setupObservers() {}

    /** The observing hook of the terms screens (after observeState). */
    open fun observeTerms() {}

    open fun initObservers() {}

    open fun initData() {}

    open fun loadData() {}

    /** Reloads the alarm mode settings the screen shows; runs each time the screen comes to the front. */
    open fun refreshAlarmMode() {}

    /** Makes [toolbar] the screen's bar: a toolbar's navigation button goes back. */
    fun initToolbar(toolbar: android.view.View?) {
        (toolbar as? androidx.appcompat.widget.Toolbar)?.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /** Collects [flow] while this screen is started. */
    fun <T> collectFlow(flow: kotlinx.coroutines.flow.Flow<T>, collector: suspend (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { collector(it) }
            }
        }
    }

    /** Observes [data] for this screen's lifecycle. */
    fun <T> observe(data: androidx.lifecycle.LiveData<T>, observer: (T) -> Unit) {
        data.observe(this) { observer(it) }
    }

    private fun resolveLayout(): Int =
        listOf(layoutResId(), layoutResId, layoutId, layoutRes).firstOrNull { it != 0 }
            ?: throw IllegalStateException("${javaClass.simpleName} names no layout")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, resolveLayout())
        binding.lifecycleOwner = this
        onBindingReady(binding, savedInstanceState)
        initView(binding, savedInstanceState)
        setUpBinding(binding, savedInstanceState)
        onCreateBinding(binding, savedInstanceState)
        onBindingCreated(binding, savedInstanceState)
        onBindData(binding, savedInstanceState)
        onBind(binding, savedInstanceState)
        // A binding hook may finish the activity (e.g. a splash that is not the task root).
        if (isFinishing) return
        onPostBinding()
        onBindingBound()
        onBindingComplete()
        setupViews()
        observeViewModel()
        observeState()
        observeTerms()
        setupObservers()
        initObservers()
        initData()
        loadData()
        // A launch screen goes on once its screen is set up (the app has started before it).
        (this as? LaunchReadyListener)?.onLaunchReady()
    }

    override fun onResume() {
        super.onResume()
        refreshAlarmMode()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) binding.unbind()
        super.onDestroy()
    }
}
