package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

// Dialog fragment whose content is inflated through data binding and whose window gets a fixed width.
public abstract class BaseBindingDialogFragment<VB : ViewDataBinding> : AppCompatDialogFragment() {
    lateinit var viewBinding: VB
        protected set

    fun requireBinding(): VB = viewBinding

    /** The inflated binding, under the name the dialogs read it by. */
    val binding: VB
        get() = viewBinding

    abstract fun layoutId(): Int

    abstract fun setupBinding()

    abstract fun setupViews()

    /** False drops the window title, so only the content shows. */
    open val hasTitle: Boolean = true

    /** Runs once the dialog window is shown. */
    open fun onDialogShown() {}

    /** The layout under the name some dialogs give it; those dialogs hand it to [layoutId]. */
    open val layoutResId: Int
        get() = 0

    /** The click listeners of the dialogs that set them up in their own step; runs after [setupViews]. */
    open fun setListeners() {}

    /** The data load of the dialogs that name it so; runs after [setListeners]. */
    open fun initData() {}

    /** The layout of the dialogs that give it as a function; those dialogs hand it to [layoutId]. */
    open fun layoutResId(): Int = layoutResId

    /** The view setup of the dialogs that name it so; runs after [initData]. */
    open fun initViews() {}

    /** The observers of the dialogs that set them up in their own step; runs after [initViews]. */
    open fun initObservers() {}

    /** The observers of the dialogs that name the step so; runs after [initObservers]. */
    open fun setupObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, DialogRes.style.dialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        viewBinding.lifecycleOwner = this
        setupBinding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setListeners()
        initData()
        initViews()
        initObservers()
        setupObservers()
    }

    /** Releases what the dialog holds from its binding; runs as the view goes, before the binding is unbound. */
    open fun onDestroyBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyBinding()
        viewBinding.unbind()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(resources.getDimensionPixelSize(DialogRes.dimen.dialogWidth), -2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (!hasTitle) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.window?.setLayout(resources.getDimensionPixelSize(DialogRes.dimen.dialogWidth), -2)
        dialog.setOnShowListener { onDialogShown() }
        return dialog
    }
}
