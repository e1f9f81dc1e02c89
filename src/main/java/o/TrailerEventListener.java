/*
 * Forwards each event callback to TrailerQueue.dispatch, packing the held queue and the event,
 * cast to TrailerEvent, into an argument array.
 */
package o;

public final class TrailerEventListener implements Callbacks.Listener {
    public final TrailerQueue queue;

    public TrailerEventListener(TrailerQueue trailerQueue) {
        queue = trailerQueue;
    }

    @Override
    public final void onEvent(EventAttributes eventAttributes, Object event) {
        TrailerQueue.dispatch(new Object[]{queue, (TrailerEvent) event}, 1250841386, -1250841382, (int) System.currentTimeMillis());
    }
}
