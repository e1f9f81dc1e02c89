package o

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The screen a QR login deep link opens: the app's login screen. */
typealias HostTargetActivity = com.torlavia.stockplus.ui.login.LoginActivity

/**
 * The screen the deep link hands an account link's answer to (as JSON). The tree holds no such
 * screen, so opening it fails, naming itself.
 */
class LinkResultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw UnsupportedOperationException("LinkResultActivity: the account link's result screen is not in the tree")
    }
}
