/*
 * Activity whose whole screen is the TrafficContent composable, set once during creation.
 */
package o

import android.os.Bundle
import androidx.activity.compose.setContent

class TrafficActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TrafficContent()
        }
    }
}
