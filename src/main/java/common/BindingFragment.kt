package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Data-binding fragment base for the fragments that name their layout as a function
 * (getLayoutResId() or layoutId()): inflates it, then runs the subclass's view setup and observing
 * hooks once the view exists. Each hook is open with an empty default.
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    open fun getLayoutResId(): Int = 0

    open fun layoutId(): Int = 0

    open fun initViewDataBinding() {}

    open fun onViewCreated() {}

    open fun initObserver() {}

    open fun initObservers() {}

    open fun onViewDestroyed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = getLayoutResId().takeIf { it != 0 } ?: layoutId().takeIf { it != 0 }
            ?: throw IllegalStateException("${javaClass.simpleName} names no layout")
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewDataBinding()
        onViewCreated()
        initObserver()
        initObservers()
    }

    override fun onDestroyView() {
        onViewDestroyed()
        binding.unbind()
        super.onDestroyView()
    }
}
