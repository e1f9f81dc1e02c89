/*
 * Receives MediaPlayer buffering progress and holds an AdDialogController, but onBufferingUpdate
 * ignores every update it is given.
 */
package com.tnkfactory.ad.pub.ui;

import android.media.MediaPlayer;

import com.tnkfactory.ad.pub.AdDialogController;

public class MediaBufferListener implements MediaPlayer.OnBufferingUpdateListener {
	public final AdDialogController mediaSource;
	public MediaBufferListener(AdDialogController mediaSource) {
		this.mediaSource = mediaSource;
	}
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}
}
