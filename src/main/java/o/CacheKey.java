package o;

import java.security.MessageDigest;

/**
 * Key of a cached resource: equal keys name the same entry, and each key writes its identity into
 * the digest that names the entry on disk.
 */
public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}
