package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key part: it writes itself into the digest that names a cached entry. Implementations
 * override one of the two write methods (ObjectKey names it updateDigest, Options the other);
 * each default hands on to the other one.
 */
public interface CacheKeyPart {
    Charset CHARSET = Charset.forName("UTF-8");

    /** The charset the key parts' strings are written in, under the name Options reads it by. */
    Charset findIgnoreUnknownProperties = CHARSET;

    default void updateDigest(MessageDigest messageDigest) {
        findIgnoreUnknownProperties(messageDigest);
    }

    default void findIgnoreUnknownProperties(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
