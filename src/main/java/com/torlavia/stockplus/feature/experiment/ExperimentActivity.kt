package com.torlavia.stockplus.feature.experiment

import android.content.Context
import android.content.Intent
import android.net.Uri
import o.BaseActivity
import javax.inject.Inject

/**
 * The experiment (lab) screen. Its injection base is [BaseActivity], which fills
 * [moduleDependencyBridge] through ExperimentActivityInjector when the context becomes available.
 */
class ExperimentActivity : BaseActivity() {

    @Inject
    lateinit var moduleDependencyBridge: ModuleDependencyBridge

    /**
     * The deep link's action, or an empty string when the screen was opened without one.
     */
    val action: String
        get() = intent?.getStringExtra(EXTRA_ACTION).orEmpty()

    /**
     * Opens the dialer with the customer-centre number; nothing is called without the user's tap.
     */
    fun onClickedCs(phoneNumber: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    companion object {
        private const val EXTRA_ACTION = "action"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, action: String? = null): Intent =
            Intent(context, ExperimentActivity::class.java).apply {
                if (action != null) putExtra(EXTRA_ACTION, action)
            }
    }
}
