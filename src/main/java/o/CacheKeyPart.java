package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key part: it writes itself into the digest that names a cached entry.
 */
public interface CacheKeyPart {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
