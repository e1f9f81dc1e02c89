/*
 * Wraps a non-null object as a cache key part. Equality and hash code delegate to the wrapped
 * object, while the digest uses the bytes of its toString in CHARSET.
 */
package o;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKeyPart {
    private final Object key;

    public ObjectKey(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on toString, so the wrapped type's string form decides how keys
        // hash into the digest.
        messageDigest.update(this.key.toString().getBytes(CHARSET));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.key);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Also returns false for null, because instanceof fails on null.
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        ObjectKey objectKey = (ObjectKey) obj;
        return this.key.equals(objectKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
