package o;

/**
 * Callback side of a MediatorConnection; it declares no members.
 */
public interface MediatorCallback {
}
