package realtime;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key whose identity is written into a {@link MessageDigest}; implementations define
 * {@link #equals} and {@link #hashCode} to match.
 */
public interface DigestKey {
    /**
     * Shared charset for writing string parts of a key into a digest.
     */
    Charset UTF_8_CHARSET = Charset.forName("UTF-8");

    /** Writes this key's identifying data into the given digest. */
    void updateDigest(MessageDigest messageDigest);

    /**
     * Keys that are equal must write the same bytes to the digest, and the hash code must agree
     * with equals.
     */
    @Override
    boolean equals(Object object);

    @Override
    int hashCode();
}
