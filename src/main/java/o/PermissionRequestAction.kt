/*
 * When invoked, cancels any rationale dialog, then dismisses the permission dialog if the
 * permission is already granted, or else launches the permission request.
 */
package o

class PermissionRequestAction(
    private val activity: PermissionActivity
) : () -> Unit {

    override fun invoke() {
        activity.run {
            rationaleDialog?.cancel()
            if (PermissionUtil.hasPermission(this, PermissionUtil.permission)) {
                permissionDialog?.dismiss()
            } else {
                permissionLauncher.launch(PermissionUtil.permission)
            }
        }
    }
}
