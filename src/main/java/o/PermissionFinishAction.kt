/*
 * A no-argument callback that finishes its held PermissionActivity when invoked.
 */
package o

class PermissionFinishAction(
    private val activity: PermissionActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
