package o;

/** Something a forwarding click listener hands its click to. */
public interface ClickTarget {

    void onClick();

    /** Runs the target's click. */
    static void handleClick(ClickTarget target) {
        target.onClick();
    }
}
