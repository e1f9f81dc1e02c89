/*
 * Hosts a web page fragment inside an activity. Callers build the intent with createIntent or
 * createIntentWithOptions, which store the URL and WebOptions as extras. onCreate reads them back
 * and passes them to StockPlusWebViewFragment. On API 30+ the window is laid out edge to edge and
 * padded by system bar insets. Each onStart re-reads the keep-screen-on choice from the injected
 * bridge, which must be set before onStart runs.
 */
package com.torlavia.stockplus.feature.web

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.commit
import com.torlavia.stockplus.R
import app.BaseActivity
import app.FeatureModuleDependencyBridge
import common.Injected

class StockPlusWebViewActivity : BaseActivity() {

    @Injected
    lateinit var featureModuleDependencyBridge: FeatureModuleDependencyBridge

    companion object {
        fun createIntent(context: Context, url: String): Intent {
            return createIntentWithOptions(context, url, WebOptions())
        }

        fun createIntentWithOptions(context: Context, url: String, options: WebOptions): Intent {
            return Intent(context, StockPlusWebViewActivity::class.java).apply {
                // These extra keys must match the ones read in onCreate; a mismatch silently
                // yields an empty URL and default options.
                putExtra("stock_plus_web_url", url)
                putExtra("stock_plus_web_options", options)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This is checked on every start, so a changed setting takes effect when the activity
        // returns to the foreground.
        if (featureModuleDependencyBridge.shouldKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_stock_plus_web)

        // Intent에서 URL과 WebOptions 가져오기
        val url = intent.getStringExtra("stock_plus_web_url") ?: ""
        // API 33+ uses the typed lookup, and older versions use a safe cast. A missing or
        // wrong-typed extra falls back to a default WebOptions.
        val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("stock_plus_web_options", WebOptions::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("stock_plus_web_options") as? WebOptions
        } ?: WebOptions()

        // Window inset 처리 (EdgeToEdge 대응)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ (API 30+)
            window.setDecorFitsSystemWindows(false)
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                val navigationBarInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                window.decorView.setPadding(
                    0,
                    statusBarInsets.top,
                    0,
                    navigationBarInsets.bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            // Android 10 이하
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // This runs on every onCreate, but adds a fragment only on first creation; after a
        // configuration change the fragment manager restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.stock_plus_web_container, StockPlusWebViewFragment.newInstance(url, options))
            }
        }
    }
}
