package realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog drawn from its data-bound layout: the subclass names the layout, sets up its listeners
 * and is told once its views are ready.
 */
abstract class BindingDialogFragment<VB : ViewDataBinding> : DialogFragment() {
    lateinit var binding: VB

    abstract val layoutId: Int

    abstract fun setUpListeners()

    abstract fun onViewReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        onViewReady()
    }
}
