package shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog drawn from its data-bound layout: the subclass names the layout, binds its data once
 * the binding exists, then sets up its views.
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {
    lateinit var binding: VB
        private set

    abstract val layoutId: Int

    /** Fills the binding and sets its listeners; runs once the view is created. */
    abstract fun initViewDataBinding()

    /** Sets up the views; runs after [initViewDataBinding]. */
    open fun initViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewDataBinding()
        initViews()
    }
}
