package o

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The fragment manager of the activity this context belongs to (through any context wrappers). */
fun Context.findFragmentManager(): FragmentManager {
    var current: Context = this
    while (current !is FragmentActivity) {
        current = (current as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("findFragmentManager: $this belongs to no FragmentActivity")
    }
    return current.supportFragmentManager
}
