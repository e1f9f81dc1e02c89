package o;

import kotlin.jvm.functions.Function1;

/**
 * Event handler that passes each event, together with its action, to a shared dispatcher.
 */
public final class ContentCardsUpdateListenerDispatch implements EventHandler {
    public final Function1 action;

    public ContentCardsUpdateListenerDispatch(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onEvent(Object event) {
        // Forwards the action and the event to the shared dispatcher.
        MethodDispatcher.dispatch(new Object[]{action, event}, -940192389,
                940192391, (int) System.currentTimeMillis());
    }
}
