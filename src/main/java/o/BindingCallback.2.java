package o;

/**
 * Marker type that adds nothing to BaseCallback.
 */
public interface BindingCallback extends BaseCallback {
}
