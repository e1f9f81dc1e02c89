package ui

import android.util.Log

/** Log of errors that are caught and not passed on. */
interface ErrorLog {
    fun log(error: Throwable)

    /** Writes the error to the Android log. */
    object Default : ErrorLog {
        override fun log(error: Throwable) {
            Log.e("ErrorLog", error.message, error)
        }
    }
}
