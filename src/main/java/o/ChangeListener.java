package o;

/**
 * A listener that ChangeListenerRegistry registers and unregisters; it declares no members.
 */
public interface ChangeListener {
}
