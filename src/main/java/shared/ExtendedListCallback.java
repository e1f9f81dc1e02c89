/*
 * Subtype of ListCallback that declares no members of its own.
 */
package shared;

public interface ExtendedListCallback extends ListCallback {
}
