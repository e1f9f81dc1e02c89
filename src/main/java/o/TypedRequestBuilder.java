package o;

/**
 * Equality needs the same builder class and equal state in the superclass, while the hash comes
 * only from the superclass, which keeps the two consistent.
 */
public final class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof TypedRequestBuilder && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
