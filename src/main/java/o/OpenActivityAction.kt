/*
 * Starts DestinationActivity from the fragment's context whenever it is invoked as a no-argument
 * function.
 */
package o

import android.content.Intent

internal class OpenActivityAction(private val realtime: MainFragment) : Function0<Unit> {
    override fun invoke() {
        openActivity()
    }

    fun openActivity() {
        realtime.startActivity(Intent(realtime.requireContext(), DestinationActivity::class.java))
    }
}
