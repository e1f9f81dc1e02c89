package o

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import common.BaseBindingFragment

/**
 * Data-binding fragment base for the fragments that are told once their binding is ready
 * (onBindingCreated) and each time their screen is shown (onScreenVisible, on every resume).
 */
abstract class BindingFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    open fun onBindingCreated() {}

    open fun onScreenVisible() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onBindingCreated()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onScreenVisible()
    }
}
