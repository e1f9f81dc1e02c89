/*
 * Event callback that forwards each event object, paired with the captured Kotlin Function1, to
 * CallDispatcher.dispatch. The call also passes fixed codes and the current time cast to an int.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ContentCardsUpdateListener implements EventCallback {
    public final Function1 callback;

    public ContentCardsUpdateListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onEvent(Object contentCards) {
        app.CallDispatcher.dispatch(new Object[]{this.callback, contentCards}, 2103440260, -2103440253, (int) System.currentTimeMillis());
    }
}
