/*
 * Bridges untyped objects to the framework's android.media.session.PlaybackState. One method reads
 * a state's extras; the other fills a PlaybackState.Builder from loose arguments and returns the
 * built state as a plain Object.
 */
package realtime;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateHelper {
    public static Bundle getPlaybackExtras(Object playbackState) {
        return ((PlaybackState) playbackState).getExtras();
    }

    public static Object buildPlaybackState(int state, long position, long bufferedPosition, float playbackSpeed, long actions, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeItemId, Bundle extras) {
        PlaybackState.Builder stateBuilder = new PlaybackState.Builder();
        stateBuilder.setState(state, position, playbackSpeed, updateTime);
        stateBuilder.setBufferedPosition(bufferedPosition);
        stateBuilder.setActions(actions);
        stateBuilder.setErrorMessage(errorMessage);
        // Each element must be a PlaybackState.CustomAction or the cast throws ClassCastException;
        // a null list throws NullPointerException when iterated.
        for (Object customAction : customActions) {
            stateBuilder.addCustomAction((PlaybackState.CustomAction) customAction);
        }
        stateBuilder.setActiveQueueItemId(activeItemId);
        stateBuilder.setExtras(extras);
        return stateBuilder.build();
    }
}
