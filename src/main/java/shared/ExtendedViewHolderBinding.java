/*
 * Subtype of ViewHolderBinding that declares no members of its own.
 */
package shared;

public interface ExtendedViewHolderBinding extends ViewHolderBinding
{
}
