/*
 * Wraps MediaController.TransportControls calls in static methods that take the controls as a
 * plain Object, so callers can hold the platform object untyped. Each method casts its argument
 * and delegates directly.
 */
package o;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public class MediaControllerHelper {

    public static class TransportControlsHelper {
        /**
         * Passing anything other than a TransportControls instance throws ClassCastException.
         */
        public static void prepare(Object obj) {
            ((MediaController.TransportControls) obj).prepare();
        }

        public static void prepareFromMediaId2(Object obj, String str, Bundle bundle) {
            ((MediaController.TransportControls) obj).prepareFromMediaId(str, bundle);
        }

        public static void prepareFromSearch2(Object obj, String str, Bundle bundle) {
            ((MediaController.TransportControls) obj).prepareFromSearch(str, bundle);
        }

        public static void prepareFromUri2(Object obj, Uri uri, Bundle bundle) {
            ((MediaController.TransportControls) obj).prepareFromUri(uri, bundle);
        }
    }
}
