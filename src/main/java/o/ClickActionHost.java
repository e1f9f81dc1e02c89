package o;

/** A view or screen whose click action its listeners run through the static entries below. */
public interface ClickActionHost {
    void onClickAction();

    static void handleClick(ClickActionHost host) {
        host.onClickAction();
    }

    static void runClickAction(ClickActionHost host) {
        host.onClickAction();
    }
}
