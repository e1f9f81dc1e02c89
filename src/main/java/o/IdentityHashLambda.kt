/*
 * Each invocation calls DispatchTarget.dispatch with the wrapped target as the only array element,
 * two fixed integer codes and that target's identity hash code.
 */
package o

internal class IdentityHashLambda(
    private val lambda: DispatchTarget,
) : () -> Unit {
    override fun invoke() {
        invokeDispatch()
    }

    fun invokeDispatch() {
        val args = arrayOfNulls<Any>(1)
        args[0] = this.lambda
        DispatchTarget.dispatch(
            args,
            903358341,
            -903358332,
            System.identityHashCode(args[0]),
        )
    }
}
