package o

import app.CallDispatcher

internal class JobKeyRefreshAction(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs the refresh steps and then the callback.
     */
    override fun invoke() {
        this.refresh()
    }

    /**
     * Queries the feature registry, dispatches two calls for its current instance and then invokes the callback.
     */
    fun refresh() {
        FeatureRegistry.current().hasFeature()
        val first = FeatureRegistry.current()
        CallDispatcher.dispatch(
            arrayOf<Any?>(first),
            -1312455656,
            1312455660,
            System.identityHashCode(first),
        )
        val second = FeatureRegistry.current()
        CallDispatcher.dispatch(
            arrayOf<Any?>(second),
            -460319142,
            460319143,
            System.identityHashCode(second),
        )
        this.callback.invoke()
    }
}
