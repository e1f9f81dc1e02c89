/*
 * Handles an event from the host fragment. It logs a flip event for the current session, then
 * checks flags in the fragment's UI state to dispatch the selected item, confirm it with the
 * entered comment, or both. It finishes by reporting the action as handled.
 */
package o

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import realtime.EventSource

internal class StateSyncLambda(
    private val outer: HostFragment,
) : Lambda<Unit>(1), Function1<Void?, Unit> {
    override fun invoke(p1: Void?) = onEvent(p1)

    fun onEvent(p1: Void?) {
        val logging = EventLogging
        logging.getLogger().log(
            EventSource.SCREEN,
            EventType.flip,
            EventCategory.DEFAULT,
            Session.getCurrent().getId(),
        )
        // The two flags are checked independently, so a single call may both dispatch and confirm.
        if (HostFragment.getUiState(outer).dispatchRequested.value) {
            val viewModel: ScreenViewModel = HostFragment.getViewModel(outer)

            val item: ItemStore.Item? =
                HostFragment.getItemSource(outer)
                    .getSelectedItem()
            // With no selected item, this path passes an empty id, while confirm below receives
            // null.
            val itemId: String =
                (item?.getItemId() ?: "")
            ScreenViewModel.dispatch(
                arrayOf<Any?>(
                    viewModel,
                    itemId,
                ),
                -1703142154,
                1703142170,
                System.identityHashCode(viewModel),
            )
        }
        if (((HostFragment.getUiState(outer).confirmRequested) as State<*>).value as Boolean) {
            val viewModel: BaseScreenViewModel = HostFragment.getViewModel(outer)

            val item: ItemStore.Item? =
                HostFragment.getItemSource(outer)
                    .getSelectedItem()
            viewModel.confirm(
                item?.getItemId(),
                true,
                ((HostFragment.getUiState(outer).commentText) as State<*>).value as String,
            )
        }
        // This runs whatever the flags were, so the host is notified even when nothing was
        // dispatched or confirmed.
        HostFragment.onActionHandled(outer)
    }
}
