package o;

/**
 * Marks a generated adapter of a payload model, as GeneratedAdapter marks the others; it has no
 * members.
 */
public interface PayloadContract {
}
