package o

import android.content.Context
import androidx.core.content.edit
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import javax.inject.Inject as InjectConstructor
import javax.inject.Singleton as SingletonScoped

@SingletonScoped
class AppRaterPreferences @InjectConstructor constructor(
    context: Context,
) {
    @JvmField
    val prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE)

    fun saveFirstLaunchDate(time: Long) {
        prefs.edit { putLong("date_firstlaunch", time) }
    }

    fun saveLaunchCount(count: Long) {
        prefs.edit { putLong("launch_count", count) }
    }

    fun setFirstLaunchDate(time: Long) = saveFirstLaunchDate(time)

    fun setLaunchCount(count: Long) = saveLaunchCount(count)

    /** The dialog's later button: the countdown starts again, with the longer wait. */
    fun remindLater() {
        saveFirstLaunchDate(System.currentTimeMillis())
        saveLaunchCount(0)
        prefs.edit { putBoolean("remindmelater", true) }
    }

    /** The dialog's rate button: opens the store page and never asks again. */
    fun rateNow() {
        prefs.edit { putBoolean("dontshowagain", true) }
        app.PlayStoreLauncher.openAppPage()
    }

    /**
     * Marks the rater as permanently dismissed and dispatches event 3; returning false is the
     * result handed back to the dialog.
     */
    class DontShowAgainAction(
        private val appRater: AppRaterPreferences,
    ) : (TwoButtonDialogFragment) -> Boolean {
        override fun invoke(dialog: TwoButtonDialogFragment): Boolean {
            appRater.prefs.edit { putBoolean("dontshowagain", true) }
            AppRaterEvents.dispatch(null, 3)
            return false
        }
    }

    /**
     * Restarts the rating countdown: the first-launch date becomes now and the launch count
     * returns to zero.
     */
    class RemindLaterAction(
        private val appRater: AppRaterPreferences,
    ) : (TwoButtonDialogFragment) -> Boolean {
        override fun invoke(dialog: TwoButtonDialogFragment): Boolean {
            appRater.saveFirstLaunchDate(System.currentTimeMillis())
            appRater.saveLaunchCount(0)
            appRater.prefs.edit { putBoolean("remindmelater", true) }
            return false
        }
    }

    companion object {
        /**
         * Launch count compared against this threshold, eight launches.
         */
        const val LAUNCH_THRESHOLD = 8
    }
}
