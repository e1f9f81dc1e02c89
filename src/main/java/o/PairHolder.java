/*
 * Mutable holder of two values of one type, whose equals compares against an androidx Pair and
 * whose hash XORs the element hashes.
 */
package o;

import androidx.core.util.Pair;

public final class PairHolder<T> {
    public T first;
    public T second;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) object;
        // Each side matches when both are the same reference, null included, or when the Pair
        // element's equals accepts this holder's element.
        return (pair.first == this.first || (pair.first != null && pair.first.equals(this.first)))
                && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)));
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        // Null counts as 0. For example, hashes 6 and 3 give 6 ^ 3 = 5.
        return (this.second == null ? 0 : this.second.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
