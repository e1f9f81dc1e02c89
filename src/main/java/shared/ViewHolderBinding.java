package shared;

/**
 * Supertype of ExtendedViewHolderBinding; it declares no members.
 */
public interface ViewHolderBinding {
}
