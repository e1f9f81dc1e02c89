package app;

/**
 * A screen or row that takes the clicks ClickActionListener forwards to it: the listener holds the
 * host and calls {@link #handle(ClickAction)}, which runs {@link #onClickAction()}.
 */
public interface ClickAction {
    void onClickAction();

    static void handle(ClickAction action) {
        action.onClickAction();
    }
}
