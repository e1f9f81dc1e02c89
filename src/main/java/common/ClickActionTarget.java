package common;

/**
 * A screen or row that takes the clicks ClickActionListener forwards to it: the listener holds the
 * target and calls {@link #handleClick(ClickActionTarget)}, which runs {@link #onClickAction()}.
 */
public interface ClickActionTarget {
    void onClickAction();

    static void handleClick(ClickActionTarget target) {
        target.onClickAction();
    }
}
