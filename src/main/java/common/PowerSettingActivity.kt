package common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the system's background-data setting of this app, where the user can let it refresh in
 * the background, and closes. (The home screen widget opens the app's own `o.RestrictModeActivity`
 * for this, which asks first and also offers the battery optimization exemption.)
 */
class PowerSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(
            Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No settings screen on this device; nothing else to show.
        }
        finish()
    }
}
