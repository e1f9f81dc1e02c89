package o;

/** A screen part that runs the action its click listeners forward to it. */
public interface ActionTarget {
    void onTargetAction();

    static void onActionClick(ActionTarget host) {
        host.onTargetAction();
    }

    static void performAction(ActionTarget host) {
        host.onTargetAction();
    }
}
