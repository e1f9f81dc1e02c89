package common

import android.widget.Toast
import o.ContextProvider

/** Shows a screen's short message (an error or notice) to the user as a toast. */
object MessageHandler {
    fun handle(message: String) {
        if (message.isBlank()) return
        Toast.makeText(ContextProvider.appContext(), message, Toast.LENGTH_SHORT).show()
    }
}
