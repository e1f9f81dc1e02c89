// Stand-in for the ad SDK's video view (not served): plays an ad's video file with Android's
// VideoView, reports the playback position each second, replays the given number of times and
// pauses while the view is not visible. It has no controls of its own.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

public class VideoView extends RelativeLayout {
    /** Marks the listener that video clicks go to. */
    public interface VideoActionListener {
    }

    public interface VideoProgressListener {
        /** The playback position in seconds. */
        void onProgress(int current);
    }

    private final android.widget.VideoView surface;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && progressListener != null && playing) {
                progressListener.onProgress(surface.getCurrentPosition() / 1000);
            }
            handler.postDelayed(this, 1000L);
        }
    };
    private boolean autoStart;
    private boolean muteOnStart;
    private int replaysLeft;
    private VideoProgressListener progressListener;

    public MediaPlayer player;
    public AdDialogController controller;
    public VideoActionListener actionListener;
    public boolean actionEnabled;
    public CompoundButton playToggle;
    public boolean playing;
    public boolean paused;
    public boolean pausedByUser;
    public boolean autoPlayed;

    public VideoView(Context context, int autoStart, boolean autoMute, int replayCount) {
        super(context);
        this.autoStart = autoStart == 1;
        this.muteOnStart = autoMute;
        this.replaysLeft = replayCount;
        this.surface = new android.widget.VideoView(context);
        this.controller = new AdDialogController(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(surface, lp);
        surface.setOnPreparedListener(mp -> {
            player = mp;
            controller.setPlayer(mp);
            if (muteOnStart) {
                mp.setVolume(0f, 0f);
            }
            if (this.autoStart && isShown()) {
                start();
            }
        });
        surface.setOnCompletionListener(mp -> {
            if (replaysLeft > 0) {
                replaysLeft--;
                mp.seekTo(0);
                mp.start();
            } else {
                playing = false;
            }
        });
        surface.setOnClickListener(v -> {
            if (actionEnabled && actionListener instanceof View.OnClickListener) {
                ((View.OnClickListener) actionListener).onClick(this);
            }
        });
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setMuteOnStart(boolean mute) {
        this.muteOnStart = mute;
    }

    public void setMediaPath(String path) {
        surface.setVideoURI(Uri.parse(path));
    }

    public void setKeepRatio(boolean keepRatio) {
        if (!keepRatio) {
            surface.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoFrameLayoutParams(RelativeLayout.LayoutParams params) {
        surface.setLayoutParams(params);
    }

    public void setVideoClipRound(int radius) {
        surface.setClipToOutline(true);
        surface.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    public void setVideoActionListener(VideoActionListener listener) {
        this.actionListener = listener;
        this.actionEnabled = listener != null;
    }

    public void setVideoProgressListener(VideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void start() {
        surface.start();
        playing = true;
        paused = false;
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void pause() {
        surface.pause();
        paused = true;
        handler.removeCallbacks(progressTick);
    }

    public void hideControlsDelayed(long delayMillis) {
        hideToggleDelayed(delayMillis);
    }

    public void hideControllerDelayed(long delayMillis) {
        hideToggleDelayed(delayMillis);
    }

    private void hideToggleDelayed(long delayMillis) {
        CompoundButton toggle = playToggle;
        if (toggle != null) {
            handler.postDelayed(() -> toggle.setVisibility(View.GONE), delayMillis);
        }
    }

    /** Pauses a playing video that scrolled out of sight and resumes it when it is back. */
    public static void updateVisibility(VideoView video, boolean visible) {
        if (video.player == null) {
            return;
        }
        if (!visible && video.playing && !video.paused) {
            video.pause();
        } else if (visible && video.paused && !video.pausedByUser && video.autoStart) {
            video.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(progressTick);
        super.onDetachedFromWindow();
    }
}
