package com.torlavia.stockplus.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import o.InjectableActivity
import o.RootingDeviceScreen
import kotlin.system.exitProcess

/**
 * Shown when the device check finds a rooted device or malware: the dimmed notice card
 * (RootingDeviceScreen); confirming closes the app. For malware each detected app can be
 * uninstalled from its row.
 */
class RootingDeviceActivity : InjectableActivity() {

    private val viewModel: RootingDeviceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getSerializableExtra(EXTRA_TYPE) as? RootingDeviceType ?: RootingDeviceType.Rooting
        val resultCode = intent.getStringExtra(EXTRA_RESULT_CODE).orEmpty()
        val packages = (intent.getSerializableExtra(EXTRA_MALWARE_PACKAGES) as? List<*>)
            ?.filterIsInstance<String>().orEmpty()
        viewModel.setPackages(packageManager, packages)
        setContent {
            val metrics by viewModel.metrics.collectAsState()
            RootingDeviceScreen(
                subtitle = resultCode,
                type = type,
                metrics = metrics,
                onConfirm = { closeApp() },
                onMetricClick = { metric ->
                    startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + metric.packageName)))
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh(packageManager)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        closeApp()
    }

    private fun closeApp() {
        finishAffinity()
        exitProcess(0)
    }

    companion object {
        private const val EXTRA_TYPE = "rooting_device_type"
        private const val EXTRA_RESULT_CODE = "result_code"
        private const val EXTRA_MALWARE_PACKAGES = "malware_packages"

        @JvmStatic
        fun createIntent(context: Context, type: RootingDeviceType, resultCode: String?): Intent =
            Intent(context, RootingDeviceActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_RESULT_CODE, resultCode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
