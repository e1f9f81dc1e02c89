/*
 * A map from options to values that serves as part of a cache key. Equality and hashing delegate
 * to the map. updateDigest feeds each option's key bytes and its value into a message digest, in
 * map order, through that option's own updater.
 */
package o;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKeyPart {
    public final ArrayMap<Option<?>, Object> values = new OptionArrayMap<>();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override // o.CacheKeyPart
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option<?> option = this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key is encoded with CacheKeyPart.CHARSET only once and cached on the option, so
            // later digests reuse those bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKeyPart.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
