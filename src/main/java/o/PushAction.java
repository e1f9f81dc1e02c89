package o;

/**
 * An action a push payload carries.
 */
public abstract class PushAction {
}
