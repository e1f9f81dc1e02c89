package o

/**
 * Passes a callback built around the owning fragment to that fragment's action handler each time
 * the lambda is invoked.
 */
internal class RegistrationDispatchLambda(
    private val owner: ScreenFragment
) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        val fragment = this.owner
        // A new FragmentActionCallback is created on every dispatch, so repeated invocations
        // submit separate callbacks.
        fragment.getActionHandler()
            .submit(ScreenFragment.FragmentActionCallback(fragment) as ActionCallback)
    }
}
