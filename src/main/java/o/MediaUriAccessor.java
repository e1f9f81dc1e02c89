/*
 * Wraps MediaDescription and its Builder behind Object parameters: one call reads a media URI, and
 * the other sets one on a builder.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaUriAccessor {
    public static Uri mediaUriOf(Object obj) {
        return ((MediaDescription) obj).getMediaUri();
    }

    public static class BuilderAccessor {
        public static void applyMediaUri(Object obj, Uri uri) {
            ((MediaDescription.Builder) obj).setMediaUri(uri);
        }
    }
}
