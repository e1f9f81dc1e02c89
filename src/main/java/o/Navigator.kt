package o

import androidx.activity.ComponentActivity
import com.torlavia.stockplus.KSApp
import javax.inject.Inject

/**
 * Screen navigation for view models, which hold no activity: it acts on the activity in front
 * (the one BaseActivity registers while resumed).
 */
class Navigator @Inject constructor() {

    /** Goes back from the screen in front, through its own back handling; nothing when none is in front. */
    fun navigateBack() {
        when (val activity = KSApp.getCurrentActivity()) {
            is ComponentActivity -> activity.onBackPressedDispatcher.onBackPressed()
            null -> Unit
            else -> activity.finish()
        }
    }
}
