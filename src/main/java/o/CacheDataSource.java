package o;

/**
 * Base of CandleLocalDataSource; it declares no members.
 */
public interface CacheDataSource {
}
