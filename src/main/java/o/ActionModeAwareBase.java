package o;

/**
 * Base of ActionModeAware; it declares no members.
 */
public interface ActionModeAwareBase {
}
