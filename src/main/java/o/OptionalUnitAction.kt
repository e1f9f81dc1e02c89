package o

/**
 * An [kotlin.Function] that implements an optional action.
 * */
internal class OptionalUnitAction(private val function: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        // Does nothing when no action was given.
        function?.invoke()
    }

}
