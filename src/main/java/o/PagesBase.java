package o;

/**
 * Base type of {@link Pages}; its callers use no members of it.
 */
public interface PagesBase {
}
