package o;

/**
 * Base of BannerDataSource; it declares no members.
 */
public interface BaseDataSource {
}
