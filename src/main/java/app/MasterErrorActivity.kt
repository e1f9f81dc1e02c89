/*
 * Shows an error screen where both the exit button and the back press end the whole process with
 * status 0.
 */
package app

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import common.BaseBindingActivity
import com.torlavia.stockplus.R
import databinding.ActivityMasterErrorBinding

class MasterErrorActivity : BaseBindingActivity<ViewDataBinding>() {

    override val layoutId = R.layout.activity_master_error

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as ActivityMasterErrorBinding)
            .exitButton.setOnClickListener { Runtime.getRuntime().exit(0) }
    }

    override fun initObservers() = Unit

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first, then the process ends with status 0.
        Runtime.getRuntime().exit(0)
    }
}
