package common

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends the errors the screens catch to Crashlytics as non-fatal reports. */
object CrashReporter {

    @JvmStatic
    val instance: CrashReporter
        get() = this

    /** A caught error; anything else (a failed call's result) goes to the log of the next report. */
    @JvmStatic
    fun report(error: Any?) {
        when (error) {
            null -> return
            is Throwable -> recordException(error)
            else -> FirebaseCrashlytics.getInstance().log(error.toString())
        }
    }

    @JvmStatic
    fun recordException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    fun record(e: Throwable) {
        recordException(e)
    }
}
