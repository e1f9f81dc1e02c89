package o

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** What a web page's script bridge may do to the screen hosting it: start a screen, or close it. */
interface ScreenLauncher {
    fun startActivity(intent: Intent)

    fun finish()
}

/** An activity hosting the web view: it starts screens and finishes itself. */
class ActivityScreenLauncher(private val activity: FragmentActivity) : ScreenLauncher {
    override fun startActivity(intent: Intent) = activity.startActivity(intent)

    override fun finish() = activity.finish()
}

/**
 * A fragment hosting the web view: it starts screens itself, and closing finishes its activity;
 * a fragment no longer attached does neither.
 */
class FragmentScreenLauncher(private val fragment: Fragment) : ScreenLauncher {
    override fun startActivity(intent: Intent) {
        if (fragment.isAdded) fragment.startActivity(intent)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
