package o;

/**
 * Marker interface that adds no members to CallbackBase and BaseCallback.
 */
public interface BindingCallback extends CallbackBase, BaseCallback {}
