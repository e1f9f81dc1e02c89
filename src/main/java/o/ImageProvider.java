/*
 * Extends CoreInterface with one accessor that returns an ImageLoader.
 */
package o;

public interface ImageProvider extends CoreInterface {
    ImageLoader getImageLoader();
}
