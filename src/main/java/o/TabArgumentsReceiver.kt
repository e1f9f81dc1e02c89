package o

import android.os.Bundle

/**
 * A tab fragment that is shown again rather than recreated: the new arguments of the tab reach it
 * here (null when none were given).
 */
interface TabArgumentsReceiver {
    fun saveState(args: Bundle?)
}
