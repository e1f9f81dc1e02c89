// Stand-in for the ad SDK's video controller (not served): the bar under an ad video; it holds
// the video's MediaPlayer and resumes or pauses it.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.LinearLayout;

public class AdDialogController extends LinearLayout {
    private MediaPlayer player;

    public AdDialogController(Context context) {
        super(context);
    }

    void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }
}
