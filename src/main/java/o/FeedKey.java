/*
 * Declares a subtype of CacheKey that adds no members of its own.
 */
package o;

public interface FeedKey extends CacheKey {
}
