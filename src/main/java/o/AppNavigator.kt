package o

import android.content.Context
import android.content.Intent

/** Opens screens by intent; the plain dialogs reach it as their navController. */
class AppNavigator {
    fun navigate(context: Context, intent: Intent) {
        context.startActivity(intent)
    }
}
