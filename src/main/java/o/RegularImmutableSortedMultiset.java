/*
 * Subtype of BaseContract that declares nothing of its own.
 */
package o;

public interface RegularImmutableSortedMultiset extends BaseContract {
}
