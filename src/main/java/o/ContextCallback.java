package o;

/**
 * Callback handed to ContextListener.accept together with the context; it declares no members.
 */
public interface ContextCallback {
}
