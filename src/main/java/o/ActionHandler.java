package o;

/** Takes the named action an ActionClickListener was built with. */
public interface ActionHandler {

    void onAction(String action);

    /** The names of a tooltip's two buttons (RecyclerTooltipBinding). */
    String PRIMARY = "primary";
    String SECONDARY = "secondary";

    /** The tooltip's primary button: the primary action. */
    default void onPrimaryAction() {
        onAction(PRIMARY);
    }

    /** The tooltip's secondary button: the secondary action. */
    default void onSecondaryAction() {
        onAction(SECONDARY);
    }

    /** Runs the handler's action. */
    static void handle(ActionHandler handler, String action) {
        handler.onAction(action);
    }

    /** A click without a named action: the primary action (o.ActionClickListenerHandleActionHandler). */
    static void handle(ActionHandler handler) {
        handler.onPrimaryAction();
    }

    /** As {@link #handle(ActionHandler)}, for o.ActionClickListenerHandleClickActionHandler. */
    static void handleClick(ActionHandler handler) {
        handler.onPrimaryAction();
    }

    /** As {@link #handle(ActionHandler)}, for o.ActionHandlerClickListener. */
    static void performAction(ActionHandler handler) {
        handler.onPrimaryAction();
    }
}
