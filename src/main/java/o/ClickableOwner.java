package o;

/**
 * Owner of a click handler that a data binding sets on a view: BindingClickListener hands each
 * click of that view to it.
 */
public interface ClickableOwner {
    void onClick();

    static void handleClick(ClickableOwner owner) {
        owner.onClick();
    }
}
