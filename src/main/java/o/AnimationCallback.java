package o;

/**
 * Base of AnimationTargetListener; it declares no members.
 */
public interface AnimationCallback {
}
