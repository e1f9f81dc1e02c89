package o;

/**
 * The source an EncodedValue.SourceHolder holds; the callers call no members of it beyond
 * equality.
 */
public interface TokenSource {
}
