/*
 * Sets a MediaSession's rating type through an untyped reference; any other object throws
 * ClassCastException.
 */
package o;

import android.media.session.MediaSession;

public class MediaSessionHelper {
    public static void setRating(Object obj, int i) {
        ((MediaSession) obj).setRatingType(i);
    }
}
