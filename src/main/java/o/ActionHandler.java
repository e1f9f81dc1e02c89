package o;

/** Takes the named action an ActionClickListener was built with. */
public interface ActionHandler {

    void onAction(String action);

    /** Runs the handler's action. */
    static void handle(ActionHandler handler, String action) {
        handler.onAction(action);
    }
}
