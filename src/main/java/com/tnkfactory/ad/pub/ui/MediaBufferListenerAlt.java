/*
 * Buffering-progress listener that keeps a reference to an AdDialogController; each
 * onBufferingUpdate call returns without acting on the player or percent.
 */
package com.tnkfactory.ad.pub.ui;

import android.media.MediaPlayer;

import com.tnkfactory.ad.pub.AdDialogController;

public class MediaBufferListenerAlt implements MediaPlayer.OnBufferingUpdateListener {
	public final AdDialogController mediaSource;
	public MediaBufferListenerAlt(AdDialogController mediaSource) {
		this.mediaSource = mediaSource;
	}
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}
}
