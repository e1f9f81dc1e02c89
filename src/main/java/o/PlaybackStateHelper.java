/*
 * Reads the fields of a platform PlaybackState, and builds or reads its CustomAction entries,
 * through static methods that take the objects as a plain Object and cast them. An argument of the
 * wrong type throws ClassCastException.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class PlaybackStateHelper {

    public static final class CustomActionHelper {
        public static String getAction(Object obj) {
            return ((PlaybackState.CustomAction) obj).getAction();
        }

        public static CharSequence getName(Object obj) {
            return ((PlaybackState.CustomAction) obj).getName();
        }

        public static int getIcon(Object obj) {
            return ((PlaybackState.CustomAction) obj).getIcon();
        }

        public static Bundle getExtras3(Object obj) {
            return ((PlaybackState.CustomAction) obj).getExtras();
        }

        /**
         * The platform builder throws IllegalArgumentException for an empty action or name, or for
         * a zero icon. Extras may be null and are attached before build.
         */
        public static Object buildCustomAction(String str, CharSequence charSequence, int i, Bundle bundle) {
            PlaybackState.CustomAction.Builder builder = new PlaybackState.CustomAction.Builder(str, charSequence, i);
            builder.setExtras(bundle);
            return builder.build();
        }
    }

    public static int getState(Object obj) {
        return ((PlaybackState) obj).getState();
    }

    public static long getPosition(Object obj) {
        return ((PlaybackState) obj).getPosition();
    }

    public static long getBufferedPosition(Object obj) {
        return ((PlaybackState) obj).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object obj) {
        return ((PlaybackState) obj).getPlaybackSpeed();
    }

    /**
     * Returns the bitmask of ACTION_* flags that the session supports.
     */
    public static long getActions(Object obj) {
        return ((PlaybackState) obj).getActions();
    }

    public static CharSequence getErrorMessage(Object obj) {
        return ((PlaybackState) obj).getErrorMessage();
    }

    /**
     * This is the elapsed-realtime instant at which the position was sampled. A live position is
     * estimated as position plus speed times the time since then; for example, 10000 ms at speed
     * 1.0 sampled 2000 ms ago gives about 12000 ms.
     */
    public static long getLastPositionUpdateTime(Object obj) {
        return ((PlaybackState) obj).getLastPositionUpdateTime();
    }

    /**
     * The double cast goes through the raw List type, so the caller gets the very list the
     * platform returned, only viewed as List<Object>.
     */
    public static java.util.List<Object> getCustomActions(Object obj) {
        return (java.util.List<Object>) (java.util.List) ((PlaybackState) obj).getCustomActions();
    }

    public static long getActiveQueueItemId(Object obj) {
        return ((PlaybackState) obj).getActiveQueueItemId();
    }
}
