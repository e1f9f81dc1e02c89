package common

import android.os.Bundle

/**
 * A tab fragment that takes new arguments when its tab is selected again: the tab switcher keeps
 * the fragment and hands it the arguments (null when the switch has none).
 */
interface StateSaver {
    fun saveState(args: Bundle?)
}
