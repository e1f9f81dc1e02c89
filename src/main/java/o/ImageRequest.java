package o;

/**
 * One image request of the {@link ImageLoader}: what its load actions ({@link Action}) carry.
 */
public class ImageRequest {
}
