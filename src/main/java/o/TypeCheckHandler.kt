package o

/**
 * An [kotlin.Function] that runs the action for a granted status and otherwise,
 * when a rationale should be shown, shows a confirmation dialog.
 */
internal class TypeCheckHandler(
    private val function: (() -> Unit)?,
    private val cache: PermissionFragment
) : (PermissionStatus) -> Unit {

    override fun invoke(type: PermissionStatus) {
        // A granted status runs the action right away, with no dialog.
        if (type.isGranted()) {
            // With no action given, there is nothing more to do.
            function?.invoke() ?: return
        } else {
            // A denied status with no rationale to show does nothing.
            if (type.shouldShowRationale()) {
                val startActivityAction = StartActivityAction(cache)
                val identityCheckAction = IdentityCheckAction(type, function)
                // Confirming starts PermissionActivity; the other choice runs the action only if
                // the status check passes.
                ConfirmDialogFragment(startActivityAction, identityCheckAction).show(
                    cache.parentFragmentManager,
                    ConfirmDialogFragment::class.simpleName
                )
            }
        }
    }
}
