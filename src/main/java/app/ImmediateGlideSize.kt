/*
 * Wraps a single Size as a GlideSize, so equality, the hash and the string form all depend on that
 * size alone.
 */
package app

data class ImmediateGlideSize(val size: Size) : GlideSize() {
    override fun toString(): String = "ImmediateGlideSize(size=$size)"

    override fun hashCode(): Int = size.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImmediateGlideSize) return false
        return size == other.size
    }
}
