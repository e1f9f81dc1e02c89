package app

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import realtime.EventLogger

/**
 * A dialog drawn from its data-bound layout: the subclass names the layout ([layoutResId]), then
 * sets up its views ([initViews]) and observers ([initObservers]) once the view exists. The
 * binding lives from onCreateView to onDestroyView.
 */
abstract class BaseBindingDialog<B : ViewDataBinding> : DialogFragment() {

    private var _binding: B? = null

    fun binding(): B = _binding
        ?: throw IllegalStateException("${javaClass.simpleName}: binding read outside the view's lifetime")

    /** The dialog's layout; dialogs name it here or under the other name, [getLayoutResId]. */
    open fun layoutResId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int =
        layoutId.takeIf { it != 0 } ?: throw IllegalStateException("${javaClass.simpleName} names no layout")

    /** The layout under the name some dialogs give it as a property; [getLayoutResId] returns it. */
    open val layoutId: Int
        get() = 0

    /** The binding under the name some dialogs read it by. */
    fun requireBinding(): B = binding()

    /** The binding as a property, for the dialogs that read it so. */
    val binding: B get() = binding()

    open fun initViews() {}

    open fun initObservers() {}

    /** View setup under the name some dialogs use; runs after [initViews]. */
    open fun bindViews() {}

    /** View setup under the name other dialogs use; runs right after [initViews]. */
    open fun setUpViews() {}

    /** Runs once the dialog is dismissed. */
    open fun onDismissed() {}

    /** Runs as the view goes, before the binding is dropped. */
    open fun clearViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutResId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpViews()
        bindViews()
        initObservers()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }

    override fun onDestroyView() {
        clearViews()
        _binding = null
        super.onDestroyView()
    }

    /** Logs a user action of this dialog: the screen section, the action and an optional label. */
    protected fun logEvent(section: String, action: String, label: String? = null) {
        EventLogger.logEvent(section, action, label)
    }
}
