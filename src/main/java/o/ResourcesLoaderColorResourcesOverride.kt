package o

import o.Logger as AppLogger

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.ui.splash.SplashActivity as EntryActivity

/**
 * Uncaught exception handler that relaunches [EntryActivity] in a fresh task
 * and then hands the exception on to the previous handler.
 */
internal class ResourcesLoaderColorResourcesOverride(
    private val delegate: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            // The inner catch keeps a failed relaunch from skipping the log and from replacing the
            // original exception.
            try {
                val context: Context = KSApp.instance()
                val intent = Intent(context, EntryActivity::class.java).apply {
                    // NEW_TASK is required when starting from the application context; CLEAR_TASK
                    // discards the crashed back stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                KSApp.instance().startActivity(intent)
            } catch (ex: Exception) {
                AppLogger.logError(ex)
            }
        } finally {
            // Runs even if logging throws, so the previous handler always sees the original
            // exception.
            delegate?.uncaughtException(thread, exception)
        }
    }
}
