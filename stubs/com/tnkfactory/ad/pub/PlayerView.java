// Stand-in for the ad SDK's embedded video player (not served): the hosted player is not part
// of this build, so the view opens the video in whatever app handles its web address when tapped.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public interface PlayerProgressListener {
        /** The playback position in seconds. */
        void onProgress(int current);
    }

    private String videoId;

    public PlayerView(Context context, int playerId) {
        super(context);
        setId(playerId);
        setOnClickListener(v -> {
            if (videoId != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + Uri.encode(videoId)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    /** Playback happens in another app, so no position is ever reported. */
    public void setVideoProgressListener(PlayerProgressListener listener) {
    }

    /** Nothing plays inside the view, so there is nothing to start. */
    public void setAutoStart(boolean autoStart) {
    }

    public void setYoutubeId(String videoId) {
        this.videoId = videoId;
    }
}
