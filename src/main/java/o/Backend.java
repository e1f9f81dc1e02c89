package o;

/**
 * Backend that EmbeddingLifecycle.initialize receives; it declares no members.
 */
public interface Backend {
}
