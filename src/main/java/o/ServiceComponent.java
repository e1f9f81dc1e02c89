package o;

/**
 * Adds no members; it only extends GeneratedComponentBase as its own type.
 */
public interface ServiceComponent extends GeneratedComponentBase {
}
