package o

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * The simulated investment user home's base: the Hilt-aware binding base that injects the screen's
 * members, with the screen's hooks: [initViews] once the binding is ready, then [loadUserInfo].
 */
abstract class UserHomeBindingActivity<VB : ViewDataBinding> : BaseBindingActivityForSimulatedInvestmentUserHomeActivity<VB>() {

    /** The binding under the name the screen reads it by. */
    val dataBinding: VB
        get() = binding

    open fun initViews(binding: VB, savedInstanceState: Bundle?) {}

    /** Loads the user's avatar and nickname into the screen. */
    open fun loadUserInfo() {}

    override fun onBindingReady(binding: VB, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
        initViews(binding, savedInstanceState)
        loadUserInfo()
    }
}
