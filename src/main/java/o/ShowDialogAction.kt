/*
 * Runs as the confirm callback of a dialog: it sends the host's view model and the stored event to
 * RequestViewModel.dispatch, exactly as the PROCEED branch does.
 */
package o

internal class ShowDialogAction(
    private val host: DialogHost,
    private val layout: DialogEvent
) : Function0<Unit> {
    /**
     * Forwards the confirmed event to the view model.
     */
    override fun invoke() {
        val viewModel = DialogHost.getViewModel(host)
        RequestViewModel.dispatch(
            arrayOf<Any?>(viewModel, layout),
            -1737410326,
            1737410337,
            System.identityHashCode(viewModel)
        )
    }
}
