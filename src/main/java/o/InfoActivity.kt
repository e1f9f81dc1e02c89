package o

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's information screen opened from the menu (MenuActivity): the app's name and version.
 * The tree holds no layout for it, so it shows them in a single text view.
 */
class InfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = packageManager.getPackageInfo(packageName, 0)
        val label = applicationInfo.loadLabel(packageManager)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            text = "$label ${info.versionName}"
        })
    }
}
