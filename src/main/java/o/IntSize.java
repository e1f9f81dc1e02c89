/*
 * Immutable pair of integer width and height with value-based equality and hashing.
 */
package o;

public final class IntSize {

    public final int width;

    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
        // A width or height that fails Requirements.isNonNegative throws IllegalArgumentException
        // out of the constructor, so no instance holding such a value is returned.
        if (!Requirements.isNonNegative(width)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!Requirements.isNonNegative(height)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31; for width 2 and height 3 the hash is 2*31+3 = 65, and
        // equal sizes always hash the same.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntSize)) {
            return false;
        }
        IntSize intSize = (IntSize) obj;
        if (this.width == intSize.width && this.height == intSize.height) {
            return true;
        }
        return false;
    }
}
