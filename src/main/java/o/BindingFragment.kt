package o

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import common.BaseBindingFragment

/**
 * Data-binding fragment base for the fragments that are told once their binding is ready
 * (onBindingCreated) and each time their screen is shown (onScreenVisible, on every resume);
 * handleArguments is the hook where a fragment reads the arguments it is given.
 */
abstract class BindingFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    open fun onBindingCreated() {}

    open fun onScreenVisible() {}

    open fun handleArguments(p0: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onBindingCreated()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onScreenVisible()
    }
}
