package o

/**
 * Implementation of the interface [EventCallback] for [ResetEvent]s.
 * Passes the dispatch target of the [AmountViewModel] to [Dispatcher] and then refreshes it.
 */
class StateResetListener internal constructor(private val namespace: AmountViewModel) : EventCallback<ResetEvent> {
    override operator fun invoke(event: ResetEvent) {
        val args = arrayOfNulls<Any>(1)
        args[0] = this.namespace.dispatchTarget
        Dispatcher.dispatch(args, -878216885, 878216885, System.identityHashCode(args[0]))
        this.namespace.refresh()
    }
}
