package shared;

/**
 * Supertype of ExtendedListCallback; it declares no members.
 */
public interface ListCallback {
}
