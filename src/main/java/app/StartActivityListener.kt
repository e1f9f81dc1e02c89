/*
 * Opens TargetActivity from the owner fragment's context when the primary action fires; the
 * secondary action does nothing.
 */
package app

import android.content.Intent

class StartActivityListener constructor(private val owner: HostFragment) : ActionPrompt.Listener {

    override fun onPrimaryAction() {
        owner.startActivity(Intent(owner.context, TargetActivity::class.java))
    }

    override fun onSecondaryAction() {}
}
