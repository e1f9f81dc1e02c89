package o

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Data-binding activity base of the screens that name their layout `layoutId`, hand the binding to
 * onBindingReady and then bind their view model in [bindViewModel]. It builds the screen's
 * dependency component (members injected by type on the first context, view models from its
 * factory).
 */
abstract class AbstractBaseActivity<VB : ViewDataBinding> : common.BaseBindingActivity<VB>(),
    GeneratedComponentProvider {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var viewModelHolder: SavedStateHandleHolder? = null
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ScreenByTypeInjector).injectScreen(this)
            }
        }
    }

    /** Binds the view model to the binding and starts observing it; runs once the binding hooks are done. */
    open fun bindViewModel() {}

    override fun onPostBinding() {
        super.onPostBinding()
        bindViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            viewModelHolder = componentManager().savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelHolder?.clear()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
