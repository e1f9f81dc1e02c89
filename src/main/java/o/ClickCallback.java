package o;

/**
 * Owner of a click handler that a data binding sets on a view: CallbackClickListener hands each
 * click of that view to it.
 */
public interface ClickCallback {
    void onClick();

    static void handleClick(ClickCallback owner) {
        owner.onClick();
    }
}
