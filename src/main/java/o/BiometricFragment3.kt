/*
 * Adapts a FragmentActivity to ActivityHost by delegating the fragment manager, lifecycle owner,
 * context, startActivity and finish directly to the wrapped activity.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class BiometricFragment3(private val activity: FragmentActivity) : ActivityHost {
    override fun fragmentManager(): FragmentManager = activity.supportFragmentManager

    override fun lifecycleOwner(): LifecycleOwner {
        return activity
    }

    override fun context(): Context = activity

    override fun startActivity(intent: Intent) = activity.startActivity(intent)
    override fun finish() = activity.finish()
}
