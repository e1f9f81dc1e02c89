/*
 * Shows the bundled open-source license page as a full-screen Compose screen. onCreate sets the
 * content inside AppTheme: a Scaffold with a top bar, and a body that is a WebView loading an HTML
 * file from the app assets. Once that WebView is created, it is handed to WebViewSetup together
 * with this activity. newIntent builds the Intent that opens the screen.
 */
package realtime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import com.google.accompanist.web.rememberWebViewState
import app.BaseActivity
import common.AppTheme
import o.WebViewHelper as WebViewSetup

class OpenSourceLicenseNoticeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The left button ends the activity with finish(), and the back callback is passed
                // to defaultBackLongClickCallback. The body applies the Scaffold's inner padding,
                // so the WebView does not sit under the top bar.
                Scaffold(topBar = {
                    AppBar(
                        title = "오픈소스 라이선스",
                        elevation = 0.dp,
                        useCloseIcon = true,
                        onLeftClick = { finish() },
                        onBackCallback = { defaultBackLongClickCallback(this@OpenSourceLicenseNoticeActivity) },
                    )
                }, content = {
                    val state = rememberWebViewState("file:///android_asset/open_source_license.html")
                    com.google.accompanist.web.WebView(
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize(),
                        state = state,
                        onCreated = {
                            WebViewSetup.bindToActivity(it, this@OpenSourceLicenseNoticeActivity)
                        }
                    )
                })
            }
        }
    }

    /**
     * Callers need only a Context, and the Intent it returns carries no extras.
     */
    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, OpenSourceLicenseNoticeActivity::class.java)
        }
    }
}
