package o;

/** Something a forwarding click listener hands its click to. */
public interface ClickTarget {

    void onClick();

    /** Runs the target's click. */
    static void handleClick(ClickTarget target) {
        target.onClick();
    }

    static void onClicked(ClickTarget target) {
        target.onClick();
    }

    static void execute(ClickTarget target) {
        target.onClick();
    }

    static void onTargetClicked(ClickTarget target) {
        target.onClick();
    }

    /** The forwarding listeners' shared dispatcher: args[0] is the target, whose click runs. */
    static Object dispatch(Object[] args, int key, int check, int seed) {
        ((ClickTarget) args[0]).onClick();
        return null;
    }
}
