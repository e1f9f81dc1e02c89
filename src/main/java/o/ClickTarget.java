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
}
