/*
 * Joins DecoyKt<T> and MixinContract into one type without adding members.
 */
package o;

public interface RegularImmutableMultiset<T> extends DecoyKt<T>, MixinContract {
}
