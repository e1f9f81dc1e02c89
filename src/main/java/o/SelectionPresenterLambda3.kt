/*
 * Forwards each non-null event to the presenter's event subject, then calls the presenter's
 * dispatcher; a null argument throws at the assertion in invoke.
 */
package o

internal class SelectionPresenterLambda3(
    private val presenter: SelectionPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = emit(p1!!)

    fun emit(event: Any) {
        // Forward the event, then run the presenter's dispatcher
        presenter.eventSubject().onNext(event)
        SelectionPresenter.dispatch(
            arrayOf<Any?>(presenter),
            -1928033571, 1928033573, System.currentTimeMillis().toInt()
        )
    }
}
