package app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import ui.ScreenEvent

/**
 * Activity base for a screen made of one data-binding layout and one view model: inflates the
 * layout the subclass names, obtains the view model of [viewModelClass] from the activity's
 * factory, then calls [observeViewModel]. Screen events reach [onScreenEvent].
 */
abstract class BaseMvvmActivity<VM : ViewModel, B : ViewDataBinding>(
    private val viewModelClass: Class<VM>
) : o.HiltAppBaseActivity() {

    private var _binding: B? = null

    private val _viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass] }

    abstract fun getLayoutId(): Int

    fun binding(): B = _binding ?: throw IllegalStateException("${javaClass.simpleName}: binding read before onCreate")

    fun viewModel(): VM = _viewModel

    /** Subscribes to the view model's streams; runs once, after the layout is bound. */
    open fun observeViewModel() {}

    /** A screen-level event (close, refresh, ...); subclasses act on the ones they know. */
    open fun onScreenEvent(p0: ScreenEvent) {}

    /** Long click on the header title; screens with debugging aids override it. */
    open fun onTitleLongClicked() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(getLayoutId(), null, false)
        setContentView(root)
        _binding = bindRoot(root).also { it.lifecycleOwner = this }
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding?.unbind()
        _binding = null
    }

    /**
     * Puts [view] into the action bar as its custom view (taken out of its current parent first);
     * null removes the custom view.
     */
    fun setCustomActionBarView(view: View?) {
        val actionBar: ActionBar = supportActionBar ?: return
        if (view == null) {
            actionBar.customView = null
            actionBar.setDisplayShowCustomEnabled(false)
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.customView = view
    }

    // Layouts known to the data-binding mapper bind through it; others through the binding
    // class's static bind(View).
    @Suppress("UNCHECKED_CAST")
    private fun bindRoot(root: View): B {
        // bind throws for a root the mapper does not know (no layout tag).
        try {
            DataBindingUtil.bind<B>(root)?.let { return it }
        } catch (e: IllegalArgumentException) {
            // falls through to the binding class
        }
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseMvvmActivity::class.java) {
                val bindingClass = generic.actualTypeArguments[1] as Class<B>
                return bindingClass.getMethod("bind", View::class.java).invoke(null, root) as B
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.simpleName} names no binding class")
    }
}
