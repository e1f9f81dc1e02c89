package o;

/**
 * Handles the actions of a call item row; ItemCallsBinding holds it as a variable.
 */
public interface CallActionHandler {
}
