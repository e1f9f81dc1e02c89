/*
 * Adapts the activity's handleAction into a no-argument callback, forwarding each call.
 */
package com.torlavia.stockplus.view.activity.more.profile

internal class ProfileEditIconSizeAction(
    private val activity: ProfileEditActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.handleAction()
    }

}
