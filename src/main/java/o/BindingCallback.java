package o;

/**
 * Marker interface that adds no members to CallbackBase.
 */
public interface BindingCallback extends CallbackBase {}
