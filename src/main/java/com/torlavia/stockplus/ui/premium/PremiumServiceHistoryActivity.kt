/*
 * Shows the premium service usage screen from the layout named by layoutId, and its only setup is
 * the toolbar title. Callers start it with the Intent from createIntent.
 */
package com.torlavia.stockplus.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityPremiumServiceUsageListBinding
import common.BaseBindingActivity

class PremiumServiceHistoryActivity : BaseBindingActivity<ViewDataBinding>() {
    override val layoutId = R.layout.activity_premium_service_usage_list

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast gives access to toolbarTitle. It throws ClassCastException if layoutId is ever
        // pointed at a different layout.
        binding as ActivityPremiumServiceUsageListBinding
        setupTitleView(binding.toolbarTitle)
    }

    override fun setupViews() {}

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PremiumServiceHistoryActivity::class.java)
    }
}
