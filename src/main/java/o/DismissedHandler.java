/*
 * Forwards each dispatcher event to DismissTarget.handleDismiss for its owner, casting the payload
 * to DismissState.Value.
 */
package o;

public final class DismissedHandler implements Dispatcher.Callback {

    public final DismissTarget owner;

    public DismissedHandler(DismissTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Event event, Object ex) {
        DismissTarget.handleDismiss(this.owner, (DismissState.Value) ex);
    }
}
