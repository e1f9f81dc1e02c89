/*
 * Runs an optional action only when PermissionStatus.runIdentityCheck accepts the wrapped status.
 */
package o

internal class IdentityCheckAction(
    private val type: PermissionStatus,
    private val function: (() -> Unit)?

): () -> Unit {
    override fun invoke() {
        val os = arrayOfNulls<Any>(1)
        os[0] = type
        // The status goes in a one-element array beside its identity hash, and the result is cast
        // to Boolean.
        if (PermissionStatus.runIdentityCheck(os, 1198284386, -1198284386, System.identityHashCode(type)) as Boolean) {
            function?.invoke()
        }
    }

}
