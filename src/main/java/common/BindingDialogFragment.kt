package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog drawn from its data-bound layout: the subclass names the layout, then sets up its
 * observers and its views once the binding exists.
 */
abstract class BindingDialogFragment<B : ViewDataBinding> : DialogFragment() {

    private var binding: B? = null

    abstract fun getLayoutId(): Int

    open fun initObserver() {}

    abstract fun initView()

    /** The binding of the shown view; only between onCreateView and onDestroyView. */
    fun requireBinding(): B =
        binding ?: throw IllegalStateException("BindingDialogFragment: the dialog's view is not created")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
