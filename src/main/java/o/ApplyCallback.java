package o;

/**
 * The callback a DrawableApplier reports through once it has applied a drawable; the callers
 * call no members of it.
 */
public interface ApplyCallback {
}
