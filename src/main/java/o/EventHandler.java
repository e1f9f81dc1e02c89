package o;

/**
 * Receives one event at a time; the plain dialogs' handler and the layouts' click expressions
 * (OptionListBinding) send their events through it.
 */
public interface EventHandler {
    void onEvent(Object event);
}
