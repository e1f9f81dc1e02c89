package shared

import android.content.Context
import android.widget.Toast

/** Shows a short message from the server or the screen to the user. */
object MessageHelper {
    fun showMessage(context: Context, message: CharSequence) {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
