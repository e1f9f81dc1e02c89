package realtime

import android.os.Process
import android.util.Log
import kotlin.system.exitProcess

/**
 * Process-wide handler for uncaught exceptions: logs the failure, then hands it to the handler
 * that was installed before it; with none, ends the process.
 */
class AppExceptionHandler(
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "uncaught exception in thread ${thread.name}", throwable)
        if (previous != null) {
            previous.uncaughtException(thread, throwable)
        } else {
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }

    private companion object {
        const val TAG = "AppExceptionHandler"
    }
}
